/*
 * Builds a CognitoCachingCredentialsProvider for Dagger by calling the static
 * AwsModule.provideCredentialsProvider, so no module instance is held. Each get resolves a
 * context, pool id and region from providers and returns the result of a fresh call.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_ProvideCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> poolIdProvider;

  private final Provider<Regions> regionsProvider;

  public AwsModule_ProvideCredentialsProviderFactory(Provider<Context> contextProvider,
      Provider<String> poolIdProvider, Provider<Regions> regionsProvider) {
    this.contextProvider = contextProvider;
    this.poolIdProvider = poolIdProvider;
    this.regionsProvider = regionsProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // The arguments are pulled in the order context, pool id, regions on every get.
    return provideCredentialsProvider(contextProvider.get(), poolIdProvider.get(), regionsProvider.get());
  }

  public static AwsModule_ProvideCredentialsProviderFactory create(
      Provider<Context> contextProvider, Provider<String> poolIdProvider,
      Provider<Regions> regionsProvider) {
    return new AwsModule_ProvideCredentialsProviderFactory(contextProvider, poolIdProvider, regionsProvider);
  }

  public static CognitoCachingCredentialsProvider provideCredentialsProvider(Context context,
      String poolId, Regions regions) {
    // A null result from the static method throws a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(AwsModule.provideCredentialsProvider(context, poolId, regions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
