/*
 * Dagger members injector for the nested SelectTypeDialog of FeedbackFragment. It sets the
 * dialog's viewModelFactory field from a Provider, the same way the fragment's own injector does.
 */
package com.renlavik.android.logbook.ui.main.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_SelectTypeDialog_MembersInjector implements MembersInjector<FeedbackFragment.SelectTypeDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedbackFragment_SelectTypeDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment.SelectTypeDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedbackFragment_SelectTypeDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment.SelectTypeDialog instance) {
    // Resolves the provider once per call and delegates to the static setter below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller assign an already-obtained factory without holding a provider. The assignment
   * requires the dialog's field to be visible from this package.
   */
  public static void injectViewModelFactory(FeedbackFragment.SelectTypeDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
