/*
 * Models one log record as a flat value of 86 JSON-mapped fields: numbers, text, flags, nested
 * objects and lists. Gson fills it by matching each @SerializedName key to its field. The class
 * has no no-argument constructor, so Gson creates the object without running any constructor and
 * writes the fields directly; fields whose keys are absent stay null. Code that builds an instance
 * itself must instead pass every value, in order, to the single constructor. Every getter returns
 * its stored reference unchanged, with no conversion, defaulting or copying.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Does not override equals or hashCode, so two instances parsed from identical JSON compare
 * unequal and act as separate keys in a HashMap.
 */
public final class FenveTix {
    /**
     * Only the annotation string is matched against the JSON. Renaming the Java field is harmless,
     * but editing a key string silently stops that field from being filled, and no error is
     * raised.
     */
    @SerializedName("fenvetix_id")
    private final String fenvetixId;
    @SerializedName("device_log_id")
    private final Integer deviceLogId;
    @SerializedName("log_number")
    private final Integer logNumber;
    @SerializedName("post_id")
    private final String postId;
    /**
     * The same type is used for user, diveBuddies and instructors, so any change to how it maps
     * from JSON affects all three.
     */
    @SerializedName("user")
    private final ActivityCategory user;
    @SerializedName("dive_type")
    private final String diveType;
    /**
     * This field is a Long, but the three datetimes below are Doubles. A JSON value with a
     * fractional part, such as 1.5, cannot be read into a long, so Gson throws and the whole
     * object fails to parse. The Double fields accept the same value.
     */
    @SerializedName("dive_datetime")
    private final Long diveDatetime;
    @SerializedName("create_datetime")
    private final Double createDatetime;
    @SerializedName("modify_datetime")
    private final Double modifyDatetime;
    @SerializedName("delete_datetime")
    private final Double deleteDatetime;
    /**
     * Integer fields reject numbers outside the 32-bit range. A value of 2147483648 makes Gson
     * throw instead of wrapping around.
     */
    @SerializedName("dive_duration")
    private final Integer diveDuration;
    /**
     * Measurements like this one are kept as String. Gson's string handling also accepts a bare
     * JSON number and stores its text, so 12.5 arrives as "12.5" and 12.50 as "12.50". Any
     * arithmetic needs explicit parsing by the caller.
     */
    @SerializedName("max_depth")
    private final String maxDepth;
    @SerializedName("min_temperature")
    private final String minTemperature;
    /**
     * unit, like the other Integer codes in this class, is stored as the raw number with no
     * mapping to named values here.
     */
    @SerializedName("unit")
    private final Integer unit;
    @SerializedName("gf_setting")
    private final String gfSetting;
    @SerializedName("altitude")
    private final String altitude;
    @SerializedName("water_type")
    private final Integer waterType;
    @SerializedName("altitude_type")
    private final Integer altitudeType;
    @SerializedName("no_flight_time")
    private final Integer noFlightTime;
    @SerializedName("ppo2")
    private final String ppo2;
    @SerializedName("po2")
    private final Integer po2;
    @SerializedName("scuba_time_alarm")
    private final Integer scubaTimeAlarm;
    @SerializedName("scuba_depth_alarm")
    private final Integer scubaDepthAlarm;
    /**
     * The five numbered time and depth alarms are separate fields rather than a list. Each slot
     * has its own key and getter, and a missing slot reads as null, not zero.
     */
    @SerializedName("free_time_alarm1")
    private final Integer freeTimeAlarm1;
    @SerializedName("free_depth_alarm1")
    private final Integer freeDepthAlarm1;
    @SerializedName("free_time_alarm2")
    private final Integer freeTimeAlarm2;
    @SerializedName("free_depth_alarm2")
    private final Integer freeDepthAlarm2;
    @SerializedName("free_time_alarm3")
    private final Integer freeTimeAlarm3;
    @SerializedName("free_depth_alarm3")
    private final Integer freeDepthAlarm3;
    @SerializedName("free_time_alarm4")
    private final Integer freeTimeAlarm4;
    @SerializedName("free_depth_alarm4")
    private final Integer freeDepthAlarm4;
    @SerializedName("free_time_alarm5")
    private final Integer freeTimeAlarm5;
    @SerializedName("free_depth_alarm5")
    private final Integer freeDepthAlarm5;
    @SerializedName("gauge_time_alarm")
    private final Integer gaugeTimeAlarm;
    /**
     * Filled from the literal key gauge_depth_alrm, not from the field name. The key must match
     * the JSON character for character.
     */
    @SerializedName("gauge_depth_alrm")
    private final Integer gaugeDepthAlarm;
    @SerializedName("log_interval")
    private final Integer logInterval;
    @SerializedName("max_pressure")
    private final String maxPressure;
    /**
     * Gson builds List fields as mutable lists. The getters return that same instance, so a caller
     * that adds or removes elements changes this object's contents too.
     */
    @SerializedName("dive_profiles")
    private final List<ActivityEquipment> diveProfiles;
    /**
     * eventCount is read independently from the JSON. Nothing here keeps it equal to
     * events.size(), and either may be null on its own.
     */
    @SerializedName("event_count")
    private final Integer eventCount;
    @SerializedName("events")
    private final List<ActivityComment> events;
    @SerializedName("poi")
    private final PoiInfo poi;
    @SerializedName("weather_type")
    private final Integer weatherType;
    @SerializedName("wave_type")
    private final Integer waveType;
    @SerializedName("current_type")
    private final Integer currentType;
    @SerializedName("visibility_type")
    private final Integer visibilityType;
    @SerializedName("air_temperature")
    private final String airTemperature;
    @SerializedName("average_depth")
    private final String averageDepth;
    @SerializedName("cylinder_size")
    private final Integer cylinderSize;
    @SerializedName("air_in")
    private final Integer airIn;
    @SerializedName("air_out")
    private final Integer airOut;
    @SerializedName("dive_buddies")
    private final List<ActivityCategory> diveBuddies;
    @SerializedName("instructors")
    private final List<ActivityCategory> instructors;
    @SerializedName("divecomputer_brand")
    private final String divecomputerBrand;
    @SerializedName("divecomputer_model")
    private final String divecomputerModel;
    @SerializedName("hardware_serial_no")
    private final String hardwareSerialNo;
    @SerializedName("firmware_version")
    private final String firmwareVersion;
    /**
     * Entry and exit positions share one type, so each can be null independently when its key is
     * absent.
     */
    @SerializedName("entry_position")
    private final ActivityCoordinates entryPosition;
    @SerializedName("exit_position")
    private final ActivityCoordinates exitPosition;
    @SerializedName("publish_status")
    private final String publishStatus;
    /**
     * Boolean rather than boolean, so an absent key yields null. Unboxing it directly in a
     * condition such as if (getDeleteFlag()) would then throw NullPointerException.
     */
    @SerializedName("delete_flag")
    private final Boolean deleteFlag;
    @SerializedName("free_descent_count")
    private final Integer freeDescentCount;
    @SerializedName("timezone")
    private final Integer timezone;
    @SerializedName("notes")
    private final String notes;
    @SerializedName("suit_thickness")
    private final String suitThickness;
    @SerializedName("weight")
    private final String weight;
    /**
     * Like eventCount, the social counters are taken straight from the JSON. mediaCount is not
     * checked against medias.size().
     */
    @SerializedName("like_count")
    private final Integer likeCount;
    @SerializedName("comment_count")
    private final Integer commentCount;
    @SerializedName("share_count")
    private final Integer shareCount;
    @SerializedName("media_count")
    private final Integer mediaCount;
    @SerializedName("privacy")
    private final String privacy;
    @SerializedName("surface_interval")
    private final Integer surfaceInterval;
    @SerializedName("medias")
    private final List<ActivityTag> medias;
    @SerializedName("is_liked")
    private final Boolean isLiked;
    /**
     * The text variants sit beside the numeric airIn, airOut and cylinderSize values. The class
     * neither derives one from the other nor checks that they agree.
     */
    @SerializedName("air_in_text")
    private final String airInText;
    @SerializedName("air_out_text")
    private final String airOutText;
    @SerializedName("cylinder_size_text")
    private final String cylinderSizeText;
    /**
     * Each element is a HeartRateZone parsed from its own nested JSON object. An empty JSON array
     * gives an empty list, while an absent key gives null.
     */
    @SerializedName("hr_zones")
    private final List<HeartRateZone> hrZones;
    @SerializedName("average_heartrate")
    private final Integer averageHeartrate;
    @SerializedName("max_heartrate")
    private final Integer maxHeartrate;
    /**
     * The rate and depth values from here on are Strings and follow the same number-to-text rule
     * as maxDepth.
     */
    @SerializedName("dive_purpose")
    private final String divePurpose;
    @SerializedName("total_descent_rate")
    private final String totalDescentRate;
    @SerializedName("total_ascent_rate")
    private final String totalAscentRate;
    @SerializedName("freefall_depth")
    private final String freefallDepth;
    @SerializedName("before_freefall_rate")
    private final String beforeFreefallRate;
    @SerializedName("after_freefall_rate")
    private final String afterFreefallRate;
    @SerializedName("daylight")
    private final Integer daylight;

