/*
 * Turns the raw fields of an ActivityEntity into display strings. Each function maps a nullable
 * value through let, so a missing value gives null, and so does a string that doesn't parse as a
 * number where parsing is needed. That lets the screen hide the row. Number formats and unit
 * labels come from StatsFormatter and DepthFormatter; only temperature converts units itself.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail

import app.api.Environment
import app.api.ResourceProvider
import app.device.ui.DepthFormatter
import app.dive.entity.ActivityEntity
import dateformats.DateFormats
import format.StatsFormatter
import model.types.ActivityType
import model.types.LengthUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

/**
 * The texts the sport detail screens (run, indoor run, bike, indoor bike, swim, free pool) show for the stored activity row,
 * in the unit system of [Environment]. Each returns null when the row lacks the figure.
 */
object DetailTexts {

    /**
     * measurementUnit 1 selects the imperial system; any other value is treated as metric here.
     */
    private fun imperial(environment: Environment): Boolean = environment.measurementUnit == 1

    /** The name of the activity's sport. */
    fun typeName(activity: ActivityEntity?, languageRepository: ResourceProvider): String? =
        activity?.let { languageRepository.getString(ActivityType.fromServerValue(it.activityType).displayStringRes) }

    /** The start day; activityDatetime holds the wall-clock time in epoch seconds. */
    fun date(activity: ActivityEntity?): String? =
        activity?.activityDatetime?.let { DateTime(it * 1000, DateTimeZone.UTC).toString(DateFormats.shortMonthDayYear) }

    /**
     * Null when there is no activity, no poi or no poi name.
     */
    fun place(activity: ActivityEntity?): String? = activity?.poi?.poiName

    fun duration(seconds: Int?): String? = seconds?.let { StatsFormatter.formatDuration(it) }

    /** A distance in km (mi), or in m (yd) for [LengthUnit.YARD]. */
    fun distance(value: String?, environment: Environment, lengthUnit: LengthUnit): String? =
        value?.toFloatOrNull()?.let {
            // The number and its unit label come from two separate DepthFormatter calls joined by
            // one space; a non-numeric string gives null before either call runs.
            DepthFormatter.formatDistance(it, environment, lengthUnit) + " " + DepthFormatter.lengthUnitLabel(null, environment, lengthUnit)
        }

    /** A pool length in m (yd). */
    fun poolLength(value: Int?, environment: Environment): String? =
        value?.let { DepthFormatter.formatLengthLabel(it.toFloat(), environment, LengthUnit.YARD) }

    /**
     * Unlike distance, the string goes to the formatter unparsed, so only null gives null here.
     */
    fun speed(value: String?, environment: Environment): String? =
        value?.let { StatsFormatter.formatSpeed(it, environment) + " " + StatsFormatter.speedUnit(environment) }

    /**
     * swim selects the swim pace format and unit; otherwise the running pace ones are used.
     */
    fun pace(value: String?, environment: Environment, swim: Boolean): String? = value?.let {
        if (swim) StatsFormatter.formatSwimPace(it, environment) + " " + StatsFormatter.swimPaceUnit(environment)
        else StatsFormatter.formatPace(it, environment) + " " + StatsFormatter.paceUnit(environment)
    }

    /** An altitude difference in m (ft). */
    fun elevation(value: String?, environment: Environment): String? =
        value?.toFloatOrNull()?.let { DepthFormatter.formatLengthLabel(it, environment, LengthUnit.FEET) }

    fun heartRate(value: Int?): String? = value?.let { "$it bpm" }

    /**
     * The raw string is shown as it is, without parsing.
     */
    fun cadence(value: String?): String? = value?.let { "$it rpm" }

    fun calories(value: Int?): String? = value?.let { "$it kcal" }

    /** A temperature stored in °C, shown in °F with the imperial unit system. */
    fun temperature(value: String?, environment: Environment): String? = value?.toFloatOrNull()?.let {
        // Converts as C*9/5+32 and rounds to whole degrees: 20.5 °C gives 68.9, shown as "69 °F".
        // Locale.US keeps the decimal format the same in every device locale.
        if (imperial(environment)) String.format(Locale.US, "%.0f °F", it * 9f / 5f + 32f)
        else String.format(Locale.US, "%.0f °C", it)
    }

    /** The recording device: brand and model. */
    fun device(activity: ActivityEntity?): String? =
        activity?.let { listOfNotNull(it.deviceBrand, it.deviceModel).joinToString(" ").ifBlank { null } }
}
