/*
 * Supplies DeviceInfoFragment with its ViewModelProvider.Factory and its DispatcherProvider. Both
 * Providers are stored at construction and read only inside injectMembers, which sets the factory
 * first and the dispatcher second through the two static setters.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DeviceInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DeviceInfoFragment_MembersInjector(viewModelFactoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injection reads both Providers again. The two setters touch separate fields, so the
    // order between them does not change the result.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectViewModelFactory(DeviceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatcherProvider(DeviceInfoFragment instance,
      DispatcherProvider dispatcherProvider) {
    // The fragment's field is written directly, so renaming or hiding it requires changing this
    // setter too.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
