/*
 * Turns the chosen time frame into formatted start and end date strings, passes them to the
 * callback, and closes the dialog. Fixed frames count back from today, while the custom frame
 * reads the dialog's start and end rows.
 */
package app.device.ui

import android.view.View
import app.model.LoadOptions
import app.ui.listeners2.DateRangeDialog
import model.types.TimeFrame
import time.BirthDate
import dates.DateFormats

class DateRangeClickListener(
    private val items: List<LoadOptions>?,
    private val callback: (item: LoadOptions?, startDate: String?, endDate: String?) -> Unit,
    private val dialog: DateRangeDialog
): View.OnClickListener {
    override fun onClick(view: View?) {
        val today = BirthDate()
        // Takes the first enabled option. If the list is null or no option is enabled, no branch
        // matches: the callback is skipped and only the dismiss below runs.
        val item = this.items?.find { it.enabled }
        val selected = item?.value
        if (selected == TimeFrame.ANY_TIME) {
            this.callback(item, null, null)
        } else if (selected == TimeFrame.PAST_WEEK) {
            this.callback(
                item,
                today.minusWeek().format(DateFormats.dateFormatter),
                today.format(DateFormats.dateFormatter),
            )
        } else if (selected == TimeFrame.PAST_MONTH) {
            this.callback(
                item,
                today.minusMonth().format(DateFormats.dateFormatter),
                today.format(DateFormats.dateFormatter),
            )
        } else if (selected == TimeFrame.PAST_YEAR) {
            // The year start subtracts one from the chronology's years field at `now` and wraps
            // the result back with withMillis.
            this.callback(
                item,
                today.withMillis(today.chronology.years().subtract(today.now, 1)).format(DateFormats.dateFormatter),
                today.format(DateFormats.dateFormatter),
            )
        } else if (selected == TimeFrame.CUSTOM) {
            val startDate = this.dialog.startItem?.rightText
            val endDate = this.dialog.endItem?.rightText
            this.callback(item, startDate, endDate)
        }
        this.dialog.dismiss()
    }
}
