/*
 * Fills the viewModelFactory field of ConnectedDeviceFragment.SyncDialog from a single Provider.
 * The static create method and the public constructor build the same injector. injectMembers reads
 * the Provider once per call and delegates to the static setter.
 */
package com.renlavik.android.logbook.ui.main.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDeviceFragment_SyncDialog_MembersInjector implements MembersInjector<ConnectedDeviceFragment.SyncDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConnectedDeviceFragment_SyncDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectedDeviceFragment.SyncDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConnectedDeviceFragment_SyncDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectedDeviceFragment.SyncDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field write with no null check, so the dialog's field must be reachable from
   * this package and whatever value arrives, null included, is stored.
   */
  public static void injectViewModelFactory(ConnectedDeviceFragment.SyncDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
