/*
 * Builds MainParentViewModel instances for Dagger from providers of a SchedulerProvider, a
 * DispatcherProvider, a TokenManager and a MetadataRepository. The providers are held from
 * construction and read only inside get, which passes their values in declaration order to
 * newInstance, the single call site of the constructor. A change to that constructor needs
 * matching edits to the fields, create, get and newInstance.
 */
package com.renlavik.android.logbook.ui.main;

import com.renlavik.android.logbook.manager.TokenManager;
import com.renlavik.android.logbook.repository.MetadataRepository;
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider;
import com.renlavik.android.logbook.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainParentViewModel_Factory implements Factory<MainParentViewModel> {
  /**
   * Provider of a SchedulerProvider, named without a second Provider suffix; dispatcherProvider
   * below follows the same pattern.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<MetadataRepository> metadataRepositoryProvider;

  public MainParentViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<MetadataRepository> metadataRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.metadataRepositoryProvider = metadataRepositoryProvider;
  }

  @Override
  public MainParentViewModel get() {
    // Every get call reads all four providers again; the four types differ, so an argument swap
    // here does not compile.
    return newInstance(schedulerProvider.get(), dispatcherProvider.get(), tokenManagerProvider.get(), metadataRepositoryProvider.get());
  }

  public static MainParentViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<MetadataRepository> metadataRepositoryProvider) {
    return new MainParentViewModel_Factory(schedulerProvider, dispatcherProvider, tokenManagerProvider, metadataRepositoryProvider);
  }

  public static MainParentViewModel newInstance(SchedulerProvider schedulerProvider,
      DispatcherProvider dispatcherProvider, TokenManager tokenManager,
      MetadataRepository metadataRepository) {
    return new MainParentViewModel(schedulerProvider, dispatcherProvider, tokenManager, metadataRepository);
  }
}
