/*
 * Creates the navigation actions that leave the comment screen, with one static factory per
 * destination. Each factory returns a NavDirections object that carries an action id and its
 * arguments. Each action keeps its arguments in its own raw HashMap: the constructor stores the
 * starting values, chained setters replace them, and getArguments() turns the map into a fresh
 * Bundle for the navigation call. The profile and detail actions reject null strings at
 * construction and in every setter, whereas the feedback action stores whatever it is given, null
 * included. equals, hashCode and toString read the values through the getters and also fold in
 * getActionId().
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

/**
 * Nothing creates an instance; the class only groups the static factories and the nested action
 * types.
 */
public class CommentFragmentDirections {
  private CommentFragmentDirections() {
  }

  /**
   * Neither parameter is null-checked here or in the constructor, so a null type or id is accepted
   * and later written to the Bundle as a null String.
   */
  @NonNull
  public static ActionCommentFragmentToFeedbackFragment actionCommentFragmentToFeedbackFragment(String feedbackObjectType,
      String feedbackObjectId) {
    return new ActionCommentFragmentToFeedbackFragment(feedbackObjectType, feedbackObjectId);
  }

  /**
   * Both strings must be non-null; otherwise the private constructor throws
   * IllegalArgumentException before the action is returned.
   */
  @NonNull
  public static ActionCommentFragmentToNewUserProfileFragment actionCommentFragmentToNewUserProfileFragment(
      @NonNull String userId, @NonNull String userName) {
    return new ActionCommentFragmentToNewUserProfileFragment(userId, userName);
  }

  /**
   * visible is not a parameter. It starts unset, and getArguments() supplies true for it unless
   * setVisible is called on the returned object.
   */
  @NonNull
  public static ActionCommentFragmentToNewFenvetixDetail actionCommentFragmentToNewFenvetixDetail(
      @NonNull String draftId, @NonNull String postId, @NonNull String fromEvent) {
    return new ActionCommentFragmentToNewFenvetixDetail(draftId, postId, fromEvent);
  }

