/*
 * Supplies a ViewModelProvider.Factory to the BleDisconnectDialog nested in MyListEditorFragment,
 * under Dagger's MembersInjector contract. create and the constructor only store the provider. A
 * factory is fetched each time injectMembers runs, so the dialog's viewModelFactory field stays
 * unset until that call or a direct injectViewModelFactory call is made.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListEditorFragment_BleDisconnectDialog_MembersInjector implements MembersInjector<MyListEditorFragment.BleDisconnectDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListEditorFragment_BleDisconnectDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListEditorFragment.BleDisconnectDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListEditorFragment_BleDisconnectDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListEditorFragment.BleDisconnectDialog instance) {
    // Whether repeated calls receive a fresh factory or a shared one depends on how the provider's
    // binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListEditorFragment.BleDisconnectDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
