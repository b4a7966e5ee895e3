/*
 * Binds the on-feed screen's views and wires two click handlers from the attached view model. The
 * constructor maps the inflated hierarchy into a 12-slot array, hands the id-bearing views to the
 * parent, then marks everything dirty so a first rebind runs. setViewModel and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes the view model's listeners onto the create button and the slot-2
 * image button.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentFenveTixOnFeedBindingImpl extends FragmentFenveTixOnFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 hold views found by id; slots 0 to 2 are the root, createFenveTix and the
        // unnamed image button, which are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.guideline_title_top, 4);
        sViewsWithIds.put(R.id.guideline_title_start, 5);
        sViewsWithIds.put(R.id.guideline_title_end, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.guideline_on_feed_start, 8);
        sViewsWithIds.put(R.id.guideline_on_feed_end, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.dive_log_on_feed, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;

    public FragmentFenveTixOnFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one; a smaller count would leave no room for the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFenveTixOnFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.createFenveTix.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before any view model is set; with no view model, both
        // listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it replaces the -1 start value, so only a bit that
                // executeBindings tests remains.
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
        // 55 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change; together with 0x2 it forms the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setViewModel call arriving
            // during binding sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickCreateStory = null;
        android.view.View.OnClickListener viewModelOnClickDelete = null;
        com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both listeners null, so the next step removes any
                // earlier click handlers.
                if (viewModel != null) {
                    // read viewModel.onClickCreateStory
                    viewModelOnClickCreateStory = viewModel.getOnClickCreateStory();
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.getOnClickDelete();
                }
        }
        // Example: after only setViewModel, the flags are 0x1; 0x1 & 0x3 is nonzero, so both
        // listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.createFenveTix.setOnClickListener(viewModelOnClickCreateStory);
            this.mboundView2.setOnClickListener(viewModelOnClickDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
