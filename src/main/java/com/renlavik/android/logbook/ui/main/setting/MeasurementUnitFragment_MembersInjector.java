/*
 * Supplies a MeasurementUnitFragment with its viewModelFactory field through Dagger's
 * MembersInjector interface. The provider given to create or the constructor is stored and read
 * once on every injectMembers call, and the static injectViewModelFactory helper writes the result
 * into the fragment.
 */
package com.renlavik.android.logbook.ui.main.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurementUnitFragment_MembersInjector implements MembersInjector<MeasurementUnitFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeasurementUnitFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeasurementUnitFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeasurementUnitFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeasurementUnitFragment instance) {
    // Every injected fragment instance causes a new get call, because no factory is cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeasurementUnitFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
