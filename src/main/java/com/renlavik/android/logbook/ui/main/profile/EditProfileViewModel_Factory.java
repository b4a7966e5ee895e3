/*
 * Creates profile editing view models from six dependencies: context, Rx scheduler provider,
 * coroutine dispatcher provider, user repository, the AWS TransferUtility and the S3 helper.
 * create builds a factory from six providers, and each get resolves them all in constructor order.
 * get then delegates to newInstance, the one place the constructor is called. The constructor,
 * create, get and newInstance pass their arguments by position, so all four must keep the same
 * parameter order.
 */
package com.renlavik.android.logbook.ui.main.profile;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.renlavik.android.logbook.helper.S3Helper;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The SDK's TransferUtility is passed alongside the app's own S3Helper, so the view model
   * receives both objects.
   */
  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<S3Helper> s3HelperProvider;

  public EditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<S3Helper> s3HelperProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.s3HelperProvider = s3HelperProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // All six providers are queried on every call, in the listed order. If any of them throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(contextProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), transferUtilityProvider.get(), s3HelperProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<S3Helper> s3HelperProvider) {
    return new EditProfileViewModel_Factory(contextProvider, schedulerProvider, dispatcherProvider, userRepositoryProvider, transferUtilityProvider, s3HelperProvider);
  }

  public static EditProfileViewModel newInstance(Context context, SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, UserRepository userRepository,
      TransferUtility transferUtility, S3Helper s3Helper) {
    return new EditProfileViewModel(context, schedulerProvider, dispatcherProvider, userRepository, transferUtility, s3Helper);
  }
}
