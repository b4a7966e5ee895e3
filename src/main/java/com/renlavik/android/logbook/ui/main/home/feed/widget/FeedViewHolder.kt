/*
 * Binds one feed row: it copies an entry's log, place and user into the data-binding layout, wires
 * its tap callbacks, and fills a looping pager with the entry's photos followed by a chart page.
 * It then builds a row of indicator dots by hand and keeps them in dots, which selectDot recolours
 * whenever the pager reports progress. The caller's map, keyed by the entry id, stores the last
 * indicator position, so a recycled or rebound row reopens on the same page. onBind must run
 * before selectDot, since onBind sets context.
 */
package com.renlavik.android.logbook.ui.main.home.feed.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.LoopingViewPager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowFeedBinding
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.ui.main.home.feed.adapter.FeedPagerAdapter
import com.renlavik.android.logbook.ui.main.home.feed.adapter.Pager
import com.renlavik.android.logbook.util.extentions.setOnItemClickedCall
import com.bumptech.glide.load.Transformation

class FeedViewHolder(
    private val binding: RowFeedBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set during onBind from the row's root view; selectDot reads it, so calling selectDot before
     * the first onBind throws.
     */
    private lateinit var context: Context
    /**
     * One image per indicator dot, in page order; cleared and refilled on every bind, and indexed
     * by selectDot up to indicatorCount - 1.
     */
    private val dots = mutableListOf<ImageView>()

    companion object {
        fun create(parent: ViewGroup): FeedViewHolder {
            // Inflated without attaching to parent, since the RecyclerView adds the row itself.
            val binding: RowFeedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_feed,
                parent,
                false
            )
            return FeedViewHolder(binding)
        }
    }

    fun onBind(
        fenveTixRelation: FeedRelation?,
        mCircleCrop: Transformation<Bitmap>?,
        s3Helper: S3Helper,
        loginUserId: String,
        onItemClickListener: (view: View, fenveTixRelation: FeedRelation) -> Unit,
        onClickListener: (view: View, fenveTix: FenvetixEntity) -> Unit,
        onPhotoClickListener: (position: Int, imageUrls: List<String>) -> Unit,
        map: MutableMap<String, Int>
    ) {
        // A null relation binds nothing; only pending bindings are flushed.
        fenveTixRelation?.let { diveLongRelation ->
            binding.run {
                fenveTix = diveLongRelation.fenveTix
                poi = diveLongRelation.poi
                user = diveLongRelation.user

                // circle imageView profile
                profilePath = s3Helper.getImageHandlerPath(
                    diveLongRelation.user?.profileUrl ?: "", 96, 96
                )
                circleCrop = mCircleCrop
                // feed menu
                isLoginUser = loginUserId == diveLongRelation.user?.id
                // The menu and the avatar forward to the same callback with the whole relation;
                // the receiver tells them apart by the clicked view.
                feedMenu.setOnClickListener {
                    onItemClickListener.invoke(it, diveLongRelation)
                }
                avatar.setOnClickListener {
                    onItemClickListener.invoke(it, diveLongRelation)
                }

                // notes
                notes.setContent(diveLongRelation.fenveTix.notes)

                arrayOf(
                    itemNotes, itemComment, itemIsLike, textCommentCount, textLikeCount, itemShare, feedLocation, feedUsername
                ).forEach {
                    setOnItemClickedCall(it, diveLongRelation.fenveTix, onClickListener)
                }
                // photos
                val imagePath = diveLongRelation.medias.map { media ->
                    Pager.PhotoItem(media.mediaPath ?: "")
                }
                // Photos come first in media order and the chart page is always last, so an entry
                // with no media still shows one page.
                val items = mutableListOf<Pager>().apply {
                    if (imagePath.isNotEmpty())
                        addAll(imagePath)
                    add(Pager.DiveChartItem(diveLongRelation))
                }
                // Built from the same media list in the same order as imagePath, so a photo's
                // pager position indexes the matching path here.
                val mediaFiles = diveLongRelation.medias.map { it.mediaPath ?: "" }

                val adapter =
                    FeedPagerAdapter(
                        root.context, items, true, s3Helper, onClickListener
                    ) { position ->
                        onPhotoClickListener.invoke(position, mediaFiles)
                    }
                context = root.context
                viewpager.run {
                    this.adapter = adapter
                    offscreenPageLimit = 1
                }
                // XML inflate indicator to layout
                val dotsView = LayoutInflater.from(context).inflate(R.layout.dots, null, false)
                val linearLayout = dotsView as LinearLayout
                // The holder is reused across rows, so the previous row's dots are dropped before
                // new ones are added.
                dots.clear()

                val indicatorSize = 15
                val indicatorPadding = 5
                // density is truncated to a whole number before scaling the dot size
                val density = Resources.getSystem().displayMetrics.density

                val dotsImage = ImageView(context)
                dotsImage.setImageDrawable(context.resources.getDrawable(R.drawable.selected_dot))
                // With density 2.75, toInt gives 2, so each dot is 30 px square with a 10 px right
                // margin.
                val itemParam = LinearLayout.LayoutParams(
                    indicatorSize * density.toInt(),
                    indicatorSize * density.toInt()
                )
                itemParam.setMargins(0, 0, indicatorPadding * density.toInt(), 0)
                linearLayout.addView(dotsImage, itemParam)

                dots.add(dotsImage)

                // Middle dots fill indices 1 to indicatorCount - 2; with indicatorCount 4 this
                // adds two, giving four dots in all. With indicatorCount 1 the loop adds none, yet
                // the first and last dots still make two.
                for (i in 1 until viewpager.indicatorCount - 1) {
                    val dotsImage = ImageView(context)
                    dotsImage.setImageDrawable(context.resources.getDrawable(R.drawable.default_dot))
                    val itemParam = LinearLayout.LayoutParams(
                        indicatorSize * density.toInt(), indicatorSize * density.toInt()
                    )

                    itemParam.setMargins(0, 0, indicatorPadding * density.toInt(), 0)
                    linearLayout.addView(dotsImage, itemParam)

                    dots.add(dotsImage)
                }

                val lastDotsImage = ImageView(context)
                lastDotsImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_dot_log_dark_inactive))
                val lastItemParam = LinearLayout.LayoutParams(
                    indicatorSize * density.toInt(),
                    indicatorSize * density.toInt()
                )
                // The last dot gets no right margin, so the row ends flush.
                linearLayout.addView(lastDotsImage, lastItemParam)

                dots.add(lastDotsImage)

                indicatorLayout.apply {
                    // Replaces any dot row left from a previous bind of this holder.
                    removeAllViews()
                    addView(linearLayout)
                }

                val indicatorPageChangeListener = object :
                    LoopingViewPager.IndicatorPageChangeListener {
                    override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                        // Records the position under the entry id on every progress callback, so
                        // scrolling the list away and back restores it.
                        map[diveLongRelation.fenveTix._fenvetixId] = selectingPosition
                        selectDot(selectingPosition, viewpager.indicatorCount)
                    }

                    override fun onIndicatorPageChange(newIndicatorPosition: Int) {

                    }
                }
                viewpager.setIndicatorPageChangeListener(indicatorPageChangeListener)

                // Called directly once so the dots show the stored position before any swipe; an
                // entry not yet in the map starts at 0, and getOrPut writes that 0 into the map.
                indicatorPageChangeListener.onIndicatorProgress(
                    map.getOrPut(diveLongRelation.fenveTix._fenvetixId) { 0 },
                    1f
                )
                // The pager item is set one above the stored indicator position; for a stored 2 it
                // moves to item 3.
                viewpager.currentItem = (map.getOrPut(diveLongRelation.fenveTix._fenvetixId) { 0 }) + 1
            }
        }
        // Runs outside the null check, so pending bindings are flushed right away on every call.
        binding.executePendingBindings()
    }

    /**
     * Recolours every dot from 0 to indicatorCount - 1: the last uses the dark inactive pair, all
     * others the selected/default pair. For indicatorCount 3 and idx 2, dots 0 and 1 get
     * default_dot and dot 2 gets ic_dot_log_dark_inactive_select. dots must hold at least
     * indicatorCount images.
     */
    fun selectDot(idx: Int, indicatorCount: Int) {
        val res = context.resources
        for (i in 0 until indicatorCount) {
            if (i == indicatorCount - 1) {
                val drawableId: Int =
                    if (i == idx) R.drawable.ic_dot_log_dark_inactive_select else R.drawable.ic_dot_log_dark_inactive
                val drawable = res.getDrawable(drawableId)
                dots[i].setImageDrawable(drawable)
            } else {
                val drawableId: Int =
                    if (i == idx) R.drawable.selected_dot else R.drawable.default_dot
                val drawable = res.getDrawable(drawableId)
                dots[i].setImageDrawable(drawable)
            }
        }
    }
}
