/*
 * Turns a stored activity into display data for its detail and feed views: map pins and a Mapbox
 * static map URL, chart points from the track and the dive profile, three summary statistic views,
 * and lap list rows. createMarkers supplies the default pins and map centre for buildStaticMapUrl.
 * bindStatisticsItems picks one private binder by activity type, and buildLapEntries calls
 * formatLapDistance and formatLapValue for each lap. The functions keep no state of their own.
 * They read only the activity and the Environment, and an Environment.measurementUnit of 1
 * switches the hard-coded yd/s and °F labels and the lap distance path.
 */
package app.device.ui

import android.net.Uri
import app.activitydetail.formatTemperature
import app.api.Environment
import app.api.ResourceProvider
import app.background.ConnectionSpecUtils
import app.dive.data.ActivityEquipment
import app.dive.data.HeartRateZone
import app.dive.data.LapRecord
import app.dive.entity.ActivityEntity
import app.model.LapItem
import app.model.LocationMarker
import app.model.RangeFilter
import com.github.mikephil.charting.data.Entry
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation
import com.mapbox.api.staticmap.v1.models.StaticPolylineAnnotation
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import com.mapbox.geojson.Point
import format.StatsFormatter
import model.types.ActivitySource
import model.types.ActivityType
import model.types.AttentionType
import model.types.ChartDataType
import model.types.LapMetric
import model.types.LapMode
import model.types.LengthUnit

/**
 * Collects up to five pins, in this order: spot, entry, exit, start, end. The order matters
 * because buildStaticMapUrl centres the map on the first pin by default. A null receiver yields an
 * empty list.
 */
internal fun ActivityEntity?.createMarkers(): ArrayList<LocationMarker> {
    val activity = this
    val markers = ArrayList<LocationMarker>()

    val pelsaLin = activity?.poi?.gpsLocation
    val pelsaLinLat = pelsaLin?.latitude
    val pelsaLinLng = pelsaLin?.longitude
    // A pin is skipped if either coordinate is null or if both are exactly 0.0. A point such as
    // (0.0, 12.5) is still kept.
    if (pelsaLinLng != null && pelsaLinLat != null && !(pelsaLinLng == 0.0 && pelsaLinLat == 0.0)) {
        // Point.fromLngLat takes longitude first, so the arguments are given in the reverse of the
        // order they were read above.
        val position = Point.fromLngLat(pelsaLinLng, pelsaLinLat)
        markers.add(LocationMarker("pelsaLin", position, "https://assets.example/app-material/ic_pin_divespot.png"))
    }

    val diveEntry = activity?.entryPosition
    val diveEntryLat = diveEntry?.latitude
    val diveEntryLng = diveEntry?.longitude
    if (diveEntryLng != null && diveEntryLat != null && !(diveEntryLng == 0.0 && diveEntryLat == 0.0)) {
        val position = Point.fromLngLat(diveEntryLng, diveEntryLat)
        markers.add(LocationMarker("diveEntry", position, "https://assets.example/app-material/ic_pin_divein.png"))
    }

    val diveExit = activity?.exitPosition
    val diveExitLat = diveExit?.latitude
    val diveExitLng = diveExit?.longitude
    if (diveExitLng != null && diveExitLat != null && !(diveExitLng == 0.0 && diveExitLat == 0.0)) {
        val position = Point.fromLngLat(diveExitLng, diveExitLat)
        markers.add(LocationMarker("diveExit", position, "https://assets.example/app-material/ic_pin_diveout.png"))
    }

    val startPosition = activity?.startPosition
    val startPositionLat = startPosition?.latitude
    val startPositionLng = startPosition?.longitude
    if (startPositionLat != null && startPositionLng != null && !(startPositionLat == 0.0 && startPositionLng == 0.0)) {
        val position = Point.fromLngLat(startPositionLng, startPositionLat)
        markers.add(LocationMarker("startPosition", position, "https://assets.example/app-material/ic_dot_start.png"))
    }

    val stopPosition = activity?.endPosition
    val stopPositionLat = stopPosition?.latitude
    val stopPositionLng = stopPosition?.longitude
    if (stopPositionLat != null && stopPositionLng != null && !(stopPositionLat == 0.0 && stopPositionLng == 0.0)) {
        val position = Point.fromLngLat(stopPositionLng, stopPositionLat)
        markers.add(LocationMarker("endPosition", position, "https://assets.example/app-material/ic_dot_stop.png"))
    }

    return markers
}

