/*
 * Supplies the SocialDb from a Context and a database name, both read from their providers when
 * get() runs and handed to DataSourceModule.provideSocialDb; the class holds only those two
 * providers and no database state.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.renlavik.android.logbook.model.database.SocialDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSocialDbFactory implements Factory<SocialDb> {
  private final Provider<Context> contextProvider;

  /**
   * Read on each get() rather than at construction, so the name is resolved only when a SocialDb
   * is requested.
   */
  private final Provider<String> socialDbNameProvider;

  public DataSourceModule_ProvideSocialDbFactory(Provider<Context> contextProvider,
      Provider<String> socialDbNameProvider) {
    this.contextProvider = contextProvider;
    this.socialDbNameProvider = socialDbNameProvider;
  }

  @Override
  public SocialDb get() {
    return provideSocialDb(contextProvider.get(), socialDbNameProvider.get());
  }

  public static DataSourceModule_ProvideSocialDbFactory create(Provider<Context> contextProvider,
      Provider<String> socialDbNameProvider) {
    return new DataSourceModule_ProvideSocialDbFactory(contextProvider, socialDbNameProvider);
  }

  public static SocialDb provideSocialDb(Context context, String socialDbName) {
    return Preconditions.checkNotNull(DataSourceModule.provideSocialDb(context, socialDbName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
