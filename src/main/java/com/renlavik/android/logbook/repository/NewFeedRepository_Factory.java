/*
 * Produces NewFeedRepository objects for Dagger from scheduler, dispatcher, endpoint, SocialDb and
 * SharedPreferences providers. The factory holds the providers and resolves them only when get is
 * called. Each get forwards the five values to newInstance, which calls the NewFeedRepository
 * constructor. The signatures and argument order match the FeedRepository factory, so the two
 * repositories receive identical dependency sets.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeedRepository_Factory implements Factory<NewFeedRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved or validated until get runs.
   */
  public NewFeedRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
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
  public NewFeedRepository get() {
    // Each call asks every provider again and returns a new NewFeedRepository, never a cached one.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static NewFeedRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewFeedRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies, in the scheduler, dispatcher,
   * endpoint, database, preferences order the constructor expects.
   */
  public static NewFeedRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    return new NewFeedRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences);
  }
}
