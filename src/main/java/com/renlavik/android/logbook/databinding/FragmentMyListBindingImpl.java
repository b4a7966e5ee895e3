/*
 * Connects the my-list fragment layout to a MyListViewModel so that three LiveData booleans on the
 * view model control which views are shown or enabled. The constructor collects the 15 views into
 * an array, passes them to the base class and schedules a full rebind. A change in selection,
 * multi-select mode or loading state arrives through onFieldChange and sets one bit in
 * mDirtyFlags. Replacing the view model or calling invalidateAll sets a wider bit. executeBindings
 * then takes the flags, re-reads only the LiveData whose bits are set, and updates the matching
 * views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class FragmentMyListBindingImpl extends FragmentMyListBinding implements com.renlavik.android.logbook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expression, each mapped to its slot in the
        // 15-entry array; slots 0 through 8 hold the bound views, which mapBindings finds without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentMyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 through 14, the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Once the bound views are held in fields, their tags are reset to null; only the root
        // keeps a tag, set by setRootTag below.
        this.bottomNavigationView.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSelectAll.setTag(null);
        this.btnUpdateTo.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar2.setTag(null);
        this.tvSelectCount.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x1f), so a full pass still reads all three LiveData values
                // and sets the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some change has not yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is included in all three read masks, so a new view model re-reads and
            // re-registers every LiveData; it does not set 0x10, so the click listener is left as
            // is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each cast matches the
        // type registered in that slot; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMultiSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelection, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMultiSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelection = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMultiSelectMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectModeGetValue = false;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1f covers all five flags; if none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is hasSelection (0x1), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel.getHasSelection();
                    }
                    // Moves the observer in slot 0 to the current LiveData. When viewModel is
                    // null, null is passed and the slot holds no observer.
                    updateLiveDataRegistration(0, viewModelHasSelection);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelection.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelection != null ? viewModelHasSelection.getValue() : null);
            }
            // 0x1a is isMultiSelectMode (0x2) plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMultiSelectMode
                        viewModelIsMultiSelectMode = viewModel.isMultiSelectMode();
                    }
                    updateLiveDataRegistration(1, viewModelIsMultiSelectMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultiSelectMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultiSelectMode != null ? viewModelIsMultiSelectMode.getValue() : null);
            }
            // 0x1c is isLoading (0x4) plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // Only a full invalidation attaches the click listener, so it is set once after
        // construction and not on each LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomNavigationView.setOnClickListener(mCallback14);
        }
        // One unboxed multi-select value drives bottomNavigationView, btnSelectAll and
        // tvSelectCount together.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.bottomNavigationView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectModeGetValue);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.btnSelectAll, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectModeGetValue);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.tvSelectCount, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultiSelectModeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Delete and update-to are enabled only while hasSelection is true.
            this.btnDelete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGetValue);
            this.btnUpdateTo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One loading value drives mask, mboundView3 and progressBar2 together.
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mask, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    /**
     * The body is empty, so clicks routed through mCallback14 on bottomNavigationView have no
     * effect here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelection
        flag 1 (0x2L): viewModel.isMultiSelectMode
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
