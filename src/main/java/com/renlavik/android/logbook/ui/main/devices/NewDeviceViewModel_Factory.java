/*
 * Builds NewDeviceViewModel objects from six Providers: an RxAndroidBle RxBleClient, the device
 * and user repositories, the AtmosManager, the DispatcherProvider and SharedPreferences. The
 * constructor and create only store the Providers. Each get() resolves all six and passes them to
 * newInstance, which constructs a new ViewModel every time. The parameter order here differs from
 * ConnectedDeviceViewModel_Factory, so each factory must follow its own ViewModel's constructor.
 */
package com.renlavik.android.logbook.ui.main.devices;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.repository.DeviceRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDeviceViewModel_Factory implements Factory<NewDeviceViewModel> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewDeviceViewModel_Factory(Provider<RxBleClient> rxBleClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AtmosManager> atmosManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.atmosManagerProvider = atmosManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewDeviceViewModel get() {
    // Providers are resolved left to right in constructor order, starting with the RxBleClient. An
    // exception from any get() aborts creation before the ViewModel constructor runs.
    return newInstance(rxBleClientProvider.get(), deviceRepositoryProvider.get(), userRepositoryProvider.get(), atmosManagerProvider.get(), dispatcherProvider.get(), sharedPreferencesProvider.get());
  }

  public static NewDeviceViewModel_Factory create(Provider<RxBleClient> rxBleClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AtmosManager> atmosManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewDeviceViewModel_Factory(rxBleClientProvider, deviceRepositoryProvider, userRepositoryProvider, atmosManagerProvider, dispatcherProvider, sharedPreferencesProvider);
  }

  /**
   * This static builder is for callers that already hold the six dependencies. Values go to the
   * constructor by position with no checks, so nulls pass through and the order must follow the
   * constructor's parameters.
   */
  public static NewDeviceViewModel newInstance(RxBleClient rxBleClient,
      DeviceRepository deviceRepository, UserRepository userRepository,
      AtmosManager atmosManager, DispatcherProvider dispatcherProvider,
      SharedPreferences sharedPreferences) {
    return new NewDeviceViewModel(rxBleClient, deviceRepository, userRepository, atmosManager, dispatcherProvider, sharedPreferences);
  }
}
