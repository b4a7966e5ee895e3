/*
 * Dagger's Factory for PelsaLinEditorViewModel. get asks the stored provider for a UserRepository
 * on every call and passes it to newInstance, so each get returns a new view model. The static
 * newInstance lets a caller that already holds a repository build the view model without a
 * provider.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import com.renlavik.android.logbook.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PelsaLinEditorViewModel from the user repository provider.
 */
public final class PelsaLinEditorViewModel_Factory implements Factory<PelsaLinEditorViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PelsaLinEditorViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PelsaLinEditorViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PelsaLinEditorViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PelsaLinEditorViewModel_Factory(userRepositoryProvider);
  }

  public static PelsaLinEditorViewModel newInstance(UserRepository userRepository) {
    return new PelsaLinEditorViewModel(userRepository);
  }
}
