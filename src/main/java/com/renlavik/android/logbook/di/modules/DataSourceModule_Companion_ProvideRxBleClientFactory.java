/*
 * Supplies an RxAndroidBle RxBleClient by passing a Context to provideRxBleClient on a held
 * DataSourceModule.Companion instance. The Context provider is resolved on each get(). Nothing in
 * this class prevents several clients from being created if get() is called more than once.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_Companion_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final DataSourceModule.Companion module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_Companion_ProvideRxBleClientFactory(DataSourceModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    return provideRxBleClient(module, contextProvider.get());
  }

  public static DataSourceModule_Companion_ProvideRxBleClientFactory create(
      DataSourceModule.Companion module, Provider<Context> contextProvider) {
    return new DataSourceModule_Companion_ProvideRxBleClientFactory(module, contextProvider);
  }

  public static RxBleClient provideRxBleClient(DataSourceModule.Companion instance,
      Context context) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxBleClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
