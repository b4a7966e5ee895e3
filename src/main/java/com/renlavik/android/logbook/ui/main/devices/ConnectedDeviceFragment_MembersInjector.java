/*
 * Sets the two injectable fields of ConnectedDeviceFragment, its ViewModelProvider.Factory and its
 * AtmosManager, from Providers handed in at construction. injectMembers takes one value from each
 * Provider and passes it to the matching static setter, factory first. The setters can also be
 * called on their own to place a given value without any Provider.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDeviceFragment_MembersInjector implements MembersInjector<ConnectedDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  public ConnectedDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.atmosManagerProvider = atmosManagerProvider;
  }

  public static MembersInjector<ConnectedDeviceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtmosManager> atmosManagerProvider) {
    return new ConnectedDeviceFragment_MembersInjector(viewModelFactoryProvider, atmosManagerProvider);
  }

  @Override
  public void injectMembers(ConnectedDeviceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAtmosManager(instance, atmosManagerProvider.get());
  }

  public static void injectViewModelFactory(ConnectedDeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must stay visible from this
    // package. Nothing is checked, and a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAtmosManager(ConnectedDeviceFragment instance,
      AtmosManager atmosManager) {
    instance.atmosManager = atmosManager;
  }
}
