/*
 * Supplies the Mapbox object by resolving a Context from its provider at get() time and passing it
 * to DataSourceModule.provideMapbox; the lookup is lazy, so building the factory touches neither
 * Context nor Mapbox.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.mapbox.mapboxsdk.Mapbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideMapboxFactory implements Factory<Mapbox> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideMapboxFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Mapbox get() {
    // Each call fetches the context again and calls the module method again.
    return provideMapbox(contextProvider.get());
  }

  public static DataSourceModule_ProvideMapboxFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideMapboxFactory(contextProvider);
  }

  public static Mapbox provideMapbox(Context context) {
    return Preconditions.checkNotNull(DataSourceModule.provideMapbox(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
