package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class BedtimeSwitchMapper(
    private val model: GoalsViewModel,
    private val restricted: Boolean,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Re-maps model.bedTime each time the incoming flag changes, so the formatter always sees
        // the latest flag value.
        return b_2.h(model.bedTime, BedtimeTextFormatter(restricted, o as Boolean?))
    }
}
