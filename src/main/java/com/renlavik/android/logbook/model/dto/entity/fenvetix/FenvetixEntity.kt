/*
 * Holds one dive log as flat, mostly nullable fields, built either from a FenvetixResponse or as
 * an id-only placeholder, and serves it through the Fenvetix getters, which mostly return the
 * fields as stored. On top of those fields it derives millisecond timestamps, zone-adjusted dive
 * times and an "HH:mm-HH:mm" time range from epoch seconds and the _timezone minute value. It also
 * maps integer codes to enums with fallbacks and sizes the dive profile chart axes from _maxDepth,
 * _diveDuration and the app's measurement-unit preference. Nothing is cached: each derived value
 * is recomputed on every read, so assigning a var changes the next result. As a data class,
 * equality, hashCode and copy cover every constructor field, not just _fenvetixId.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import android.content.Context
import androidx.preference.PreferenceManager
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.Fenvetix
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.model.vo.Units
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaterType
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.util.unit.getLengthWithUnit
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Room/DTO-style record of one dive log; every field except _fenvetixId may be null, and the
 * Fenvetix getters expose these raw values while the helpers below substitute 0, "", Metric or
 * NotSelected defaults when a value is missing.
 */
data class FenvetixEntity(
    var _fenvetixId: String,
    var _postId: String?=null,
    var _deviceLogId: Int?=null,
    var _userId: String?=null,
    var _diveComputerBrand: String?=null,
    var _diveComputerModel: String?=null,
    var _hardwareSerialNo: String?=null,
    var _firmwareVersion: String?=null,
    var _createDatetime: Float?=null,
    var _modifyDatetime: Float?=null,
    var _deleteDatetime: Float?=null,
    var _diveDatetime: Float?=null,
    var _publishStatus: String?=null,
    var _deleteFlag: Boolean?=null,
    var _eventCount: Int?=null,
    var _gaugeTimeAlarm: Int?=null,
    var _gaugeDepthAlarm: Int?=null,
    var _scubaTimeAlarm: Int?=null,
    var _scubaDepthAlarm: Int?=null,
    var _freeTimeAlarm1: Int?=null,
    var _freeTimeAlarm2: Int?=null,
    var _freeTimeAlarm3: Int?=null,
    var _freeTimeAlarm4: Int?=null,
    var _freeTimeAlarm5: Int?=null,
    var _freeDepthAlarm1: String?=null,
    var _freeDepthAlarm2: String?=null,
    var _freeDepthAlarm3: String?=null,
    var _freeDepthAlarm4: String?=null,
    var _freeDepthAlarm5: String?=null,
    var _cylinderSize: Int?=null,
    var _diveType: String?=null,
    var _averageDepth: String?=null,
    var _airOut: Int?=null,
    var _maxDepth: String?=null,
    var _noFlightTime: Int?=null,
    var _waterType: Int?=null,
    var _po2: Int?=null,
    var _ppo2: String?=null,
    var _logNumber: Int?=null,
    var _unit: Int?=null,
    var _airIn: Int?=null,
    var _visibilityType: Int?=null,
    var _altitude: String?=null,
    var _weatherType: Int?=null,
    var _altitudeType: Int?=null,
    var _waveType: Int?=null,
    var _minTemperature: String?=null,
    var _currentType: Int?=null,
    var _gfSetting: String?=null,
    var _diveDuration: Int?=null,
    var _logInterval: Int?=null,
    var _maxPressure: String?=null,
    var _airTemperature: String?=null,
    var _entryLat: Double?=null,
    var _entryLng: Double?=null,
    var _exitLat: Double?=null,
    var _exitLng: Double?=null,
    var _isSyncedFromDevice: Boolean?=false,
    var _timezone: Int?=null,
    var _privacy: String?=null,
    var _mediaCount: Int?=null,
    var _freeDescentCount: Int?=null,
    var _notes: String?=null,
    var _suitThickness: String?=null,
    var _weight: String?=null,
    var _likeCount: Long?=null,
    var _commentCount: Long?=null,
    var _shareCount: Long?=null,


    var _divePoiId: String?=null,
    var _diveDatetimeLong: Long?=null,
    var _airInText: String?=null,
    var _airOutText: String?=null,
    var _cylinderSizeText: String?=null,
    var _isLiked: Int = 0,
    var _fromEvent: String?=null
) : Fenvetix {
    override fun getUserId(): String? = _userId

    override fun getFenvetixId(): String = _fenvetixId

    override fun getAverageDepth(): String? = _averageDepth

    override fun getAirOut(): Int? = _airOut

    override fun getDiveComputerModel(): String? = _diveComputerModel

    override fun getMaxDepth(): String? = _maxDepth

    override fun getNoFlightTime(): Int? = _noFlightTime

    override fun getWaterType(): Int? = _waterType

    override fun getPo2(): Int? = _po2

    override fun getScubaTimeAlarm(): Int? = _scubaTimeAlarm

    override fun getPpo2(): String? = _ppo2

    override fun getDeleteFlag(): Boolean? = _deleteFlag

    override fun getFreeTimeAlarm1(): Int? = _freeTimeAlarm1

    override fun getFreeTimeAlarm2(): Int? = _freeTimeAlarm2

    override fun getFreeTimeAlarm3(): Int? = _freeTimeAlarm3

    override fun getFreeTimeAlarm4(): Int? = _freeTimeAlarm4

    override fun getFreeTimeAlarm5(): Int? = _freeTimeAlarm5

    // A null text becomes "0"; a non-numeric text makes toInt throw NumberFormatException.
    override fun getFreeDepthAlarm1(): Int? = (_freeDepthAlarm1 ?: "0").toInt()

    override fun getFreeDepthAlarm2(): Int? = (_freeDepthAlarm2 ?: "0").toInt()

    override fun getFreeDepthAlarm3(): Int? = (_freeDepthAlarm3 ?: "0").toInt()

    override fun getFreeDepthAlarm4(): Int? = (_freeDepthAlarm4 ?: "0").toInt()

    override fun getFreeDepthAlarm5(): Int? = (_freeDepthAlarm5 ?: "0").toInt()

    override fun getCylinderSize(): Int? = _cylinderSize

    override fun getDiveType(): String? = _diveType

    override fun getModifyDatetime(): Float? = _modifyDatetime

    override fun getLogNumber(): Int? = _logNumber

    override fun getUnit(): Int? = _unit


    override fun getPostId(): String? = _postId

    override fun getDiveComputerBrand(): String? = _diveComputerBrand


    override fun getAirIn(): Int? = _airIn

    override fun getVisibilityType(): Int? = _visibilityType

    override fun getAltitude(): String? = _altitude

    // Null or empty text gives 0f; any other text is parsed with toFloat, so "12.5" gives 12.5f
    // and a non-numeric value throws NumberFormatException.
    override fun getAltitudeValue(): Float = if (_altitude.isNullOrEmpty()) 0f else _altitude?.toFloat() ?: 0f

    override fun getEventCount(): Int? = _eventCount

    override fun getWeatherType(): Int? = _weatherType

    override fun getAltitudeType(): Int? = _altitudeType

    override fun getWaveType(): Int? = _waveType

    override fun getFirmwareVersion(): String? = _firmwareVersion

    override fun getMinTemperature(): String? = _minTemperature

    override fun getCurrentType(): Int? = _currentType

    override fun getGfSetting(): String? = _gfSetting

    override fun getScubaDepthAlarm(): Int? = _scubaDepthAlarm

    override fun getCreateDatetime(): Float? = _createDatetime

    // Shifts the stored epoch seconds so that formatting the result in the device's zone shows the
    // wall clock of the dive's own zone; with _timezone null the stored value is returned
    // unchanged. Example: on a device at UTC+9 without DST, _timezone -540 gives d - 32400 - 0 +
    // 32400 = d; the same dive read on a UTC device gives d + 32400.
    override fun getDiveDatetime(): Float? {
        val offSet: Int? = timeZone
        return if (offSet == null) {
            _diveDatetime
        } else {
            // GregorianCalendar() carries the default zone, so the result changes with the
            // device's zone setting, not with anything stored in this record.
            val timeZone = GregorianCalendar().timeZone
            val timeZoneOffset = timeZone.rawOffset
            val timezoneAfterTrim = timeZoneOffset / 1000
            // The DST amount is subtracted only when DST is in effect at the dive time.
            val dayLightSavingTimeOffSet = timeZone.getOffset((_diveDatetime?.toLong() ?: 0L) * 1000L) - timeZoneOffset
            val daylightInSecond = (dayLightSavingTimeOffSet / 1000)
            // _timezone holds minutes with the sign opposite to the UTC offset (newDiveDatetime
            // turns -540 into GMT+09:00), so subtracting _timezone × 60 adds the dive zone's
            // offset back. A null _diveDatetime makes the whole chain null.
            _diveDatetime?.minus(timezoneAfterTrim)?.minus(daylightInSecond)?.minus(((offSet ?: 0) * 60))
        }
    }

    override fun getDeviceLogId(): Int? = _deviceLogId

    override fun getHardwareSerialNo(): String? = _hardwareSerialNo

    override fun getPublishStatus(): String? = _publishStatus

    override fun getDiveDuration(): Int? = _diveDuration

    override fun getGaugeDepthAlarm(): Int? = _gaugeDepthAlarm

    override fun getLogInterval(): Int? = _logInterval

    override fun getMaxPressure(): String? = _maxPressure

    // Same parsing rule as getAltitudeValue: null or empty gives 0f, and non-numeric text throws
    // NumberFormatException.
    fun getMaxPressureValue(): Float = if (getMaxPressure().isNullOrEmpty()) 0f else getMaxPressure()?.toFloat() ?: 0f

    override fun getDeleteDatetime(): Float? = _deleteDatetime

    override fun getAirTemperature(): String? = _airTemperature

    override fun getGaugeTimeAlarm(): Int? = _gaugeTimeAlarm

    override fun getEntryLat(): Double? = _entryLat

    override fun getEntryLng(): Double? = _entryLng

    override fun getExitLat(): Double? = _exitLat

    override fun getExitLng(): Double? = _exitLng

    // A null flag reads as false; newInstance stores null when the response has no diveProfiles
    // list, and true only when that list has at least one entry.
    fun isSyncedFromDevice(): Boolean = _isSyncedFromDevice ?: false

    // The older screens read these under property or call forms of the members here; same values.
    @get:JvmName("isSyncedFromDeviceValue")
    val isSyncedFromDevice: Boolean get() = isSyncedFromDevice()

    // Each @JvmName here keeps a Kotlin property and a function of the same name from compiling to
    // the same JVM method; for example val isFreeDive already compiles to isFreeDive(), so this
    // function is emitted as isFreeDiveCall(). Kotlin callers still use the plain names.
    @JvmName("isFreeDiveCall")
    fun isFreeDive(): Boolean = isFreeDive

    @JvmName("waterTypeEnumCall")
    fun getWaterTypeEnum(): WaterType = waterTypeEnum

    @get:JvmName("xLabelCountValue")
    val xLabelCount: Int get() = getXLabelCount()

    @get:JvmName("convertDiveDatetimeInMillisSecondValue")
    val convertDiveDatetimeInMillisSecond: Long get() = getConvertDiveDatetimeInMillisSecond()

    @JvmName("diveDatetimeToLongCall")
    fun getDiveDatetimeToLong(): Long = diveDatetimeToLong

    // diveType is getDiveType(); the match ignores case, so "FREE" counts, and a null diveType
    // gives false. This flag switches the chart's x axis between seconds and minutes and picks its
    // plot span.
    val isFreeDive: Boolean get() = diveType.equals("free", ignoreCase = true)

    // Matches "gauge" in any letter case; a null diveType gives false.
    val isGaugeMode: Boolean get() = diveType.equals("gauge", ignoreCase = true)

    // Seconds are truncated to whole seconds before × 1000, so 1.5 gives 1000; a null
    // createDatetime gives 0.
    val createDatetimeInMillisSecond: Long
        get() {
            return if (createDatetime != null) {
                (createDatetime!!.toLong() * 1000)
            } else {
                0L
            }
        }

    val modifyDatetimeInMillisSecond: Long
        get() {
            return if (modifyDatetime != null) {
                (modifyDatetime!!.toLong() * 1000)
            } else {
                0L
            }
        }

    val deleteDatetimeInMillisSecond: Long
        get() {
            return if (deleteDatetime != null) {
                (deleteDatetime!!.toLong() * 1000)
            } else {
                0L
            }
        }

    // diveDatetime here is getDiveDatetime(), so this millisecond value carries the zone shift
    // whenever _timezone is set, unlike diveDatetimeToLong, which uses the raw field.
    val diveDatetimeInMillisSecond: Long
        get() {
            return if (diveDatetime != null) {
                (diveDatetime!!.toLong() * 1000)
            } else {
                0L
            }
        }

    // Formats the start as HH:mm in the dive's own zone. Example: _timezone -540 gives -540 × -60
    // × 1000 = 32,400,000 ms, the zone "GMT+09:00", so 0 epoch seconds prints "09:00". A null
    // _diveDatetimeLong formats epoch 0, and a null _timezone uses GMT+00:00.
    private val newDiveDatetime: String get() {
            val diveDateInMilliSecond = ((_diveDatetimeLong?.times(1000L)) ?: 0)
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long
            // needs no Date wrapper.
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            val gmtoffsetInMilliSecond: Long = ((_timezone ?: 0) * -60 * 1000L)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(getGmtoffsetString(gmtoffsetInMilliSecond))
            return simpleDateFormat.format(diveDateInMilliSecond)
        }

    // The end time is the start plus _diveDuration seconds in the same zone; a start of 09:00 with
    // 2700 s prints "09:45", and a null duration repeats the start time.
    private val newEndDatetime: String get() {
            val diveDateInMilliSecond = ((_diveDatetimeLong?.times(1000L)) ?: 0)
            val diveDurationInMilliSecond = ((_diveDuration?.times(1000L)) ?: 0)
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            val gmtoffsetInMilliSecond: Long = ((_timezone ?: 0) * -60 * 1000L)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(getGmtoffsetString(gmtoffsetInMilliSecond))
            return simpleDateFormat.format(diveDateInMilliSecond + diveDurationInMilliSecond)
        }

    // Turns a millisecond offset into a "GMT±hh:mm" id for TimeZone.getTimeZone. Example:
    // -19,800,000 ms is -330 minutes, giving sign '-', 330 / 60 = 5 and 330 % 60 = 30, so the
    // result is "GMT-05:30"; zero gives "GMT+00:00". The division truncates, so any part below a
    // whole minute is dropped.
    private fun getGmtoffsetString(millisOffset: Long): String{
        var offset = millisOffset
        val offsetMinutes = offset / 60000
        // The sign is passed as an Int code point, which %c accepts like a Char.
        val sign = if (offsetMinutes < 0) '-'.code else '+'.code
        offset = abs(offsetMinutes)
        // String.format uses Locale.ROOT here, so digits are always ASCII.
        return String.format(Locale.ROOT, "GMT%c%02d:%02d", sign, offset / 60, offset % 60)
    }

    // Joins start and end, e.g. "09:00-09:45"; a dive crossing midnight reads "23:30-00:15", with
    // no date on either side.
    fun getDateTime(): String{
        return "$newDiveDatetime" + "-" + newEndDatetime
    }

    // 2700 s gives 2,700,000 ms; a null duration gives 0.
    val diveDurationInMillisSecond: Long
        get() {
            return if (diveDuration != null) {
                (diveDuration!!.toLong()) * 1000
            } else {
                0L
            }
        }

    // The end is getDiveDatetime() plus the duration, so it carries the same zone shift as
    // diveDatetimeInMillisSecond. Example: a start of 1,000 s and 2700 s give 3,700,000 ms. With a
    // duration but a null diveDatetime, the elvis gives 0, not the duration.
    val diveEndDatetimeInMillisSecond: Long
        get() {
            return if (diveDuration != null) {
                val diveEndSecond: Long = diveDuration!!.toLong().let { diveDurationSecond ->
                    diveDatetime?.toLong()?.plus(diveDurationSecond)
                } ?: (0)
                diveEndSecond * 1000
            } else {
                0L
            }
        }

    // A null unit falls back to Units.Metric; a non-null code goes to Units.getUnitByValue as it
    // is.
    val unitsEnum get() = if (unit != null) Units.getUnitByValue(unit!!) else Units.Metric
    // A null waterType falls back to WaterType.Default; unlike in waterRate, code 0 is passed to
    // the lookup rather than treated specially.
    val waterTypeEnum get() = if (waterType != null) WaterType.getWaterTypeByValue(waterType!!) else WaterType.Default

    // The four condition enums here share one rule: a null code gives NotSelected, and any other
    // code is passed to that enum's lookup.
    val weatherTypeEnum get() = if (weatherType != null) WeatherType.getWeatherTypeByValue(weatherType!!) else WeatherType.NotSelected
    val waveTypeEnum get() = if (waveType != null) WaveType.getWaveTypeByValue(waveType!!) else WaveType.NotSelected
    val currentTypeEnum get() = if (currentType != null) CurrentType.getCurrentTypeByValue(currentType!!) else CurrentType.NotSelected
    val visibilityTypeEnum get() = if (visibilityType != null) Visibility.getVisibilityByValue(visibilityType!!) else Visibility.NotSelected

    override fun getTimeZone(): Int? = _timezone

    override fun getPrivacy(): String? = _privacy

    override fun getMediaCount(): Int? = _mediaCount

    override fun getFreeDescentCount(): Int? = _freeDescentCount

    override fun getNotes(): String? = _notes

    override fun getSuitThickness(): String? = _suitThickness

    override fun getWeight(): String? = _weight

    override fun getLikeCount(): Long? = _likeCount

    override fun getCommentCount(): Long? = _commentCount

    override fun getShareCount(): Long? = _shareCount

    override fun getPoiId(): String? = _divePoiId

    override fun getAirInText(): String? = _airInText

    override fun getAirOutText(): String? = _airOutText

    override fun getCylinderSizeText(): String? = _cylinderSizeText

    fun getDiveTypeCapitalize(): String = getDiveType()?.replaceFirstChar {
        it.titlecase(
            Locale.ROOT
        )
    }.orEmpty()

    // Truncates the zone-shifted seconds from convertDiveDatetime to a whole second and scales
    // them to ms; null gives 0. convertDiveDatetimeInMillisSecond reads through this function.
    fun getConvertDiveDatetimeInMillisSecond(): Long
    {
        return if (convertDiveDatetime != null) {
            (convertDiveDatetime!!.toLong() * 1000)
        } else {
            0L
        }
    }

    private val seaWaterRate: Float = 1.025f
    private val freshWaterRate: Float = 1.0f
    // Only a null or 0 waterType gives the fresh rate 1.0; every other code gives 1.025.
    val waterRate: Float get() = if((waterType ?: 0) == 0) freshWaterRate else seaWaterRate

    // Same offset arithmetic as getDiveDatetime, but based on _diveDatetimeLong and done in
    // Double, which holds epoch seconds exactly.
    private val convertDiveDatetime: Double?
        get() {
        // timeZone in this condition is getTimeZone(), i.e. _timezone. Inside the else block the
        // local val timeZone shadows that name, so the null test must stay outside it.
        return if (timeZone == null) {
            _diveDatetimeLong?.toDouble()
        } else {
            val timeZone = GregorianCalendar().timeZone
            val timeZoneOffset = timeZone.rawOffset
            val timezoneAfterTrim = timeZoneOffset / 1000
            val dayLightSavingTimeOffSet = timeZone.getOffset((_diveDatetimeLong ?: 0L) * 1000L) - timeZoneOffset
            val daylightInSecond = (dayLightSavingTimeOffSet / 1000)
            val diveDatetime = _diveDatetimeLong?.toDouble()?.minus(timezoneAfterTrim)?.minus(daylightInSecond)
            // Example: _diveDatetimeLong 1,000,000 on a UTC device without DST, with _timezone
            // -540, gives 1,000,000 - 0 - 0 + 32,400 = 1,032,400.
            diveDatetime?.minus((_timezone?.toDouble() ?: 0.0) * 60)
        }
    }

    // Rounds the depth in display units up to the next multiple of the y range. Example: with
    // preference 0 and a converted depth of 23.4, the range is 5 and ceil(4.68) = 5, so the
    // maximum is 25.
    fun getYAxisMaximum(context: Context): Float {
        return ceil(getLengthWithUnit(_maxDepth ?: "0", context).toFloat() / getDiveYAxisRange(context)).toFloat() * getDiveYAxisRange(context)
    }

    // Example: a 2700 s scuba dive gives 45 minutes over a range of 10, so ceil(4.5) = 5 labels. A
    // null or 0 duration makes both values 0; 0f / 0 is NaN, and NaN.toInt() is 0.
    fun getXLabelCount(): Int {
        return ceil(getXAxisMaximum() / getDiveXAxisRange()).toInt()
    }

    // getYAxisMaximum is already a multiple of the range, so this equals ceil(depth / range); the
    // 23.4 example gives 25 / 5 = 5 labels.
    fun getYLabelCount(context: Context): Int {
        return ceil(getYAxisMaximum(context) / getDiveYAxisRange(context)).toInt()
    }

    // Scuba and gauge dives are plotted in minutes (2700 s gives 45.0) and free dives in seconds
    // (95 s gives 95.0); a null duration gives 0.
    fun getXAxisMaximum(): Float {
        var xAxisMaximum = _diveDuration?.div(60f)
        if (isFreeDive) {
            xAxisMaximum = _diveDuration?.toFloat()
        }
        return xAxisMaximum ?: 0.0f
    }

    // Adds a step of 10 for each started plot span, which is 80 s for free dives and 3600 s
    // otherwise. Example: 2700 s gives ceil(0.75) × 10 = 10; a 95 s free dive gives ceil(1.1875) ×
    // 10 = 20, and then ceil(95 / 20) = 5 labels.
    private fun getDiveXAxisRange() : Int {
        val divePlotRangeSecond = if (isFreeDive) 80f else 3600f
        return (ceil(_diveDuration?.div(divePlotRangeSecond) ?: 0.0f).toInt()) * 10
    }

    // Picks the y step from the converted max depth. With preference 0 it uses 5, 10, 20 or 30 for
    // depths below 30, below 60, below 120 and beyond; any other value uses 15, 30, 60 or 100
    // below 90, 180, 360 and beyond. Example: 45 with preference 0 gives 10. It reads the app
    // preference, not this record's _unit.
    fun getDiveYAxisRange(context: Context): Int{
        val measurementUnitRange: Int
        // A missing key reads as 0, which selects the first ladder.
        val measurementUnit = PreferenceManager.getDefaultSharedPreferences(context).getInt("key.measurement.unit", 0)
        val maxDepth = getLengthWithUnit(_maxDepth ?: "0", context).toDouble()
        if (measurementUnit == 0) {
            measurementUnitRange = if(maxDepth < 30) 5 else if(maxDepth < 60) 10 else if (maxDepth < 120) 20 else 30
        } else {
            measurementUnitRange = if(maxDepth < 90) 15 else if(maxDepth < 180) 30 else if (maxDepth < 360) 60 else 100
        }
        return measurementUnitRange
    }



    // Raw stored seconds truncated to a Long, without the zone shift that getDiveDatetime applies;
    // null gives 0.
    val diveDatetimeToLong: Long
        get() {
            return _diveDatetime?.toLong() ?: 0
        }

    // Only an exact 0.0, 0.0 pair yields null. Null coordinates do not equal 0.0 and reach
    // GpsLocationResponse as they are, as does a pair where just one value is 0.0.
    val entryPosition: GpsLocationResponse?
        get() {
            return if (getEntryLat() == 0.0 && getEntryLng() == 0.0) null else GpsLocationResponse(getEntryLat(), getEntryLng())
        }

    val exitPosition: GpsLocationResponse?
        get() {
            return if (getExitLat() == 0.0 && getExitLng() == 0.0) null else GpsLocationResponse(getExitLat(), getExitLng())
        }

    override fun getIsLiked(): Int {
        return _isLiked
    }

    // Only the value 1 counts as liked; 0 or any other number reads as not liked.
    val likeActive: Boolean
        get() {
            return _isLiked == 1
        }

    // Case-sensitive string equality with PrivacyType.PUBLIC.serverValue.
    val isPublic: Boolean get() = _privacy == PrivacyType.PUBLIC.serverValue

    companion object {
        /**
         * Copies a response field by field in constructor order, so a swapped argument of the same
         * type would compile without error. Datetimes become Float; in the range 2^30 to 2^31 a
         * Float holds only multiples of 128 s, so the dive time is also kept as whole seconds in
         * _diveDatetimeLong. Free depth alarms become text, counts widen to Long, and
         * _isSyncedFromDevice records whether diveProfiles is non-empty.
         */
        fun newInstance(fenvetixResponse: FenvetixResponse): FenvetixEntity {
            return FenvetixEntity(
                fenvetixResponse.fenvetixId,
                fenvetixResponse.postId,
                fenvetixResponse.deviceLogId,
                fenvetixResponse.userId,
                fenvetixResponse.diveComputerBrand,
                fenvetixResponse.diveComputerModel,
                fenvetixResponse.hardwareSerialNo,
                fenvetixResponse.firmwareVersion,
                fenvetixResponse.createDatetime?.toFloat(),
                fenvetixResponse.modifyDatetime?.toFloat(),
                fenvetixResponse.deleteDatetime?.toFloat(),
                fenvetixResponse.diveDatetime?.toFloat(),
                fenvetixResponse.publishStatus,
                fenvetixResponse.deleteFlag,
                fenvetixResponse.eventCount,
                fenvetixResponse.gaugeTimeAlarm,
                fenvetixResponse.gaugeDepthAlarm,
                fenvetixResponse.scubaTimeAlarm,
                fenvetixResponse.scubaDepthAlarm,
                fenvetixResponse.freeTimeAlarm1,
                fenvetixResponse.freeTimeAlarm2,
                fenvetixResponse.freeTimeAlarm3,
                fenvetixResponse.freeTimeAlarm4,
                fenvetixResponse.freeTimeAlarm5,
                fenvetixResponse.freeDepthAlarm1?.toString(),
                fenvetixResponse.freeDepthAlarm2?.toString(),
                fenvetixResponse.freeDepthAlarm3?.toString(),
                fenvetixResponse.freeDepthAlarm4?.toString(),
                fenvetixResponse.freeDepthAlarm5?.toString(),
                fenvetixResponse.cylinderSize,
                fenvetixResponse.diveType,
                fenvetixResponse.averageDepth,
                fenvetixResponse.airOut,
                fenvetixResponse.maxDepth,
                fenvetixResponse.noFlightTime,
                fenvetixResponse.waterType,
                fenvetixResponse.po2,
                fenvetixResponse.ppo2,
                fenvetixResponse.logNumber,
                fenvetixResponse.unit,
                fenvetixResponse.airIn,
                fenvetixResponse.visibilityType,
                fenvetixResponse.altitude,
                fenvetixResponse.weatherType,
                fenvetixResponse.altitudeType,
                fenvetixResponse.waveType,
                fenvetixResponse.minTemperature,
                fenvetixResponse.currentType,
                fenvetixResponse.gfSetting,
                fenvetixResponse.diveDuration,
                fenvetixResponse.logInterval,
                fenvetixResponse.maxPressure,
                fenvetixResponse.airTemperature,
                fenvetixResponse.entryLat,
                fenvetixResponse.entryLng,
                fenvetixResponse.exitLat,
                fenvetixResponse.exitLng,
                fenvetixResponse.diveProfiles?.isNotEmpty(),
                fenvetixResponse.timeZone,
                fenvetixResponse.privacy,
                fenvetixResponse.mediaCount,
                fenvetixResponse.freeDescentCount,
                fenvetixResponse.notes,
                fenvetixResponse.suitThickness,
                fenvetixResponse.weight,
                fenvetixResponse.likeCount?.toLong(),
                fenvetixResponse.commentCount?.toLong(),
                fenvetixResponse.shareCount?.toLong(),
                fenvetixResponse.poiId,
                fenvetixResponse.diveDatetime?.toLong(),
                fenvetixResponse.airInText,
                fenvetixResponse.airOutText,
                fenvetixResponse.cylinderSizeText,
                fenvetixResponse.isLiked,
                fenvetixResponse.fromEvent
                )
        }

        /**
         * Builds a placeholder keyed only by id: publish status "", deleteFlag false and _isLiked
         * 0, with every other argument null, so the millisecond getters return 0.
         */
        fun newInstance(fenvetixId: String): FenvetixEntity {
            return FenvetixEntity(
                fenvetixId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null
            )
        }

    }
}
