/*
 * Binds the signup screen to a SignupViewModel. The email field and the username LiveData are kept
 * in sync in both directions, the usernameError LiveData drives the field's error, and the two
 * buttons send their clicks back through _internalCallbackOnClick. Changes set bits in dirtyFlags
 * under the object lock and call requestRebind. executeBindings then takes and clears those bits
 * and updates only the parts whose masks they hit. The listener objects are created in the
 * constructor before invalidateAll, and they are attached only on a pass that carries bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.auth.signup.SignupViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import app.ble.Event;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import kotlin.Unit;
import dateformats.RegexPatterns;

public final class SignupBindingImpl extends SignupBinding implements OnClickListener.Listener, TextChangedListener.Listener {
    /**
     * Maps the layout ids of views that carry no binding tag to their slots in the array built by
     * mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final TextChangedListener clickListenerBottom;
    public final OnClickListener clickListenerLogin;
    public final OnClickListener clickListenerSubmit;
    /**
     * Bit 0 is username, bit 1 is usernameError, bit 2 is the view model and bit 3 is the one-time
     * listener setup. Starting at -1 marks everything dirty.
     */
    public long dirtyFlags = -1L;
    /**
     * Two-way binding: text typed in the field is written back to username. If the view model or
     * the LiveData is null, the edit is dropped.
     */
    public final InverseBindingListener usernameListener = new InverseBindingListener() {
        // Reads the field's current text at the moment the listener is called, not a value passed
        // in.
        @Override
        public void onChange() {
            String text = AtmosBindingAdapters.getFieldText(SignupBindingImpl.this.emailField);
            SignupViewModel viewModel = SignupBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> username = viewModel.getUsername();
                if ((username == null ? 0 : 1) != 0) {
                    // Setting username fires slot 0 and, through onFieldChange, bit 0x1, so the
                    // next pass writes the text back to the field.
                    username.setValue(text);
                }
            }
        }
    };

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_ID_MAP = arr;
        arr.put(R.id.tv_title, 4);
        VIEW_ID_MAP.put(R.id.tv_terms, 5);
    }

    public SignupBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The array has 6 slots: 0 to 3 for tagged views, and 4 and 5 for tv_title and tv_terms
        // from VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    /**
     * The views array comes from mapBindings. Slot 0 is the NestedScrollView root, and the super
     * call hands the remaining views to the typed fields.
     */
    private SignupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AtmosButton) views[1], (AtmosButton) views[3], (AtmosField) views[2], (TextView) views[5]);
        
        ((AtmosButton) views[1]).setTag(null);
        this.loginButton.setTag(null);
        this.emailField.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        // Lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);

        // The numbers 3, 2 and 1 come back as the id in the callbacks. The listeners must exist
        // before invalidateAll, because the pass it requests attaches them.
        this.clickListenerLogin = new OnClickListener(this, 3);
        this.clickListenerBottom = new TextChangedListener(this, 2);
        this.clickListenerSubmit = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * fieldId is the local slot given to updateLiveDataRegistration (0 username, 1 usernameError),
     * and index is the property id; only index 0, the whole value, counts. Example: a new username
     * arrives as (0, obj, 0) and ORs 0x1.
     */
    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        boolean changed = false;
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            MutableLiveData<String> liveData = (MutableLiveData<String>) obj;
            return this.markFieldDirty(index);
        }
        MutableLiveData<String> liveData = (MutableLiveData<String>) obj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        // id 1 is clickListenerSubmit, set on signupButton, and posts navigate-up. id 3 is
        // clickListenerLogin, set on loginButton, and validates the username. id 2 is a
        // TextChangedListener, so it arrives at the text callback instead.
        if (id != 1) {
            if (id == 3) {
                SignupViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> usernameLd = viewModel.getUsername();
                    String username = usernameLd.getValue();
                    // A null username is checked as the empty string, so the pattern decides
                    // whether empty input is valid.
                    String safeUsername = username == null ? "" : username;
                    
                    boolean isValid = RegexPatterns.USERNAME_PATTERN.matcher(safeUsername).matches();
                    // An empty error string is written when the input is valid, so an earlier
                    // message is cleared.
                    String errorMsg = isValid ? "" : viewModel.getLanguageRepository().getString(R.string.msg_common_username_format_invalid);
                    
                    viewModel.getUsernameError().setValue(errorMsg);
                    
                    if (isValid) {
                        // The username is read again after the error is posted, and null again
                        // becomes the empty string before it goes into the event.
                        String currentUsername = usernameLd.getValue();
                        if (currentUsername == null) currentUsername = "";
                        viewModel.getSubmitEvent().setValue(new Event<>(currentUsername));
                    }
                }
            }
        } else {
            SignupViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.getNavigateUpEvent().setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    /**
     * Runs on every text change of the email field whatever the id and text are, so a format error
     * stays only until the next keystroke.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int id, String callbackArg_0) {
        SignupViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            MutableLiveData<String> errorLd = viewModel.getUsernameError();
            errorLd.setValue("");
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared together under the lock, so a change made during this
        // pass stays pending for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignupViewModel viewModel = this.viewModel;
        String username = null;
        String errorText = null;

        if ((0xfL & flags) != 0L) {
            // 0xd is bits 1, 4 and 8 and 0xe is bits 2, 4 and 8. Each value is re-read when it
            // changes, when the view model changes or on a full pass.
            if ((flags & 0xdL) != 0L) {
                // With no view model, null is registered in slot 0, which drops any earlier
                // observer, and username stays null for the field.
                MutableLiveData<String> usernameLd = viewModel != null ? viewModel.getUsername() : null;
                this.updateLiveDataRegistration(0, usernameLd);
                if (usernameLd != null) {
                    username = usernameLd.getValue();
                }
            }
            if ((flags & 0xeL) != 0L) {
                MutableLiveData<String> errorLd = viewModel != null ? viewModel.getUsernameError() : null;
                this.updateLiveDataRegistration(1, errorLd);
                if (errorLd != null) {
                    errorText = errorLd.getValue();
                }
            }
        }

        // Bit 8 comes only from invalidateAll and the initial -1, so listeners are attached once
        // per full rebind.
        if ((8L & flags) != 0L) {
            // Example: a keystroke leaves only 0x1 set. That passes the 0xd check but not this
            // one, so the listeners are not attached again.
            this.signupButton.setOnClickListener(this.clickListenerSubmit);
            this.loginButton.setOnClickListener(this.clickListenerLogin);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.emailField, this.usernameListener);
            AtmosBindingAdapters.setFieldTextChangedListener(this.emailField, this.clickListenerBottom);
        }

        if ((flags & 0xdL) != 0L) {
            // Pushing text back into the field triggers usernameListener. The round trip writes
            // the same value again.
            AtmosBindingAdapters.setFieldText(this.emailField, username);
        }

        if ((flags & 0xeL) != 0L) {
            // After valid input this writes the empty string that the click handler stored.
            AtmosBindingAdapters.setFieldError(this.emailField, errorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 8 is in both 0xd and 0xe, so both
            // values are still re-read.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Bit 0x2 lies only in mask 0xe, so a usernameError change updates just the field's error. Any
     * other index reports no change.
     */
    public final boolean markFieldDirty(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // 7 is the viewModel variable's id, the one setViewModel notifies.

        if (7 == variableId) {

            // A value that is not a SignupViewModel fails this cast; null is accepted and clears
            // the view model.
            setViewModel((SignupViewModel) variable);

            return true;

        }

        return false;

    }


    @Override
    public final void setViewModel(SignupViewModel viewModel) {
        // The field is assigned before bit 4 is set, so the pass that follows reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Notifies observers of this binding that property 7, the view model, changed.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
}
