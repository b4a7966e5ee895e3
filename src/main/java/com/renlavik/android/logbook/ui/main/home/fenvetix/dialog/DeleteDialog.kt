package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.databinding.DialogFenvetixDeleteBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

/**
 * Bottom sheet that confirms deleting the given items; onDelete runs only when the user picks
 * delete, never on keep or when the sheet is dismissed. One the framework makes anew (after a
 * rotation or a restore) has neither, so its buttons only close it.
 */
class DeleteDialog(private val items: List<String> = emptyList(), private val onDelete: () -> Unit = {}) :
    BaseBottomSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFenvetixDeleteBinding.inflate(inflater, container, false).apply {
            // Only the count of items reaches the layout, not their contents.
            itemSize = items.size

            itemKeep.setOnClickListener {
                dismiss()
            }

            itemDelete.setOnClickListener {
                // The callback runs before dismiss, so it executes while the sheet is still
                // attached.
                onDelete()
                dismiss()
            }
        }
        return binding.root
    }
}
