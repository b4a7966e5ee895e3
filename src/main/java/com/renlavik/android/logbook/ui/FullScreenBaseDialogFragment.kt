/*
 * Dialog base that stretches its window to match its parent in both directions when it starts.
 */
package com.renlavik.android.logbook.ui

import android.view.ViewGroup

/**
 * Dialog fragment whose window fills the screen once it is shown.
 */
open class FullScreenBaseDialogFragment : BaseDialogFragment() {
    override fun onStart() {
        super.onStart()
        // Done after super.onStart, when the dialog's window exists; a null dialog or window is
        // skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
