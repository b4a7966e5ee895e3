/*
 * Copies each change of the "to" DatePicker into toItem's right text as year/month/day, adding one
 * to the zero-based month.
 */
package app.ui.listeners2

import android.widget.DatePicker

class ToDateListener(
    private val dialog: TimeFrameDialog
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        dialog.toItem?.setRightText("$year/${monthOfYear.inc()}/$dayOfMonth")
    }
}
