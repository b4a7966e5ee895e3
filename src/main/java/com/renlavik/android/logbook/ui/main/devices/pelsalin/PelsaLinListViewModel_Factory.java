/*
 * Creates PelsaLinListViewModel instances for Dagger. get pulls a UserRepository, a
 * SharedPreferences and a DispatcherProvider from the stored providers and passes them to
 * newInstance in that order, which matches the view model constructor's parameter order. Each get
 * call therefore yields a new view model. The static create and newInstance let callers build
 * either the factory from providers or the view model from ready values.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.content.SharedPreferences;

import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PelsaLinListViewModel from three providers.
 */
public final class PelsaLinListViewModel_Factory implements Factory<PelsaLinListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PelsaLinListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PelsaLinListViewModel get() {
    // Providers are asked in argument order. If one throws, the later ones are not asked and no
    // view model is made.
    return newInstance(userRepositoryProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static PelsaLinListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PelsaLinListViewModel_Factory(userRepositoryProvider, sharedPreferencesProvider, dispatcherProvider);
  }

  public static PelsaLinListViewModel newInstance(UserRepository userRepository,
      SharedPreferences sharedPreferences, DispatcherProvider dispatcherProvider) {
    return new PelsaLinListViewModel(userRepository, sharedPreferences, dispatcherProvider);
  }
}
