/*
 * Declares a binding for a login screen with three buttons and email and password fields, all
 * fixed at construction, and a public view-model reference; applying that model to the views is
 * left to a concrete subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.auth.login.LoginViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;

public abstract class LoginBinding extends ViewDataBinding {

  public final AtmosButton primaryButton;
  public final AtmosButton secondaryButton;
  public final AtmosButton tertiaryButton;
  public final AtmosField emailField;
  public final AtmosField passwordField;

  public static final int NO_FLAG = 0;

  public LoginViewModel viewModel;

  public LoginBinding(Object bindingComponent, View root, AtmosButton primaryButton,
      AtmosButton secondaryButton, AtmosButton tertiaryButton, AtmosField emailField,
      AtmosField passwordField) {
    // Passes 5 as the ViewDataBinding local field count, the number of observable fields the base
    // class tracks.
    super(bindingComponent, root, 5);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
