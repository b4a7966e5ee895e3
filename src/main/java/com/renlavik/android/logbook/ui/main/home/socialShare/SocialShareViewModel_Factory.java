/*
 * Builds share-screen view models from four dependencies: database, Android context, FenveTix
 * repository and S3 helper. create stores the providers, and get resolves them in that order on
 * every call. get passes the results to newInstance, the sole caller of the constructor, so the
 * parameter order of all three must match the constructor's.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare;

import android.content.Context;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.NewFenveTixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialShareViewModel_Factory implements Factory<SocialShareViewModel> {
  private final Provider<SocialDb> socialDbProvider;

  /**
   * Resolved on each get like the other providers, so each view model receives whatever Context
   * the graph binds at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NewFenveTixRepository> repositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public SocialShareViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider, Provider<NewFenveTixRepository> repositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.socialDbProvider = socialDbProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public SocialShareViewModel get() {
    return newInstance(socialDbProvider.get(), contextProvider.get(), repositoryProvider.get(), s3HelperProvider.get());
  }

  public static SocialShareViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider, Provider<NewFenveTixRepository> repositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    return new SocialShareViewModel_Factory(socialDbProvider, contextProvider, repositoryProvider, s3HelperProvider);
  }

  public static SocialShareViewModel newInstance(SocialDb socialDb, Context context,
      NewFenveTixRepository repository, S3Helper s3Helper) {
    return new SocialShareViewModel(socialDb, context, repository, s3Helper);
  }
}
