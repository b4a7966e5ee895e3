/*
 * Formats a wake time as short time text, using the current time when the date is null. When
 * restricted is set, expanded must be non-null, and a true value blanks the text.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import org.joda.time.DateTime
import androidx.arch.core.util.Function
import dateformats.DateFormats

internal class WakeTimeTextFormatter(
    private val restricted: Boolean,
    private val expanded: Boolean?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val date = o as DateTime?
        if (restricted && expanded!!) return ""
        return (date ?: DateTime()).toString(DateFormats.timeShort)
    }
}
