/*
 * Supplies a custom Gson from the static DataSourceModule.provideCustomGson. Unlike the
 * Companion-based Gson factory, it needs no module instance and no dependencies.
 */
package com.renlavik.android.logbook.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideCustomGsonFactory implements Factory<Gson> {
  /**
   * The factory holds no state, so one shared instance serves all callers, and create() always
   * returns it instead of building a new factory.
   */
  private static final DataSourceModule_ProvideCustomGsonFactory INSTANCE = new DataSourceModule_ProvideCustomGsonFactory();

  @Override
  public Gson get() {
    return provideCustomGson();
  }

  public static DataSourceModule_ProvideCustomGsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideCustomGson() {
    return Preconditions.checkNotNull(DataSourceModule.provideCustomGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
