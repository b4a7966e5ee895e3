/*
 * Supplies a TransferUtility by taking an AmazonS3Client and an Android Context from their
 * providers and passing them to AwsModule.provideTransferUtility. The client comes from whatever
 * binding the graph has for AmazonS3Client, such as the one AwsModule_ProvideS3ClientFactory
 * supplies.
 */
package com.renlavik.android.logbook.di.modules;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final Provider<AmazonS3Client> s3ClientProvider;

  private final Provider<Context> contextProvider;

  public AwsModule_ProvideTransferUtilityFactory(Provider<AmazonS3Client> s3ClientProvider,
      Provider<Context> contextProvider) {
    this.s3ClientProvider = s3ClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferUtility get() {
    // The client is resolved before the context, and both are resolved on every call.
    return provideTransferUtility(s3ClientProvider.get(), contextProvider.get());
  }

  public static AwsModule_ProvideTransferUtilityFactory create(
      Provider<AmazonS3Client> s3ClientProvider, Provider<Context> contextProvider) {
    return new AwsModule_ProvideTransferUtilityFactory(s3ClientProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold both values. A null from the module method stops
   * here with a NullPointerException.
   */
  public static TransferUtility provideTransferUtility(AmazonS3Client s3Client, Context context) {
    return Preconditions.checkNotNull(AwsModule.provideTransferUtility(s3Client, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
