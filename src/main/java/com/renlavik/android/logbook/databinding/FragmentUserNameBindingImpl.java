/*
 * Binds a user-name sign-up screen to its view model. The username field shows the view model's
 * userName LiveData and sends trimmed edits back through updateUserName, and a second text view
 * gets link-clickable movement. invalidateAll, setViewModel and onFieldChange record changes as
 * bits in mDirtyFlags and then request a rebind. executeBindings takes a snapshot of the flags,
 * clears them under the lock and applies only the affected updates. Edits reach the view model
 * through _internalCallbackAfterTextChanged, whose text watcher is installed on a full
 * invalidation.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.BR;
import com.renlavik.android.logbook.R;

public class FragmentUserNameBindingImpl extends FragmentUserNameBinding implements com.renlavik.android.logbook.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text input layout is mapped by id alone; index 3 is its slot in the array that
        // mapBindings fills, and the private constructor casts it back from the same index.
        sViewsWithIds.put(R.id.til_username, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from root: indexes 0 to 2 are the views used here, and 3 is
        // the text input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the userName LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renlavik.android.logbook.generated.callback.AfterTextChanged(this, 1);
        // Marks everything dirty, so the first executeBindings installs the movement method and
        // text watcher and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It alone triggers the setup step in
                // executeBindings, and because it lies inside the 0x7 mask it also refreshes the
                // text.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so the next pass re-reads and re-registers its
            // userName LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a BR._all notification sets the 0x1 bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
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
            // Reading and clearing the flags in one locked step keeps any flag set after this
            // point for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValue = null;
        com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Runs even when viewModelUserName is null, so an observer left on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        android.text.method.MovementMethod tvTermOfServicemovementMethod = null;
        // Runs only on full invalidation. Replacing the view model does not need a new watcher,
        // because the callback reads mViewModel each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            tvTermOfServicemovementMethod = android.text.method.LinkMovementMethod.getInstance();

            this.mboundView2.setMovementMethod(tvTermOfServicemovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; with no view model or no value, the field is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel viewModel = mViewModel;



        // mViewModel was copied into a local above, so the null check and the call use the same
        // object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The first trim inside the block discards its result; only the reassignment below
            // keeps the trimmed text.
            if (((callbackArg_0) != null)) {

                // callbackArg_0.toString()
                java.lang.String callbackArg_0ToString = null;


                if ((callbackArg_0) != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0ToString = callbackArg_0.toString();
                    // read callbackArg_0.toString().trim()
                    callbackArg_0ToString.trim();
                }


                // read callbackArg_0.toString().trim()
                callbackArg_0ToString = callbackArg_0ToString.trim();



                // For example, typed text " diver " reaches the view model as "diver".
                viewModel.updateUserName(callbackArg_0ToString);
            }
        }
    }
}
