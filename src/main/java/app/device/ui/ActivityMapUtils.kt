package app.device.ui

import app.background.w_2
import android.net.Uri
import app.api.Environment
import app.api.ResourceProvider
import app.model.LapItem
import app.model.LocationMarker
import app.model.RangeFilter
import app.dive.data.ActivityBrief
import app.dive.data.ActivityDetail
import app.dive.data.ActivityParticipant
import app.dive.data.ActivitySummary
import app.dive.data.FenveTix
import app.dive.data.LapRecord
import app.dive.data.Photo
import app.dive.data.Poi
import app.dive.data.SplitRecord
import app.dive.data.ObvelioBody
import app.model.Activity2
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import com.mapbox.geojson.Point
import format.StatsFormatter
import kotlin.jvm.internal.a0_2
import model.types.ActivitySource
import model.types.ActivityType
import model.types.AttentionType
import model.types.DataType2
import model.types.LapMetric
import model.types.LapMode
import model.types.LengthUnit

/**
 * Markers are added in a fixed order: dive site, entry, exit, start, end. buildStaticMapUrl
 * centres on the first one, so this order decides the default map centre.
 */
internal fun createMarkers(activity: Activity2?): ArrayList<LocationMarker> {
    val markers = ArrayList<LocationMarker>()

    val pelsaLin = activity?.poi?.location
    val pelsaLinLat = pelsaLin?.latitude
    val pelsaLinLng = pelsaLin?.longitude
    // A point at exactly 0,0 is treated as unset and gets no marker. A point with only one
    // coordinate at zero is still shown.
    if (pelsaLinLng != null && pelsaLinLat != null && !(pelsaLinLng == 0.0 && pelsaLinLat == 0.0)) {
        // Point.fromLngLat takes longitude first, unlike the latitude and longitude order of the
        // source fields.
        val position = Point.fromLngLat(pelsaLinLng, pelsaLinLat)
        markers.add(LocationMarker("pelsaLin", position, "https://assets.example/app-material/ic_pin_divespot.png"))
    }

    val diveEntry = activity?.entryLocation
    val diveEntryLat = diveEntry?.latitude
    val diveEntryLng = diveEntry?.longitude
    if (diveEntryLng != null && diveEntryLat != null && !(diveEntryLng == 0.0 && diveEntryLat == 0.0)) {
        val position = Point.fromLngLat(diveEntryLng, diveEntryLat)
        markers.add(LocationMarker("diveEntry", position, "https://assets.example/app-material/ic_pin_divein.png"))
    }

    val diveExit = activity?.exitLocation
    val diveExitLat = diveExit?.latitude
    val diveExitLng = diveExit?.longitude
    if (diveExitLng != null && diveExitLat != null && !(diveExitLng == 0.0 && diveExitLat == 0.0)) {
        val position = Point.fromLngLat(diveExitLng, diveExitLat)
        markers.add(LocationMarker("diveExit", position, "https://assets.example/app-material/ic_pin_diveout.png"))
    }

    val startPosition = activity?.startPosition
    val startPositionLat = startPosition?.latitude
    val startPositionLng = startPosition?.longitude
    // Here the null checks list latitude first. The Point is still built longitude first.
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

    // The result is empty when activity is null or no location is usable.
    return markers
}

/**
 * The markers default is built from the activity, and centerPosition defaults to the first marker.
 * Passing markers explicitly therefore changes the default centre as well.
 */
internal fun buildStaticMapUrl(
    activity: Activity2?,
    environment: Environment,
    markers: List<LocationMarker> = if (activity != null) createMarkers(activity) else emptyList(),
    centerPosition: Point? = markers.getOrNull(0)?.location,
    type: ActivitySource = ActivitySource.ACTIVITY_DETAIL,
): String {
    val builder = bf.b_2.e().apply {
        b(environment.mapAccessToken())
        c = "sample-user"
        d = "YOUR_STYLE_ID"
        f(false)
        g(true)
        // Only ACTIVITY_DETAIL, FEED and SHARE set a size. Any other source keeps the builder's
        // default dimensions.
        if (type == ActivitySource.ACTIVITY_DETAIL) {
            h(360); e(160)
        } else if (type == ActivitySource.FEED || type == ActivitySource.SHARE) {
            h(360); e(360)
        }

        val list = ArrayList(markers.map { marker ->
            (cf.c_2.a().apply {
                c = marker.address; b = marker.location
            }).a()
        })
        o = list
        val pathJson = activity?.polyline
        // The route is drawn only when a non-blank polyline is present.
        if (!pathJson.isNullOrBlank()) {
            p = listOf(cf.b_2(4.0, "458bc3", pathJson))
        }
        // Without a route or a centre, auto-fit is requested instead of a fixed centre and zoom. A
        // lone marker with no polyline is therefore also auto-fitted.
        if (pathJson.isNullOrBlank() || centerPosition == null) {
            l = true
        } else {
            c(centerPosition); d(14.0)
        }
    }
    // This is the raw URL, and it is returned unchanged if re-parsing throws.
    val url = builder.a().s().j
    return try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        val pathSegments = uri.pathSegments
        val query = uri.encodedQuery
        // The URL is rebuilt from its scheme, host, path segments and encoded query. A port or
        // user info on the original authority is not carried over.
        val safeUrl = Uri.Builder().scheme(scheme).authority(host).encodedQuery(query)
        pathSegments.forEach { segment ->
            var cleanSegment = segment
            if (cleanSegment.startsWith("path-") && cleanSegment.startsWith("url-")) {
                val parts = cleanSegment.split(",").sortedBy { it }
                cleanSegment = parts.reduce { acc, s -> acc + (if (acc.isBlank()) "" else ",") + s }
            }
            // Each decoded segment is encoded again, with '@', ':' and ',' left unescaped so
            // marker and path overlays keep their separators.
            safeUrl.appendEncodedPath(Uri.encode(cleanSegment, "@:,"))
        }
        safeUrl.build().toString()
    } catch (_: Exception) {
        url
    }
}

