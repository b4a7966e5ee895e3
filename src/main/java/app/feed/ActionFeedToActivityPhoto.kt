/*
 * Navigation action from the feed to the photo viewer, passing the photo URL array and the index
 * of the photo to show first.
 */
package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionFeedToActivityPhoto(
    @JvmField val photoIndex: Int,
    @JvmField val photos: Array<String>?,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null array is stored as a null entry under "photos".
        result.putStringArray("photos", this.photos)
        result.putInt("photoIndex", this.photoIndex)
        return result
    }

    override fun getActionId(): Int = R.id.action_feedFragment_to_activityPhotoFragment

    /**
     * Hashes the array by its contents, not its identity, and a null array counts as 0, so photos
     * null with photoIndex 2 gives 0 * 31 + 2 = 2.
     */
    override fun hashCode(): Int = photos.contentHashCode() * 31 + photoIndex

    override fun toString(): String =
        "ActionFeedFragmentToActivityPhotoFragment(photos=${photos.contentToString()}, photoIndex=$photoIndex)"
}
