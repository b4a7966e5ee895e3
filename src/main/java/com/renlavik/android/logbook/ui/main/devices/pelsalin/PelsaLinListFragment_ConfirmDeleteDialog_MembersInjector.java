/*
 * Follows Dagger's MembersInjector contract for PelsaLinListFragment.ConfirmDeleteDialog. The
 * provider passed to create or to the constructor is kept. Each injectMembers call fetches a
 * ViewModelProvider.Factory from it and assigns the factory through the static
 * injectViewModelFactory. The dialog's field stays unset until one of those two methods runs on
 * it.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the view model factory into the dialog nested in PelsaLinListFragment.
 */
public final class PelsaLinListFragment_ConfirmDeleteDialog_MembersInjector implements MembersInjector<PelsaLinListFragment.ConfirmDeleteDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PelsaLinListFragment_ConfirmDeleteDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PelsaLinListFragment.ConfirmDeleteDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PelsaLinListFragment_ConfirmDeleteDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PelsaLinListFragment.ConfirmDeleteDialog instance) {
    // Fetches a factory on every call, so injecting the same dialog again replaces the earlier
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PelsaLinListFragment.ConfirmDeleteDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
