/*
 * Sets the two injected fields of MyListEditorFragment, its ViewModelProvider.Factory and its
 * DispatcherProvider, from providers stored at construction. injectMembers fetches one value from
 * each provider and passes them to the two static setters, factory first. The static setters can
 * also be called one at a time when only one field needs setting.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListEditorFragment_MembersInjector implements MembersInjector<MyListEditorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MyListEditorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<MyListEditorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyListEditorFragment_MembersInjector(viewModelFactoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(MyListEditorFragment instance) {
    // If this provider throws, neither field is set, because the dispatcher is assigned only after
    // this line.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectViewModelFactory(MyListEditorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatcherProvider(MyListEditorFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
