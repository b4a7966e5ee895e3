/*
 * Dialog fragment base that drops the frame and applies a transparent bottom-sheet theme.
 */
package com.renlavik.android.logbook.ui

import android.os.Bundle

import com.renlavik.android.logbook.R

open class BaseBottomSheetFragment : FullScreenBaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the style takes effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTransparent
        )
    }
}
