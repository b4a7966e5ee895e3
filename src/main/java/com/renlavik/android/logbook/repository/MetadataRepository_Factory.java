/*
 * Builds MetadataRepository instances for Dagger from six providers: scheduler, dispatcher,
 * endpoint, GreenDaoProvider, SharedPreferences and SocialDb. Unlike the five-provider factories
 * here, the database provider comes last, after preferences, with the GreenDao provider fourth.
 * The constructor or create stores the six providers, and get resolves them in that order.
 * newInstance then passes the values positionally to the MetadataRepository constructor.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.model.database.greendao.GreenDaoProvider;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataRepository_Factory implements Factory<MetadataRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  /**
   * The extra GreenDao source goes fourth in every parameter list here, so inserting or reordering
   * one must be mirrored in all four signatures.
   */
  private final Provider<GreenDaoProvider> greenDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SocialDb> socialDbProvider;

  public MetadataRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<GreenDaoProvider> greenDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SocialDb> socialDbProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.endpointProvider = endpointProvider;
    this.greenDaoProvider = greenDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.socialDbProvider = socialDbProvider;
  }

  @Override
  public MetadataRepository get() {
    // Providers are resolved left to right, scheduler first and SocialDb last, and a new
    // MetadataRepository is built each call.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), greenDaoProvider.get(), sharedPreferencesProvider.get(), socialDbProvider.get());
  }

  public static MetadataRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<GreenDaoProvider> greenDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SocialDb> socialDbProvider) {
    return new MetadataRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, greenDaoProvider, sharedPreferencesProvider, socialDbProvider);
  }

  /**
   * Callers holding both database objects and the other four dependencies can construct the
   * repository here directly, in this fixed order.
   */
  public static MetadataRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      GreenDaoProvider greenDaoProvider, SharedPreferences sharedPreferences, SocialDb socialDb) {
    return new MetadataRepository(schedulerProvider, dispatcherProvider, endpointProvider, greenDaoProvider, sharedPreferences, socialDb);
  }
}
