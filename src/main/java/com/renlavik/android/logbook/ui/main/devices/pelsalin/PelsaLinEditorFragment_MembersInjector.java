/*
 * Injects PelsaLinEditorFragment's ViewModelProvider.Factory and DispatcherProvider from two
 * providers kept since construction. injectMembers asks each provider once per call and assigns
 * the results through the static setters, factory first. Each static setter writes one field and
 * can be used alone.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelsaLinEditorFragment_MembersInjector implements MembersInjector<PelsaLinEditorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PelsaLinEditorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<PelsaLinEditorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PelsaLinEditorFragment_MembersInjector(viewModelFactoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PelsaLinEditorFragment instance) {
    // A failure in this provider stops injection before the dispatcher is fetched, so both fields
    // stay as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectViewModelFactory(PelsaLinEditorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatcherProvider(PelsaLinEditorFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
