/*
 * Creates DraftsViewModel from a SocialDb and a FenveTixRepository. The providers are stored at
 * construction and read lazily: nothing is fetched until get(), which takes one value from each
 * and forwards both to newInstance.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel;

import com.renlavik.android.logbook.model.database.SocialDb;
import com.renlavik.android.logbook.repository.FenveTixRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<SocialDb> socialDbProvider;

  private final Provider<FenveTixRepository> fenveTixRepositoryProvider;

  public DraftsViewModel_Factory(Provider<SocialDb> socialDbProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider) {
    this.socialDbProvider = socialDbProvider;
    this.fenveTixRepositoryProvider = fenveTixRepositoryProvider;
  }

  @Override
  public DraftsViewModel get() {
    // Every call yields a new view model; whether the database and repository are shared between
    // those instances rests on the scope of their providers.
    return newInstance(socialDbProvider.get(), fenveTixRepositoryProvider.get());
  }

  public static DraftsViewModel_Factory create(Provider<SocialDb> socialDbProvider,
      Provider<FenveTixRepository> fenveTixRepositoryProvider) {
    return new DraftsViewModel_Factory(socialDbProvider, fenveTixRepositoryProvider);
  }

  public static DraftsViewModel newInstance(SocialDb socialDb,
      FenveTixRepository fenveTixRepository) {
    return new DraftsViewModel(socialDb, fenveTixRepository);
  }
}
