/*
 * Assembles the Retrofit instance from an OkHttpClient, a Gson and a String url, each obtained
 * from its provider when get() runs and passed in that order to DataSourceModule.provideRetrofit.
 * Since the client provider is asked on every get(), whether one client is shared across calls
 * depends on how that provider is scoped.
 */
package com.renlavik.android.logbook.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataSourceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The url comes through a provider rather than being fixed here, so the base address is whatever
   * the graph binds for this String.
   */
  private final Provider<String> urlProvider;

  public DataSourceModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), urlProvider.get());
  }

  public static DataSourceModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> urlProvider) {
    return new DataSourceModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, urlProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson, String url) {
    return Preconditions.checkNotNull(DataSourceModule.provideRetrofit(okHttpClient, gson, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
