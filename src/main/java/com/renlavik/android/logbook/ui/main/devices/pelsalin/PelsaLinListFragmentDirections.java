/*
 * Builds the navigation action from the list screen to the editor, carrying a required, non-null
 * "pelsaLinId". actionPelsaLinEditor passes the id to ActionPelsaLinEditor, which stores it in a
 * map and reports its destination through getActionId. getArguments writes the id into a fresh
 * Bundle whenever it is called, which the navigation library then delivers to the editor.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class PelsaLinListFragmentDirections {
  private PelsaLinListFragmentDirections() {
  }

  @NonNull
  public static ActionPelsaLinEditor actionPelsaLinEditor(@NonNull String pelsaLinId) {
    return new ActionPelsaLinEditor(pelsaLinId);
  }

  public static class ActionPelsaLinEditor implements NavDirections {
    /**
     * Always holds "pelsaLinId" once constructed, because the only constructor puts it and the
     * setter only replaces it.
     */
    private final HashMap arguments = new HashMap();

    private ActionPelsaLinEditor(@NonNull String pelsaLinId) {
      if (pelsaLinId == null) {
        throw new IllegalArgumentException("Argument \"pelsaLinId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pelsaLinId", pelsaLinId);
    }

    /**
     * Returns this so calls can be chained. A null id throws and leaves the stored id unchanged.
     */
    @NonNull
    public ActionPelsaLinEditor setPelsaLinId(@NonNull String pelsaLinId) {
      if (pelsaLinId == null) {
        throw new IllegalArgumentException("Argument \"pelsaLinId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pelsaLinId", pelsaLinId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle key must match the one PelsaLinEditorFragmentArgs.fromBundle reads,
      // "pelsaLinId", or the editor throws on a missing argument.
      if (arguments.containsKey("pelsaLinId")) {
        String pelsaLinId = (String) arguments.get("pelsaLinId");
        __result.putString("pelsaLinId", pelsaLinId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dive_site_editor;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPelsaLinId() {
      return (String) arguments.get("pelsaLinId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionPelsaLinEditor that = (ActionPelsaLinEditor) object;
      if (arguments.containsKey("pelsaLinId") != that.arguments.containsKey("pelsaLinId")) {
        return false;
      }
      if (getPelsaLinId() != null ? !getPelsaLinId().equals(that.getPelsaLinId()) : that.getPelsaLinId() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so two actions whose ids already
      // match always pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPelsaLinId() != null ? getPelsaLinId().hashCode() : 0);
      // Mixes the constant action id into the hash after the id's string hash, covering the same
      // values that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPelsaLinEditor(actionId=" + getActionId() + "){"
          + "pelsaLinId=" + getPelsaLinId()
          + "}";
    }
  }
}
