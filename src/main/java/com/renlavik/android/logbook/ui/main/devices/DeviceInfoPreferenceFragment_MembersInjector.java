/*
 * Injects the viewModelFactory field of DeviceInfoPreferenceFragment. A single Provider is kept
 * from construction, and injectMembers reads it on every call and passes the value to the static
 * setter.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoPreferenceFragment_MembersInjector implements MembersInjector<DeviceInfoPreferenceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceInfoPreferenceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceInfoPreferenceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceInfoPreferenceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoPreferenceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceInfoPreferenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct write with no check, so a null factory from the Provider is stored
    // unchanged and any second injection overwrites the previous one.
    instance.viewModelFactory = viewModelFactory;
  }
}
