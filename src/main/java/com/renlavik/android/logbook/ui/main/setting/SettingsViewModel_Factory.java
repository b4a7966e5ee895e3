/*
 * Creates SettingsViewModel objects for Dagger's Factory interface from a Context and
 * SharedPreferences. get looks up both dependencies through the stored providers each time it is
 * called. newInstance takes the two values ready-made and calls the same constructor.
 */
package com.renlavik.android.logbook.ui.main.setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are queried in constructor parameter order, context before shared preferences.
    return new SettingsViewModel(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsViewModel_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static SettingsViewModel newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new SettingsViewModel(context, sharedPreferences);
  }
}
