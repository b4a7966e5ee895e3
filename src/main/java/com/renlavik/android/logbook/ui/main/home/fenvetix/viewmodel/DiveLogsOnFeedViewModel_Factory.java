/*
 * Produces DiveLogsOnFeedViewModel objects from a Context and a FeedRepository. The factory keeps
 * two providers, and each get() call fetches one value from both, in argument order, then
 * delegates the constructor call to newInstance.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel;

import android.content.Context;

import com.renlavik.android.logbook.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiveLogsOnFeedViewModel_Factory implements Factory<DiveLogsOnFeedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public DiveLogsOnFeedViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public DiveLogsOnFeedViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // repository provider on every call.
    return newInstance(contextProvider.get(), feedRepositoryProvider.get());
  }

  public static DiveLogsOnFeedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new DiveLogsOnFeedViewModel_Factory(contextProvider, feedRepositoryProvider);
  }

  public static DiveLogsOnFeedViewModel newInstance(Context context, FeedRepository feedRepository) {
    return new DiveLogsOnFeedViewModel(context, feedRepository);
  }
}