internal fun buildChartEntries(activity: Activity2, dataType: DataType2?): List<f9.j_2> {
    // A null records list yields an empty chart.
    val splits = activity.records ?: emptyList()
    val entries = ArrayList<f9.j_2>()
    // The x value is the record time. A missing time plots at 0.
    splits.forEachIndexed { _, entry ->
        val x = entry.time?.toFloat() ?: 0f
        // text values may start with a colon, which is dropped before parsing
        val y = when (dataType) {
            DataType2.HR -> entry.heartRate?.toFloat() ?: 0f
            DataType2.SPEED -> entry.speed?.let { w_2.E(Regex("^:").replace(it, "")) } ?: 0f
            DataType2.PACE -> entry.pace?.let { w_2.E(Regex("^:").replace(it, "")) } ?: 0f
            DataType2.CADENCE -> entry.cadence?.let { w_2.E(Regex("^:").replace(it, "")) } ?: 0f
            DataType2.ALTITUDE -> entry.altitude?.let { w_2.E(Regex("^:").replace(it, "")) } ?: 0f
            DataType2.STROKES -> entry.strokes?.toFloat() ?: 0f
            DataType2.SWOLF -> entry.swolf?.let { w_2.E(Regex("^:").replace(it, "")) } ?: 0f
            DataType2.FREE_DIVE, DataType2.SCUBA, null -> 0f
        }
        entries.add(
            f9.j_2(
                x,
                y,
                RangeFilter(entry = entry),
            ),
        )
    }
    // For pace, a zero is moved to 10 above the highest value. A larger pace is slower, so gaps
    // show at the slow end of the axis rather than as the fastest point. For example, with a
    // maximum of 420, zeros become 430.
    if (dataType == DataType2.PACE) {
        // maxY starts at 0, so if every value is 0 the replacements all become 10.
        var maxY = 0f
        entries.forEach { if (it.a() > maxY) maxY = it.a() }
        val yValue = maxY + 10f
        val adjustedEntries = ArrayList<f9.j_2>()
        entries.forEach { entry ->
            val adjustedEntry = if (entry.a() == 0f) {
                // The new entry keeps the original x value and its RangeFilter data.
                f9.j_2(entry.d(), yValue, entry.i)
            } else {
                entry
            }
            adjustedEntries.add(adjustedEntry)
        }
        return adjustedEntries
    }
    return entries
}

internal fun bindStatisticsItems(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    // Types with no bind function below fall to the else branch and leave all three items
    // untouched.
    val type = ActivityType.fromCode(activity.typeCode)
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

private fun bindSwimStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromCode(activity.typeCode)
    // The length unit comes from the activity type, so the same distance may show in different
    // imperial units per sport.
    val lengthType = codeType.imperialLengthType
    val duration = activity.duration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    // A missing distance is formatted as 0 rather than the default placeholder.
    val distance = activity.distance?.let { w_2.E(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.distanceUnit(distance, environment, lengthType)
    val avgPace = activity.avgPace

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_distance))
    bottomLeftItem?.setValueText(distanceText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_avg_pace))
    bottomRightItem?.setValueText(
        if (avgPace != null) {
            StatsFormatter.formatSwimPace(avgPace, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        },
    )
    bottomRightItem?.setUnitText(StatsFormatter.swimPaceUnit(environment))
}

private fun bindFreePoolStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val duration = activity.duration
    // A null duration formats as 0. The division is integer division, so 12345 gives 123.
    val durationText = StatsFormatter.formatDuration((duration ?: 0) / 100)
    val distanceRaw = activity.maxDepth
    val distanceText =
        if (distanceRaw != null) {
            // Free pool distance is read from maxDepth and always uses the YARD length type,
            // whatever the activity type.
            DepthFormatter.formatLengthText(distanceRaw, environment, LengthUnit.YARD)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val unit = DepthFormatter.lengthUnit(languageRepository, environment, LengthUnit.YARD)
    // avgSpeed is a String. A missing distance gives the text "null", and a missing duration
    // divides by 0f, which gives Infinity or NaN text.
    val avgSpeed =
        if (distanceRaw != null) {
            // Both values use the same divide by 100. For example, a raw 5000 and a duration of
            // 10000 give 50 / 100.
            w_2.E(distanceRaw) / (if (duration != null) duration / 100f else 0f)
        } else {
            null
        }.toString()

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_dive_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_distance))
    bottomLeftItem?.setValueText(distanceText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_avg_speed))
    bottomRightItem?.setValueText(StatsFormatter.formatSpeedText(avgSpeed, environment))
    // The unit label is fixed text, "yd/s" when unitSystem() is 1 and "m/s" otherwise.
    bottomRightItem?.setUnitText(if (environment.unitSystem() == 1) "yd/s" else "m/s")
}

