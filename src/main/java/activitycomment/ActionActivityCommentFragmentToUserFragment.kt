/*
 * Navigation directions that pass one user id string under the key "userId" and report a fixed
 * action resource id.
 */
package activitycomment

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionActivityCommentFragmentToUserFragment(
    val userId: String
) : NavDirections {
    val version: Int = R.id.action_activityCommentFragment_to_userFragment

    override fun getArguments(): Bundle = Bundle().also {
        it.putString("userId", userId)
    }

    /**
     * Returns the id captured in version at construction.
     */
    override fun getActionId(): Int = version
}
