/*
 * Produces a TransferUtility for Dagger by pulling an AmazonS3Client and a Context from providers
 * and passing both to the companion method. The utility is therefore built on whatever client the
 * AmazonS3Client provider returns.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_Companion_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final AwsModule.Companion module;

  private final Provider<AmazonS3Client> s3ClientProvider;

  private final Provider<Context> contextProvider;

  public AwsModule_Companion_ProvideTransferUtilityFactory(AwsModule.Companion module,
      Provider<AmazonS3Client> s3ClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.s3ClientProvider = s3ClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility get() {
    // The S3 client comes first and the context second, matching the parameters of
    // provideTransferUtility.
    return provideTransferUtility(module, s3ClientProvider.get(), contextProvider.get());
  }

  public static AwsModule_Companion_ProvideTransferUtilityFactory create(AwsModule.Companion module,
      Provider<AmazonS3Client> s3ClientProvider, Provider<Context> contextProvider) {
    return new AwsModule_Companion_ProvideTransferUtilityFactory(module, s3ClientProvider, contextProvider);
  }

  public static TransferUtility provideTransferUtility(AwsModule.Companion instance,
      AmazonS3Client s3Client, Context context) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransferUtility(s3Client, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
