/*
 * Wires the feed view model into Dagger. create wraps the two providers into a factory, and get
 * resolves them in repository-then-helper order. get hands the results to newInstance, the only
 * place the constructor is called.
 */
package com.renlavik.android.logbook.ui.main.home.feed.viewmodel;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.PelsaLinFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PelsaLinFeedViewModel from a feed repository and an S3 helper, resolving both on every
 * get().
 */
public final class PelsaLinFeedViewModel_Factory implements Factory<PelsaLinFeedViewModel> {
  private final Provider<PelsaLinFeedRepository> pelsaLinFeedRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public PelsaLinFeedViewModel_Factory(
      Provider<PelsaLinFeedRepository> pelsaLinFeedRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.pelsaLinFeedRepositoryProvider = pelsaLinFeedRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public PelsaLinFeedViewModel get() {
    // Providers are queried in argument order, so any work done to produce the repository happens
    // before the S3 helper is obtained.
    return newInstance(pelsaLinFeedRepositoryProvider.get(), s3HelperProvider.get());
  }

  public static PelsaLinFeedViewModel_Factory create(
      Provider<PelsaLinFeedRepository> pelsaLinFeedRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    return new PelsaLinFeedViewModel_Factory(pelsaLinFeedRepositoryProvider, s3HelperProvider);
  }

  /**
   * Usable without providers, by callers that already hold both objects.
   */
  public static PelsaLinFeedViewModel newInstance(
      PelsaLinFeedRepository pelsaLinFeedRepository, S3Helper s3Helper) {
    return new PelsaLinFeedViewModel(pelsaLinFeedRepository, s3Helper);
  }
}
