/*
 * Creates UserNameViewModel, which takes no dependencies. create always returns one shared
 * factory, while get and newInstance build a fresh view model on each call.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import dagger.internal.Factory;

public final class UserNameViewModel_Factory implements Factory<UserNameViewModel> {
  private static final UserNameViewModel_Factory INSTANCE = new UserNameViewModel_Factory();

  @Override
  public UserNameViewModel get() {
    return new UserNameViewModel();
  }

  public static UserNameViewModel_Factory create() {
    return INSTANCE;
  }

  public static UserNameViewModel newInstance() {
    return new UserNameViewModel();
  }
}
