package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import model.SummaryItem

/**
 * Returns the first summary item, or null.
 */
class FirstItemMapper : Function<List<SummaryItem>?, SummaryItem?> {

    override fun apply(input: List<SummaryItem>?): SummaryItem? {
        // Gives null for a null or empty list rather than throwing.
        return input?.getOrNull(0)
    }
}
