/*
 * Builds the navigation actions that leave the single fenveTix screen: each of four static methods
 * returns a NavDirections object pairing an action id with its argument values. Each action keeps
 * its arguments in a private name-keyed map filled by its constructor and setters. getArguments
 * copies that map into a new Bundle, and the getters, equals, hashCode and toString read the same
 * map. The comment, social share and detail actions reject null strings with
 * IllegalArgumentException, while the feedback action stores whatever it is given. Setters return
 * the same object, so calls can be chained.
 */
package com.renlavik.android.logbook.ui.single_fenvetix;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

/**
 * Holds only static factory methods; the private constructor keeps it from being instantiated.
 */
public class SingleFenvetixFragmentDirections {
	private SingleFenvetixFragmentDirections() {
	}

	/**
	 * Both ids are required; passing null throws from the action constructor before any navigation
	 * is attempted.
	 */
	public static ActionSingleFenvetixFragmentToCommentFragment actionSingleFenvetixFragmentToCommentFragment(
			String fenveTixId, String fromEvent) {
		return new ActionSingleFenvetixFragmentToCommentFragment(fenveTixId, fromEvent);
	}

	/**
	 * Same required-argument contract as the comment action, but the returned action carries the
	 * social share action id.
	 */
	public static ActionSingleFenvetixFragmentToSocialShareFragment actionSingleFenvetixFragmentToSocialShareFragment(
			String fenveTixId, String fromEvent) {
		return new ActionSingleFenvetixFragmentToSocialShareFragment(fenveTixId, fromEvent);
	}

	/**
	 * All three strings are required; the optional visible flag is not a parameter here and can
	 * only be set afterwards through setVisible.
	 */
	public static ActionSingleFenvetixToNewFenveTixDetail actionSingleFenvetixToNewFenveTixDetail(

			String draftId, String postId, String fromEvent) {
		return new ActionSingleFenvetixToNewFenveTixDetail(draftId, postId, fromEvent);
	}

	/**
	 * Unlike the other factories, this one lets nulls through unchecked, and they end up as null
	 * strings in the bundle.
	 */
	public static ActionSingleFenvetixToFeedback actionSingleFenvetixToFeedback(String feedbackObjectType,
	                                                                          String feedbackObjectId) {
		return new ActionSingleFenvetixToFeedback(feedbackObjectType, feedbackObjectId);
	}

