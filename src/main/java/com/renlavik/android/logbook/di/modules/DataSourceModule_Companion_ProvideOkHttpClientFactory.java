/*
 * Supplies an OkHttpClient, the type the Retrofit factory in this package consumes. It resolves a
 * HeaderInterceptor and an HttpLoggingInterceptor from their providers and passes both to
 * provideOkHttpClient on a held DataSourceModule.Companion. When wired to the interceptor
 * factories in this package, one get() here triggers a get() on each of them, and each calls its
 * own module method.
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import xlet.android.librares.kotlin.utils.network.interceptor.HeaderInterceptor;

public final class DataSourceModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataSourceModule.Companion module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DataSourceModule_Companion_ProvideOkHttpClientFactory(DataSourceModule.Companion module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is called on every get(), header interceptor first. This class keeps neither
    // interceptor nor the client between calls.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static DataSourceModule_Companion_ProvideOkHttpClientFactory create(
      DataSourceModule.Companion module, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new DataSourceModule_Companion_ProvideOkHttpClientFactory(module, headerInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(DataSourceModule.Companion instance,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
