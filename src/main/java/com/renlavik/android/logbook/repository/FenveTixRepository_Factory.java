package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FenveTixRepository; unlike its siblings the constructor takes the dispatcher
 * first and the scheduler last.
 */
public final class FenveTixRepository_Factory implements Factory<FenveTixRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FenveTixRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SocialDb> socialDbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.endpointProvider = endpointProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.socialDbProvider = socialDbProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FenveTixRepository get() {
    // The provider order here follows the FenveTixRepository constructor, not the order the other
    // factories use, and must keep following it.
    return newInstance(dispatcherProvider.get(), endpointProvider.get(), sharedPreferencesProvider.get(), socialDbProvider.get(), schedulerProvider.get());
  }

  /**
   * Holds the providers lazily; nothing is built until get() is called.
   */
  public static FenveTixRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SocialDb> socialDbProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FenveTixRepository_Factory(dispatcherProvider, endpointProvider, sharedPreferencesProvider, socialDbProvider, schedulerProvider);
  }

  /**
   * Direct construction path with the dispatcher, endpoint, preferences, database, scheduler order
   * the FenveTixRepository constructor expects.
   */
  public static FenveTixRepository newInstance(DispatcherProvider dispatcherProvider,
      EndpointProvider endpointProvider, SharedPreferences sharedPreferences, SocialDb socialDb,
      SchedulerProvider schedulerProvider) {
    return new FenveTixRepository(dispatcherProvider, endpointProvider, sharedPreferences, socialDb, schedulerProvider);
  }
}