/**
 * Builds a static map image URL. The pins default to createMarkers() of the receiver, or none when
 * it is null, and the centre defaults to the first pin's location. The track is drawn when the
 * activity has a non-blank polyline, and the URL is then re-encoded segment by segment.
 */
internal fun ActivityEntity?.buildStaticMapUrl(

    environment: Environment,
    markers: List<LocationMarker> = if (this != null) createMarkers() else emptyList(),
    centerPosition: Point? = markers.getOrNull(0)?.location,
    source: ActivitySource = ActivitySource.ACTIVITY_DETAIL,
): String {
    val activity = this
    val type = source
    val builder = MapboxStaticMap.builder().apply {
        accessToken(environment.mapboxAccessToken)
        user("sample-user")
        styleId("YOUR_STYLE_ID")
        logo(false)
        retina(true)
        // ACTIVITY_DETAIL gives 360x160 and FEED or SHARE give 360x360. Any other source sets no
        // size, so the builder's own default applies.
        if (type == ActivitySource.ACTIVITY_DETAIL) {
            width(360); height(160)
        } else if (type == ActivitySource.FEED || type == ActivitySource.SHARE) {
            width(360); height(360)
        }

        // Each pin becomes one marker annotation, with its address as the icon URL, and the input
        // order is kept.
        val list = ArrayList(markers.map { marker ->
            StaticMarkerAnnotation.builder().apply {
                iconUrl(marker.address); lnglat(marker.location)
            }.build()
        })
        staticMarkerAnnotations(list)
        val pathJson = activity?.mapboxPolyline
        // The polyline string is passed to Mapbox as is and drawn 4 wide in a fixed blue.
        if (!pathJson.isNullOrBlank()) {
            staticPolylineAnnotations(listOf(StaticPolylineAnnotation.builder().strokeWidth(4.0).strokeColor("458bc3").polyline(pathJson).build()))
        }
        // A fixed camera at zoom 14 is used only when both a track and a centre exist. With no
        // pins, centerPosition defaults to null, so a track alone still gets an auto-fitted
        // camera.
        if (pathJson.isNullOrBlank() || centerPosition == null) {
            cameraAuto(true)
        } else {
            cameraPoint(centerPosition); cameraZoom(14.0)
        }
    }
    // This is the URL as the Mapbox builder produced it, and it is returned unchanged if the
    // rebuild below throws.
    val url = builder.build().url().toString()
    return try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        val pathSegments = uri.pathSegments
        val query = uri.encodedQuery
        // The URL is rebuilt from scheme, host and encoded query. Uri.pathSegments are decoded, so
        // each one must be encoded again when it is appended.
        val safeUrl = Uri.Builder().scheme(scheme).authority(host).encodedQuery(query)
        pathSegments.forEach { segment ->
            var cleanSegment = segment
            if (cleanSegment.startsWith("path-") && cleanSegment.startsWith("url-")) {
                val parts = cleanSegment.split(",").sortedBy { it }
                cleanSegment = parts.reduce { acc, s -> acc + (if (acc.isBlank()) "" else ",") + s }
            }
            // Uri.encode leaves '@', ':' and ',' unencoded in each segment, along with its default
            // unreserved characters, and percent-encodes everything else.
            safeUrl.appendEncodedPath(Uri.encode(cleanSegment, "@:,"))
        }
        safeUrl.build().toString()
    } catch (_: Exception) {
        url
    }
}

/** The same entries, for callers that pass the activity as an argument. */
@JvmName("buildChartEntriesOf")
internal fun buildChartEntries(activity: ActivityEntity, dataType: ChartDataType?): List<Entry> = activity.buildChartEntries(dataType)

/**
 * Makes one chart point per track sample, in track order. The x value is the sample time, or 0
 * when it is missing, and the y value is the field chosen by dataType. A null or unlisted
 * dataType, or a missing field, gives y = 0. Each Entry carries a RangeFilter that wraps the
 * source sample, so chart callbacks can reach it.
 */
