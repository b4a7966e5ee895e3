package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import model.SummaryItem

/**
 * Returns the third summary item, or null.
 */
class ThirdItemMapper : Function<List<SummaryItem>?, SummaryItem?> {

    override fun apply(input: List<SummaryItem>?): SummaryItem? {
        // Gives null when the list is null or has fewer than three items.
        return input?.getOrNull(2)
    }
}
