/*
 * Builds MyListViewModel instances for Dagger. Four Providers are kept from construction, and each
 * get() draws one value from every one of them in a fixed order: device repository, user
 * repository, dispatcher provider, AtmosManager. It then hands them to newInstance, which calls
 * the view model constructor with the same order. create is the static way to build this factory,
 * and newInstance lets code that already holds the four dependencies construct the view model
 * without Providers.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import com.renlavik.android.logbook.repository.DeviceRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  public MyListViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.atmosManagerProvider = atmosManagerProvider;
  }

  @Override
  public MyListViewModel get() {
    // Nothing is cached, so every call yields a new MyListViewModel built from whatever the four
    // Providers return at that time.
    return newInstance(deviceRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), atmosManagerProvider.get());
  }

  public static MyListViewModel_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    return new MyListViewModel_Factory(deviceRepositoryProvider, userRepositoryProvider, dispatcherProvider, atmosManagerProvider);
  }

  // Calls the constructor directly, so changing MyListViewModel's parameters requires matching
  // changes here, in get and in create.
  public static MyListViewModel newInstance(DeviceRepository deviceRepository,
      UserRepository userRepository, DispatcherProvider dispatcherProvider,
      AtmosManager atmosManager) {
    return new MyListViewModel(deviceRepository, userRepository, dispatcherProvider, atmosManager);
  }
}
