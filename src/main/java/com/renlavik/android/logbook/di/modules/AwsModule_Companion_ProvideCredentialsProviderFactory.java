/*
 * Lets Dagger build a CognitoCachingCredentialsProvider through the module's companion object.
 * Each get pulls a context, a pool id and a region from their providers and passes them to
 * provideCredentialsProvider. Nothing is cached here, so every get call invokes the companion
 * method again.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_Companion_ProvideCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final AwsModule.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<String> poolIdProvider;

  private final Provider<Regions> regionsProvider;

  public AwsModule_Companion_ProvideCredentialsProviderFactory(AwsModule.Companion module,
      Provider<Context> contextProvider, Provider<String> poolIdProvider,
      Provider<Regions> regionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolIdProvider = poolIdProvider;
    this.regionsProvider = regionsProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // The three arguments are resolved in the order context, pool id, regions on each call.
    return provideCredentialsProvider(module, contextProvider.get(), poolIdProvider.get(), regionsProvider.get());
  }

  public static AwsModule_Companion_ProvideCredentialsProviderFactory create(
      AwsModule.Companion module, Provider<Context> contextProvider,
      Provider<String> poolIdProvider, Provider<Regions> regionsProvider) {
    return new AwsModule_Companion_ProvideCredentialsProviderFactory(module, contextProvider, poolIdProvider, regionsProvider);
  }

  public static CognitoCachingCredentialsProvider provideCredentialsProvider(
      AwsModule.Companion instance, Context context, String poolId, Regions regions) {
    // A null result from the companion method throws a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideCredentialsProvider(context, poolId, regions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
