/*
 * Supplies a HeaderInterceptor by calling provideHeaderInterceptor on a held
 * DataSourceModule.Companion instance. The OkHttpClient factory in this package takes this type as
 * one of its two interceptor inputs.
 */
package com.renlavik.android.logbook.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xlet.android.librares.kotlin.utils.network.interceptor.HeaderInterceptor;

public final class DataSourceModule_Companion_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final DataSourceModule.Companion module;

  public DataSourceModule_Companion_ProvideHeaderInterceptorFactory(DataSourceModule.Companion module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    // Each call asks the module again. Whether the same interceptor comes back depends on the
    // module method, not on this class.
    return provideHeaderInterceptor(module);
  }

  public static DataSourceModule_Companion_ProvideHeaderInterceptorFactory create(
      DataSourceModule.Companion module) {
    return new DataSourceModule_Companion_ProvideHeaderInterceptorFactory(module);
  }

  public static HeaderInterceptor provideHeaderInterceptor(DataSourceModule.Companion instance) {
    // A null interceptor throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
