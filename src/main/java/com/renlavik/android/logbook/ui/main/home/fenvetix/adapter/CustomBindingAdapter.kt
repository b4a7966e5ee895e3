/*
 * Data-binding adapters that turn model values into text, icons, images and sizes on views. The
 * binding library calls each one by the attribute names in its annotation. Some names, such as
 * app:srcCompat and showDuration, belong to more than one overload, and the library picks among
 * them by attribute set and value type. The object keeps no state apart from the note line limit.
 * Many adapters return early on null, so the view keeps whatever it showed before.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart
import com.renlavik.android.logbook.ui.main.home.feed.customview.ExpandableTextView
import com.renlavik.android.logbook.util.datetime.SKELETION_DAY_MONTH_AT_HHmm
import com.renlavik.android.logbook.util.datetime.SKELETION_DAY_MONTH_YEAR
import com.renlavik.android.logbook.util.datetime.SKELETION_WEEK_AT_HHmm_EN
import com.renlavik.android.logbook.util.datetime.getDiveDurationHMString
import com.renlavik.android.logbook.util.datetime.getDiveDurationString
import com.renlavik.android.logbook.util.datetime.getEndDatetime
import com.renlavik.android.logbook.util.datetime.getLocalePattern
import com.renlavik.android.logbook.util.datetime.getStartDatetime
import com.renlavik.android.logbook.util.datetime.getTimeFormatDateRange
import com.renlavik.android.logbook.util.extentions.toFormatDateTimeSting
import com.renlavik.android.logbook.util.text.LocaleUtils
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

object CustomBindingAdapter {

    // Notes are cut to this many lines until expanded
    private const val MAX_NOTE_LINE = 9

    @JvmStatic
    @BindingAdapter("showDate")
    fun setDate(textView: TextView, timeInMillis: Long) {
        // The pattern is fixed as year/month/day, so the order of the parts doesn't follow the
        // device locale.
        textView.text = timeInMillis.toFormatDateTimeSting("yyyy/MM/dd")
    }

    @JvmStatic
    @BindingAdapter("showRangeTimeStart", "showRangeTimeEnd")
    fun setRangeTime(textView: TextView, timeInMillisStart: Long, timeInMillisEnd: Long) {
        textView.text = getTimeFormatDateRange(textView.context, timeInMillisStart, timeInMillisEnd)
    }

    /**
     * This overload needs all three attributes. It joins the start time and the end time, worked
     * out from the start value plus the duration, with a hyphen, both in the given time zone.
     */
    @JvmStatic
    @BindingAdapter("diveDataTime", "diveDuration","timeZone")
    fun setRangeTime(textView: TextView, diveDateTime:Long, diveDuration: Int,timeZone: Int) {
        textView.text = diveDateTime.getStartDatetime(timeZone)+"-"+ diveDateTime.getEndDatetime(diveDuration,timeZone)
    }

    @JvmStatic
    @BindingAdapter("showDuration")
    fun setDuration(textView: TextView, timeInMillis: Long) {
        // Whole minutes are taken by truncation, so 90,000 ms shows as 1 minute and anything under
        // 60,000 ms shows as 0.
        textView.text = "${TimeUnit.MILLISECONDS.toMinutes(timeInMillis)} ${
            textView.context.getString(
                R.string.lbl_time_unit_min
            )
        }"
    }

    /**
     * This shares showDuration with the Long overload and is chosen when checkIsFreeDive is also
     * bound and the value is an Int; the formatting of free and non-free dives is left to
     * getDiveDurationString.
     */
    @JvmStatic
    @BindingAdapter("showDuration", "checkIsFreeDive")
    fun setDuration(textView: TextView, timeInMillis: Int, isFreeDive: Boolean) {
        textView.text = timeInMillis.getDiveDurationString(isFreeDive)
    }

    @JvmStatic
    @BindingAdapter("showDurationHM", "checkIsFreeDive")
    fun setDurationHM(textView: TextView, timeInMillis: Int, isFreeDive: Boolean) {
        textView.text = timeInMillis.getDiveDurationHMString(isFreeDive)
    }

    @JvmStatic
    @BindingAdapter("showMaxDepth")
    fun setMaxDepth(textView: TextView, maxDepth: String) {
        // The depth string is shown as given, followed by a space and the localized meter
        // abbreviation; it is not parsed or rounded.
        textView.text = "$maxDepth ${textView.context.getString(R.string.lbl_length_unit_meter_abbr)}"
    }

    @JvmStatic
    @BindingAdapter("showWeatherType")
    fun setWeatherType(imageView: ImageView, weatherType: WeatherType?) {
        // A null type leaves the icon the view already has.
        weatherType?.let {
            imageView.setImageResource(it.displayDrawableRes)
        }
    }

    /**
     * This adapter and the next two only set text for a non-null value, with the label supplied by
     * the value itself from the view's context.
     */
    @JvmStatic
    @BindingAdapter("showWaveType")
    fun setWaveType(textView: TextView, waveType: WaveType?) {
        waveType?.let {
            textView.text = it.getDisplayString(textView.context)
        }
    }

    @JvmStatic
    @BindingAdapter("showCurrentType")
    fun setCurrentType(textView: TextView, currentType: CurrentType?) {
        currentType?.let {
            textView.text = it.getDisplayString(textView.context)
        }
    }

    @JvmStatic
    @BindingAdapter("showVisibilityType")
    fun setVisibilityType(textView: TextView, visibility: Visibility?) {
        visibility?.let {
            textView.text = it.getDisplayString(textView.context)
        }
    }

    @JvmStatic
    @BindingAdapter("showMaxLinesText", "showMoreTextListener")
    fun setMaxLinesTextAndListener(textView: TextView, notes: String?, showMoreTextListener: (Boolean) -> Unit) {
        // Null notes keep the current text, but the layout callback below still runs on it.
        notes?.let {
            textView.text = notes
        }
        // The listener is told whether the text is longer than the limit, so a "more" control can
        // be shown. The line count is read once the view has been laid out with the text.
        textView.doOnLayout {
            // doOnLayout runs at once if the view is already laid out, otherwise after its next
            // layout. For example, 12 lines gives the listener true and caps the view at 9 lines;
            // 4 lines gives false and sets maxLines to 4.
            showMoreTextListener(textView.lineCount > MAX_NOTE_LINE)
            textView.maxLines =
                if (textView.lineCount > MAX_NOTE_LINE)
                    MAX_NOTE_LINE
                else textView.lineCount
        }
    }


    @JvmStatic
    @BindingAdapter("showMedia")
    fun setMedia(imageView: ImageView, mediaResponse: MediaEntity?) {
        // Glide loads the media path into the view; null media leaves the current image.
        mediaResponse?.let {
            Glide.with(imageView.context)
                .load(mediaResponse._mediaPath)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("app:srcCompat")
    fun setSrcCompact(imageView: ImageView, poiResponse: PoiEntity?) {
        // Unlike most adapters here, null changes the image: a chosen place shows the cancel icon
        // and no place shows the search icon.
        imageView.setImageResource(
            if (poiResponse != null) {
                R.drawable.ic_cancel_onlight
            } else {
                R.drawable.ic_search
            }
        )
    }

    @JvmStatic
    @BindingAdapter("app:srcCompat")
    fun setSrcCompact(imageView: ImageView, fenveTix: FenvetixEntity?) {
        // The entity's likeActive flag picks the active or inactive like icon; a null entity
        // leaves the view unchanged.
        fenveTix?.let {
            imageView.setImageResource(
                if (it.likeActive) {
                    R.drawable.ic_like_active
                } else {
                    R.drawable.ic_like_inactive
                }
            )
        }
    }

    @JvmStatic
    @BindingAdapter("privacy")
    fun setPrivacySrcCompact(imageView: ImageView, fenveTix: FenvetixEntity?) {
        // The entity's isPublic flag picks the earth icon or the lock icon.
        fenveTix?.let {
            imageView.setImageResource(
                if (it.isPublic) {
                    R.drawable.ic_s_earth
                } else {
                    R.drawable.ic_s_locked
                }
            )
        }
    }

    @BindingAdapter("showPhotoItem")
    @JvmStatic
    fun setPhotoItem(imageView: ImageView, photoItem: PhotoItem?) {
        // Media items load their path with Glide and the add footer shows a plus icon; null or any
        // other item leaves the view as it was.
        when (photoItem) {
            is PhotoItem.MediaItem -> {
                Glide.with(imageView.context)
                    .load(photoItem.mediaResponse._mediaPath)
                    .into(imageView)
            }
            is PhotoItem.FooterAdd -> {
                imageView.setImageResource(R.drawable.ic_plus_on_dark)
            }
            else -> Unit
        }
    }

    @JvmStatic
    @BindingAdapter("app:srcCompat", "showCalendarMode", "hasSelected")
    fun setCalendarIcon(imageButton: ImageButton, onStartEdit: Boolean?, isCalendarMode: Boolean?, hasSelected: List<String>?) {
        // Nothing changes until both flags are bound. In edit mode the trash icon is shown, tinted
        // gray_8e when the selection is null or empty and untinted otherwise. Outside edit mode
        // the tint is cleared and the calendar icon shows its active or plain form.
        if (onStartEdit != null && isCalendarMode != null) {
            imageButton.setImageResource(
                if (onStartEdit) {
                    // The tint is applied while the argument is worked out, so it is in place
                    // before setImageResource runs. For example, edit mode with an empty list
                    // gives a gray trash icon.
                    if ((hasSelected ?: emptyList()).isNotEmpty()) {
                        imageButton.clearColorFilter()
                    } else {
                        imageButton.setColorFilter(
                            ContextCompat.getColor(imageButton.context, R.color.gray_8e)
                        )
                    }
                    R.drawable.ic_trash
                } else {
                    if (isCalendarMode) {
                        imageButton.clearColorFilter()
                        R.drawable.ic_calendar_active
                    } else {
                        imageButton.clearColorFilter()
                        R.drawable.ic_calendar
                    }
                }
            )
        }
    }

    @JvmStatic
    @BindingAdapter("app:srcCompat", "hasSelected")
    fun setAddDeviceIcon(imageButton: ImageButton, onStartEdit: Boolean?, hasSelected: List<String>?) {
        // This follows the same pattern as the calendar icon: in edit mode it shows the share
        // icon, grayed when nothing is selected, and otherwise the plus icon with no tint.
        if (onStartEdit != null) {
            imageButton.setImageResource(
                if (onStartEdit) {
                    if ((hasSelected ?: emptyList()).isNotEmpty()) {
                        imageButton.clearColorFilter()
                    } else {
                        imageButton.setColorFilter(
                            ContextCompat.getColor(imageButton.context, R.color.gray_8e)
                        )
                    }
                    R.drawable.ic_share
                } else {
                    imageButton.clearColorFilter()
                    R.drawable.ic_plus
                }
            )
        }
    }

    @JvmStatic
    @BindingAdapter("showPrivacyType")
    fun setPrivacyType(textView: TextView, privacyType: PrivacyType?) {
        // A null privacy type leaves the label as it was.
        privacyType?.let {
            textView.text = it.getDisplayString(textView.context)
        }
    }

    @JvmStatic
    @BindingAdapter("showCalendarDate")
    fun setCalendarDate(textView: TextView, calendarDay: CalendarDay?) {
        // The fields are turned into a yyyy-MM-dd string, with a leading 0 added to any one-digit
        // month or day, then parsed back into a date. The text is the full month name in the
        // default locale from %tB, a comma with no space, and the year.
        calendarDay?.let { calendarDay ->
            val date = SimpleDateFormat("yyyy-MM-dd")
                .parse(
                    "${calendarDay.year}-${if (calendarDay.month.toString().length<2) 0 else ""}${calendarDay.month}-${if (calendarDay.day.toString().length<2) 0 else ""}${calendarDay.day}")
            textView.text = "${String.format(Locale.getDefault(), "%tB",date.time)},${calendarDay.year}"
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_height")
    fun setDiveLineChatHeight(diveLineChart: DiveLineChart, height: Float) {
        // The float height is truncated to whole pixels. The chart must already have layout
        // params, since they are changed in place and set again so that a new layout is requested.
        diveLineChart.layoutParams = diveLineChart.layoutParams.apply {
            this.height = height.toInt()
        }
    }

    @JvmStatic
    @BindingAdapter("diveTitle")
    fun setDiveTitle(textView: TextView, isFreeDive: Boolean?) {
        // A null flag counts as not free dive and gives the scuba label.
        textView.text = textView.context.getString((when (isFreeDive ?: false) {
            true -> R.string.lbl_common_dive_type_free_dive
            else -> R.string.lbl_common_dive_type_scuba
        }))
    }

    @JvmStatic
    @BindingAdapter("diveType", "poi")
    fun setFeedUserBarDiveInfo(textView: TextView, diveType: String?, poiEntity: PoiEntity?) {

        // With a place the text reads "type @ name,country", where the country name comes from the
        // code and an empty code is used when the code is null. Without a place only the dive type
        // is shown.
        textView.text = poiEntity?.let {
            "${diveType} @ ${it._poiName},${LocaleUtils.getCountryName(it._countryCode ?: "")}"
        } ?: diveType
    }

    @JvmStatic
    @BindingAdapter(value = ["feedDate", "commentDate", "timeZone"], requireAll = false)
    fun setFeedDate(textView: TextView, diveDatetime: Long?, createDateTime: Float?, timeZone: Int?) {
        // createDate holds the current time, and the difference from the post time sets the label.
        val createDate = System.currentTimeMillis()
        // Incoming dates are in seconds
        val postDate = when {
            diveDatetime != null -> diveDatetime * 1000
            createDateTime != null -> (createDateTime * 1000).toLong()
            else -> null
        } ?: 0
        val dateDiff = createDate - postDate

        // The buckets run from now, to minutes, hours, yesterday, weekday, day-month and then
        // day-month-year. For example, 90 minutes ago gives a difference of 5,400,000 ms, which is
        // at least an hour but under a day, so it uses the hour plural with a count of 1. A future
        // time gives a negative difference and shows as now.
        textView.text = when {
            dateDiff < 1.minutes.inWholeMilliseconds -> {
                textView.context.getString(R.string.lbl_common_date_now)
            }
            dateDiff < 1.hours.inWholeMilliseconds -> {
                textView.context.resources.getQuantityString(
                    R.plurals.lbl_common_date_minutes,
                    TimeUnit.MILLISECONDS.toMinutes(dateDiff).toInt(),
                    TimeUnit.MILLISECONDS.toMinutes(dateDiff)
                )
            }
            dateDiff < 1.days.inWholeMilliseconds -> {
                textView.context.resources.getQuantityString(
                    R.plurals.lbl_common_date_hour,
                    TimeUnit.MILLISECONDS.toHours(dateDiff).toInt(),
                    TimeUnit.MILLISECONDS.toHours(dateDiff)
                )
            }
            // The branches from here on pass the raw seconds value, not the millisecond value, to
            // getStartDatetime, together with the time zone and a skeleton for each range.
            dateDiff < 2.days.inWholeMilliseconds -> {
                "${textView.context.resources
                    .getString(R.string.lbl_common_date_yesterday)} ${getLocalePattern(
                    "at", "")} ${(diveDatetime
                    ?: (createDateTime?.toLong())).getStartDatetime(timeZone)}"
            }
            dateDiff < 7.days.inWholeMilliseconds -> {
                if (diveDatetime == null) createDateTime?.toLong().getStartDatetime(timeZone, SKELETION_WEEK_AT_HHmm_EN)
                else diveDatetime.getStartDatetime(timeZone, SKELETION_WEEK_AT_HHmm_EN)
            }
            dateDiff < 364.days.inWholeMilliseconds -> {
                if (diveDatetime == null) createDateTime?.toLong().getStartDatetime(timeZone, SKELETION_DAY_MONTH_AT_HHmm)
                else diveDatetime.getStartDatetime(timeZone, SKELETION_DAY_MONTH_AT_HHmm)
            }
            else -> {
                if (diveDatetime == null) createDateTime?.toLong().getStartDatetime(timeZone, SKELETION_DAY_MONTH_YEAR)
                else diveDatetime.getStartDatetime(timeZone, SKELETION_DAY_MONTH_YEAR)
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["likeCount", "commentCount"], requireAll = false)
    fun setFeedLikeComment(textView: TextView, likeCount: Long?, commentCount: Long?) {
        // A like count wins over a comment count, and the presence of likeCount also chooses which
        // plural to use.
        val count = likeCount ?: commentCount ?: 0

        fun formatCount(quotient: Int, pattern: String): String {
            // Multiplying by 10 before the integer division keeps one truncated decimal. For
            // example, 1530 gives 15300/1000 = 15, then 1.5, so "1.5k"; 2000 gives 2.0, which ends
            // in '0' and so shows as "2k".
            val division = (count * 10 / quotient)
                .div(10.0f)
            return "${if(division.toString().lastOrNull() != '0') division else division.toInt()}$pattern"
        }
        textView.text = textView.context.resources.getQuantityString(
            if (likeCount != null) R.plurals.lbl_common_like else R.plurals.lbl_common_comment,
            count.toInt(),
            when {
                count < 1000 -> count.toString()
                // Counts of a million or more use "M+"; for example, 2,500,000 becomes "2.5M+".
                count < 1000000 -> formatCount(1000, "k")
                else -> formatCount(1000000, "M+")

            }
        )
        // A zero count, including the case where neither count is bound, hides the label.
        textView.isVisible = count != 0L
    }

    @JvmStatic
    @BindingAdapter("expandContent")
    fun setExpandContent(expandableTextView: ExpandableTextView, content: String?) {
        // Null content is shown as an empty string.
        expandableTextView.content = content ?: ""
    }
}
