/*
 * Post visibility levels, each with a server string, label and two icon tints. fromServerValue
 * decodes server strings and falls back to PRIVATE. activityEditPrivacy lists the levels offered
 * when editing an activity.
 */
package model.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

enum class PostPrivacy(
        val showOnActivityEdit: Boolean,
        val serverValue: String,
        @StringRes val displayStringRes: Int,
        @DrawableRes val whiteDrawableRes: Int,
        @DrawableRes val blueDrawableRes: Int
) {
    /**
     * Left out of activityEditPrivacy because showOnActivityEdit is false.
     */
    ALL(
            showOnActivityEdit = false,
            serverValue = "all",
            displayStringRes = R.string.lbl_privacy_all_posts,
            whiteDrawableRes = R.drawable.ic_privacy_all_white,
            blueDrawableRes = R.drawable.ic_privacy_all_blue
    ),
    PUBLIC(
            showOnActivityEdit = true,
            serverValue = "public",
            displayStringRes = R.string.lbl_privacy_public,
            whiteDrawableRes = R.drawable.ic_earth_white,
            blueDrawableRes = R.drawable.ic_earth_blue
    ),
    PRIVATE(
            showOnActivityEdit = true,
            serverValue = "private",
            displayStringRes = R.string.lbl_privacy_private,
            whiteDrawableRes = R.drawable.ic_lock_white,
            blueDrawableRes = R.drawable.ic_lock_blue
    );

    companion object {
        /**
         * Case-sensitive match. Null or unknown strings, such as "friends", give PRIVATE.
         */
        fun fromServerValue(value: String?): PostPrivacy {
            PostPrivacy.values().forEach {
                if (it.serverValue == value) return it
            }
            return PRIVATE
        }

        /**
         * Yields [PUBLIC, PRIVATE] in declaration order.
         */
        fun activityEditPrivacy() = values().filter { it.showOnActivityEdit }.toCollection(ArrayList<PostPrivacy>())
    }
}
