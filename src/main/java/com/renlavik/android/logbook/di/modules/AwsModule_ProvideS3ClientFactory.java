/*
 * Builds an AmazonS3Client for injection by taking a Cognito credentials provider and a region
 * from their providers and passing both to AwsModule.provideS3Client. The instance form resolves
 * its providers on every get(). The static provideS3Client lets callers that already hold both
 * values skip the factory.
 */
package com.renlavik.android.logbook.di.modules;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_ProvideS3ClientFactory implements Factory<AmazonS3Client> {
  private final Provider<CognitoCredentialsProvider> credentialsProvider;

  private final Provider<Regions> regionsProvider;

  public AwsModule_ProvideS3ClientFactory(Provider<CognitoCredentialsProvider> credentialsProvider,
      Provider<Regions> regionsProvider) {
    this.credentialsProvider = credentialsProvider;
    this.regionsProvider = regionsProvider;
  }

  @Override
  public AmazonS3Client get() {
    // Both providers are resolved again on each call, credentials first, so this factory keeps no
    // client between calls.
    return provideS3Client(credentialsProvider.get(), regionsProvider.get());
  }

  public static AwsModule_ProvideS3ClientFactory create(
      Provider<CognitoCredentialsProvider> credentialsProvider, Provider<Regions> regionsProvider) {
    return new AwsModule_ProvideS3ClientFactory(credentialsProvider, regionsProvider);
  }

  public static AmazonS3Client provideS3Client(CognitoCredentialsProvider credentialsProvider,
      Regions regions) {
    // A null from the module method throws a NullPointerException with this message instead of
    // handing a null client to the injection site.
    return Preconditions.checkNotNull(AwsModule.provideS3Client(credentialsProvider, regions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
