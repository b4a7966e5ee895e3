/*
 * A ViewPager adapter that shows one photo per page from photoUrls. instantiateItem inflates a
 * page, loads its URL into pv_photo with Glide, adds the page to the container and returns it.
 * destroyItem and isViewFromObject rely on that same view, so the page view and the page key must
 * stay the same object.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.renlavik.android.logbook.R
import com.bumptech.glide.Glide

/**
 * Each page is a freshly inflated view, and that view doubles as the page key object.
 */
class ActivityPhotoPagerAdapter : PagerAdapter() {

    /**
     * Null gives zero pages; after assigning a new list, notifyDataSetChanged has to be called to
     * rebuild the pages.
     */
    var photoUrls: List<String>? = null

    override fun getCount(): Int {
        return photoUrls?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.item_activity_photo_page,
                container, false)

        // A missing URL still inflates a page; Glide then shows the placeholder.
        val url = photoUrls?.getOrNull(position)

        // A layout without pv_photo still produces a page, only without an image.
        val photoView = view?.findViewById<ImageView>(R.id.pv_photo)

        if (photoView != null) {
            Glide.with(photoView)
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.ic_photo_placeholder)
                .into(photoView)
        }

        // The view must be added to the container here, since destroyItem removes the same view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem always returns the inflated View.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The comparison is by identity of the page view, matching the object returned by
        // instantiateItem.
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes every page be recreated on notifyDataSetChanged, so a new photoUrls
        // list is always redrawn.
        return POSITION_NONE
    }
}
