/*
 * Holds the two required string arguments, fenveTixId and fromEvent, in a raw HashMap and converts
 * them to and from an Android Bundle. fromBundle checks an incoming Bundle key by key and throws
 * on the first absent or null value. Builder assembles or edits a set of values, and build()
 * copies them into a new instance. toBundle writes them back under the same keys. equals, hashCode
 * and toString all read through the getters, so they see exactly what the map holds.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are Strings; the map is a raw type, so every getter has
   * to cast.
   */
  private final HashMap arguments = new HashMap();

  private CommentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CommentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than sharing the map, so later setter calls on the Builder that
    // supplied it do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentFragmentArgs __result = new CommentFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its contents before any key is read.
    bundle.setClassLoader(CommentFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value are both rejected, so a built instance always
    // holds a non-null fenveTixId.
    if (bundle.containsKey("fenveTixId")) {
      String fenveTixId;
      fenveTixId = bundle.getString("fenveTixId");
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fenveTixId", fenveTixId);
    } else {
      throw new IllegalArgumentException("Required argument \"fenveTixId\" is missing and does not have an android:defaultValue");
    }
    // fromEvent gets the same missing-or-null rejection. Because fenveTixId is checked first, a
    // Bundle lacking both keys reports fenveTixId.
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
  @NonNull
  public String getFenveTixId() {
    // The cast holds for instances from fromBundle or Builder, which store only Strings under this
    // key.
    return (String) arguments.get("fenveTixId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFromEvent() {
    return (String) arguments.get("fromEvent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys that fromBundle reads, so toBundle followed by fromBundle yields an
    // instance equal to this one.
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
    CommentFragmentArgs that = (CommentFragmentArgs) object;
    // Key presence is compared before value, because the getter returns null both for a missing
    // key and for a key mapped to null.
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
    // Each field folds in with multiplier 31; for fenveTixId "a" (hash 97) and fromEvent "b" (hash
    // 98), result goes 1 → 31·1+97 = 128 → 31·128+98 = 4066.
    result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
    result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentFragmentArgs{"
        + "fenveTixId=" + getFenveTixId()
        + ", fromEvent=" + getFromEvent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CommentFragmentArgs original) {
      // Copies the original's map, so setters on this Builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String fenveTixId, @NonNull String fromEvent) {
      // If fromEvent is null, the constructor throws after fenveTixId is already stored, but the
      // half-filled Builder is never handed back.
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
    public CommentFragmentArgs build() {
      // Each call copies the current map, so one Builder can produce several independent instances
      // and keep being edited afterwards.
      CommentFragmentArgs result = new CommentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @NonNull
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
