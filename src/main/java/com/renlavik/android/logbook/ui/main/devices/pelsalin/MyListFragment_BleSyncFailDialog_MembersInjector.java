/*
 * Supplies MyListFragment.BleSyncFailDialog with a ViewModelProvider.Factory. injectMembers
 * fetches the factory from the stored Provider and routes it through the static
 * injectViewModelFactory, which writes it into the dialog's viewModelFactory field.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListFragment_BleSyncFailDialog_MembersInjector implements MembersInjector<MyListFragment.BleSyncFailDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListFragment_BleSyncFailDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListFragment.BleSyncFailDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListFragment_BleSyncFailDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListFragment.BleSyncFailDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListFragment.BleSyncFailDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Can also be called on its own with an existing factory, bypassing the Provider; a later call
    // overwrites the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
