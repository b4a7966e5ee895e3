/*
 * Navigation action from the user screen to the feedback screen, carrying both an object type and
 * an object id as string arguments.
 */
package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToFeedbackFragment(
    val objectType: String,
    val objectId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_userFragment_to_feedbackFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("objectType", objectType)
        putString("objectId", objectId)
    }
}
