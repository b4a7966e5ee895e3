/*
 * Builds CertificationCardViewModel instances from eight Providers held since construction. Each
 * get() asks every provider for a value in the constructor's argument order and passes them to
 * newInstance, so each call yields a new view model; whether the dependencies inside it are shared
 * between calls depends on how each Provider is bound. create is a static shortcut to the
 * constructor, and newInstance lets callers that already hold the dependencies skip the providers.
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

public final class CertificationCardViewModel_Factory implements Factory<CertificationCardViewModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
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
   * Stores the providers only; no provider is called here.
   */
  public CertificationCardViewModel_Factory(Provider<SocialDb> socialDbProvider,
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
  public CertificationCardViewModel get() {
    // Provider calls run left to right in argument order; if any provider throws, no view model is
    // made and the exception reaches the caller.
    return newInstance(socialDbProvider.get(), schedulerProvider.get(), contextProvider.get(), userRepositoryProvider.get(), newUserProfileRepositoryProvider.get(), certificationRepositoryProvider.get(), transferUtilityProvider.get(), s3HelperProvider.get());
  }

  public static CertificationCardViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<CertificationRepository> certificationRepositoryProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<S3Helper> s3HelperProvider) {
    // Equivalent to calling the constructor with the same eight providers.
    return new CertificationCardViewModel_Factory(socialDbProvider, schedulerProvider, contextProvider, userRepositoryProvider, newUserProfileRepositoryProvider, certificationRepositoryProvider, transferUtilityProvider, s3HelperProvider);
  }

  public static CertificationCardViewModel newInstance(SocialDb socialDb,
      SchedulerProvider schedulerProvider, Context context, UserRepository userRepository,
      NewUserProfileRepository newUserProfileRepository,
      CertificationRepository certificationRepository, TransferUtility transferUtility,
      S3Helper s3Helper) {
    // Passes the arguments straight through with no null checks, so the order here must match
    // CertificationCardViewModel's constructor parameters.
    return new CertificationCardViewModel(socialDb, schedulerProvider, context, userRepository, newUserProfileRepository, certificationRepository, transferUtility, s3Helper);
  }
}
