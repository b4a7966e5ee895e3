/*
 * Pages through photos in a ViewPager, with one inflated page per TaggedText whose text Glide
 * loads as the image source. Each page view is itself the key object returned from
 * instantiateItem. isViewFromObject compares against that key, and destroyItem removes it.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.model.TaggedText
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class PhotoPagerAdapter : PagerAdapter() {

  var photos: List<TaggedText>? = null
  var onPhotoClick: ((Int) -> Unit)? = null

  override fun getCount(): Int {
    return photos?.size ?: 0
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }

  /**
   * Reporting every page as gone makes the ViewPager rebuild all pages on notifyDataSetChanged, so
   * a changed photos list is shown.
   */
  override fun getItemPosition(item: Any): Int {
    return PagerAdapter.POSITION_NONE
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = LayoutInflater.from(container.context).inflate(R.layout.item_activity_detail_photo_page, container, false)
    val photo = photos?.getOrNull(position)
    val imageView: ImageView? = view?.findViewById(R.id.iv_photo)
    imageView?.apply {
      // Converts the 12 dp corner radius to pixels for the current screen density.
      val roundingRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).roundToInt()
      val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
      Glide.with(this).load(photo?.text)
        .apply(requestOptions)
        .placeholder(R.drawable.bg_menu_item_white5)
        .into(this)
    }
    val photoButton: AtmosButton? = view?.findViewById(R.id.btn_photo)
    // Reports the position fixed when this page was created, which matches the photos index
    // because pages are rebuilt after data changes.
    photoButton?.setOnClickListener { onPhotoClick?.invoke(position) }
    container.addView(view)
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }
}
