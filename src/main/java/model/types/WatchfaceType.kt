/*
 * Each watch face is one table row. Faces 0 to 7 share the same preview layers and have every
 * editable flag set except background; faces 8 and 9 differ only in allowing a background.
 * watchfaceType, order and customWatchfaceType all equal the ordinal, so any of the three picks
 * the same face.
 */
package model.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The watch faces the watch offers: the number the watch uses for the face, its place in the
 * picker, its name and preview layers, what the editor may change on it, and the face number a
 * custom photo is uploaded to. Faces after the eighth need watch firmware 1016 or newer; those two
 * take a photo as background.
 */
enum class WatchfaceType(
    val watchfaceType: Int,
    val order: Int,
    @StringRes val displayStringRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,
    @DrawableRes val frontDrawableRes: Int,
    @DrawableRes val batteryDrawableRes: Int,
    @DrawableRes val diveModeDrawableRes: Int,
    val backgroundSettable: Boolean,
    val batterySettable: Boolean,
    val diveModeSettable: Boolean,
    val customWatchfaceType: Int
) {
    /**
     * The columns are: face number, picker order, name resource, the background and three overlay
     * layers of the preview, the background, battery and dive-mode editable flags, then the number
     * of the face a custom photo goes to.
     */
    FACE_0(0, 0, R.string.lbl_watch_face_0, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 0),
    FACE_1(1, 1, R.string.lbl_watch_face_1, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 1),
    FACE_2(2, 2, R.string.lbl_watch_face_2, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 2),
    FACE_3(3, 3, R.string.lbl_watch_face_3, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 3),
    FACE_4(4, 4, R.string.lbl_watch_face_4, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 4),
    FACE_5(5, 5, R.string.lbl_watch_face_5, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 5),
    FACE_6(6, 6, R.string.lbl_watch_face_6, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 6),
    FACE_7(7, 7, R.string.lbl_watch_face_7, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, false, true, true, 7),
    /**
     * backgroundSettable becomes true from this face on; every other column keeps the pattern of
     * the faces above.
     */
    FACE_8(8, 8, R.string.lbl_watch_face_8, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, true, true, true, 8),
    FACE_9(9, 9, R.string.lbl_watch_face_9, R.drawable.bg_watchface_preview, R.drawable.ic_transparent, R.drawable.ic_transparent, R.drawable.ic_transparent, true, true, true, 9);

    /**
     * fromValue scans values(), which builds a new array on each call, and returns FACE_0 for null
     * or an unknown number. For example, fromValue(12) and fromValue(null) both give FACE_0, so
     * callers never get null.
     */
    companion object {
        /** The face with this number; the first face when there is none. */
        @JvmStatic
        fun fromValue(value: Int?): WatchfaceType = values().firstOrNull { it.watchfaceType == value } ?: FACE_0
    }
}
