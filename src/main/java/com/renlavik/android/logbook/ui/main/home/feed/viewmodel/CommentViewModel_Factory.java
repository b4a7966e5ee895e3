/*
 * Supplies CommentViewModel instances to Dagger by holding one Provider for each of the four
 * constructor dependencies. The static create method wraps providers into a factory, while
 * newInstance takes objects that are already resolved. Both paths end in the same constructor
 * call, with the same argument order: comment repository, FenveTix repository, S3 helper, social
 * database.
 */
package com.renlavik.android.logbook.ui.main.home.feed.viewmodel;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.CommentRepository;
import com.renlavik.android.logbook.repository.NewFenveTixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<NewFenveTixRepository> newFenveTixRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  private final Provider<SocialDb> socialDbProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider,
      Provider<S3Helper> s3HelperProvider, Provider<SocialDb> socialDbProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.newFenveTixRepositoryProvider = newFenveTixRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
    this.socialDbProvider = socialDbProvider;
  }

  @Override
  public CommentViewModel get() {
    // Every call asks each provider again, so whether view models share these four objects depends
    // on how the providers are scoped, not on this factory.
    return newInstance(commentRepositoryProvider.get(), newFenveTixRepositoryProvider.get(), s3HelperProvider.get(), socialDbProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider,
      Provider<S3Helper> s3HelperProvider, Provider<SocialDb> socialDbProvider) {
    return new CommentViewModel_Factory(commentRepositoryProvider, newFenveTixRepositoryProvider, s3HelperProvider, socialDbProvider);
  }

  /**
   * Static so a caller that already holds the four objects can build the view model without
   * wrapping them in providers.
   */
  public static CommentViewModel newInstance(CommentRepository commentRepository,
      NewFenveTixRepository newFenveTixRepository, S3Helper s3Helper, SocialDb socialDb) {
    return new CommentViewModel(commentRepository, newFenveTixRepository, s3Helper, socialDb);
  }
}