    /**
     * Assigns every argument to the field of the same name with no validation, defaulting or
     * copying, and null is accepted for each one. Many neighbouring parameters share a type, such
     * as the run of Integer alarm values, so swapping two arguments still compiles and silently
     * stores values in the wrong fields. The argument order must follow the field order exactly.
     */
    public FenveTix(String fenvetixId, Integer deviceLogId, Integer logNumber, String postId, ActivityCategory user, String diveType, Long diveDatetime, Double createDatetime, Double modifyDatetime, Double deleteDatetime, Integer diveDuration, String maxDepth, String minTemperature, Integer unit, String gfSetting, String altitude, Integer waterType, Integer altitudeType, Integer noFlightTime, String ppo2, Integer po2, Integer scubaTimeAlarm, Integer scubaDepthAlarm, Integer freeTimeAlarm1, Integer freeDepthAlarm1, Integer freeTimeAlarm2, Integer freeDepthAlarm2, Integer freeTimeAlarm3, Integer freeDepthAlarm3, Integer freeTimeAlarm4, Integer freeDepthAlarm4, Integer freeTimeAlarm5, Integer freeDepthAlarm5, Integer gaugeTimeAlarm, Integer gaugeDepthAlarm, Integer logInterval, String maxPressure, List<ActivityEquipment> diveProfiles, Integer eventCount, List<ActivityComment> events, PoiInfo poi, Integer weatherType, Integer waveType, Integer currentType, Integer visibilityType, String airTemperature, String averageDepth, Integer cylinderSize, Integer airIn, Integer airOut, List<ActivityCategory> diveBuddies, List<ActivityCategory> instructors, String divecomputerBrand, String divecomputerModel, String hardwareSerialNo, String firmwareVersion, ActivityCoordinates entryPosition, ActivityCoordinates exitPosition, String publishStatus, Boolean deleteFlag, Integer freeDescentCount, Integer timezone, String notes, String suitThickness, String weight, Integer likeCount, Integer commentCount, Integer shareCount, Integer mediaCount, String privacy, Integer surfaceInterval, List<ActivityTag> medias, Boolean isLiked, String airInText, String airOutText, String cylinderSizeText, List<HeartRateZone> hrZones, Integer averageHeartrate, Integer maxHeartrate, String divePurpose, String totalDescentRate, String totalAscentRate, String freefallDepth, String beforeFreefallRate, String afterFreefallRate, Integer daylight) {
        this.fenvetixId = fenvetixId;
        this.deviceLogId = deviceLogId;
        this.logNumber = logNumber;
        this.postId = postId;
        this.user = user;
        this.diveType = diveType;
        this.diveDatetime = diveDatetime;
        this.createDatetime = createDatetime;
        this.modifyDatetime = modifyDatetime;
        this.deleteDatetime = deleteDatetime;
        this.diveDuration = diveDuration;
        this.maxDepth = maxDepth;
        this.minTemperature = minTemperature;
        this.unit = unit;
        this.gfSetting = gfSetting;
        this.altitude = altitude;
        this.waterType = waterType;
        this.altitudeType = altitudeType;
        this.noFlightTime = noFlightTime;
        this.ppo2 = ppo2;
        this.po2 = po2;
        this.scubaTimeAlarm = scubaTimeAlarm;
        this.scubaDepthAlarm = scubaDepthAlarm;
        this.freeTimeAlarm1 = freeTimeAlarm1;
        this.freeDepthAlarm1 = freeDepthAlarm1;
        this.freeTimeAlarm2 = freeTimeAlarm2;
        this.freeDepthAlarm2 = freeDepthAlarm2;
        this.freeTimeAlarm3 = freeTimeAlarm3;
        this.freeDepthAlarm3 = freeDepthAlarm3;
        this.freeTimeAlarm4 = freeTimeAlarm4;
        this.freeDepthAlarm4 = freeDepthAlarm4;
        this.freeTimeAlarm5 = freeTimeAlarm5;
        this.freeDepthAlarm5 = freeDepthAlarm5;
        this.gaugeTimeAlarm = gaugeTimeAlarm;
        this.gaugeDepthAlarm = gaugeDepthAlarm;
        this.logInterval = logInterval;
        this.maxPressure = maxPressure;
        this.diveProfiles = diveProfiles;
        this.eventCount = eventCount;
        this.events = events;
        this.poi = poi;
        this.weatherType = weatherType;
        this.waveType = waveType;
        this.currentType = currentType;
        this.visibilityType = visibilityType;
        this.airTemperature = airTemperature;
        this.averageDepth = averageDepth;
        this.cylinderSize = cylinderSize;
        this.airIn = airIn;
        this.airOut = airOut;
        this.diveBuddies = diveBuddies;
        this.instructors = instructors;
        this.divecomputerBrand = divecomputerBrand;
        this.divecomputerModel = divecomputerModel;
        this.hardwareSerialNo = hardwareSerialNo;
        this.firmwareVersion = firmwareVersion;
        this.entryPosition = entryPosition;
        this.exitPosition = exitPosition;
        this.publishStatus = publishStatus;
        this.deleteFlag = deleteFlag;
        this.freeDescentCount = freeDescentCount;
        this.timezone = timezone;
        this.notes = notes;
        this.suitThickness = suitThickness;
        this.weight = weight;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.mediaCount = mediaCount;
        this.privacy = privacy;
        this.surfaceInterval = surfaceInterval;
        this.medias = medias;
        this.isLiked = isLiked;
        this.airInText = airInText;
        this.airOutText = airOutText;
        this.cylinderSizeText = cylinderSizeText;
        this.hrZones = hrZones;
        this.averageHeartrate = averageHeartrate;
        this.maxHeartrate = maxHeartrate;
        this.divePurpose = divePurpose;
        this.totalDescentRate = totalDescentRate;
        this.totalAscentRate = totalAscentRate;
        this.freefallDepth = freefallDepth;
        this.beforeFreefallRate = beforeFreefallRate;
        this.afterFreefallRate = afterFreefallRate;
        this.daylight = daylight;
    }

