/*
 * Formats an integer through IntFormatter, while null returns the plain string "0" and skips the
 * formatter.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import formatting.IntFormatter

class IntToTextMapper : Function<Int?, String?> {

    override fun apply(input: Int?): String {
        return if (input != null) {
            IntFormatter.format(input)
        } else "0"
    }
}
