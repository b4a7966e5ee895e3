/*
 * Maps a button click onto an untyped target whose class depends on the type code fixed at
 * construction. Code 0 dismisses a ConfirmDialog, 1 a FiltersSheet and 3 a BaseBottomSheetDialog.
 * Every other code, 2 and 4 included, forwards the clicked view to a RecyclerBottomSheetDialog's
 * own rightClickListener.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog
import app.dialog.RecyclerBottomSheetDialog
import app.dialogs.BaseBottomSheetDialog
import app.ui.listeners2.FiltersSheet

/**
 * type picks how target is cast and what a click does. Types other than 0 to 4 treat target as a
 * RecyclerBottomSheetDialog.
 */
internal class DialogButtonClickListener(private val type: Int,
                                    val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing checks target against type beforehand, so a mismatched or null target throws at
        // the cast when the button is clicked.
        when (type) {
            // Types TYPE_APPLY and TYPE_COCKPIT_BUTTON served the bulk editor and nav bar of other
            // versions that nothing in this one constructs; they are left out.
            TYPE_ACTION -> {
                val dialog = target as ConfirmDialog
                dialog.dismiss()
            }
            TYPE_SHOW_RESULT -> {
                val filtersSheet = target as FiltersSheet
                filtersSheet.dismiss()
            }
            TYPE_CANCEL -> {
                val dialog = target as BaseBottomSheetDialog
                dialog.dismiss()
            }
            else -> {
                val dialog = target as RecyclerBottomSheetDialog
                // The dialog's own listener gets the view. A null listener leaves the dialog
                // untouched.
                dialog.rightClickListener?.onClick(v)
            }
        }
    }

    /**
     * These are the values accepted for type; only 0, 1 and 3 have a branch of their own.
     */
    companion object {

        private const val TYPE_ACTION = 0
        private const val TYPE_SHOW_RESULT = 1
        private const val TYPE_APPLY = 2
        private const val TYPE_CANCEL = 3
        private const val TYPE_COCKPIT_BUTTON = 4

    }
}
