/*
 * Dagger members injector that fills FeedbackFragment's viewModelFactory field from a Provider of
 * ViewModelProvider.Factory. create wraps the provider, and injectMembers pulls one factory from
 * it on each call.
 */
package com.renlavik.android.logbook.ui.main.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedbackFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Calls get on every injection, so each injected fragment receives whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      FeedbackFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory cannot be private in FeedbackFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
