/*
 * Drives a progress bar and a text label from the view model's syncProgress LiveData. That
 * LiveData holds a pair: its second value becomes the bar's maximum, and its first value becomes
 * the current progress. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then re-reads syncProgress, registers it as observed local field 0, and pushes
 * the maximum, the progress and the text from MyListViewModel.getProgressDisplay. When that
 * LiveData emits, onFieldChange sets bit 0x1, so the following pass refreshes all three view
 * properties.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class DialogMyListSyncProgressBindingImpl extends DialogMyListSyncProgressBinding {

    /**
     * There are no included layouts. Slot 0 is the root, and slots 1 and 2, progressBar and
     * tvProgress, are found by binding tag; the ids listed here fill slots 3 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.iv_sync, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
    }
    /**
     * The root ConstraintLayout is kept privately because the parent class declares no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMyListSyncProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMyListSyncProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field, slot 0, for the syncProgress LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views. setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is enough because executeBindings tests the full 0x7 mask.
                // The requested pass then also registers the LiveData observer.
                mDirtyFlags = 0x4L;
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
        // 55: viewModel
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, and property id 55 is announced before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id is ignored and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncProgress((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncProgress(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelSyncProgress, int fieldId) {
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change arriving during binding
        // therefore sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelSyncProgress = null;
        java.lang.Integer viewModelSyncProgressGetSecond = null;
        java.lang.String tvProgressText = null;
        java.lang.Integer viewModelSyncProgressGetFirst = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelSyncProgressGetValue = null;
        int viewModelSyncProgressGetSecond_ = 0;
        int viewModelSyncProgressGetFirst_ = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelSyncProgress null. Registering null then drops
                // any observer left on a previous view model's LiveData.
                if (viewModel != null) {
                    // read viewModel.syncProgress
                    viewModelSyncProgress = viewModel.getSyncProgress();
                }
                // Runs on every pass, so swapping the view model moves the observation to the new
                // LiveData.
                updateLiveDataRegistration(0, viewModelSyncProgress);


                if (viewModelSyncProgress != null) {
                    // read viewModel.syncProgress.getValue()
                    viewModelSyncProgressGetValue = viewModelSyncProgress.getValue();
                }


                // With a null pair, both Integers stay null and safeUnbox turns them into 0, so
                // the bar shows 0 of 0. getProgressDisplay still receives the null pair. A pair
                // (3, 10) gives progress 3 and maximum 10.
                if (viewModelSyncProgressGetValue != null) {
                    // read viewModel.syncProgress.getValue().getSecond()
                    viewModelSyncProgressGetSecond = viewModelSyncProgressGetValue.getSecond();
                    // read viewModel.syncProgress.getValue().getFirst()
                    viewModelSyncProgressGetFirst = viewModelSyncProgressGetValue.getFirst();
                }
                // read MyListViewModel.getProgressDisplay(viewModel.syncProgress.getValue())
                tvProgressText = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel.getProgressDisplay(viewModelSyncProgressGetValue);


                // read viewModel.syncProgress.getValue().getSecond()
                viewModelSyncProgressGetSecond_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncProgressGetSecond);
                // read viewModel.syncProgress.getValue().getFirst()
                viewModelSyncProgressGetFirst_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncProgressGetFirst);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The maximum is set before the progress because ProgressBar clamps progress to the
            // current maximum. With an old maximum of 10 and a new pair (30, 50), setting the
            // progress first would store 10, not 30.
            this.progressBar.setMax(viewModelSyncProgressGetSecond_);
            this.progressBar.setProgress(viewModelSyncProgressGetFirst_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
