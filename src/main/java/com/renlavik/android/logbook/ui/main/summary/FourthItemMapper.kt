package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import model.SummaryItem

/**
 * Returns the fourth summary item, or null.
 */
class FourthItemMapper : Function<List<SummaryItem>?, SummaryItem?> {

    override fun apply(input: List<SummaryItem>?): SummaryItem? {
        // Gives null when the list is null or has fewer than four items.
        return input?.getOrNull(3)
    }
}
