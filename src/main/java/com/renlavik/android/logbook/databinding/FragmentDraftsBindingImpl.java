/*
 * Binds the drafts screen's views to a DraftsViewModel by recording what changed in a bit set and
 * then applying only the affected view updates. setViewModel and invalidateAll set bits and
 * request a rebind, and the observed isDeleteMode LiveData sets its own bit through onFieldChange.
 * executeBindings later takes and clears the bits under the object lock and writes click listeners
 * and visibilities. Listeners are copied from the view model only when the view model changes or
 * everything is invalidated, while the delete-mode flag decides whether the footer or mboundView1
 * is shown.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class FragmentDraftsBindingImpl extends FragmentDraftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed in fixed slots 7 through 15 of
        // the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.guideline_title_top, 8);
        sViewsWithIds.put(R.id.guideline_title_start, 9);
        sViewsWithIds.put(R.id.guideline_title_end, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.guideline_draft_start, 12);
        sViewsWithIds.put(R.id.guideline_draft_end, 13);
        sViewsWithIds.put(R.id.swipe_refresh, 14);
        sViewsWithIds.put(R.id.draft_list, 15);
    }
    /**
     * Bit 0x1 marks a change in isDeleteMode, 0x2 a new view model and 0x4 a full invalidation;
     * the field starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;

    public FragmentDraftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDraftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which holds isDeleteMode.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slots 0 to 6 were found through their layout tags, so each of those views has its tag
        // cleared once it is mapped.
        this.btnCommonCancel.setTag(null);
        this.createFenveTix.setTag(null);
        this.delete.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the first executeBindings applies both the listeners and the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 on its own already passes every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id leaves the binding untouched and returns
        // false, and a value with id 55 that is not a DraftsViewModel fails the cast.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered by the bit sees the
        // new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeleteMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, counts as a change; returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelIsDeleteMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a change arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeleteMode = null;
        android.view.View.OnClickListener viewModelOnClickDelete = null;
        android.view.View.OnClickListener viewModelOnClickCancel = null;
        boolean viewModelIsDeleteModeGetValue = false;
        com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel viewModel = mViewModel;
        int viewModelIsDeleteModeGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsDeleteModeGetValueViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickCreateFenveTix = null;
        android.view.View.OnClickListener viewModelOnClickDeleteConfirm = null;

        // Example: a new view model gives 0x2, which passes both this mask and 0x6, so listeners
        // and visibility are redone; an isDeleteMode update gives 0x1, which fails 0x6, so only
        // the visibilities change.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCreateFenveTix
                    viewModelOnClickCreateFenveTix = viewModel.getOnClickCreateFenveTix();
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.getOnClickDelete();
                    // read viewModel.onClickCancel
                    viewModelOnClickCancel = viewModel.getOnClickCancel();
                    // read viewModel.onClickDeleteConfirm
                    viewModelOnClickDeleteConfirm = viewModel.getOnClickDeleteConfirm();
                }
            }
            // read viewModel.isDeleteMode
            viewModelIsDeleteMode = (viewModel != null) ? viewModel.isDeleteMode() : null;
            // Re-registers slot 0 on the current view model's LiveData; a null view model leaves
            // slot 0 watching nothing.
            updateLiveDataRegistration(0, viewModelIsDeleteMode);


            // read ViewModel.isDeleteMode.getValue()
            viewModelIsDeleteModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDeleteMode != null) ? viewModelIsDeleteMode.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDeleteModeGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read ViewModel.isDeleteMode.getValue() ? View.VISIBLE : View.GONE
            viewModelIsDeleteModeGetValueViewVISIBLEViewGONE = ((viewModelIsDeleteModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read ViewModel.isDeleteMode.getValue() ? View.GONE : View.VISIBLE
            viewModelIsDeleteModeGetValueViewGONEViewVISIBLE = (viewModelIsDeleteModeGetValue) ? View.GONE : View.VISIBLE;
        }
        // With a null view model all four listeners stay null, which removes any listener left by
        // an earlier view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCommonCancel.setOnClickListener(viewModelOnClickCancel);
            this.createFenveTix.setOnClickListener(viewModelOnClickCreateFenveTix);
            // The delete view gets the confirm listener, while mboundView3 gets the separate
            // onClickDelete listener.
            this.delete.setOnClickListener(viewModelOnClickDeleteConfirm);
            this.mboundView3.setOnClickListener(viewModelOnClickDelete);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With delete mode on, the footer is VISIBLE and mboundView1 GONE; with it off, or
            // unknown because safeUnbox turned null into false, the reverse holds.
            this.footer.setVisibility(viewModelIsDeleteModeGetValueViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsDeleteModeGetValueViewGONEViewVISIBLE);
        }
    }
}