  /**
   * Action to the user profile destination, carrying userId and userName, both required and
   * non-null.
   */
  public static class ActionCommentFragmentToNewUserProfileFragment implements NavDirections {
    /**
     * Holds exactly the keys userId and userName once constructed; setters only replace them with
     * non-null values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentFragmentToNewUserProfileFragment(@NonNull String userId,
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
     * Returns this so setters can chain, e.g. action.setUserId(a).setUserName(b), before the
     * action is passed to navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToNewUserProfileFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToNewUserProfileFragment setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that edits it does not change this
      // action's map.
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

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action; NavController uses this id to find the destination
      // in the navigation graph.
      return R.id.action_commentFragment_to_newUserProfileFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentFragmentToNewUserProfileFragment that = (ActionCommentFragmentToNewUserProfileFragment) object;
      // Same order as the other equals methods: key presence, then value, for each argument, then
      // the action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // With userId "a" (97) and userName "b" (98): 1 → 128 → 4066, then 31·4066 + actionId =
      // 126046 + actionId, wrapping on int overflow.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentFragmentToNewUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", userName=" + getUserName()
          + "}";
    }
  }

  /**
   * Action to the detail destination, carrying three required strings plus an optional visible
   * flag that defaults to true.
   */
  public static class ActionCommentFragmentToNewFenvetixDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked and stored in order draftId, postId, fromEvent, so the first null
     * among them decides which message is thrown.
     */
    @SuppressWarnings("unchecked")
    private ActionCommentFragmentToNewFenvetixDetail(@NonNull String draftId, @NonNull String postId,
        @NonNull String fromEvent) {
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
    public ActionCommentFragmentToNewFenvetixDetail setDraftId(@NonNull String draftId) {
      if (draftId == null) {
        throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToNewFenvetixDetail setPostId(@NonNull String postId) {
      if (postId == null) {
        throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToNewFenvetixDetail setFromEvent(@NonNull String fromEvent) {
      if (fromEvent == null) {
        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromEvent", fromEvent);
      return this;
    }

    /**
     * The boolean is boxed into the map. Even a call with true marks the key as present, and
     * equals() compares that presence.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToNewFenvetixDetail setVisible(boolean visible) {
      this.arguments.put("visible", visible);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("draftId")) {
        String draftId = (String) arguments.get("draftId");
        __result.putString("draftId", draftId);
      }
      if (arguments.containsKey("postId")) {
        String postId = (String) arguments.get("postId");
        __result.putString("postId", postId);
      }
      if (arguments.containsKey("fromEvent")) {
        String fromEvent = (String) arguments.get("fromEvent");
        __result.putString("fromEvent", fromEvent);
      }
      // visible is the only argument with a default, so the Bundle always has this key. Without
      // setVisible it gets putBoolean("visible", true); after setVisible(false) it gets false.
      if (arguments.containsKey("visible")) {
        // The unboxing cast holds because setVisible is the only writer of this key and always
        // stores a boxed boolean.
        boolean visible = (boolean) arguments.get("visible");
        __result.putBoolean("visible", visible);
      } else {
        __result.putBoolean("visible", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_commentFragment_to_new_fenvetix_detail;
    }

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

    @SuppressWarnings("unchecked")
    public boolean getVisible() {
      // Falls back to the same default that getArguments() uses
      Object visible = arguments.get("visible");
      return visible != null ? (boolean) visible : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentFragmentToNewFenvetixDetail that = (ActionCommentFragmentToNewFenvetixDetail) object;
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
      // Presence is compared apart from value. An action after setVisible(true) is not equal to
      // one left at the default, even though getVisible() is true for both and their hash codes
      // match.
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
      // The flag adds 1 for true and 0 for false at its position, so flipping visible changes the
      // hash by exactly 31 before the action id is mixed in.
      result = 31 * result + (getVisible() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentFragmentToNewFenvetixDetail(actionId=" + getActionId() + "){"
          + "draftId=" + getDraftId()
          + ", postId=" + getPostId()
          + ", fromEvent=" + getFromEvent()
          + ", visible=" + getVisible()
          + "}";
    }
  }

  /**
   * Action to the feedback destination, carrying a type and an id with no null checks anywhere.
   */
  public static class ActionCommentFragmentToFeedbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentFragmentToFeedbackFragment(String feedbackObjectType,
        String feedbackObjectId) {
      // Both keys are stored even when the value is null, so containsKey is true for both from
      // construction onward.
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      this.arguments.put("feedbackObjectId", feedbackObjectId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToFeedbackFragment setFeedbackObjectType(
        String feedbackObjectType) {
      this.arguments.put("feedbackObjectType", feedbackObjectType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentFragmentToFeedbackFragment setFeedbackObjectId(
        String feedbackObjectId) {
      this.arguments.put("feedbackObjectId", feedbackObjectId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Since both keys are always present, a null value goes into the Bundle as a null String
      // rather than being left out.
      if (arguments.containsKey("feedbackObjectType")) {
        String feedbackObjectType = (String) arguments.get("feedbackObjectType");
        __result.putString("feedbackObjectType", feedbackObjectType);
      }
      if (arguments.containsKey("feedbackObjectId")) {
        String feedbackObjectId = (String) arguments.get("feedbackObjectId");
        __result.putString("feedbackObjectId", feedbackObjectId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_commentFragment_to_feedbackFragment;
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
      ActionCommentFragmentToFeedbackFragment that = (ActionCommentFragmentToFeedbackFragment) object;
      if (arguments.containsKey("feedbackObjectType") != that.arguments.containsKey("feedbackObjectType")) {
        return false;
      }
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
      // With both values null: 1 → 31 → 961, then 961·31 + actionId = 29791 + actionId.
      result = 31 * result + (getFeedbackObjectType() != null ? getFeedbackObjectType().hashCode() : 0);
      result = 31 * result + (getFeedbackObjectId() != null ? getFeedbackObjectId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentFragmentToFeedbackFragment(actionId=" + getActionId() + "){"
          + "feedbackObjectType=" + getFeedbackObjectType()
          + ", feedbackObjectId=" + getFeedbackObjectId()
          + "}";
    }
  }
}
