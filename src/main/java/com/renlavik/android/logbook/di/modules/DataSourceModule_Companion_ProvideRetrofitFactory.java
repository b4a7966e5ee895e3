/*
 * Supplies Retrofit by passing an OkHttpClient, a Gson and a URL string to provideRetrofit on a
 * held DataSourceModule.Companion. Its OkHttpClient input can come from the OkHttpClient factory,
 * which in turn pulls both interceptors. So one get() here can fan out into several module calls.
 */
package com.renlavik.android.logbook.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataSourceModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DataSourceModule.Companion module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The URL is a plain String provider handed unchanged to provideRetrofit, so the String binding
   * behind it decides the value Retrofit receives.
   */
  private final Provider<String> urlProvider;

  public DataSourceModule_Companion_ProvideRetrofitFactory(DataSourceModule.Companion module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> urlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right: client, then Gson, then URL, on every call.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), urlProvider.get());
  }

  public static DataSourceModule_Companion_ProvideRetrofitFactory create(
      DataSourceModule.Companion module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> urlProvider) {
    return new DataSourceModule_Companion_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, urlProvider);
  }

  public static Retrofit provideRetrofit(DataSourceModule.Companion instance,
      OkHttpClient okHttpClient, Gson gson, String url) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gson, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
