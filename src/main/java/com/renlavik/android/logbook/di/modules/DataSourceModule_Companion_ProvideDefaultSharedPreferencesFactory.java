/*
 * Supplies SharedPreferences by passing a Context from its provider to
 * provideDefaultSharedPreferences on a held DataSourceModule.Companion instance. The module object
 * is set once at construction and reused on every call. Only the Context is looked up again on
 * each get().
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_Companion_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataSourceModule.Companion module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_Companion_ProvideDefaultSharedPreferencesFactory(
      DataSourceModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module is passed as the receiver because provideDefaultSharedPreferences is an instance
    // method on the Companion, not a static one.
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static DataSourceModule_Companion_ProvideDefaultSharedPreferencesFactory create(
      DataSourceModule.Companion module, Provider<Context> contextProvider) {
    return new DataSourceModule_Companion_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(DataSourceModule.Companion instance,
      Context context) {
    // A null SharedPreferences from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
