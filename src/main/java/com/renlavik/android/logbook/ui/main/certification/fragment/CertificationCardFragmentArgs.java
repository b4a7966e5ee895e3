/*
 * Carries the two required String arguments of the certification card screen, userId and
 * certificationId, and converts them from and to a Bundle. fromBundle throws
 * IllegalArgumentException when either key is absent or maps to null, and Builder rejects null in
 * its constructor and setters, so every instance has both values set. Values sit in an untyped
 * HashMap keyed by argument name, and each getter casts back to String.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CertificationCardFragmentArgs implements NavArgs {
  /**
   * The key strings must match across fromBundle, toBundle, the getters and Builder; a misspelled
   * key would make a getter return null.
   */
  private final HashMap arguments = new HashMap();

  private CertificationCardFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later changes to the Builder do not reach an instance already
   * built.
   */
  private CertificationCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CertificationCardFragmentArgs fromBundle(Bundle bundle) {
    CertificationCardFragmentArgs __result = new CertificationCardFragmentArgs();
    // Set before the first read of the Bundle's contents.
    bundle.setClassLoader(CertificationCardFragmentArgs.class.getClassLoader());
    // Absence and null are separate failures with separate messages; a Bundle holding only
    // certificationId throws here for userId before certificationId is read.
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      // getString returns null for a missing key as well as a stored null, so the containsKey
      // check above is what tells the two cases apart.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("certificationId")) {
      String certificationId;
      certificationId = bundle.getString("certificationId");
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("certificationId", certificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"certificationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public String getCertificationId() {
    return (String) arguments.get("certificationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present on every instance this class can produce, so both entries are written
    // and fromBundle(toBundle()) gives back an equal instance.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("certificationId")) {
      String certificationId = (String) arguments.get("certificationId");
      __result.putString("certificationId", certificationId);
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
    CertificationCardFragmentArgs that = (CertificationCardFragmentArgs) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("certificationId") != that.arguments.containsKey("certificationId")) {
      return false;
    }
    if (getCertificationId() != null ? !getCertificationId().equals(that.getCertificationId()) : that.getCertificationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both hashes with multiplier 31, using 0 for null, so equal values give equal hashes
    // as equals requires.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CertificationCardFragmentArgs{"
        + "userId=" + getUserId()
        + ", certificationId=" + getCertificationId()
        + "}";
  }

  /**
   * Mutable staging area: build copies the map, so one Builder can produce several instances, each
   * frozen at the values set before its build call.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's values, so one argument can be changed while the other is
     * kept.
     */
    public Builder(CertificationCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String userId, String certificationId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
    }

    public CertificationCardFragmentArgs build() {
      CertificationCardFragmentArgs result = new CertificationCardFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null like the constructor does, which keeps both values set on every built instance;
     * returns this for chaining.
     */
    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    public Builder setCertificationId(String certificationId) {
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getCertificationId() {
      return (String) arguments.get("certificationId");
    }
  }
}
