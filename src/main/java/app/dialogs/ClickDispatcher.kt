/*
 * Routes one click to one of three owners, with type choosing how from is cast: 0 for
 * BaseBottomSheetDialog, 1 for MediaPagerAdapter, and anything else for DeviceListAdapter. A from
 * that does not match type throws ClassCastException on click.
 */
package app.dialogs

import android.view.View
import app.adapter.DeviceListAdapter
import app.adapter.MediaPagerAdapter

class ClickDispatcher(
        val index: Int,
        val type: Int,
        val from: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (type) {
            0 -> (from as BaseBottomSheetDialog).apply {
                // Type 0 first dismisses the dialog, then passes the button index to its
                // onClick.
                dismiss()
                onClick(dialog, index)
            }
            1 -> (from as MediaPagerAdapter).apply {
                // A null callback makes the click do nothing. The same holds for onPositionClick
                // below.
                onItemClick?.invoke(index)
            }
            else -> (from as DeviceListAdapter).apply {
                onPositionClick?.invoke(index)
            }
        }
    }

}