private fun bindDiveStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    val duration = activity.duration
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
    val unit = DepthFormatter.lengthUnit(languageRepository, environment, lengthType)
    val waterTemp = activity.waterTemperature
    val waterTempText =
        if (waterTemp != null) {
            // Water temperature is formatted by a0_2.l, and its unit comes from a0_2.y below, so
            // both depend on the same environment.
            a0_2.l(waterTemp, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_dive_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_max_depth))
    bottomLeftItem?.setValueText(maxDepthText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_water_temp))
    bottomRightItem?.setValueText(waterTempText)
    bottomRightItem?.setUnitText(a0_2.y(environment, languageRepository))
}

private fun bindRunStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    val duration = activity.duration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.distance?.let { w_2.E(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.distanceUnit(distance, environment, lengthType)
    val avgPace = activity.avgPace

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_distance))
    bottomLeftItem?.setValueText(distanceText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_avg_pace))
    bottomRightItem?.setValueText(
        if (avgPace != null) {
            StatsFormatter.formatPace(avgPace, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        },
    )
    bottomRightItem?.setUnitText(StatsFormatter.paceUnit(environment))
}

private fun bindBikeStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    val duration = activity.duration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.distance?.let { w_2.E(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.distanceUnit(distance, environment, lengthType)
    val avgSpeed = activity.avgSpeed

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_distance))
    bottomLeftItem?.setValueText(distanceText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_avg_speed))
    bottomRightItem?.setValueText(
        if (avgSpeed != null) {
            StatsFormatter.formatSpeed(avgSpeed, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        },
    )
    bottomRightItem?.setUnitText(StatsFormatter.speedUnit(environment))
}

private fun bindSkiStatistics(
    activity: Activity2,
    topItem: AtmosStatisticsItem?,
    bottomLeftItem: AtmosStatisticsItem?,
    bottomRightItem: AtmosStatisticsItem?,
    environment: Environment,
    languageRepository: ResourceProvider,
) {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    val duration = activity.duration
    val durationText =
        if (duration != null) {
            StatsFormatter.formatPreciseDuration(true, duration)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        }
    val distance = activity.distance?.let { w_2.E(it) } ?: 0f
    val distanceText = DepthFormatter.formatDistance(distance, environment, lengthType)
    val unit = DepthFormatter.distanceUnit(distance, environment, lengthType)
    val avgSpeed = activity.avgSpeed

    topItem?.setTitleText(languageRepository.getString(R.string.lbl_common_duration))
    topItem?.setValueText(durationText)
    bottomLeftItem?.setTitleText(languageRepository.getString(R.string.lbl_common_distance))
    bottomLeftItem?.setValueText(distanceText)
    bottomLeftItem?.setUnitText(unit)
    bottomRightItem?.setTitleText(languageRepository.getString(R.string.lbl_common_avg_speed))
    bottomRightItem?.setValueText(
        if (avgSpeed != null) {
            StatsFormatter.formatSpeed(avgSpeed, environment)
        } else {
            languageRepository.getString(R.string.lbl_common_default)
        },
    )
    bottomRightItem?.setUnitText(StatsFormatter.speedUnit(environment))
}

/**
 * Each parameter, when non-null, replaces the matching activity field. Null always keeps the
 * activity's value, so a field cannot be cleared through this function.
 */
internal fun toDetail(
    activity: Activity2,
    typeCode: String? = null,
    startTime: Long? = null,
    duration: Int? = null,
    maxDepth: String? = null,
    waterTemperature: String? = null,
    diveNumber: Int? = null,
    poi: Poi? = null,
    avgCadence: Int? = null,
    totalStrokes: Int? = null,
    avgSwolf: Int? = null,
    lapCount: Int? = null,
    maxPace: String? = null,
    maxSpeed: String? = null,
    ascent: Int? = null,
    descent: Int? = null,
    maxCadence: Int? = null,
    timeZone: Int? = null,
    title: String? = null,
    content: String? = null,
    coverImage: String? = null,
    commentCount: Int? = null,
    poolLength: Int? = null,
    serialNumber: String? = null,
    photos: List<Photo>? = null,
    equipment: String? = null,
    tags: String? = null,
    remark: String? = null,
    shareUrl: String? = null,
    weatherIcon: String? = null,
): ActivityDetail =
    ActivityDetail(
        activity.id,
        activity.deviceType,
        activity.deviceVersion,
        activity.deviceId,
        activity.user,
        typeCode ?: activity.typeCode,
        startTime ?: activity.startTime,
        activity.latitude,
        activity.longitude,
        activity.altitude,
        duration ?: activity.duration,
        maxDepth ?: activity.maxDepth,
        waterTemperature ?: activity.waterTemperature,
        diveNumber ?: activity.diveNumber,
        activity.gasMix,
        activity.depthOffset,
        activity.waterType,
        activity.surfaceInterval,
        activity.noFlyTime,
        activity.avgDepth,
        activity.avgHeartRate,
        activity.maxHeartRate,
        activity.minHeartRate,
        activity.zone1Time,
        activity.zone1Percent,
        activity.zone2Time,
        activity.zone2Percent,
        activity.zone3Time,
        activity.zone3Percent,
        activity.zone4Time,
        activity.zone4Percent,
        activity.zone5Time,
        activity.zone5Percent,
        activity.recoveryTime,
        activity.trainingLoad,
        activity.calories,
        activity.weather,
        activity.depthSamples,
        activity.visibility,
        activity.alerts,
        poi ?: activity.poi,
        avgCadence ?: activity.avgCadence,
        totalStrokes ?: activity.totalStrokes,
        avgSwolf ?: activity.avgSwolf,
        lapCount ?: activity.lapCount,
        maxPace ?: activity.maxPace,
        maxSpeed ?: activity.maxSpeed,
        ascent ?: activity.ascent,
        descent ?: activity.descent,
        maxCadence ?: activity.maxCadence,
        activity.participants,
        activity.buddies,
        activity.diveCenter,
        activity.boatName,
        activity.buddyNames,
        activity.locationName,
        activity.entryLocation,
        activity.exitLocation,
        activity.description,
        activity.isPrivate,
        activity.rating,
        timeZone ?: activity.timeZone,
        title ?: activity.title,
        content ?: activity.content,
        coverImage ?: activity.coverImage,
        activity.likeCount,
        commentCount ?: activity.commentCount,
        activity.feeling,
        poolLength ?: activity.poolLength,
        serialNumber ?: activity.serialNumber,
        activity.privacy,
        photos ?: activity.photos,
        activity.liked,
        equipment ?: activity.equipment,
        tags ?: activity.tags,
        remark ?: activity.remark,
        activity.splits,
        activity.maxPower,
        activity.normalizedPower,
        shareUrl ?: activity.shareUrl,
        activity.mapImageUrl,
        activity.thumbnailUrl,
        weatherIcon ?: activity.weatherIcon,
        activity.videoUrl,
        activity.externalId,
        activity.dataVersion,
    )

