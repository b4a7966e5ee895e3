/*
 * Holds one activity record as read from JSON by Gson: each field maps to a snake_case key through
 * @SerializedName, and each getter hands back the stored value unchanged. Scalar fields use boxed
 * types, so a key absent from the payload stays null rather than becoming zero. Distance, speed,
 * pace, altitude, temperature and cadence values are kept as strings, so any numeric parsing or
 * formatting falls to callers. Nested objects and lists are held as their own types, and no method
 * changes any field after construction.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ActivityLog {
    /**
     * Accepts the id under either JSON key; if a payload carried both, Gson keeps the one it
     * processes last, and a payload with neither leaves the id null.
     */
    @SerializedName(value = "roadlog_id", alternate = {"obvelio_id"})
    private final String roadlogId;
    @SerializedName("activity_type")
    private final String activityType;
    /**
     * Although the key is "user", the value is decoded as an ActivityCategory, so the JSON under
     * this key must have that type's shape.
     */
    @SerializedName("user")
    private final ActivityCategory user;
    /**
     * Boxed Long, so an absent key gives null; nothing in this class converts or checks its unit.
     */
    @SerializedName("activity_datetime")
    private final Long activityDatetime;
    /**
     * Kept apart from activityDatetime and never applied to it here; combining the two is left to
     * callers.
     */
    @SerializedName("timezone")
    private final Integer timezone;
    @SerializedName("log_interval")
    private final Integer logInterval;
    @SerializedName("activity_duration")
    private final Integer activityDuration;
    @SerializedName("move_duration")
    private final Integer moveDuration;
    /**
     * A measurement held as String: a value such as "12.5" arrives and leaves as text, and a
     * string that is not a number only shows up when whoever reads it tries to convert it.
     */
    @SerializedName("move_distance")
    private final String moveDistance;
    @SerializedName("air_temperature")
    private final String airTemperature;
    @SerializedName("average_temperature")
    private final String averageTemperature;
    @SerializedName("max_temperature")
    private final String maxTemperature;
    @SerializedName("altitude")
    private final String altitude;
    @SerializedName("average_speed")
    private final String averageSpeed;
    @SerializedName("max_speed")
    private final String maxSpeed;
    @SerializedName("average_pace")
    private final String averagePace;
    @SerializedName("max_pace")
    private final String maxPace;
    /**
     * Unlike the string measurements beside them, heart-rate values are Integer, so a fractional
     * JSON number such as 142.5 would fail Gson's decoding of the whole record.
     */
    @SerializedName("average_heartrate")
    private final Integer averageHeartrate;
    @SerializedName("max_heartrate")
    private final Integer maxHeartrate;
    @SerializedName("ascent_altitude")
    private final String ascentAltitude;
    @SerializedName("descent_altitude")
    private final String descentAltitude;
    @SerializedName("average_altitude")
    private final String averageAltitude;
    @SerializedName("max_altitude")
    private final String maxAltitude;
    @SerializedName("min_altitude")
    private final String minAltitude;
    @SerializedName("average_cadence")
    private final String averageCadence;
    @SerializedName("max_cadence")
    private final String maxCadence;
    @SerializedName("average_pitch")
    private final Integer averagePitch;
    @SerializedName("total_steps")
    private final Integer totalSteps;
    @SerializedName("calories")
    private final Integer calories;
    @SerializedName("ski_times")
    private final Integer skiTimes;
    @SerializedName("total_descent_distance")
    private final String totalDescentDistance;
    /**
     * An Integer code with no enum or lookup applied in this class.
     */
    @SerializedName("weather_type")
    private final Integer weatherType;
    @SerializedName("device_brand")
    private final String deviceBrand;
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("hardware_serial_no")
    private final String hardwareSerialNo;
    @SerializedName("firmware_version")
    private final String firmwareVersion;
    @SerializedName("notes")
    private final String notes;
    /**
     * Social counters are plain values from the payload; nothing here updates them when likes,
     * comments or shares change.
     */
    @SerializedName("like_count")
    private final Integer likeCount;
    @SerializedName("comment_count")
    private final Integer commentCount;
    @SerializedName("share_count")
    private final Integer shareCount;
    /**
     * Stored as sent and not derived from medias, so the two can differ, for example a count of 3
     * beside a list of one item or a null list.
     */
    @SerializedName("media_count")
    private final Integer mediaCount;
    @SerializedName("medias")
    private final List<ActivityTag> medias;
    @SerializedName("privacy")
    private final String privacy;
    /**
     * As with mediaCount, the lap counts are never checked against autoLaps or manualLaps.
     */
    @SerializedName("auto_lap_count")
    private final Integer autoLapCount;
    @SerializedName("manual_lap_count")
    private final Integer manualLapCount;
    /**
     * The polyline text is kept exactly as received; no decoding into points happens here.
     */
    @SerializedName("mapbox_polyline")
    private final String mapboxPolyline;
    /**
     * A missing key leaves this list null rather than empty, so check for null before iterating.
     */
    @SerializedName("tracks")
    private final List<ActivityParticipant> tracks;
    @SerializedName("auto_laps")
    private final List<LapRecord> autoLaps;
    @SerializedName("manual_laps")
    private final List<LapRecord> manualLaps;
    @SerializedName("hr_zones")
    private final List<HeartRateZone> hrZones;
    @SerializedName("poi")
    private final PoiInfo poi;
    /**
     * Start and end positions are separate objects, each null when its key is absent; nothing ties
     * them to the polyline or tracks.
     */
    @SerializedName("start_position")
    private final ActivityCoordinates startPosition;
    @SerializedName("end_position")
    private final ActivityCoordinates endPosition;
    @SerializedName("daylight")
    private final Integer daylight;

    /**
     * Stores every argument as given; lists are kept by reference, not copied, so later changes to
     * a passed list show through the getters. Gson, given no no-argument constructor, normally
     * creates instances without calling this and writes the fields reflectively.
     */
    public ActivityLog(String roadlogId, String activityType, ActivityCategory user, Long activityDatetime, Integer timezone, Integer logInterval, Integer activityDuration, Integer moveDuration, String moveDistance, String airTemperature, String averageTemperature, String maxTemperature, String altitude, String averageSpeed, String maxSpeed, String averagePace, String maxPace, Integer averageHeartrate, Integer maxHeartrate, String ascentAltitude, String descentAltitude, String averageAltitude, String maxAltitude, String minAltitude, String averageCadence, String maxCadence, Integer averagePitch, Integer totalSteps, Integer calories, Integer skiTimes, String totalDescentDistance, Integer weatherType, String deviceBrand, String deviceModel, String hardwareSerialNo, String firmwareVersion, String notes, Integer likeCount, Integer commentCount, Integer shareCount, Integer mediaCount, List<ActivityTag> medias, String privacy, Integer autoLapCount, Integer manualLapCount, String mapboxPolyline, List<ActivityParticipant> tracks, List<LapRecord> autoLaps, List<LapRecord> manualLaps, List<HeartRateZone> hrZones, PoiInfo poi, ActivityCoordinates startPosition, ActivityCoordinates endPosition, Integer daylight) {
        this.roadlogId = roadlogId;
        this.activityType = activityType;
        this.user = user;
        this.activityDatetime = activityDatetime;
        this.timezone = timezone;
        this.logInterval = logInterval;
        this.activityDuration = activityDuration;
        this.moveDuration = moveDuration;
        this.moveDistance = moveDistance;
        this.airTemperature = airTemperature;
        this.averageTemperature = averageTemperature;
        this.maxTemperature = maxTemperature;
        this.altitude = altitude;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.averagePace = averagePace;
        this.maxPace = maxPace;
        this.averageHeartrate = averageHeartrate;
        this.maxHeartrate = maxHeartrate;
        this.ascentAltitude = ascentAltitude;
        this.descentAltitude = descentAltitude;
        this.averageAltitude = averageAltitude;
        this.maxAltitude = maxAltitude;
        this.minAltitude = minAltitude;
        this.averageCadence = averageCadence;
        this.maxCadence = maxCadence;
        this.averagePitch = averagePitch;
        this.totalSteps = totalSteps;
        this.calories = calories;
        this.skiTimes = skiTimes;
        this.totalDescentDistance = totalDescentDistance;
        this.weatherType = weatherType;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.hardwareSerialNo = hardwareSerialNo;
        this.firmwareVersion = firmwareVersion;
        this.notes = notes;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.mediaCount = mediaCount;
        this.medias = medias;
        this.privacy = privacy;
        this.autoLapCount = autoLapCount;
        this.manualLapCount = manualLapCount;
        this.mapboxPolyline = mapboxPolyline;
        this.tracks = tracks;
        this.autoLaps = autoLaps;
        this.manualLaps = manualLaps;
        this.hrZones = hrZones;
        this.poi = poi;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.daylight = daylight;
    }

    /**
     * Like every getter here, returns null when the key was absent, so unboxing into a primitive
     * int can throw NullPointerException.
     */
    public final Integer getLogInterval() {
        return this.logInterval;
    }

    public final Integer getManualLapCount() {
        return this.manualLapCount;
    }

    /**
     * Returns the stored list itself, so adding or removing laps through it changes this record;
     * the same holds for every list getter here.
     */
    public final List<LapRecord> getManualLaps() {
        return this.manualLaps;
    }

    public final String getMapboxPolyline() {
        return this.mapboxPolyline;
    }

    public final String getMaxAltitude() {
        return this.maxAltitude;
    }

    public final String getMaxCadence() {
        return this.maxCadence;
    }

    public final Integer getMaxHeartrate() {
        return this.maxHeartrate;
    }

    public final String getMaxPace() {
        return this.maxPace;
    }

    public final String getMaxSpeed() {
        return this.maxSpeed;
    }

    public final String getMaxTemperature() {
        return this.maxTemperature;
    }

    /**
     * Reports the count as sent, not getMedias().size().
     */
    public final Integer getMediaCount() {
        return this.mediaCount;
    }

    public final List<ActivityTag> getMedias() {
        return this.medias;
    }

    public final String getMinAltitude() {
        return this.minAltitude;
    }

    public final String getMoveDistance() {
        return this.moveDistance;
    }

    public final Integer getMoveDuration() {
        return this.moveDuration;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final PoiInfo getPoi() {
        return this.poi;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    /**
     * Returns whichever of the two accepted JSON keys supplied the id.
     */
    public final String getRoadlogId() {
        return this.roadlogId;
    }

    public final Integer getShareCount() {
        return this.shareCount;
    }

    public final Integer getSkiTimes() {
        return this.skiTimes;
    }

    public final ActivityCoordinates getStartPosition() {
        return this.startPosition;
    }

    /**
     * Raw value from the timezone key; no offset is applied to getActivityDatetime.
     */
    public final Integer getTimezone() {
        return this.timezone;
    }

    public final String getTotalDescentDistance() {
        return this.totalDescentDistance;
    }

    public final Integer getTotalSteps() {
        return this.totalSteps;
    }

    public final List<ActivityParticipant> getTracks() {
        return this.tracks;
    }

    public final Long getActivityDatetime() {
        return this.activityDatetime;
    }

    public final ActivityCategory getUser() {
        return this.user;
    }

    public final Integer getActivityDuration() {
        return this.activityDuration;
    }

    public final Integer getWeatherType() {
        return this.weatherType;
    }

    public final String getActivityType() {
        return this.activityType;
    }

    public final String getAirTemperature() {
        return this.airTemperature;
    }

    public final String getAltitude() {
        return this.altitude;
    }

    public final String getAscentAltitude() {
        return this.ascentAltitude;
    }

    public final Integer getAutoLapCount() {
        return this.autoLapCount;
    }

    public final List<LapRecord> getAutoLaps() {
        return this.autoLaps;
    }

    public final String getAverageAltitude() {
        return this.averageAltitude;
    }

    public final String getAverageCadence() {
        return this.averageCadence;
    }

    public final Integer getAverageHeartrate() {
        return this.averageHeartrate;
    }

    public final String getAveragePace() {
        return this.averagePace;
    }

    public final Integer getAveragePitch() {
        return this.averagePitch;
    }

    public final String getAverageSpeed() {
        return this.averageSpeed;
    }

    public final String getAverageTemperature() {
        return this.averageTemperature;
    }

    public final Integer getCalories() {
        return this.calories;
    }

    public final Integer getCommentCount() {
        return this.commentCount;
    }

    public final Integer getDaylight() {
        return this.daylight;
    }

    public final String getDescentAltitude() {
        return this.descentAltitude;
    }

    public final String getDeviceBrand() {
        return this.deviceBrand;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final ActivityCoordinates getEndPosition() {
        return this.endPosition;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final String getHardwareSerialNo() {
        return this.hardwareSerialNo;
    }

    public final List<HeartRateZone> getHrZones() {
        return this.hrZones;
    }

    public final Integer getLikeCount() {
        return this.likeCount;
    }
}
