/*
 * Dagger factory for UserMenuViewModel, which depends on seven collaborators: an Android Context,
 * a SchedulerProvider, four repositories for users, metadata, notifications and user profiles, and
 * an S3Helper. The constructor stores one Provider per dependency. get resolves all seven and
 * passes them in a fixed order, while newInstance takes already-resolved values. Adding or
 * reordering a view model constructor parameter means updating the fields, the constructor and
 * create parameter lists, and both construction calls together.
 */
package com.renlavik.android.logbook.ui.main.home;

import android.content.Context;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.MetadataRepository;
import com.renlavik.android.logbook.repository.NewUserProfileRepository;
import com.renlavik.android.logbook.repository.NotificationRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMenuViewModel_Factory implements Factory<UserMenuViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of SchedulerProvider, which get unwraps once per call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MetadataRepository> metadataRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NewUserProfileRepository> newUserProfileRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public UserMenuViewModel_Factory(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetadataRepository> metadataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.newUserProfileRepositoryProvider = newUserProfileRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public UserMenuViewModel get() {
    // Resolves the seven providers left to right, in the order the UserMenuViewModel constructor
    // expects. An exception from any provider stops the call before the view model is built.
    return new UserMenuViewModel(contextProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), metadataRepositoryProvider.get(), notificationRepositoryProvider.get(), newUserProfileRepositoryProvider.get(), s3HelperProvider.get());
  }

  public static UserMenuViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MetadataRepository> metadataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    // Passes the providers through in the same order as the constructor's parameters, so a
    // mismatch between same-typed arguments would go unnoticed by the compiler only if two types
    // matched; here all seven types differ.
    return new UserMenuViewModel_Factory(contextProvider, schedulerProvider, userRepositoryProvider, metadataRepositoryProvider, notificationRepositoryProvider, newUserProfileRepositoryProvider, s3HelperProvider);
  }

  public static UserMenuViewModel newInstance(Context context, SchedulerProvider schedulerProvider,
      UserRepository userRepository, MetadataRepository metadataRepository,
      NotificationRepository notificationRepository,
      NewUserProfileRepository newUserProfileRepository, S3Helper s3Helper) {
    // Does the same as get with already-resolved values, so the parameter order here and in get
    // must stay in step with the view model constructor.
    return new UserMenuViewModel(context, schedulerProvider, userRepository, metadataRepository, notificationRepository, newUserProfileRepository, s3Helper);
  }
}
