/*
 * Sets activityTypes from status messages, keeping only successful ones whose reason is an
 * ActivityType, so the cast cannot fail. It then sets useShortV2 to false and refreshes the view
 * model.
 */
package com.renlavik.android.logbook.ui.main.activities

import model.types.ActivityType
import app.model.StatusMessage

internal class ActivitiesListLoadedHandler(
    private val fragment: ActivitiesFragment
) : (List<StatusMessage>) -> Unit {

    override fun invoke(value: List<StatusMessage>) {
        fragment.viewModel?.let { model ->
            model.activityTypes.value = value
                .filter { it.success && it.reason is ActivityType }
                .mapTo(ArrayList()) { it.reason as ActivityType }
            model.useShortV2.value = false
            model.refresh()
        }
    }
}
