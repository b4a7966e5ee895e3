/*
 * Holds the one required "user_name" string for the account screen, kept in a raw HashMap under
 * the bundle key. fromBundle reads it from a navigation Bundle and rejects a missing or null
 * value, and toBundle writes it back under the same key. Builder copies or sets the map before
 * build passes it to a new instance. Equality and hash use only the user name.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private AccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);

  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountFragmentArgs __result = new AccountFragmentArgs();
    // Sets the class loader before any read, so the bundle unpacks its contents with this app's
    // classes.
    bundle.setClassLoader(AccountFragmentArgs.class.getClassLoader());
    // A missing key and an explicit null both throw IllegalArgumentException, so an instance
    // returned from here always has a non-null user name.
    if (bundle.containsKey("user_name")) {
      String userName;
      userName = bundle.getString("user_name");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_name", userName);
    } else {
      throw new IllegalArgumentException("Required argument \"user_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserName() {
    return (String) arguments.get("user_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same key that fromBundle reads, so toBundle and fromBundle round-trip the
    // name.
    if (arguments.containsKey("user_name")) {
      String userName = (String) arguments.get("user_name");
      __result.putString("user_name", userName);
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
    AccountFragmentArgs that = (AccountFragmentArgs) object;
    if (arguments.containsKey("user_name") != that.arguments.containsKey("user_name")) {
      return false;
    }
    // Null-safe comparison of the names: "pilot1" equals "pilot1", but "pilot1" does not equal
    // null.
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the name's hash, so equal names give equal hashes and stay consistent
    // with equals. A null name adds 0, which gives 31.
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountFragmentArgs{"
        + "userName=" + getUserName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setting a new name on the builder leaves the original
     * unchanged.
     */
    public Builder(AccountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_name", userName);
    }

    @NonNull
    public AccountFragmentArgs build() {
      // The private constructor copies this map with putAll, so builder changes made after build
      // don't reach the built args.
      AccountFragmentArgs result = new AccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_name", userName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("user_name");
    }
  }
}
