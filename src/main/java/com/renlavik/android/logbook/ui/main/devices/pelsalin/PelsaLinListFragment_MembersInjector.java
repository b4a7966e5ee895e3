/*
 * Sets PelsaLinListFragment's viewModelFactory and dispatcherProvider fields from two providers
 * stored by the constructor or by create. injectMembers pulls one value from each provider in
 * turn, factory first, and assigns them through the static setters. Those setters also let a
 * caller that already holds the values set either field on its own.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelsaLinListFragment_MembersInjector implements MembersInjector<PelsaLinListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PelsaLinListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<PelsaLinListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PelsaLinListFragment_MembersInjector(viewModelFactoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PelsaLinListFragment instance) {
    // The dispatcher provider is asked only after this assignment, so an exception here leaves
    // both fields untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectViewModelFactory(PelsaLinListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatcherProvider(PelsaLinListFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
