/*
 * Assigns the fragment's view model factory field: injectMembers gets a factory from the provider
 * held since construction and passes it to the static injectViewModelFactory, which writes the
 * field directly, so that field must be accessible from this package.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory field on a PelsaLinFeedFragment from a provider.
 */
public final class PelsaLinFeedFragment_MembersInjector implements MembersInjector<PelsaLinFeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PelsaLinFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PelsaLinFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PelsaLinFeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls get() on every injection, so whether fragments share one factory depends on what the
   * provider returns.
   */
  @Override
  public void injectMembers(PelsaLinFeedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PelsaLinFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
