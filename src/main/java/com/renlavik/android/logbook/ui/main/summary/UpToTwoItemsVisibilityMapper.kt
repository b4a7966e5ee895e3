/*
 * Maps list size to a visibility: more than two gives VISIBLE, one or two gives INVISIBLE (the
 * view keeps its space), and an empty or null list gives GONE.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function

class UpToTwoItemsVisibilityMapper : Function<List<ActivitySummaryItem>?, Int?> {

    override fun apply(input: List<ActivitySummaryItem>?): Int {
        val size = input?.size ?: 0
        return if (size > 2) View.VISIBLE else if (size > 0) View.INVISIBLE else View.GONE
    }
}
