/*
 * A chart point that also carries display text, a temperature and a deco flag.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart

import com.github.mikephil.charting.data.Entry

class DiveEntry(x: Float, y: Float, val displayInfo: String, val temperature: Float, val isDecoEvent: Boolean) :
    Entry(x, y)
