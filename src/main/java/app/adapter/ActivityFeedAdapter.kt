/*
 * Binds a list of ActivityEntity feed rows to item_activity views in a RecyclerView. New data
 * arrives through submitList, which diffs the old list against the new one with
 * ActivityDiffCallback, swaps the list, then dispatches updates. onBindViewHolder fills the views
 * and attaches click listeners that receive the item and this adapter. It also builds the page
 * list for the media pager and collects every visibility, margin and constraint change in one
 * ConstraintSet, which it applies at the end. Each ActivityViewHolder owns its own pager and
 * indicator adapters, and its page listener shows the statistics block only on the first and last
 * page.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import tides.MultiActionClickListener
import app.device.ui.bindStatisticsItems
import app.device.ui.buildStaticMapUrl
import app.model.ProgressInfo
import app.dive.entity.ActivityEntity
import app.ui.EdgeSpacingDecoration
import app.ui.listeners.PermissionDialogListener
import app.ui.listeners.ActionClickListener as MoreClickListener
import app.ui.listeners.MultiClickListener
import app.ui.listeners.PermissionClickListener
import dateformats.DateFormats
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import model.types.ActivitySource
import model.types.ActivityType
import model.types.PointType

/**
 * userSession is used to build map URLs, to bind statistics and to construct each holder's media
 * pager adapter. currentUser only decides whether the share button is visible. strings supplies
 * the plural labels and is passed to the statistics binding and the media adapter.
 */
