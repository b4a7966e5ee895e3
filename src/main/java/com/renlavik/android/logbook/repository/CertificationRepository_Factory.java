/*
 * Builds CertificationRepository instances for Dagger from five providers: scheduler, dispatcher,
 * endpoint, SocialDb and SharedPreferences. The constructor, or the static create that wraps it,
 * only stores the providers. get pulls one value from each provider and passes them to
 * newInstance, which is the one place that calls the repository constructor. Nothing is cached, so
 * every get call yields a new repository.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationRepository_Factory implements Factory<CertificationRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider only shows up
   * as a NullPointerException once get runs.
   */
  public CertificationRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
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
  public CertificationRepository get() {
    // Java evaluates these arguments left to right, so the scheduler provider is asked first and
    // SharedPreferences last; that order matters only if a provider has side effects.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static CertificationRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CertificationRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  public static CertificationRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    return new CertificationRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences);
  }
}
