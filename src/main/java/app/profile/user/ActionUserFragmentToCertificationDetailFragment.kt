/*
 * Navigation action from the user screen to a certification detail screen; the certification id
 * travels as the "certificationId" string argument.
 */
package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToCertificationDetailFragment(
    val certificationId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_userFragment_to_certificationDetailFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("certificationId", certificationId)
    }
}
