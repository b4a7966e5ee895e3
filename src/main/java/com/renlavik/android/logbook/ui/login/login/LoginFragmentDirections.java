/*
 * Supplies the navigation action from the login screen to the forgot-password screen; the action
 * carries no arguments, only its action id from R.
 */
package com.renlavik.android.logbook.ui.login.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }
}
