package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2

internal class SleepModeFilter : a_2<Any?, Any?> {
    /**
     * Null and any other category give false.
     */
    override fun apply(o: Any?): Any? = (o as String?) == "sleep"
}
