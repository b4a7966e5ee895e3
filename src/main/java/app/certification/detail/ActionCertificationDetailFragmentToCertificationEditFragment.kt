/*
 * Navigation action from the certification detail screen to the edit screen, carrying the
 * certification ID as its only argument.
 */
package app.certification.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionCertificationDetailFragmentToCertificationEditFragment(
    val certificationId: String
) : NavDirections {

    override fun getActionId(): Int = R.id.action_certificationDetailFragment_to_certificationEditFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the name the destination reads.
        result.putString("certificationId", this.certificationId)
        return result
    }
}
