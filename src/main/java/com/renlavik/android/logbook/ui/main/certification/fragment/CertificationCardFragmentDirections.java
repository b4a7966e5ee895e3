/*
 * Describes the navigation from the certification card screen to certification editing, together
 * with its two non-null String arguments, userId and certificationId. The static factory creates
 * the action, and its setters may replace either value. getArguments packs the current values into
 * a Bundle under the same keys that CertificationEditFragmentArgs.fromBundle reads, and
 * getActionId names the navigation action to follow.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class CertificationCardFragmentDirections {
  private CertificationCardFragmentDirections() {
  }

  /**
   * A null for either argument throws IllegalArgumentException from the action's constructor, with
   * userId checked first.
   */
  public static ActionCertificationCardFragmentToCertificationEdit actionCertificationCardFragmentToCertificationEdit(
      String userId, String certificationId) {
    return new ActionCertificationCardFragmentToCertificationEdit(userId, certificationId);
  }

  public static class ActionCertificationCardFragmentToCertificationEdit implements NavDirections {
    /**
     * Values keyed by argument name; each getter casts back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer static factory.
     */
    private ActionCertificationCardFragmentToCertificationEdit(String userId,
        String certificationId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
    }

    /**
     * Returns this for chaining; the object is mutable, so changing a value after storing it in a
     * hash-based set or map changes its hash.
     */
    public ActionCertificationCardFragmentToCertificationEdit setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    public ActionCertificationCardFragmentToCertificationEdit setCertificationId(
        String certificationId) {
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is filled on each call, so setter changes made after one call appear in the
      // next.
      Bundle __result = new Bundle();
      // Every instance holds both keys, since the constructor sets them and the setters only
      // replace them.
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
    public int getActionId() {
      return R.id.action_certificationCardFragment_to_certification_edit;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getCertificationId() {
      return (String) arguments.get("certificationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCertificationCardFragmentToCertificationEdit that = (ActionCertificationCardFragmentToCertificationEdit) object;
      // Presence of each key is checked before its value, so an absent key never equals a present
      // one.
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
      // The action id also takes part, unlike the Args classes' equals, and is mixed into hashCode
      // below.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
      // Action id is folded in after both values, matching its role in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCertificationCardFragmentToCertificationEdit(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", certificationId=" + getCertificationId()
          + "}";
    }
  }
}
