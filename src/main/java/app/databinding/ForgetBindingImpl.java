/*
 * Connects a ForgetViewModel to a form of two AtmosButtons and one AtmosField. The email text
 * flows both ways, an error string and a loading flag flow into the views, and clicks and edits
 * call back into the view model. Setters and LiveData observers set bits in dirtyFlags and request
 * a rebind; executeBindings then takes and clears the bits and refreshes only the matching views.
 * The bits are 1 email, 2 error, 4 loading, 8 view model and 16 one-time listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import forget.ForgetNextClickCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ble.Event;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public final class ForgetBindingImpl extends ForgetBinding implements TextChangedListener.Listener, OnClickListener.Listener {

    /**
     * These views have ids but no bound expressions; mapBindings stores tv_title at index 4 and
     * tv_reminder at 5 of its six-slot array, while indices 0 to 3 hold the views the constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_reminder, 5);
    }

    /**
     * Callback id 1 is attached to the submit button and posts a back Event to the view model.
     */
    public final OnClickListener submitClickListener;

    /**
     * Callback id 3 is attached to the cancel button and launches forgetNextClickCoroutine in the
     * view model's scope.
     */
    public final OnClickListener mboundView3androidViewViewOnClickListener;
    public final TextChangedListener mboundView5Callback;

    /**
     * This is the inverse half of the two-way email binding: it copies the field's text into the
     * email MutableLiveData, and does nothing if the view model or its email LiveData is null.
     */
    public final InverseBindingListener editTextAttrChanged;

    public long dirtyFlags;

    public ForgetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the submit button, bindings[3] the cancel button and bindings[2] the
        // email field; bindings[0] is the root scroll view.
        super(bindingComponent, root, (AtmosButton) bindings[1], (AtmosButton) bindings[3], (AtmosField) bindings[2]);
        this.editTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String emailFieldText = AtmosBindingAdapters.getFieldText(ForgetBindingImpl.this.mEmailField);
                ForgetViewModel viewModel = ForgetBindingImpl.this.mViewModel;
                boolean viewModelIsNotNull = viewModel != null;

                if (viewModelIsNotNull) {
                    MutableLiveData<String> mailField = viewModel.getEmail();
                    boolean mailFieldIsNotNull = mailField != null;
                    if (mailFieldIsNotNull) {
                        mailField.setValue(emailFieldText);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.mSubmitButton.setTag(null);
        this.mCancelButton.setTag(null);
        this.mEmailField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mboundView5Callback = new TextChangedListener(this, 2);
        this.submitClickListener = new OnClickListener(this, 1);
        this.mboundView3androidViewViewOnClickListener = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough to refresh everything, because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        MutableLiveData liveData;
        switch (localFieldId) {
            case 0:
                liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }

                    changed = true;
                } else {
                    changed = false;
                }

                return changed;
            case 1:
                liveData = (MutableLiveData) object;
                return this.onChangeEmail(fieldId);
            case 2:
                liveData = (MutableLiveData) object;
                return this.onChangeLoading(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 2 for local field 1, which executeBindings registers to getEmailError, so an
     * emission refreshes the field's error text.
     */
    public final boolean onChangeEmail(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Marks bit 4 for local field 2, the loading LiveData, so an emission refreshes the cancel
     * button's loading state.
     */
    public final boolean onChangeLoading(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void _internalCallbackOnTextChanged(int id, String callbackArg_0) {
        ForgetViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onEmailAction();
        }

    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set during this pass triggers a
        // later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetViewModel viewModel = this.mViewModel;

        String mailErrorString;
        Boolean isLoading;
        String mailString;
        isLoading = null;
        mailString = null;
        mailErrorString = null;

        // True when any of the five bits is set. The view model may still be null here; each
        // branch then registers null, which stops observing the previous LiveData.
        boolean viewModelIsNotNull = (0x000001FL & dirtyFlags) != 0;
        if (viewModelIsNotNull) {
            // Mask 0x19 is bits 1, 8 and 16. For example, after setViewModel only bit 8 is set: 8
            // & 0x19, 8 & 0x1A and 8 & 0x1C are all non-zero, so all three LiveData values are
            // re-read and re-registered, while the 0x10 listener block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData emailLiveData;
                if (viewModel != null) {
                    emailLiveData = viewModel.getEmail();
                } else {
                    emailLiveData = null;
                }
                this.updateLiveDataRegistration(0, emailLiveData);
                if (emailLiveData != null) {
                    mailString = (String) emailLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1AL) != 0) {
                LiveData errorLiveData;
                if (viewModel != null) {
                    errorLiveData = viewModel.getEmailError();
                } else {
                    errorLiveData = null;
                }
                this.updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    mailErrorString = (String) errorLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1CL) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                this.updateLiveDataRegistration(2, loadingLiveData);
                if (loadingLiveData != null) {
                    isLoading = (Boolean) loadingLiveData.getValue();
                }
            }
        }

        // Runs only on full invalidation, so the click, inverse-binding and text-changed listeners
        // are attached once and then kept.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mSubmitButton.setOnClickListener(this.submitClickListener);
            this.mCancelButton.setOnClickListener(this.mboundView3androidViewViewOnClickListener);
            AtmosField emailEditText = this.mEmailField;
            AtmosBindingAdapters.setFieldInverseBindingListener(emailEditText, this.editTextAttrChanged);

            AtmosField mEmailErrorText = this.mEmailField;
            AtmosBindingAdapters.setFieldTextChangedListener(mEmailErrorText, this.mboundView5Callback);
        }

        if ((dirtyFlags & 0x1CL) != 0L) {
            this.mCancelButton.setLoading(isLoading);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            AtmosField setText = this.mEmailField;
            AtmosBindingAdapters.setFieldText(setText, mailString);
        }

        if ((dirtyFlags & 0x1AL) != 0L) {
            AtmosField emailErrorText = this.mEmailField;
            AtmosBindingAdapters.setFieldError(emailErrorText, mailErrorString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        ForgetViewModel viewModel;
        switch (id) {
            case 1:
                viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.getBackEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    final ForgetViewModel model = viewModel;
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared rather than when the view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ForgetNextClickCoroutineKt.forgetNextClickCoroutine(model, continuation));
                }
        }
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // 7 is the viewModel variable's id, the one setViewModel notifies.

        if (7 == variableId) {

            setViewModel((ForgetViewModel) variable);

            return true;

        }

        return false;

    }


    @Override
    public final void setViewModel(ForgetViewModel viewModel) {
        // Bit 8 is part of all three LiveData masks, so the next pass re-reads every value from
        // the new view model; the listener block needs bit 16 and does not run again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
