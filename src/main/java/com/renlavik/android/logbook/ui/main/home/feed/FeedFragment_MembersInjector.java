/*
 * Fills a FeedFragment's viewModelFactory field from a provider: injectMembers asks the provider
 * for a factory and passes it to injectViewModelFactory, which does the plain field write.
 */
package com.renlavik.android.logbook.ui.main.home.feed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The provider is asked again on every call, so two fragments get the same factory or
    // different ones depending on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
