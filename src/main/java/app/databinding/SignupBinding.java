/*
 * Holds the views of fragment_signup (two buttons, an email field and a message text) plus the
 * SignupViewModel that layout binds to. inflate builds the concrete binding, which also implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.auth.signup.SignupViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public abstract class SignupBinding extends ViewDataBinding {
    public final AtmosButton signupButton;
    public final AtmosButton loginButton;
    public final AtmosField emailField;
    public final TextView messageText;
    public SignupViewModel viewModel;

    public SignupBinding(Object obj, View root, AtmosButton signupButton, AtmosButton loginButton, AtmosField emailField, TextView messageText) {
        // 2 reserves two observable slots for the data sources that the layout's expressions
        // watch.
        super(obj, root, 2);
        this.signupButton = signupButton;
        this.loginButton = loginButton;
        this.emailField = emailField;
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete binding. Until it is called, the public viewModel field stays
     * null.
     */
    public abstract void setViewModel(SignupViewModel viewModel);

    public static final int defaultIndex = 0;

    /**
     * Inflates fragment_signup into this binding.
     */
    public static SignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_signup, root, attachToRoot);
    }
}
