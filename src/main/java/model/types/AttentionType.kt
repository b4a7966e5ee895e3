/*
 * Maps a logged event to its chart marker. With a single constant, every complete event gets the
 * same red warning icon.
 */
package model.types

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.renlavik.android.logbook.R

/**
 * An event the watch logged during a dive, as marked on the depth chart: its icon and colour.
 * Events carry a type and a code (ActivityComment); only an event with both is marked.
 */
enum class AttentionType(@DrawableRes val drawableRes: Int, val color: Int) {
    ALARM(R.drawable.illus_popup_warning, Color.RED);

    companion object {
        /**
         * If either argument is null the result is null; any pair of values gives ALARM, for
         * example of(2, 7).
         */
        @JvmStatic
        fun of(eventType: Int?, eventCode: Int?): AttentionType? =
            if (eventType != null && eventCode != null) ALARM else null
    }
}
