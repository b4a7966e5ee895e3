/*
 * Binds a list row that shows one point of interest's name. A PoiResponse comes in through
 * setPoiResponse or through setVariable with id 47. The setter marks dirty bit 0x1 and asks for a
 * rebind, and executeBindings later copies the name into the text view. Dirty bits are read and
 * cleared under the object lock, so a value set while a pass runs is picked up on the next pass.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class RowNearPelsaLinBindingImpl extends RowNearPelsaLinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has no binding tag, so it is found by id and placed in slot 2 of the
        // three-slot bindings array. Slot 0 is the root and slot 1 the text view.
        sViewsWithIds.put(R.id.appCompatImageView3, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNearPelsaLinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNearPelsaLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to locate these views in the layout are cleared once mapBindings has
        // placed them in the array.
        this.appCompatTextView42.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings pass writes the text even if no
        // PoiResponse is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value. Bit 0x2 alone is
                // enough because the binding block tests the 0x3 mask.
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
        // Only id 47 is recognised here; any other id returns false, which tells the caller the
        // variable does not belong to this layout. The object is cast without a check, so a wrong
        // type passed for id 47 throws ClassCastException.
        if (47 == variableId) {
            setPoiResponse((com.renlavik.android.logbook.model.dto.response.poi.PoiResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiResponse(@Nullable com.renlavik.android.logbook.model.dto.response.poi.PoiResponse poiResponse) {
        this.mPoiResponse = poiResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // poiResponse
        com.renlavik.android.logbook.model.dto.response.poi.PoiResponse poiResponse = mPoiResponse;

        // Runs when a new PoiResponse was set (0x1) or on full invalidation (0x2). A null
        // PoiResponse leaves the name null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read poiResponse == null ? null : poiResponse.get_poiName()
            java.lang.String poiResponseGetPoiName = null;
            if ((poiResponse) != (null)) {


                poiResponseGetPoiName = poiResponse.get_poiName();
            }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView42, poiResponseGetPoiName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
