/*
 * Navigation directions to the certification detail destination, pairing a fixed action id with
 * the chosen certification id.
 */
package app.certifications

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionCertificationsFragmentToCertificationDetailFragment(
    val certificationId: String
) : NavDirections {
    private val actionId: Int = R.id.action_certificationsFragment_to_certificationDetailFragment

    override fun getActionId(): Int {
        return actionId
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A new bundle is built on each call, so callers can change it freely.
        result.putString("certificationId", this.certificationId)
        return result
    }
}
