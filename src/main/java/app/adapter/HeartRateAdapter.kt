/*
 * Binds a nullable list of HeartRateItem entries to rows of item_activity_detail_heart_rate, one
 * row per entry. The value of an entry's a picks both the range text color and the progress
 * drawable, c sets the bar level and the percentage text, and b and d are shown as plain text.
 * HeartRateDiffCallback compares two such lists field by field for DiffUtil.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.background.ConnectionSpecUtils
import app.model.HeartRateItem
import com.renlavik.android.logbook.R
import android.text.TextUtils

class HeartRateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers assign this directly, and assigning it does not notify the adapter. A null list
     * counts as zero rows.
     */
    var items: List<HeartRateItem>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_detail_heart_rate, parent, false)
        return HeartRateViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeartRateViewHolder).let {
            val context = it.itemView.context
            // With getOrNull and the safe calls below, a missing entry gives blank text, an empty
            // bar and the fallback red.
            val item = items?.getOrNull(position)

            it.indexView?.text = item?.a?.toString() ?: ""
            // An a that is null or outside 1..5 falls back to the same red and level-5 drawable as
            // 5. For example, a = 3 gives green text and the _3 progress drawable.
            val color = when (item?.a) {
                5 -> R.color.red
                4 -> R.color.yellow
                3 -> R.color.green
                2 -> R.color.blue
                1 -> R.color.gray80
                else -> R.color.red
            }
            it.rangeView?.let { text ->
                text.text = item?.b ?: ""
                text.setTextColor(ContextCompat.getColor(context, color))
            }
            val drawable = when (item?.a) {
                5 -> R.drawable.bg_progress_activity_detail_heart_rate_5
                4 -> R.drawable.bg_progress_activity_detail_heart_rate_4
                3 -> R.drawable.bg_progress_activity_detail_heart_rate_3
                2 -> R.drawable.bg_progress_activity_detail_heart_rate_2
                1 -> R.drawable.bg_progress_activity_detail_heart_rate_1
                else -> R.drawable.bg_progress_activity_detail_heart_rate_5
            }
            it.progressBar?.let { bar ->
                bar.progress = item?.c?.let(ConnectionSpecUtils::parseInt) ?: 0
                bar.progressDrawable = ContextCompat.getDrawable(context, drawable)
            }
            // A null c still shows a bare "%", and c = "42" shows "42%".
            it.percentageView?.text = TextUtils.concat(item?.c ?: "", "%")
            it.durationView?.text = item?.d ?: ""
        }
    }

    class HeartRateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val indexView: TextView? = view.findViewById(R.id.tv_index)
        val rangeView: TextView? = view.findViewById(R.id.tv_range)
        val progressBar: ProgressBar? = view.findViewById(R.id.pb_percentage)
        val percentageView: TextView? = view.findViewById(R.id.tv_percentage)
        val durationView: TextView? = view.findViewById(R.id.tv_duration)
    }

    class HeartRateDiffCallback(
        private val oldList: List<HeartRateItem>?,
        private val newList: List<HeartRateItem>?
    ) : DiffUtil.Callback() {
        /**
         * Because this returns true for every pair, DiffUtil matches entries by position. With 3
         * old and 5 new entries, positions 0 to 2 are checked for content changes and 3 to 4 are
         * reported as inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.a == newItem.a
                    && oldItem.b == newItem.b
                    && oldItem.c == newItem.c
                    && oldItem.d == newItem.d
        }

        override fun getOldListSize(): Int = oldList?.size ?: 0
        override fun getNewListSize(): Int = newList?.size ?: 0
    }
}
