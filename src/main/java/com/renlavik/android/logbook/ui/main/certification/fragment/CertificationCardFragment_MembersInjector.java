/*
 * Sets a CertificationCardFragment's view-model factory field from a Dagger Provider.
 * injectMembers reads the Provider once per call and delegates to the static
 * injectViewModelFactory, which can also be called alone with a factory in hand.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationCardFragment_MembersInjector implements MembersInjector<CertificationCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CertificationCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CertificationCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CertificationCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CertificationCardFragment instance) {
    // Value is taken at injection time, not when this injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CertificationCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment, so the fragment's field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
