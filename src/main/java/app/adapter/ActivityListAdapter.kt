/*
 * Shows activity rows in a RecyclerView, grouped under sticky headers by calendar day. Each row
 * draws its times, type, privacy, media count, dive point, three statistics and a check control
 * from one ToggleState. The same view holder class serves both the row layout and the header
 * layout, so every view it looks up is nullable and each bind skips views its layout lacks. The
 * owner assigns items and onItemClick, and ActivityDiffCallback compares an old list with a new
 * one so updates can be dispatched. The sticky-header side asks getHeaderPositionForItem for the
 * first row of a day, then binds that row's date into a header.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.Environment
import app.api.ResourceProvider
import app.device.ui.bindStatisticsItems
import app.dive.entity.ActivityEntity
import app.model.ToggleState
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import model.types.ActivityType
import model.types.PostPrivacy
import dateformats.DateFormats
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * 활동 목록을 날짜별 헤더와 함께 보여주는 어댑터
 * */
class ActivityListAdapter(
    val preferences: Environment,
    val formatter: ResourceProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter {

    /** 데이터 리스트 */
    var items: List<ToggleState>? = null

    /** 엔티티 클릭 리스너 */
    var onItemClick: ((ToggleState) -> Unit)? = null

    /** 아이템 뷰 홀더 */
    class ActivityViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /** 선택 버튼 */
        val selectButton: AtmosButton? = itemView.findViewById(R.id.btn_select)

        /** 활동 엔티티 레이아웃 */
        val entityLayout: MotionLayout? = itemView.findViewById(R.id.ml_activity_entity)

        /** 체크 버튼 */
        val checkButton: AtmosButton? = itemView.findViewById(R.id.btn_check)

        /** 배경 이미지 */
        val backgroundImage: ImageView? = itemView.findViewById(R.id.iv_background)


        /** 시간 TextView */
        val timeText: TextView? = itemView.findViewById(R.id.tv_time)

        /** 활동 타입 버튼 */
        val activityTypeButton: AtmosButton? = itemView.findViewById(R.id.btn_activity_type)

        /** 공개 여부 버튼*/
        val privacyButton: AtmosButton? = itemView.findViewById(R.id.btn_privacy)

        /** 미디어 개수 버튼 */
        val mediaCountButton: AtmosButton? = itemView.findViewById(R.id.btn_media_count)

        /** 포인트 아이콘 */
        val pointIconImage: ImageView? = itemView.findViewById(R.id.iv_point_icon)

        /** 포인트 이름 */
        val pointNameText: TextView? = itemView.findViewById(R.id.tv_point_name)

        /** 통계화면 아이템 1 */
        val statisticsItemOne: AtmosStatisticsItem? = itemView.findViewById(R.id.si_1)

        /** 통계화면 아이템 2 */
        val statisticsItemTwo: AtmosStatisticsItem? = itemView.findViewById(R.id.si_2)

        /** 통계화면 아이템 3 */
        val statisticsItemThree: AtmosStatisticsItem? = itemView.findViewById(R.id.si_3)
    }

    /** DiffUtil Callback */
    class ActivityDiffCallback(
        private val oldItems: List<ToggleState>?,
        private val newItems: List<ToggleState>?,
    ) : DiffUtil.Callback() {
        /**
         * A null list counts as empty, so diffing from or to a null list reports every row as
         * inserted or removed.
         */
        override fun getOldListSize() = oldItems?.size ?: 0

        override fun getNewListSize() = newItems?.size ?: 0

        /**
         * Every old/new pair counts as the same item, so whether a row is rebound rests entirely
         * on areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = true

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A position missing from either list reports changed contents, so that row gets
            // rebound.
            val old = oldItems?.getOrNull(oldItemPosition) ?: return false
            val new = newItems?.getOrNull(newItemPosition) ?: return false
            // The flags and the whole activity (a data class) decide whether a row is redrawn.
            return old.initialValue == new.initialValue &&
                    old.checked == new.checked &&
                    old.selected == new.selected &&
                    old.source == new.source
        }
    }


    /**
     * Null counts as empty, as in the diff callback; items is a plain var, so assigning it does
     * not by itself refresh the list.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * Only the ids present in item_activity_header resolve in this holder and the rest stay null;
     * onBindHeaderViewHolder touches only timeText and selectButton.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ActivityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_activity_header, parent, false
            )
        )

    /**
     * viewType is ignored, so every row is inflated from item_activity_short.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActivityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_activity_short, parent, false
            )
        )

    /**
     * Each step uses null-safe calls, so a missing item or activity leads to hidden views, default
     * icons or a zero duration rather than a crash.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ActivityViewHolder) {
            val item = items?.getOrNull(position)
            val activity = item?.source
            val activityType = ActivityType.fromServerValue(activity?.activityType)

            // With no timestamp, both times are null.
            val startDateTime = activity?.startDateTime()
            val startAt = startDateTime?.toString(DateFormats.timeShort)
            // The end time is the start plus a duration in seconds. For FREE_POOL the stored
            // duration is first divided by 100 with integer division, so 12345 adds 123 seconds;
            // other types add it unchanged, so 3600 ends one hour after the start. A null duration
            // adds zero, so start and end are equal.
            val endAt = startDateTime?.plusSeconds(
                when (activityType) {
                    ActivityType.FREE_POOL -> { (activity?.activityDuration ?: 0) / 100 }
                    else -> { activity?.activityDuration ?: 0 }
                } )?.toString(DateFormats.timeShort)
            timeText?.text = TextUtils.concat(startAt, "-", endAt)

            activityTypeButton?.apply {
                val activityTypeString = context.getString(activityType.displayStringRes)
                val freeDive = context.getString(ActivityType.FREE_DIVE.displayStringRes)
                val point = activity?.divePurpose

                // This compares localized display strings, not enum values. The location is
                // appended only for free dives with a non-empty dive purpose, for example "Free dive |
                // Reef".
                text = if (activityTypeString == freeDive && !point.isNullOrEmpty()) {
                    activityTypeString + " | " + point
                } else {
                    activityTypeString
                }
                drawableStart = ContextCompat.getDrawable(context, activityType.whiteDrawableRes)
            }

            privacyButton?.apply {
                // A null privacy is passed as an empty string.
                val privacyType = PostPrivacy.fromServerValue(activity?.privacy ?: "")
                drawableStart = ContextCompat.getDrawable(itemView.context, privacyType.whiteDrawableRes)
            }

            mediaCountButton?.apply {
                text = activity?.mediaCount?.toString()
                // The text is set even when the button is hidden, which happens when the count is
                // null or zero.
                visibility = if (activity?.mediaCount == null || activity.mediaCount == 0) View.GONE else View.VISIBLE
            }

            val poi = activity?.poi
            val poiType = poi?.poiType
            val poiName = poi?.poiName
            val poiRegion = poi?.poiRegion

            // "pelsalin" is not listed here, so it gets the default icon. Its name is still shown
            // by the next branch.
            val iconRes = when (poiType) {
                "activity" -> R.drawable.ic_dive_spot_normal
                "free" -> R.drawable.ic_divespot_free
                "gauge" -> R.drawable.ic_divespot_gauge
                "scuba" -> R.drawable.ic_divespot_scuba
                else -> R.drawable.ic_dive_spot
            }

            pointIconImage?.setImageResource(iconRes)

            // The label comes from the region for "activity" and from the name for the named spot
            // types. A blank value, or any other poiType, hides both label and icon; INVISIBLE
            // keeps their space in the layout.
            when (poiType) {
                "activity" -> {
                    if (poiRegion.isNullOrBlank()) {
                        pointNameText?.visibility = View.INVISIBLE
                        pointIconImage?.visibility = View.INVISIBLE
                    } else {
                        pointNameText?.visibility = View.VISIBLE
                        pointIconImage?.visibility = View.VISIBLE
                        pointNameText?.text = poiRegion
                    }
                }
                "free", "gauge", "scuba", "pelsalin" -> {
                    if (poiName.isNullOrBlank()) {
                        pointNameText?.visibility = View.INVISIBLE
                        pointIconImage?.visibility = View.INVISIBLE
                    } else {
                        pointNameText?.visibility = View.VISIBLE
                        pointIconImage?.visibility = View.VISIBLE
                        pointNameText?.text = poiName
                    }
                }
                else -> {
                    pointNameText?.visibility = View.INVISIBLE
                    pointIconImage?.visibility = View.INVISIBLE
                }
            }

            // Statistics are bound only when the row has an activity, which is passed as the
            // receiver along with the preferences and formatter.
            activity?.apply {
                bindStatisticsItems(
                    statisticsItemOne,
                    statisticsItemTwo,
                    statisticsItemThree,
                    preferences,
                    formatter
                )
            }

            checkButton?.apply {
                val resId = if (item?.checked == true) R.drawable.ic_checked else R.drawable.ic_uncheck
                setBackgroundResource(resId)
                // The listener is replaced on every bind and captures this bind's item, so a
                // recycled holder reports the item it now shows. A null item makes the tap do
                // nothing.
                setOnClickListener {
                    item?.let { clickedItem -> onItemClick?.invoke(clickedItem) }
                }
            }

            backgroundImage?.apply {
                // Free pool and free dive share green, scuba and gauge share blue, and every other
                // type is teal.
                val resId = when (activityType) {
                    ActivityType.FREE_POOL -> R.drawable.bg_btn_rounded_12_green
                    ActivityType.FREE_DIVE -> R.drawable.bg_btn_rounded_12_green
                    ActivityType.SCUBA -> R.drawable.bg_btn_rounded_12_blue
                    ActivityType.GAUGE -> R.drawable.bg_btn_rounded_12_blue
                    else -> R.drawable.bg_btn_rounded_12_teal
                }
                setImageResource(resId)
                // Tapping the background fires the same callback as the check button.
                setOnClickListener {
                    item?.let { clickedItem -> onItemClick?.invoke(clickedItem) }
                }
            }

            entityLayout?.apply {
                // 레이아웃이 끝난 뒤 initialValue 에 따라 모션 상태를 지정
                doOnLayout {
                    if (item?.initialValue == true) {
                        transitionToEnd()
                    } else {
                        progress = 0.0f
                    }
                }

                // The row is dimmed to 0.2 only when initialValue is true and selected is false;
                // every other combination stays fully opaque.
                alpha = if (item?.initialValue == true && item.selected == false) 0.2f else 1.0f
            }
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ActivityViewHolder) {
            val item = items?.getOrNull(position)
            val thisActivity = item?.source
            // A row without a timestamp falls back to the current moment in the device's default
            // zone.
            val thisDate = thisActivity?.startDateTime()?.withTimeAtStartOfDay()
                ?: DateTime()
            // The current local wall-clock fields are kept but labelled UTC, matching
            // startDateTime, which also reads its seconds as UTC. For example, 23:30 local on the
            // 5th becomes 23:30 UTC on the 5th, whose start of day is the 5th at 00:00 UTC.
            // Comparing the two midnights as instants then gives the calendar match.
            val todayDate = DateTime().withZoneRetainFields(DateTimeZone.UTC).withTimeAtStartOfDay()
            val yesterdayDate = todayDate.minusDays(1)

            timeText?.apply {
                when {
                    // Today and yesterday get localized labels; any other day is formatted with
                    // monthDayYear.
                    thisDate.isEqual(todayDate) -> text = context.getString(R.string.lbl_common_today)
                    thisDate.isEqual(yesterdayDate) -> text = context.getString(R.string.lbl_common_yesterday)
                    else -> text = thisDate.toString(DateFormats.monthDayYear)
                }
            }

            // The same initialValue flag that moves and dims the rows also shows the header's
            // select button.
            val isEditable = item?.initialValue == true
            selectButton?.visibility = if (isEditable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Walks backward while each item falls on the same start-of-day as the one before it, and
     * returns the first position of that run. For example, with dates [Mon, Tue, Tue, Tue] and
     * itemPosition 3, the walk goes 3 to 2 to 1, then stops because Tue differs from Mon, and
     * returns 1.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = itemPosition
        // The loop never compares position 0 with anything, so the first item is always its own
        // header. A position at or beyond itemCount is returned unchanged.
        while (headerPosition >= 1 && headerPosition < itemCount) {
            val item = items?.getOrNull(headerPosition)
            val thisActivity = item?.source
            // Items without a timestamp fall back to today, so adjacent such items group together.
            val thisDate = thisActivity?.startDateTime()?.withTimeAtStartOfDay()
                ?: DateTime().withTimeAtStartOfDay()
            val previousItem = items?.getOrNull(headerPosition - 1)
            val previousActivity = previousItem?.source
            val priviousDate = previousActivity?.startDateTime()?.withTimeAtStartOfDay()
                ?: DateTime().withTimeAtStartOfDay()

            // isEqual compares instants, so both start-of-day values must land on the same moment
            // for the rows to share a header.
            if (thisDate.isEqual(priviousDate)) {
                --headerPosition
            } else {
                break
            }
        }

        return headerPosition
    }
}

/** The activity's start: activityDatetime holds the wall-clock time in epoch seconds. */
private fun ActivityEntity.startDateTime(): DateTime? =
    activityDatetime?.let { DateTime(it * 1000, DateTimeZone.UTC) }