    /**
     * The getters appear in no particular order, and each returns its field as stored, so any of
     * them can yield null.
     */
    public final String getDivecomputerBrand() {
        return divecomputerBrand;
    }

    public final Integer getUnit() {
        return unit;
    }

    public final String getDivecomputerModel() {
        return divecomputerModel;
    }

    public final ActivityCategory getUser() {
        return user;
    }

    public final String getFenvetixId() {
        return fenvetixId;
    }

    public final Integer getVisibilityType() {
        return visibilityType;
    }

    public final ActivityCoordinates getEntryPosition() {
        return entryPosition;
    }

    public final Integer getWaterType() {
        return waterType;
    }

    public final Integer getEventCount() {
        return eventCount;
    }

    public final Integer getWaveType() {
        return waveType;
    }

    public final List<ActivityComment> getEvents() {
        return events;
    }

    public final Integer getWeatherType() {
        return weatherType;
    }

    public final ActivityCoordinates getExitPosition() {
        return exitPosition;
    }

    public final String getWeight() {
        return weight;
    }

    public final String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Gson maps the isLiked field through its annotation, not through this getter. The getter's
     * name therefore matters only to Java callers.
     */
    public final Boolean getIsLiked() {
        return isLiked;
    }

    public final Integer getFreeDepthAlarm1() {
        return freeDepthAlarm1;
    }

