/*
 * Builds the OkHttpClient from the two interceptors, pulling one of each from its provider on
 * every get() and passing both to DataSourceModule.provideOkHttpClient. The header interceptor is
 * resolved before the logging interceptor because Java evaluates arguments left to right.
 * OkHttpClient is in turn the type the Retrofit factory in this package takes as input.
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import xlet.android.librares.kotlin.utils.network.interceptor.HeaderInterceptor;

public final class DataSourceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public DataSourceModule_ProvideOkHttpClientFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(headerInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideOkHttpClientFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new DataSourceModule_ProvideOkHttpClientFactory(headerInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Takes already built interceptors, so callers can skip the providers entirely; a null client
   * from the module method raises a NullPointerException with the message below.
   */
  public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(DataSourceModule.provideOkHttpClient(headerInterceptor, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
