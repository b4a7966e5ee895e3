/*
 * Formats a date as header text using the DateFormats.monthAndYearAlt pattern.
 */
package com.renlavik.android.logbook.ui.main.activities

import dateformats.DateFormats
import org.joda.time.DateTime
import androidx.arch.core.util.Function

internal class ActivitiesDateMapper : Function<DateTime, String?> {

    override fun apply(it: DateTime): String? {
        return it.toString(DateFormats.monthAndYearAlt)
    }
}
