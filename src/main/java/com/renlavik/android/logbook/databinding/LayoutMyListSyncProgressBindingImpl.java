/*
 * Shows sync progress from a LiveData of integer pairs. setSyncProgress registers the LiveData in
 * local slot 0 and stores it, and both that call and later value changes raise dirty bit 0x1.
 * executeBindings takes and clears the bits, then reads the current pair. It sets progressBar's
 * maximum and progress from the pair and fills tvProgress with the text from
 * MyListViewModel.getProgressDisplay. mDirtyFlags is changed only under synchronized(this).
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class LayoutMyListSyncProgressBindingImpl extends LayoutMyListSyncProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by ID. Slots 0 to 2 (root, progressBar and tvProgress) carry
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.iv_sync, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMyListSyncProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMyListSyncProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, the one used for syncProgress.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the views are filled even before any LiveData is set, with a
        // maximum and progress of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full refresh
                // recomputes the bar and the text.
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
        // Variable ID 51 is the only one accepted, and it matches the ID passed to
        // notifyPropertyChanged in setSyncProgress.
        if (51 == variableId) {
            setSyncProgress((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncProgress(@Nullable androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> SyncProgress) {
        // Registration happens here rather than during binding. The new LiveData, if any, then
        // reports value changes through onFieldChange with local field 0, and a null argument
        // leaves slot 0 observing nothing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) SyncProgress);
        this.mSyncProgress = SyncProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyncProgress((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 signals a new LiveData value. It raises the same 0x1 bit as the setter,
     * because both cases require rereading the pair.
     */
    private boolean onChangeSyncProgress(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> SyncProgress, int fieldId) {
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
            // Taking and clearing the bits under the lock means a value change during binding
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> syncProgress = mSyncProgress;
        java.lang.Integer syncProgressGetValueSecond = null;
        int androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueSecond = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueFirst = 0;
        java.lang.String tvProgressJavaLangStringSb = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> syncProgressGetValue = null;
        java.lang.Integer syncProgressGetValueFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null pair leaves both numbers null, which safeUnbox turns
                // into 0, and getProgressDisplay then receives null.
                if (syncProgress != null) {
                    // read syncProgress.getValue()
                    syncProgressGetValue = syncProgress.getValue();
                }


                // read syncProgress.getValue().getSecond()
                syncProgressGetValueSecond = (syncProgressGetValue != null) ? syncProgressGetValue.getSecond() : null;
                if (syncProgressGetValue != null) {
                    // read syncProgress.getValue().getFirst()
                    syncProgressGetValueFirst = syncProgressGetValue.getFirst();
                }
                // read com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel.getProgressDisplay(syncProgress.getValue())
                tvProgressJavaLangStringSb = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel.getProgressDisplay(syncProgressGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(syncProgress.getValue().getSecond())
                androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueSecond = androidx.databinding.ViewDataBinding.safeUnbox(syncProgressGetValueSecond);
                // read androidx.databinding.ViewDataBinding.safeUnbox(syncProgress.getValue().getFirst())
                androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueFirst = androidx.databinding.ViewDataBinding.safeUnbox(syncProgressGetValueFirst);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The maximum is set before the progress because ProgressBar clamps progress to its
            // range. For example, with the pair (150, 200) and the default maximum of 100, setting
            // progress first would store 100 instead of 150. The pair (3, 10) gives maximum 10 and
            // progress 3.
            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueSecond);
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxSyncProgressGetValueFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressJavaLangStringSb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
