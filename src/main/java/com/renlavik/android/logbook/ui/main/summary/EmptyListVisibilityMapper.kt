/*
 * Maps a list to a view visibility: VISIBLE when it holds at least one item, GONE when it is empty
 * or null.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function

class EmptyListVisibilityMapper : Function<List<ActivitySummaryItem>?, Int?> {

    override fun apply(input: List<ActivitySummaryItem>?): Int {
        val size = input?.size ?: 0
        return if (size > 0) View.VISIBLE else View.GONE
    }
}
