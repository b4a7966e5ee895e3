/*
 * Builds NotificationSettingViewModel instances from a Context and a SharedPreferences, each
 * supplied by a provider. get reads both providers on every call and passes their values to
 * newInstance, so each call returns a new view model. newInstance can also be called directly with
 * values already in hand.
 */
package com.renlavik.android.logbook.ui.main.setting.notification_setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    // The providers themselves are kept, not their values, so nothing is resolved until get runs.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // SharedPreferences, in the constructor's parameter order.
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
