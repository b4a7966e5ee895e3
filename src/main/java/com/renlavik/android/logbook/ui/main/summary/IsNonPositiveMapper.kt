/*
 * True when the value is zero or negative; null counts as zero, so it also gives true.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class IsNonPositiveMapper : Function<Int?, Boolean?> {

    override fun apply(input: Int?): Boolean {
        return (input ?: 0) <= 0
    }
}
