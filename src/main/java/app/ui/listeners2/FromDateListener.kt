/*
 * Copies each change of the "from" DatePicker into fromItem's right text as year/month/day, adding
 * one to the zero-based month.
 */
package app.ui.listeners2

import android.widget.DatePicker

class FromDateListener(
    private val dialog: TimeFrameDialog
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        dialog.fromItem?.setRightText("$year/${monthOfYear.inc()}/$dayOfMonth")
    }
}
