/*
 * Keeps the list screen's views in step with a PelsaLinListViewModel through four observation
 * slots, each with its own change bit, plus bits for a new view model and a full invalidation.
 * Loading state drives the refresh indicator, the selection flag enables a button, and
 * multi-select mode and a loading mask are passed through goneUnless. Each branch of
 * executeBindings reads and re-registers only the LiveData its bits call for, then updates only
 * the views that depend on it. Listener objects are attached only on full invalidation, and the
 * refresh callback looks up the current view model when it fires.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.R;

/**
 * Binding for the dive-site list screen. It observes four LiveData fields of PelsaLinListViewModel
 * and routes the swipe-to-refresh gesture back into that view model.
 */
public class FragmentPelsaLinListBindingImpl extends FragmentPelsaLinListBinding implements com.renlavik.android.logbook.generated.callback.OnClickListener.Listener, com.renlavik.android.logbook.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views are found by id and placed in slots 8 to 12 of the 13-element bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    /**
     * Bits: 0x1 slot 0, 0x2 slot 1, 0x4 slot 2, 0x8 slot 3, 0x10 a new view model, 0x20 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Built with this binding as its listener and source id 1, and set on swipeRefresh.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback5;

    public FragmentPelsaLinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPelsaLinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Every view in slots 0 to 7 was found through its layout tag and has that tag cleared.
        this.bottomNavigationView.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSelectAll.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvSelectCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 2);
        // Both listener fields are final and are assigned before invalidateAll requests the first
        // pass.
        mCallback5 = new com.renlavik.android.logbook.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes 0x3f and every narrower mask tested later, so the first pass
                // updates every view and attaches both listeners.
                mDirtyFlags = 0x20L;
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
        // Only id 55 sets the view model; any other id is ignored and returns false.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one observation slot to its change bit; slots 0 and 3 both end up holding
        // the LiveData returned by isLoading().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSelection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMultiSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingMask((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMultiSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingMask(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelectionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMultiSelectMode = null;
        boolean viewModelIsLoadingMaskGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelection = null;
        boolean viewModelIsMultiSelectModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingMask = null;

        // Example: a change in hasSelection sets 0x2, which fails 0x31, 0x34 and 0x38 but passes
        // 0x32, so only the enabled state of btnDelete is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read ViewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.hasSelection
                    viewModelHasSelection = (viewModel != null) ? viewModel.getHasSelection() : null;
                    updateLiveDataRegistration(1, viewModelHasSelection);


                    // read ViewModel.hasSelection.getValue()
                    viewModelHasSelectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasSelection != null) ? viewModelHasSelection.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.isMultiSelectMode
                    viewModelIsMultiSelectMode = (viewModel != null) ? viewModel.isMultiSelectMode() : null;
                    updateLiveDataRegistration(2, viewModelIsMultiSelectMode);


                    // read ViewModel.isMultiSelectMode.getValue()
                    viewModelIsMultiSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMultiSelectMode != null) ? viewModelIsMultiSelectMode.getValue() : null);
            }
            // Reads isLoading() a second time into slot 3, so one change of that LiveData notifies
            // both slots, setting 0x1 and 0x8 and updating the refresh indicator as well as mask
            // and mboundView3.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoadingMask = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(3, viewModelIsLoadingMask);


                    // read ViewModel.isLoading.getValue()
                    viewModelIsLoadingMaskGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoadingMask != null) ? viewModelIsLoadingMask.getValue() : null);
            }
        }
        // Only bit 0x20 reattaches the listeners; a new view model does not need them reattached,
        // because the refresh callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomNavigationView.setOnClickListener(mCallback6);
            this.swipeRefresh.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model or a null LiveData value reaches goneUnless as false, because
            // safeUnbox maps null to false.
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.bottomNavigationView,(viewModelIsMultiSelectModeGetValue));
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.btnSelectAll,(viewModelIsMultiSelectModeGetValue));
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.tvSelectCount,(viewModelIsMultiSelectModeGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // btnDelete is enabled only while hasSelection holds true.
            this.btnDelete.setEnabled(viewModelHasSelectionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mask,(viewModelIsLoadingMaskGetValue));
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mboundView3,(viewModelIsLoadingMaskGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Mirrors isLoading onto the refresh indicator, so it turns off when loading becomes
            // false or null.
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    /**
     * Ignores sourceId and uses whatever view model is set when the gesture fires.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the swipe triggers no sync.
        if (viewModelJavaLangObjectNull) {




            viewModel.syncMyDiveSites();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
}
