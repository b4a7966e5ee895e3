/*
 * When run, makes the fragment's site list recompute its item decorations, such as row spacing.
 */
package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import androidx.recyclerview.widget.RecyclerView

class RecyclerRefreshRunnable(recyclerView: RecyclerView, private val fragment: BulkEditFragment) : Runnable {
    override fun run() {
        fragment.binding?.recyclerView?.invalidateItemDecorations()
    }
}
