/*
 * Maps list size to a visibility: more than five gives VISIBLE, four or five gives INVISIBLE (the
 * view keeps its space), and anything else, including null, gives GONE.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function

class UpToFiveItemsVisibilityMapper : Function<List<ActivitySummaryItem>?, Int?> {

    override fun apply(input: List<ActivitySummaryItem>?): Int {
        val size = input?.size ?: 0
        return if (size > 5) View.VISIBLE else if (size > 3) View.INVISIBLE else View.GONE
    }
}
