/*
 * Moves the fragment's two required string arguments between a Bundle and typed getters.
 * fromBundle reads and checks a Bundle, toBundle writes one back, and Builder makes a new instance
 * or edits a copy of an existing one. Instances and builders each keep their values in their own
 * HashMap under the keys "userId" and "userName", so those keys must match in every method. A
 * missing or null value is rejected with IllegalArgumentException, so every instance that leaves
 * this class holds both strings.
 */
package com.renlavik.android.logbook.ui.main.user_profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Safe Args holder for NewUserProfileFragment's arguments ("userId", "userName"), each a required non-null string, in the
 * shape the navigation Safe Args plugin generates.
 */
public class NewUserProfileFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; only the constructors and fromBundle write it, so an instance
   * does not change once it is returned.
   */
  private final HashMap arguments = new HashMap();

  private NewUserProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewUserProfileFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on that builder leave this instance as it
    // is.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NewUserProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewUserProfileFragmentArgs __result = new NewUserProfileFragmentArgs();
    // Sets the Bundle's class loader before the first read, so unparcelled values resolve through
    // this class's loader.
    bundle.setClassLoader(NewUserProfileFragmentArgs.class.getClassLoader());
    // userId is checked before userName, so a Bundle lacking both reports userId; a key present
    // with a null value fails just like a missing one.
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
    if (bundle.containsKey("userName")) {
      String userName;
      userName = bundle.getString("userName");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userName", userName);
    } else {
      throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserName() {
    return (String) arguments.get("userName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made here always hold both keys, so both are written and the Bundle reads back
    // through fromBundle.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("userName")) {
      String userName = (String) arguments.get("userName");
      __result.putString("userName", userName);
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
    NewUserProfileFragmentArgs that = (NewUserProfileFragmentArgs) object;
    // Equal means each key is present in both or in neither and the two values are equal Strings;
    // an object of any other class, a subclass included, is unequal.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With hash codes a for userId and b for userName the result is 31*(31+a)+b, that is 961+31a+b
    // in int arithmetic, so equal instances hash alike.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewUserProfileFragmentArgs{"
        + "userId=" + getUserId() + ", "
        + "userName=" + getUserName()
        + "}";
  }

  /**
   * Mutable helper for making instances; each build copies the current values, so one builder can
   * produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of original's values, so the setters leave original unchanged.
     */
    public Builder(NewUserProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId, @NonNull String userName) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
    }

    @NonNull
    public NewUserProfileFragmentArgs build() {
      NewUserProfileFragmentArgs result = new NewUserProfileFragmentArgs(arguments);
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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }
  }
}
