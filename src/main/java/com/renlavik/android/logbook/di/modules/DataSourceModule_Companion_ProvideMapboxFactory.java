/*
 * Supplies the Mapbox object by passing a Context to provideMapbox on a held
 * DataSourceModule.Companion instance. The Context provider is resolved on each get(). Nothing in
 * this class stops provideMapbox from running again when get() is called more than once.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.mapbox.mapboxsdk.Mapbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_Companion_ProvideMapboxFactory implements Factory<Mapbox> {
  private final DataSourceModule.Companion module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_Companion_ProvideMapboxFactory(DataSourceModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Mapbox get() {
    return provideMapbox(module, contextProvider.get());
  }

  public static DataSourceModule_Companion_ProvideMapboxFactory create(
      DataSourceModule.Companion module, Provider<Context> contextProvider) {
    return new DataSourceModule_Companion_ProvideMapboxFactory(module, contextProvider);
  }

  public static Mapbox provideMapbox(DataSourceModule.Companion instance, Context context) {
    // A null Mapbox from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMapbox(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
