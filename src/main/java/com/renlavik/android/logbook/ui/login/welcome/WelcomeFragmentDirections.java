/*
 * Builds the two argument-free navigation actions that leave the welcome screen, one to login and
 * one to the sign-up parent screen; each holds only an action id.
 */
package com.renlavik.android.logbook.ui.login.welcome;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static NavDirections actionWelcomeFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment);
  }

  public static NavDirections actionWelcomeFragmentToSignUpParentFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpParentFragment);
  }
}
