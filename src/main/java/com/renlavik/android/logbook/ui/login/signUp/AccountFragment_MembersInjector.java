/*
 * Sets an AccountFragment's viewModelFactory from a Provider. injectMembers takes one factory from
 * the provider per call and passes it to the static injectViewModelFactory, which assigns the
 * package-visible field directly. create is a static alternative to the constructor.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check; whatever the provider returned is assigned.
    instance.viewModelFactory = viewModelFactory;
  }
}
