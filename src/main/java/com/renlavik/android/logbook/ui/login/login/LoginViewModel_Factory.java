/*
 * Builds LoginViewModel instances from three providers: a token manager, a user repository and a
 * scheduler provider. get pulls one value from each provider on every call and passes them in
 * constructor order, so each get yields a new view model. create wraps the providers in a factory,
 * and newInstance does the same wiring from values already in hand.
 */
package com.renlavik.android.logbook.ui.login.login;

import com.renlavik.android.logbook.manager.TokenManager;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginViewModel_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments follow the LoginViewModel constructor: token manager, user repository, then
    // scheduler provider. All three types differ, so a wrong order fails to compile rather than
    // mixing up dependencies.
    return new LoginViewModel(tokenManagerProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginViewModel_Factory(tokenManagerProvider, userRepositoryProvider, schedulerProvider);
  }

  public static LoginViewModel newInstance(TokenManager tokenManager,
      UserRepository userRepository, SchedulerProvider schedulerProvider) {
    return new LoginViewModel(tokenManager, userRepository, schedulerProvider);
  }
}
