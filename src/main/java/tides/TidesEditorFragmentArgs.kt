/*
 * Rebuilds the editor's arguments from the Bundle that TideDetailDirection writes.
 */
package tides

import android.os.Bundle

/**
 * Arguments of TidesEditorFragment: the id of the tide being edited.
 */
data class TidesEditorFragmentArgs(val tideId: Long) {
    companion object {
        /**
         * A missing tideId key reads as 0, which is Bundle.getLong's default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TidesEditorFragmentArgs =
            TidesEditorFragmentArgs(bundle.getLong("tideId"))
    }
}
