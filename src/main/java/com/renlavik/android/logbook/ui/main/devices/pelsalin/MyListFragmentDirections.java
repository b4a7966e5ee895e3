/*
 * Describes navigation from the list screen to the list editor as a NavDirections object.
 * actionMyListEditor returns a builder that holds an optional myListId in a map. getArguments
 * turns that map into a Bundle that always has a myListId entry, and getActionId names the
 * navigation action. equals, hashCode and toString read the id through getMyListId, so an unset id
 * hashes and prints as -1.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class MyListFragmentDirections {
  private MyListFragmentDirections() {
  }

  public static ActionMyListEditor actionMyListEditor() {
    return new ActionMyListEditor();
  }

  public static class ActionMyListEditor implements NavDirections {
    /**
     * Raw map keyed by argument name; the only key ever stored is "myListId", holding a boxed
     * long.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyListEditor() {
    }

    @SuppressWarnings("unchecked")
    public ActionMyListEditor setMyListId(long myListId) {
      this.arguments.put("myListId", myListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The receiver always gets a myListId: a builder on which setMyListId was never called
      // produces a Bundle with myListId = -1, the same as setMyListId(-1).
      if (arguments.containsKey("myListId")) {
        long myListId = (long) arguments.get("myListId");
        __result.putLong("myListId", myListId);
      } else {
        __result.putLong("myListId", -1L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_my_list_editor;
    }

    /**
     * Returns -1, the same default that getArguments sends, when setMyListId was never called.
     */
    @SuppressWarnings("unchecked")
    public long getMyListId() {
      return arguments.containsKey("myListId") ? (long) arguments.get("myListId") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyListEditor that = (ActionMyListEditor) object;
      // Presence is compared first, so an unset id and an explicit -1 are unequal even though both
      // report -1 from getMyListId.
      if (arguments.containsKey("myListId") != that.arguments.containsKey("myListId")) {
        return false;
      }
      if (getMyListId() != that.getMyListId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR-ing its upper and lower halves; for id 5 this gives
      // 5, so result = 31 * 1 + 5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getMyListId() ^ (getMyListId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyListEditor(actionId=" + getActionId() + "){"
          + "myListId=" + getMyListId()
          + "}";
    }
  }
}
