/*
 * Dagger members injector that sets UserMenuFragment's viewModelFactory field from a Provider of
 * ViewModelProvider.Factory.
 */
package com.renlavik.android.logbook.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMenuFragment_MembersInjector implements MembersInjector<UserMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserMenuFragment instance) {
    // Resolves the provider on each call and passes the result to the static setter below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      UserMenuFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
