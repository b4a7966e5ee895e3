/*
 * Holds one dive log record that Gson fills from JSON through the SerializedName keys, and exposes
 * it through FullFenvetix getters, most of which return the stored property unchanged. Other
 * methods derive display values from the same properties. These include a timezone-shifted dive
 * time in milliseconds, enum lookups with NotSelected or Metric fallbacks, hiding of zero
 * coordinates, a water density factor and chart axis bounds. The axis methods chain:
 * getDiveYAxisRange picks a depth step from maxDepth, getYAxisMaximum rounds maxDepth up to that
 * step, and each label count divides a maximum by its step. Free dives, where diveType is exactly
 * "free", scale the x axis differently. Every property is a var and nothing is cached, so each
 * derived value is recomputed from the current fields on every call.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse
import com.renlavik.android.logbook.model.vo.BaseUser
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.DiveProfile
import com.renlavik.android.logbook.model.vo.FullFenvetix
import com.renlavik.android.logbook.model.vo.Units
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.google.gson.annotations.SerializedName
import java.util.GregorianCalendar

/**
 * Only _fenvetixId and _isLiked are non-null constructor parameters without defaults, so every
 * other property may be absent from the JSON and read as null. _fromEvent has no SerializedName
 * and defaults to an empty string.
 */
data class FenvetixResponse(
    @SerializedName("fenvetix_id") var _fenvetixId: String,
    @SerializedName("post_id") var _postId: String? = null,
    @SerializedName("device_log_id") var _deviceLogId: Int? = null,
    @SerializedName("divecomputer_brand") var _diveComputerBrand: String? = null,
    @SerializedName("divecomputer_model") var _diveComputerModel: String? = null,
    @SerializedName("hareware_serial_no") var _hardwareSerialNo: String? = null,
    @SerializedName("firmware_version") var _firmwareVersion: String? = null,
    @SerializedName("create_datetime") var _createDatetime: Number? = null,
    @SerializedName("modify_datetime") var _modifyDatetime: Number? = null,
    @SerializedName("delete_datetime") var _deleteDatetime: Number? = null,
    @SerializedName("dive_datetime") var _diveDatetime: Number? = null,
    @SerializedName("publish_status") var _publishStatus: String? = null,
    @SerializedName("delete_flag") var _deleteFlag: Boolean? = null,
    @SerializedName("event_count") var _eventCount: Int? = null,
    @SerializedName("gauge_time_alarm") var _gaugeTimeAlarm: Int? = null,
    @SerializedName("gauge_depth_alrm") var _gaugeDepthAlarm: Int? = null,
    @SerializedName("scuba_time_alarm") var _scubaTimeAlarm: Int? = null,
    @SerializedName("scuba_depth_alarm") var _scubaDepthAlarm: Int? = null,
    @SerializedName("free_time_alarm1") var _freeTimeAlarm1: Int? = null,
    @SerializedName("free_time_alarm2") var _freeTimeAlarm2: Int? = null,
    @SerializedName("free_time_alarm3") var _freeTimeAlarm3: Int? = null,
    @SerializedName("free_time_alarm4") var _freeTimeAlarm4: Int? = null,
    @SerializedName("free_time_alarm5") var _freeTimeAlarm5: Int? = null,
    @SerializedName("free_depth_alarm1") var _freeDepthAlarm1: Int? = null,
    @SerializedName("free_depth_alarm2") var _freeDepthAlarm2: Int? = null,
    @SerializedName("free_depth_alarm3") var _freeDepthAlarm3: Int? = null,
    @SerializedName("free_depth_alarm4") var _freeDepthAlarm4: Int? = null,
    @SerializedName("free_depth_alarm5") var _freeDepthAlarm5: Int? = null,
    @SerializedName("cylinder_size") var _cylinderSize: Int? = null,
    @SerializedName("dive_type") var _diveType: String? = null,
    @SerializedName("average_depth") var _averageDepth: String? = null,
    @SerializedName("air_out") var _airOut: Int? = null,
    @SerializedName("max_depth") var _maxDepth: String? = null,
    @SerializedName("no_flight_time") var _noFlightTime: Int? = null,
    @SerializedName("water_type") var _waterType: Int? = null,
    @SerializedName("po2") var _po2: Int? = null,
    @SerializedName("ppo2") var _ppo2: String? = null,
    @SerializedName("log_number") var _logNumber: Int? = null,
    @SerializedName("unit") var _unit: Int? = null,
    @SerializedName("air_in") var _airIn: Int? = null,
    @SerializedName("visibility_type") var _visibilityType: Int? = null,
    @SerializedName("altitude") var _altitude: String? = null,
    @SerializedName("weather_type") var _weatherType: Int? = null,
    @SerializedName("altitude_type") var _altitudeType: Int? = null,
    @SerializedName("wave_type") var _waveType: Int? = null,
    @SerializedName("min_temperature") var _minTemperature: String? = null,
    @SerializedName("current_type") var _currentType: Int? = null,
    @SerializedName("gf_setting") var _gfSetting: String? = null,
    @SerializedName("dive_duration") var _diveDuration: Int? = null,
    @SerializedName("log_interval") var _logInterval: Int? = null,
    @SerializedName("max_pressure") var _max_pressure: String? = null,
    @SerializedName("air_temperature") var _airTemperature: String? = null,
    @SerializedName("entry_position") var _entryPosition: GpsLocationResponse? = null,
    @SerializedName("exit_position") var _exitPosition: GpsLocationResponse? = null,
    @SerializedName("user") var _user: BaseUserResponse? = null,
    @SerializedName("dive_profiles") var _diveProfiles: List<DiveProfileResponse>? = null,
    @SerializedName("timezone") var _timezone: Int? = null,
    @SerializedName("poi") var _poi: PoiResponse? = null,
    @SerializedName("privacy") var _privacy: String? = null,
    @SerializedName("media_count") var _mediaCount: Int? = null,
    @SerializedName("events") var _events: List<EventResponse>? = null,
    @SerializedName("dive_buddies") var _diveBuddies: List<BaseUserResponse>? = null,
    @SerializedName("instructors") var _instructors: List<BaseUserResponse>? = null,
    @SerializedName("free_descent_count") var _freeDescentCount: Int? = null,
    @SerializedName("notes") var _notes: String? = null,
    @SerializedName("suit_thickness") var _suitThickness: String? = null,
    @SerializedName("weight") var _weight: String? = null,
    @SerializedName("like_count") var _likeCount: Long? = null,
    @SerializedName("comment_count") var _commentCount: Long? = null,
    @SerializedName("share_count") var _shareCount: Long? = null,
    @SerializedName("medias") var _medias: List<MediaResponse>? = null,
    @SerializedName("air_in_text") var _airInText: String? = null,
    @SerializedName("air_out_text") var _airOutText: String? = null,
    @SerializedName("cylinder_size_text") var _cylinderSizeText: String? = null,
    @SerializedName("is_liked") var _isLiked: Boolean,

    var _fromEvent: String = ""
) : FullFenvetix {
    override fun getFenvetixId(): String {
        return _fenvetixId
    }

    override fun getAverageDepth(): String? {
        return _averageDepth
    }

    override fun getAirOut(): Int? {
        return _airOut
    }

    override fun getAirOutText(): String? {
        return _airOutText
    }

    override fun getDiveComputerModel(): String? {
        return _diveComputerModel
    }

    override fun getMaxDepth(): String? {
        return _maxDepth
    }

    override fun getNoFlightTime(): Int? {
        return _noFlightTime
    }

    override fun getWaterType(): Int? {
        return _waterType
    }

    override fun getPo2(): Int? {
        return _po2
    }

    override fun getScubaTimeAlarm(): Int? {
        return _scubaTimeAlarm
    }

    override fun getPpo2(): String? {
        return _ppo2
    }

    override fun getDeleteFlag(): Boolean? {
        return _deleteFlag
    }

    override fun getFreeTimeAlarm1(): Int? {
        return _freeTimeAlarm1
    }

    override fun getFreeTimeAlarm2(): Int? {
        return _freeTimeAlarm2
    }

    override fun getFreeTimeAlarm3(): Int? {
        return _freeTimeAlarm3
    }

    override fun getFreeTimeAlarm4(): Int? {
        return _freeTimeAlarm4
    }

    override fun getFreeTimeAlarm5(): Int? {
        return _freeTimeAlarm5
    }

    override fun getFreeDepthAlarm1(): Int? {
        return _freeDepthAlarm1
    }

    override fun getFreeDepthAlarm2(): Int? {
        return _freeDepthAlarm2
    }

    override fun getFreeDepthAlarm3(): Int? {
        return _freeDepthAlarm3
    }

    override fun getFreeDepthAlarm4(): Int? {
        return _freeDepthAlarm4
    }

    override fun getFreeDepthAlarm5(): Int? {
        return _freeDepthAlarm5
    }

    override fun getCylinderSize(): Int? {
        return _cylinderSize
    }

    override fun getCylinderSizeText(): String? {
        return _cylinderSizeText
    }

    override fun getDiveType(): String? {
        return _diveType
    }

    override fun getModifyDatetime(): Number? {
        return _modifyDatetime
    }

    override fun getLogNumber(): Int? {
        return _logNumber
    }

    override fun getUnit(): Int? {
        return _unit
    }

    override fun getPostId(): String? {
        return _postId
    }

    override fun getDiveComputerBrand(): String? {
        return _diveComputerBrand
    }

    override fun getAirIn(): Int? {
        return _airIn
    }

    override fun getAirInText(): String? {
        return _airInText
    }

    override fun getVisibilityType(): Int? {
        return _visibilityType
    }

    override fun getAltitude(): String? {
        return _altitude
    }

    // A null _altitude gives 0f, and a string that is not a number makes toFloat throw
    // NumberFormatException.
    override fun getAltitudeValue(): Float {
        val altitude = _altitude?.toFloat() ?: 0f
        return if (altitude < 600 && altitude > 3000) {
            1000f
        } else {
            altitude
        }
    }

    override fun getEventCount(): Int? {
        return _eventCount
    }

    override fun getWeatherType(): Int? {
        return _weatherType
    }

    override fun getAltitudeType(): Int? {
        return _altitudeType
    }

    override fun getWaveType(): Int? {
        return _waveType
    }

    override fun getFirmwareVersion(): String? {
        return _firmwareVersion
    }

    override fun getMinTemperature(): String? {
        return _minTemperature
    }

    override fun getCurrentType(): Int? {
        return _currentType
    }

    override fun getGfSetting(): String? {
        return _gfSetting
    }

    override fun getScubaDepthAlarm(): Int? {
        return _scubaDepthAlarm
    }

    override fun getCreateDatetime(): Number? {
        return _createDatetime
    }

    override fun getDiveDatetime(): Number? {
        return _diveDatetime
    }

    override fun getDeviceLogId(): Int? {
        return _deviceLogId
    }

    override fun getHardwareSerialNo(): String? {
        return _hardwareSerialNo
    }

    override fun getPublishStatus(): String? {
        return _publishStatus
    }

    override fun getDiveDuration(): Int? {
        return _diveDuration
    }

    override fun getGaugeDepthAlarm(): Int? {
        return _gaugeDepthAlarm
    }

    override fun getLogInterval(): Int? {
        return _logInterval
    }

    override fun getMaxPressure(): String? {
        return _max_pressure
    }

    override fun getDeleteDatetime(): Number? {
        return _deleteDatetime
    }

    override fun getAirTemperature(): String? {
        return _airTemperature
    }

    override fun getGaugeTimeAlarm(): Int? {
        return _gaugeTimeAlarm
    }

    // The four coordinate getters return null when the matching position object is null, so
    // callers cannot tell a missing position from a missing coordinate.
    override fun getEntryLat(): Double? {
        return _entryPosition?.latitude
    }

    override fun getEntryLng(): Double? {
        return _entryPosition?.longitude
    }

    override fun getExitLat(): Double? {
        return _exitPosition?.latitude
    }

    override fun getExitLng(): Double? {
        return _exitPosition?.longitude
    }

    // The parsed DiveProfileResponse list is returned as List<DiveProfile>; no elements are
    // converted.
    override fun getDiveProfiles(): List<DiveProfile>? {
        return _diveProfiles
    }

    // Both the user id and the POI id are read through their nested objects and are null when that
    // object is null.
    override fun getUserId(): String? {
        return _user?.id
    }

    override fun getBaseUser(): BaseUser? {
        return _user
    }

    override fun getTimeZone(): Int? {
        return _timezone
    }

    override fun getPoiResponse(): PoiResponse? {
        return _poi
    }

    override fun getPrivacy(): String? {
        return _privacy
    }

    override fun getMediaCount(): Int? {
        return _mediaCount
    }

    override fun getEventResponse(): List<EventResponse>? {
        return _events
    }

    override fun getDiveBuddies(): List<BaseUserResponse>? {
        return _diveBuddies
    }

    override fun getFreeDescentCount(): Int? {
        return _freeDescentCount
    }

    override fun getNotes(): String? {
        return _notes
    }

    override fun getSuitThickness(): String? {
        return _suitThickness
    }

    override fun getWeight(): String? {
        return _weight
    }

    override fun getLikeCount(): Long? {
        return _likeCount
    }

    override fun getCommentCount(): Long? {
        return _commentCount
    }

    override fun getShareCount(): Long? {
        return _shareCount
    }

    override fun getMediaResponse(): List<MediaResponse>? {
        return _medias
    }

    override fun getPoiId(): String? {
        return _poi?.poiId
    }

    // The stored Boolean is reported as an Int: true gives 1 and false gives 0.
    override fun getIsLiked(): Int {
        return if (_isLiked) {
            1
        } else {
            0
        }
    }

    override fun getFromEvent(): String {
        return _fromEvent
    }

    // Shifts the dive time by the device's offset and the log's timezone (minutes)
    private fun getConvertDiveDatetime(): Double? {
        return if (_timezone == null) {
            // With no log timezone, the dive time is used unshifted.
            _diveDatetime?.toDouble()
        } else {
            // The system zone's raw offset and DST savings are in milliseconds and are divided
            // down to seconds to match the dive time. The DST part is taken at the dive's date,
            // so it is 0 when DST does not apply then.
            val sysDefaultOffset = GregorianCalendar().timeZone.rawOffset / 1000
            val sysDefaultDstOffset = GregorianCalendar().timeZone.let {
                it.getOffset((_diveDatetime?.toLong() ?: 0L) * 1000) - it.rawOffset
            } / 1000
            // Inside this branch _timezone is non-null, and its minutes are multiplied by 60 to
            // get seconds. Example: dive time 1000000, system raw offset UTC+8 gives 28800, DST
            // gives 0, and _timezone 60 gives 3600, so the result is 1000000 - 28800 - 0 - 3600 =
            // 967600. If _diveDatetime is null, the DST part is taken at epoch 0 and the whole
            // result is null.
            _diveDatetime?.toDouble()?.minus(sysDefaultOffset)?.minus(sysDefaultDstOffset)?.minus(
                _timezone?.toDouble()!! * 60
            )
        }
    }

    // The shifted seconds are truncated to Long before being multiplied by 1000, so fractional
    // seconds are dropped. A null dive time gives 0L rather than null.
    fun getConvertDiveDatetimeInMillisSecond(): Long {
        return getConvertDiveDatetime()?.toLong()?.times(1000) ?: 0L
    }


    // Upper-cases only the first character, for example "scuba" becomes "Scuba". A null dive type
    // gives an empty string.
    fun getDiveTypeCapitalize(): String {
        return _diveType?.capitalize() ?: ""
    }

    // This is an exact, case-sensitive comparison, so "Free" or null counts as not free. The
    // result switches the x-axis scaling in getXAxisMaximum and getDiveXAxisRange.
    fun isFreeDive(): Boolean {
        return _diveType == "free"
    }

    // unit resolves to getUnit(), that is _unit. The getter is called again inside the branch, so
    // the value is not smart-cast and !! is used. A null unit falls back to Units.Metric.
    fun getUnitsEnum(): Units {
        return if (unit != null) {
            Units.getUnitByValue(unit!!)
        } else {
            Units.Metric
        }
    }

    // The wave, current and visibility lookups follow the same pattern as getUnitsEnum: a null
    // stored Int gives NotSelected, and anything else goes to the enum's own by-value lookup.
    fun getWaveTypeEnum(): WaveType {
        return if (waveType != null) {
            WaveType.getWaveTypeByValue(waveType!!)
        } else {
            WaveType.NotSelected
        }
    }

    fun getCurrentTypeEnum(): CurrentType {
        return if (currentType != null) {
            CurrentType.getCurrentTypeByValue(currentType!!)
        } else {
            CurrentType.NotSelected
        }
    }

    fun getVisibilityTypeEnum(): Visibility {
        return if (visibilityType != null) {
            Visibility.getVisibilityByValue(visibilityType!!)
        } else {
            Visibility.NotSelected
        }
    }

    // A position at exactly 0.0, 0.0 is treated as unset and returned as null. When _entryPosition
    // is itself null, both coordinates are null, the test is false, and the null position is
    // returned.
    fun getEntryPosition(): GpsLocationResponse? {
        return if (entryLat == 0.0 && entryLng == 0.0) {
            null
        } else {
            _entryPosition
        }
    }

    // Applies the same 0.0, 0.0 rule as getEntryPosition to the exit point.
    fun getExitPosition(): GpsLocationResponse? {
        return if (exitLat == 0.0 && exitLng == 0.0) {
            null
        } else {
            _exitPosition
        }
    }

    // getWaterType() is dereferenced with !!, so a null _waterType throws NullPointerException. A
    // value of 0 gives 1f, and any other value gives 1.025f.
    fun getWaterRate(): Float {
        return if (getWaterType()!! == 0) {
            1f
        } else {
            1.025f
        }
    }

    // For free dives diveDuration is used as is. For other dives it is divided by 60, for example
    // 2700 gives 45f. A null duration gives 0f.
    fun getXAxisMaximum(): Float {
        return if (isFreeDive()) {
            diveDuration?.toFloat() ?: 0f
        } else {
            diveDuration?.div(60f) ?: 0f
        }
    }

    // Rounds maxDepth up to the next multiple of the y step. Example: "42.5" gives a step of 10,
    // 42.5/10 = 4.25 rounds up to 5, and the result is 50f. A null maxDepth gives 0f, and a
    // non-numeric string throws NumberFormatException from toFloat.
    fun getYAxisMaximum(): Float {
        return Math.ceil(
            ((maxDepth?.toFloat() ?: 0f) / getDiveYAxisRange()).toDouble()
        )
            .toFloat() * getDiveYAxisRange()
    }

    // Example, scuba with duration 2700: the maximum is 45, the range is 10, and 4.5 rounds up to
    // 5 labels. Example, free dive with duration 120: the maximum is 120, the range is 20, and the
    // result is 6 labels.
    fun getXLabelCount(): Int {
        return Math.ceil(
            (getXAxisMaximum() / getDiveXAxisRange()).toDouble()
        ).toFloat().toInt()
    }

    // Because getYAxisMaximum is already a whole multiple of the step, this is just that multiple,
    // for example 50/10 gives 5.
    fun getYLabelCount(): Int {
        return Math.ceil(
            (getYAxisMaximum() / getDiveYAxisRange()).toDouble()
        ).toFloat().toInt()
    }

    // Adds 10 to the step for every started block of maxXRange in the raw diveDuration: 80 for
    // free dives and 3600 otherwise. Example: scuba 7300 gives 7300/3600 = 2.03, which rounds up
    // to 3, so the step is 30. A null or zero duration gives 0.
    private fun getDiveXAxisRange(): Int {
        val maxXRange = if (isFreeDive()) {
            80f
        } else {
            3600f
        }
        return Math.ceil(
            ((diveDuration ?: 0) / maxXRange).toDouble()
        ).toFloat().toInt() * 10
    }

    // The elvis operator binds tighter than <, so each test compares the parsed depth, or 0f when
    // it is null. Conditions are checked in order, so boundaries go upward: 29.9 gives 5, 30 gives
    // 10, 60 gives 20, and 120 or more gives 30.
    fun getDiveYAxisRange(): Int {
        return when {
            maxDepth?.toFloat() ?: 0f < 30 -> {
                5
            }
            maxDepth?.toFloat() ?: 0f < 60 -> {
                10
            }
            maxDepth?.toFloat() ?: 0f < 120 -> {
                20
            }
            else -> {
                30
            }
        }
    }

    // Returns the raw dive time truncated to Long, without the timezone shift or the conversion to
    // milliseconds used by getConvertDiveDatetimeInMillisSecond. A null value gives 0.
    fun getDiveDatetimeToLong(): Long {
        return diveDatetime?.toLong() ?: 0
    }

}
