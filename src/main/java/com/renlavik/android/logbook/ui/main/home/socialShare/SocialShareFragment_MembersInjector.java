/*
 * Fills the share fragment's view model factory field through Dagger. injectMembers resolves the
 * provider once per call and passes the result to the static injectViewModelFactory, which assigns
 * the field directly. The field must therefore be visible from this package.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialShareFragment_MembersInjector implements MembersInjector<SocialShareFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialShareFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialShareFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SocialShareFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialShareFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialShareFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any value already in the field, so injecting twice leaves the last factory
    // obtained.
    instance.viewModelFactory = viewModelFactory;
  }
}
