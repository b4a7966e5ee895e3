/*
 * Builds an AmazonS3Client for Dagger from a Cognito credentials provider and a region. Both are
 * pulled from providers each time get runs, and construction is delegated to the companion method.
 */
package com.renlavik.android.logbook.di.modules;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_Companion_ProvideS3ClientFactory implements Factory<AmazonS3Client> {
  private final AwsModule.Companion module;

  /**
   * Typed as CognitoCredentialsProvider, the parent type of the caching provider, so a caching
   * provider satisfies it.
   */
  private final Provider<CognitoCredentialsProvider> credentialsProvider;

  private final Provider<Regions> regionsProvider;

  public AwsModule_Companion_ProvideS3ClientFactory(AwsModule.Companion module,
      Provider<CognitoCredentialsProvider> credentialsProvider, Provider<Regions> regionsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.regionsProvider = regionsProvider;
  }

  @Override
  public AmazonS3Client get() {
    return provideS3Client(module, credentialsProvider.get(), regionsProvider.get());
  }

  public static AwsModule_Companion_ProvideS3ClientFactory create(AwsModule.Companion module,
      Provider<CognitoCredentialsProvider> credentialsProvider, Provider<Regions> regionsProvider) {
    return new AwsModule_Companion_ProvideS3ClientFactory(module, credentialsProvider, regionsProvider);
  }

  public static AmazonS3Client provideS3Client(AwsModule.Companion instance,
      CognitoCredentialsProvider credentialsProvider, Regions regions) {
    // A null client from the companion method throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideS3Client(credentialsProvider, regions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
