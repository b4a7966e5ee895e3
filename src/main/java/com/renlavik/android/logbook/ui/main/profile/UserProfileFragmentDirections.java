/*
 * Offers the user profile screen's navigation actions; actionEdit returns a direction carrying
 * only R.id.action_edit, with no arguments.
 */
package com.renlavik.android.logbook.ui.main.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

public class UserProfileFragmentDirections {
  private UserProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEdit() {
    return new ActionOnlyNavDirections(R.id.action_edit);
  }
}
