/*
 * Navigation action from the user screen to the activity comment screen, carrying the activity id
 * as the "activityId" string argument.
 */
package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToActivityCommentFragment(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_userFragment_to_activityCommentFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("activityId", activityId)
    }
}
