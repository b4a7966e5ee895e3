/*
 * A bottom sheet that confirms a delete. The delete item runs the action passed to the constructor
 * and then closes the sheet, while cancel only closes it.
 */
package com.renlavik.android.logbook.ui.main.certification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.databinding.DialogFenvetixDetailDeleteBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class CertificationDeleteDialog(private val onDelete: () -> Unit) : BaseBottomSheetFragment() {
    // Used when the system recreates the sheet; the action is gone then, so the sheet closes.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) dismiss()

        // The binding is inflated from the fragment's own layoutInflater and not attached to
        // container; the sheet base class places the returned root.
        val binding = DialogFenvetixDetailDeleteBinding.inflate(layoutInflater)

        with(binding) {
            itemDelete.setOnClickListener {
                // The action runs before dismiss, so the caller's delete starts while the sheet is
                // still showing.
                onDelete()
                dismiss()
            }
            itemCancel.setOnClickListener {
                dismiss()
            }
        }


        return binding.root
    }
}
