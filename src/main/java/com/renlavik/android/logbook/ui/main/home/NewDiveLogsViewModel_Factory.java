/*
 * Dagger factory for NewDiveLogsViewModel that pairs a database handle with a repository. get
 * draws both from the held providers, while newInstance takes ready values.
 */
package com.renlavik.android.logbook.ui.main.home;

import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.NewFenveTixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewDiveLogsViewModel from the SocialDb and the NewFenveTixRepository, resolved anew on
 * each get.
 */
public final class NewDiveLogsViewModel_Factory implements Factory<NewDiveLogsViewModel> {
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<NewFenveTixRepository> newFenveTixRepositoryProvider;

  public NewDiveLogsViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider) {
    this.socialDbProvider = socialDbProvider;
    this.newFenveTixRepositoryProvider = newFenveTixRepositoryProvider;
  }

  @Override
  public NewDiveLogsViewModel get() {
    // SocialDb comes first and the repository second, matching the view model's constructor.
    return new NewDiveLogsViewModel(socialDbProvider.get(), newFenveTixRepositoryProvider.get());
  }

  public static NewDiveLogsViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<NewFenveTixRepository> newFenveTixRepositoryProvider) {
    return new NewDiveLogsViewModel_Factory(socialDbProvider, newFenveTixRepositoryProvider);
  }

  /**
   * Doesn't use the providers, so the result depends only on the two objects passed in.
   */
  public static NewDiveLogsViewModel newInstance(SocialDb socialDb,
      NewFenveTixRepository newFenveTixRepository) {
    return new NewDiveLogsViewModel(socialDb, newFenveTixRepository);
  }
}
