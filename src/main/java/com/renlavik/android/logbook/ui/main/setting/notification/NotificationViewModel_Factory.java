/*
 * Builds NotificationViewModel objects for Dagger's Factory interface from four dependencies: a
 * SchedulerProvider, a NotificationRepository, SharedPreferences and an S3Helper. The four
 * providers are stored at construction and resolved only when get runs, once per view model it
 * creates. newInstance passes values that are already resolved straight to the same constructor,
 * so if the constructor's parameters change, both paths must change together.
 */
package com.renlavik.android.logbook.ui.main.setting.notification;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.NotificationRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Holds a Provider that wraps a SchedulerProvider, and get calls get on it to obtain the
   * SchedulerProvider handed to the view model.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public NotificationViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<S3Helper> s3HelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The arguments are resolved left to right in constructor order: schedulers, repository,
    // shared preferences, then the S3Helper.
    return new NotificationViewModel(schedulerProvider.get(), notificationRepositoryProvider.get(), sharedPreferencesProvider.get(), s3HelperProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<S3Helper> s3HelperProvider) {
    return new NotificationViewModel_Factory(schedulerProvider, notificationRepositoryProvider, sharedPreferencesProvider, s3HelperProvider);
  }

  public static NotificationViewModel newInstance(SchedulerProvider schedulerProvider,
      NotificationRepository notificationRepository, SharedPreferences sharedPreferences,
      S3Helper s3Helper) {
    return new NotificationViewModel(schedulerProvider, notificationRepository, sharedPreferences, s3Helper);
  }
}
