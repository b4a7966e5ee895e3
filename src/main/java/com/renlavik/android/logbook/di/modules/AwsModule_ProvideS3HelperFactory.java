/*
 * Supplies an S3Helper built from eight configuration strings: a photo domain, bucket and CDN
 * strings for profile and post photos, an S3 API string, a default user image and a certification
 * photo bucket. Each get() resolves all eight providers and passes them by position to
 * AwsModule.provideS3Helper. The result is then checked for null.
 */
package com.renlavik.android.logbook.di.modules;

import com.renlavik.android.logbook.helper.S3Helper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwsModule_ProvideS3HelperFactory implements Factory<S3Helper> {
  private final Provider<String> s3PhotoDomainProvider;

  private final Provider<String> profilePhotoBucketProvider;

  private final Provider<String> profilePhotoCdnProvider;

  private final Provider<String> postPhotoBucketProvider;

  private final Provider<String> postPhotoCdnProvider;

  private final Provider<String> photoS3APIProvider;

  private final Provider<String> userDefaultImageProvider;

  private final Provider<String> certificationPhotoBucketProvider;

  /**
   * All eight parameters share the type Provider<String>, so the compiler cannot catch a swapped
   * pair. Callers must pass them in exactly this order, or a CDN string, for example, lands in a
   * bucket slot without any error.
   */
  public AwsModule_ProvideS3HelperFactory(Provider<String> s3PhotoDomainProvider,
      Provider<String> profilePhotoBucketProvider, Provider<String> profilePhotoCdnProvider,
      Provider<String> postPhotoBucketProvider, Provider<String> postPhotoCdnProvider,
      Provider<String> photoS3APIProvider, Provider<String> userDefaultImageProvider,
      Provider<String> certificationPhotoBucketProvider) {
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
    // Java evaluates arguments left to right, so the providers are queried in field order, once
    // each per call, and no value is cached here.
    return provideS3Helper(s3PhotoDomainProvider.get(), profilePhotoBucketProvider.get(), profilePhotoCdnProvider.get(), postPhotoBucketProvider.get(), postPhotoCdnProvider.get(), photoS3APIProvider.get(), userDefaultImageProvider.get(), certificationPhotoBucketProvider.get());
  }

  public static AwsModule_ProvideS3HelperFactory create(Provider<String> s3PhotoDomainProvider,
      Provider<String> profilePhotoBucketProvider, Provider<String> profilePhotoCdnProvider,
      Provider<String> postPhotoBucketProvider, Provider<String> postPhotoCdnProvider,
      Provider<String> photoS3APIProvider, Provider<String> userDefaultImageProvider,
      Provider<String> certificationPhotoBucketProvider) {
    return new AwsModule_ProvideS3HelperFactory(s3PhotoDomainProvider, profilePhotoBucketProvider, profilePhotoCdnProvider, postPhotoBucketProvider, postPhotoCdnProvider, photoS3APIProvider, userDefaultImageProvider, certificationPhotoBucketProvider);
  }

  /**
   * Static entry point that bypasses the providers. Positions must match AwsModule.provideS3Helper
   * one for one, since it also receives eight plain strings.
   */
  public static S3Helper provideS3Helper(String s3PhotoDomain, String profilePhotoBucket,
      String profilePhotoCdn, String postPhotoBucket, String postPhotoCdn, String photoS3API,
      String userDefaultImage, String certificationPhotoBucket) {
    // A null result throws a NullPointerException with this message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(AwsModule.provideS3Helper(s3PhotoDomain, profilePhotoBucket, profilePhotoCdn, postPhotoBucket, postPhotoCdn, photoS3API, userDefaultImage, certificationPhotoBucket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
