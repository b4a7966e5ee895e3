package com.renlavik.android.logbook.ui.main.activities

import app.dive.entity.Activity2
import androidx.arch.core.util.Function
import app.device.ui.sortByOrder

internal class ActivitiesListExcluder(private val excludedIds: List<String>) :
    Function<List<Activity2>?, List<Activity2>?> {

    override fun apply(input: List<Activity2>?): List<Activity2>? {
        // A null input list stays null rather than becoming empty.
        return input?.sortByOrder(excludedIds)
    }
}
