/*
 * Supplies the MyListSyncProgressDialog nested in MyListFragment with a ViewModelProvider.Factory.
 * injectMembers pulls one factory from the stored Provider and passes it to the static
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
public final class MyListFragment_MyListSyncProgressDialog_MembersInjector implements MembersInjector<MyListFragment.MyListSyncProgressDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListFragment_MyListSyncProgressDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListFragment.MyListSyncProgressDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListFragment_MyListSyncProgressDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListFragment.MyListSyncProgressDialog instance) {
    // get() is called per injection, so each dialog gets whatever instance the Provider returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListFragment.MyListSyncProgressDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