internal fun ActivityEntity.buildChartEntries(dataType: ChartDataType?): List<Entry> {
    // A null track yields an empty chart.
    val splits = tracks ?: emptyList()
    // The number of entries matches the number of track samples, and nothing is filtered or
    // sorted.
    val entries = ArrayList<Entry>()
    splits.forEachIndexed { _, entry ->
        val x = entry.time?.toFloat() ?: 0f
        // text values may start with a colon, which is dropped before parsing
        val y = when (dataType) {
            ChartDataType.HR -> entry.heartRate?.toFloat() ?: 0f
            ChartDataType.SPEED -> entry.speed?.let { ConnectionSpecUtils.parseFloat(Regex("^:").replace(it, "")) } ?: 0f
            ChartDataType.PACE -> entry.pace?.let { ConnectionSpecUtils.parseFloat(Regex("^:").replace(it, "")) } ?: 0f
            ChartDataType.CADENCE -> entry.cadence?.let { ConnectionSpecUtils.parseFloat(Regex("^:").replace(it, "")) } ?: 0f
            ChartDataType.ALTITUDE -> entry.altitude?.let { ConnectionSpecUtils.parseFloat(Regex("^:").replace(it, "")) } ?: 0f
            ChartDataType.STROKES -> entry.strokes?.toFloat() ?: 0f
            ChartDataType.SWOLF -> entry.swolf?.let { ConnectionSpecUtils.parseFloat(Regex("^:").replace(it, "")) } ?: 0f
            else -> 0f
        }
        entries.add(
            Entry(
                x,
                y,
                RangeFilter(null, null, null, null, null, entry, 0),
            ),
        )
    }
    // For pace, zero values are moved above the largest value. For example, paces 300, 0 and 280
    // give max 300, so the 0 is plotted at 310. If every pace is 0, maxY stays 0 and each point
    // becomes 10.
    if (dataType == ChartDataType.PACE) {
        var maxY = 0f
        entries.forEach { if (it.y > maxY) maxY = it.y }
        val yValue = maxY + 10f
        val adjustedEntries = ArrayList<Entry>()
        entries.forEach { entry ->
            val adjustedEntry = if (entry.y == 0f) {
                Entry(entry.x, yValue, entry.data)
            } else {
                entry
            }
            adjustedEntries.add(adjustedEntry)
        }
        return adjustedEntries
    }
    return entries
}

/**
 * Fills the title, value and unit of three optional statistic views according to the server
 * activity type. Null views are skipped by each binder. Types not listed return early and leave
 * the views as they were.
 */
internal fun ActivityEntity.bindStatisticsItems(

    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val activity = this
    val type = ActivityType.fromServerValue(activity.activityType)
    when (type) {
        ActivityType.SWIM,
        ActivityType.SWIM_INDOOR,
        ActivityType.OPEN_WATER,
        ActivityType.POOL,
        -> bindSwimStatistics(
            activity = activity,
            topItem = topItem,
            bottomLeftItem = bottomLeftItem,
            bottomRightItem = bottomRightItem,
            environment = environment,
            languageRepository = languageRepository,
        )

        ActivityType.FREE_POOL ->
            bindFreePoolStatistics(
                activity = activity,
                topItem = topItem,
                bottomLeftItem = bottomLeftItem,
                bottomRightItem = bottomRightItem,
                environment = environment,
                languageRepository = languageRepository,
            )

        ActivityType.FREE_DIVE,
        ActivityType.SCUBA,
        ActivityType.GAUGE,
        -> bindDiveStatistics(
            activity = activity,
            topItem = topItem,
            bottomLeftItem = bottomLeftItem,
            bottomRightItem = bottomRightItem,
            environment = environment,
            languageRepository = languageRepository,
        )

        ActivityType.RUN,
        ActivityType.RUN_INDOOR,
        -> bindRunStatistics(
            activity = activity,
            topItem = topItem,
            bottomLeftItem = bottomLeftItem,
            bottomRightItem = bottomRightItem,
            environment = environment,
            languageRepository = languageRepository,
        )

        ActivityType.BIKE,
        ActivityType.BIKE_INDOOR,
        -> bindBikeStatistics(
            activity = activity,
            topItem = topItem,
            bottomLeftItem = bottomLeftItem,
            bottomRightItem = bottomRightItem,
            environment = environment,
            languageRepository = languageRepository,
        )

        ActivityType.SKI,
        ActivityType.BOARD,
        -> bindSkiStatistics(
            activity = activity,
            topItem = topItem,
            bottomLeftItem = bottomLeftItem,
            bottomRightItem = bottomRightItem,
            environment = environment,
            languageRepository = languageRepository,
        )

        else -> return
    }
}

