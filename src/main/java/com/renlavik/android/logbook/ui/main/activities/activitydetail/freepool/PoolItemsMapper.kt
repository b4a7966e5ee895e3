/*
 * Turns an activity's dive profiles into chart entries. x is profileTime, y is distance, and a
 * missing value becomes 0. Each profile item travels with its entry as data inside a RangeFilter.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import app.dive.entity.ActivityEntity
import app.model.RangeFilter
import com.github.mikephil.charting.data.Entry
import androidx.arch.core.util.Function

class PoolItemsMapper : Function<ActivityEntity?, List<Entry>?> {
    override fun apply(input: ActivityEntity?): List<Entry>? {
        // A null activity or null profiles give null, and an empty list gives an empty list.
        return input?.diveProfiles?.map { sortOrderItem ->
            Entry(sortOrderItem.profileTime?.toFloat() ?: 0f,
                    sortOrderItem.distance?.toFloat() ?: 0f,
                    RangeFilter(null, null, null, null, sortOrderItem, null, 0))
        }
    }
}
