/*
 * Gives VISIBLE only when the list holds more than three items; three or fewer, or a null list,
 * gives GONE.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function

class UpToThreeItemsVisibilityMapper : Function<List<ActivitySummaryItem>?, Int?> {

    override fun apply(input: List<ActivitySummaryItem>?): Int {
        return if ((input?.size ?: 0) <= 3) View.GONE else View.VISIBLE
    }
}
