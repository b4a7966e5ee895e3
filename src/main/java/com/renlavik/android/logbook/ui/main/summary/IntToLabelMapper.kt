/*
 * Formats an integer as a label through TextBindingAdapter.formatLabel, treating null as 0.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import app.binding.TextBindingAdapter

class IntToLabelMapper : Function<Int?, String?> {

    override fun apply(input: Int?): String {
        return TextBindingAdapter.formatLabel(input ?: 0)
    }
}
