package util

import api.dto.RoadlogActivity
import api.dto.SwimlogActivity
import app.dive.data.ActivityLog
import app.dive.data.ActivityTag
import app.dive.data.FenveTix
import app.dive.data.PoiInfo
import app.dive.data.ObvelioBody
import app.dive.entity.ActivityEntity
import app.feed.toActivity

/**
 * The swim-log PATCH body of an activity: its weather, notes and privacy, each replaced by the
 * edited value when one is given. The body carries no photos.
 */
fun ActivityEntity.toWorkout(
    categoryValue: Int? = null,
    titleValue: String? = null,
    locationValue: String? = null
): ObvelioBody = ObvelioBody(
    weatherType = categoryValue ?: weatherType,
    notes = titleValue ?: notes,
    privacy = locationValue ?: privacy
)

/** The activity row of the swim log the server sent back; null when it sent none. */
fun SwimlogActivity.fromWorkout(): ActivityEntity? = swimlog?.toActivity()

/**
 * The road-log PATCH body of an activity: the stored row with the edited weather, photos,
 * privacy and notes, each used when given.
 */
fun ActivityEntity.toSession(
    statusIndex: Int? = null,
    notesValue: String? = null,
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
    notesValue ?: notes,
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
fun RoadlogActivity.fromSession(): ActivityEntity? = roadlog?.toActivity()

/**
 * The dive-log body of the dive create and edit screens: the stored row with each edited field
 * replaced by the given value, when one is given.
 */
fun ActivityEntity.toFenveTix(
    activityType: String? = this.activityType,
    activityDatetime: Long? = this.activityDatetime,
    timezone: Int? = this.timezone,
    diveDuration: Int? = this.diveDuration,
    maxDepth: String? = this.maxDepth,
    minTemperature: String? = this.minTemperature,
    unit: Int? = this.unit,
    poi: PoiInfo? = this.poi,
    weatherType: Int? = this.weatherType,
    waveType: Int? = this.waveType,
    currentType: Int? = this.currentType,
    visibilityType: Int? = this.visibilityType,
    airTemperature: String? = this.airTemperature,
    averageDepth: String? = this.averageDepth,
    cylinderSize: Int? = this.cylinderSize,
    airIn: Int? = this.airIn,
    airOut: Int? = this.airOut,
    publishStatus: String? = this.publishStatus,
    notes: String? = this.notes,
    suitThickness: String? = this.suitThickness,
    weight: String? = this.weight,
    mediaCount: Int? = this.mediaCount,
    privacy: String? = this.privacy,
    surfaceInterval: Int? = this.surfaceInterval,
    medias: List<ActivityTag>? = this.medias,
    airInText: String? = this.airInText,
    airOutText: String? = this.airOutText,
    cylinderSizeText: String? = this.cylinderSizeText,
    divePurpose: String? = this.divePurpose
): FenveTix = FenveTix(
    activityId, deviceLogId, logNumber, postId, user, activityType, activityDatetime,
    createDatetime, modifyDatetime, deleteDatetime, diveDuration, maxDepth, minTemperature, unit,
    gfSetting, altitude, waterType, altitudeType, noFlightTime, ppo2, po2, scubaTimeAlarm,
    scubaDepthAlarm, freeTimeAlarm1, freeDepthAlarm1, freeTimeAlarm2, freeDepthAlarm2,
    freeTimeAlarm3, freeDepthAlarm3, freeTimeAlarm4, freeDepthAlarm4, freeTimeAlarm5,
    freeDepthAlarm5, gaugeTimeAlarm, gaugeDepthAlrm, logInterval, maxPressure, diveProfiles,
    eventCount, events, poi, weatherType, waveType, currentType, visibilityType, airTemperature,
    averageDepth, cylinderSize, airIn, airOut, diveBuddies, instructors, divecomputerBrand,
    divecomputerModel, hardwareSerialNo, firmwareVersion, entryPosition, exitPosition,
    publishStatus, deleteFlag, freeDescentCount, timezone, notes, suitThickness, weight,
    likeCount, commentCount, shareCount, mediaCount, privacy, surfaceInterval, medias, isLiked,
    airInText, airOutText, cylinderSizeText, hrZones, averageHeartRate, maxHeartRate, divePurpose,
    totalDescentRate, totalAscentRate, freeFallDepth, beforeFreeFallRate, afterFreeFallRate,
    daylight
)
