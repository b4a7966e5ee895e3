/*
 * Supplies NewFenveTixRepository objects to Dagger from scheduler, dispatcher, endpoint, SocialDb
 * and SharedPreferences providers. The fields and parameters keep the same order as the
 * NewFeedRepository factory. The constructor or create stores the providers, and get resolves them
 * left to right into newInstance. newInstance is the only place the repository constructor is
 * called, and it produces a new object each time.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewFenveTixRepository; its constructor signature differs from
 * FenveTixRepository's, with the scheduler first.
 */
public final class NewFenveTixRepository_Factory implements Factory<NewFenveTixRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Capture only: providers are kept as passed and first called from get, so a null one fails
   * there rather than here.
   */
  public NewFenveTixRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.endpointProvider = endpointProvider;
    this.socialDbProvider = socialDbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewFenveTixRepository get() {
    // The argument order here is scheduler first, then dispatcher, endpoint, database and
    // preferences; it must stay aligned with newInstance's parameters.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static NewFenveTixRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewFenveTixRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction path, with argument order matching the NewFenveTixRepository constructor.
   */
  public static NewFenveTixRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    // Each call constructs a separate repository, and the factory keeps no reference to it.
    return new NewFenveTixRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences);
  }
}
