/*
 * Feeds a ViewPager in one of two modes picked by kind. Kind 0 draws a strip of narrow profile
 * pages whose count comes from an Int in data, and any other kind draws one tagline page per
 * TaglineItem in a List held in data. Each page's view is its own key object.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.model.TaglineItem
import com.renlavik.android.logbook.R

class PageAdapter(private val kind: Int) : PagerAdapter() {
    var data: Any? = null

    // Kind 0 adds five invisible padding pages on each side
    override fun getCount(): Int = when (kind) {
        // data must be an Int here and a List otherwise; another type throws ClassCastException.
        0 -> 10 + (data as Int? ?: 0)
        else -> (data as List<*>?)?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getPageWidth(position: Int): Float = when (kind) {
        // Each page takes one eleventh of the width, so eleven pages fit on screen at once.
        0 -> 1f / 11f
        else -> 1f
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        when (kind) {
            else -> container.removeView(obj as View?)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        when (kind) {
            0 -> {
                LayoutInflater.from(container.context)
                    .inflate(R.layout.item_activity_detail_profile_page, container, false)
                    .apply {
                        this@apply.let {
                            // With data 3 the count is 13: positions 0–4 and 8–12 get alpha 0, and
                            // only 5–7 show.
                            if (position < 5 || position >= count - 5) {
                                it.alpha = 0f
                            }
                        }
                        container.addView(this)
                    }
            }
            else -> {
                val uiData = (data as List<*>?)?.getOrNull(position).let { it as TaglineItem? }
                LayoutInflater.from(container.context)
                    .inflate(R.layout.item_tagline_page, container, false)
                    .apply {
                        findViewById<TextView>(R.id.tv_title)?.text = uiData?.title
                        findViewById<TextView>(R.id.tv_content)?.text = uiData?.content
                        container.addView(this)
                    }
            }
        }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so a new data
     * value is always redrawn.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
