/*
 * Each edit-mode value sets the callback's drag flag. The first value also attaches one
 * ItemTouchHelper to the photo list, and later values only flip the flag, so the list never gets a
 * second helper.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.renlavik.android.logbook.databinding.FragmentPhotoDialogBinding

/**
 * Photos can be dragged only in edit mode: the touch helper is attached to the photo list once
 * and follows the mode.
 */
class OnEditModeObserver(
    private val itemTouchCallback: ItemTouchCallback,
    private val binding: FragmentPhotoDialogBinding
) : Observer<Boolean> {

    private var attached = false

    override fun onChanged(value: Boolean) {
        itemTouchCallback.isDragEnabled = value
        if (!attached) {
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.photoRecycler)
            attached = true
        }
    }
}
