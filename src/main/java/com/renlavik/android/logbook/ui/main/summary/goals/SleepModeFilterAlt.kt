/*
 * Returns true only for the label "sleep"; null or any other label gives false.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function

internal class SleepModeFilterAlt : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? = (o as String?) == "sleep"
}
