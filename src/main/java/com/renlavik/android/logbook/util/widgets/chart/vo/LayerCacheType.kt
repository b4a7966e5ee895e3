/*
 * Chooses whether a chart layer redraws on every frame or replays a cached bitmap.
 */
package com.renlavik.android.logbook.util.widgets.chart.vo

enum class LayerCacheType {

    /**
     * 每次繪製都重新繪製
     */
    NoCache,

    /**
     * 將繪製內容儲存於[android.graphics.Bitmap]中，繪圖時直接繪製該[android.graphics.Bitmap]
     */
    BitmapCache
}
