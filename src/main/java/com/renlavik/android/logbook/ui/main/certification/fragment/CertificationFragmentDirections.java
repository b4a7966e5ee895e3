/*
 * Describes two navigation actions as NavDirections objects, one reporting the edit action id and
 * one the card action id, and each carries a userId and a certificationId. The static methods
 * build an action whose private HashMap holds both strings, and setters can replace either one
 * before the object is handed to navigation. getArguments copies the map into a Bundle under the
 * same keys, and getActionId reports the action's resource id. equals, hashCode and toString cover
 * both arguments plus the action id.
 */
package com.renlavik.android.logbook.ui.main.certification.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class CertificationFragmentDirections {
  /**
   * Private constructor: the class only offers static factory methods and is not instantiated.
   */
  private CertificationFragmentDirections() {
  }

  /**
   * Both arguments must be non-null; a null makes the action's constructor throw
   * IllegalArgumentException.
   */
  public static ActionCertificationFragmentToCertificationEdit actionCertificationFragmentToCertificationEdit(
      String userId, String certificationId) {
    return new ActionCertificationFragmentToCertificationEdit(userId, certificationId);
  }

  public static ActionCertificationFragmentToCertificationCard actionCertificationFragmentToCertificationCard(
      String userId, String certificationId) {
    return new ActionCertificationFragmentToCertificationCard(userId, certificationId);
  }

  public static class ActionCertificationFragmentToCertificationEdit implements NavDirections {
    /**
     * Holds argument values keyed by their Bundle names; only String values are ever stored, which
     * the casts in the getters and getArguments depend on.
     */
    private final HashMap arguments = new HashMap();

    private ActionCertificationFragmentToCertificationEdit(String userId, String certificationId) {
      // Checks run in order, so if both arguments are null the userId error is thrown first.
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
     * Returns this so calls can be chained; a null value throws and leaves the earlier userId in
     * place.
     */
    public ActionCertificationFragmentToCertificationEdit setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    public ActionCertificationFragmentToCertificationEdit setCertificationId(String certificationId) {
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Copies only keys that are present; the constructor always stores both and setters only
      // overwrite them, so the Bundle holds both strings.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outArgs.putString("userId", userId);
      }
      if (arguments.containsKey("certificationId")) {
        String certificationId = (String) arguments.get("certificationId");
        __outArgs.putString("certificationId", certificationId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // Fixed resource id identifying this action in the navigation graph.
      return R.id.action_certificationFragment_to_certification_edit;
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
      ActionCertificationFragmentToCertificationEdit that = (ActionCertificationFragmentToCertificationEdit) object;
      // Compares key presence before values, then compares each value with a null-tolerant equals.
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
      // Two instances of this class share the same action id, and the getClass check above keeps
      // an edit action from equalling a card action with identical arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based combination: for userId "a" (hash 97) and certificationId "b" (hash 98) the
      // result is 31*1+97=128, then 31*128+98=4066, then 31*4066 plus the action id, that is
      // 126046 plus the id; longer strings can make the int wrap around silently.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form listing the action id and both argument values; it plays no part in equality.
      return "ActionCertificationFragmentToCertificationEdit(actionId=" + getActionId() + "){userId=" + getUserId() + ", certificationId=" + getCertificationId() + "}";
    }
  }

  /**
   * Same structure and null rules as the edit action, differing only in the action id it reports.
   */
  public static class ActionCertificationFragmentToCertificationCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCertificationFragmentToCertificationCard(String userId, String certificationId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
    }

    public ActionCertificationFragmentToCertificationCard setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    public ActionCertificationFragmentToCertificationCard setCertificationId(String certificationId) {
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // As for the edit action, both keys are always present, so the Bundle gets both strings.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outArgs.putString("userId", userId);
      }
      if (arguments.containsKey("certificationId")) {
        String certificationId = (String) arguments.get("certificationId");
        __outArgs.putString("certificationId", certificationId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // Resource id that routes navigation along the card action instead of the edit one.
      return R.id.action_certificationFragment_to_certification_card;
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
      ActionCertificationFragmentToCertificationCard that = (ActionCertificationFragmentToCertificationCard) object;
      // Same field-by-field comparison as the edit action; the getClass check above means equal
      // arguments on the two action classes never compare equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same formula as the edit action; only the final term differs, since it uses this class's
      // action id.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCertificationFragmentToCertificationCard(actionId=" + getActionId() + "){userId=" + getUserId() + ", certificationId=" + getCertificationId() + "}";
    }
  }
}
