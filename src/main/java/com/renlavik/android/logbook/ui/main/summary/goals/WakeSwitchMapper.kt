package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class WakeSwitchMapper(
    private val model: GoalsViewModel,
    private val restricted: Boolean,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Re-maps model.wakeTime with the latest flag, in the same way as the bedtime mapper.
        return b_2.h(model.wakeTime, WakeTimeTextFormatter(restricted, o as Boolean?))
    }
}