internal fun buildSplitEntries(
    activity: Activity2,
    environment: Environment,
): ArrayList<f9.j_2> {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    val startDepth = activity.depthOffset?.let { w_2.E(it) } ?: 0f
    // null waterType counts as 0, so only a nonzero value switches the depth scale away from 1.
    val pressureUnit = activity.waterType
    // depth scale for the water type
    val pressureRatio = if ((pressureUnit ?: 0) == 0) 1f else 1.025f
    val depthLogs = activity.depthSamples ?: emptyList()
    // Samples without a timestamp sort first, because a null ts compares as less than any value.
    val sortedLogs = depthLogs.sortedBy { it.ts }
    // an alert that falls between two samples is inserted as an extra sample at the alert time
    val updatedList = sortedLogs.foldIndexed(ArrayList<FenveTix>()) { index, acc, log ->
        val logs =
            if (index >= sortedLogs.size - 1) {
                listOf(log)
            } else {
                val currentTime = log.ts ?: 0
                // A missing next timestamp reads as 0, so the range for that pair is built from
                // currentTime and 0.
                val nextTime = sortedLogs.getOrNull(index + 1)?.ts ?: 0
                val matchedAlert =
                    activity.alerts?.find { alert ->
                        if (alert.time == currentTime) {
                            // An alert exactly at the current sample time gets no extra sample.
                            // The chart loop below already matches that alert to the current
                            // sample by time.
                            return@find false
                        }
                        val timeRange = a0_2.M(currentTime, nextTime)
                        val alertTime = alert.time
                        if (alertTime == null) {
                            return@find false
                        }
                        // Only alerts whose type pair AttentionType.of recognises cause an
                        // insertion. Others are ignored here.
                        timeRange.b(alertTime) && AttentionType.of(alert.alertType, alert.attentionType) != null
                    }
                if (matchedAlert != null) {
                    // The extra sample copies every reading from the earlier sample, so the chart
                    // steps flat to the alert time.
                    listOf(
                        log,
                        FenveTix(
                            ts = matchedAlert.time,
                            depth = log.depth,
                            temperature = log.temperature,
                            di = log.di,
                            hr = log.hr,
                            cadence = log.cadence,
                            press = log.press,
                            speed = log.speed,
                        ),
                    )
                } else {
                    listOf(log)
                }
            }
        // foldIndexed threads the same list through every step, so it must be returned after each
        // addAll.
        acc.addAll(logs); acc
    }
    val splitEntries =
        ArrayList<f9.j_2>(updatedList.size).apply {
            updatedList.forEach { log ->
                val time = log.ts?.toFloat() ?: 0f
                val rawDepth = log.depth
                // Depth is taken relative to depthOffset and then divided by 100. For example, a
                // depth of 1550 with an offset of 50 gives 15.0 before the water scale and unit
                // conversion.
                val relativeDepth = (rawDepth?.let { w_2.E(it) } ?: 0f) - startDepth
                val depthMeters = relativeDepth / 100f
                val adjustedDepth = depthMeters * pressureRatio
                val formattedDepth =
                    maxOf(DepthFormatter.convertLength(adjustedDepth, environment, lengthType), 0f)

                val matchingAlert =
                    activity.alerts?.find { alert ->
                        alert.time == log.ts
                    }
                val alertDepthValue = matchingAlert?.depth
                val alertDepth =
                    if (matchingAlert?.time != null && alertDepthValue != "" && alertDepthValue != null) {
                        // This uses the same offset, divide by 100 and water scale as the sample
                        // depth, so the alert marker lines up with the curve.
                        val alertDepthAdjusted = (w_2.E(alertDepthValue) - startDepth) / 100f * pressureRatio
                        maxOf(DepthFormatter.convertLength(alertDepthAdjusted, environment, lengthType), 0f)
                    } else {
                        formattedDepth
                    }
                val filteredAlert =
                    AttentionType.of(
                        matchingAlert?.alertType,
                        matchingAlert?.attentionType,
                    )
                val alertIcon = filteredAlert?.drawableRes
                val alertColor = filteredAlert?.color

                add(
                    f9.j_2(
                        time,
                        alertDepth,
                        RangeFilter(
                            alertType = matchingAlert?.alertType,
                            attentionType = matchingAlert?.attentionType,
                            attentionIcon = alertIcon,
                            attentionColor = alertColor,
                            fenveTix = log,
                        ),
                    ),
                )
            }
        }
    return splitEntries
}

