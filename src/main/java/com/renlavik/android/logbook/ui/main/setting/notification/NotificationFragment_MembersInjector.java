/*
 * Sets the viewModelFactory field on a NotificationFragment through Dagger's MembersInjector.
 * create and the constructor only store the provider. injectMembers fetches one factory from it
 * per fragment and passes it to the static injectViewModelFactory, which performs the single field
 * assignment.
 */
package com.renlavik.android.logbook.ui.main.setting.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set, so injecting twice keeps the second one.
    instance.viewModelFactory = viewModelFactory;
  }
}