/**
 * Swim summary: the duration on top, distance on the bottom left and average swim pace on the
 * bottom right. Lengths use the activity type's imperial length unit when imperial units are on.
 */
private fun bindSwimStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    val duration = activity.activityDuration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    // A missing distance is formatted as 0, whereas a missing duration or pace shows the default
    // label instead.
    val distance = activity.moveDistance?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
    val avgPace = activity.averagePace

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_distance)
    bottomLeftItem?.valueText = distanceText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_avg_pace)
    bottomRightItem?.valueText =
        if (avgPace != null) {
            StatsFormatter.formatSwimPace(avgPace, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    bottomRightItem?.unitText = StatsFormatter.swimPaceUnit(environment)
}

/**
 * Free pool summary. Unlike the other binders, it divides the duration by 100 before formatting
 * and fixes the length unit to YARD. Its distance value is read from maxDepth.
 */
private fun bindFreePoolStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val duration = activity.activityDuration
    // A null duration is shown as 0. For example, 2500 becomes 25 before
    // StatsFormatter.formatDuration.
    val durationText = StatsFormatter.formatDuration((duration ?: 0) / 100)
    val distanceRaw = activity.maxDepth
    val distanceText =
        if (distanceRaw != null) {
            DepthFormatter.formatLengthText(distanceRaw, environment, LengthUnit.YARD)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.YARD)
    val avgSpeed =
        if (distanceRaw != null) {
            // The average speed is maxDepth divided by duration / 100. For example, "50" and 2500
            // give 50 / 25 = 2.0, which is passed on as the text "2.0".
            ConnectionSpecUtils.parseFloat(distanceRaw) / (if (duration != null) duration / 100f else 0f)
        } else {
            null
        }.toString()

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_dive_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_distance)
    bottomLeftItem?.valueText = distanceText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_avg_speed)
    bottomRightItem?.valueText = StatsFormatter.formatSpeedText(avgSpeed, environment)
    // The unit label is chosen here from measurementUnit, not taken from StatsFormatter.
    bottomRightItem?.unitText = if (environment.measurementUnit == 1) "yd/s" else "m/s"
}

/**
 * Dive summary for free dive, scuba and gauge: dive duration, maximum depth in the activity type's
 * length unit, and water temperature. Each value falls back to the default label when its field is
 * null.
 */
private fun bindDiveStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    val duration = activity.activityDuration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val maxDepth = activity.maxDepth
    val maxDepthText =
        if (maxDepth != null) {
            DepthFormatter.formatLengthText(maxDepth, environment, lengthType)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    // The unit label is computed even when the depth is missing, so it is shown next to the
    // default label.
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
    val waterTemp = activity.waterTemperature
    val waterTempText =
        if (waterTemp != null) {
            // Water temperature is formatted by formatTemperature, and its unit comes from the environment below, so
            // both depend on the same environment.
            formatTemperature(ConnectionSpecUtils.parseFloat(waterTemp), environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_dive_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_max_depth)
    bottomLeftItem?.valueText = maxDepthText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_water_temp)
    bottomRightItem?.valueText = waterTempText
    bottomRightItem?.unitText = (if (environment.measurementUnit == 1) "°F" else "°C")
}

/**
 * Run summary. It matches the swim binder except that the pace goes through formatPace and
 * paceUnit instead of the swim variants.
 */
