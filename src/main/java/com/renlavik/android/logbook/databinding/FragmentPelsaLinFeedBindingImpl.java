/*
 * Drives the feed screen's views from its view model with a dirty-bit scheme. LiveData callbacks
 * and setViewModel set bits, and executeBindings takes them under the lock and updates only the
 * affected views. One boolean value decides which of the list and the empty-result panel is shown,
 * and a string value becomes the collapsing toolbar's title. No click or input listeners are set
 * here.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPelsaLinFeedBindingImpl extends FragmentPelsaLinFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take slots 4 to 8. Slots 0 to 3 are the root and the
        // three tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.app_bar, 4);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.toolbar, 5);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.imageView2, 7);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.appCompatTextView48, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPelsaLinFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPelsaLinFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: hasFeeds as id 0 and poiName as id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.feedList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vNoResultData.setTag(null);
        setRootTag(root);
        // Sets 0x8, which both the 0xd and 0xe masks include, so the first pass fills visibility
        // and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 55, routing it to setViewModel. Other ids return false.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFeeds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPoiName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasFeeds(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFeeds, int fieldId) {
        // LiveData reports changes with fieldId 0. Bit 0x1 is only in the 0xd mask, so a hasFeeds
        // change redoes only the two visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoiName, int fieldId) {
        // Bit 0x2 is only in the 0xe mask, so a poiName change redoes only the toolbar title.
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
        // Snapshot and clear in one locked step, so changes during the pass schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasFeedsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFeeds = null;
        java.lang.String viewModelPoiNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoiName = null;
        com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValue = false;

        // 0xf covers flags 0 to 3. Bits 0x10 to 0x80 are only ever set on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is hasFeeds, view model and full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeeds
                        viewModelHasFeeds = viewModel.getHasFeeds();
                    }
                    // Points local field 0 at the current hasFeeds LiveData, replacing the earlier
                    // registration if the view model changed.
                    updateLiveDataRegistration(0, viewModelHasFeeds);


                    if (viewModelHasFeeds != null) {
                        // read viewModel.hasFeeds.getValue()
                        viewModelHasFeedsGetValue = viewModelHasFeeds.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFeedsGetValue);
                // safeUnbox turns a null Boolean into false, so a missing value counts as no
                // feeds. The bits set here mark, on the local copy only, which side of the two
                // ternaries was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is poiName, view model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiName
                        viewModelPoiName = viewModel.getPoiName();
                    }
                    // Registers poiName under local id 1 so title changes come back through
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelPoiName);


                    if (viewModelPoiName != null) {
                        // read viewModel.poiName.getValue()
                        viewModelPoiNameGetValue = viewModelPoiName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no value yet, null is passed as the title.
            this.collapsingToolbar.setTitle(viewModelPoiNameGetValue);
        }
        // The two visibilities are always opposite. For example, hasFeeds true gives feedList
        // VISIBLE and vNoResultData GONE, while false or null gives feedList GONE and
        // vNoResultData VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.feedList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewGONEViewVISIBLE);
            this.vNoResultData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeedsGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasFeeds
        flag 1 (0x2L): viewModel.poiName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFeeds.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
