/*
 * Gives MyListFragment.MultiUpdateToDialog its ViewModelProvider.Factory. injectMembers takes a
 * factory from the Provider kept since construction and passes it to the static
 * injectViewModelFactory, which stores it in the dialog's viewModelFactory field.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListFragment_MultiUpdateToDialog_MembersInjector implements MembersInjector<MyListFragment.MultiUpdateToDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyListFragment_MultiUpdateToDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListFragment.MultiUpdateToDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyListFragment_MultiUpdateToDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListFragment.MultiUpdateToDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListFragment.MultiUpdateToDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns directly; a second injection replaces the factory set by the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