internal fun buildLapEntries(
    activity: Activity2,
    environment: Environment,
    count: Int?,
    mode: LapMode?,
    lapMetric: LapMetric?,
    summaryMetric: LapMetric?,
): List<LapItem> {
    val codeType = ActivityType.fromCode(activity.typeCode)
    val lengthType = codeType.imperialLengthType
    // No lap mode means no laps at all.
    val mode = mode ?: return emptyList()
    val laps =
        when (mode) {
            LapMode.AUTO -> activity.autoLaps
            LapMode.MANUAL -> activity.manualLaps
        }
    // A null count keeps every lap. A count of 0 or less keeps none. A null lap list for the
    // chosen mode returns empty.
    val limitedLaps = laps?.filterIndexed { index, _ -> count == null || index < count } ?: return emptyList()
    val resultList = ArrayList<LapItem>()
    resultList.addAll(
        limitedLaps.map { lap ->
        val lapDistance = formatLapDistance(environment, codeType, lap)
        val lapValue = formatLapValue(codeType, environment, lengthType, lap, lapMetric)
        val summaryValue = formatLapValue(codeType, environment, lengthType, lap, summaryMetric)
        LapItem(
            index = lap.lapNumber?.toString(),
            value = lapDistance,
            unit = lapValue,
            summary = summaryValue,
        )
    }
    )
    return resultList
}

internal fun formatLapValue(
    type: ActivityType,
    environment: Environment,
    lengthType: LengthUnit,
    lap: LapRecord,
    metric: LapMetric?,
): String? =
    when (metric) {
        // A null metric gives an empty string rather than null, so the slot renders blank. A
        // metric whose lap field is missing gives null.
        null -> ""
        LapMetric.TIME -> lap.time?.let { StatsFormatter.formatDuration(it) }
        LapMetric.HR_AVG -> lap.avgHeartRate?.toString()
        LapMetric.HR_MAX -> lap.maxHeartRate?.toString()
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

        LapMetric.CADENCE -> lap.cadence
        LapMetric.ASCENT ->
            lap.ascent?.let {
                DepthFormatter.formatLengthText(
                    it,
                    environment,
                    lengthType,
                )
            }
        LapMetric.DESCENT ->
            lap.descent?.let {
                DepthFormatter.formatLengthText(
                    it,
                    environment,
                    lengthType,
                )
            }
        LapMetric.SWIM_STYLE -> lap.swimStyle
        LapMetric.STROKES_AVG -> lap.avgStrokes
        LapMetric.SWOLF_AVG -> lap.avgSwolf
    }

internal fun formatLapDistance(
    environment: Environment,
    type: ActivityType,
    lap: LapRecord,
): String? {
    // When unitSystem() is not 1, swim distances are shown exactly as stored. Other types are
    // divided by 1000 and always shown with two decimals, so 1500 becomes 1.50 in the default
    // locale's number format.
    return if (environment.unitSystem() != 1) {
        when (type) {
            ActivityType.SWIM,
            ActivityType.SWIM_INDOOR,
            ActivityType.OPEN_WATER,
            ActivityType.POOL,
            -> lap.distance
            else -> {
                // A missing or unparsable distance shows as 0.00 here, while the other branches
                // return null.
                val distanceMeters = lap.distance?.let { w_2.E(it) } ?: 0f
                val decimalFormat = java.text.DecimalFormat()
                decimalFormat.minimumFractionDigits = 2
                decimalFormat.maximumFractionDigits = 2
                decimalFormat.format(
                    distanceMeters / 1000f,
                )
            }
        }
    } else {
        // When unitSystem() is 1, every type goes through formatLength with its own imperial
        // length type.
        lap
            .distance
            ?.let {
                DepthFormatter.formatLength(
                    w_2.E(it),
                    environment,
                    type.imperialLengthType,
                )
            }
    }
}

internal fun sortByOrder(
    cards: List<Activity2>,
    orderIds: List<String>?,
): List<Activity2> {
    // Ids not in orderIds get index -1 and sort before all listed ids. A null orderIds leaves the
    // order unchanged, since sortedWith is stable.
    return cards.sortedWith { lhs, rhs ->
        val order = orderIds ?: emptyList()
        // The subtraction cannot overflow, because both indexes lie between -1 and the list size.
        order.indexOf(lhs.id) - order.indexOf(rhs.id)
    }
}

internal fun nonZeroSplits(activity: Activity2): List<SplitRecord> {
    val splits = activity.splits ?: return emptyList()
    // Splits with a null duration are kept. Only an exact 0 is dropped.
    return splits.filter { it.duration != 0 }
}

/**
 * A missing id falls back to Activity2.defaultId. Fields not listed take Activity2's defaults.
 */