class ActivityFeedAdapter(
    val userSession: Environment,
    val currentUser: AuthRepository,
    val strings: ResourceProvider
) : RecyclerView.Adapter<ActivityFeedAdapter.ActivityViewHolder>(){

    /**
     * Binding reads this with getOrNull, so a null list or a position past its end binds an
     * all-null row instead of throwing. Assigning it directly sends no change notification;
     * submitList does.
     */
    var items: List<ActivityEntity>? = null
    var onItemClick: ((activity: ActivityEntity, point: PointType) -> Unit)? = null
    var onPageSelected: ((activity: ActivityEntity, position: Int) -> Unit)? = null

    /**
     * The views are recycled, so every field is set again on each bind, including hidden and empty
     * states. Layout changes go into one ConstraintSet that is applied once near the end, and
     * onPageMoved runs last so the statistics visibility matches the reset pager.
     */
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val context = holder.itemView.context
        val constraintSet = ConstraintSet()
        // Cloning from the live container starts the set from the holder's current layout, which
        // may still carry changes from the item it showed before.
        constraintSet.clone(holder.containerLayout)

        val item = items?.getOrNull(position)

        val activityType = ActivityType.fromServerValue(item?.activityType)

        holder.profileImage?.let { imageView ->
            val requestOptions = RequestOptions().transform(CenterCrop(), CircleCrop())
            Glide.with(imageView)
                .load(item?.user?.profileImagePath)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_profile_image_placeholder)
                .into(imageView)
        }
        holder.profileButton?.setOnClickListener(ActionClickListener(item, this, 0x00))
        holder.userNameView?.text = item?.user?.userName
        holder.userNameButton?.setOnClickListener(UserActionClickListener(item, this, 0x00))

        // A null item, a null poi or any unlisted poi type falls back to the generic dive spot
        // icon.
        val pointImage = when (item?.poi?.poiType) {
            "activity" -> R.drawable.ic_location_gray
            "free" -> R.drawable.ic_divespot_free
            "gauge" -> R.drawable.ic_divespot_gauge
            "scuba" -> R.drawable.ic_divespot_scuba
            else -> R.drawable.ic_dive_spot
        }
        holder.pointImage?.setImageResource(pointImage)

        // Prefers a non-blank name, then a non-blank region, and otherwise an empty string, so the
        // result is never null. For example, a name of "  " with a region of "North" shows
        // "North". A null item gives "".
        val pointName = if (item?.poi?.poiName?.isNotBlank() == true) {
            item.poi?.poiName
        } else if (item?.poi?.poiRegion.isNullOrBlank()) {
            ""
        } else {
            item?.poi?.poiRegion
        }
        holder.pointNameView?.text = pointName
        holder.pointNameButton?.setOnClickListener(MultiActionClickListener(item, 0x04, this))

        if (pointName.isNullOrBlank()) {
            constraintSet.setVisibility(R.id.iv_point_name, ConstraintSet.GONE)
            constraintSet.setVisibility(R.id.tv_point_name, ConstraintSet.GONE)
            // Without a point name the row collapses: both point views are hidden, the user name
            // is pinned to the bottom of br_user_bottom, and the point row's top margin is zero.
            constraintSet.setMargin(R.id.tv_point_name, ConstraintSet.TOP, 0)
            constraintSet.connect(
                R.id.tv_user_name,
                ConstraintSet.BOTTOM,
                R.id.br_user_bottom,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.setVisibility(R.id.iv_point_name, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(R.id.tv_point_name, ConstraintSet.VISIBLE)
            // With a point name shown, the point row's top margin is 10dp converted to pixels for this
            // screen, for example 30 px at a density of 3.0, and the user name's bottom constraint
            // is cleared so the point row can sit below it.
            constraintSet.setMargin(
                R.id.tv_point_name,
                ConstraintSet.TOP,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    holder.itemView.resources.displayMetrics
                ).toInt()
            )
            constraintSet.clear(R.id.tv_user_name, ConstraintSet.BOTTOM)
        }

        holder.moreButton?.setOnClickListener(MoreClickListener(item, 0x03, this))


        // Pages are built in a fixed order: one per media URL, then at most one activity page,
        // then at most one map page. The same list sizes both the pager and the indicator.
        val pages = mutableListOf<ProgressInfo>()
        val tags = item?.medias ?: emptyList()
        pages += tags.map {
            ProgressInfo(0x00, it.url, null, 0)
        }

        val equipmentSize = item?.diveProfiles?.size ?: 0
        // The activity page appears only for dive types that list at least one dive profile.
        // An empty or null profile list gives no page.
        val activityInfo = when (activityType) {
            ActivityType.FREE_DIVE,
            ActivityType.FREE_POOL,
            ActivityType.SCUBA,
            ActivityType.GAUGE -> if (equipmentSize > 0) ProgressInfo(0x01, null, item, 0) else null
            else -> null
        }
        if (activityInfo != null) pages.add(activityInfo)

        // Outdoor types always request a map URL. Indoor and pool types request one only when they
        // have tracks. All other types get no map page.
        val url = when (activityType) {
            ActivityType.BIKE,
            ActivityType.BOARD,
            ActivityType.RUN,
            ActivityType.OPEN_WATER, ActivityType.SKI -> item?.buildStaticMapUrl(userSession, source = ActivitySource.FEED)
            ActivityType.BIKE_INDOOR,
            ActivityType.RUN_INDOOR,
            ActivityType.POOL,
            ActivityType.SWIM_INDOOR -> if (!item?.tracks.isNullOrEmpty()) {
                item?.buildStaticMapUrl(userSession, source = ActivitySource.FEED)
            } else {
                null
            }
            else -> null
        }
        if (url != null) pages += ProgressInfo(0x02, url, null, 0)

        // Outdoor activities without a place name drop their last page
        when (activityType) {
            ActivityType.BIKE,
            ActivityType.BOARD,
            ActivityType.RUN,
            ActivityType.OPEN_WATER, ActivityType.SKI -> if (pointName.isNullOrEmpty()) {
                // pointName is empty only when both the name and the region are blank. These types
                // never get an activity page, so the page removed here is the map page when a URL
                // was built, and otherwise the last media page.
                pages.removeAt(pages.size - 0x01)
            }
            else -> Unit
        }

        // This is true whenever an activity page or a map URL was built, even if the map page was
        // then removed because the point name was empty.
        val photoStartEnabled = (activityInfo != null || url != null)
        holder.indicatorAdapter.let { adapter ->
            adapter.hasReport = photoStartEnabled
            if (adapter.itemCount > 0) adapter.notifyItemRangeChanged(0x00, 0x01, adapter.itemCount)
            // The indicator count is set from the final page list, after any removal, so it
            // matches what the pager shows.
            adapter.setItemCount(pages.size)
        }

        // Reset to the first page because a recycled holder may still be scrolled to a page of its
        // previous item.
        holder.mediaPager?.currentItem = 0x00
        holder.mediaAdapter.let { adapter ->
            adapter.items = pages
            adapter.notifyDataSetChanged()
            // The pager's click callback is replaced on every bind, so it always carries the item
            // currently shown in this row.
            adapter.onItemClick = SelectionCallback(item, this)
        }

        item?.bindStatisticsItems(
            holder.statisticsFirst,
            holder.statisticsSecond,
            holder.statisticsThird,
            userSession,
            strings
        )

        holder.activityTypeButton?.apply {
            // whiteDrawableRes is read from the parsed type, which fromServerValue produced from a
            // possibly null server value.
            val drawable = activityType.whiteDrawableRes
            this.drawableStart = ContextCompat.getDrawable(context, drawable)
            this.setOnClickListener(PermissionClickListener(item, 0x02, this@ActivityFeedAdapter))
        }

        // The activity's start, stored as wall-clock epoch seconds.
        holder.timeView?.text = item?.activityDatetime?.let {
            // The seconds are multiplied by 1000 for Joda's millisecond constructor and formatted
            // in UTC, so the shown day does not move with the device's time zone. For example,
            // 86400 becomes 86400000 ms, exactly one day after the epoch.
            DateTime(it * 1000, DateTimeZone.UTC).toString(DateFormats.shortMonthDayYear)
        }

        // A null item or a null count is treated as zero. The plural text is still set, but the
        // label is hidden below.
        val likeCount = item?.likeCount ?: 0
        holder.likeCountView?.text = strings.getQuantityString(
            R.plurals.lbl_common_like,
            likeCount,
            likeCount.toString()
        )
        constraintSet.setVisibility(
            R.id.tv_like_count,
            if (likeCount > 0) ConstraintSet.VISIBLE else ConstraintSet.GONE
        )

        // Same rule as the like count: zero or a missing count keeps the text but hides the label.
        val commentCount = item?.commentCount ?: 0
        holder.commentCountView?.text = strings.getQuantityString(
            R.plurals.lbl_common_comment,
            commentCount,
            commentCount.toString()
        )
        constraintSet.setVisibility(
            R.id.tv_comment_count,
            if (commentCount > 0) ConstraintSet.VISIBLE else ConstraintSet.GONE
        )

        holder.notesView?.text = item?.notes
        // The notes text and its button follow the same rule, so both are hidden when the notes
        // are null or blank.
        constraintSet.setVisibility(
            R.id.tv_notes,
            if (item?.notes.isNullOrBlank()) ConstraintSet.GONE else ConstraintSet.VISIBLE
        )

        constraintSet.setVisibility(
            R.id.btn_notes,
            if (item?.notes.isNullOrBlank()) ConstraintSet.GONE else ConstraintSet.VISIBLE
        )
        holder.notesButton?.setOnClickListener(MultiClickListener(item, 0x02, this))


        // Only an explicit true selects the active icon, so a null item or a null flag shows the
        // inactive one.
        val likeDrawable = if (item?.isLiked == true)
            R.drawable.ic_like_active
        else
            R.drawable.ic_like_inactive
        holder.likeButton?.apply {
            this.drawableStart = context?.let { ContextCompat.getDrawable(it, likeDrawable) }
            this.setOnClickListener(PermissionDialogListener(item, 0x06, this@ActivityFeedAdapter))
        }
        holder.commentButton?.setOnClickListener(ActionClickListener(item, this, 0x01))

        // The share button is shown only when the activity's owner is the signed-in user. A null
        // item hides the button unless the stored user name is also null.
        constraintSet.setVisibility(
            R.id.btn_share,
            if (item?.user?.userName == currentUser.userId) ConstraintSet.VISIBLE
            else ConstraintSet.GONE
        )
        holder.shareButton?.setOnClickListener(UserActionClickListener(item, this, 0x01))

        // None of the visibility, margin or connection changes above take effect until this call.
        constraintSet.applyTo(holder.containerLayout)

        // The pager was reset to 0 above, so this makes the statistics block visible on every
        // freshly bound row and sets the indicator alphas for the first page.
        holder.onPageMoved(0f, holder.mediaPager?.currentItem ?: 0x00)
    }

    /**
     * A null list counts as empty in both size methods.
     */
    class ActivityDiffCallback(
        val oldList: List<ActivityEntity>?,
        val newList: List<ActivityEntity>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList?.size ?: 0
        override fun getNewListSize(): Int = newList?.size ?: 0
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // A position missing from either list returns false, so that pair is reported as
            // changed.
            val o = oldList?.getOrNull(oldItemPosition) ?: return false
            val n = newList?.getOrNull(newItemPosition) ?: return false
            // ActivityEntity is a data class, so this compares every field, nested lists included.
            return o == n
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = true
    }

    /**
     * The diff is computed before items is replaced because the callback needs both lists. The
     * updates are dispatched after the swap so that any rebind reads the new list. calculateDiff
     * runs synchronously on the calling thread.
     */
    fun submitList(newList: List<ActivityEntity>?) {
        val diff = DiffUtil.calculateDiff(ActivityDiffCallback(items, newList))
        items = newList
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML are resolved.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_activity, parent, false)
        return ActivityViewHolder(view)
    }

    /**
     * Declared inner so the media adapter can be built from the outer adapter's userSession and
     * strings. Every view lookup is nullable, so a layout without one of these ids leaves that
     * field null, and the bind code skips it through safe calls.
     */
    inner class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val containerLayout: ConstraintLayout? = itemView.findViewById(R.id.cl_container)

        val profileImage: ImageView? = itemView.findViewById(R.id.iv_profile_image)
        val profileButton: AtmosButton? = itemView.findViewById(R.id.btn_profile_image)

        val userNameView: TextView? = itemView.findViewById(R.id.tv_user_name)
        val userNameButton: AtmosButton? = itemView.findViewById(R.id.btn_user_name)

        val pointImage: ImageView? = itemView.findViewById(R.id.iv_point_name)
        val pointNameView: TextView? = itemView.findViewById(R.id.tv_point_name)
        val pointNameButton: AtmosButton? = itemView.findViewById(R.id.btn_point_name)

        val moreButton: AtmosButton? = itemView.findViewById(R.id.btn_more)

        val mediaPager: ViewPager? = itemView.findViewById(R.id.vp_media)
        val mediaIndicator: RecyclerView? = itemView.findViewById(R.id.rv_media_indicator)

        val statisticsFirst: AtmosStatisticsItem? = itemView.findViewById(R.id.si_1)
        val statisticsSecond: AtmosStatisticsItem? = itemView.findViewById(R.id.si_2)
        val statisticsThird: AtmosStatisticsItem? = itemView.findViewById(R.id.si_3)
        val activityTypeButton: AtmosButton? = itemView.findViewById(R.id.btn_activity_type)

        val timeView: TextView? = itemView.findViewById(R.id.tv_time)
        val likeCountView: TextView? = itemView.findViewById(R.id.tv_like_count)
        val commentCountView: TextView? = itemView.findViewById(R.id.tv_comment_count)

        val notesView: TextView? = itemView.findViewById(R.id.tv_notes)
        val notesButton: AtmosButton? = itemView.findViewById(R.id.btn_notes)

        val likeButton: AtmosButton? = itemView.findViewById(R.id.btn_like)
        val commentButton: AtmosButton? = itemView.findViewById(R.id.btn_comment)
        val shareButton: AtmosButton? = itemView.findViewById(R.id.btn_share)

        /**
         * Each holder creates its own adapters, so page and indicator state stays with the
         * recycled view rather than with the item.
         */
        val mediaAdapter = MediaPagerAdapter(
            environment = userSession,
            languageRepository = strings
        )
        val indicatorAdapter = MediaIndicatorAdapter()
        val cardStyle = EdgeSpacingDecoration(
            firstLeft = 12.0f,
            lastRight = 12.0f
        )
        /**
         * Forwards every scroll step with its fractional offset, so the indicator alphas follow a
         * drag between pages and are not updated only when a page settles.
         */
        val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageMoved(positionOffset, position)
            }
        }

        /**
         * The visibility check reads indicatorAdapter.itemCount, so it depends on setItemCount
         * having run during binding. With 3 pages, positions 0 and 2 show the statistics and
         * position 1 hides them. With 1 page, position 0 matches both arms. With 0 pages, the
         * second arm is -1, so only position 0 shows them.
         */
        fun onPageMoved(positionOffset: Float, position: Int) {
                indicatorAdapter.updateAlphas(positionOffset, position)

                // Statistics are shown only on the first and the last page
                val constraintSet = ConstraintSet()
                // Cloning again from the container keeps every change onBindViewHolder has already
                // applied, so only the five statistics views listed below change. This runs on
                // every scroll frame.
                constraintSet.clone(containerLayout)
                val hideSpec = when (position) {
                    0x00, indicatorAdapter.itemCount - 0x01 -> ConstraintSet.VISIBLE
                    else -> ConstraintSet.GONE
                }
                constraintSet.setVisibility(R.id.view_statistics_background, hideSpec)
                constraintSet.setVisibility(R.id.si_1, hideSpec)
                constraintSet.setVisibility(R.id.si_2, hideSpec)
                constraintSet.setVisibility(R.id.si_3, hideSpec)
                constraintSet.setVisibility(R.id.btn_activity_type, hideSpec)
                constraintSet.applyTo(containerLayout)
        }

        /**
         * The pager listener is added once per holder, not on each bind, so a recycled holder
         * never gets duplicate listeners.
         */
        init {
            mediaPager?.adapter = mediaAdapter
            mediaPager?.addOnPageChangeListener(pageListener)

            mediaIndicator?.adapter = indicatorAdapter
            // Removing the item animator lets the frequent indicator updates redraw directly,
            // without change animations.
            mediaIndicator?.itemAnimator = null
        }
    }
}
