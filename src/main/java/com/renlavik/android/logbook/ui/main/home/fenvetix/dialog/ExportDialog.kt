/*
 * Bottom sheet with a single export button. A tap runs onExport once and then closes the sheet. A
 * sheet restored from saved state closes at once, because the no-argument constructor gives it an
 * empty action.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.databinding.DialogFenvetixExportBinding
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class ExportDialog(private val onExport: () -> Unit) : BaseBottomSheetFragment() {
    // Used when the system recreates the sheet; the action is gone then, so the sheet closes.
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A non-null bundle means the framework rebuilt this sheet, so there is no real action to
        // run.
        if (savedInstanceState != null) dismiss()
        val binding = DialogFenvetixExportBinding.inflate(inflater, container, false).apply {
            export.setOnClickListener {
                onExport()
                dismiss()
            }
        }

        return binding.root
    }
}
