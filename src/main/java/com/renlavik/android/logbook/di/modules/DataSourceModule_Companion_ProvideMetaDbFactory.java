/*
 * Supplies the MetaDb database by resolving a Context and two strings, a database name and a value
 * named secure, then calling provideMetaDb on a held DataSourceModule.Companion. All three
 * providers are queried afresh on every get(), in the order context, name, secure.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.renlavik.android.logbook.model.database.greendao.MetaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_Companion_ProvideMetaDbFactory implements Factory<MetaDb> {
  private final DataSourceModule.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<String> dbNameProvider;

  private final Provider<String> secureProvider;

  /**
   * dbNameProvider and secureProvider are both Provider<String>, so swapping them still compiles.
   * The constructor and create() depend on callers passing the name before secure.
   */
  public DataSourceModule_Companion_ProvideMetaDbFactory(DataSourceModule.Companion module,
      Provider<Context> contextProvider, Provider<String> dbNameProvider,
      Provider<String> secureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
    this.secureProvider = secureProvider;
  }

  @Override
  public MetaDb get() {
    return provideMetaDb(module, contextProvider.get(), dbNameProvider.get(), secureProvider.get());
  }

  public static DataSourceModule_Companion_ProvideMetaDbFactory create(
      DataSourceModule.Companion module, Provider<Context> contextProvider,
      Provider<String> dbNameProvider, Provider<String> secureProvider) {
    return new DataSourceModule_Companion_ProvideMetaDbFactory(module, contextProvider, dbNameProvider, secureProvider);
  }

  public static MetaDb provideMetaDb(DataSourceModule.Companion instance, Context context,
      String dbName, String secure) {
    // A null database from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMetaDb(context, dbName, secure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
