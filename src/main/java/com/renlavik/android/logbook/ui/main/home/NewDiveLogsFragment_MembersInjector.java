/*
 * Dagger members injector that sets NewDiveLogsFragment's viewModelFactory field from a Provider
 * of ViewModelProvider.Factory.
 */
package com.renlavik.android.logbook.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDiveLogsFragment_MembersInjector implements MembersInjector<NewDiveLogsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewDiveLogsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewDiveLogsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewDiveLogsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewDiveLogsFragment instance) {
    // Takes one factory from the provider on each injection and hands it to the static setter,
    // which performs the only field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      NewDiveLogsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
