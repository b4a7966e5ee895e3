/*
 * Navigation directions that carry an object type and an object id as two Bundle strings, keyed by
 * their property names, with a fixed action resource id.
 */
package activitycomment

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionActivityCommentFragmentToFeedbackFragment(
    val objectType: String,
    val objectId: String
) : NavDirections {
    val version: Int = R.id.action_activityCommentFragment_to_feedbackFragment

    /**
     * Builds a new Bundle on every call, so changing one result leaves this object and later
     * results unaffected.
     */
    override fun getArguments(): Bundle = Bundle().also {
        it.putString("objectType", objectType)
        it.putString("objectId", objectId)
    }

    override fun getActionId(): Int = version
}
