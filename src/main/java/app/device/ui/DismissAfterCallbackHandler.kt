/*
 * Runs the callback, then dismisses the dialog; if the callback throws, the dialog stays open.
 */
package app.device.ui

import app.model.FeedEvent
import dialog.SelectionDialog

class DismissAfterCallbackHandler(
    private val callback: (item: FeedEvent) -> Unit,
    private val dialog: SelectionDialog
): (FeedEvent) -> Unit {
    override fun invoke(item: FeedEvent) {
        this.callback(item)
        this.dialog.dismiss()
    }
}
