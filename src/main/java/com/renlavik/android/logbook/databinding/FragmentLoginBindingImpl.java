/*
 * Keeps a login screen's email and password fields and its next button in step with a
 * LoginViewModel. The constructor looks up the views, creates three callback objects and marks
 * everything dirty. executeBindings then takes the dirty bit set, re-registers observers on the
 * view model's account and password LiveData, and copies their values into the two EditTexts;
 * whenever bit 0x8 is set, it also attaches the text watchers and the click listener. Edits flow
 * back through _internalCallbackAfterTextChanged into updateAccount or updatePassword, and clicks
 * go into doClickNext. The mDirtyFlags bit set is the shared state, and every access to it
 * synchronizes on this.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.AfterTextChanged;
import com.renlavik.android.logbook.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces so the callback objects created in the constructor route
 * their events back here, with an integer source id telling the callbacks apart.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the array that mapBindings fills; slots 4 to 10 here
        // match the casts in the private constructor, while slots 0 to 3 are not listed and are
        // taken as the root, bindings[1], bindings[2] and bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.til_email, 8);
        sViewsWithIds.put(R.id.til_pswd, 9);
        sViewsWithIds.put(R.id.btn_forget_pswd, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    /**
     * Source id 3; attached to btnNext and forwarded to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1, the after-text hook for tvEmail; mCallback3 with source id 2 plays the same
     * role for tvPswd.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 to 10, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, which executeBindings fills
        // for account and password through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing the tags removes the layout's binding tags from the views that carry bindings
        // once they have been found.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPswd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new AfterTextChanged(this, 2);
        // These source ids must match the case labels in the callback methods below: 1 for email,
        // 2 for password and 3 for the click.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new AfterTextChanged(this, 1);
        // Sets bit 0x8 so the first executeBindings pass attaches the listeners and shows the
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x8 alone enables every branch in
                // executeBindings; the masks 0xd, 0xe and 0xf all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false and changes nothing.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.login.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.login.login.LoginViewModel ViewModel) {
        // The model is stored before the flag is raised, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so both fields re-read their LiveData
            // from the new model and move their observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is account, 1 is
        // password, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // Returning true marks the change as relevant, and the base class then requests a rebind;
        // with bit 0x1 set, only the email branch runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule for password, using bit 0x2, which only the 0xe branch tests.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelAccountGetValue = null;
        com.renlavik.android.logbook.ui.login.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together. For example, if the account LiveData emits, the
            // flags are 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the email field
            // is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAccount = viewModel.getAccount();
                }
                // The call runs even when viewModelAccount is null, so slot 0 stops observing an
                // earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.getValue()
                    viewModelAccountGetValue = viewModelAccount.getValue();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 together: this runs after a full invalidation, a new view
            // model, or a password change.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 1 is re-pointed the same way, so a null model leaves nothing observed in
                // this slot.
                updateLiveDataRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Runs only after invalidateAll; setting a new view model does not reattach the listeners
        // or re-disable the button.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each full invalidation puts btnNext back to disabled; nothing in this class enables
            // it.
            this.btnNext.setEnabled(false);
            this.btnNext.setOnClickListener(mCallback4);
            // Only the after-text hook is supplied, so email edits reach the view model through
            // mCallback2 with source id 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a missing view model, missing LiveData or an empty LiveData, is
            // passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPswd, viewModelPasswordGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renlavik.android.logbook.ui.login.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.toString() != null
        boolean javaLangObjectNull = false;
        // callbackArg_0.toString() != null
        boolean javaLangStringTrimJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull9 = false;
        // viewModel
        com.renlavik.android.logbook.ui.login.login.LoginViewModel viewModel3 = mViewModel;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0ToString2 = null;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0ToString4 = null;

        // The source id picks the field: 2 means password and 1 means email; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel3) != (null);
                // callbackArg_0 != null
                callbackArg_0JavaLangObjectNull9 = (callbackArg_0) != (null);
                // Edits made while no view model is set are dropped.
                if (viewModelJavaLangObjectNull7) {




                    if (callbackArg_0JavaLangObjectNull9) {
                        // callbackArg_0.toString()
                        callbackArg_0ToString4 = callbackArg_0.toString();


                        // callbackArg_0.toString() != null
                        javaLangStringTrimJavaLangObjectNull = (callbackArg_0ToString4) != (null);
                        if (javaLangStringTrimJavaLangObjectNull) {
                            // callbackArg_0.toString().trim()
                            viewModel3.updatePassword(callbackArg_0ToString4.trim());
                        }
                    }
                }
                break;
            }
            // Email path, reached from mCallback2.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // callbackArg_0 != null
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (viewModelJavaLangObjectNull) {



                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.toString()
                        callbackArg_0ToString2 = callbackArg_0.toString();


                        // callbackArg_0.toString() != null
                        javaLangObjectNull = (callbackArg_0ToString2) != (null);
                        if (javaLangObjectNull) {
                            // callbackArg_0.toString().trim()
                            viewModel.updateAccount(callbackArg_0ToString2.trim());
                        }
                    }
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renlavik.android.logbook.ui.login.login.LoginViewModel viewModel = mViewModel;



        // Clicks made while no view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.doClickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
