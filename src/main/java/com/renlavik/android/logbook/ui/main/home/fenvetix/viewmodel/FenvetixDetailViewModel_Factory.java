package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel;

import android.content.Context;

import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.FenveTixRepository;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds four providers and calls each one on every get(). A provider that is not scoped therefore
 * hands a fresh dependency to each new FenvetixDetailViewModel.
 */
public final class FenvetixDetailViewModel_Factory implements Factory<FenvetixDetailViewModel> {
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FenveTixRepository> fenveTixRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FenvetixDetailViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<Context> contextProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.socialDbProvider = socialDbProvider;
    this.contextProvider = contextProvider;
    this.fenveTixRepositoryProvider = fenveTixRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FenvetixDetailViewModel get() {
    // The order must match the FenvetixDetailViewModel constructor: database, context, repository,
    // scheduler. SocialDb and Context are distinct types, so a swap fails at compile time rather
    // than at run time.
    return newInstance(socialDbProvider.get(), contextProvider.get(), fenveTixRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FenvetixDetailViewModel_Factory create(
      Provider<SocialDb> socialDbProvider, Provider<Context> contextProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FenvetixDetailViewModel_Factory(socialDbProvider, contextProvider, fenveTixRepositoryProvider, schedulerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them, so a null given here
   * reaches the view model unchanged.
   */
  public static FenvetixDetailViewModel newInstance(SocialDb socialDb, Context context,
      FenveTixRepository fenveTixRepository, SchedulerProvider schedulerProvider) {
    return new FenvetixDetailViewModel(socialDb, context, fenveTixRepository, schedulerProvider);
  }
}
