/*
 * Creates FeedRepository objects for Dagger from scheduler, dispatcher, endpoint, SocialDb and
 * SharedPreferences providers. The providers are captured at construction, directly or via create,
 * and consulted only when get runs. get resolves them left to right and hands the values to
 * newInstance, which alone calls the FeedRepository constructor. A new repository results from
 * each get call.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Assignment only; a provider that is null or would fail is not noticed until get is called.
   */
  public FeedRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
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
  public FeedRepository get() {
    // No instance is remembered between calls, so each call constructs a separate FeedRepository.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static FeedRepository_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeedRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction from already resolved dependencies, in the constructor's scheduler,
   * dispatcher, endpoint, database, preferences order.
   */
  public static FeedRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    return new FeedRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences);
  }
}
