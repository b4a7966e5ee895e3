/*
 * Supplies a Regions value to Dagger by reading a region name from its provider and handing it to
 * the companion's provideRegions on every get.
 */
package com.renlavik.android.logbook.di.modules;

import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_Companion_ProvideRegionsFactory implements Factory<Regions> {
  private final AwsModule.Companion module;

  private final Provider<String> regionsNameProvider;

  public AwsModule_Companion_ProvideRegionsFactory(AwsModule.Companion module,
      Provider<String> regionsNameProvider) {
    this.module = module;
    this.regionsNameProvider = regionsNameProvider;
  }

  @Override
  public Regions get() {
    return provideRegions(module, regionsNameProvider.get());
  }

  public static AwsModule_Companion_ProvideRegionsFactory create(AwsModule.Companion module,
      Provider<String> regionsNameProvider) {
    return new AwsModule_Companion_ProvideRegionsFactory(module, regionsNameProvider);
  }

  public static Regions provideRegions(AwsModule.Companion instance, String regionsName) {
    // A null result is rejected with a NullPointerException; turning the name into a region is
    // left to the companion method.
    return Preconditions.checkNotNull(instance.provideRegions(regionsName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
