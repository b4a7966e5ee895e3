/*
 * Describes the navigation step from the BrineNix screen to the activity photo screen. It carries
 * the photo strings and the index of the photo to show first, stored in a new Bundle under
 * "photos" and "photoIndex".
 */
package brinenix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R
import java.util.Arrays

class ActionToActivityPhotoFragment(
    public val photoIndex: Int,
    public val photos: Array<String>
) : NavDirections {
    public override fun getActionId(): Int =
            R.id.action_brineNixFragment_to_activityPhotoFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putStringArray("photos", this.photos)
        result.putInt("photoIndex", this.photoIndex)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToActivityPhotoFragment) {
            return false
        }
        if (this.photos != other.photos) {
            return false
        }
        if (this.photoIndex != other.photoIndex) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The hash mixes the array contents with the index. For an empty array contentHashCode is
        // 1, so index 2 gives 31 * 1 + 2 = 33.
        var result = photos.contentHashCode()
        result = 31 * result + photoIndex
        return result
    }

    public override fun toString(): String = "ActionBrineNixFragmentToActivityPhotoFragment(photos=${Arrays.toString(this.photos)}, photoIndex=${this.photoIndex})"
}
