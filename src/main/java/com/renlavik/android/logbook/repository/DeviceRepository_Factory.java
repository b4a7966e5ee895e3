/*
 * Produces DeviceRepository instances for Dagger from seven providers. These are the usual
 * scheduler, dispatcher, endpoint, SocialDb and SharedPreferences, plus a CacheFileUtils and a
 * plain String named ubxToken. The factory holds the providers and resolves them only inside get,
 * which forwards the seven values to newInstance. newInstance in turn calls the repository
 * constructor with the same arguments in the same order.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import xlet.android.librares.kotlin.utils.file.CacheFileUtils;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CacheFileUtils> cacheFileUtilsProvider;

  /**
   * This is the factory's only String dependency; it is passed by position as the constructor's
   * seventh and last argument.
   */
  private final Provider<String> ubxTokenProvider;

  /**
   * Keeps all seven providers as given; none is called, so even an expensive cache or token source
   * costs nothing until get.
   */
  public DeviceRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CacheFileUtils> cacheFileUtilsProvider, Provider<String> ubxTokenProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.endpointProvider = endpointProvider;
    this.socialDbProvider = socialDbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cacheFileUtilsProvider = cacheFileUtilsProvider;
    this.ubxTokenProvider = ubxTokenProvider;
  }

  @Override
  public DeviceRepository get() {
    // Every call re-reads all seven providers, token included, so a provider whose value changes
    // gives each new repository the value current at that moment.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get(), cacheFileUtilsProvider.get(), ubxTokenProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CacheFileUtils> cacheFileUtilsProvider, Provider<String> ubxTokenProvider) {
    return new DeviceRepository_Factory(schedulerProvider, dispatcherProvider, endpointProvider, socialDbProvider, sharedPreferencesProvider, cacheFileUtilsProvider, ubxTokenProvider);
  }

  /**
   * Takes resolved values instead of providers, for a caller that has them already; the argument
   * order mirrors the DeviceRepository constructor exactly.
   */
  public static DeviceRepository newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences, CacheFileUtils cacheFileUtils,
      String ubxToken) {
    return new DeviceRepository(schedulerProvider, dispatcherProvider, endpointProvider, socialDb, sharedPreferences, cacheFileUtils, ubxToken);
  }
}
