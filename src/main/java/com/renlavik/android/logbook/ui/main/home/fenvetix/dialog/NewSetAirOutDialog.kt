/*
 * Alert dialog for entering an air-out pressure, prefilled with airOut. The upper bound is 750 for
 * unit index 0 and 10800 otherwise, read from key.measurement.unit in the default preferences. On
 * OK the text is either rejected with a toast or passed to selectCallback as an Int.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.util.unit.convertPsiToBar

class NewSetAirOutDialog(
    private val airOut: Int,
    private val selectCallback: (Int) -> Unit
) : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(requireContext())
        val inflater = activity.layoutInflater
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val measurementUnitIndex = sharedPrefs.getInt("key.measurement.unit", 0)
        var from = 0
        var to = if (measurementUnitIndex == 0) {
            750
        } else {
            10800
        }
        val view = inflater.inflate(R.layout.dialog_single_edit, null)

        val ed = view.findViewById<EditText>(R.id.ed)
        val txtRange = view.findViewById<TextView>(R.id.txtRange)
        ed.setText(airOut.toString())
        txtRange.text = String.format("%d~%d", from, to)

        builder.setTitle(R.string.lbl_fenvetix_air_out)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val value = ed.text.toString().toIntOrNull()
                // toIntOrNull yields null for empty text or decimal text such as 12.5, so that
                // input lands in the toast branch along with values outside 0 to the bound.
                if (value == null || from > value || to < value) {
                    Toast.makeText(
                        requireContext(),
                        String.format("Range %d~%d", to, from),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Index 0 passes the typed number unchanged. For any other index, say with
                    // 3000 typed, the convertPsiToBar result is truncated toward zero by toInt
                    // before the callback.
                    if (measurementUnitIndex == 0) {
                        selectCallback(ed.text.toString().toInt())
                    } else {
                        selectCallback(convertPsiToBar(ed.text.toString().toDouble()).toInt())
                    }
                }
            }

        return builder.create()
    }
}
