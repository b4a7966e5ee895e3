/*
 * Carries the arguments of the new-detail destination between a Bundle and typed getters.
 * fromBundle checks and reads three required String ids plus an optional boolean, toBundle writes
 * them back, and the Builder assembles an instance in code. All three paths share one raw map
 * keyed by argument name, and the Bundle keys must match what the navigating side writes. draftId,
 * postId and fromEvent must be present and non-null, while visible reads as true when it is
 * absent.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewFenveTixDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value: Strings for the three ids and a Boolean for visible,
     * filled only by fromBundle or by a Builder.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used by fromBundle, which then fills the map one key at a time.
     */
    private NewFenveTixDetailFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so Builder setters called after build() don't change an Args that
     * was already built.
     */
    private NewFenveTixDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static NewFenveTixDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewFenveTixDetailFragmentArgs newFenveTixDetailFragmentArgs = new NewFenveTixDetailFragmentArgs();
        // Sets the class loader the Bundle uses when it unpacks its contents, before any key is
        // read.
        bundle.setClassLoader(NewFenveTixDetailFragmentArgs.class.getClassLoader());
        String string;
        String string2;
        // Checks run in the order draftId, postId, fromEvent, so a bundle missing two of them
        // reports only the first. A key mapped to null, or to a value that isn't a String, makes
        // getString return null and triggers the non-null error.
        if (bundle.containsKey("draftId")) {
            string = bundle.getString("draftId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            }
            newFenveTixDetailFragmentArgs.arguments.put("draftId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"draftId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("postId")) {
            string = bundle.getString("postId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            newFenveTixDetailFragmentArgs.arguments.put("postId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromEvent")) {
            string2 = bundle.getString("fromEvent");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
            } else {
                newFenveTixDetailFragmentArgs.arguments.put("fromEvent", string2);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"fromEvent\" is missing and does not have an android:defaultValue");
        }
        // visible is optional. A present key is read with getBoolean, which gives false for a
        // non-boolean value, and an absent key stores true. Example: a bundle with draftId "d",
        // postId "p", fromEvent "e" and no visible gives getVisible() true.
        if (bundle.containsKey("visible")) {
            newFenveTixDetailFragmentArgs.arguments.put("visible", bundle.getBoolean("visible"));
        } else {
            newFenveTixDetailFragmentArgs.arguments.put("visible", true);
        }
        return newFenveTixDetailFragmentArgs;
    }

    @NonNull
    public String getDraftId() {
        return (String) this.arguments.get("draftId");
    }

    @NonNull
    public String getPostId() {
        return (String) this.arguments.get("postId");
    }

    @NonNull
    public String getFromEvent() {
        return (String) this.arguments.get("fromEvent");
    }

    public boolean getVisible() {
        // This unboxes the value. An Args object built from a Builder that had no "visible"
        // returns null from the map here, which is read as the default of true.
        Object visible = this.arguments.get("visible");
        return visible == null || ((Boolean) visible);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes only the keys the map holds; an Args from fromBundle or from the three-id Builder
        // holds all three ids.
        if (this.arguments.containsKey("draftId")) {
            bundle.putString("draftId", (String) this.arguments.get("draftId"));
        }
        if (this.arguments.containsKey("postId")) {
            bundle.putString("postId", (String) this.arguments.get("postId"));
        }
        if (this.arguments.containsKey("fromEvent")) {
            bundle.putString("fromEvent", (String) this.arguments.get("fromEvent"));
        }
        // visible is always written, as true when the map lacks it, so fromBundle on the result
        // reads the same value back.
        if (this.arguments.containsKey("visible")) {
            bundle.putBoolean("visible", ((Boolean) this.arguments.get("visible")));
        } else {
            bundle.putBoolean("visible", true);
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NewFenveTixDetailFragmentArgs newFenveTixDetailFragmentArgs = (NewFenveTixDetailFragmentArgs) object;
            if (this.arguments.containsKey("draftId") != newFenveTixDetailFragmentArgs.arguments.containsKey("draftId")) {
                return false;
            } else if (getDraftId() != null ? !getDraftId().equals(newFenveTixDetailFragmentArgs.getDraftId()) : newFenveTixDetailFragmentArgs.getDraftId() != null) {
                return false;
            } else if (this.arguments.containsKey("postId") != newFenveTixDetailFragmentArgs.arguments.containsKey("postId")) {
                return false;
            } else if (getPostId() != null ? !getPostId().equals(newFenveTixDetailFragmentArgs.getPostId()) : newFenveTixDetailFragmentArgs.getPostId() != null) {
                return false;
            } else if (this.arguments.containsKey("fromEvent") != newFenveTixDetailFragmentArgs.arguments.containsKey("fromEvent")) {
                return false;
            } else if (getFromEvent() != null ? !getFromEvent().equals(newFenveTixDetailFragmentArgs.getFromEvent()) : newFenveTixDetailFragmentArgs.getFromEvent() != null) {
                return false;
            } else if (this.arguments.containsKey("visible") != newFenveTixDetailFragmentArgs.arguments.containsKey("visible")) {
                return false;
            } else if (getVisible() != newFenveTixDetailFragmentArgs.getVisible()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = (31 * result) + (getDraftId() != null ? getDraftId().hashCode() : 0);
        result = (31 * result) + (getPostId() != null ? getPostId().hashCode() : 0);
        result = (31 * result) + (getFromEvent() != null ? getFromEvent().hashCode() : 0);
        // visible adds 1 for true and 0 for false, so two Args that differ only in visible have
        // hashes one apart.
        return (31 * result) + (getVisible() ? 1 : 0);
    }

    public String toString() {
        // visible is printed through getVisible, so an absent value shows as true.
        return "NewFenveTixDetailFragmentArgs{"
                + "draftId=" + getDraftId()
                + ", postId=" + getPostId()
                + ", fromEvent=" + getFromEvent()
                + ", visible=" + getVisible()
                + "}";
    }

    /**
     * Mutable counterpart of the Args. Start from the three required ids or from an existing Args,
     * adjust the values with the setters, then call build for a new Args that holds a copy of the
     * map.
     */
    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the other Args' map, including whether visible was stored, so build() on an
         * unchanged Builder gives an equal Args.
         */
        public Builder(@NonNull NewFenveTixDetailFragmentArgs newFenveTixDetailFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(newFenveTixDetailFragmentArgs.arguments);
        }

        /**
         * Checks run in parameter order, and the first null throws before the later ids are
         * stored; visible is left unset and reads as true.
         */
        public Builder(@NonNull String draftId, @NonNull String postId, @NonNull String fromEvent) {
            this.arguments = new HashMap();
            if (draftId == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("draftId", draftId);
                if (postId == null) {
                    throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("postId", postId);
                    if (fromEvent == null) {
                        throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("fromEvent", fromEvent);
                    }
                }
            }
        }

        @NonNull
        public NewFenveTixDetailFragmentArgs build() {
            // Each call makes a new Args from the current map, so one Builder can produce several
            // instances.
            return new NewFenveTixDetailFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setDraftId(@NonNull String draftId) {
            if (draftId == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("draftId", draftId);
                return this;
            }
        }

        @NonNull
        public Builder setPostId(@NonNull String postId) {
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("postId", postId);
                return this;
            }
        }

        @NonNull
        public Builder setFromEvent(@NonNull String fromEvent) {
            if (fromEvent == null) {
                throw new IllegalArgumentException("Argument \"fromEvent\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("fromEvent", fromEvent);
                return this;
            }
        }

        @NonNull
        public Builder setVisible(boolean visible) {
            // Stored as a boxed Boolean; once it is set, equals on the built Args treats visible
            // as present.
            this.arguments.put("visible", visible);
            return this;
        }

        @NonNull
        public String getDraftId() {
            return (String) this.arguments.get("draftId");
        }

        @NonNull
        public String getPostId() {
            return (String) this.arguments.get("postId");
        }

        @NonNull
        public String getFromEvent() {
            return (String) this.arguments.get("fromEvent");
        }

        /**
         * Gives the default of true when setVisible has not been called on a builder made from
         * the three ids.
         */
        public boolean getVisible() {
            Object visible = this.arguments.get("visible");
            return visible == null || ((Boolean) visible);
        }
    }
}
