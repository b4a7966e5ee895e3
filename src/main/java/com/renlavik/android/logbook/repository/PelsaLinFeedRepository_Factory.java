/*
 * Creates PelsaLinFeedRepository instances for Dagger from three providers: endpoint, SocialDb and
 * SharedPreferences. The constructor or create stores them, and get resolves each provider once
 * per call in that order. get then passes the values to newInstance, which calls the
 * three-argument repository constructor.
 */
package com.renlavik.android.logbook.repository;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.api.endpoint.EndpointProvider;
import com.renlavik.android.logbook.model.database.SocialDb;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PelsaLinFeedRepository; it takes neither a scheduler nor a dispatcher, only
 * the endpoint, database and preferences.
 */
public final class PelsaLinFeedRepository_Factory implements Factory<PelsaLinFeedRepository> {
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the three providers without resolving them, so none of these dependencies is created
   * before get.
   */
  public PelsaLinFeedRepository_Factory(Provider<EndpointProvider> endpointProvider,
      Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.endpointProvider = endpointProvider;
    this.socialDbProvider = socialDbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PelsaLinFeedRepository get() {
    // Left-to-right evaluation asks for the endpoint first and preferences last; a new repository
    // comes back every call.
    return newInstance(endpointProvider.get(), socialDbProvider.get(), sharedPreferencesProvider.get());
  }

  public static PelsaLinFeedRepository_Factory create(
      Provider<EndpointProvider> endpointProvider, Provider<SocialDb> socialDbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PelsaLinFeedRepository_Factory(endpointProvider, socialDbProvider, sharedPreferencesProvider);
  }

  public static PelsaLinFeedRepository newInstance(EndpointProvider endpointProvider,
      SocialDb socialDb, SharedPreferences sharedPreferences) {
    // Positional order endpoint, database, preferences must stay matched to the
    // PelsaLinFeedRepository constructor.
    return new PelsaLinFeedRepository(endpointProvider, socialDb, sharedPreferences);
  }
}
