/*
 * Injects MyListFragment with two dependencies, a ViewModelProvider.Factory and a
 * DispatcherProvider, each taken from its own Provider stored at construction. injectMembers
 * fetches both and passes them to two static setters that assign the fragment's fields directly.
 * The setters can also be called separately to set a single field.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MyListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<MyListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyListFragment_MembersInjector(viewModelFactoryProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(MyListFragment instance) {
    // The factory is assigned before the dispatcher provider; the two writes touch different
    // fields, so each injection leaves both fields set from fresh get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectViewModelFactory(MyListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatcherProvider(MyListFragment instance,
      DispatcherProvider dispatcherProvider) {
    // Field assignment only, so the fragment's dispatcherProvider field must be accessible from
    // this package, and it holds whatever the last injection supplied.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
