/*
 * Routes a click on a list row to the owning adapter's callback with the row position captured at
 * construction: type 0 calls PoiAdapter.onPointClick, any other type PhotoAdapter.onPhotoClick.
 */
package o3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PhotoAdapter

class IndexClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = (target as PoiAdapter)
                adapter.onPointClick?.invoke(position)
            }
            else -> {
                val adapter = (target as PhotoAdapter)
                adapter.onPhotoClick?.invoke(position)
            }
        }
    }
}
