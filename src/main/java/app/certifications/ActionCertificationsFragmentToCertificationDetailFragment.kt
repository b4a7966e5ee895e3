package app.certifications

import android.os.Bundle
import com.renlavik.android.logbook.R
import state.v_2

data class ActionCertificationsFragmentToCertificationDetailFragment(
    val certificationId: String
) : v_2 {
    val actionId: Int = R.id.action_certificationsFragment_to_certificationDetailFragment

    override fun b(): Int {
        return actionId
    }

    override fun a(): Bundle {
        val result = Bundle()
        // The bundle key is the literal "certificationId"; renaming the property does not change
        // it.
        result.putString("certificationId", this.certificationId)
        return result
    }
}
