/*
 * Builds the navigation request that moves from the drafts screen to the detail destination. The
 * static factory takes a draft id and a post id and stores them in a private map, and the
 * navigation component reads the action id and a Bundle from the returned object. Both ids are
 * checked for null whenever they are set, so the map always holds both keys, and the setters let a
 * caller replace either id before navigating. Equality and hashing cover both ids and the action
 * id, so two requests with the same ids are interchangeable.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

import java.util.HashMap;

public class DraftsFragmentDirections {

    /**
     * Private so the class only holds the static factory and is never instantiated.
     */
    private DraftsFragmentDirections() {
    }

    /**
     * Entry point for callers; the constructor throws IllegalArgumentException if either id is
     * null, so a null never reaches the Bundle.
     */
    public static ActionDraftToFenveTixDetail actionDraftToFenveTixDetail(@NonNull String draftId, @NonNull String postId) {
        return new ActionDraftToFenveTixDetail(draftId, postId);
    }

    public static class ActionDraftToFenveTixDetail implements NavDirections {

        /**
         * Raw map from argument name to value; its keys are the strings written into the Bundle,
         * and every value put here is a non-null String.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            // Every instance returns this same id, so it never tells two objects apart in equals.
            return R.id.action_draft_to_dive_log_detail;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // These bundle keys must match the names that the destination's Args class reads.
            // NewFenveTixDetailFragmentArgs reads "draftId" and "postId" and also requires
            // "fromEvent", which this action never sets.
            if (arguments.containsKey("draftId")) {
                String draftId = (String) arguments.get("draftId");
                __outBundle.putString("draftId", draftId);
            }
            if (arguments.containsKey("postId")) {
                String postId = (String) arguments.get("postId");
                __outBundle.putString("postId", postId);
            }
            return __outBundle;
        }

        /**
         * Private so that instances come only from actionDraftToFenveTixDetail. draftId is stored
         * before postId is checked, but a throw discards the half-built object.
         */
        private ActionDraftToFenveTixDetail(@NonNull String draftId, @NonNull String postId) {
            if (draftId == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("draftId", draftId);
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postId", postId);
        }

        /**
         * Replaces the stored value and returns this so calls can be chained; a null is rejected
         * before the map changes.
         */
        @NonNull
        public ActionDraftToFenveTixDetail setDraftId(@NonNull String draftId) {
            if (draftId == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("draftId", draftId);
            return this;
        }

        @NonNull
        public ActionDraftToFenveTixDetail setPostId(@NonNull String postId) {
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postId", postId);
            return this;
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDraftToFenveTixDetail that = (ActionDraftToFenveTixDetail) object;
            // The containsKey checks compare each key's presence, but the constructor stores both
            // keys, so the value comparisons decide the result.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: draftId "a" (hash 97) and postId "b" (hash 98) give 31*1+97=128,
            // then 31*128+98=4066, then 31*4066 plus the action id.
            result = 31 * result + (getDraftId() != null ? getDraftId().hashCode() : 0);
            result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id appears as the integer resource value, not as its name.
            return "ActionDraftToFenveTixDetail(actionId=" + getActionId() + "){"
                    + "draftId=" + getDraftId()
                    + ", postId=" + getPostId()
                    + "}";
        }
    }
}
