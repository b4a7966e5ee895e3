/*
 * Connects the certification card fragment layout to a CertificationCardViewModel and keeps its
 * views in step with the view model's certificationRelation LiveData. The constructors locate the
 * twelve binding slots once through mapBindings and hand the views to the base class. After that,
 * setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock, works out each front and back
 * visibility and image path from the relation's certificationDetail, and then runs the included
 * card layout's own binding. Every access to mDirtyFlags is synchronized on this, so a setter can
 * run while a pass is in progress.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentCertificationCardBindingImpl extends FragmentCertificationCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view in slot 1 holds a layout_certification instance, and its
        // binding goes into slot 8 of the bindings array. The 12 is the total slot count and must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_certification"},
            new int[] {8},
            new int[] {R.layout.layout_certification});
        // Views that have an id but no binding expression get slots 9 to 11, after the tagged
        // views in slots 0 to 7 and the include in slot 8. The private constructor reads these
        // same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.addFrontIV, 10);
        sViewsWithIds.put(R.id.addBackIV, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCertificationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array indexed by the slots
        // above. The private constructor casts each slot to a fixed view type, so a slot
        // renumbered here but not there would cast the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the included card binding and 1 is
        // the certificationRelation LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.renlavik.android.logbook.databinding.LayoutCertificationBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Resets to null the tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.addBack.setTag(null);
        this.addFront.setTag(null);
        this.back.setTag(null);
        this.backIV.setTag(null);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.card);
        this.front.setTag(null);
        this.frontIV.setTag(null);
        // The two root-level RelativeLayouts are kept only in these private fields and are not
        // exposed by the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // Construction ends by marking everything dirty, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x8 falls inside the
                // 0xe mask that executeBindings tests, so the next pass recomputes every
                // visibility and image.
                mDirtyFlags = 0x8L;
        }
        // The included card is invalidated separately because its views are bound by its own
        // executeBindings.
        card.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55, the viewModel, is accepted. Any other id returns false so the
        // caller can tell nothing was set. A value of the wrong type for id 55 throws a
        // ClassCastException at the cast.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel ViewModel) {
        // The field is written before the flag, so the pass that requestRebind triggers sees the
        // new view model. A null view model is allowed and leaves both paths null in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData under the same lifecycle
        // as this binding.
        card.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration; any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCard((com.renlavik.android.logbook.databinding.LayoutCertificationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCertificationRelation((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.CertificationRelation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard(com.renlavik.android.logbook.databinding.LayoutCertificationBinding card, int fieldId) {
        // Only fieldId 0 marks the card dirty. Bit 0x1 lies outside the 0xe mask, so it reruns
        // none of this binding's own view updates and reaches the card only through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificationRelation(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.CertificationRelation> ViewModelCertificationRelation, int fieldId) {
        // Returning true with bit 0x2 set asks for a rebind, so the visibilities follow the new
        // relation value. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel viewModel = mViewModel;
        java.lang.String certificationRelationCertificationDetailBackPath = null;
        int addBackVisibility = 0;
        int certificationRelationCertificationDetailBackPathIsEmptyViewGONEViewVISIBLE = 0;
        boolean certificationRelationCertificationDetailFrontPathIsEmpty = false;
        int certificationRelationCertificationDetailFrontPathIsEmptyViewGONEViewVISIBLE = 0;
        boolean certificationRelationCertificationDetailBackPathIsEmpty = false;
        int certificationRelationCertificationDetailFrontPathIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String certificationRelationCertificationDetailFrontPath = null;
        com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity certificationRelationCertificationDetail = null;
        int addFrontVisibility = 0;
        int certificationRelationCertificationDetailBackPathIsEmptyViewVISIBLEViewGONE = 0;
        int backVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.CertificationRelation> certificationRelation = null;
        int frontVisibility = 0;
        com.renlavik.android.logbook.model.dto.entity.CertificationRelation certificationRelationValue = null;

        // 0xe covers viewModel.certificationRelation (0x2), viewModel (0x4) and invalidateAll
        // (0x8). A change only in the card (0x1) skips this whole block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.certificationRelation
                    certificationRelation = viewModel.getCertificationRelation();
                }
                // Runs even when the LiveData is null, so slot 1 is moved to the current view
                // model's LiveData and no longer observes a replaced one.
                updateLiveDataRegistration(1, certificationRelation);


                // Each step is null-checked, so a null LiveData, LiveData value or
                // certificationDetail leaves both paths null.
                if (certificationRelation != null) {
                    // read viewModel.certificationRelation.getValue()
                    certificationRelationValue = certificationRelation.getValue();
                }


                if (certificationRelationValue != null) {
                    // read viewModel.certificationRelation.getValue().certificationDetail
                    certificationRelationCertificationDetail = certificationRelationValue.getCertificationDetail();
                }


                if (certificationRelationCertificationDetail != null) {
                    // read viewModel.certificationRelation.getValue().certificationDetail.backPath
                    certificationRelationCertificationDetailBackPath = certificationRelationCertificationDetail.getBackPath();
                    // read viewModel.certificationRelation.getValue().certificationDetail.frontPath
                    certificationRelationCertificationDetailFrontPath = certificationRelationCertificationDetail.getFrontPath();
                }


                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.backPath)
                certificationRelationCertificationDetailBackPathIsEmpty = android.text.TextUtils.isEmpty(certificationRelationCertificationDetailBackPath);
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.frontPath)
                certificationRelationCertificationDetailFrontPathIsEmpty = android.text.TextUtils.isEmpty(certificationRelationCertificationDetailFrontPath);
            if((dirtyFlags & 0xeL) != 0) {
                if(certificationRelationCertificationDetailBackPathIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(certificationRelationCertificationDetailFrontPathIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.backPath) ? View.GONE : View.VISIBLE
                certificationRelationCertificationDetailBackPathIsEmptyViewGONEViewVISIBLE = ((certificationRelationCertificationDetailBackPathIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.backPath) ? View.VISIBLE : View.GONE
                certificationRelationCertificationDetailBackPathIsEmptyViewVISIBLEViewGONE = ((certificationRelationCertificationDetailBackPathIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.frontPath) ? View.GONE : View.VISIBLE
                certificationRelationCertificationDetailFrontPathIsEmptyViewGONEViewVISIBLE = ((certificationRelationCertificationDetailFrontPathIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.frontPath) ? View.VISIBLE : View.GONE
                certificationRelationCertificationDetailFrontPathIsEmptyViewVISIBLEViewGONE = ((certificationRelationCertificationDetailFrontPathIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, a null or empty backPath makes backPathIsEmpty true, so addBack becomes
        // VISIBLE and back GONE. A backPath such as "b.jpg" gives addBack GONE and back VISIBLE.
        // The front pair follows frontPath the same way, so exactly one view of each pair is
        // shown.
        if ((dirtyFlags & 0xeL) != 0) {

                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.backPath) ? View.VISIBLE : View.GONE
                addBackVisibility = certificationRelationCertificationDetailBackPathIsEmptyViewVISIBLEViewGONE;
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.backPath) ? View.GONE : View.VISIBLE
                backVisibility = certificationRelationCertificationDetailBackPathIsEmptyViewGONEViewVISIBLE;
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.frontPath) ? View.VISIBLE : View.GONE
                addFrontVisibility = certificationRelationCertificationDetailFrontPathIsEmptyViewVISIBLEViewGONE;
                // read TextUtils.isEmpty(viewModel.certificationRelation.getValue().certificationDetail.frontPath) ? View.GONE : View.VISIBLE
                frontVisibility = certificationRelationCertificationDetailFrontPathIsEmptyViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.addBack.setVisibility(addBackVisibility);
            this.addFront.setVisibility(addFrontVisibility);
            this.back.setVisibility(backVisibility);
            // The image views get the path even when it is null, with no placeholder drawable,
            // transformation or transition options.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.backIV, certificationRelationCertificationDetailBackPath, (android.graphics.drawable.Drawable) null, (com.bumptech.glide.load.Transformation) null, false, (com.bumptech.glide.TransitionOptions) null);
            this.front.setVisibility(frontVisibility);
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.frontIV, certificationRelationCertificationDetailFrontPath, (android.graphics.drawable.Drawable) null, (com.bumptech.glide.load.Transformation) null, false, (com.bumptech.glide.TransitionOptions) null);
        }
        // Runs outside the mask check, so the included card's pending changes are bound on every
        // pass. This includes passes caused only by the card's bit 0x1.
        executeBindingsOn(card);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): viewModel.certificationRelation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
