/*
 * Supplies the custom Gson by calling provideCustomGson on a held DataSourceModule.Companion
 * instance and needs no other dependencies. The module instance is fixed at construction, so every
 * get() asks that same object. A null result becomes a NullPointerException.
 */
package com.renlavik.android.logbook.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_Companion_ProvideCustomGsonFactory implements Factory<Gson> {
  private final DataSourceModule.Companion module;

  public DataSourceModule_Companion_ProvideCustomGsonFactory(DataSourceModule.Companion module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideCustomGson(module);
  }

  public static DataSourceModule_Companion_ProvideCustomGsonFactory create(
      DataSourceModule.Companion module) {
    return new DataSourceModule_Companion_ProvideCustomGsonFactory(module);
  }

  public static Gson provideCustomGson(DataSourceModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideCustomGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
