/*
 * Returns the list's fifth item (index 4), or null if the list is null or shorter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class FifthItemMapper : Function<List<ActivitySummaryItem>?, ActivitySummaryItem?> {

    override fun apply(input: List<ActivitySummaryItem>?): ActivitySummaryItem? {
        return input?.getOrNull(4)
    }
}
