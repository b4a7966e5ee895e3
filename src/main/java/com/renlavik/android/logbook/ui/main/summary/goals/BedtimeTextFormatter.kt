package com.renlavik.android.logbook.ui.main.summary.goals

import pk.b_2
import q.a_2
import dateformats.DateFormats

internal class BedtimeTextFormatter(
    private val restricted: Boolean,
    private val enabled: Boolean?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Returns an empty string when restricted and the flag is true; a null date falls back to
        // a fresh b_2 instance before formatting.
        val date = o as b_2?
        if (restricted && enabled == true) return ""
        return (date ?: b_2()).k(DateFormats.bedTimeFormat)
    }
}
