/*
 * Produces DeviceInfoViewModel objects from Providers of the DeviceRepository, the
 * DispatcherProvider and the AtmosManager. create only wraps the Providers without resolving any.
 * get() resolves the three Providers in that order and hands the values to newInstance, which
 * builds a new ViewModel each time.
 */
package com.renlavik.android.logbook.ui.main.devices;

import com.renlavik.android.logbook.repository.DeviceRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModel_Factory implements Factory<DeviceInfoViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  public DeviceInfoViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.atmosManagerProvider = atmosManagerProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    // The three values are passed by position and must follow the ViewModel constructor's
    // parameter order. Each get() call yields a separate DeviceInfoViewModel, even if the
    // Providers return shared objects.
    return newInstance(deviceRepositoryProvider.get(), dispatcherProvider.get(), atmosManagerProvider.get());
  }

  public static DeviceInfoViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    return new DeviceInfoViewModel_Factory(deviceRepositoryProvider, dispatcherProvider, atmosManagerProvider);
  }

  public static DeviceInfoViewModel newInstance(DeviceRepository deviceRepository,
      DispatcherProvider dispatcherProvider, AtmosManager atmosManager) {
    return new DeviceInfoViewModel(deviceRepository, dispatcherProvider, atmosManager);
  }
}
