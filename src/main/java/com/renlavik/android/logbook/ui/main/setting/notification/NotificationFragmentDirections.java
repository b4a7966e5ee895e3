/*
 * Describes the three navigation actions that start from the notification screen and the String
 * arguments each one carries. Static methods in the outer class build an action object. Every
 * action keeps its arguments in a raw HashMap, rejects null in its constructor and setters, and
 * copies them into a Bundle of strings in getArguments. Equality, hashing and toString use the
 * stored arguments plus the fixed action id, so two actions with the same values and destination
 * compare equal.
 */
package com.renlavik.android.logbook.ui.main.setting.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class NotificationFragmentDirections {
  /**
   * The private constructor leaves the static builders as the entry points, and because the nested
   * actions also have private constructors, these builders are the only way to create them from
   * outside.
   */
  private NotificationFragmentDirections() {
  }

  /**
   * Both arguments are required, and passing null for either one throws IllegalArgumentException
   * from the action's constructor.
   */
  @NonNull
  public static ActionNotificationFragmentToCommentFragment actionNotificationFragmentToCommentFragment(
      @NonNull String fenveTixId, @NonNull String fromEvent) {
    return new ActionNotificationFragmentToCommentFragment(fenveTixId, fromEvent);
  }

  /**
   * Requires a user id and a user name, and the returned action can still be changed through its
   * chainable setters.
   */
  @NonNull
  public static ActionNotificationFragmentToNewUserProfileFragment actionNotificationFragmentToNewUserProfileFragment(
      @NonNull String userId, @NonNull String userName) {
    return new ActionNotificationFragmentToNewUserProfileFragment(userId, userName);
  }

  /**
   * Takes only fenveTixId, so unlike the comment action no fromEvent value travels with it.
   */
  @NonNull
  public static ActionNotificationFragmentToSingleFenveTixFragment actionNotificationFragmentToSingleFenveTixFragment(
      @NonNull String fenveTixId) {
    return new ActionNotificationFragmentToSingleFenveTixFragment(fenveTixId);
  }

  /**
   * Carries fenveTixId and fromEvent to the comment destination.
   */
  public static class ActionNotificationFragmentToCommentFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor sets both keys and later calls only
     * overwrite them, so both keys are present once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked before it is stored, so an action is never built with a missing or
     * null argument. When fenveTixId is null, the exception is thrown before fromEvent is examined.
     */
    private ActionNotificationFragmentToCommentFragment(@NonNull String fenveTixId,
        @NonNull String fromEvent) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained. A null is rejected
     * before the put, so the previous value stays in place.
     */
    @NonNull
    public ActionNotificationFragmentToCommentFragment setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @NonNull
    public ActionNotificationFragmentToCommentFragment setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * Copies each present argument into a new Bundle under the same key. Since the constructor
     * fills both keys and nothing removes them, both checks pass and the bundle holds two strings.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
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

    /**
     * Reads the raw map and casts the value, which cannot be null because the constructor and the
     * setter both reject null.
     */
    @NonNull
    public String getFenveTixId() {
      return (String) arguments.get("fenveTixId");
    }

    @NonNull
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }

    /**
     * Compares key presence, then the values, then the action id, and returns false at the first
     * mismatch. The getClass check requires both objects to be of exactly the same class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToCommentFragment that = (ActionNotificationFragmentToCommentFragment) object;
      if (arguments.containsKey("fenveTixId") != that.arguments.containsKey("fenveTixId")) {
        return false;
      }
      // This comparison tolerates null: two null values count as equal, and a null against a
      // non-null value counts as different.
      if (getFenveTixId() != null ? !getFenveTixId().equals(that.getFenveTixId()) : that.getFenveTixId() != null) {
        return false;
      }
      if (arguments.containsKey("fromEvent") != that.arguments.containsKey("fromEvent")) {
        return false;
      }
      if (getFromEvent() != null ? !getFromEvent().equals(that.getFromEvent()) : that.getFromEvent() != null) {
        return false;
      }
      // The action id is the same constant on both sides here, so this step cannot fail once the
      // class check has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the usual multiplier-31 hash over fenveTixId, fromEvent and the action id, in that
     * order, matching the fields that equals uses. For example, with both strings null the result
     * is 31 * (31 * (31 * 1 + 0) + 0) + actionId, which is 29791 + actionId. Int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text showing the numeric action id and both argument values.
     */
    @Override
    public String toString() {
      return "ActionNotificationFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + ", fromEvent=" + getFromEvent()
          + "}";
    }

    /**
     * Fixed resource id of this action, which equals and hashCode mix in alongside the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_notificationFragment_to_commentFragment;
    }
  }

  /**
   * Same structure as the comment action, but keyed by userId and userName and pointing at the new
   * user profile destination.
   */
  public static class ActionNotificationFragmentToNewUserProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores userId before it looks at userName, so a null userId throws even if
     * userName is also null, and nothing further is stored.
     */
    private ActionNotificationFragmentToNewUserProfileFragment(@NonNull String userId,
        @NonNull String userName) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
    }

    /**
     * Overwrites userId and returns this for chaining, while a null throws and keeps the old
     * value.
     */
    @NonNull
    public ActionNotificationFragmentToNewUserProfileFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionNotificationFragmentToNewUserProfileFragment setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so changing the returned bundle does not affect this
     * action.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __result.putString("userName", userName);
      }
      return __result;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    /**
     * Two actions are equal only when they are of this exact class and hold the same userId and
     * userName, because the action id is the same constant on both sides.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToNewUserProfileFragment that = (ActionNotificationFragmentToNewUserProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
        return false;
      }
      if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: userId "a" (hash 97) and a null userName give 31 * (31 * (31 + 97) + 0) + actionId,
     * which is 123008 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToNewUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", userName=" + getUserName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationFragment_to_newUserProfileFragment;
    }
  }

  /**
   * Opens a single dive log and carries only its id, stored under the key fenveTixId.
   */
  public static class ActionNotificationFragmentToSingleFenveTixFragment implements NavDirections {
    /**
     * Holds the single key fenveTixId, which the constructor sets and setFenveTixId can replace.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the map never holds a null value for fenveTixId.
     */
    private ActionNotificationFragmentToSingleFenveTixFragment(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
    }

    @NonNull
    public ActionNotificationFragmentToSingleFenveTixFragment setFenveTixId(
        @NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Produces a bundle with one string entry under fenveTixId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fenveTixId")) {
        String fenveTixId = (String) arguments.get("fenveTixId");
        __result.putString("fenveTixId", fenveTixId);
      }
      return __result;
    }

    @NonNull
    public String getFenveTixId() {
      return (String) arguments.get("fenveTixId");
    }

    /**
     * Compares only the single argument and the action id, using the same rule as the other
     * actions in which two nulls count as equal.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToSingleFenveTixFragment that = (ActionNotificationFragmentToSingleFenveTixFragment) object;
      if (arguments.containsKey("fenveTixId") != that.arguments.containsKey("fenveTixId")) {
        return false;
      }
      if (getFenveTixId() != null ? !getFenveTixId().equals(that.getFenveTixId()) : that.getFenveTixId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Has only two factors, 31 * (31 * 1 + idHash) + actionId, so a null id would give 961 +
     * actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToSingleFenveTixFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + "}";
    }

    /**
     * Constant id of this action, which is also checked when two actions are compared for
     * equality.
     */
    @Override
    public int getActionId() {
      return R.id.action_notificationFragment_to_singleFenveTixFragment;
    }
  }
}
