/*
 * Carries the two string arguments of the social share destination between a navigation Bundle and
 * typed getters. fromBundle validates the bundle and copies it into a private map, and toBundle
 * writes that map back out. Builder fills an equivalent map, either from both values or by copying
 * an existing instance, and build passes it to the private constructor. equals, hashCode and
 * toString all read through the getters, so instances built by either route compare equal when
 * their two strings match.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the social share screen; both fenveTixId and fromEvent are required
 * non-null strings.
 */
public class SocialShareFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only fromBundle and the private constructor write to it, so it
   * does not change after an instance is created.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private SocialShareFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SocialShareFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not alter an args
    // object already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SocialShareFragmentArgs fromBundle(Bundle bundle) {
    SocialShareFragmentArgs __result = new SocialShareFragmentArgs();
    // Set before any lookup so the bundle can unparcel its contents with this app's class loader.
    bundle.setClassLoader(SocialShareFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fenveTixId")) {
      String fenveTixId;
      // getString returns null both for a stored null and for a non-string value under this key,
      // so either case ends in the exception below.
      fenveTixId = bundle.getString("fenveTixId");
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fenveTixId", fenveTixId);
    } else {
      throw new IllegalArgumentException("Required argument \"fenveTixId\" is missing and does not have an android:defaultValue");
    }
    // Checked after fenveTixId, so when both are bad the reported error names fenveTixId.
    if (bundle.containsKey("fromEvent")) {
      String fromEvent;
      fromEvent = bundle.getString("fromEvent");
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromEvent", fromEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"fromEvent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFenveTixId() {
    // Cannot be null for instances from fromBundle or Builder, because both require the key before
    // an object is returned.
    return (String) arguments.get("fenveTixId");
  }

  @SuppressWarnings("unchecked")
  public String getFromEvent() {
    return (String) arguments.get("fromEvent");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Keys are written only if present, so a round trip works as follows: fenveTixId "a1" and
    // fromEvent "x" go through fromBundle and toBundle and come back as the same two string
    // entries.
    Bundle __result = new Bundle();
    if (arguments.containsKey("fenveTixId")) {
      String fenveTixId = (String) arguments.get("fenveTixId");
      __result.putString("fenveTixId", fenveTixId);
    }
    if (arguments.containsKey("fromEvent")) {
      String fromEvent = (String) arguments.get("fromEvent");
      __result.putString("fromEvent", fromEvent);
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
    SocialShareFragmentArgs that = (SocialShareFragmentArgs) object;
    // Key presence is compared first, then the value with a null-aware equals; the same two steps
    // repeat for fromEvent.
    if (arguments.containsKey("fenveTixId") != that.arguments.containsKey("fenveTixId")) {
      return false;
    }
    if (getFenveTixId() != null ? !getFenveTixId().equals(that.getFenveTixId()) : that.getFenveTixId() != null) {
      return false;
    }
    if (arguments.containsKey("fromEvent") != that.arguments.containsKey("fromEvent")) {
      return false;
    }
    if (getFromEvent() != null ? !getFromEvent().equals(that.getFromEvent()) : that.getFromEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combine, starting from 1, so equal strings give equal hashes.
    // With hashes h1 and h2 the result is 31*(31+h1)+h2, which is 961+31*h1+h2, with int overflow
    // wrapping silently.
    result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
    result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SocialShareFragmentArgs{"
        + "fenveTixId=" + getFenveTixId()
        + ", fromEvent=" + getFromEvent()
        + "}";
  }

  /**
   * Mutable builder over its own map; since build copies that map, one builder can produce several
   * instances with different values.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through this builder leave the original
     * untouched.
     */
    public Builder(SocialShareFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String fenveTixId, String fromEvent) {
      // Checks each value before storing it, so a null fromEvent throws only after fenveTixId has
      // been stored in this builder.
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
    }

    @NonNull
    public SocialShareFragmentArgs build() {
      SocialShareFragmentArgs result = new SocialShareFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFenveTixId() {
      return (String) arguments.get("fenveTixId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }
  }
}
