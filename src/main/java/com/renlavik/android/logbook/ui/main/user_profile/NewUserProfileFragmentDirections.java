/*
 * Builds navigation requests that leave the user profile screen for seven destinations: comment,
 * social share, feedback, post detail, edit profile, certification and certification card. Each
 * static factory returns a NavDirections. Its getActionId names the navigation action, and its
 * getArguments turns a private HashMap of named values into a new Bundle. Required strings go in
 * through the factories, and chainable setters can replace them afterwards. The one optional
 * value, visible on the post-detail action, stays absent until setVisible is called. equals,
 * hashCode and toString are all derived from the same map entries plus the action id.
 */
package com.renlavik.android.logbook.ui.main.user_profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class NewUserProfileFragmentDirections {
  /**
   * Private constructor: the class is only a holder for static factories and nested action types
   * and is never instantiated.
   */
  private NewUserProfileFragmentDirections() {
  }

  /**
   * The returned object stays mutable through its setters, so callers can adjust arguments before
   * handing it to the navigator.
   */
  public static ActionNewUserProfileFragmentToCommentFragment actionNewUserProfileFragmentToCommentFragment(
      @NonNull String fenveTixId, @NonNull String fromEvent) {
    return new ActionNewUserProfileFragmentToCommentFragment(fenveTixId, fromEvent);
  }

  /**
   * Takes the same two arguments as the comment factory but produces the social share action, a
   * distinct type with its own action id.
   */
  public static ActionNewUserProfileFragmentToSocialShareFragment actionNewUserProfileFragmentToSocialShareFragment(
      @NonNull String fenveTixId, @NonNull String fromEvent) {
    return new ActionNewUserProfileFragmentToSocialShareFragment(fenveTixId, fromEvent);
  }

  /**
   * Argument order is type first, then id, matching the bundle keys feedbackObjectType and
   * feedbackObjectId.
   */
  public static ActionNewUserProfileFragmentToFeedback actionNewUserProfileFragmentToFeedback(
      @NonNull String feedbackObjectType, @NonNull String feedbackObjectId) {
    return new ActionNewUserProfileFragmentToFeedback(feedbackObjectType, feedbackObjectId);
  }

  /**
   * visible is not a parameter here. Callers set it on the returned object with setVisible, and
   * otherwise the destination receives true.
   */
  public static ActionNewUserProfileFragmentToNewFenveTixDetail actionNewUserProfileFragmentToNewFenveTixDetail(
      @NonNull String draftId, @NonNull String postId, @NonNull String fromEvent) {
    return new ActionNewUserProfileFragmentToNewFenveTixDetail(draftId, postId, fromEvent);
  }

  /**
   * Edit profile takes no arguments, so a plain ActionOnlyNavDirections carrying only the action
   * id is enough, and its bundle is empty.
   */
  public static NavDirections actionNewUserProfileFragmentToEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_edit_profile);
  }

  /**
   * Needs only the user id. The returned object's setUserId can still replace it before
   * navigation.
   */
  public static ActionNewUserProfileFragmentToCertification actionNewUserProfileFragmentToCertification(
      @NonNull String userId) {
    return new ActionNewUserProfileFragmentToCertification(userId);
  }

  /**
   * userId comes first, then certificationId. A null in either makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionNewUserProfileFragmentToCertificationCard actionNewUserProfileFragmentToCertificationCard(
      @NonNull String userId, @NonNull String certificationId) {
    return new ActionNewUserProfileFragmentToCertificationCard(userId, certificationId);
  }

  /**
   * Carries fenveTixId and fromEvent to the comment screen. The constructor puts both keys, and
   * the setters can only overwrite them, never remove them, so both are present for the object's
   * whole life.
   */
  public static class ActionNewUserProfileFragmentToCommentFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Values are read back with String casts, which is why the
     * unchecked warnings are suppressed throughout.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToCommentFragment(@NonNull String fenveTixId,
        @NonNull String fromEvent) {
      // Each check runs just before its put, so a null fromEvent throws after fenveTixId is
      // stored. The partly filled object is never returned, so that state is never observed.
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
     * Overwrites the same key, so two calls keep only the last value. It returns this so several
     * setters can be chained in one expression.
     */
    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToCommentFragment setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToCommentFragment setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_commentFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter calls made after one getArguments call
      // show up in the next one.
      Bundle __outBundle = new Bundle();
      // The containsKey guards only matter for keys that might be missing. Here the constructor
      // puts both keys, so both are always written.
      if (arguments.containsKey("fenveTixId")) {
        String fenveTixId = (String)arguments.get("fenveTixId");
        __outBundle.putString("fenveTixId", fenveTixId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String)arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getFenveTixId() {
      return (String) arguments.get("fenveTixId");
    }

    @SuppressWarnings("unchecked")
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToCommentFragment that = (ActionNewUserProfileFragmentToCommentFragment) object;
      // Key presence is compared before the values, so an absent entry is never treated as equal
      // to a present one.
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
      // Checked last. Both objects are already known to be the same class, and that class returns
      // one constant id, so this check never fails here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds with multiplier 31, giving 29791 + 961*h(fenveTixId) + 31*h(fromEvent) + actionId,
      // wrapped to int. For fenveTixId "a" (hash 97) and fromEvent "b" (hash 98) that is 126046
      // plus the action id.
      int result = 1;
      result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it reflects the current values after any setter calls.
      return "ActionNewUserProfileFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + ", fromEvent=" + getFromEvent()
          + "}";
    }
  }

  /**
   * Same two arguments as the comment action, but bound to the social share action id.
   */
  public static class ActionNewUserProfileFragmentToSocialShareFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToSocialShareFragment(@NonNull String fenveTixId,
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
    public ActionNewUserProfileFragmentToSocialShareFragment setFenveTixId(@NonNull String fenveTixId) {
      if (fenveTixId == null) {
        throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fenveTixId", fenveTixId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToSocialShareFragment setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This id is all that separates the action from the comment one when the navigator resolves
      // it.
      return R.id.action_newUserProfileFragment_to_socialShareFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fenveTixId")) {
        String fenveTixId = (String)arguments.get("fenveTixId");
        __outBundle.putString("fenveTixId", fenveTixId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String)arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getFenveTixId() {
      return (String) arguments.get("fenveTixId");
    }

    @SuppressWarnings("unchecked")
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof keeps an instance from ever equalling a comment action,
      // even though the two hold identical keys and values.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToSocialShareFragment that = (ActionNewUserProfileFragmentToSocialShareFragment) object;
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
      // Same fold as the comment action. Two actions with equal values therefore hash alike across
      // both classes and are told apart only by the action-id term and by equals.
      result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewUserProfileFragmentToSocialShareFragment(actionId=" + getActionId() + "){"
          + "fenveTixId=" + getFenveTixId()
          + ", fromEvent=" + getFromEvent()
          + "}";
    }
  }

  /**
   * Passes a feedback object type and id to the feedback screen as two string arguments.
   */
  public static class ActionNewUserProfileFragmentToFeedback implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToFeedback(@NonNull String feedbackObjectType,
        @NonNull String feedbackObjectId) {
      // Both values are stored as given, with no null check. getArguments tests only key presence,
      // so a null passed here is written to the bundle as a null string.
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      this.arguments.put("feedbackObjectId", feedbackObjectId);
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToFeedback setFeedbackObjectType(
        @NonNull String feedbackObjectType) {
      // Replaces the stored type and returns this for chaining. Like the constructor, it performs
      // no null check.
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToFeedback setFeedbackObjectId(
        @NonNull String feedbackObjectId) {
      this.arguments.put("feedbackObjectId", feedbackObjectId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_feedback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feedbackObjectType")) {
        String feedbackObjectType = (String)arguments.get("feedbackObjectType");
        __outBundle.putString("feedbackObjectType", feedbackObjectType);
      }
      // Both keys are put by the constructor, so this branch is always taken.
      if (arguments.containsKey("feedbackObjectId")) {
        String feedbackObjectId = (String)arguments.get("feedbackObjectId");
        __outBundle.putString("feedbackObjectId", feedbackObjectId);
      }
      return __outBundle;
    }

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
      ActionNewUserProfileFragmentToFeedback that = (ActionNewUserProfileFragmentToFeedback) object;
      if (arguments.containsKey("feedbackObjectType") != that.arguments.containsKey("feedbackObjectType")) {
        return false;
      }
      // Handles a stored null on either side: two nulls count as equal, and a null never equals a
      // non-null value.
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

    @Override
    public int hashCode() {
      int result = 1;
      // A stored null contributes 0 rather than throwing, which matters in this class because its
      // setters accept null.
      result = 31 * result + (getFeedbackObjectType() != null ? getFeedbackObjectType().hashCode() : 0);
      result = 31 * result + (getFeedbackObjectId() != null ? getFeedbackObjectId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewUserProfileFragmentToFeedback(actionId=" + getActionId() + "){"
          + "feedbackObjectType=" + getFeedbackObjectType()
          + ", feedbackObjectId=" + getFeedbackObjectId()
          + "}";
    }
  }

  /**
   * Carries three required strings, draftId, postId and fromEvent, and one optional boolean,
   * visible, to the post-detail screen.
   */
  public static class ActionNewUserProfileFragmentToNewFenveTixDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToNewFenveTixDetail(@NonNull String draftId,
        @NonNull String postId, @NonNull String fromEvent) {
      // The checks run in parameter order, so the first null argument decides which message the
      // exception carries.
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
    public ActionNewUserProfileFragmentToNewFenveTixDetail setDraftId(@NonNull String draftId) {
      if (draftId == null) {
        throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToNewFenveTixDetail setPostId(@NonNull String postId) {
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToNewFenveTixDetail setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * The primitive is boxed into a Boolean when stored, so this setter has no null case. Calling
     * it at all makes the key present, which affects equals.
     */
    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToNewFenveTixDetail setVisible(boolean visible) {
      this.arguments.put("visible", visible);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_new_dive_log_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("draftId")) {
        String draftId = (String)arguments.get("draftId");
        __outBundle.putString("draftId", draftId);
      }
      if (arguments.containsKey("postId")) {
        String postId = (String)arguments.get("postId");
        __outBundle.putString("postId", postId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String)arguments.get("fromEvent");
        __outBundle.putString("fromEvent", fromEvent);
      }
      // visible is the only argument that can be absent. When it is, true is written so the
      // destination always receives a value.
      if (arguments.containsKey("visible")) {
        boolean visible = (boolean)arguments.get("visible");
        __outBundle.putBoolean("visible", visible);
      } else {
        __outBundle.putBoolean("visible", true);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getDraftId() {
      return (String) arguments.get("draftId");
    }

    @SuppressWarnings("unchecked")
    public String getPostId() {
      return (String) arguments.get("postId");
    }

    @SuppressWarnings("unchecked")
    public String getFromEvent() {
      return (String) arguments.get("fromEvent");
    }

    @SuppressWarnings("unchecked")
    public boolean getVisible() {
      // An unset entry reads as true, matching the default that getArguments writes to the
      // bundle.
      return !arguments.containsKey("visible") || (boolean) arguments.get("visible");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToNewFenveTixDetail that = (ActionNewUserProfileFragmentToNewFenveTixDetail) object;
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
      // Presence is compared before the value, so an action given setVisible(true) does not equal
      // one that never called it, even though both read true.
      if (arguments.containsKey("visible") != that.arguments.containsKey("visible")) {
        return false;
      }
      // If neither side called setVisible, both keys are absent and both read as true.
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
      // Expands to 28629151 + 923521*h(draftId) + 29791*h(postId) + 961*h(fromEvent) + 31*(visible
      // ? 1 : 0) + actionId, wrapped to int. An explicit true and an unset visible both add 31, so
      // those unequal actions share a hash, which the hashCode contract allows.
      result = 31 * result + (getDraftId() != null ? getDraftId().hashCode() : 0);
      result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
      result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
      // Also reads visible, which counts as true when setVisible was never called.
      result = 31 * result + (getVisible() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // visible prints as true when unset, so this string cannot tell an explicit true from the
      // default.
      return "ActionNewUserProfileFragmentToNewFenveTixDetail(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + ", postId=" + getPostId()
          + ", fromEvent=" + getFromEvent()
          + ", visible=" + getVisible()
          + "}";
    }
  }

  /**
   * Sends a single required userId to the certification screen.
   */
  public static class ActionNewUserProfileFragmentToCertification implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToCertification(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      // After this put the map always holds exactly one key, since setUserId only overwrites it.
      this.arguments.put("userId", userId);
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToCertification setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_certification;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // userId is always present after construction, so the bundle always holds exactly one string
      // entry.
      if (arguments.containsKey("userId")) {
        String userId = (String)arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToCertification that = (ActionNewUserProfileFragmentToCertification) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      // Reduces to 961 + 31*h(userId) + actionId, wrapped to int.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewUserProfileFragmentToCertification(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Identifies one certification of one user through two required strings, userId and
   * certificationId.
   */
  public static class ActionNewUserProfileFragmentToCertificationCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewUserProfileFragmentToCertificationCard(@NonNull String userId,
        @NonNull String certificationId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      // Checked only after userId is stored. A null here still aborts construction, so no caller
      // ever sees an action with only userId set.
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToCertificationCard setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewUserProfileFragmentToCertificationCard setCertificationId(
        @NonNull String certificationId) {
      if (certificationId == null) {
        throw new IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificationId", certificationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_certification_card;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String)arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      // certificationId is written after userId. Bundle lookups are by key, so this order has no
      // effect on the destination.
      if (arguments.containsKey("certificationId")) {
        String certificationId = (String)arguments.get("certificationId");
        __outBundle.putString("certificationId", certificationId);
      }
      return __outBundle;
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
      ActionNewUserProfileFragmentToCertificationCard that = (ActionNewUserProfileFragmentToCertificationCard) object;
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
      // Order of folding matters: swapping the userId and certificationId values changes the hash,
      // matching equals, which compares each value under its own name.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCertificationId() != null ? getCertificationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists userId before certificationId, the same order in which getArguments writes them.
      return "ActionNewUserProfileFragmentToCertificationCard(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", certificationId=" + getCertificationId()
          + "}";
    }
  }
}
