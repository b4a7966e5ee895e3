/*
 * Lets a caller pin a header over any row: it maps the row to its section's first position, then
 * creates and binds the header for that position.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows fall into sections with a header that stays on top while its rows scroll:
 * it builds and binds the header view and names, for a row, the row that starts its section.
 */
interface StickyHeaderAdapter {
    fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun getHeaderPositionForItem(itemPosition: Int): Int
}
