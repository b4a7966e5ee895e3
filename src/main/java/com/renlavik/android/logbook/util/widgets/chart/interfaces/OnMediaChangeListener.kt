/*
 * Callback taking an Int position through its single updateMedia method.
 */
package com.renlavik.android.logbook.util.widgets.chart.interfaces

interface OnMediaChangeListener {

    fun updateMedia(position: Int)
}
