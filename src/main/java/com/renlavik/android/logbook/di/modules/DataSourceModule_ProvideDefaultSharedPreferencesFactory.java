/*
 * Hands out SharedPreferences by asking the Context provider for a context on every get() and
 * passing it to DataSourceModule.provideDefaultSharedPreferences; nothing is cached here, so any
 * reuse depends on scoping applied outside this class.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideDefaultSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(contextProvider.get());
  }

  public static DataSourceModule_ProvideDefaultSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideDefaultSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static entry point that works without a factory instance; a null from the module method
   * becomes a NullPointerException carrying the message below instead of spreading through the
   * graph.
   */
  public static SharedPreferences provideDefaultSharedPreferences(Context context) {
    return Preconditions.checkNotNull(DataSourceModule.provideDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
