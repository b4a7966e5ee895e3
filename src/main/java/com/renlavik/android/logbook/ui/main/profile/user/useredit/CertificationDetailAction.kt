/*
 * A navigation direction that carries one certificationId in its argument bundle.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * User edit -> detail of one of the user's certifications.
 */
data class CertificationDetailAction(val certificationId: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_userEditFragment_to_certificationDetailFragment

    override fun getArguments(): Bundle = Bundle().apply {
        // A new Bundle is built on each call; as a data class, two actions with the same id are
        // equal.
        putString("certificationId", certificationId)
    }
}
