/*
 * Dagger factory that builds FeedbackViewModel from a UserRepository, either through a held
 * Provider in get or directly through newInstance.
 */
package com.renlavik.android.logbook.ui.main.feedback;

import com.renlavik.android.logbook.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Requests the repository from its provider on each call and wraps it in a new view model, so
    // each get returns a distinct FeedbackViewModel.
    return new FeedbackViewModel(userRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackViewModel_Factory(userRepositoryProvider);
  }

  public static FeedbackViewModel newInstance(UserRepository userRepository) {
    return new FeedbackViewModel(userRepository);
  }
}
