/*
 * Supplies CommentRepository objects to Dagger from the same five providers the certification
 * factory uses, in the same order. The fields are filled once at construction, either directly or
 * through create. Each get reads every provider again and constructs a fresh repository through
 * newInstance. The positional order scheduler, dispatcher, endpoint, database, preferences must
 * match the CommentRepository constructor.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * No provider is invoked here, so building the factory never forces its dependencies to be
   * created.
   */
  public CommentRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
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
  public CommentRepository get() {
    // Because a new repository is built per call, two get calls give two distinct
    // CommentRepository objects, even if the providers hand back shared values.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommentRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommentRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build a CommentRepository without
   * providers; get also routes through here.
   */
  public static CommentRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    return new CommentRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences);
  }
}
