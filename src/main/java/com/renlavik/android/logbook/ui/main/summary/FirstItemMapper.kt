/*
 * Returns the list's first item (index 0), or null if the list is null or empty.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class FirstItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(0)
    }
}
