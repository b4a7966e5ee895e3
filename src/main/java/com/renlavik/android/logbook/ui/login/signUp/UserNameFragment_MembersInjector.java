/*
 * Supplies a UserNameFragment with its ViewModelProvider.Factory. The injector stores a Provider,
 * and each injectMembers call takes one factory from it and hands it to the static
 * injectViewModelFactory, which writes the fragment's package-visible field.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNameFragment_MembersInjector implements MembersInjector<UserNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserNameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct field write needs this class in the fragment's package; moving either class to
    // another package breaks the assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
