package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function
import model.SummaryItem

/**
 * Shows the view only when the list has at least one item.
 */
class EmptyListVisibilityMapper : Function<List<SummaryItem>?, Int?> {

    override fun apply(input: List<SummaryItem>?): Int {
        // A null list counts as empty, so the view is hidden.
        val size = input?.size ?: 0
        return if (size > 0) View.VISIBLE else View.GONE
    }
}