internal fun fromSummary(item: ActivitySummary): Activity2 {
    return Activity2(
        id = item.id ?: Activity2.defaultId,
        typeCode = item.typeCode,
        user = item.user,
        startTime = item.startTime,
        timeZone = item.timeZone,
        duration = item.duration,
        maxDepth = item.maxDepth,
        waterTemperature = item.waterTemperature,
        depthOffset = item.depthOffset,
        waterType = item.waterType,
        distance = item.distance,
        avgPace = item.avgPace,
        avgSpeed = item.avgSpeed,
        poi = item.poi,
        depthSamples = item.depthSamples,
        records = item.records,
        poolLength = item.poolLength,
        photos = item.photos,
        likeCount = item.likeCount,
        commentCount = item.commentCount,
        liked = item.liked,
        alerts = item.alerts,
        avgCadence = item.avgCadence,
        title = item.title,
        serialNumber = item.serialNumber,
        polyline = item.polyline,
        splits = item.splits,
        startPosition = item.startPosition,
        endPosition = item.endPosition,
        dataVersion = item.dataVersion,
    )
}

internal fun fromBrief(item: ActivityBrief): Activity2 {
    return Activity2(
        id = item.id ?: Activity2.defaultId,
        typeCode = item.typeCode,
        startTime = item.startTime,
        timeZone = item.timeZone,
        duration = item.duration,
        maxDepth = item.maxDepth,
        waterTemperature = item.waterTemperature,
        distance = item.distance,
        avgPace = item.avgPace,
        avgSpeed = item.avgSpeed,
        poi = item.poi,
        poolLength = item.poolLength,
        serialNumber = item.serialNumber,
        shareUrl = item.shareUrl,
        dataVersion = item.dataVersion,
    )
}

internal fun fromDetail(item: ActivityDetail): Activity2 {
    return Activity2(
        id = item.id ?: Activity2.defaultId,
        typeCode = item.typeCode,
        user = item.user,
        startTime = item.startTime,
        timeZone = item.timeZone,
        duration = item.duration,
        maxDepth = item.maxDepth,
        waterTemperature = item.waterTemperature,
        depthOffset = item.depthOffset,
        waterType = item.waterType,
        distance = item.maxDepth,
        avgPace = item.avgPace,
        poi = item.poi,
        depthSamples = item.depthSamples,
        poolLength = item.poolLength,
        photos = item.photos,
        likeCount = item.likeCount,
        commentCount = item.commentCount,
        liked = item.liked,
        deviceType = item.deviceType,
        deviceVersion = item.deviceVersion,
        deviceId = item.deviceId,
        latitude = item.latitude,
        longitude = item.longitude,
        altitude = item.altitude,
        diveNumber = item.diveNumber,
        gasMix = item.gasMix,
        surfaceInterval = item.surfaceInterval,
        noFlyTime = item.noFlyTime,
        avgDepth = item.avgDepth,
        avgHeartRate = item.avgHeartRate,
        maxHeartRate = item.maxHeartRate,
        minHeartRate = item.minHeartRate,
        zone1Time = item.zone1Time,
        zone1Percent = item.zone1Percent,
        zone2Time = item.zone2Time,
        zone2Percent = item.zone2Percent,
        zone3Time = item.zone3Time,
        zone3Percent = item.zone3Percent,
        zone4Time = item.zone4Time,
        zone4Percent = item.zone4Percent,
        zone5Time = item.zone5Time,
        zone5Percent = item.zone5Percent,
        recoveryTime = item.recoveryTime,
        trainingLoad = item.trainingLoad,
        calories = item.calories,
        weather = item.weather,
        visibility = item.visibility,
        alerts = item.alerts,
        avgCadence = item.avgCadence,
        totalStrokes = item.totalStrokes,
        avgSwolf = item.avgSwolf,
        lapCount = item.lapCount,
        maxPace = item.maxPace,
        maxSpeed = item.avgPace,
        ascent = item.ascent,
        descent = item.descent,
        maxCadence = item.maxCadence,
        participants = item.participants,
        buddies = item.buddies,
        diveCenter = item.diveCenter,
        boatName = item.boatName,
        buddyNames = item.buddyNames,
        locationName = item.locationName,
        entryLocation = item.entryLocation,
        exitLocation = item.exitLocation,
        description = item.description,
        isPrivate = item.isPrivate,
        rating = item.rating,
        title = item.title,
        content = item.content,
        coverImage = item.coverImage,
        feeling = item.feeling,
        serialNumber = item.serialNumber,
        privacy = item.privacy,
        equipment = item.equipment,
        tags = item.tags,
        remark = item.remark,
        maxPower = item.maxPower,
        normalizedPower = item.normalizedPower,
        splits = item.splits,
        weatherIcon = item.weatherIcon,
        shareUrl = item.shareUrl,
        mapImageUrl = item.mapImageUrl,
        thumbnailUrl = item.thumbnailUrl,
        videoUrl = item.videoUrl,
        externalId = item.externalId,
        totalDuration = item.duration,
        dataVersion = item.dataVersion,
    )
}

