/*
 * Updates the date-range dialog when a radio option is picked; the custom fields are enabled for
 * any frame except ANY_TIME.
 */
package app.device.ui

import app.model.LoadOptions
import app.ui.listeners2.DateRangeDialog
import model.types.TimeFrame

class RadioItemSelectedHandler(private val dialog: DateRangeDialog):
    (LoadOptions) -> Unit {
    override fun invoke(item: LoadOptions) {
        this.dialog.setCustomEnabled(item.value != TimeFrame.ANY_TIME)
        if (item.value == TimeFrame.CUSTOM) {
            this.dialog.customVisible = true
            this.dialog.refresh()
        } else {
            // Leaving the custom frame also hides the start and end rows before redrawing.
            this.dialog.customVisible = false
            this.dialog.startVisible = false
            this.dialog.endVisible = false
            this.dialog.refresh()
        }
    }
}
