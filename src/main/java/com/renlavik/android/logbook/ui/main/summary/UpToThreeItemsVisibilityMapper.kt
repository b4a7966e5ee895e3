package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import androidx.arch.core.util.Function
import model.SummaryItem

/**
 * Visible only when the list has more than three items.
 */
class UpToThreeItemsVisibilityMapper : Function<List<SummaryItem>?, Int?> {

    override fun apply(input: List<SummaryItem>?): Int {
        // A null list counts as empty and gives GONE.
        return if ((input?.size ?: 0) <= 3) View.GONE else View.VISIBLE
    }
}
