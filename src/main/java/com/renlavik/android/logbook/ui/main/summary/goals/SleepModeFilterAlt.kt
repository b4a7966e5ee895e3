package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2

internal class SleepModeFilterAlt : a_2<Any?, Any?> {
    /**
     * Same test as SleepModeFilter: only "sleep" gives true.
     */
    override fun apply(o: Any?): Any? = (o as String?) == "sleep"
}
