package com.renlavik.android.logbook.ui.main.activities

import dateformats.DateFormats
import pk.b_2
import q.a_2

internal class ActivitiesDateMapper : a_2<b_2, String?> {

    override fun apply(it: b_2): String? {
        return it.k(DateFormats.monthAndYearAlt)
    }
}
