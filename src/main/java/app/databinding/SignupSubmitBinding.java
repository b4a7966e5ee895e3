/*
 * Gives typed access to the fragment_signup_submit views: two buttons, two input fields and a
 * title label. Inflation goes through the static inflate method, and a subclass's setViewModel
 * then connects a SignupSubmitViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public abstract class SignupSubmitBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AtmosButton buttonFirst;
    public final AtmosButton buttonSecond;
    public final AtmosField fieldFirst;
    public final AtmosField fieldSecond;
    public final TextView textTitle;
    public SignupSubmitViewModel signupSubmitViewModel;

    /**
     * The two buttons and the two fields share types, so the compiler cannot catch swapped
     * arguments. The argument order alone decides which view lands in which field.
     */
    public SignupSubmitBinding(Object obj, View view, AtmosButton buttonFirst, AtmosButton buttonSecond, 
                               AtmosField fieldFirst, AtmosField fieldSecond, TextView textTitle) {
        // Eight observable fields are tracked by the base class.
        super(obj, view, 8);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.fieldFirst = fieldFirst;
        this.fieldSecond = fieldSecond;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(SignupSubmitViewModel viewModel);

    /**
     * Inflates fragment_signup_submit into this binding.
     */
    public static SignupSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type, so a layout that generates a
        // different binding class fails with ClassCastException at runtime.
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_signup_submit, root, attachToRoot);
    }
}
