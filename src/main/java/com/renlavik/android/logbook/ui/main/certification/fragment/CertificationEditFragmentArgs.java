/*
 * Carries the two required String arguments of the certification edit screen, userId and
 * certificationId, and converts them between this object and a Bundle. fromBundle throws
 * IllegalArgumentException for a missing or null value, and Builder refuses null in its
 * constructor and both setters, so each instance holds both values. The values sit in a raw
 * HashMap keyed by argument name, cast back to String by every getter.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CertificationEditFragmentArgs implements NavArgs {
  /**
   * Keys here must be spelled the same in fromBundle, toBundle, the getters and Builder; a
   * mismatch makes a getter return null.
   */
  private final HashMap arguments = new HashMap();

  private CertificationEditFragmentArgs() {
  }

  private CertificationEditFragmentArgs(HashMap argumentsMap) {
    // Copies rather than shares the builder's map, so later Builder calls leave a built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CertificationEditFragmentArgs fromBundle(Bundle bundle) {
    CertificationEditFragmentArgs __result = new CertificationEditFragmentArgs();
    // Done before the Bundle's contents are first read.
    bundle.setClassLoader(CertificationEditFragmentArgs.class.getClassLoader());
    // Missing key and null value throw with different messages; userId is checked first, so a
    // Bundle missing both reports only userId.
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      // getString yields null for an absent key too, so the containsKey test above separates the
      // missing case from a stored null.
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
    // Both keys exist on every instance, so the Bundle gets both entries and passing it back to
    // fromBundle yields an equal instance.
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
    CertificationEditFragmentArgs that = (CertificationEditFragmentArgs) object;
    // A key present on one side only makes the two unequal before any value is compared.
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
    // Starts at 1 and multiplies by 31 before adding each value's hash, 0 for null, so instances
    // equal under equals hash alike.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CertificationEditFragmentArgs{"
        + "userId=" + getUserId()
        + ", certificationId=" + getCertificationId()
        + "}";
  }

  /**
   * build copies this map, so the same Builder can yield several instances, each fixed at the
   * values set when build was called.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, for changing one argument and keeping the other.
     */
    public Builder(CertificationEditFragmentArgs original) {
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

    public CertificationEditFragmentArgs build() {
      CertificationEditFragmentArgs result = new CertificationEditFragmentArgs(arguments);
      return result;
    }

    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * Rejects null as the constructor does, then returns this for chaining.
     */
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
