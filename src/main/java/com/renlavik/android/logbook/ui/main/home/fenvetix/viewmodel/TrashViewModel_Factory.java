/*
 * Builds TrashViewModel objects from a Context, a FenveTixRepository, a UserRepository and a
 * SchedulerProvider. The four providers are kept in fields. get() reads one value from each in
 * constructor order and hands them to newInstance, and create() is a static route to the same
 * constructor.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel;

import android.content.Context;

import com.renlavik.android.logbook.repository.FenveTixRepository;
import com.renlavik.android.logbook.repository.UserRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashViewModel_Factory implements Factory<TrashViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FenveTixRepository> fenveTixRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is a Provider of SchedulerProvider, so calling get() on it yields the SchedulerProvider
   * object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TrashViewModel_Factory(Provider<Context> contextProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.fenveTixRepositoryProvider = fenveTixRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrashViewModel get() {
    // Each call produces a distinct TrashViewModel; a provider that throws stops construction
    // before the constructor runs.
    return newInstance(contextProvider.get(), fenveTixRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get());
  }

  public static TrashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TrashViewModel_Factory(contextProvider, fenveTixRepositoryProvider, userRepositoryProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers, so callers holding ready-made dependencies can build the view model
   * without any provider.
   */
  public static TrashViewModel newInstance(Context context, FenveTixRepository fenveTixRepository,
      UserRepository userRepository, SchedulerProvider schedulerProvider) {
    return new TrashViewModel(context, fenveTixRepository, userRepository, schedulerProvider);
  }
}
