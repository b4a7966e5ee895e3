/*
 * Fills a chart marker for road activities when a point is highlighted. refreshContent takes the
 * ActivityParticipant out of the entry's RangeFilter and hands it to bindChartRow twice, once with
 * the main and once with the second ChartDataType, so each call fills one title/value row. The
 * owner must set environment and languageRepository first; until both are non-null, only the base
 * class refresh runs. The LiveData fields are never observed: each refresh reads only their
 * current value.
 */
package app.logbook.marker

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.api.Environment
import app.api.ResourceProvider
import app.activitydetail.formatMarkerTime
import app.activitydetail.formatPace
import app.activitydetail.formatSpeed
import app.activitydetail.formatSwimPace
import app.activitydetail.speedUnit
import app.device.ui.DepthFormatter
import app.dive.data.ActivityParticipant
import app.model.RangeFilter
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.roundToInt
import model.types.ActivityType
import model.types.ChartDataType
import app.adapter.color
import model.types.LengthUnit

/**
 * The context is force-unwrapped when passed to MarkerView, so passing null throws at
 * construction.
 */
class RoadLogMarkerView(
    context: ViewComponentManager.FragmentContextWrapper?,
) : MarkerView(context!!, R.layout.view_marker_roadlog) {

    var environment: Environment? = null

    var languageRepository: ResourceProvider? = null

    /**
     * These three are read only through .value at refresh time; a null LiveData or value reaches
     * bindChartRow as a null type or activity type.
     */
    var activityType: LiveData<ActivityType?>? = null

    var mainChartDataType: LiveData<ChartDataType>? = null

    var secondChartDataType: LiveData<ChartDataType>? = null

    private val distanceValue: TextView? = findViewById(R.id.tv_distance_value)

    private val mainChartDataTitle: TextView? = findViewById(R.id.tv_main_chart_data_title)
    private val mainChartDataValue: TextView? = findViewById(R.id.tv_main_chart_data_value)
    private val secondChartDataTitle: TextView? = findViewById(R.id.tv_second_chart_data_title)
    private val secondChartDataValue: TextView? = findViewById(R.id.tv_second_chart_data_value)

    private val timeView: TextView? = findViewById(R.id.tv_time)

    override fun refreshContent(e: Entry?, highlights: Highlight?) {
        val environment = environment
        val languageRepository = languageRepository

        // Returning through super still lets the base MarkerView measure and lay out the view, so
        // the rows keep whatever text they had before.
        if (environment == null || languageRepository == null) {
            return super.refreshContent(e, highlights)
        }

        // An entry whose data is not a RangeFilter gives a null filter, so the value rows fall
        // back to null, empty or zero-based text.
        val filter = (e?.data as? RangeFilter)?.filter
        // The track point the entry carries holds no distance, so the distance row shows "-".
        distanceValue?.text = "-"

        // Only the main title is tinted; a missing type or colour falls back to the fixed grey,
        // and the second title's colour is left as it is.
        mainChartDataTitle?.setTextColor(
            mainChartDataType?.value?.color ?: Color.parseColor("#738493")
        )

        bindChartRow(
            environment = environment,
            titleView = mainChartDataTitle,
            valueView = mainChartDataValue,
            filter = filter,
            dataType = mainChartDataType?.value,
            activityType = activityType?.value,
        )

        bindChartRow(
            environment = environment,
            titleView = secondChartDataTitle,
            valueView = secondChartDataValue,
            filter = filter,
            dataType = secondChartDataType?.value,
            activityType = activityType?.value,
        )

        // x is rounded to the nearest whole number before formatting, e.g. 61.6f becomes 62.
        val time = (e?.x ?: 0f).roundToInt()
        timeView?.text = formatMarkerTime(time)
        // This is called after all text is set, because the base MarkerView measures and lays out
        // the view from its current content.
        super.refreshContent(e, highlights)
    }

    fun bindChartRow(
        environment: Environment?,
        titleView: TextView?,
        valueView: TextView?,
        filter: ActivityParticipant?,
        dataType: ChartDataType?,
        activityType: ActivityType?,
    ) {
        // Branch order matters: cadence gets RPM or SPM only for the bike and run types. Cadence
        // with any other activity, like every other non-null type, falls to the else branch and
        // shows the type's displayStringRes through the class's own languageRepository, not a
        // parameter.
        titleView?.text = when {
            dataType == ChartDataType.HR -> "BPM"
            // && binds tighter than ||, so this reads as (CADENCE and BIKE) or (CADENCE and
            // BIKE_INDOOR).
            dataType == ChartDataType.CADENCE && activityType == ActivityType.BIKE || dataType == ChartDataType.CADENCE && activityType == ActivityType.BIKE_INDOOR -> "RPM"
            dataType == ChartDataType.CADENCE && activityType == ActivityType.RUN || dataType == ChartDataType.CADENCE && activityType == ActivityType.RUN_INDOOR -> "SPM"
            dataType == ChartDataType.ALTITUDE -> "ALT"
            dataType == null -> "-"
            else -> languageRepository?.getString(dataType.displayStringRes)
        }

        valueView?.text = when (dataType) {
            ChartDataType.HR -> filter?.heartRate?.toString()
            // One leading colon is removed before parsing, e.g. ":152.5" becomes 152.5f; a missing
            // or unparsable value formats as 0. The unit label is appended only when
            // languageRepository is set.
            ChartDataType.ALTITUDE -> TextUtils.concat(
                DepthFormatter.formatLength(
                    filter?.altitude?.replace("^:".toRegex(), "")?.toFloatOrNull() ?: 0F,
                    environment!!,
                    LengthUnit.FEET,
                ),
                languageRepository?.let { DepthFormatter.lengthUnitLabel(it, environment!!, LengthUnit.FEET) },
            )
            // Like swolf below, cadence is shown as the raw string minus a leading colon, or as
            // empty text when absent.
            ChartDataType.CADENCE -> filter?.cadence?.replace("^:".toRegex(), "") ?: ""
            // Speed is stripped of a leading colon and formatted, and the label from speedUnit is
            // always appended.
            ChartDataType.SPEED -> TextUtils.concat(
                filter?.speed?.replace("^:".toRegex(), "")?.let { formatSpeed(it, environment!!) },
                speedUnit(environment!!),
            )
            // Pace is passed on without stripping. The four swim types use formatSwimPace; every
            // other activity type uses formatPace.
            ChartDataType.PACE -> filter?.pace?.let {
                if (activityType == ActivityType.SWIM || activityType == ActivityType.SWIM_INDOOR || activityType == ActivityType.OPEN_WATER || activityType == ActivityType.POOL) {
                    formatSwimPace(it, environment!!)
                } else {
                    formatPace(it, environment!!)
                }
            }
            ChartDataType.SWOLF -> filter?.swolf?.replace("^:".toRegex(), "") ?: ""
            ChartDataType.STROKES -> filter?.strokes?.toString() ?: ""
            ChartDataType.FREE_DIVE, ChartDataType.SCUBA -> ""
            // A null type shows the default label, paired with the "-" title set above.
            null -> languageRepository?.getString(R.string.lbl_common_default)
            else -> ""
        }
    }
}
