/*
 * Forwards a photo-indicator click to onItemClick with its fixed position.
 */
package app.adapter

import android.view.View

class PhotoIndicatorClickListener internal constructor(
    private val photoAdapter: PhotoIndicatorAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        photoAdapter.onItemClick?.invoke(position)
    }

}
