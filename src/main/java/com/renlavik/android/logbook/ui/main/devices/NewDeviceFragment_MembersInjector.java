/*
 * Sets the viewModelFactory field of NewDeviceFragment using a Provider held since construction.
 * injectMembers reads that Provider once per call and passes the value to the static setter, which
 * assigns the field directly without checks.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeviceFragment_MembersInjector implements MembersInjector<NewDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewDeviceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewDeviceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewDeviceFragment instance) {
    // Calling this again on the same fragment replaces the factory with whatever the Provider now
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewDeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
