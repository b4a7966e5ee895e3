/*
 * Builds NotificationSettingViewModel instances from a Context and SharedPreferences. get() asks
 * each held Provider for a value, Context first, and passes both to the static newInstance, which
 * calls the constructor. create only wraps the two providers. Every get() call constructs a new
 * view model.
 */
package com.renlavik.android.logbook.ui.main.setting.notification;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // The providers are asked for values only here, so the values are fetched on each get() call
    // rather than at construction.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationSettingViewModel_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static NotificationSettingViewModel newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new NotificationSettingViewModel(context, sharedPreferences);
  }
}
