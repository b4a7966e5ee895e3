/*
 * Supplies an OkHttp HttpLoggingInterceptor by calling provideHttpLoggingInterceptor on a held
 * DataSourceModule.Companion instance. The OkHttpClient factory in this package takes this type
 * alongside the header interceptor.
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataSourceModule_Companion_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final DataSourceModule.Companion module;

  public DataSourceModule_Companion_ProvideHttpLoggingInterceptorFactory(
      DataSourceModule.Companion module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept here, so each call runs the module method again.
    return provideHttpLoggingInterceptor(module);
  }

  public static DataSourceModule_Companion_ProvideHttpLoggingInterceptorFactory create(
      DataSourceModule.Companion module) {
    return new DataSourceModule_Companion_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      DataSourceModule.Companion instance) {
    // A null from the module throws a NullPointerException instead of returning.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
