package app.adapter

import android.view.View

/**
 * Dispatches a click by kind: kind 0 treats target as a MediaPagerAdapter, and any other kind as a
 * ShareItemAdapter.
 */
class IndexedClickListener(private val index: Int, private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                // The cast throws ClassCastException when target does not match the kind.
                val adapter = target as MediaPagerAdapter

                adapter.onItemClick?.invoke(index)
            }
            else -> {
                val adapter = target as ShareItemAdapter

                adapter.onSelected?.invoke(index)
            }
        }
    }
}
