/*
 * Carries the one navigation argument of DeviceInfoFragment, a non-null macAddress string, between
 * a Bundle and a typed object. fromBundle reads and validates the key, toBundle writes it back,
 * and the nested Builder creates or copies an instance. All three share the same string key held
 * in a HashMap. Equality and hashing depend only on that string, so two instances built by
 * different routes compare equal when the address matches.
 */
package com.renlavik.android.logbook.ui.main.devices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DeviceInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceInfoFragmentArgs __result = new DeviceInfoFragmentArgs();
    // This is set before any read, so values in the bundle that need unmarshalling use the class
    // loader that loaded this class.
    bundle.setClassLoader(DeviceInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("macAddress")) {
      String macAddress;
      macAddress = bundle.getString("macAddress");
      if (macAddress == null) {
        throw new IllegalArgumentException("Argument \"macAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("macAddress", macAddress);
    } else {
      // The argument has no default, so a bundle without the key is rejected instead of yielding
      // an instance whose getter returns null.
      throw new IllegalArgumentException("Required argument \"macAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMacAddress() {
    return (String) arguments.get("macAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("macAddress")) {
      String macAddress = (String) arguments.get("macAddress");
      __result.putString("macAddress", macAddress);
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
    DeviceInfoFragmentArgs that = (DeviceInfoFragmentArgs) object;
    // A presence mismatch is caught first, so an instance with the key and one without never reach
    // the value comparison.
    if (arguments.containsKey("macAddress") != that.arguments.containsKey("macAddress")) {
      return false;
    }
    if (getMacAddress() != null ? !getMacAddress().equals(that.getMacAddress()) : that.getMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is seeded at 1 and multiplied by 31, so it equals 31 plus the string's hash, or
    // 31 when the value is null.
    result = 31 * result + (getMacAddress() != null ? getMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceInfoFragmentArgs{"
        + "macAddress=" + getMacAddress()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DeviceInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String macAddress) {
      if (macAddress == null) {
        throw new IllegalArgumentException("Argument \"macAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("macAddress", macAddress);
    }

    @NonNull
    public DeviceInfoFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so later setMacAddress calls
      // on this builder leave already built instances unchanged.
      DeviceInfoFragmentArgs result = new DeviceInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMacAddress(@NonNull String macAddress) {
      if (macAddress == null) {
        throw new IllegalArgumentException("Argument \"macAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("macAddress", macAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMacAddress() {
      return (String) arguments.get("macAddress");
    }
  }
}
