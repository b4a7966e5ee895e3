/*
 * Reorders a loaded activity list through sortByOrder using the given id list; a null list passes
 * through as null.
 */
package com.renlavik.android.logbook.ui.main.activities

import app.dive.entity.ActivityEntity
import androidx.arch.core.util.Function
import app.device.ui.sortByOrder

internal class ActivitiesListExcluder(private val excludedIds: List<String>) :
    Function<List<ActivityEntity>?, List<ActivityEntity>?> {

    override fun apply(input: List<ActivityEntity>?): List<ActivityEntity>? {
        return input?.sortByOrder(excludedIds)
    }
}
