/*
 * Binds a login layout's three buttons and two text fields to a LoginViewModel in both directions.
 * Each LiveData the layout reads (email error, loading, email, password error, password) owns one
 * observer slot and one dirty bit. A change arrives through onFieldChange and sets its bit, and
 * the next executeBindings pass re-reads and applies only the values whose masks match. Bit 32
 * marks a new view model and bit 64 a full refresh. User actions return through numbered click and
 * text-change listeners, and two watchers copy typed text back into the model's email and password
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ble.Event;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import androidx.lifecycle.ViewModelKt;
import app.login.LoginOnNextClickContinuationKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.auth.login.LoginViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public final class LoginBindingImpl extends LoginBinding implements OnClickListener.Listener, TextChangedListener.Listener {

    /**
     * Maps tv_title to slot 6 of the bindings array, for a view located by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final EmailWatcher emailWatcher = new EmailWatcher();
    public final PasswordWatcher passwordWatcher = new PasswordWatcher();
    /**
     * Pending-work bits: 1 email error, 2 loading, 4 email, 8 password error, 16 password, 32 view
     * model, 64 full refresh. The field starts with every bit set, and the constructor's
     * invalidateAll then resets it to 64.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener backClickListener;
    public final TextChangedListener emailFocusListener;
    public final OnClickListener submitClickListener;
    public final TextChangedListener passwordFocusListener;
    public final OnClickListener forgotClickListener;

    static {
        viewIdMap.put(R.id.tv_title, 6);
    }

    public LoginBindingImpl(View root, DataBindingComponent component) {
        // mapBindings walks the inflated tree and fills a seven-slot array: slots 0 to 5 hold the
        // tagged views and slot 6 holds the view from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private LoginBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order comes from the layout, not from the parameter order: slots 1, 4 and 5 are the
        // buttons and slots 2 and 3 are the fields.
        super(component, root, (AtmosButton) bindings[1], (AtmosButton) bindings[4], (AtmosButton) bindings[5],
                (AtmosField) bindings[2], (AtmosField) bindings[3]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        emailField.setTag(null);
        passwordField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding return this
        // instance for that view.
        root.setTag(R.id.dataBinding, this);
        // Each listener's id is the sourceId the callbacks switch on: 1 back, 4 forgot and 5
        // submit for clicks, 2 email and 3 password for text changes. The listeners are assigned
        // before invalidateAll because the bit-64 pass attaches them.
        forgotClickListener = new OnClickListener(this, 4);
        emailFocusListener = new TextChangedListener(this, 2);
        submitClickListener = new OnClickListener(this, 5);
        passwordFocusListener = new TextChangedListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings. Only fieldId 0,
     * the whole-value change a LiveData reports, sets a bit. Returning true makes the base class
     * schedule a rebind, while false leaves the views untouched.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onErrorChanged(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onInfoChanged(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onEmailHintChanged(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onPasswordHintChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Every branch reads viewModel at click time and does nothing while it is null. postValue
     * hands the Event to the main thread later, so observers see it after this callback returns.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginViewModel model;
        switch (sourceId) {
            case 1:
                model = this.viewModel;
                if (model != null) {
                    model.getBackEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.getForgetEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                return;
            case 5:
                model = this.viewModel;
                if (model != null) {
                    final LoginViewModel loginModel = model;
                    // Runs the login step as a coroutine in viewModelScope, so it is cancelled
                    // when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> LoginOnNextClickContinuationKt.loginOnNextClickContinuation(loginModel, continuation));
                }
        }
    }

    /**
     * No text is passed on from here. The field values reach the view model through EmailWatcher
     * and PasswordWatcher; these calls only report which field fired.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, String callbackArg_0) {
        LoginViewModel model;
        switch (sourceId) {
            case 2:
                model = this.viewModel;
                if (model != null) {
                    model.onEmailDone();
                }
                return;
            case 3:
                model = this.viewModel;
                if (model != null) {
                    model.onPasswordDone();
                }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel viewModel = this.viewModel;
        String password = null;
        String emailError;
        Boolean loading;
        String email;
        String passwordError;
        // 127 covers all seven bits. Each inner mask is one LiveData bit plus 32 and 64, so a new
        // model or a full refresh re-reads everything. Example: if only the password changed, the
        // flags are 16; 16 masked with 97, 98, 100 and 104 gives 0, and with 112 gives 16, so only
        // the password is read and applied.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                LiveData emailErrorData;
                if (viewModel != null) {
                    emailErrorData = viewModel.getEmailError();
                } else {
                    emailErrorData = null;
                }
                // Registering the current LiveData in slot 0 replaces any earlier one, so after a
                // model swap the old model's LiveData is no longer observed. Passing null clears
                // the slot.
                updateLiveDataRegistration(0, emailErrorData);
                if (emailErrorData != null) {
                    emailError = (String) emailErrorData.getValue();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
            if ((dirtyFlags & 98L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 100L) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.getEmail();
                } else {
                    emailData = null;
                }
                updateLiveDataRegistration(2, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 104L) != 0L) {
                LiveData passwordErrorData;
                if (viewModel != null) {
                    passwordErrorData = viewModel.getPasswordError();
                } else {
                    passwordErrorData = null;
                }
                updateLiveDataRegistration(3, passwordErrorData);
                if (passwordErrorData != null) {
                    passwordError = (String) passwordErrorData.getValue();
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
            }
            if ((dirtyFlags & 112L) != 0L) {
                LiveData passwordData;
                if (viewModel != null) {
                    passwordData = viewModel.getPassword();
                } else {
                    passwordData = null;
                }
                updateLiveDataRegistration(4, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                }
            }
        } else {
            password = null;
            emailError = null;
            loading = null;
            email = null;
            passwordError = null;
        }

        // bit 64 is only set by invalidateAll: one-time setup of listeners and hints
        if ((dirtyFlags & 64L) != 0L) {
            // primaryButton posts the back event, secondaryButton the forgot event, and
            // tertiaryButton starts the login coroutine.
            this.primaryButton.setOnClickListener(this.backClickListener);
            this.secondaryButton.setOnClickListener(this.forgotClickListener);
            this.tertiaryButton.setOnClickListener(this.submitClickListener);
            AtmosField field = this.emailField;
            field.setHint(field.getResources().getString(R.string.lbl_common_email));
            // EmailWatcher becomes the field's inverse listener; when it fires, it writes the
            // field's text into getEmail().
            AtmosBindingAdapters.setFieldInverseBindingListener(this.emailField, this.emailWatcher);
            AtmosBindingAdapters.setFieldTextChangedListener(this.emailField, this.emailFocusListener);
            AtmosField field1 = this.passwordField;
            field1.setHint(field1.getResources().getString(R.string.lbl_common_password));
            AtmosBindingAdapters.setFieldInverseBindingListener(this.passwordField, this.passwordWatcher);
            AtmosBindingAdapters.setFieldTextChangedListener(this.passwordField, this.passwordFocusListener);
        }

        // The apply steps reuse the read masks, so a null left behind by a skipped read is never
        // written to a view.
        if ((dirtyFlags & 98L) != 0L) {
            this.tertiaryButton.setLoading(loading);
        }

        if ((dirtyFlags & 100L) != 0L) {
            AtmosBindingAdapters.setFieldText(this.emailField, email);
        }

        if ((dirtyFlags & 97L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.emailField, emailError);
        }

        if ((dirtyFlags & 112L) != 0L) {
            AtmosBindingAdapters.setFieldText(this.passwordField, password);
        }

        if ((dirtyFlags & 104L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.passwordField, passwordError);
        }
    }

    /**
     * Throws ClassCastException if a value that is not a LoginViewModel comes in under id 7. Any
     * other id returns false, telling the caller the variable does not belong to this layout.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // 7 is the viewModel variable's id, the one setViewModel notifies.

        if (7 == variableId) {

            setViewModel((LoginViewModel) variable);

            return true;

        }

        return false;

    }


    /**
     * The field is written before bit 32 is set, so the pass that requestRebind schedules reads
     * the new model and re-registers all five slots to it.
     */
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Serves slot 2, the email LiveData, and sets bit 4.
     */
    public final boolean onInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 4, the password LiveData, and sets bit 16.
     */
    public final boolean onPasswordHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags |= 16L;
                return true;
            }
        }

        return false;
    }

    /**
     * Serves slot 3, the password-error LiveData, and sets bit 8.
     */
    public final boolean onEmailHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    /**
     * Serves slot 1, the loading LiveData, and sets bit 2.
     */
    public final boolean onErrorChanged(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = this.dirtyFlags |= 2L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * True while any bit is set, including the initial 64 until the first pass clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags rather than OR-ing into them; 64 alone is enough because every read mask
     * includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * Copies the email field's text into the model's email LiveData. setValue is synchronous and
     * must run on the main thread. It also fires slot 2 and sets bit 4, so the field is rebound
     * from the stored value. It does nothing while the model or its LiveData is null.
     */
    private class EmailWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            LoginBindingImpl binding = LoginBindingImpl.this;
            String text = AtmosBindingAdapters.getFieldText(binding.emailField);
            LoginViewModel model = binding.viewModel;
            if (model != null) {
                MutableLiveData<String> email = model.getEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    }

    /**
     * Does the same for the password field, feeding getPassword() and, through slot 4, bit 16.
     */
    private class PasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            LoginBindingImpl binding = LoginBindingImpl.this;
            String text = AtmosBindingAdapters.getFieldText(binding.passwordField);
            LoginViewModel model = binding.viewModel;
            if (model != null) {
                MutableLiveData<String> password = model.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    }
}