internal fun fromSession(item: ObvelioBody): Activity2 {
    return Activity2(
        id = item.id ?: Activity2.defaultId,
        typeCode = item.typeCode,
        user = item.user,
        startTime = item.startTime,
        timeZone = item.timeZone,
        duration = item.duration,
        depthOffset = item.depthOffset,
        distance = item.distance,
        avgPace = item.avgPace,
        avgSpeed = item.avgSpeed,
        poi = item.poi,
        records = item.records,
        poolLength = item.poolLength,
        photos = item.photos,
        likeCount = item.likeCount,
        commentCount = item.commentCount,
        calories = item.calories,
        avgCadence = item.avgCadence,
        maxPace = item.maxPace,
        locationName = item.locationName,
        title = item.title,
        feeling = item.feeling,
        serialNumber = item.serialNumber,
        movingTime = item.movingTime,
        minPace = item.minPace,
        avgStrokeLength = item.avgStrokeLength,
        bestPace = item.bestPace,
        avgPower = item.avgPower,
        maxPower = item.maxPower,
        normalizedPower = item.normalizedPower,
        minAltitude = item.minAltitude,
        maxAltitude = item.maxAltitude,
        avgAltitude = item.avgAltitude,
        minTemperature = item.minTemperature,
        maxTemperature = item.maxTemperature,
        avgTemperature = item.avgTemperature,
        minSpeed = item.minSpeed,
        runCount = item.runCount,
        totalRunTime = item.totalRunTime,
        stepCount = item.stepCount,
        avgStepRate = item.avgStepRate,
        maxSlope = item.maxSlope,
        avgSlope = item.avgSlope,
        verticalDrop = item.verticalDrop,
        maxVerticalSpeed = item.maxVerticalSpeed,
        activeTime = item.activeTime,
        pauseTime = item.pauseTime,
        polyline = item.polyline,
        autoLaps = item.autoLaps,
        manualLaps = item.manualLaps,
        splits = item.splits,
        startPosition = item.startPosition,
        endPosition = item.endPosition,
        dataVersion = item.dataVersion,
    )
}

internal fun fromWorkout(item: ActivityParticipant): Activity2 {
    return Activity2(
        id = item.id ?: Activity2.defaultId,
        typeCode = item.typeCode,
        user = item.user,
        startTime = item.startTime,
        timeZone = item.timeZone,
        duration = item.duration,
        depthOffset = item.depthOffset,
        distance = item.distance,
        avgPace = item.avgPace,
        poi = item.poi,
        records = item.records,
        poolLength = item.poolLength,
        photos = item.photos,
        likeCount = item.likeCount,
        commentCount = item.commentCount,
        calories = item.calories,
        avgCadence = item.avgCadence,
        maxPace = item.maxPace,
        locationName = item.locationName,
        title = item.title,
        feeling = item.feeling,
        serialNumber = item.serialNumber,
        movingTime = item.movingTime,
        avgPower = item.avgPower,
        maxPower = item.maxPower,
        normalizedPower = item.normalizedPower,
        stepCount = item.stepCount,
        avgSlope = item.avgSlope,
        verticalDrop = item.verticalDrop,
        maxVerticalSpeed = item.maxVerticalSpeed,
        activeTime = item.activeTime,
        pauseTime = item.pauseTime,
        polyline = item.polyline,
        autoLaps = item.autoLaps,
        manualLaps = item.manualLaps,
        splits = item.splits,
        startPosition = item.startPosition,
        endPosition = item.endPosition,
        poolLengthUnit = item.poolLengthUnit,
        maxStrokes = item.maxStrokes,
        minSwolf = item.minSwolf,
        maxSwolf = item.maxSwolf,
        strokeStyle = item.strokeStyle,
        avgStrokeDistance = item.avgStrokeDistance,
        totalLengths = item.totalLengths,
        restTime = item.restTime,
        dataVersion = item.dataVersion,
    )
}

// Rebuilds the activity with new like values; the media and link fields fall back to their defaults.
internal fun Activity2.withOverrides(
    likeCount: Int?,
    liked: Boolean? = null,
): Activity2 =
    Activity2(
        id = id,
        typeCode = typeCode,
        user = user,
        startTime = startTime,
        timeZone = timeZone,
        duration = duration,
        maxDepth = maxDepth,
        waterTemperature = waterTemperature,
        depthOffset = depthOffset,
        waterType = waterType,
        distance = distance,
        avgPace = avgPace,
        avgSpeed = avgSpeed,
        poi = poi,
        depthSamples = depthSamples,
        records = records,
        poolLength = poolLength,
        photos = photos,
        likeCount = likeCount ?: this.likeCount,
        commentCount = commentCount,
        liked = liked ?: this.liked,
        deviceType = deviceType,
        deviceVersion = deviceVersion,
        deviceId = deviceId,
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        diveNumber = diveNumber,
        gasMix = gasMix,
        surfaceInterval = surfaceInterval,
        noFlyTime = noFlyTime,
        avgDepth = avgDepth,
        avgHeartRate = avgHeartRate,
        maxHeartRate = maxHeartRate,
        minHeartRate = minHeartRate,
        zone1Time = zone1Time,
        zone1Percent = zone1Percent,
        zone2Time = zone2Time,
        zone2Percent = zone2Percent,
        zone3Time = zone3Time,
        zone3Percent = zone3Percent,
        zone4Time = zone4Time,
        zone4Percent = zone4Percent,
        zone5Time = zone5Time,
        zone5Percent = zone5Percent,
        recoveryTime = recoveryTime,
        trainingLoad = trainingLoad,
        calories = calories,
        weather = weather,
        visibility = visibility,
        alerts = alerts,
        avgCadence = avgCadence,
        totalStrokes = totalStrokes,
        avgSwolf = avgSwolf,
        lapCount = lapCount,
        maxPace = maxPace,
        maxSpeed = maxSpeed,
        ascent = ascent,
        descent = descent,
        maxCadence = maxCadence,
        participants = participants,
        buddies = buddies,
        diveCenter = diveCenter,
        boatName = boatName,
        buddyNames = buddyNames,
        locationName = locationName,
        entryLocation = entryLocation,
        exitLocation = exitLocation,
        description = description,
        isPrivate = isPrivate,
        rating = rating,
        title = title,
        content = content,
        coverImage = coverImage,
        feeling = feeling,
        serialNumber = serialNumber,
        privacy = privacy,
        equipment = equipment,
        tags = tags,
        remark = remark,
        movingTime = movingTime,
        minPace = minPace,
        avgStrokeLength = avgStrokeLength,
        bestPace = bestPace,
        avgPower = avgPower,
        maxPower = maxPower,
        normalizedPower = normalizedPower,
        minAltitude = minAltitude,
        maxAltitude = maxAltitude,
        avgAltitude = avgAltitude,
        minTemperature = minTemperature,
        maxTemperature = maxTemperature,
        avgTemperature = avgTemperature,
        minSpeed = minSpeed,
        runCount = runCount,
        totalRunTime = totalRunTime,
        stepCount = stepCount,
        avgStepRate = avgStepRate,
        maxSlope = maxSlope,
        avgSlope = avgSlope,
        verticalDrop = verticalDrop,
        maxVerticalSpeed = maxVerticalSpeed,
        activeTime = activeTime,
        pauseTime = pauseTime,
        polyline = polyline,
        autoLaps = autoLaps,
        manualLaps = manualLaps,
        splits = splits,
        startPosition = startPosition,
        endPosition = endPosition,
        poolLengthUnit = poolLengthUnit,
        maxStrokes = maxStrokes,
        minSwolf = minSwolf,
        maxSwolf = maxSwolf,
        strokeStyle = strokeStyle,
        avgStrokeDistance = avgStrokeDistance,
        totalLengths = totalLengths,
        restTime = restTime,
        dataVersion = dataVersion,
    )

