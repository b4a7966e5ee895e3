/*
 * Maps list size to a visibility: more than four gives VISIBLE, exactly four gives INVISIBLE (the
 * view keeps its space), and fewer, or null, gives GONE.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function

class UpToFourItemsVisibilityMapper : Function<List<ActivitySummaryItem>?, Int?> {

    override fun apply(input: List<ActivitySummaryItem>?): Int {
        val size = input?.size ?: 0
        return if (size > 4) View.VISIBLE else if (size > 3) View.INVISIBLE else View.GONE
    }
}
