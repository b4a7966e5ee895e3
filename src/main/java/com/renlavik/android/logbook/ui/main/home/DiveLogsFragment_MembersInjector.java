/*
 * Dagger members injector that sets DiveLogsFragment's viewModelFactory field from a Provider of
 * ViewModelProvider.Factory.
 */
package com.renlavik.android.logbook.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiveLogsFragment_MembersInjector implements MembersInjector<DiveLogsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DiveLogsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiveLogsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiveLogsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiveLogsFragment instance) {
    // Resolves the provider and delegates to the static setter, so both entry points assign the
    // field the same way.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      DiveLogsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
