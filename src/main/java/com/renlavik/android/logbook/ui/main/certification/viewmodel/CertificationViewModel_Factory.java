/*
 * Builds CertificationViewModel instances from six Providers; unlike the card and edit factories
 * it takes no SchedulerProvider or TransferUtility. Each get() resolves all six providers in
 * argument order and forwards them to newInstance, giving a new view model per call. create wraps
 * the constructor, and newInstance constructs directly from ready values.
 */
package com.renlavik.android.logbook.ui.main.certification.viewmodel;

import android.content.Context;

import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.CertificationRepository;
import com.renlavik.android.logbook.repository.NewUserProfileRepository;
import com.renlavik.android.logbook.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationViewModel_Factory implements Factory<CertificationViewModel> {
  /**
   * Kept as providers so resolution waits until get() rather than happening at construction.
   */
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewUserProfileRepository> newUserProfileRepositoryProvider;

  private final Provider<CertificationRepository> certificationRepositoryProvider;

  private final Provider<S3Helper> s3HelperProvider;

  /**
   * Only stores the providers; no provider is called.
   */
  public CertificationViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<CertificationRepository> certificationRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.socialDbProvider = socialDbProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newUserProfileRepositoryProvider = newUserProfileRepositoryProvider;
    this.certificationRepositoryProvider = certificationRepositoryProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public CertificationViewModel get() {
    // If any provider throws, the exception propagates and no view model is created; values
    // fetched before it are dropped.
    return newInstance(socialDbProvider.get(), contextProvider.get(), userRepositoryProvider.get(), newUserProfileRepositoryProvider.get(), certificationRepositoryProvider.get(), s3HelperProvider.get());
  }

  public static CertificationViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NewUserProfileRepository> newUserProfileRepositoryProvider,
      Provider<CertificationRepository> certificationRepositoryProvider,
      Provider<S3Helper> s3HelperProvider) {
    // Same as calling the constructor with these six providers.
    return new CertificationViewModel_Factory(socialDbProvider, contextProvider, userRepositoryProvider, newUserProfileRepositoryProvider, certificationRepositoryProvider, s3HelperProvider);
  }

  public static CertificationViewModel newInstance(SocialDb socialDb, Context context,
      UserRepository userRepository, NewUserProfileRepository newUserProfileRepository,
      CertificationRepository certificationRepository, S3Helper s3Helper) {
    // Forwards the six values unchanged, in the order of CertificationViewModel's constructor
    // parameters.
    return new CertificationViewModel(socialDb, context, userRepository, newUserProfileRepository, certificationRepository, s3Helper);
  }
}
