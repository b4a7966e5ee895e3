/*
 * Builds the navigation actions that leave the PelsaLin feed screen, one NavDirections class per
 * destination, each carrying the arguments for its target screen. A caller gets an action from one
 * of the static factory methods, may adjust it through chained setters, and then hands it to the
 * Navigation library. That library reads getActionId() for the route and getArguments() for the
 * Bundle. Each action keeps its values in a private map keyed by argument name: the setters write
 * that map, while the getters, getArguments, equals, hashCode and toString only read it. Required
 * arguments are checked for null on construction and in each setter, so a null fails at the call
 * site rather than in the destination.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class PelsaLinFeedFragmentDirections {
  /**
   * Private, so the class is never instantiated; it is used only through its static methods and
   * nested types.
   */
  private PelsaLinFeedFragmentDirections() {
  }

  /**
   * Both strings must be non-null; a null makes the action's constructor throw
   * IllegalArgumentException, so no action is returned.
   */
  public static ActionPelsaLinFeedFragmentToCommentFragment actionPelsaLinFeedFragmentToCommentFragment(
      @NonNull String fenveTixId, @NonNull String fromEvent) {
    return new ActionPelsaLinFeedFragmentToCommentFragment(fenveTixId, fromEvent);
  }

  /**
   * Same argument contract as the comment action above; only the action id returned by getActionId
   * differs.
   */
  public static ActionPelsaLinFeedFragmentToSocialShareFragment actionPelsaLinFeedFragmentToSocialShareFragment(
      @NonNull String fenveTixId, @NonNull String fromEvent) {
    return new ActionPelsaLinFeedFragmentToSocialShareFragment(fenveTixId, fromEvent);
  }

  /**
   * Unlike the other factories, both values may be null, and they are stored exactly as given.
   */
  public static ActionPelsaLinFeedFragmentToFeedback actionPelsaLinFeedFragmentToFeedback(
      String feedbackObjectType, String feedbackObjectId) {
    return new ActionPelsaLinFeedFragmentToFeedback(feedbackObjectType, feedbackObjectId);
  }

  /**
   * Takes the three required strings; the optional visible flag is left unset here and can be
   * added by calling setVisible on the result.
   */
  public static ActionPelsaLinFeedFragmentToNewFenveTixDetail actionPelsaLinFeedFragmentToNewFenveTixDetail(
      @NonNull String draftId, @NonNull String postId, @NonNull String fromEvent) {
    return new ActionPelsaLinFeedFragmentToNewFenveTixDetail(draftId, postId, fromEvent);
  }

  /**
   * Both the id and the name are required, and the action's constructor checks each for null.
   */
  public static ActionPelsaLinFeedFragmentToNewUserProfileFragment actionPelsaLinFeedFragmentToNewUserProfileFragment(
      @NonNull String userId, @NonNull String userName) {
    return new ActionPelsaLinFeedFragmentToNewUserProfileFragment(userId, userName);
  }

  /**
   * The map keys used here must match the names the destination reads from its Bundle, because
   * getArguments copies each value under the same key.
   */
  public static class ActionPelsaLinFeedFragmentToCommentFragment implements NavDirections {
    /**
     * Raw map from argument name to value, shared by the setters and every reader; each read casts
     * back to String, which holds because only Strings are put under these keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPelsaLinFeedFragmentToCommentFragment(@NonNull String fenveTixId,
        @NonNull String fromEvent) {
      // The non-null check runs before the put, so a null argument throws here and nothing is
      // stored for it. A null fromEvent still throws after fenveTixId has already been stored, but
      // the half-built object is never returned.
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
     * Replaces the stored id and returns this action so calls can be chained; a null is rejected
     * with the same exception the constructor throws.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToCommentFragment setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToCommentFragment setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so changing the returned Bundle does not alter this
     * action. Only keys present in the map are copied, and a constructed action always holds both
     * keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fenveTixId")) {
        String fenveTixId = (String) arguments.get("fenveTixId");
        __outBundle.putString("fenveTixId", fenveTixId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String) arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      return __outBundle;
    }

    /**
     * Never null for a constructed action, because the constructor stores a non-null value and the
     * setter refuses null.
     */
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

    /**
     * Two actions are equal when they are of the same class, have the same keys present, hold
     * equal values and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelsaLinFeedFragmentToCommentFragment that = (ActionPelsaLinFeedFragmentToCommentFragment) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // told apart even though the getter returns null for both.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value in with the multiplier 31: with value hashes a and b and action id c, the
     * result is 31*(31*(31+a)+b)+c, wrapping silently on int overflow.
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
     * Formats as the class name with the action id in parentheses, followed by each argument name
     * and value in braces.
     */
    @Override
    public String toString() {
      return "ActionPelsaLinFeedFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + ", fromEvent=" + getFromEvent()
          + "}";
    }

    /**
     * Resource id of the navigation action that the Navigation library looks up when this object
     * is passed to navigate.
     */
    @Override
    public int getActionId() {
      return R.id.action_pelsaLinFeedFragment_to_commentFragment;
    }
  }

  /**
   * Same layout and null rules as the comment action, with a different target action id.
   */
  public static class ActionPelsaLinFeedFragmentToSocialShareFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPelsaLinFeedFragmentToSocialShareFragment(@NonNull String fenveTixId,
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToSocialShareFragment setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToSocialShareFragment setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * Copies both strings under their argument names into a new Bundle on each call.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fenveTixId")) {
        String fenveTixId = (String) arguments.get("fenveTixId");
        __outBundle.putString("fenveTixId", fenveTixId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String) arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      return __outBundle;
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

    /**
     * Same comparison order as the comment action: class, key presence and value for each
     * argument, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelsaLinFeedFragmentToSocialShareFragment that = (ActionPelsaLinFeedFragmentToSocialShareFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPelsaLinFeedFragmentToSocialShareFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + ", fromEvent=" + getFromEvent()
          + "}";
    }

    /**
     * Only this id separates it from the comment action, and equal arguments in the two classes
     * still compare unequal because equals checks the class.
     */
    @Override
    public int getActionId() {
      return R.id.action_pelsaLinFeedFragment_to_socialShareFragment;
    }
  }

  /**
   * Carries two optional strings; nothing here rejects null, so null values flow through to the
   * map, the Bundle and the getters.
   */
  public static class ActionPelsaLinFeedFragmentToFeedback implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPelsaLinFeedFragmentToFeedback(String feedbackObjectType,
        String feedbackObjectId) {
      // Both keys are stored even when their values are null, so getArguments writes both entries,
      // with null values where none were given.
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      this.arguments.put("feedbackObjectId", feedbackObjectId);
    }

    /**
     * Accepts null and returns this action for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToFeedback setFeedbackObjectType(String feedbackObjectType) {
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToFeedback setFeedbackObjectId(String feedbackObjectId) {
      this.arguments.put("feedbackObjectId", feedbackObjectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feedbackObjectType")) {
        String feedbackObjectType = (String) arguments.get("feedbackObjectType");
        // Bundle.putString records a null value under the key rather than skipping it, so the
        // destination sees the key holding a null string.
        __outBundle.putString("feedbackObjectType", feedbackObjectType);
      }
      if (arguments.containsKey("feedbackObjectId")) {
        String feedbackObjectId = (String) arguments.get("feedbackObjectId");
        __outBundle.putString("feedbackObjectId", feedbackObjectId);
      }
      return __outBundle;
    }

    /**
     * May return null when null was passed to the factory or to a setter.
     */
    @SuppressWarnings("unchecked")
    public String getFeedbackObjectType() {
      return (String) arguments.get("feedbackObjectType");
    }

    @SuppressWarnings("unchecked")
    public String getFeedbackObjectId() {
      return (String) arguments.get("feedbackObjectId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelsaLinFeedFragmentToFeedback that = (ActionPelsaLinFeedFragmentToFeedback) object;
      if (arguments.containsKey("feedbackObjectType") != that.arguments.containsKey("feedbackObjectType")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, while a null and a non-null value do not.
      if (getFeedbackObjectType() != null ? !getFeedbackObjectType().equals(that.getFeedbackObjectType()) : that.getFeedbackObjectType() != null) {
        return false;
      }
      if (arguments.containsKey("feedbackObjectId") != that.arguments.containsKey("feedbackObjectId")) {
        return false;
      }
      if (getFeedbackObjectId() != null ? !getFeedbackObjectId().equals(that.getFeedbackObjectId()) : that.getFeedbackObjectId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With both values null, the steps give 31, then 961, then 29791 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFeedbackObjectType() != null ? getFeedbackObjectType().hashCode() : 0);
      result = 31 * result + (getFeedbackObjectId() != null ? getFeedbackObjectId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPelsaLinFeedFragmentToFeedback(actionId=" + getActionId() + "){"
          + "feedbackObjectType=" + getFeedbackObjectType()
          + ", feedbackObjectId=" + getFeedbackObjectId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pelsaLinFeedFragment_to_feedback;
    }
  }

  /**
   * Holds three required strings and one optional boolean; the boolean is the only argument with a
   * default, true, which applies when it was never set.
   */
  public static class ActionPelsaLinFeedFragmentToNewFenveTixDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in declaration order, so a null draftId throws before postId or fromEvent
     * is examined.
     */
    @SuppressWarnings("unchecked")
    private ActionPelsaLinFeedFragmentToNewFenveTixDetail(@NonNull String draftId,
        @NonNull String postId, @NonNull String fromEvent) {
      if (draftId == null) {
        throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftId", draftId);
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewFenveTixDetail setDraftId(@NonNull String draftId) {
      if (draftId == null) {
        throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewFenveTixDetail setPostId(@NonNull String postId) {
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewFenveTixDetail setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * Stores the flag as a boxed Boolean in the raw map; there is no null check because a
     * primitive cannot be null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewFenveTixDetail setVisible(boolean visible) {
      this.arguments.put("visible", visible);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("draftId")) {
        String draftId = (String) arguments.get("draftId");
        __outBundle.putString("draftId", draftId);
      }
      if (arguments.containsKey("postId")) {
        String postId = (String) arguments.get("postId");
        __outBundle.putString("postId", postId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String) arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      // The unboxing cast runs only when the key exists, and setVisible is the only writer of this
      // key, so the stored value is never null here.
      if (arguments.containsKey("visible")) {
        boolean visible = (boolean) arguments.get("visible");
        __outBundle.putBoolean("visible", visible);
      } else {
        // Always writes visible, so the destination receives true when the caller never called
        // setVisible.
        __outBundle.putBoolean("visible", true);
      }
      return __outBundle;
    }

    /**
     * Never null for a constructed action, for the same reason as the other required getters.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDraftId() {
      return (String) arguments.get("draftId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostId() {
      return (String) arguments.get("postId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }

    /**
     * A missing entry is not unboxed. So before setVisible is called, this getter returns the true
     * default that getArguments() writes. Because equals, hashCode and toString all call it, they
     * see that default in that state too.
     */
    @SuppressWarnings("unchecked")
    public boolean getVisible() {
      return arguments.containsKey("visible") ? (boolean) arguments.get("visible") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelsaLinFeedFragmentToNewFenveTixDetail that = (ActionPelsaLinFeedFragmentToNewFenveTixDetail) object;
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      if (getDraftId() != null ? !getDraftId().equals(that.getDraftId()) : that.getDraftId() != null) {
        return false;
      }
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
        return false;
      }
      if (arguments.containsKey("fromEvent") != that.arguments.containsKey("fromEvent")) {
        return false;
      }
      if (getFromEvent() != null ? !getFromEvent().equals(that.getFromEvent()) : that.getFromEvent() != null) {
        return false;
      }
      // An action on which setVisible(true) was called is not equal to one where it was never
      // called, even though getVisible returns true for both, because key presence is compared
      // first.
      if (arguments.containsKey("visible") != that.arguments.containsKey("visible")) {
        return false;
      }
      if (getVisible() != that.getVisible()) {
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
      result = 31 * result + (getDraftId() != null ? getDraftId().hashCode() : 0);
      result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      // The flag adds 1 for true and 0 for false, so an explicit true and the unset default hash
      // the same; this is allowed because equal hashes do not require equality.
      result = 31 * result + (getVisible() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPelsaLinFeedFragmentToNewFenveTixDetail(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + ", postId=" + getPostId()
          + ", fromEvent=" + getFromEvent()
          + ", visible=" + getVisible()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pelsaLinFeedFragment_to_new_dive_log_detail;
    }
  }

  /**
   * Same pattern as the comment action, with userId and userName as the two required strings.
   */
  public static class ActionPelsaLinFeedFragmentToNewUserProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null userId throws before userName is checked or stored.
     */
    @SuppressWarnings("unchecked")
    private ActionPelsaLinFeedFragmentToNewUserProfileFragment(@NonNull String userId,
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
     * Replaces the user id; a null is refused, so getUserId keeps returning non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewUserProfileFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPelsaLinFeedFragmentToNewUserProfileFragment setUserName(
        @NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    /**
     * Copies the id and name under their argument names into a new Bundle on each call.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __outBundle.putString("userName", userName);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    /**
     * Compares key presence, then values with a null-safe equals, then the action id, in the same
     * order as the other actions.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPelsaLinFeedFragmentToNewUserProfileFragment that = (ActionPelsaLinFeedFragmentToNewUserProfileFragment) object;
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
     * Same 31-multiplier fold as the other actions, over userId, userName and the action id.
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
      return "ActionPelsaLinFeedFragmentToNewUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", userName=" + getUserName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pelsaLinFeedFragment_to_newUserProfileFragment;
    }
  }
}
