/*
 * Builds MyListEditorViewModel instances for Dagger. The four Providers are kept from
 * construction, and each get() asks every one of them for a value in a fixed order: application
 * context, device repository, dispatcher provider, AtmosManager. It then passes those values to
 * newInstance, which calls the view model constructor in that same order. create is the static way
 * to build the factory, and newInstance serves callers that already hold the four dependencies and
 * want to skip the Providers.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.content.Context;

import com.renlavik.android.logbook.repository.DeviceRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListEditorViewModel_Factory implements Factory<MyListEditorViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  public MyListEditorViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.atmosManagerProvider = atmosManagerProvider;
  }

  @Override
  public MyListEditorViewModel get() {
    // Nothing is cached here, so each call returns a new view model built from whatever the
    // Providers hand out at that moment.
    return newInstance(applicationContextProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get(), atmosManagerProvider.get());
  }

  public static MyListEditorViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    return new MyListEditorViewModel_Factory(applicationContextProvider, deviceRepositoryProvider, dispatcherProvider, atmosManagerProvider);
  }

  // Calls the constructor directly, so any change to MyListEditorViewModel's parameter list has to
  // be reflected here, in get and in create.
  public static MyListEditorViewModel newInstance(Context applicationContext,
      DeviceRepository deviceRepository, DispatcherProvider dispatcherProvider,
      AtmosManager atmosManager) {
    return new MyListEditorViewModel(applicationContext, deviceRepository, dispatcherProvider, atmosManager);
  }
}
