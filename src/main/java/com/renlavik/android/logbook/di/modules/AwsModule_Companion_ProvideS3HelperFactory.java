/*
 * Assembles an S3Helper for Dagger from eight string settings. Each is drawn from its own provider
 * on every get and passed, in a fixed order, to the companion's provideS3Helper. Because every
 * parameter is a String, the compiler cannot catch two of them being swapped, so the order must
 * stay the same across the constructor, create, get and provideS3Helper.
 */
package com.renlavik.android.logbook.di.modules;

import com.renlavik.android.logbook.helper.S3Helper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_Companion_ProvideS3HelperFactory implements Factory<S3Helper> {
  private final AwsModule.Companion module;

  private final Provider<String> s3PhotoDomainProvider;

  private final Provider<String> profilePhotoBucketProvider;

  private final Provider<String> profilePhotoCdnProvider;

  private final Provider<String> postPhotoBucketProvider;

  private final Provider<String> postPhotoCdnProvider;

  private final Provider<String> photoS3APIProvider;

  private final Provider<String> userDefaultImageProvider;

  private final Provider<String> certificationPhotoBucketProvider;

  public AwsModule_Companion_ProvideS3HelperFactory(AwsModule.Companion module,
      Provider<String> s3PhotoDomainProvider, Provider<String> profilePhotoBucketProvider,
      Provider<String> profilePhotoCdnProvider, Provider<String> postPhotoBucketProvider,
      Provider<String> postPhotoCdnProvider, Provider<String> photoS3APIProvider,
      Provider<String> userDefaultImageProvider,
      Provider<String> certificationPhotoBucketProvider) {
    this.module = module;
    this.s3PhotoDomainProvider = s3PhotoDomainProvider;
    this.profilePhotoBucketProvider = profilePhotoBucketProvider;
    this.profilePhotoCdnProvider = profilePhotoCdnProvider;
    this.postPhotoBucketProvider = postPhotoBucketProvider;
    this.postPhotoCdnProvider = postPhotoCdnProvider;
    this.photoS3APIProvider = photoS3APIProvider;
    this.userDefaultImageProvider = userDefaultImageProvider;
    this.certificationPhotoBucketProvider = certificationPhotoBucketProvider;
  }

  @Override
  public S3Helper get() {
    // Pulls all eight values on each call, in the order s3PhotoDomain, profilePhotoBucket,
    // profilePhotoCdn, postPhotoBucket, postPhotoCdn, photoS3API, userDefaultImage,
    // certificationPhotoBucket.
    return provideS3Helper(module, s3PhotoDomainProvider.get(), profilePhotoBucketProvider.get(), profilePhotoCdnProvider.get(), postPhotoBucketProvider.get(), postPhotoCdnProvider.get(), photoS3APIProvider.get(), userDefaultImageProvider.get(), certificationPhotoBucketProvider.get());
  }

  public static AwsModule_Companion_ProvideS3HelperFactory create(AwsModule.Companion module,
      Provider<String> s3PhotoDomainProvider, Provider<String> profilePhotoBucketProvider,
      Provider<String> profilePhotoCdnProvider, Provider<String> postPhotoBucketProvider,
      Provider<String> postPhotoCdnProvider, Provider<String> photoS3APIProvider,
      Provider<String> userDefaultImageProvider,
      Provider<String> certificationPhotoBucketProvider) {
    // The argument order here mirrors the constructor's; a mismatch would hand one setting to
    // another slot without any type error.
    return new AwsModule_Companion_ProvideS3HelperFactory(module, s3PhotoDomainProvider, profilePhotoBucketProvider, profilePhotoCdnProvider, postPhotoBucketProvider, postPhotoCdnProvider, photoS3APIProvider, userDefaultImageProvider, certificationPhotoBucketProvider);
  }

  public static S3Helper provideS3Helper(AwsModule.Companion instance, String s3PhotoDomain,
      String profilePhotoBucket, String profilePhotoCdn, String postPhotoBucket,
      String postPhotoCdn, String photoS3API, String userDefaultImage,
      String certificationPhotoBucket) {
    // A null helper from the companion method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideS3Helper(s3PhotoDomain, profilePhotoBucket, profilePhotoCdn, postPhotoBucket, postPhotoCdn, photoS3API, userDefaultImage, certificationPhotoBucket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
