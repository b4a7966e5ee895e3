/*
 * Passes the first enabled option to the callback, then always dismisses the dialog, even when the
 * list is null or no option is enabled.
 */
package app.device.ui

import android.view.View
import app.model.LoadOptions
import dialog.SelectionDialog

class SingleSelectClickListener(
    private val items: List<LoadOptions>?,
    private val callback: (item: LoadOptions) -> Unit,
    private val dialog: SelectionDialog
): View.OnClickListener {
    override fun onClick(view: View?) {
        val selectedItem = this.items?.find { it.enabled }
        selectedItem?.also {
            this.callback(it)
        }
        dialog.dismiss()
    }
}
