/*
 * Sets the viewModelFactory field of the ConfirmOta class nested in DeviceInfoFragment. The
 * injector keeps one Provider, and each injectMembers call asks it for a value and forwards that
 * to the static setter. The setter can also be used alone to place a chosen factory.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragment_ConfirmOta_MembersInjector implements MembersInjector<DeviceInfoFragment.ConfirmOta> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceInfoFragment_ConfirmOta_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceInfoFragment.ConfirmOta> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceInfoFragment_ConfirmOta_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment.ConfirmOta instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceInfoFragment.ConfirmOta instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
