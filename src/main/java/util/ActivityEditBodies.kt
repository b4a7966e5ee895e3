package util

import api.dto.RoadlogActivity
import api.dto.SwimlogActivity
import app.dive.data.ActivityLog
import app.dive.data.ActivityTag
import app.dive.data.ObvelioBody
import app.dive.entity.Activity2
import app.feed.toActivity

/**
 * The swim-log PATCH body of an activity: its weather, notes and privacy, each replaced by the
 * edited value when one is given. The body carries no photos.
 */
fun Activity2.toWorkout(
    categoryValue: Int? = null,
    titleValue: String? = null,
    locationValue: String? = null
): ObvelioBody = ObvelioBody(
    weatherType = categoryValue ?: weatherType,
    notes = titleValue ?: notes,
    privacy = locationValue ?: privacy
)

/** The activity row of the swim log the server sent back; null when it sent none. */
fun SwimlogActivity.fromWorkout(): Activity2? = swimlog?.toActivity()

/**
 * The road-log PATCH body of an activity: the stored row with the edited weather, photos and
 * privacy, each used when given.
 */
fun Activity2.toSession(
    statusIndex: Int? = null,
    attachmentsSize: Int? = null,
    attachments: List<ActivityTag>? = null,
    privacyValue: String? = null
): ActivityLog = ActivityLog(
    activityId,
    activityType,
    user,
    activityDatetime,
    timezone,
    logInterval,
    activityDuration,
    moveDuration,
    moveDistance,
    airTemperature,
    averageTemperature,
    maxTemperature,
    altitude,
    averageSpeed,
    maxSpeed,
    averagePace,
    maxPace,
    averageHeartRate,
    maxHeartRate,
    ascentAltitude,
    descentAltitude,
    averageAltitude,
    maxAltitude,
    minAltitude,
    averageCadence,
    maxCadence,
    averagePitch,
    totalSteps,
    calories,
    skiTimes,
    totalDescentDistance,
    statusIndex ?: weatherType,
    deviceBrand,
    deviceModel,
    hardwareSerialNo,
    firmwareVersion,
    notes,
    likeCount,
    commentCount,
    shareCount,
    attachmentsSize ?: mediaCount,
    attachments ?: medias,
    privacyValue ?: privacy,
    autoLapCount,
    manualLapCount,
    mapboxPolyline,
    tracks,
    autoLaps,
    manualLaps,
    hrZones,
    poi,
    startPosition,
    endPosition,
    daylight
)

/** The activity row of the road log the server sent back; null when it sent none. */
fun RoadlogActivity.fromSession(): Activity2? = roadlog?.toActivity()
