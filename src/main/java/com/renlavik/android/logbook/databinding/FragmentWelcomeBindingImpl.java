/*
 * Connects the welcome screen's inflated views to a WelcomeViewModel. The constructor locates the
 * views. setViewModel stores the model and raises a dirty bit, and changes to the model's
 * isLoginLoading LiveData arrive through onFieldChange and raise another. executeBindings later
 * consumes those bits: it shows or hides the group view according to isLoginLoading, and on a full
 * refresh it turns on the pager's smart indicator. All pending bits live in mDirtyFlags, which is
 * read and written only inside synchronized(this) blocks.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 3 to 13 are found this way, while
     * slots 0 to 2 (root, pager and group) are located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_logo_top, 3);
        sViewsWithIds.put(R.id.ic_logo, 4);
        sViewsWithIds.put(R.id.tv_slogan, 5);
        sViewsWithIds.put(R.id.space_logo_bottom, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.guideline_bottom_button, 8);
        sViewsWithIds.put(R.id.btn_create_account, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
        sViewsWithIds.put(R.id.btn_facebook, 11);
        sViewsWithIds.put(R.id.mask, 12);
        sViewsWithIds.put(R.id.progressBar2, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the length of the bindings array, one slot for each indexed view from 0
        // through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // in executeBindings. The views follow the parent constructor's parameter order, so
        // reordering same-typed entries such as the three buttons would compile but fill the wrong
        // fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.rd.PageIndicatorView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[1]
            );
        // The tags used to locate the bound views are cleared once those views are captured.
        this.group.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so group visibility and the pager indicator are set before
        // any model arrives.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 alone. Because executeBindings tests the mask 0x7 for
     * the visibility work, 0x4 forces that recomputation as well as the indicator call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable ID 55 is accepted and is routed to setViewModel. Any other ID returns false,
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.login.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model, even to null, raises bit 0x2 and asks for a rebind. The LiveData
     * registration is refreshed later, inside executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.login.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Only local field 0, the isLoginLoading LiveData, is observed. Returning true tells the
     * caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value changed, which raises bit 0x1; other field IDs are
     * ignored.
     */
    private boolean onChangeViewModelIsLoginLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoginLoading, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.login.welcome.WelcomeViewModel viewModel = mViewModel;
        int viewModelIsLoginLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoginLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginLoading = false;
        java.lang.Boolean viewModelIsLoginLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoginLoading
                    viewModelIsLoginLoading = viewModel.isLoginLoading();
                }
                // Re-points slot 0 at the current model's LiveData, or at none when the model is
                // null, so a swapped model's loading state is what gets observed.
                updateLiveDataRegistration(0, viewModelIsLoginLoading);


                // A null model, a null LiveData or a null value all leave the unboxed flag false.
                // For example, a value of true yields View.VISIBLE, while a null value yields
                // View.GONE.
                if (viewModelIsLoginLoading != null) {
                    // read viewModel.isLoginLoading.getValue()
                    viewModelIsLoginLoadingGetValue = viewModelIsLoginLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoginLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoginLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoginLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after any of bits 0x1, 0x2 or 0x4, so a new model, a changed value or a full
            // refresh all update the group.
            this.group.setVisibility(viewModelIsLoginLoadingViewGONEViewVISIBLE);
        }
        // Bit 0x4 is set only by invalidateAll, so the indicator setting is applied on full
        // refreshes and not on ordinary model updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewpager.setIndicatorSmart(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoginLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoginLoading.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoginLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
