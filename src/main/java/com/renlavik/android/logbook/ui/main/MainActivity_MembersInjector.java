/*
 * Injects seven fields of a MainActivity, from a fragment injector and a view-model factory to a
 * notification repository. One Provider per field is fixed at construction, and injectMembers
 * reads each Provider once per call and hands the value to that field's static setter. The setters
 * only assign, so they can be called on their own with a value already at hand, and every field
 * they write must be reachable from this package.
 */
package com.renlavik.android.logbook.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.repository.NotificationRepository;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Typed for Fragment, so the injector it yields handles injection of Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  /**
   * Holds a Provider of EndpointProvider; the field name drops the usual Provider suffix, so
   * endpointProvider.get() returns the EndpointProvider itself.
   */
  private final Provider<EndpointProvider> endpointProvider;

  /**
   * Likewise a Provider of SchedulerProvider, named without a second Provider suffix.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * All seven providers have different types, so a positional mix-up here or in create fails to
   * compile rather than injecting the wrong value.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AtmosManager> atmosManagerProvider, Provider<EndpointProvider> endpointProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.atmosManagerProvider = atmosManagerProvider;
    this.endpointProvider = endpointProvider;
    this.schedulerProvider = schedulerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AtmosManager> atmosManagerProvider, Provider<EndpointProvider> endpointProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider, atmosManagerProvider, endpointProvider, schedulerProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are fetched here at injection time, not when the injector is built, and each setter
    // works alone, so no field depends on another having been set first.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAtmosManager(instance, atmosManagerProvider.get());
    injectEndpointProvider(instance, endpointProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    // Adding a field means a new Provider field, a new constructor and create parameter, a new
    // static setter and a new call in this sequence.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else, letting a caller inject a single
   * dependency without this class's providers.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAtmosManager(MainActivity instance, AtmosManager atmosManager) {
    instance.atmosManager = atmosManager;
  }

  public static void injectEndpointProvider(MainActivity instance,
      EndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectSchedulerProvider(MainActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectNotificationRepository(MainActivity instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
