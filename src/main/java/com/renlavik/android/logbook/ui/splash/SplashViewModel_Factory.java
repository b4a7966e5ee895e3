package com.renlavik.android.logbook.ui.splash;

import com.renlavik.android.logbook.manager.TokenManager;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from a scheduler provider and a token manager.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public SplashViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order must match the SplashViewModel constructor: scheduler first, token manager
    // second.
    return new SplashViewModel(schedulerProvider.get(), tokenManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new SplashViewModel_Factory(schedulerProvider, tokenManagerProvider);
  }

  /**
   * Direct construction with supplied arguments, without going through the providers.
   */
  public static SplashViewModel newInstance(SchedulerProvider schedulerProvider,
      TokenManager tokenManager) {
    return new SplashViewModel(schedulerProvider, tokenManager);
  }
}
