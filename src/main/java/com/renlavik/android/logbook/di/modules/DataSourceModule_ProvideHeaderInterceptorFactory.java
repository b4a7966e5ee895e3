/*
 * Supplies the HeaderInterceptor from DataSourceModule.provideHeaderInterceptor, which takes no
 * inputs, so one shared factory instance serves all callers while each get() still calls the
 * module method again.
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xlet.android.librares.kotlin.utils.network.interceptor.HeaderInterceptor;

public final class DataSourceModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  /**
   * A single instance is enough because the factory holds no providers or other state; create()
   * returns this same object each time.
   */
  private static final DataSourceModule_ProvideHeaderInterceptorFactory INSTANCE = new DataSourceModule_ProvideHeaderInterceptorFactory();

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor();
  }

  public static DataSourceModule_ProvideHeaderInterceptorFactory create() {
    return INSTANCE;
  }

  public static HeaderInterceptor provideHeaderInterceptor() {
    return Preconditions.checkNotNull(DataSourceModule.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