private fun bindRunStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    val duration = activity.activityDuration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.moveDistance?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
    val avgPace = activity.averagePace

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_distance)
    bottomLeftItem?.valueText = distanceText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_avg_pace)
    bottomRightItem?.valueText =
        if (avgPace != null) {
            StatsFormatter.formatPace(avgPace, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    bottomRightItem?.unitText = StatsFormatter.paceUnit(environment)
}

/**
 * Bike summary: duration, distance, and average speed through formatSpeed and speedUnit.
 */
private fun bindBikeStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    val duration = activity.activityDuration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.moveDistance?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
    val avgSpeed = activity.averageSpeed

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_distance)
    bottomLeftItem?.valueText = distanceText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_avg_speed)
    bottomRightItem?.valueText =
        if (avgSpeed != null) {
            StatsFormatter.formatSpeed(avgSpeed, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    bottomRightItem?.unitText = StatsFormatter.speedUnit(environment)
}

/**
 * Ski and board summary, with the same fields and formatters as the bike binder.
 */
private fun bindSkiStatistics(
    activity: ActivityEntity,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    val duration = activity.activityDuration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.moveDistance?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
    val avgSpeed = activity.averageSpeed

    topItem?.titleText = languageRepository.getString(R.string.lbl_common_duration)
    topItem?.valueText = durationText
    bottomLeftItem?.titleText = languageRepository.getString(R.string.lbl_common_distance)
    bottomLeftItem?.valueText = distanceText
    bottomLeftItem?.unitText = unit
    bottomRightItem?.titleText = languageRepository.getString(R.string.lbl_common_avg_speed)
    bottomRightItem?.valueText =
        if (avgSpeed != null) {
            StatsFormatter.formatSpeed(avgSpeed, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    bottomRightItem?.unitText = StatsFormatter.speedUnit(environment)
}

/**
 * Builds the depth profile chart. Samples are sorted by time, and an extra sample is inserted
 * inside any interval that contains a recognised alert. Each sample's pressure becomes a depth
 * relative to the activity altitude, scaled by water type, converted to display units and clamped
 * at 0. A sample whose time matches an alert takes that alert's depth, icon and colour.
 */
internal fun ActivityEntity.buildSplitEntries(
    environment: Environment,
): ArrayList<Entry> {
    val activity = this
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    // The starting reading is subtracted from every sample and alert value, and a missing one
    // counts as 0.
    val startDepth = activity.altitude?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
    val pressureUnit = activity.waterType
    // depth scale for the water type
    val pressureRatio = if ((pressureUnit ?: 0) == 0) 1f else 1.025f
    // The 1.025 factor is used for any non-zero waterType. Null and 0 keep a factor of 1.
    val depthLogs = activity.diveProfiles ?: emptyList()
    // sortedBy places samples with a null profileTime first.
    val sortedLogs = depthLogs.sortedBy { it.profileTime }
    // an alert that falls between two samples is inserted as an extra sample at the alert time
    val updatedList = sortedLogs.foldIndexed(ArrayList<ActivityEquipment>()) { index, acc, log ->
        val logs =
            if (index >= sortedLogs.size - 1) {
                // The last sample has no following interval, so nothing is inserted after it.
                listOf(log)
            } else {
                val currentTime = log.profileTime ?: 0L
                val nextTime = sortedLogs.getOrNull(index + 1)?.profileTime ?: 0L
                // Only the first qualifying alert per interval is used, so a second alert in the
                // same gap gets no inserted sample.
                val matchedAlert =
                    activity.events?.find { alert ->
                        if (alert.eventTime == currentTime) {
                            // An alert exactly at the current sample time is skipped here. That
                            // sample already picks it up later through the exact-time match.
                            return@find false
                        }
                        // The range includes both ends, and AttentionType.of must recognise the
                        // alert's type and code for it to count.
                        val timeRange = currentTime..nextTime
                        val alertTime = alert.eventTime
                        if (alertTime == null) {
                            return@find false
                        }
                        alertTime in timeRange && AttentionType.of(alert.eventType, alert.eventCode) != null
                    }
                if (matchedAlert != null) {
                    // The copy keeps every field of the earlier sample, including its pressure,
                    // and changes only the time. Its plotted depth therefore comes from the alert
                    // value when one exists.
                    listOf(
                        log,
                        log.copy(profileTime = matchedAlert.eventTime),
                    )
                } else {
                    listOf(log)
                }
            }
        // The accumulator is returned so that each step appends to the same list.
        acc.addAll(logs); acc
    }
    val splitEntries =
        ArrayList<Entry>(updatedList.size).apply {
            updatedList.forEach { log ->
                val time = log.profileTime?.toFloat() ?: 0f
                val rawDepth = log.pressure
                // For example, pressure "1500" with altitude "500" gives 1000, which becomes 10
                // after dividing by 100. With a non-zero waterType it becomes 10.25 before unit
                // conversion.
                val relativeDepth = (rawDepth?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f) - startDepth
                val depthMeters = relativeDepth / 100f
                val adjustedDepth = depthMeters * pressureRatio
                // Negative depths, such as readings taken above the start altitude, are clamped to
                // 0.
                val formattedDepth =
                    maxOf(DepthFormatter.convertLength(adjustedDepth, environment, lengthType), 0f)

                // The alert is matched by exact time only, so both the inserted copies and
                // original samples at an alert time receive it.
                val matchingAlert =
                    activity.events?.find { alert ->
                        alert.eventTime == log.profileTime
                    }
                val alertDepthValue = matchingAlert?.eventValue?.toString()
                // The alert value replaces the sample depth only when it is present and not empty.
                // It goes through the same subtraction, scaling, conversion and clamping.
                val alertDepth =
                    if (matchingAlert?.eventTime != null && alertDepthValue != "" && alertDepthValue != null) {
                        val alertDepthAdjusted = (ConnectionSpecUtils.parseFloat(alertDepthValue) - startDepth) / 100f * pressureRatio
                        maxOf(DepthFormatter.convertLength(alertDepthAdjusted, environment, lengthType), 0f)
                    } else {
                        formattedDepth
                    }
                // An alert that AttentionType.of does not recognise still sets the type and code
                // on the entry, but it has no icon or colour.
                val filteredAlert =
                    AttentionType.of(
                        matchingAlert?.eventType,
                        matchingAlert?.eventCode,
                    )
                val alertIcon = filteredAlert?.drawableRes
                val alertColor = filteredAlert?.color

                add(
                    Entry(
                        time,
                        alertDepth,
                        RangeFilter(
                            matchingAlert?.eventType,
                            matchingAlert?.eventCode,
                            alertIcon,
                            alertColor,
                            log,
                            null,
                            0,
                        ),
                    ),
                )
            }
        }
    return splitEntries
}

/**
 * Turns the auto or manual laps into list rows, keeping at most count of them. Each row holds the
 * lap number, the formatted lap distance, and two metric texts from formatLapValue.
 */
internal fun ActivityEntity.buildLapEntries(

    environment: Environment,
    count: Int?,
    mode: LapMode?,
    lapMetric: LapMetric?,
    summaryMetric: LapMetric?,
): List<LapItem> {
    val activity = this
    val codeType = ActivityType.fromServerValue(activity.activityType)
    val lengthType = codeType.imperialLengthType
    // No mode means there is no lap list, so the result is empty.
    val mode = mode ?: return emptyList()
    val laps =
        when (mode) {
            LapMode.AUTO -> activity.autoLaps
            LapMode.MANUAL -> activity.manualLaps
        }
    // A null count keeps every lap, and a count of 3 keeps indexes 0 to 2. A count of 0 or less
    // gives an empty list, as do missing laps.
    val limitedLaps = laps?.filterIndexed { index, _ -> count == null || index < count } ?: return emptyList()
    val resultList = ArrayList<LapItem>()
    resultList.addAll(
        limitedLaps.map { lap ->
        val lapDistance = formatLapDistance(environment, codeType, lap)
        val lapValue = formatLapValue(codeType, environment, lengthType, lap, lapMetric)
        val summaryValue = formatLapValue(codeType, environment, lengthType, lap, summaryMetric)
        // The distance goes into value, the lap metric into unit and the summary metric into
        // summary.
        LapItem(
            index = lap.lapNo?.toString(),
            value = lapDistance,
            unit = lapValue,
            summary = summaryValue,
        )
    }
    )
    return resultList
}

/**
 * Formats one metric of a lap as text. A null metric gives an empty string, while a missing lap
 * field gives null. Pace uses the swim formatter for the four swim types and the general formatter
 * otherwise.
 */
internal fun formatLapValue(
    type: ActivityType,
    environment: Environment,
    lengthType: LengthUnit,
    lap: LapRecord,
    metric: LapMetric?,
): String? =
    when (metric) {
        null -> ""
        LapMetric.TIME -> lap.lapTime?.let { StatsFormatter.formatDuration(it) }
        LapMetric.HR_AVG -> lap.avgHr?.toString()
        LapMetric.HR_MAX -> lap.maxHr?.toString()
        LapMetric.PACE_AVG ->
            when (type) {
                ActivityType.SWIM,
                ActivityType.SWIM_INDOOR,
                ActivityType.OPEN_WATER,
                ActivityType.POOL,
                -> lap.avgPace?.let {
                    StatsFormatter.formatSwimPace(
                        it,
                        environment,
                    )
                }
                else -> lap.avgPace?.let {
                    StatsFormatter.formatPace(
                        it,
                        environment,
                    )
                }
            }

        LapMetric.PACE_MAX ->
            when (type) {
                ActivityType.SWIM,
                ActivityType.SWIM_INDOOR,
                ActivityType.OPEN_WATER,
                ActivityType.POOL,
                -> lap.maxPace?.let {
                    StatsFormatter.formatSwimPace(
                        it,
                        environment,
                    )
                }
                else -> lap.maxPace?.let {
                    StatsFormatter.formatPace(
                        it,
                        environment,
                    )
                }
            }

        LapMetric.SPEED_AVG ->
            lap.avgSpeed?.let {
                StatsFormatter.formatSpeed(
                    it,
                    environment,
                )
            }

        LapMetric.SPEED_MAX ->
            lap.maxSpeed?.let {
                StatsFormatter.formatSpeed(
                    it,
                    environment,
                )
            }

        // Cadence, swim style, strokes and SWOLF are returned as stored, without formatting.
        LapMetric.CADENCE -> lap.avgCad
        LapMetric.ASCENT ->
            lap.asc?.let {
                DepthFormatter.formatLengthText(
                    it,
                    environment,
                    lengthType,
                )
            }
        LapMetric.DESCENT ->
            lap.desc?.let {
                DepthFormatter.formatLengthText(
                    it,
                    environment,
                    lengthType,
                )
            }
        LapMetric.SWIM_STYLE -> lap.style
        LapMetric.STROKES_AVG -> lap.avgStroke
        LapMetric.SWOLF_AVG -> lap.avgSwolf
    }

/**
 * Formats a lap distance. When measurementUnit is not 1, swim types return the stored text
 * unchanged and all other types divide the metres by 1000 and show two decimals. When
 * measurementUnit is 1, DepthFormatter.formatLength converts it with the type's imperial length
 * unit.
 */
internal fun formatLapDistance(
    environment: Environment,
    type: ActivityType,
    lap: LapRecord,
): String? {
    return if (environment.measurementUnit != 1) {
        when (type) {
            ActivityType.SWIM,
            ActivityType.SWIM_INDOOR,
            ActivityType.OPEN_WATER,
            ActivityType.POOL,
            -> lap.lapDist
            else -> {
                // A missing distance shows as 0. For example, "1234" becomes 1.234 and is printed
                // as "1.23". DecimalFormat uses the default locale, so the separators depend on
                // it.
                val distanceMeters = lap.lapDist?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f
                val decimalFormat = java.text.DecimalFormat()
                decimalFormat.minimumFractionDigits = 2
                decimalFormat.maximumFractionDigits = 2
                decimalFormat.format(
                    distanceMeters / 1000f,
                )
            }
        }
    } else {
        // In this case a missing distance stays null instead of becoming 0.
        lap
            .lapDist
            ?.let {
                DepthFormatter.formatLength(
                    ConnectionSpecUtils.parseFloat(it),
                    environment,
                    type.imperialLengthType,
                )
            }
    }
}

/**
 * Sorts activities by the position of their id in orderIds. The sort is stable, so a null list
 * keeps the original order.
 */
internal fun List<ActivityEntity>.sortByOrder(
    orderIds: List<String>?,
): List<ActivityEntity> {
    return sortedWith { lhs, rhs ->
        val order = orderIds ?: emptyList()
        // An id that is not in the list gives -1, so such activities come first. For example,
        // order [b, a] and list [a, b, c] give c, b, a.
        order.indexOf(lhs.activityId) - order.indexOf(rhs.activityId)
    }
}

internal fun ActivityEntity.nonZeroSplits(): List<HeartRateZone> {
    // Missing zone data gives an empty list rather than null.
    val splits = hrZones ?: return emptyList()
    // Zones with a null time are kept. Only an exact 0 is dropped.
    return splits.filter { it.time != 0 }
}

