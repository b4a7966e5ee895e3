/*
 * Holds typed references to a form's submit and cancel buttons and email field, and leaves binding
 * the view model to a concrete subclass, which calls the constructor with the inflated views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.auth.forget.ForgetViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public abstract class ForgetBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AtmosButton mSubmitButton;
    public final AtmosButton mCancelButton;
    public final AtmosField mEmailField;
    public ForgetViewModel mViewModel;

    public ForgetBinding(Object _bindingComponent, View _root, AtmosButton submitButton,
        AtmosButton cancelButton, AtmosField emailField) {
        // Three observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 3);
        this.mSubmitButton = submitButton;
        this.mCancelButton = cancelButton;
        this.mEmailField = emailField;
    }

    public abstract void setViewModel(ForgetViewModel viewModel);
}