/**
 * Each override is used only when non-null. Several of them replace a field other than the one
 * their name suggests, so callers should match by position in the ObvelioBody constructor.
 */
internal fun toSession(
    activity: Activity2,
    avgPace: Int? = null,
    paceRegion: String? = null,
    zoneGuidePace: Int? = null,
    splits: List<Photo>? = null,
    gpsCrewSerialNo: String? = null,
): ObvelioBody =
    ObvelioBody(
        activity.id,
        activity.typeCode,
        activity.user,
        activity.startTime,
        activity.timeZone,
        activity.calories,
        activity.duration,
        activity.movingTime,
        activity.distance,
        activity.maxPace,
        activity.minPace,
        activity.avgStrokeLength,
        activity.depthOffset,
        activity.avgSpeed,
        activity.bestPace,
        activity.avgPace,
        activity.avgPower,
        activity.maxPower,
        activity.normalizedPower,
        activity.minAltitude,
        activity.maxAltitude,
        activity.avgAltitude,
        activity.minTemperature,
        activity.maxTemperature,
        activity.avgTemperature,
        activity.minSpeed,
        activity.runCount,
        activity.totalRunTime,
        activity.stepCount,
        activity.avgStepRate,
        activity.maxSlope,
        avgPace ?: activity.avgCadence,
        activity.avgSlope,
        activity.verticalDrop,
        activity.maxVerticalSpeed,
        activity.locationName,
        paceRegion ?: activity.title,
        activity.likeCount,
        activity.commentCount,
        activity.feeling,
        zoneGuidePace ?: activity.poolLength,
        splits ?: activity.photos,
        gpsCrewSerialNo ?: activity.serialNumber,
        activity.activeTime,
        activity.pauseTime,
        activity.polyline,
        activity.records,
        activity.autoLaps,
        activity.manualLaps,
        activity.splits,
        activity.poi,
        activity.startPosition,
        activity.endPosition,
        activity.dataVersion,
    )

/**
 * The override parameters map onto the same ActivityParticipant positions as in toSession, and
 * null keeps the activity's value.
 */
internal fun toWorkout(
    activity: Activity2,
    avgPace: Int? = null,
    paceRegion: String? = null,
    zoneGuidePace: Int? = null,
    splits: List<Photo>? = null,
    gpsCrewSerialNo: String? = null,
): ActivityParticipant =
    ActivityParticipant(
        activity.id,
        activity.typeCode,
        activity.user,
        activity.startTime,
        activity.timeZone,
        activity.calories,
        activity.duration,
        activity.movingTime,
        activity.distance,
        activity.maxPace,
        activity.poolLengthUnit,
        activity.depthOffset,
        activity.avgPace,
        activity.avgPower,
        activity.maxPower,
        activity.normalizedPower,
        activity.maxStrokes,
        activity.minSwolf,
        activity.maxSwolf,
        activity.strokeStyle,
        activity.avgStrokeDistance,
        activity.stepCount,
        avgPace ?: activity.avgCadence,
        activity.avgSlope,
        activity.verticalDrop,
        activity.maxVerticalSpeed,
        activity.locationName,
        paceRegion ?: activity.title,
        activity.likeCount,
        activity.commentCount,
        activity.feeling,
        zoneGuidePace ?: activity.poolLength,
        splits ?: activity.photos,
        gpsCrewSerialNo ?: activity.serialNumber,
        activity.activeTime,
        activity.pauseTime,
        activity.polyline,
        activity.records,
        activity.autoLaps,
        activity.manualLaps,
        activity.splits,
        activity.totalLengths,
        activity.restTime,
        activity.poi,
        activity.startPosition,
        activity.endPosition,
        activity.dataVersion,
    )
