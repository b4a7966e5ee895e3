/*
 * fromBundle is the only way to build it, through the private constructor, and it reads the two
 * keys that DiveLogsOnFeedFragmentDirections writes; the getters return what was read. A posted
 * log arrives with an empty draft id and its post id.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of FenvetixDetailFragment: the local draft's id or the posted log's id. Both are
 * optional; a key missing from the bundle reads back as null.
 */
public class FenvetixDetailFragmentArgs implements NavArgs {
    @Nullable
    private final String draftId;
    @Nullable
    private final String postId;

    private FenvetixDetailFragmentArgs(@Nullable String draftId, @Nullable String postId) {
        this.draftId = draftId;
        this.postId = postId;
    }

    @NonNull
    public static FenvetixDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any read, so values in the Bundle unparcel with this
        // app's classes.
        bundle.setClassLoader(FenvetixDetailFragmentArgs.class.getClassLoader());
        return new FenvetixDetailFragmentArgs(bundle.getString("draftId"), bundle.getString("postId"));
    }

    @Nullable
    public String getDraftId() {
        return draftId;
    }

    @Nullable
    public String getPostId() {
        return postId;
    }
}
