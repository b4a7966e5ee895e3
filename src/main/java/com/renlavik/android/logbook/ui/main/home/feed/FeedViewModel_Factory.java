/*
 * Builds FeedViewModel instances. get() pulls a NewFeedRepository and an S3Helper from the stored
 * providers and hands them to newInstance, which calls the constructor. create() only wraps the
 * providers, so no dependency is fetched until get() runs.
 */
package com.renlavik.android.logbook.ui.main.home.feed;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.NewFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<NewFeedRepository> feedRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public FeedViewModel_Factory(Provider<NewFeedRepository> feedRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public FeedViewModel get() {
    return newInstance(feedRepositoryProvider.get(), s3HelperProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<NewFeedRepository> feedRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    return new FeedViewModel_Factory(feedRepositoryProvider, s3HelperProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both dependencies can build the
   * view model directly with them.
   */
  public static FeedViewModel newInstance(NewFeedRepository feedRepository, S3Helper s3Helper) {
    return new FeedViewModel(feedRepository, s3Helper);
  }
}
