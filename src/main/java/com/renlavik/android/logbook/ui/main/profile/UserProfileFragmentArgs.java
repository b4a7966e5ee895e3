/*
 * Carries one required string argument, userId, between a navigation Bundle and typed code. The
 * values live in a raw HashMap keyed by argument name. fromBundle validates the bundle and fills
 * the map, and toBundle writes it back. Builder fills its own map and copies it into a new
 * instance on build. equals, hashCode and toString look only at userId.
 */
package com.renlavik.android.logbook.ui.main.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Safe Args holder for UserProfileFragment's arguments ("userId"), each a required non-null string, in the
 * shape the navigation Safe Args plugin generates.
 */
public class UserProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UserProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserProfileFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileFragmentArgs __result = new UserProfileFragmentArgs();
    // The class loader is set before any read, as bundles need for unmarshalling app classes.
    bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value both throw IllegalArgumentException, with
    // different messages; no partial instance is returned.
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    // Returns null only when the map lacks the key, which fromBundle and Builder(String) never
    // allow.
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present, so an instance survives a trip through toBundle and
    // fromBundle unchanged.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserProfileFragmentArgs that = (UserProfileFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the userId hash; with no userId the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(UserProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId) {
      // @NonNull is only an annotation, so Java callers can still pass null; this check rejects it
      // at construction.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public UserProfileFragmentArgs build() {
      // The new instance copies the builder's map, so the builder can keep being changed and built
      // again.
      UserProfileFragmentArgs result = new UserProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
