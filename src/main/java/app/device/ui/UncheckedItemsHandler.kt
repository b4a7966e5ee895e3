/*
 * Enables apply only when at least one item is unchecked; a null or empty list disables it.
 */
package app.device.ui

import app.model.StatusMessage
import app.ui.listeners2.SelectionFilter

class UncheckedItemsHandler(private val view: SelectionFilter): (List<StatusMessage>?) -> Unit {
    override fun invoke(list: List<StatusMessage>?) {
        val enabled = list?.any{ !it.success } ?: false
        this.view.setApplyEnabled(enabled)
    }

}
