/*
 * Supplies a Regions value to Dagger by passing a region name from its provider to the static
 * AwsModule.provideRegions on each get.
 */
package com.renlavik.android.logbook.di.modules;

import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_ProvideRegionsFactory implements Factory<Regions> {
  private final Provider<String> regionsNameProvider;

  public AwsModule_ProvideRegionsFactory(Provider<String> regionsNameProvider) {
    this.regionsNameProvider = regionsNameProvider;
  }

  @Override
  public Regions get() {
    return provideRegions(regionsNameProvider.get());
  }

  public static AwsModule_ProvideRegionsFactory create(Provider<String> regionsNameProvider) {
    return new AwsModule_ProvideRegionsFactory(regionsNameProvider);
  }

  public static Regions provideRegions(String regionsName) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AwsModule.provideRegions(regionsName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
