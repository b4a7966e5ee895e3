package app.ui.listeners2

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.adapter.AllDataAdapter
import app.dialog.FirmwareDialog
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine
import com.renlavik.android.logbook.util.gallery.ui.PreviewActivity

// Shared click handler; the mode selects what the target is and what the click does.
class AddPhotoListener(
    private val mode: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Each mode casts target to one fixed type, so a mismatched target throws ClassCastException.
     * Mode 0 serves TimeFrameDialog's right button.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (target as TimeFrameDialog).rightClickListener?.onClick(v)
            1 -> (target as MapPickerFragment).dismiss()
            2 -> {
                val pager = (target as AllDataAdapter.ChartViewHolder).indicatorPager
                // Steps back one page. A null pager leaves the call a no-op.
                pager?.currentItem = (pager?.currentItem ?: 0) - 1
            }
            5 -> {
                val engine = target as GalleryEngine
                val list = engine.viewModel.selectedMedia.value
                // A null or empty selection shows the toast.
                if (list == null || list.size == 0) {
                    Toast.makeText(engine, "Not selected", Toast.LENGTH_LONG).show()
                } else {
                    // Selected paths go under "data", and the result returns to the engine with
                    // request code 100.
                    val intent = Intent(engine, PreviewActivity::class.java)
                    intent.putStringArrayListExtra("data", ArrayList(list!!.map { it.path }))
                    engine.startActivityForResult(intent, 100)
                }
            }
            6 -> (target as FirmwareDialog).rightClickListener?.onClick(v)
            // Modes 3, 4, 7 and the default served adapters and dialogs of other versions that
            // nothing in this one constructs; they are left out.
        }
    }
}
