/*
 * When invoked, navigates from the activities screen to free dive creation through the fragment's
 * navigation controller.
 */
package com.renlavik.android.logbook.ui.main.activities

import androidx.navigation.fragment.findNavController
import activities.support.ActionActivitiesToFreeDiveCreate

internal class ActivitiesNavigateSecondAction(private val fragment: ActivitiesFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.findNavController()
            .navigate(ActionActivitiesToFreeDiveCreate())
    }
}
