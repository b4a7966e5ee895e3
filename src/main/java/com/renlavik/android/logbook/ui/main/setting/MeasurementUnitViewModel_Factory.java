/*
 * Builds MeasurementUnitViewModel instances from a Context and SharedPreferences through Dagger's
 * Factory interface. The instance path, get, resolves both providers at call time and forwards the
 * values to the constructor. The static newInstance skips the providers and takes the values
 * directly.
 */
package com.renlavik.android.logbook.ui.main.setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementUnitViewModel_Factory implements Factory<MeasurementUnitViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MeasurementUnitViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MeasurementUnitViewModel get() {
    // Arguments keep constructor order, context first and then shared preferences, and each get
    // returns a fresh view model.
    return new MeasurementUnitViewModel(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static MeasurementUnitViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MeasurementUnitViewModel_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static MeasurementUnitViewModel newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new MeasurementUnitViewModel(context, sharedPreferences);
  }
}
