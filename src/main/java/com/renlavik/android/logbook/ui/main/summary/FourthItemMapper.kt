/*
 * Returns the list's fourth item (index 3), or null if the list is null or shorter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class FourthItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(3)
    }
}
