package com.renlavik.android.logbook.ui.main.summary.goals

import org.joda.time.DateTime
import androidx.arch.core.util.Function
import dateformats.DateFormats

internal class BedtimeTextFormatter(
    private val restricted: Boolean,
    private val enabled: Boolean?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Returns an empty string when restricted and the flag is true; a null date falls back to
        // a fresh DateTime instance before formatting.
        val date = o as DateTime?
        if (restricted && enabled == true) return ""
        return (date ?: DateTime()).toString(DateFormats.timeShort)
    }
}
