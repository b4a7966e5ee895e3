/*
 * onCreateView configures one numeric field from popupType, shows inputNumber in it and opens the
 * keyboard after a short delay. Tapping Done validates by parsing the text as a Double against
 * popupType.min and popupType.max, both ends included. A value in range reaches selectCallback as
 * the original string before the keyboard is hidden and the dialog dismissed. Otherwise a short
 * toast shows the allowed range and nothing is saved.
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
 * Edits one numeric field configured by popupType; the accepted input type comes from
 * popupType.inputType.
 * One the framework makes anew (after a rotation or a restore) has no value, popup or callback,
 * so it closes.
 */
class SetNumberDialog(
    private val inputNumber: String? = null,
    private val unit: String? = null,
    private val popupType: PopupType = PopupType.AIR_IN,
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
        // A trimmed "0" is treated as no value and cleared so the hint shows; null also yields an
        // empty field.
        val displayValue = inputNumber?.trim()
        if (displayValue == "0") {
            edInput.setText("")
        } else {
            edInput.setText(displayValue)
        }
        edInput.hint = popupType.hint + " " + unit
        // Moves the cursor to the end of the prefilled text, for example after the "2" in "12".
        edInput.setSelection(edInput.text!!.length)

        binding.done.setOnClickListener {
            var vali = false
            // A blank field skips parsing and leaves vali false, so Done only shows the toast.
            if (edInput.text!!.isNotEmpty()) {
                val iMin = popupType.min
                val iMax = popupType.max
                // Input that does not parse, such as "-", becomes null and is rejected; with a
                // range of 1 to 5, "5" is accepted and "5.1" is refused.
                val value = edInput.text.toString().toDoubleOrNull()
                vali = (value != null) && (value >= iMin) && (value <= iMax)
            }
            if (vali) {
                // Hands over the unparsed string, so formatting such as "3.0" reaches the caller
                // unchanged.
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
        // The 100 ms delay defers focus and showing the keyboard until after the view has been
        // returned to the framework.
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
