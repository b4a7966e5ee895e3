/*
 * When enabled, turns the confirm button on if any item is checked; a null list also turns it on.
 */
package app.device.ui

import app.model.StatusMessage
import dialog.SelectionDialog

class SelectionCheckHandler(
    private val enabled: Boolean,
    private val dialog: SelectionDialog
): (List<StatusMessage>?) -> Unit {
    override fun invoke(list: List<StatusMessage>?) {
        if (this.enabled) {
            val selected = list?.filter { it.success }
            this.dialog.setConfirmEnabled(selected?.isNotEmpty() ?: true)
        }
    }
}
