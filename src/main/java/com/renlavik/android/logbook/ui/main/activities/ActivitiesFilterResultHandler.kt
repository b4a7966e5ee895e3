/*
 * Applies a filter result to the fragment's view model. It stores the filters, rebuilds
 * activityTypes from the dive types followed by the sport types, sets useShortV2 to true, and
 * calls refresh last. Nothing happens when the fragment has no view model.
 */
package com.renlavik.android.logbook.ui.main.activities

import model.types.ActivityType
import filters.FiltersData

internal class ActivitiesFilterResultHandler(
    private val fragment: ActivitiesFragment
) : (FiltersData) -> Unit {

    override fun invoke(value: FiltersData) {
        fragment.viewModel?.let {
            it.filters.value = value
            fragment.viewModel?.let { model ->
                val types = mutableListOf<ActivityType>()
                // Each entry's reason must be an ActivityType; any other value makes the cast
                // throw.
                value.diveTypeList.forEach { type -> types.add(type.reason as ActivityType) }
                value.sportTypeList.forEach { type -> types.add(type.reason as ActivityType) }
                model.activityTypes.value = ArrayList(types)
                model.useShortV2.value = true
                model.refresh()
            }
        }
    }
}
