/*
 * Carries the list editor's one navigation argument, a long "myListId", between a Bundle and a
 * typed getter, using -1 wherever the key is absent. fromBundle and the Builder fill an untyped
 * HashMap, and toBundle writes it back out. equals, hashCode and toString read the value through
 * getMyListId. build copies the Builder's map into new args, so later setter calls on that Builder
 * leave args already built unchanged.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyListEditorFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The value is a boxed Long, which the reads below unbox with a (long)
   * cast.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private MyListEditorFragmentArgs() {
  }

  private MyListEditorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static MyListEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyListEditorFragmentArgs __result = new MyListEditorFragmentArgs();
    bundle.setClassLoader(MyListEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myListId")) {
      long myListId;
      myListId = bundle.getLong("myListId");
      __result.arguments.put("myListId", myListId);
    } else {
      // A missing key is stored as -1 rather than left absent. Args from a bundle therefore always
      // hold the key, unlike args built from an empty Builder.
      __result.arguments.put("myListId", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getMyListId() {
    // Returns -1, the same default that toBundle writes, when the key was never put, which can
    // happen with a Builder built through the no-argument constructor.
    return arguments.containsKey("myListId") ? (long) arguments.get("myListId") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myListId")) {
      long myListId = (long) arguments.get("myListId");
      __result.putLong("myListId", myListId);
    } else {
      // Writing -1 when unset means fromBundle on this result yields the same id that getMyListId
      // reports here.
      __result.putLong("myListId", -1L);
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
    MyListEditorFragmentArgs that = (MyListEditorFragmentArgs) object;
    // Presence counts here: args from an empty Builder and args holding an explicit -1 are
    // unequal, although both report -1.
    if (arguments.containsKey("myListId") != that.arguments.containsKey("myListId")) {
      return false;
    }
    if (getMyListId() != that.getMyListId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves. For an id of -1 the
    // halves cancel to 0, giving 31.
    result = 31 * result + (int)(getMyListId() ^ (getMyListId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "MyListEditorFragmentArgs{"
        + "myListId=" + getMyListId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MyListEditorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves "myListId" unset. build() then yields args whose getMyListId returns -1 until
     * setMyListId is called.
     */
    public Builder() {
    }

    @NonNull
    public MyListEditorFragmentArgs build() {
      MyListEditorFragmentArgs result = new MyListEditorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMyListId(long myListId) {
      this.arguments.put("myListId", myListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getMyListId() {
      return arguments.containsKey("myListId") ? (long) arguments.get("myListId") : -1L;
    }
  }
}
