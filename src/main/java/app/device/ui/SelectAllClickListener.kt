/*
 * Toggles the checked flags of all status items and refreshes each adapter row. The confirm button
 * is updated only when selectAll is set.
 */
package app.device.ui

import android.view.View
import app.adapter.OptionAdapter
import app.model.StatusMessage
import dialog.SelectionDialog

class SelectAllClickListener(
    private val items: List<StatusMessage>?,
    private val selectAll: Boolean,
    private val dialog: SelectionDialog,
    private val adapter: OptionAdapter
): View.OnClickListener {
    override fun onClick(view: View?) {
        this.items?.also {
            if (it.isNotEmpty()) {
                val selectedItems = it.filter { selection -> selection.success }
                // The checked count is taken first: if every item was checked, all are cleared;
                // otherwise all are checked, so 1 of 3 checked becomes 3 of 3.
                it.forEachIndexed { idx, item ->
                    item.success = selectedItems.size != it.size
                    this.adapter.notifyItemChanged(idx)
                }
                if (this.selectAll) {
                    val selected = it.filter { selection -> selection.success }
                    dialog.setConfirmEnabled(selected.isNotEmpty())
                }
            }
        }
    }
}
