/*
 * Maps a label to whether it equals "sleep"; null gives false.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function

internal class SleepModeFilter : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? = (o as String?) == "sleep"
}
