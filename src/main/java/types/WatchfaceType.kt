package types

import androidx.annotation.DrawableRes
import com.renlavik.android.logbook.R

/**
 * The watch faces the watch offers: the number the watch uses for the face, its place in the
 * picker and its preview. Faces after the eighth need watch firmware 1016 or newer.
 */
enum class WatchfaceType(val watchfaceType: Int, val order: Int, @DrawableRes val backgroundDrawableRes: Int) {
    FACE_0(0, 0, R.drawable.bg_watchface_preview),
    FACE_1(1, 1, R.drawable.bg_watchface_preview),
    FACE_2(2, 2, R.drawable.bg_watchface_preview),
    FACE_3(3, 3, R.drawable.bg_watchface_preview),
    FACE_4(4, 4, R.drawable.bg_watchface_preview),
    FACE_5(5, 5, R.drawable.bg_watchface_preview),
    FACE_6(6, 6, R.drawable.bg_watchface_preview),
    FACE_7(7, 7, R.drawable.bg_watchface_preview),
    FACE_8(8, 8, R.drawable.bg_watchface_preview),
    FACE_9(9, 9, R.drawable.bg_watchface_preview);

    companion object {
        /** The face with this number; the first face when there is none. */
        @JvmStatic
        fun fromValue(value: Int?): WatchfaceType = values().firstOrNull { it.watchfaceType == value } ?: FACE_0
    }
}
