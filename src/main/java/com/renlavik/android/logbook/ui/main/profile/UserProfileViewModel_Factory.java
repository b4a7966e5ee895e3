/*
 * Builds user profile view models from six dependencies: scheduler provider, user repository,
 * metadata repository, NewUserProfileRepository, S3 helper and context. create keeps the six
 * providers, and get resolves them on every call in constructor order. get passes the results to
 * newInstance, the only caller of the constructor. Here the context comes last, so the argument
 * order must follow this view model's own constructor, not that of other factories.
 */
package com.renlavik.android.logbook.ui.main.profile;

import android.content.Context;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.MetadataRepository;
import com.renlavik.android.logbook.repository.NewUserProfileRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetadataRepository> metadataRepositoryProvider;

  private final Provider<NewUserProfileRepository> newUserProfileRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  /**
   * Field order has no effect by itself; what matters is that get reads the providers in the
   * constructor's argument order.
   */
  private final Provider<Context> contextProvider;

  public UserProfileViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetadataRepository> metadataRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<S3Helper> s3HelperProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
    this.newUserProfileRepositoryProvider = newUserProfileRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The two user repositories are resolved separately, one after the other, so a failure in
    // either one prevents construction.
    return newInstance(schedulerProvider.get(), userRepositoryProvider.get(), metadataRepositoryProvider.get(), newUserProfileRepositoryProvider.get(), s3HelperProvider.get(), contextProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetadataRepository> metadataRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<S3Helper> s3HelperProvider, Provider<Context> contextProvider) {
    return new UserProfileViewModel_Factory(schedulerProvider, userRepositoryProvider, metadataRepositoryProvider, newUserProfileRepositoryProvider, s3HelperProvider, contextProvider);
  }

  public static UserProfileViewModel newInstance(SchedulerProvider schedulerProvider,
      UserRepository userRepository, MetadataRepository metadataRepository,
      NewUserProfileRepository newUserProfileRepository, S3Helper s3Helper, Context context) {
    return new UserProfileViewModel(schedulerProvider, userRepository, metadataRepository, newUserProfileRepository, s3Helper, context);
  }
}
