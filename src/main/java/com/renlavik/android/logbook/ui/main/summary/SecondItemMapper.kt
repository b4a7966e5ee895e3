/*
 * Returns the list's second item (index 1), or null if the list is null or shorter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class SecondItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(1)
    }
}
