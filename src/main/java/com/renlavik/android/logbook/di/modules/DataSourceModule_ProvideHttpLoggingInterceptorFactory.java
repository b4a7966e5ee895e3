/*
 * Supplies the HttpLoggingInterceptor, the type the OkHttpClient factory in this package takes as
 * input, by calling DataSourceModule.provideHttpLoggingInterceptor with no arguments on each
 * get().
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataSourceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final DataSourceModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new DataSourceModule_ProvideHttpLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static DataSourceModule_ProvideHttpLoggingInterceptorFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module method fails here with a NullPointerException, so it never reaches
   * provideOkHttpClient.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNull(DataSourceModule.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
