/*
 * ItemTouchHelper asks this callback on each long press whether dragging is allowed, so a change
 * to isDragEnabled takes effect on the next press. Every move is passed on to the photo dialog's
 * adapter.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drags photos of the photo dialog to reorder them; only while editing (isDragEnabled).
 */
class ItemTouchCallback(
    private val photoDialog: NewFenveTixDetailFragment.PhotoDialogFragment
) : ItemTouchHelper.Callback() {

    var isDragEnabled = false

    override fun isLongPressDragEnabled(): Boolean = isDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * All four directions allow dragging across a grid; the swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        photoDialog.adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // True tells the helper the move happened, so it keeps tracking the dragged row at its new
        // position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
