/*
 * Gson-mapped dive profile sample that implements DiveProfile. It exposes pressure and temperature
 * both as raw strings and as floats, formats elapsed time for display, and derives depth from
 * pressure.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.model.vo.DiveProfile
import com.google.gson.annotations.SerializedName

data class DiveProfileResponse(
        @SerializedName("profile_time")
        var _profileTime: Long? = null,
        @SerializedName("pressure")
        var _pressure: String? = null,
        @SerializedName("temperature")
        var _temperature: String? = null,
        @SerializedName("direction")
        var _direction: Int? = null,
        @SerializedName("distance")
        var _distance: Int? = null,
        @SerializedName("ndl")
        var _ndl: Int? = null,
        @SerializedName("cns")
        var _cns: Int? = null
) : DiveProfile {
    /**
     * A missing time is reported as -1 rather than null.
     */
    override fun getProfileTime(): Long = _profileTime ?: -1L

    override fun getPressure(): String? = _pressure

    /**
     * Null pressure yields 0; a non-numeric string makes toFloat throw NumberFormatException.
     */
    override fun getPressureValue() = _pressure?.toFloat() ?: 0f

    override fun getTemperature(): String? = _temperature

    override fun getTemperatureValue() = _temperature?.toFloat() ?: 0f

    override fun getDirection() = _direction
    override fun getDistance() = _distance
    override fun getNdl() = _ndl
    override fun getCns() = _cns

    fun getDiveDynamicString(isFreeDive: Boolean, death: String): String {
        // Minutes are total minutes, not wrapped at 60: 3725 s gives 1 h, 62 min, 5 s, shown as
        // 62'05 for a free dive or 01:02'05 otherwise.
        val runningTimeH = (_profileTime ?: 0) / 3600
        val runningTimeM = (_profileTime ?: 0) / 60
        val runningTimeS = (_profileTime ?: 0) % 60

        return if (isFreeDive) {
            String.format("%02d'%02d | %sm | %.1fºC"
                    , runningTimeM
                    , runningTimeS
                    , death
                    , _temperature?.toFloat() ?: 0f)
        } else {
            String.format("%02d:%02d'%02d", runningTimeH, runningTimeM % 60, runningTimeS)
        }
    }

    /**
     * For example, pressure 1500, altitude 1000 and rate 1 give (1500 - 1000) / 100 * 1 = 5.
     */
    fun getDepth(altitude: Float, rate: Float): Float {
        val depth = ((_pressure?.toFloat() ?: 0f) - altitude) / 100
        return depth * rate
    }

}
