/*
 * Sets a WelcomeFragment's view-model factory field from a Dagger Provider. injectMembers reads
 * the Provider on every call and passes its value to the static setter, which callers can also use
 * directly with a factory they already hold.
 */
package com.renlavik.android.logbook.ui.login.welcome;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WelcomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WelcomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
