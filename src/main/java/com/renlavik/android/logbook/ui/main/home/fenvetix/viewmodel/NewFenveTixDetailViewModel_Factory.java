/*
 * Assembles NewFenveTixDetailViewModel from seven dependencies: a database, a Context, two
 * repositories, a scheduler source and two S3 transfer helpers. The constructor stores one
 * provider per dependency, and create() offers the same wiring as a static call. Each get() reads
 * every provider once, in declaration order, and passes the results to newInstance, which alone
 * invokes the view model constructor.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.NewFenveTixRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFenveTixDetailViewModel_Factory implements Factory<NewFenveTixDetailViewModel> {
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewFenveTixRepository> newFenveTixRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the AWS SDK TransferUtility, the library class that manages S3 transfers; this
   * factory passes it through untouched alongside S3Helper.
   */
  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<S3Helper> s3HelperProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory does not
   * create any dependency.
   */
  public NewFenveTixDetailViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TransferUtility> transferUtilityProvider, Provider<S3Helper> s3HelperProvider) {
    this.socialDbProvider = socialDbProvider;
    this.contextProvider = contextProvider;
    this.newFenveTixRepositoryProvider = newFenveTixRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public NewFenveTixDetailViewModel get() {
    // All seven providers are read on each call, left to right; if one of them throws, the later
    // ones are not asked and no view model is returned.
    return newInstance(socialDbProvider.get(), contextProvider.get(), newFenveTixRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), transferUtilityProvider.get(), s3HelperProvider.get());
  }

  public static NewFenveTixDetailViewModel_Factory create(
      Provider<SocialDb> socialDbProvider, Provider<Context> contextProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TransferUtility> transferUtilityProvider, Provider<S3Helper> s3HelperProvider) {
    // Does the same as the public constructor and returns a new factory each time, so two
    // factories made from the same providers are separate objects.
    return new NewFenveTixDetailViewModel_Factory(socialDbProvider, contextProvider, newFenveTixRepositoryProvider, userRepositoryProvider, schedulerProvider, transferUtilityProvider, s3HelperProvider);
  }

  /**
   * The argument order must stay aligned with the NewFenveTixDetailViewModel constructor. Its two
   * repository types and its two S3 types differ, so a reordering is caught by the type checker.
   */
  public static NewFenveTixDetailViewModel newInstance(SocialDb socialDb, Context context,
      NewFenveTixRepository newFenveTixRepository, UserRepository userRepository,
      SchedulerProvider schedulerProvider, TransferUtility transferUtility, S3Helper s3Helper) {
    return new NewFenveTixDetailViewModel(socialDb, context, newFenveTixRepository, userRepository, schedulerProvider, transferUtility, s3Helper);
  }
}
