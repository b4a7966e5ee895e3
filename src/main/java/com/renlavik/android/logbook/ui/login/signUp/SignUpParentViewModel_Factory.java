/*
 * Creates SignUpParentViewModel instances from providers for a Context, a token manager, a user
 * repository and a scheduler provider. get resolves all four providers on every call, in
 * constructor order, and builds a new view model. create wraps the providers in a factory, while
 * newInstance skips the providers and takes values that are already resolved.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import android.content.Context;

import com.renlavik.android.logbook.manager.TokenManager;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpParentViewModel_Factory implements Factory<SignUpParentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SignUpParentViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignUpParentViewModel get() {
    // Providers are resolved in parameter order, context first. Any exception from a provider is
    // thrown before the constructor runs, so no partly built view model exists.
    return new SignUpParentViewModel(contextProvider.get(), tokenManagerProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SignUpParentViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SignUpParentViewModel_Factory(contextProvider, tokenManagerProvider, userRepositoryProvider, schedulerProvider);
  }

  public static SignUpParentViewModel newInstance(Context context, TokenManager tokenManager,
      UserRepository userRepository, SchedulerProvider schedulerProvider) {
    // Same wiring as get without the Provider step, for callers that already hold all four
    // dependencies.
    return new SignUpParentViewModel(context, tokenManager, userRepository, schedulerProvider);
  }
}
