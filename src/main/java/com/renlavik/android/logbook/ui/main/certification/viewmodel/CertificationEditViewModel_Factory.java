/*
 * Builds CertificationEditViewModel instances from eight Providers held since construction. Each
 * get() resolves every provider in the constructor's argument order and hands the values to
 * newInstance, so every call produces a fresh view model; whether its dependencies are shared
 * between calls is decided by each Provider's binding. create wraps the constructor, and
 * newInstance builds the view model directly from values the caller already holds.
 */
package com.renlavik.android.logbook.ui.main.certification.viewmodel;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.CertificationRepository;
import com.renlavik.android.logbook.repository.NewUserProfileRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationEditViewModel_Factory implements Factory<CertificationEditViewModel> {
  /**
   * Providers are kept instead of values, so dependency lookup waits until get() is called.
   */
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewUserProfileRepository> newUserProfileRepositoryProvider;

  private final Provider<CertificationRepository> certificationRepositoryProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<S3Helper> s3HelperProvider;

  /**
   * Only stores the eight providers; none is called during construction.
   */
  public CertificationEditViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<CertificationRepository> certificationRepositoryProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.socialDbProvider = socialDbProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newUserProfileRepositoryProvider = newUserProfileRepositoryProvider;
    this.certificationRepositoryProvider = certificationRepositoryProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public CertificationEditViewModel get() {
    // Each provider is called once per get(), left to right; an exception from any of them
    // propagates and no view model is created.
    return newInstance(socialDbProvider.get(), schedulerProvider.get(), contextProvider.get(), userRepositoryProvider.get(), newUserProfileRepositoryProvider.get(), certificationRepositoryProvider.get(), transferUtilityProvider.get(), s3HelperProvider.get());
  }

  public static CertificationEditViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<CertificationRepository> certificationRepositoryProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<S3Helper> s3HelperProvider) {
    // Same as calling the constructor with these eight providers.
    return new CertificationEditViewModel_Factory(socialDbProvider, schedulerProvider, contextProvider, userRepositoryProvider, newUserProfileRepositoryProvider, certificationRepositoryProvider, transferUtilityProvider, s3HelperProvider);
  }

  public static CertificationEditViewModel newInstance(SocialDb socialDb,
      SchedulerProvider schedulerProvider, Context context, UserRepository userRepository,
      NewUserProfileRepository newUserProfileRepository,
      CertificationRepository certificationRepository, TransferUtility transferUtility,
      S3Helper s3Helper) {
    // Forwards all eight values unchanged, so their order must match CertificationEditViewModel's
    // constructor parameters.
    return new CertificationEditViewModel(socialDb, schedulerProvider, context, userRepository, newUserProfileRepository, certificationRepository, transferUtility, s3Helper);
  }
}
