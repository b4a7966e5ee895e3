/*
 * Three save states a chart layer records in its layerSaveStatus.
 */
package com.renlavik.android.logbook.util.widgets.chart.vo

enum class CanvasLayerSaveStatus {

    None,
    SaveLayerBeforeDraw,
    Restore
}
