/*
 * Carries the two string arguments a feedback screen is opened with, feedbackObjectType and
 * feedbackObjectId, between a navigation Bundle and typed getters. fromBundle reads both keys and
 * fails if either is absent, toBundle writes back whichever keys are present, and Builder
 * assembles or copies an instance before build. Every path reads and writes one raw HashMap keyed
 * by the argument names, so the same key strings must match in every method.
 */
package com.renlavik.android.logbook.ui.main.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. A key can be present with a null value, and equals
     * treats that differently from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private FeedbackFragmentArgs() {
    }

    /**
     * Called only by Builder.build. It copies the builder's entries into this instance's own map,
     * so later setter calls on the builder don't change the built args.
     */
    private FeedbackFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static FeedbackFragmentArgs fromBundle(Bundle bundle) {
        FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
        bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
        // A key that is present but maps to null still passes this check, so getFeedbackObjectType
        // can return null even after fromBundle succeeds.
        if (bundle.containsKey("feedbackObjectType")) {
            String feedbackObjectType;
            feedbackObjectType = bundle.getString("feedbackObjectType");
            __result.arguments.put("feedbackObjectType", feedbackObjectType);
        } else {
            // A missing required key throws instead of building args with an absent value;
            // feedbackObjectId is checked the same way below.
            throw new IllegalArgumentException("Required argument \"feedbackObjectType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("feedbackObjectId")) {
            String feedbackObjectId;
            feedbackObjectId = bundle.getString("feedbackObjectId");
            __result.arguments.put("feedbackObjectId", feedbackObjectId);
        } else {
            throw new IllegalArgumentException("Required argument \"feedbackObjectId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFeedbackObjectType() {
        return (String) arguments.get("feedbackObjectType");
    }

    @SuppressWarnings("unchecked")
    public String getFeedbackObjectId() {
        return (String) arguments.get("feedbackObjectId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys are copied only when present. Args from fromBundle or either Builder constructor
        // always hold both keys, so both are written, and a null value is written as a null
        // string.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
        // Presence is compared before the value, so an absent key and a key mapped to null count
        // as different, even though the getter returns null for both.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds both values with multiplier 31, using 0 for null. For example, type "a" (hash 97)
        // and a null id give (31*1+97)*31+0 = 3968.
        result = 31 * result + (getFeedbackObjectType() != null ? getFeedbackObjectType().hashCode() : 0);
        result = 31 * result + (getFeedbackObjectId() != null ? getFeedbackObjectId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedbackFragmentArgs{"
                + "feedbackObjectType=" + getFeedbackObjectType()
                + ", feedbackObjectId=" + getFeedbackObjectId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance so they can be changed with the setters
         * without touching the original.
         */
        public Builder(FeedbackFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Puts both required values at once, so a build from this constructor always has both
         * keys, even if either value is null.
         */
        public Builder(String feedbackObjectType, String feedbackObjectId) {
            this.arguments.put("feedbackObjectType", feedbackObjectType);
            this.arguments.put("feedbackObjectId", feedbackObjectId);
        }

        @SuppressWarnings("unchecked")
        public FeedbackFragmentArgs build() {
            FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
            return result;
        }

        /**
         * Returns the builder itself so setter calls can be chained before build.
         */
        public Builder setFeedbackObjectType(String feedbackObjectType) {
            this.arguments.put("feedbackObjectType", feedbackObjectType);
            return this;
        }

        public Builder setFeedbackObjectId(String feedbackObjectId) {
            this.arguments.put("feedbackObjectId", feedbackObjectId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getFeedbackObjectType() {
            return (String) arguments.get("feedbackObjectType");
        }

        @SuppressWarnings("unchecked")
        public String getFeedbackObjectId() {
            return (String) arguments.get("feedbackObjectId");
        }
    }
}
