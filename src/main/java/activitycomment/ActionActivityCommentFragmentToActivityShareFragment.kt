/*
 * Navigation directions that put one activity id string into a fresh Bundle under the key
 * "activityId" and report a fixed action resource id.
 */
package activitycomment

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionActivityCommentFragmentToActivityShareFragment(
    val activityId: String
) : NavDirections {
    /**
     * Captured at construction and returned unchanged by getActionId.
     */
    val version: Int = R.id.action_activityCommentFragment_to_activityShareFragment

    override fun getArguments(): Bundle = Bundle().also {
        it.putString("activityId", activityId)
    }

    override fun getActionId(): Int = version
}
