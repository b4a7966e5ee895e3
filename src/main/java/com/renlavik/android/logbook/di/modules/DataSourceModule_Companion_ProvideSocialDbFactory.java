/*
 * Supplies the SocialDb by resolving a Context and a database name string and passing them to
 * provideSocialDb on a held DataSourceModule.Companion. It follows the same pattern as the MetaDb
 * factory but without the secure string. Providers are queried on each get(), and the module
 * result is checked for null.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.renlavik.android.logbook.model.database.SocialDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_Companion_ProvideSocialDbFactory implements Factory<SocialDb> {
  private final DataSourceModule.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * The database name comes from its own String provider and is resolved after the Context on
   * every call.
   */
  private final Provider<String> socialDbNameProvider;

  public DataSourceModule_Companion_ProvideSocialDbFactory(DataSourceModule.Companion module,
      Provider<Context> contextProvider, Provider<String> socialDbNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.socialDbNameProvider = socialDbNameProvider;
  }

  @Override
  public SocialDb get() {
    return provideSocialDb(module, contextProvider.get(), socialDbNameProvider.get());
  }

  public static DataSourceModule_Companion_ProvideSocialDbFactory create(
      DataSourceModule.Companion module, Provider<Context> contextProvider,
      Provider<String> socialDbNameProvider) {
    return new DataSourceModule_Companion_ProvideSocialDbFactory(module, contextProvider, socialDbNameProvider);
  }

  public static SocialDb provideSocialDb(DataSourceModule.Companion instance, Context context,
      String socialDbName) {
    // A null database from the module throws a NullPointerException instead of returning.
    return Preconditions.checkNotNull(instance.provideSocialDb(context, socialDbName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