	public static class ActionSingleFenvetixFragmentToCommentFragment implements NavDirections {
		/**
		 * The map is created per action object, so setters on one action never affect another.
		 */
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSingleFenvetixFragmentToCommentFragment(String fenveTixId, String fromEvent) {
			// The arguments are checked in declaration order, so when both are null the error
			// names fenveTixId.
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
		public ActionSingleFenvetixFragmentToCommentFragment setFenveTixId(String fenveTixId) {
			if (fenveTixId == null) {
				throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fenveTixId", fenveTixId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixFragmentToCommentFragment setFromEvent(String fromEvent) {
			if (fromEvent == null) {
				throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fromEvent", fromEvent);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// A fresh Bundle is built on each call, so later setter calls do not alter a bundle
			// already handed out. Both keys are always present, because the constructor stores
			// them.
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

		@Override
		public int getActionId() {
			// This id is the same for every instance of this class.
			return R.id.action_singleFenvetixFragment_to_commentFragment;
		}

		public String getFenveTixId() {
			return (String) arguments.get("fenveTixId");
		}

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
			ActionSingleFenvetixFragmentToCommentFragment that = (ActionSingleFenvetixFragmentToCommentFragment) object;
			// Presence of a key is compared before its value, which keeps an absent key apart from
			// a key mapped to null.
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
			// Each part is folded in with multiplier 31, in the same order as equals. Starting
			// from 1, ids with hashes a and b and action id c give 31·(31·(31 + a) + b) + c, with
			// int overflow simply wrapping.
			result = 31 * result + (getFenveTixId() != null ? getFenveTixId().hashCode() : 0);
			result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			// Shows the action id first, then each argument's current value; a null value prints
			// as the text null.
			return "ActionSingleFenvetixFragmentToCommentFragment(actionId=" + getActionId() + "){"
					+ "fenveTixId="
					+ getFenveTixId()
					+ ", fromEvent="
					+ getFromEvent()
					+ "}";
		}
	}

	public static class ActionSingleFenvetixFragmentToSocialShareFragment implements NavDirections {
		/**
		 * Instances never compare equal to a comment action with identical arguments, because
		 * equals first requires exactly the same class.
		 */
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSingleFenvetixFragmentToSocialShareFragment(String fenveTixId, String fromEvent) {
			// Same non-null rules as the comment action: both fenveTixId and fromEvent must be
			// given and neither may later be set to null.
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
		public ActionSingleFenvetixFragmentToSocialShareFragment setFenveTixId(String fenveTixId) {
			if (fenveTixId == null) {
				throw new IllegalArgumentException("Argument \"fenveTixId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fenveTixId", fenveTixId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixFragmentToSocialShareFragment setFromEvent(String fromEvent) {
			if (fromEvent == null) {
				throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fromEvent", fromEvent);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// Builds the same two-key bundle as the comment action, as a new object on each call.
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

		@Override
		public int getActionId() {
			return R.id.action_singleFenvetixFragment_to_socialShareFragment;
		}

		public String getFenveTixId() {
			return (String) arguments.get("fenveTixId");
		}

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
			ActionSingleFenvetixFragmentToSocialShareFragment that = (ActionSingleFenvetixFragmentToSocialShareFragment) object;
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
			return "ActionSingleFenvetixFragmentToSocialShareFragment(actionId=" + getActionId() + "){"
					+ "fenveTixId="
					+ getFenveTixId()
					+ ", fromEvent="
					+ getFromEvent()
					+ "}";
		}
	}

	public static class ActionSingleFenvetixToNewFenveTixDetail implements NavDirections {
		/**
		 * Holds draftId, postId and fromEvent from the constructor; a visible entry exists only
		 * after setVisible has been called.
		 */
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSingleFenvetixToNewFenveTixDetail(String draftId, String postId, String fromEvent) {

			// Each string is checked and stored in turn, so a null postId throws after draftId is
			// already in the map. The half-filled object is never returned.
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
		public ActionSingleFenvetixToNewFenveTixDetail setDraftId(String draftId) {
			if (draftId == null) {
				throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("draftId", draftId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixToNewFenveTixDetail setPostId(String postId) {
			if (postId == null) {
				throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("postId", postId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixToNewFenveTixDetail setFromEvent(String fromEvent) {
			if (fromEvent == null) {
				throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("fromEvent", fromEvent);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixToNewFenveTixDetail setVisible(boolean visible) {
			this.arguments.put("visible", visible);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// Each string key is copied only if present; all three always are after construction.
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
			// visible is always written to the bundle: the stored value when setVisible was
			// called, otherwise true. A reader of the bundle therefore cannot tell those two cases
			// apart.
			if (arguments.containsKey("visible")) {
				// The cast unboxes the stored value; only setVisible writes this key, so the value
				// is always a Boolean.
				boolean visible = (boolean) arguments.get("visible");
				__result.putBoolean("visible", visible);
			} else {
				__result.putBoolean("visible", true);
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.action_singleFenvetix_to_new_dive_log_detail;
		}

		public String getDraftId() {
			return (String) arguments.get("draftId");
		}

		public String getPostId() {
			return (String) arguments.get("postId");
		}

		public String getFromEvent() {
			return (String) arguments.get("fromEvent");
		}

		/**
		 * Unboxes the stored value; if setVisible was never called the map has no entry and this
		 * returns the bundle's default of true.
		 */
		public boolean getVisible() {
			if (!arguments.containsKey("visible")) {
				return true;
			}
			return (boolean) arguments.get("visible");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionSingleFenvetixToNewFenveTixDetail that = (ActionSingleFenvetixToNewFenveTixDetail) object;

			// Each of the three strings is compared for presence and then value, in the same order
			// the constructor stores them.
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
			// A set and an unset visible make the actions unequal even when setVisible(true)
			// matches the default. hashCode still gives both the same value, which the equals and
			// hashCode contract allows.
			if (arguments.containsKey("visible") != that.arguments.containsKey("visible")) {
				return false;
			}
			// Reached only when both or neither set visible; with neither set, getVisible returns
			// the default true for both.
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

			// Uses the same 31-multiplier chain as the other actions, over draftId, postId and
			// fromEvent, then visible as 1 or 0, then the action id.
			result = 31 * result + (getDraftId() != null ? getDraftId().hashCode() : 0);
			result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
			result = 31 * result + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
			// Uses getVisible, so hashing or printing an action with visible never set sees the
			// default true.
			result = 31 * result + (getVisible() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionSingleFenvetixToNewFenveTixDetail(actionId=" + getActionId() + "){"
					+ "draftId="
					+ getDraftId()
					+ ", postId="
					+ getPostId()
					+ ", fromEvent="
					+ getFromEvent()
					+ ", visible="
					+ getVisible()
					+ "}";
		}
	}

	public static class ActionSingleFenvetixToFeedback implements NavDirections {
		/**
		 * Both keys are stored by the constructor, so they appear in every bundle even when their
		 * values are null.
		 */
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSingleFenvetixToFeedback(String feedbackObjectType, String feedbackObjectId) {

			// There is no null check: a null is stored as a mapped null, which getArguments then
			// writes as a null string under the same key.
			this.arguments.put("feedbackObjectType", feedbackObjectType);
			this.arguments.put("feedbackObjectId", feedbackObjectId);

		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixToFeedback setFeedbackObjectType(String feedbackObjectType) {

			// Accepts null like the constructor and returns this action for chaining.
			this.arguments.put("feedbackObjectType", feedbackObjectType);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionSingleFenvetixToFeedback setFeedbackObjectId(String feedbackObjectId) {

			this.arguments.put("feedbackObjectId", feedbackObjectId);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __result = new Bundle();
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
		public int getActionId() {
			return R.id.action_singleFenvetix_to_feedback;
		}

		public String getFeedbackObjectType() {
			return (String) arguments.get("feedbackObjectType");
		}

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
			ActionSingleFenvetixToFeedback that = (ActionSingleFenvetixToFeedback) object;

			// Both keys always exist, so these presence checks pass and the outcome rests on the
			// null-safe value checks. Two actions with both values null are equal.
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
			// Compared last; it is identical for every instance of this class.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;

			// Null parts contribute 0, so with both values null the result goes 1, 31, 961, and
			// finally 961·31 + id = 29791 + id.
			result = 31 * result + (getFeedbackObjectType() != null ? getFeedbackObjectType().hashCode() : 0);
			result = 31 * result + (getFeedbackObjectId() != null ? getFeedbackObjectId().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionSingleFenvetixToFeedback(actionId=" + getActionId() + "){"
					+ "feedbackObjectType="
					+ getFeedbackObjectType()
					+ ", feedbackObjectId="
					+ getFeedbackObjectId()
					+ "}";
		}
	}
}
