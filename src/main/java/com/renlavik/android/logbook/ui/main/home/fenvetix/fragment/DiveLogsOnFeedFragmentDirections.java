/*
 * Pairs a static factory with a small NavDirections class. The factory builds
 * ActionFeedToFenveTixDetail, which reports the navigation action id and packs both ids into a
 * Bundle under the keys FenvetixDetailFragmentArgs.fromBundle reads back.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renlavik.android.logbook.R;

/**
 * Navigation actions leaving DiveLogsOnFeedFragment: the posted dive log's detail, with the two
 * ids its destination reads (an empty draft id and the post id open a posted log).
 */
public class DiveLogsOnFeedFragmentDirections {
    /**
     * Holds only static members, so it has no instances.
     */
    private DiveLogsOnFeedFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFeedToFenveTixDetail(@NonNull String draftId, @NonNull String postId) {
        return new ActionFeedToFenveTixDetail(draftId, postId);
    }

    public static class ActionFeedToFenveTixDetail implements NavDirections {
        private final String draftId;
        private final String postId;

        private ActionFeedToFenveTixDetail(@NonNull String draftId, @NonNull String postId) {
            // @NonNull is not enforced at runtime, so a null from a Java caller is rejected here
            // instead of being written into the Bundle.
            if (draftId == null) {
                throw new IllegalArgumentException("Argument \"draftId\" is marked as non-null but was passed a null value.");
            }
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            this.draftId = draftId;
            this.postId = postId;
        }

        @Override
        public int getActionId() {
            return R.id.action_feed_to_dive_log_detail;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on every call; an empty draft id is still written, so the destination
            // reads "" for it rather than null.
            Bundle bundle = new Bundle();
            bundle.putString("draftId", draftId);
            bundle.putString("postId", postId);
            return bundle;
        }
    }
}
