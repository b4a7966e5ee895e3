/*
 * Notes dialog shown without a frame and stretched to the whole window in onStart. The binding
 * receives the date, the notes (empty when null) and the mode. The save button then either returns
 * the text, warns about its length or just closes, depending on onEditMode and maxLength.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.DialogNotesBinding
import com.renlavik.android.logbook.ui.BaseDialogFragment

/**
 * Full screen notes editor; selectCallback is called only in edit mode with text no longer than
 * maxLength.
 * One the framework makes anew (after a rotation or a restore) has no notes, date or callback,
 * so it closes.
 */
class NewSetNotesDialog(
    private val onEditMode: Boolean = false,
    private val dateTime: Long = 0,
    private val notes: String? = null,
    private val selectCallback: (String) -> Unit = {}
) : BaseDialogFragment() {

    // Shared by the save check and the text field's counter, so both use the same limit of 1000
    // characters.
    private val maxLength = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog and its window are built.
        setStyle(STYLE_NO_FRAME, R.style.DialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) dismiss()

        // Inflate the layout for this fragment
        val binding =
            DialogNotesBinding.inflate(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        context,
                        R.style.AppBaseTheme
                    )
                ), container, false
            )
                .apply {
                    dateTime = this@NewSetNotesDialog.dateTime
                    notes = this@NewSetNotesDialog.notes ?: ""
                    onEditMode = this@NewSetNotesDialog.onEditMode

                    noteSave.setOnClickListener {
                        // A text of exactly 1000 characters is saved and the dialog closes; 1001
                        // characters show the toast and leave the dialog open for trimming.
                        // Outside edit mode, save acts like cancel.
                        if (this@NewSetNotesDialog.onEditMode && notesText.text!!.length <= maxLength) {
                            selectCallback(notesText.text.toString())
                            dismiss()
                        } else if (this@NewSetNotesDialog.onEditMode && notesText.text!!.length > maxLength) {
                            Toast.makeText(
                                requireContext(),
                                String.format("Range %d~%d", 0, maxLength),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            dismiss()
                        }
                    }
                    noteCancel.setOnClickListener {
                        dismiss()
                    }

                    // The counter shows progress toward maxLength while the user types; the check
                    // on save is what refuses longer text.
                    notesTextLayout.apply {
                        isCounterEnabled = true
                        counterMaxLength = maxLength
                    }
                }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the dialog fills the screen and the
        // transparent background lets the layout's own drawing show.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
