/*
 * Sets the viewModelFactory field of a CertificationFragment: injectMembers obtains a
 * ViewModelProvider.Factory from the stored Provider and delegates to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationFragment_MembersInjector implements MembersInjector<CertificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CertificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CertificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CertificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CertificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CertificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes without a null check, so a null factory passed here is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
