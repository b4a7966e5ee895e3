package com.renlavik.android.logbook.ui.main.activities

import constants.ActivityType
import app.model.StatusMessage

internal class ActivitiesListLoadedHandler(
    private val fragment: ActivitiesFragment
) : (List<StatusMessage>) -> Unit {

    override fun invoke(value: List<StatusMessage>) {
        fragment.viewModel?.let { model ->
            model.selectedActivityTypes.value = value
                .filter { it.reason is ActivityType }
                .map { it.reason as ActivityType }
            model.isFiltered.value = false
            // Both values are set before reloading, so they are in place when loadActivities runs.
            model.loadActivities(true)
        }
    }
}
