/*
 * Chooses between two indicator layouts by position: the last dot uses the report layout when a
 * report is present, and every other dot uses the photo layout.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R

/**
 * Indicators run from 0.4 to full alpha; the layout comes from onCreateViewHolder, so no layout id
 * is passed.
 */
class MediaIndicatorAdapter : AlphaIndicatorAdapter(
    selectedAlpha = 1f,
    unselectedAlpha = 0.4f,
    layoutResId = 0
) {
    var hasReport: Boolean? = null

    override fun getItemViewType(position: Int): Int {
        // With hasReport true and five items, positions 0 to 3 get type 0 and position 4 gets type
        // 1; null counts as false.
        return if (hasReport == true && position == itemCount-1) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (viewType == 0) R.layout.item_activity_media_indicator_photo
            else R.layout.item_activity_media_indicator_report,
            parent,
            false
        )
        return IndicatorHolder(view)
    }
}
