/*
 * Navigation action from the user screen to the photo screen, passing the array of photo strings
 * and the index to start at.
 */
package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToActivityPhotoFragment(
    val photos: Array<String>,
    val photoIndex: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.action_userFragment_to_activityPhotoFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putStringArray("photos", photos)
        putInt("photoIndex", photoIndex)
    }

    /**
     * Hashes the array by its contents rather than its reference, then folds in the index, e.g.
     * result = photos.contentHashCode() * 31 + 2 for photoIndex 2.
     */
    override fun hashCode(): Int {
        var result = photos.contentHashCode()
        result = 31 * result + photoIndex
        return result
    }
}
