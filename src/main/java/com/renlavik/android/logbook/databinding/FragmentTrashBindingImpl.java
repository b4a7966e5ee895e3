/*
 * Binds the trash-screen layout to a TrashViewModel. Any change to the view model, to its title
 * LiveData or to its mode LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It reads only the
 * view-model values whose bits are set and writes them to the views: three click listeners, the
 * footer's visibility and the title text. The two LiveData objects are watched through local field
 * slots 0 and 1, and onFieldChange routes each slot to its own flag.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class FragmentTrashBindingImpl extends FragmentTrashBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array; slots 6 to 14 are found by id, and slots 0
        // to 5 are filled by mapBindings from the rest of the tree, so every slot used here must
        // stay below the 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.guideline_title_top, 7);
        sViewsWithIds.put(R.id.guideline_title_start, 8);
        sViewsWithIds.put(R.id.guideline_title_end, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.footer_divider, 11);
        sViewsWithIds.put(R.id.guideline_draft_start, 12);
        sViewsWithIds.put(R.id.guideline_draft_end, 13);
        sViewsWithIds.put(R.id.draft_list, 14);
    }
    /**
     * Views from slots 0 to 2 that the parent constructor does not receive; mboundView1 gets the
     * onClickDelete listener and mboundView2 the title text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings walks the view tree under root once and fills a 15-slot array (indices 0 to 14),
     * which the private constructor then splits into typed views.
     */
    public FragmentTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field slots, one per observed LiveData (title in slot 0, mode
        // in slot 1). The array indices follow the parent constructor's parameter order, so
        // reordering them hands a view the wrong role or fails the cast.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // carry no leftover binding tag.
        this.delete.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recover.setTag(null);
        // Tags the root with this binding; invalidateAll then sets the invalidate-all bit, so the
        // first pass writes every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces the initial all-ones value with 0x8 alone, a bit that
        // matches each of the 0xc, 0xd and 0xe masks in executeBindings, so every view is
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x8 from invalidateAll.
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
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x4 overlaps all three masks, so a new view model re-reads listeners, title and mode;
        // for example 0x4 & 0xd = 0x4, so the title section runs and re-registers its LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners of property 55 see the new view model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleString((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeleteForeverOrRecoverMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleString(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTitleString, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteForeverOrRecoverMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeleteForeverOrRecoverMode, int fieldId) {
        // Marks 0x2, which only the 0xe mask picks up, so a mode change updates the footer and
        // nothing else.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStringGetValue = null;
        java.lang.Boolean viewModelIsDeleteForeverOrRecoverModeGetValue = null;
        boolean viewModelIsDeleteForeverOrRecoverModeSafeUnbox = false;
        int footerVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickDelete = null;
        com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickRecover = null;
        android.view.View.OnClickListener viewModelOnClickDeleteConfirm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeleteForeverOrRecoverMode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTitleString = null;

        // 0xf covers bits 0 to 3; when none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view-model or invalidate-all bit, so a title or mode change alone (0x1 or
            // 0x2) skips this block. With a null view model all three listeners stay null and are
            // set as null, which removes the old ones.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickDelete
                        viewModelOnClickDelete = viewModel.getOnClickDelete();
                        // read viewModel.onClickRecover
                        viewModelOnClickRecover = viewModel.getOnClickRecover();
                        // read viewModel.onClickDeleteConfirm
                        viewModelOnClickDeleteConfirm = viewModel.getOnClickDeleteConfirm();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitleString()
                        viewModelTitleString = viewModel.getTitleString();
                    }
                    // Registering even when viewModelTitleString is null drops the observer on any
                    // previous LiveData in slot 0, so a replaced view model stops driving the
                    // title.
                    updateLiveDataRegistration(0, viewModelTitleString);


                    if (viewModelTitleString != null) {
                        // read viewModel.getTitleString().getValue()
                        viewModelTitleStringGetValue = viewModelTitleString.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isDeleteForeverOrRecoverMode()
                        viewModelIsDeleteForeverOrRecoverMode = viewModel.isDeleteForeverOrRecoverMode();
                    }
                    // Same for slot 1 with the mode LiveData.
                    updateLiveDataRegistration(1, viewModelIsDeleteForeverOrRecoverMode);


                    // The value read here may be null; safeUnbox below turns null into false, so a
                    // missing view model, LiveData or value ends with the footer GONE.
                    if (viewModelIsDeleteForeverOrRecoverMode != null) {
                        // read viewModel.isDeleteForeverOrRecoverMode().getValue()
                        viewModelIsDeleteForeverOrRecoverModeGetValue = viewModelIsDeleteForeverOrRecoverMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeleteForeverOrRecoverMode().getValue())
                    viewModelIsDeleteForeverOrRecoverModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeleteForeverOrRecoverModeGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsDeleteForeverOrRecoverModeSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeleteForeverOrRecoverMode().getValue()) ? View.VISIBLE : View.GONE
                    footerVISIBLEViewGONE = ((viewModelIsDeleteForeverOrRecoverModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listener writes use the same mask as the reads, so they only run on a pass where the
        // listeners were read.
        if ((dirtyFlags & 0xcL) != 0) {

            // The delete view gets the confirm listener, while mboundView1 gets onClickDelete.
            this.delete.setOnClickListener(viewModelOnClickDeleteConfirm);
            this.mboundView1.setOnClickListener(viewModelOnClickDelete);
            this.recover.setOnClickListener(viewModelOnClickRecover);
        }
        // A false mode gives GONE rather than INVISIBLE, so the footer takes no layout space.
        if ((dirtyFlags & 0xeL) != 0) {

            this.footer.setVisibility(footerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a title change (0x1), a new view model or invalidate-all; a null title
            // value is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleStringGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleString
        flag 1 (0x2L): viewModel.isDeleteForeverOrRecoverMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.isDeleteForeverOrRecoverMode is false
        flag 5 (0x20L): viewModel.isDeleteForeverOrRecoverMode is true
    flag mapping end*/
}
