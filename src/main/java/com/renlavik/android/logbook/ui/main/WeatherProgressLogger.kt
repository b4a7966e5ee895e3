/*
 * Logs the weather upload's sent and total counts, both narrowed to Int.
 */
package com.renlavik.android.logbook.ui.main

import timber.log.Timber

object WeatherProgressLogger : (Long, Long) -> Unit {
    override fun invoke(sent: Long, total: Long) {
        Timber.d("Atmos progress ${Pair(sent.toInt(), total.toInt())}")
    }
}
