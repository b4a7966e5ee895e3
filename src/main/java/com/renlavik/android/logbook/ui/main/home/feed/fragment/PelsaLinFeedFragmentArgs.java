/*
 * Holds two required string arguments, poiId and poiName, in a raw HashMap and moves them between
 * an Android Bundle and typed getters. fromBundle rejects a Bundle in which either key is absent
 * or maps to null. Builder assembles or edits values, build() copies them into a new instance, and
 * toBundle writes them back under the same keys. equals, hashCode and toString go through the
 * getters, so all three agree with the map's contents.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PelsaLinFeedFragmentArgs implements NavArgs {
  /**
   * Argument name to String value; both keys are present and non-null in every instance, because
   * the only ways in are fromBundle and Builder.build().
   */
  private final HashMap arguments = new HashMap();

  private PelsaLinFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PelsaLinFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PelsaLinFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PelsaLinFeedFragmentArgs __result = new PelsaLinFeedFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(PelsaLinFeedFragmentArgs.class.getClassLoader());
    // Checks poiId before poiName, so a Bundle missing both keys reports poiId. getString alone
    // could not tell an absent key from a null value, which is why containsKey comes first.
    if (bundle.containsKey("poiId")) {
      String poiId;
      poiId = bundle.getString("poiId");
      if (poiId == null) {
        throw new IllegalArgumentException("Argument \"poiId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("poiId", poiId);
    } else {
      throw new IllegalArgumentException("Required argument \"poiId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("poiName")) {
      String poiName;
      poiName = bundle.getString("poiName");
      if (poiName == null) {
        throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("poiName", poiName);
    } else {
      throw new IllegalArgumentException("Required argument \"poiName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPoiId() {
    return (String) arguments.get("poiId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPoiName() {
    return (String) arguments.get("poiName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Mirrors the keys fromBundle expects, so the output of toBundle passes fromBundle and yields
    // an equal instance.
    if (arguments.containsKey("poiId")) {
      String poiId = (String) arguments.get("poiId");
      __result.putString("poiId", poiId);
    }
    if (arguments.containsKey("poiName")) {
      String poiName = (String) arguments.get("poiName");
      __result.putString("poiName", poiName);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PelsaLinFeedFragmentArgs that = (PelsaLinFeedFragmentArgs) object;
    // Compares key presence and then value for each argument; both checks must pass for every key.
    if (arguments.containsKey("poiId") != that.arguments.containsKey("poiId")) {
      return false;
    }
    if (getPoiId() != null ? !getPoiId().equals(that.getPoiId()) : that.getPoiId() != null) {
      return false;
    }
    if (arguments.containsKey("poiName") != that.arguments.containsKey("poiName")) {
      return false;
    }
    if (getPoiName() != null ? !getPoiName().equals(that.getPoiName()) : that.getPoiName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For poiId "a" (97) and poiName "b" (98): 1 → 31·1+97 = 128 → 31·128+98 = 4066. Larger
    // strings wrap on int overflow.
    result = 31 * result + (getPoiId() != null ? getPoiId().hashCode() : 0);
    result = 31 * result + (getPoiName() != null ? getPoiName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PelsaLinFeedFragmentArgs{"
        + "poiId=" + getPoiId()
        + ", poiName=" + getPoiName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PelsaLinFeedFragmentArgs original) {
      // Copies the original's entries, so edits through this Builder never alter the instance it
      // started from.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String poiId, @NonNull String poiName) {
      if (poiId == null) {
        throw new IllegalArgumentException("Argument \"poiId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiId", poiId);
      if (poiName == null) {
        throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiName", poiName);
    }

    @NonNull
    public PelsaLinFeedFragmentArgs build() {
      // The constructor copies the map again, so setters called after build() do not change the
      // instance already returned.
      PelsaLinFeedFragmentArgs result = new PelsaLinFeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoiId(@NonNull String poiId) {
      // Null is refused before the put, so the Builder keeps its earlier poiId when this throws.
      if (poiId == null) {
        throw new IllegalArgumentException("Argument \"poiId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiId", poiId);
      return this;
    }

    @NonNull
    public Builder setPoiName(@NonNull String poiName) {
      if (poiName == null) {
        throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiName", poiName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoiId() {
      return (String) arguments.get("poiId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoiName() {
      return (String) arguments.get("poiName");
    }
  }
}
