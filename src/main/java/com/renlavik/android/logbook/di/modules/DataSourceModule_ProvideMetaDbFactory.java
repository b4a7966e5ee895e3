/*
 * Supplies the MetaDb by combining three inputs, a Context, a database name and a second String
 * named secure, each drawn from its own provider when get() runs and handed to
 * DataSourceModule.provideMetaDb.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.renlavik.android.logbook.model.database.greendao.MetaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideMetaDbFactory implements Factory<MetaDb> {
  private final Provider<Context> contextProvider;

  /**
   * Both String providers have the same type, so swapping them at construction would still compile
   * yet pass the name as secure and the other way round; keep the order context, dbName, secure.
   */
  private final Provider<String> dbNameProvider;

  private final Provider<String> secureProvider;

  public DataSourceModule_ProvideMetaDbFactory(Provider<Context> contextProvider,
      Provider<String> dbNameProvider, Provider<String> secureProvider) {
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
    this.secureProvider = secureProvider;
  }

  @Override
  public MetaDb get() {
    return provideMetaDb(contextProvider.get(), dbNameProvider.get(), secureProvider.get());
  }

  public static DataSourceModule_ProvideMetaDbFactory create(Provider<Context> contextProvider,
      Provider<String> dbNameProvider, Provider<String> secureProvider) {
    return new DataSourceModule_ProvideMetaDbFactory(contextProvider, dbNameProvider, secureProvider);
  }

  public static MetaDb provideMetaDb(Context context, String dbName, String secure) {
    return Preconditions.checkNotNull(DataSourceModule.provideMetaDb(context, dbName, secure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
