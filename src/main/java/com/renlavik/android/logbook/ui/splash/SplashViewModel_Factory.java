/*
 * Creates the splash view model for dependency injection from five providers held in fields. get()
 * resolves all five at call time and builds a new view model. create only wraps providers without
 * resolving any, and newInstance skips providers and takes ready values. A change to the view
 * model's constructor needs matching changes to all three paths.
 */
package com.renlavik.android.logbook.ui.splash;

import app.api.AuthRepository;
import app.api.Environment;
import app.api.NotificationsService;
import app.api.UserApi;
import app.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from the environment, the users service, the auth repository, the
 * notifications service and the device repository.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Environment> environmentProvider;

  /**
   * Named for the users service but typed as UserApi; it fills the constructor's second argument.
   */
  private final Provider<UserApi> usersServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SplashViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<UserApi> usersServiceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order must match the SplashViewModel constructor: environment, users service, auth
    // repository, notifications service, device repository.
    return new SplashViewModel(environmentProvider.get(), usersServiceProvider.get(),
        authRepositoryProvider.get(), notificationsServiceProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Stores the providers only; no dependency is fetched until get() is called.
   */
  public static SplashViewModel_Factory create(Provider<Environment> environmentProvider,
      Provider<UserApi> usersServiceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SplashViewModel_Factory(environmentProvider, usersServiceProvider,
        authRepositoryProvider, notificationsServiceProvider, deviceRepositoryProvider);
  }

  /**
   * Takes the five values in the same order that get() passes them, and each call makes a fresh
   * view model.
   */
  public static SplashViewModel newInstance(Environment environment, UserApi usersService,
      AuthRepository authRepository, NotificationsService notificationsService,
      DeviceRepository deviceRepository) {
    return new SplashViewModel(environment, usersService, authRepository, notificationsService,
        deviceRepository);
  }
}
