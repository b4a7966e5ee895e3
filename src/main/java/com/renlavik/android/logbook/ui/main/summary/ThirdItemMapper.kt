/*
 * Returns the list's third item (index 2), or null if the list is null or shorter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class ThirdItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(2)
    }
}
