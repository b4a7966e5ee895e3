/*
 * Builds `TokenManager` objects for dependency injection by keeping one `Provider` per constructor
 * argument and resolving all eight each time `get()` runs. `create` wraps a set of providers in a
 * new factory. `newInstance` calls the `TokenManager` constructor with values the caller already
 * has, and `get()` passes its resolved values to it. Nothing is cached here, so every `get()` call
 * builds a new `TokenManager` from fresh `Provider.get()` results.
 */
package com.renlavik.android.logbook.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.model.database.greendao.MetaDb;
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenManager_Factory implements Factory<TokenManager> {
  // Providers are only stored by the constructor and are not resolved until `get()`, so building
  // the factory does not build any dependency.
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SocialDb> socialDbProvider;

  private final Provider<MetaDb> metaDbProvider;

  private final Provider<AtmosManager> atmosManagerProvider;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<Retrofit> baseRetrofitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Takes the eight providers in the same order as `TokenManager`'s constructor parameters, and
  // only assigns them to the fields.
  public TokenManager_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<SocialDb> socialDbProvider,
      Provider<MetaDb> metaDbProvider, Provider<AtmosManager> atmosManagerProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.socialDbProvider = socialDbProvider;
    this.metaDbProvider = metaDbProvider;
    this.atmosManagerProvider = atmosManagerProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.baseRetrofitProvider = baseRetrofitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenManager get() {
    // Resolves each provider once per call, in constructor-parameter order, then delegates to
    // `newInstance`. Two calls therefore ask every provider twice and return two separate
    // `TokenManager` objects.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), socialDbProvider.get(), metaDbProvider.get(), atmosManagerProvider.get(), baseOkHttpClientProvider.get(), baseRetrofitProvider.get(), sharedPreferencesProvider.get());
  }

  // Static entry point that only forwards the providers to the constructor. Callers use this
  // instead of `new`.
  public static TokenManager_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<SocialDb> socialDbProvider,
      Provider<MetaDb> metaDbProvider, Provider<AtmosManager> atmosManagerProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider, Provider<Retrofit> baseRetrofitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenManager_Factory(contextProvider, dispatcherProvider, socialDbProvider, metaDbProvider, atmosManagerProvider, baseOkHttpClientProvider, baseRetrofitProvider, sharedPreferencesProvider);
  }

  // Lets a caller that already holds resolved dependencies construct a `TokenManager` without
  // going through providers. The argument order must match `TokenManager`'s constructor.
  public static TokenManager newInstance(Context context, DispatcherProvider dispatcherProvider,
      SocialDb socialDb, MetaDb metaDb, AtmosManager atmosManager, OkHttpClient baseOkHttpClient,
      Retrofit baseRetrofit, SharedPreferences sharedPreferences) {
    return new TokenManager(context, dispatcherProvider, socialDb, metaDb, atmosManager, baseOkHttpClient, baseRetrofit, sharedPreferences);
  }
}
