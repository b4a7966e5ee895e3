/*
 * Supplies scheduler providers for dependency injection. create always returns the one shared
 * factory, yet each get or newInstance call constructs a new ApplicationSchedulerProvider.
 */
package com.renlavik.android.logbook.util.impl;

import dagger.internal.Factory;

public final class ApplicationSchedulerProvider_Factory implements Factory<ApplicationSchedulerProvider> {
  private static final ApplicationSchedulerProvider_Factory INSTANCE = new ApplicationSchedulerProvider_Factory();

  @Override
  public ApplicationSchedulerProvider get() {
    return new ApplicationSchedulerProvider();
  }

  public static ApplicationSchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static ApplicationSchedulerProvider newInstance() {
    return new ApplicationSchedulerProvider();
  }
}
