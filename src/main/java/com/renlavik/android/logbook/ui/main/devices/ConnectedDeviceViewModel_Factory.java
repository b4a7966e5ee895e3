/*
 * Builds ConnectedDeviceViewModel instances from five Providers: the device and user repositories,
 * SharedPreferences, the DispatcherProvider and the AtmosManager. create and the constructor only
 * store the Providers, and nothing is resolved until get() runs. Each get() pulls one value from
 * every Provider and passes them to newInstance, which calls the ViewModel constructor directly.
 * Every call therefore yields a new ViewModel object, even when the Providers return shared
 * dependencies.
 */
package com.renlavik.android.logbook.ui.main.devices;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.repository.DeviceRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDeviceViewModel_Factory implements Factory<ConnectedDeviceViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  public ConnectedDeviceViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.atmosManagerProvider = atmosManagerProvider;
  }

  @Override
  public ConnectedDeviceViewModel get() {
    // Arguments go by position, so this order must track newInstance and the ViewModel constructor
    // whenever either changes. Each Provider is asked for exactly one value per call.
    return newInstance(deviceRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), atmosManagerProvider.get());
  }

  public static ConnectedDeviceViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    return new ConnectedDeviceViewModel_Factory(deviceRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider, dispatcherProvider, atmosManagerProvider);
  }

  /**
   * This static entry point skips the Providers and is for callers that already hold the five
   * dependencies. It adds no checks, so null arguments reach the constructor unchanged.
   */
  public static ConnectedDeviceViewModel newInstance(DeviceRepository deviceRepository,
      UserRepository userRepository, SharedPreferences sharedPreferences,
      DispatcherProvider dispatcherProvider, AtmosManager atmosManager) {
    return new ConnectedDeviceViewModel(deviceRepository, userRepository, sharedPreferences, dispatcherProvider, atmosManager);
  }
}