    public final Integer getFreeDepthAlarm2() {
        return freeDepthAlarm2;
    }

    public final Integer getFreeDepthAlarm3() {
        return freeDepthAlarm3;
    }

    public final Integer getFreeDepthAlarm4() {
        return freeDepthAlarm4;
    }

    public final Integer getFreeDepthAlarm5() {
        return freeDepthAlarm5;
    }

    public final Integer getFreeDescentCount() {
        return freeDescentCount;
    }

    public final String getFreefallDepth() {
        return freefallDepth;
    }

    public final Integer getFreeTimeAlarm1() {
        return freeTimeAlarm1;
    }

    public final Integer getFreeTimeAlarm2() {
        return freeTimeAlarm2;
    }

    public final Integer getFreeTimeAlarm3() {
        return freeTimeAlarm3;
    }

    public final Integer getFreeTimeAlarm4() {
        return freeTimeAlarm4;
    }

    public final Integer getFreeTimeAlarm5() {
        return freeTimeAlarm5;
    }

    public final Integer getGaugeDepthAlarm() {
        return gaugeDepthAlarm;
    }

    public final Integer getGaugeTimeAlarm() {
        return gaugeTimeAlarm;
    }

    public final String getGfSetting() {
        return gfSetting;
    }

    public final String getHardwareSerialNo() {
        return hardwareSerialNo;
    }

