/*
 * Converts the editor's required string argument "pelsaLinId" between a Bundle and typed access.
 * fromBundle, the Builder's string constructor and setPelsaLinId each reject a missing or null id
 * with IllegalArgumentException. Values live in an untyped HashMap, and build copies the Builder's
 * map into new args. toBundle writes the id under the same key fromBundle reads, so a round trip
 * gives equal args.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the dive site editor's navigation arguments in a map keyed by argument name. "pelsaLinId"
 * is required and never null once built.
 */
public class PelsaLinEditorFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It holds only "pelsaLinId", as a String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private PelsaLinEditorFragmentArgs() {
  }

  private PelsaLinEditorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PelsaLinEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PelsaLinEditorFragmentArgs __result = new PelsaLinEditorFragmentArgs();
    bundle.setClassLoader(PelsaLinEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pelsaLinId")) {
      String pelsaLinId;
      pelsaLinId = bundle.getString("pelsaLinId");
      // A key that is present but null is refused just like an absent key. getPelsaLinId on args
      // from a bundle therefore never returns null.
      if (pelsaLinId == null) {
        throw new IllegalArgumentException("Argument \"pelsaLinId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pelsaLinId", pelsaLinId);
    } else {
      throw new IllegalArgumentException("Required argument \"pelsaLinId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPelsaLinId() {
    return (String) arguments.get("pelsaLinId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Args made by fromBundle or by a Builder always hold the key, so they always take this
    // branch. Without the key the bundle would stay empty, and fromBundle on it would throw.
    if (arguments.containsKey("pelsaLinId")) {
      String pelsaLinId = (String) arguments.get("pelsaLinId");
      __result.putString("pelsaLinId", pelsaLinId);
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
    PelsaLinEditorFragmentArgs that = (PelsaLinEditorFragmentArgs) object;
    if (arguments.containsKey("pelsaLinId") != that.arguments.containsKey("pelsaLinId")) {
      return false;
    }
    // Compares ids by string content, not identity. The branch also handles a null id on either
    // side.
    if (getPelsaLinId() != null ? !getPelsaLinId().equals(that.getPelsaLinId()) : that.getPelsaLinId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only pelsaLinId, in step with equals. A null id hashes as 31.
    result = 31 * result + (getPelsaLinId() != null ? getPelsaLinId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PelsaLinEditorFragmentArgs{"
        + "pelsaLinId=" + getPelsaLinId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setting a new id on this Builder leaves the original args
     * unchanged.
     */
    public Builder(PelsaLinEditorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String pelsaLinId) {
      if (pelsaLinId == null) {
        throw new IllegalArgumentException("Argument \"pelsaLinId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pelsaLinId", pelsaLinId);
    }

    @NonNull
    public PelsaLinEditorFragmentArgs build() {
      PelsaLinEditorFragmentArgs result = new PelsaLinEditorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPelsaLinId(@NonNull String pelsaLinId) {
      if (pelsaLinId == null) {
        throw new IllegalArgumentException("Argument \"pelsaLinId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pelsaLinId", pelsaLinId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPelsaLinId() {
      return (String) arguments.get("pelsaLinId");
    }
  }
}
