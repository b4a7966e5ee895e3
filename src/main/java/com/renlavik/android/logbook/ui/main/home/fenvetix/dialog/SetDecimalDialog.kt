/*
 * onCreateView fills the shared single-edit layout from popupType, prefills the field from
 * inputNumber and raises the keyboard shortly after. Done parses the text as a Double and gives
 * the raw text to selectCallback only when the value lies within popupType.min..max inclusive;
 * otherwise a toast shows that range and the dialog stays open. Done and Cancel both hide the
 * keyboard before dismissing.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.databinding.DialogNewSingleEditBinding
import com.renlavik.android.logbook.model.vo.PopupType
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment

/**
 * Edits one numeric field whose image, title, hint, input type and allowed range all come from
 * popupType.
 * One the framework makes anew (after a rotation or a restore) has no value, popup or callback,
 * so it closes.
 */
class SetDecimalDialog(
    private val inputNumber: String? = null,
    private val unit: String? = null,
    private val popupType: PopupType = PopupType.VOLUME,
    val selectCallback: (input: String) -> Unit = {}
) : FullScreenBaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) dismiss()
        val binding = DialogNewSingleEditBinding.inflate(inflater, container, false)


        val imm: InputMethodManager? =
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)

        binding.img.setImageResource(popupType.displayImgRes)
        binding.title.text = getString(popupType.titleRes)

        val edInput = binding.ed
        edInput.inputType = popupType.inputType
        // After trimming, " 0 " becomes "0" and is shown as an empty field so the hint is visible;
        // a null inputNumber also leaves the field empty.
        val displayValue = inputNumber?.trim()
        if (displayValue == "0") {
            edInput.setText("")
        } else {
            edInput.setText(displayValue)
        }
        edInput.hint = popupType.hint + " " + unit
        edInput.setSelection(edInput.text!!.length)

        binding.done.setOnClickListener {
            var vali = false
            // Empty text never validates, so tapping Done on a blank field only shows the range
            // toast.
            if (edInput.text!!.isNotEmpty()) {
                val iMin = popupType.min
                val iMax = popupType.max
                // Text such as "-" or "." gives null here and fails validation instead of
                // throwing; if min were 0 and max 10, "10" passes and "10.5" fails.
                val value = edInput.text.toString().toDoubleOrNull()
                vali = (value != null) && (value >= iMin) && (value <= iMax)
            }
            if (vali) {
                // The callback gets the text as typed, not the parsed Double, so "05" arrives as
                // "05".
                selectCallback(edInput.text.toString())
                if (imm != null) {
                    imm.hideSoftInputFromWindow(edInput.windowToken, 0)
                }
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    String.format("Range ${popupType.min}~${popupType.max}"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.cancel.setOnClickListener {
            if (imm != null) {
                imm.hideSoftInputFromWindow(edInput.windowToken, 0)
            }
            dismiss()
        }
        // Posting with a 100 ms delay runs this after onCreateView has returned, once the field
        // can take focus; the keyboard is then raised for the focused field.
        edInput.postDelayed(
            {
                edInput.requestFocus()
                if (imm != null) {
                    imm.showSoftInput(edInput, InputMethodManager.SHOW_FORCED)
                }
            },
            100)

        return binding.root
    }
}