    public final List<HeartRateZone> getHrZones() {
        return hrZones;
    }

    public final List<ActivityCategory> getInstructors() {
        return instructors;
    }

    public final String getAfterFreefallRate() {
        return afterFreefallRate;
    }

    public final Integer getAirIn() {
        return airIn;
    }

    public final Integer getLikeCount() {
        return likeCount;
    }

    public final Integer getLogInterval() {
        return logInterval;
    }

    public final String getAirInText() {
        return airInText;
    }

    public final Integer getLogNumber() {
        return logNumber;
    }

    public final Integer getAirOut() {
        return airOut;
    }

    public final String getMaxDepth() {
        return maxDepth;
    }

    public final String getAirOutText() {
        return airOutText;
    }

    public final Integer getMaxHeartrate() {
        return maxHeartrate;
    }

    public final String getAirTemperature() {
        return airTemperature;
    }

    public final String getMaxPressure() {
        return maxPressure;
    }

    public final String getAltitude() {
        return altitude;
    }

    public final Integer getMediaCount() {
        return mediaCount;
    }

    public final Integer getAltitudeType() {
        return altitudeType;
    }

    public final List<ActivityTag> getMedias() {
        return medias;
    }

    public final String getAverageDepth() {
        return averageDepth;
    }

    public final String getMinTemperature() {
        return minTemperature;
    }

    public final Integer getAverageHeartrate() {
        return averageHeartrate;
    }

    /**
     * Returns a Double while getDiveDatetime returns a Long. Long.equals(Double) is always false,
     * so convert both to one type before comparing times.
     */
    public final Double getModifyDatetime() {
        return modifyDatetime;
    }

    public final String getBeforeFreefallRate() {
        return beforeFreefallRate;
    }

    public final Integer getNoFlightTime() {
        return noFlightTime;
    }

    public final Integer getCommentCount() {
        return commentCount;
    }

    public final String getNotes() {
        return notes;
    }

    public final Double getCreateDatetime() {
        return createDatetime;
    }

    public final Integer getPo2() {
        return po2;
    }

    public final Integer getCurrentType() {
        return currentType;
    }

    public final PoiInfo getPoi() {
        return poi;
    }

    public final Integer getCylinderSize() {
        return cylinderSize;
    }

    public final String getPostId() {
        return postId;
    }

    public final String getCylinderSizeText() {
        return cylinderSizeText;
    }

    public final String getPpo2() {
        return ppo2;
    }

    public final Integer getDaylight() {
        return daylight;
    }

    public final String getPrivacy() {
        return privacy;
    }

    public final Double getDeleteDatetime() {
        return deleteDatetime;
    }

    public final String getPublishStatus() {
        return publishStatus;
    }

    public final Boolean getDeleteFlag() {
        return deleteFlag;
    }

    public final Integer getScubaDepthAlarm() {
        return scubaDepthAlarm;
    }

    public final Integer getDeviceLogId() {
        return deviceLogId;
    }

    public final Integer getScubaTimeAlarm() {
        return scubaTimeAlarm;
    }

    public final List<ActivityCategory> getDiveBuddies() {
        return diveBuddies;
    }

    public final Integer getShareCount() {
        return shareCount;
    }

    /**
     * Returns the boxed Long, so a null from an absent key throws NullPointerException if assigned
     * to a long.
     */
    public final Long getDiveDatetime() {
        return diveDatetime;
    }

    public final String getSuitThickness() {
        return suitThickness;
    }

    public final Integer getDiveDuration() {
        return diveDuration;
    }

    public final Integer getSurfaceInterval() {
        return surfaceInterval;
    }

    /**
     * Returns the stored list itself. Copy it before sorting or filtering if the record must stay
     * unchanged.
     */
    public final List<ActivityEquipment> getDiveProfiles() {
        return diveProfiles;
    }

    /**
     * timezone is an Integer code taken as-is from the JSON. This class does not convert it into
     * any time-zone object.
     */
    public final Integer getTimezone() {
        return timezone;
    }

    public final String getDivePurpose() {
        return divePurpose;
    }

    public final String getTotalAscentRate() {
        return totalAscentRate;
    }

    public final String getDiveType() {
        return diveType;
    }

    /**
     * Returned as text, so a caller comparing rates must parse it first.
     */
    public final String getTotalDescentRate() {
        return totalDescentRate;
    }
}
