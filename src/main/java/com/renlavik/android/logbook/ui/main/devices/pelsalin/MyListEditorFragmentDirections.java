/*
 * Offers factories for the two navigation actions that leave the list editor. Each wraps only an
 * action id and carries no arguments, so the destination gets an empty argument bundle.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

public class MyListEditorFragmentDirections {
  private MyListEditorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPopupForReconnect() {
    return new ActionOnlyNavDirections(R.id.action_popup_for_reconnect);
  }

  @NonNull
  public static NavDirections actionMapPicker() {
    return new ActionOnlyNavDirections(R.id.action_map_picker);
  }
}
