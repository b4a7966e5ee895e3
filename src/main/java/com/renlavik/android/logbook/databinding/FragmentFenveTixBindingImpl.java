/*
 * Binds the home screen layout to a DiveLogsViewModel by pulling its views out of the inflated
 * hierarchy once and then updating them from a bit set of dirty flags. Setters and LiveData
 * callbacks raise flags and call requestRebind, and executeBindings later takes the flags and
 * updates only the views whose inputs changed. Three LiveData Booleans (hasAnyFeed, hasAnyDrafts,
 * showEmpty) drive visibility, and two click listeners from the view model go to three views. Bits
 * 0x1, 0x2 and 0x4 track the three LiveData values, 0x8 the view model variable and 0x10 a full
 * invalidation.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

/**
 * The views not declared here, such as createFenveTix, draftList and feedContainer, are the
 * parent's fields, filled through the super call in the private constructor.
 */
public class FragmentFenveTixBindingImpl extends FragmentFenveTixBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id but no binding expression to fixed slots 9 to 21 of the array
        // that mapBindings fills; slots 0 to 8 hold the views this class binds to or stores
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.guideline_title_top, 10);
        sViewsWithIds.put(R.id.guideline_title_start, 11);
        sViewsWithIds.put(R.id.guideline_title_end, 12);
        sViewsWithIds.put(R.id.trash, 13);
        sViewsWithIds.put(R.id.sync_fenvetix, 14);
        sViewsWithIds.put(R.id.guideline_fenvetix_start, 15);
        sViewsWithIds.put(R.id.guideline_fenvetix_end, 16);
        sViewsWithIds.put(R.id.draft_title, 17);
        sViewsWithIds.put(R.id.draft_see_all, 18);
        sViewsWithIds.put(R.id.feed_title, 19);
        sViewsWithIds.put(R.id.dive_log_on_feed_see_all, 20);
        sViewsWithIds.put(R.id.feed_list, 21);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no id of their own, so they are reachable only through these fields:
     * mboundView2 takes the delete listener, mboundView4 the create listener, and mboundView5 is
     * hidden while showEmpty is true.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    // state field
    private long mDirtyFlags = -1L;

    /**
     * 22 is the length of the bindings array, one slot for each index from 0 to 21 used by the
     * private constructor.
     */
    public FragmentFenveTixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentFenveTixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields; it matches registration ids 0 to 2 used in
        // executeBindings and onFieldChange. The array slots passed after it must stay in the
        // order of the parent constructor's parameters.
        super(bindingComponent, root, 3
                , (android.widget.ImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // Clears the tags that located each bound view, once the view has been picked out of the
        // array.
        this.createFenveTix.setTag(null);
        this.diveLogsEmpty.setTag(null);
        this.draftContainer.setTag(null);
        this.draftList.setTag(null);
        this.feedContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough because 0x10 is part of every mask in
            // executeBindings, so this one bit forces every section to run.
            mDirtyFlags = 0x10L;
        }
        // Only schedules the pass; views change when executeBindings runs later, not on return.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x10 left by the constructor until the first pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 55 return false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 55 is the generated id of the "viewModel" variable
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.DiveLogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.DiveLogsViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is raised under it, and
        // executeBindings reads mViewModel after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners registered on this binding that variable 55 changed, separately from
        // rescheduling the views.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for hasAnyFeed, 1 for
        // hasAnyDrafts, 2 for showEmpty. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAnyFeed((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAnyDrafts((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAnyFeed(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasAnyFeed, int fieldId) {
        // Only fieldId 0 is handled; returning true reports the change and sets bit 0x1, while any
        // other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAnyDrafts(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasAnyDrafts, int fieldId) {
        // Same pattern as for hasAnyFeed, raising bit 0x2 for the drafts LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // Same pattern again, raising bit 0x4 for showEmpty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being wiped out at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasAnyFeed = null;
        android.view.View.OnClickListener viewModelOnClickCreateFenveTix = null;
        int viewModelHasAnyDraftsViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyViewGONEViewVISIBLE = 0;
        com.renlavik.android.logbook.ui.main.home.DiveLogsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickDelete = null;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        int viewModelHasAnyFeedViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        java.lang.Boolean viewModelHasAnyFeedGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasAnyDrafts = null;
        java.lang.Boolean viewModelHasAnyDraftsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmpty = null;

        // 0x1f covers all five input bits; if none is set, nothing below is computed or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, so this runs on full invalidation, a new view model, or a
            // hasAnyFeed change, and no other flag.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAnyFeed
                    viewModelHasAnyFeed = viewModel.getHasAnyFeed();
                }
                // Registers the LiveData the current view model returns under id 0, so a new view
                // model's LiveData is the one observed and its changes reach
                // onChangeViewModelHasAnyFeed.
                updateLiveDataRegistration(0, viewModelHasAnyFeed);


                if (viewModelHasAnyFeed != null) {
                    // read viewModel.hasAnyFeed.getValue()
                    viewModelHasAnyFeedGetValue = viewModelHasAnyFeed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAnyFeed.getValue())
                viewModelHasAnyFeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAnyFeedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // After safeUnbox, a null view model, null LiveData or null value all read as
                    // false, so the feed container ends up GONE.
                    if(viewModelHasAnyFeedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAnyFeed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasAnyFeedViewVISIBLEViewGONE = ((viewModelHasAnyFeedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is 0x10, 0x8 and 0x2. For example, if only hasAnyDrafts changes, dirtyFlags is
            // 0x2: 0x2 & 0x19 is 0 and 0x2 & 0x1c is 0, so only this block runs and only the two
            // draft views are updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAnyDrafts
                    viewModelHasAnyDrafts = viewModel.getHasAnyDrafts();
                }
                // Id 1 routes this LiveData's callbacks to onChangeViewModelHasAnyDrafts.
                updateLiveDataRegistration(1, viewModelHasAnyDrafts);


                if (viewModelHasAnyDrafts != null) {
                    // read viewModel.hasAnyDrafts.getValue()
                    viewModelHasAnyDraftsGetValue = viewModelHasAnyDrafts.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAnyDrafts.getValue())
                viewModelHasAnyDraftsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAnyDraftsGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasAnyDraftsGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAnyDrafts.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasAnyDraftsViewVISIBLEViewGONE = ((viewModelHasAnyDraftsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Id 2 routes this LiveData's callbacks to onChangeViewModelShowEmpty.
                updateLiveDataRegistration(2, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())
                viewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    // One Boolean yields two opposite visibilities: true shows diveLogsEmpty and
                    // hides mboundView5, false does the reverse, so exactly one of them is
                    // visible. A missing value reads as false, which shows mboundView5.
                    if(viewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowEmptyViewGONEViewVISIBLE = ((viewModelShowEmptyGetValue) ? (View.GONE) : (View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners depend only on the view model, not on any LiveData, so 0x18 leaves out
            // bits 0x1 to 0x4. With a null view model both stay null and the listeners below are
            // cleared.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.getOnClickDelete();
                    // read viewModel.onClickCreateFenveTix
                    viewModelOnClickCreateFenveTix = viewModel.getOnClickCreateFenveTix();
                }
            }
        }
        // The same create listener goes to both createFenveTix and mboundView4, so either view
        // starts creation.
        if ((0x18L & dirtyFlags) != 0) {

            this.createFenveTix.setOnClickListener(viewModelOnClickCreateFenveTix);
            this.mboundView2.setOnClickListener(viewModelOnClickDelete);
            this.mboundView4.setOnClickListener(viewModelOnClickCreateFenveTix);
        }
        // Applied together because both visibilities come from the single showEmpty read.
        if ((0x1cL & dirtyFlags) != 0) {

            this.diveLogsEmpty.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowEmptyViewGONEViewVISIBLE);
        }
        // draftContainer and draftList always share one visibility value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.draftContainer.setVisibility(viewModelHasAnyDraftsViewVISIBLEViewGONE);
            this.draftList.setVisibility(viewModelHasAnyDraftsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.feedContainer.setVisibility(viewModelHasAnyFeedViewVISIBLEViewGONE);
        }
    }
}
