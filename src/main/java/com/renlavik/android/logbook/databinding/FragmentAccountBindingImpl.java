/*
 * Keeps the account screen's email and password EditTexts in step with AccountViewModel in both
 * directions. Setting the view model, or a change in its account or password LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then clears the flags, re-reads only the
 * values whose bits are set, and pushes them into the EditTexts. The text watchers installed on
 * the first full pass call _internalCallbackAfterTextChanged, which sends the trimmed text back to
 * the view model's update methods.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.renlavik.android.logbook.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two TextInputLayouts fixed slots 3 and 4 in the bindings array; the root and
        // the two EditTexts fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_email, 3);
        sViewsWithIds.put(R.id.til_pswd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback16;
    /**
     * Each callback carries a source id, 1 for email and 2 for password, which
     * _internalCallbackAfterTextChanged switches on to choose the view-model method.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback17;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, matching indices 0 to 4 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for account and slot 1 for password,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPswd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.renlavik.android.logbook.generated.callback.AfterTextChanged(this, 1);
        mCallback17 = new com.renlavik.android.logbook.generated.callback.AfterTextChanged(this, 2);
        // Sets flag 3 so the first executeBindings also installs the text watchers, which no other
        // flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone still passes both the 0xd and 0xe tests,
                // so every value is re-read.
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
        // 55 is the variable id this binding accepts for its view model, the same id setViewModel
        // reports through notifyPropertyChanged. Any other id leaves the binding unchanged and
        // returns false.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.login.signUp.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.login.signUp.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe. A new view model therefore makes
            // executeBindings re-read account and password and move both LiveData registrations to
            // the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true marks the binding as needing a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        // Only fieldId 0 sets the account bit; any other fieldId returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. Changes that arrive while the views are being
        // updated then set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.renlavik.android.logbook.ui.login.signUp.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountGetValue = null;

        // 0xf is the union of all four flags. 0xd = 0x1|0x4|0x8 covers the account LiveData, the
        // view model and a full invalidate; 0xe = 0x2|0x4|0x8 is the password equivalent. For
        // example, a password change alone sets 0x2, so only the 0xe branches run and the email
        // text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    // Called even when viewModelAccount is null, so slot 0 follows the current
                    // view model's LiveData, or no LiveData when there is no view model.
                    updateLiveDataRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, or a LiveData holding no value, the text passed here stays
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelAccountGetValue);
        }
        // Only flag 3 reaches this branch, and only invalidateAll sets it, so the watchers are
        // attached once per full invalidation rather than on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback17, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPswd, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // The view model is read once at the start, and nothing is forwarded when it is null.
        boolean viewModelJavaLangObjectNull = false;
        com.renlavik.android.logbook.ui.login.signUp.AccountViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    {
                        if (callbackArg_0 != null) {
                            callbackArg_0.toString();
                            {
                                if(callbackArg_0.toString() != null) {
                                    callbackArg_0.toString().trim();
                                    viewModel.updateAccount(callbackArg_0.toString().trim());

                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    {
                        if (callbackArg_0 != null) {
                            callbackArg_0.toString();
                            {
                                if(callbackArg_0.toString() != null) {
                                    callbackArg_0.toString().trim();
                                    // Same as the email case, but source id 2 routes the trimmed
                                    // text to updatePassword.
                                    viewModel.updatePassword(callbackArg_0.toString().trim());

                                }
                            }
                        }
                    }
                }
                break;
            }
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
