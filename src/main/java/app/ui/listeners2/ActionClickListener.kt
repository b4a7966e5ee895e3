/*
 * Runs one click action on ref, chosen by the integer id. Each case casts ref to its own type, so
 * an id paired with the wrong ref throws ClassCastException. Any id other than 0 to 3 takes the
 * final branch.
 */
package app.ui.listeners2

import android.view.View
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ErrorDialog

class ActionClickListener(val id: Int, val ref: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            0 -> { (ref as FiltersSheet).apply {
                filtersListener?.invoke(filters)
                dismiss()
            }}

            1 -> {(ref as BottomSheetDialog).dismiss()}
            2 -> {(ref as GalleryEngine).finish()}
            3 -> {(ref as ErrorDialog).dismiss()}
            else -> {(ref as app.dialog.SelectDiveDialog).scubaClickListener?.onClick(view)}
        }
    }
}
