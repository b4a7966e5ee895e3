/*
 * Offers static builders for the three navigation actions that leave the settings screen, each
 * wrapping one action id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.renlavik.android.logbook.ui.main.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

public class SettingsFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only entry points.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeasurementUnit() {
    return new ActionOnlyNavDirections(R.id.action_measurement_unit);
  }

  @NonNull
  public static NavDirections actionChangePassword() {
    return new ActionOnlyNavDirections(R.id.action_change_password);
  }

  @NonNull
  public static NavDirections actionNotificationSetting() {
    return new ActionOnlyNavDirections(R.id.action_notification_setting);
  }
}
