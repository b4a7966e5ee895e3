/*
 * Bottom sheet that asks the user to confirm a delete. The delete button runs onDelete and then
 * closes, cancel only closes, and a sheet rebuilt from saved state dismisses itself before the
 * user can act.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.databinding.DialogFenvetixDetailDeleteBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class FenveTixDetailDeleteDialog(private val onDelete: () -> Unit): BaseBottomSheetFragment() {
    // Used when the system recreates the sheet; the action is gone then, so the sheet closes.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) dismiss()
        // Inflated with the fragment's own layoutInflater and no container, so the root gets no
        // layout params from a parent.
        val binding = DialogFenvetixDetailDeleteBinding.inflate(layoutInflater)
        binding.itemDelete.setOnClickListener {
            onDelete()
            dismiss()
        }
        binding.itemCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
