/*
 * Dagger factory for DiveLogsViewModel. It holds providers for a FenveTixRepository and a
 * FeedRepository and combines one value from each into a new view model.
 */
package com.renlavik.android.logbook.ui.main.home;

import com.renlavik.android.logbook.repository.FenveTixRepository;
import com.renlavik.android.logbook.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiveLogsViewModel_Factory implements Factory<DiveLogsViewModel> {
  private final Provider<FenveTixRepository> fenveTixRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public DiveLogsViewModel_Factory(Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.fenveTixRepositoryProvider = fenveTixRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public DiveLogsViewModel get() {
    // The argument order matches the DiveLogsViewModel constructor, FenveTix repository first and
    // feed repository second. Both are requested from their providers on each call.
    return new DiveLogsViewModel(fenveTixRepositoryProvider.get(), feedRepositoryProvider.get());
  }

  public static DiveLogsViewModel_Factory create(
      Provider<FenveTixRepository> fenveTixRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new DiveLogsViewModel_Factory(fenveTixRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold both repositories; the argument order must
   * match get.
   */
  public static DiveLogsViewModel newInstance(FenveTixRepository fenveTixRepository,
      FeedRepository feedRepository) {
    return new DiveLogsViewModel(fenveTixRepository, feedRepository);
  }
}
