/*
 * Fills a chart highlight popup with a distance, a title and value for the selected chart data
 * type, and an elapsed time. The entry's data is expected to be a RangeFilter whose filter carries
 * per-point readings, mostly as strings that may start with a colon. The environment and resource
 * provider must be set through their setters before a highlight arrives. The main data type and
 * activity type are also set from outside and choose the labels and formatting. Every path ends in
 * the base refreshContent.
 */
package app.logbook.marker

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import app.api.Environment
import app.api.ResourceProvider
import app.activitydetail.formatPace
import app.activitydetail.formatSpeed
import app.activitydetail.formatSwimPace
import app.activitydetail.speedUnit
import app.adapter.color
import app.background.ConnectionSpecUtils
import app.binding.TextBindingAdapter
import app.device.ui.DepthFormatter
import app.model.RangeFilter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import kotlin.math.roundToInt
import model.types.ActivityType
import model.types.ChartDataType
import model.types.LengthUnit

class ChartMarker(context: Context) : MarkerView(context, R.layout.view_marker_all_data) {
    val distanceValueView: TextView?
    val mainChartTitleView: TextView?
    val mainChartValueView: TextView?
    val timeView: TextView?
    private var environment: Environment? = null
    private var languageRepository: ResourceProvider? = null

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Without both dependencies the text views are left as they were, still showing the
        // previous highlight's values.
        environment ?: return super.refreshContent(e, highlight)
        languageRepository ?: return super.refreshContent(e, highlight)

        val filterParam = (e?.data as? RangeFilter)?.filter
        // Only one leading colon is stripped; for example ":12.5" becomes "12.5", and a missing
        // payload or field yields "-".
        val distance = filterParam?.distance
            ?.replace(Regex("^:"), "") ?: "-"

        // Reads the activityType property, not the local declared below; with no activity type
        // set, distances use feet as the imperial unit.
        val lengthUnit = activityType?.imperialLengthType ?: LengthUnit.FEET
        distanceValueView?.text = DepthFormatter.formatDistance(
            ConnectionSpecUtils.parseFloat(distance),
            environment!!,
            lengthUnit
        )

        mainChartTitleView?.setTextColor(mainChartDataType?.color ?: Color.parseColor("#738493"))
        val dataType = mainChartDataType
        // Local copies let the null check below smart-cast dataType for displayStringRes.
        val activityType = activityType

        if ((dataType == ChartDataType.HR)) {
            mainChartTitleView?.text = "BPM"
        } else if ((dataType == ChartDataType.CADENCE && activityType == ActivityType.BIKE) || (dataType == ChartDataType.CADENCE && activityType == ActivityType.BIKE_INDOOR)) {
            mainChartTitleView?.text = "RPM"
        } else if ((dataType == ChartDataType.CADENCE && activityType == ActivityType.RUN) || (dataType == ChartDataType.CADENCE && activityType == ActivityType.RUN_INDOOR)) {
            mainChartTitleView?.text = "SPM"
        } else if (dataType == ChartDataType.ALTITUDE) {
            mainChartTitleView?.text = "ALT"
        } else if (dataType != null) {
            mainChartTitleView?.text = languageRepository?.getString(dataType.displayStringRes)
        } else {
            mainChartTitleView?.text = "-"
        }

        // Chart types without a branch (header, raw log and track types) show a blank value.
        mainChartValueView?.text = when (dataType) {
            ChartDataType.HR -> {
                filterParam?.heartRate?.toString()
            }

            ChartDataType.PACE -> {
                // All four swim-related activity types use the swim pace format; every other type,
                // including null, uses the general pace format.
                if (activityType == ActivityType.SWIM || activityType == ActivityType.SWIM_INDOOR || activityType == ActivityType.OPEN_WATER || activityType == ActivityType.POOL) {
                    filterParam?.pace?.let {
                        formatSwimPace(it,environment!!)
                    }
                } else {
                    filterParam?.pace?.let {
                        formatPace(
                            it,
                            environment!!
                        )
                    }
                }
            }

            ChartDataType.SPEED -> {
                val speedTxt = filterParam?.speed
                    ?.replace(Regex("^:"), "")
                val ttl = TextUtils.concat(
                    speedTxt?.let {
                        formatSpeed(
                            it,
                            environment!!
                        )
                    },
                    speedUnit(environment!!)
                )
                ttl
            }

            ChartDataType.CADENCE -> {
                filterParam?.cadence
                    ?.replace(Regex("^:"), "") ?: ""
            }

            ChartDataType.STROKES -> {
                filterParam?.strokes?.toString() ?: ""
            }

            ChartDataType.SWOLF -> {
                filterParam?.swolf
                    ?.replace(Regex("^:"), "") ?: ""
            }

            ChartDataType.ALTITUDE -> {
                val itemDouble = filterParam?.altitude
                    ?.replace(Regex("^:"), "")
                    ?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f

                // A missing altitude becomes 0f, so the marker shows a zero altitude rather than a
                // blank; the imperial unit is fixed to feet here regardless of activity type.
                TextUtils.concat(
                    DepthFormatter.formatLength(
                        itemDouble,
                        environment!!, LengthUnit.FEET
                    ), languageRepository?.let {
                        DepthFormatter.lengthUnitLabel(
                            it, environment!!, LengthUnit.FEET
                        )
                    })
            }

            // Dive data types show an empty value, the same as types that reach the else branch.
            ChartDataType.FREE_DIVE, ChartDataType.SCUBA -> {
                ""
            }

            null -> {
                languageRepository?.getString(R.string.lbl_common_default)
            }

            else -> ""
        }
        // The entry's x is passed on as a duration after rounding; for example 89.6 becomes 90,
        // and a null entry gives 0.
        val date = (e?.x ?: 0f).roundToInt()
        timeView?.text = TextBindingAdapter.formatDuration(date)
        // Called last because the base refresh measures and lays out the marker with the texts
        // just set.
        super.refreshContent(e, highlight)
    }

    /**
     * findViewById returns null when the layout lacks an id, hence the nullable view fields.
     */
    init { distanceValueView = findViewById(R.id.tv_distance_value)
        mainChartTitleView = findViewById(R.id.tv_main_chart_data_title)
        mainChartValueView = findViewById(R.id.tv_main_chart_data_value)
        timeView = findViewById(R.id.tv_time)
    }

    fun getEnvironment(): Environment? = environment
    fun getLanguageRepository(): ResourceProvider? = languageRepository
    fun getMainChartDataType(): ChartDataType? = mainChartDataType
    fun getActivityType(): ActivityType? = activityType

    /**
     * setEnvironment and setLanguageRepository must both receive non-null values before
     * refreshContent fills any view.
     */
    fun setEnvironment(environment: Environment?) { this.environment = environment }
    fun setLanguageRepository(languageRepository: ResourceProvider?) { this.languageRepository = languageRepository }
    fun setMainChartDataType(mainChartDataType: ChartDataType?) { this.mainChartDataType = mainChartDataType }
    fun setActivityType(activityType: ActivityType?) { this.activityType = activityType }

    private var mainChartDataType: ChartDataType? = null
    private var activityType: ActivityType? = null
}
