package com.renlavik.android.logbook.ui.main.summary.goals

import pk.b_2
import q.a_2
import dateformats.DateFormats

internal class WakeTimeTextFormatter(
    private val restricted: Boolean,
    private val expanded: Boolean?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val date = o as b_2?
        if (restricted && expanded!!) return ""
        return (date ?: b_2()).k(DateFormats.wakeTimeFormat)
    }
}
