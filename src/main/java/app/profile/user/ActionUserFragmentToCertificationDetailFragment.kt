package app.profile.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionUserFragmentToCertificationDetailFragment(
    val certificationId: String
) : NavDirections {
    override val actionId: Int = R.id.action_userFragment_to_certificationDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The key "certificationId" must match the argument name of the certification detail
            // destination.
            putString("certificationId", certificationId)
        }
}
