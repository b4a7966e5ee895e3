/*
 * Gives the BleSyncFailDialog nested in MyListEditorFragment its viewModelFactory field. The
 * provider is kept from construction, and injectMembers fetches a factory from it and passes it to
 * the static injectViewModelFactory. A dialog used before either method runs still has no factory.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListEditorFragment_BleSyncFailDialog_MembersInjector implements MembersInjector<MyListEditorFragment.BleSyncFailDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListEditorFragment_BleSyncFailDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListEditorFragment.BleSyncFailDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListEditorFragment_BleSyncFailDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListEditorFragment.BleSyncFailDialog instance) {
    // Injecting the same dialog twice replaces the earlier factory with whatever the provider
    // returns now.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListEditorFragment.BleSyncFailDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
