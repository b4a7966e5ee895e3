/*
 * One click listener serves three cases, chosen by the integer type, with three untyped arguments
 * whose meaning depends on that type. Each branch casts them back, so the caller must pass
 * matching kinds or the casts throw ClassCastException. Types 0 and 1 dismiss their dialog after
 * acting, and every other value is treated as a gallery media click.
 */
package app.ui.device

import android.view.View
import androidx.lifecycle.viewModelScope
import app.gallery.Media
import app.model.StatusMessage
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment
import gallery.select.MediaAdapter
import gallery.select.SelectableOption
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.dialog.MultiSelectDialog

class DialogClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Confirmed device deletion
            0 -> {
                val fragment = first as AllDeviceFragment
                val address = second as String  // deviceAddress
                val dialog = third as ConfirmDialog
                fragment.viewModel?.apply {
                    // The unpair call runs in viewModelScope, so the dialog closes at once without
                    // waiting for it. If the view model is null, nothing is unpaired but the
                    // dialog still closes.
                    viewModelScope.launch {
                        unpairDevice(address)
                    }
                }
                dialog.dismiss()
            }

            // Multi-select dialog confirmed: pass on the checked items
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val allItems = first as List<StatusMessage>?
                val action =
                    second as Function1<ArrayList<StatusMessage>?, Unit>
                val dialog = third as MultiSelectDialog
                // Keeps only items whose success is true. For example, three items with true,
                // false, true give a list of two. A null list skips the action.
                val selected = allItems?.filterTo(ArrayList()) { it.success }
                selected?.let { action(it) }
                dialog.dismiss()
            }

            // Gallery media click, ignored while the selection overlay is shown
            else -> {
                val viewHolder = first as RecyclerView.ViewHolder
                val mediaAdapter =
                    second as MediaAdapter<Media<*>, Media<*>>
                val item = third as Media<Media<*>>
                // A click is forwarded only while the holder's w view is not VISIBLE.
                if (
                    (viewHolder as SelectableOption<Media<Media<*>>>).w.visibility != View.VISIBLE
                ) {
                    mediaAdapter.onMediaClick(item)
                }
            }
        }
    }
}
