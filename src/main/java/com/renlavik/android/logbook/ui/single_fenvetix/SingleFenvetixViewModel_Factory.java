/*
 * Creates the single-item view model for dependency injection. get() asks each provider for an
 * instance at call time, repository first, and passes both to the constructor, while newInstance
 * does the same with values already in hand.
 */
package com.renlavik.android.logbook.ui.single_fenvetix;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.NewFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SingleFenvetixViewModel from a repository and an S3Helper.
 */
public final class SingleFenvetixViewModel_Factory implements Factory<SingleFenvetixViewModel> {
  private final Provider<NewFeedRepository> feedRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public SingleFenvetixViewModel_Factory(Provider<NewFeedRepository> feedRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public SingleFenvetixViewModel get() {
    return new SingleFenvetixViewModel(feedRepositoryProvider.get(), s3HelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static SingleFenvetixViewModel_Factory create(
      Provider<NewFeedRepository> feedRepositoryProvider, Provider<S3Helper> s3HelperProvider) {
    return new SingleFenvetixViewModel_Factory(feedRepositoryProvider, s3HelperProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both dependencies, and each call builds a
   * new view model.
   */
  public static SingleFenvetixViewModel newInstance(NewFeedRepository feedRepository,
      S3Helper s3Helper) {
    return new SingleFenvetixViewModel(feedRepository, s3Helper);
  }
}
