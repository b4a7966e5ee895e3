/*
 * Shows a bottom sheet that asks the user to confirm a delete. It inflates the sheet's layout and
 * wires two items: one runs the action passed in, the other only closes the sheet.
 */
package com.renlavik.android.logbook.ui.main.setting.notification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renlavik.android.logbook.databinding.DialogFenvetixDetailDeleteBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class NotificationDeleteDialog(private val onDelete: () -> Unit) : BaseBottomSheetFragment() {
    // Used when the system recreates the sheet; the action is gone then, so the sheet closes.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet still inflates and returns its view here, even though it has been asked to
        // close.
        if (savedInstanceState != null) dismiss()
        val binding = DialogFenvetixDetailDeleteBinding.inflate(layoutInflater).apply {
            // The action runs before dismiss(), so the caller's code runs while the sheet is still
            // attached.
            itemDelete.setOnClickListener {
                onDelete()
                dismiss()
            }
            itemCancel.setOnClickListener { dismiss() }
        }
        return binding.root
    }
}
