/*
 * Creates WelcomeViewModel instances for Dagger from providers of a token manager, a user
 * repository and a scheduler provider. The providers are stored at construction and read only when
 * get runs. get hands their values, in that order, to newInstance, the single place the
 * constructor is called.
 */
package com.renlavik.android.logbook.ui.login.welcome;

import com.renlavik.android.logbook.manager.TokenManager;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WelcomeViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each get call reads all three providers again, so a new view model gets whatever they return
    // at that moment.
    return newInstance(tokenManagerProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WelcomeViewModel_Factory(tokenManagerProvider, userRepositoryProvider, schedulerProvider);
  }

  /**
   * Static, so a caller holding the three values can build a view model without a factory.
   */
  public static WelcomeViewModel newInstance(TokenManager tokenManager,
      UserRepository userRepository, SchedulerProvider schedulerProvider) {
    return new WelcomeViewModel(tokenManager, userRepository, schedulerProvider);
  }
}
