/*
 * Returns the list's sixth item (index 5), or null if the list is null or shorter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class SixthItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(5)
    }
}
