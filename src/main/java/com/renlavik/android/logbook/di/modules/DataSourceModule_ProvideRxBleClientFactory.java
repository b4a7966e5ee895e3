/*
 * Supplies the RxBleClient by taking a Context from its provider on each get() and passing it to
 * DataSourceModule.provideRxBleClient, so the Bluetooth client is only created when something asks
 * for it.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideRxBleClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    return provideRxBleClient(contextProvider.get());
  }

  public static DataSourceModule_ProvideRxBleClientFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideRxBleClientFactory(contextProvider);
  }

  /**
   * A null client from the module method is turned into a NullPointerException here.
   */
  public static RxBleClient provideRxBleClient(Context context) {
    return Preconditions.checkNotNull(DataSourceModule.provideRxBleClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
