/*
 * Gives the MyListSyncProgressDialog nested in MyListEditorFragment its ViewModelProvider.Factory.
 * injectMembers takes one factory from the stored Provider and passes it to the static
 * injectViewModelFactory, which writes it straight into the dialog's viewModelFactory field.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListEditorFragment_MyListSyncProgressDialog_MembersInjector implements MembersInjector<MyListEditorFragment.MyListSyncProgressDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListEditorFragment_MyListSyncProgressDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListEditorFragment.MyListSyncProgressDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListEditorFragment_MyListSyncProgressDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListEditorFragment.MyListSyncProgressDialog instance) {
    // get() is called again on every injection, so whether two dialogs share one factory depends
    // on how the Provider behaves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListEditorFragment.MyListSyncProgressDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
