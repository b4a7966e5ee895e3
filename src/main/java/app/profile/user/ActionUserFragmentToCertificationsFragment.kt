/*
 * Navigation action from the user screen to the certifications screen, passing the user id under
 * the "userId" key.
 */
package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToCertificationsFragment(
    val userId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_userFragment_to_certificationsFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("userId", userId)
    }
}
