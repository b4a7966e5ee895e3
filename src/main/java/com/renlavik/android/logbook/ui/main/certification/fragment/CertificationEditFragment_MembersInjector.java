/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * CertificationEditFragment. injectMembers draws the value from the held Provider and passes it to
 * the static injectViewModelFactory, which does the plain field assignment.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationEditFragment_MembersInjector implements MembersInjector<CertificationEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CertificationEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CertificationEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CertificationEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CertificationEditFragment instance) {
    // Calls get() on every injection, so which factory object the fragment receives depends on how
    // the Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CertificationEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
