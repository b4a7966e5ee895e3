/*
 * Turns one PrivacyType value into two check-mark images. The public check shows ic_check only for
 * PUBLIC and the private check only for PRIVATE; both show ic_uncheck otherwise, including for
 * null. setPrivacyType stores the value, sets bit 0x1 in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings takes and clears the bits, and redraws both images when 0x1
 * or the invalidate-all bit 0x2 is present. The constructor locates every view, clears the binding
 * tags it used and calls invalidateAll, so the first pass sets both images.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.vo.PrivacyType;

public class DialogPrivacyCheckBindingImpl extends DialogPrivacyCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view listed here gets slot 3 to 14 by id. Slots 0 to 2 (root, publicCheck,
        // privateCheck) come from the layout's binding tags.
        sViewsWithIds.put(R.id.constraintLayout7, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.item_public, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.appCompatTextView1, 9);
        sViewsWithIds.put(R.id.item_private, 10);
        sViewsWithIds.put(R.id.appCompatImageView1, 11);
        sViewsWithIds.put(R.id.appCompatTextView2, 12);
        sViewsWithIds.put(R.id.appCompatTextView3, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrivacyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // privateCheck is slot 2 while publicCheck, passed after it, is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read to place the root and the two check images.
        this.privateCheck.setTag(null);
        this.publicCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask in executeBindings, so a full pass redraws
                // both images without any value change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a PrivacyType fails the cast with
        // ClassCastException.
        if (48 == variableId) {
            setPrivacyType((com.renlavik.android.logbook.model.vo.PrivacyType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyType(@Nullable PrivacyType PrivacyType) {
        // Written before the dirty bit, so the binding pass that observes 0x1 under the lock also
        // reads this value.
        this.mPrivacyType = PrivacyType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter firing during the pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.model.vo.PrivacyType privacyType = mPrivacyType;
        android.graphics.drawable.Drawable privateCheckAndroidAppCompatResourcesGetDrawablePrivateCheckGetContextPrivateCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt = null;
        android.graphics.drawable.Drawable publicCheckAndroidAppCompatResourcesGetDrawablePublicCheckGetContextPublicCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt = null;
        boolean privacyTypePUBLICInt0 = false;
        boolean privacyTypePRIVATEInt0 = false;

        // Each flag compares privacyType by reference with one constant, so a null privacyType
        // makes both flags false. Drawables are loaded through AppCompatResources with each image
        // view's own context.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC)? (1) : (0)
                    privacyTypePUBLICInt0 = (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC) ? true : false;
                    // read (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE)? (1) : (0)
                    privacyTypePRIVATEInt0 = (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(privacyTypePUBLICInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(privacyTypePRIVATEInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC)? (1) : (0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_uncheck)
                    publicCheckAndroidAppCompatResourcesGetDrawablePublicCheckGetContextPublicCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt = ((privacyTypePUBLICInt0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_uncheck));
                    // read (privacyType ==  com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE)? (1) : (0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_uncheck)
                    privateCheckAndroidAppCompatResourcesGetDrawablePrivateCheckGetContextPrivateCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt = ((privacyTypePRIVATEInt0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_uncheck));
        }
        // Example: setPrivacyType(PRIVATE) gives a snapshot of 0x1, and 0x1 & 0x3 is nonzero.
        // privateCheck then gets ic_check and publicCheck gets ic_uncheck; a later PUBLIC reverses
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.privateCheck, privateCheckAndroidAppCompatResourcesGetDrawablePrivateCheckGetContextPrivateCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.publicCheck, publicCheckAndroidAppCompatResourcesGetDrawablePublicCheckGetContextPublicCheckIcUncheckJavaLangObjectNullPrivacyTypePUBLICIntPrivacyTypePRIVATEInt);
        }
    }
    /**
     * All bits are set at field initialization, then the constructor's invalidateAll overwrites
     * them with 0x2. After that the field is read and written only under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyType
        flag 1 (0x2L): null
    flag mapping end*/
}
