/*
 * Supplies AtmosManager instances for dependency injection. get() resolves a Context from the
 * provider on each call and builds a new manager with it, while newInstance takes the Context
 * directly.
 */
package com.renlavik.android.logbook.util.bluetooth.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtmosManager_Factory implements Factory<AtmosManager> {
  private final Provider<Context> contextProvider;

  public AtmosManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AtmosManager get() {
    return new AtmosManager(contextProvider.get());
  }

  public static AtmosManager_Factory create(Provider<Context> contextProvider) {
    return new AtmosManager_Factory(contextProvider);
  }

  public static AtmosManager newInstance(Context context) {
    return new AtmosManager(context);
  }
}
