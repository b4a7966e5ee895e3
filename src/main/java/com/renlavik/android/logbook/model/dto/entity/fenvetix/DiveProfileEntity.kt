/*
 * Holds one stored dive-profile sample, keyed by a row id, a fenvetix id and a sample index, and
 * exposes it through the DiveProfile interface. Pressure and temperature are kept as strings and
 * parsed to numbers only when read. newInstance copies any DiveProfile into a new entity. The
 * depth and display helpers turn a sample into text in the user's units via a Context.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import android.content.Context
import com.renlavik.android.logbook.model.vo.DiveProfile
import com.renlavik.android.logbook.util.unit.getLengthWithUnit
import com.renlavik.android.logbook.util.unit.getTemperatureWithUnit
import com.renlavik.android.logbook.util.unit.showCelsiusOrFahrenheit
import com.renlavik.android.logbook.util.unit.showMeterOrFeet

data class DiveProfileEntity(
    var _id: Long,
    var _fenvetixId: String,
    var _index: Int,

    var _profileTime: Long? = null,
    var _pressure: String? = null,
    var _temperature: String? = null,
    var _direction: Int? = null,
    var _distance: Int? = null,
    var _ndl: Int? = null,
    var _cns: Int? = null,
    var _fkDiveProfileId: String? = null

) : DiveProfile {

    /**
     * A missing time is reported as -1.
     */
    override fun getProfileTime(): Long {
        return _profileTime ?: -1L
    }

    override fun getPressure(): String? {
        return _pressure
    }

    /**
     * Only null falls back to 0; a non-numeric string makes toFloat throw NumberFormatException.
     */
    override fun getPressureValue(): Float {
        return _pressure?.toFloat() ?: 0.0f
    }

    override fun getTemperature(): String? {
        return _temperature
    }

    override fun getTemperatureValue(): Float {
        return _temperature?.toFloat() ?: 0.0F
    }

    override fun getDirection(): Int? {
        return _direction
    }

    override fun getDistance(): Int? {
        return _distance
    }

    override fun getNdl(): Int? {
        return _ndl
    }

    override fun getCns(): Int? {
        return _cns
    }

    // Pressure above the surface value, scaled by the given rate and converted to the user's length unit
    fun getDepth(altitude: Float, rate: Float, context: Context): Double {
        // Example: pressure "1100", altitude 1000 and rate 1 give (1100 - 1000) / 100 * 1 = 1.0
        // before unit conversion.
        return getLengthWithUnit((((_pressure?.toFloat() ?: 0.0f) - altitude) / 100 * rate).toDouble(), context)
    }

    /**
     * The time is read as seconds, and a null time counts as 0. For 3725 seconds, a free dive
     * shows "02'05", with hours dropped, followed by depth and temperature. Any other dive shows
     * only "01:02'05".
     */
    fun getDiveDynamicString(isFreeDive: Boolean, depth: String, context: Context): String {
        return if (isFreeDive) {
            String.format(
                "%02d'%02d | %s%s | %.1f%s",
                (_profileTime ?: 0L) % 3600 / 60,
                (_profileTime ?: 0L) % 60,
                depth,
                showMeterOrFeet(context),
                getTemperatureWithUnit(_temperature?.toDouble() ?: 0.0, context),
                showCelsiusOrFahrenheit(context)
            )
        } else {
            String.format(
                "%02d:%02d'%02d",
                (_profileTime ?: 0L) / 3600,
                (_profileTime ?: 0L) % 3600 / 60,
                (_profileTime ?: 0L) % 60
            )
        }
    }

    companion object {
        /**
         * All sensor values come from the source profile, so the copy stays as complete as that
         * profile's getters return.
         */
        fun newInstance(
            fenvetixId: String,
            index: Int,
            diveProfile: DiveProfile
        ): DiveProfileEntity {
            // Id 0 for a new row; _fkDiveProfileId is set to the fenvetix id, not to a profile id.
            return DiveProfileEntity(0,
                fenvetixId,
                index,
                diveProfile.getProfileTime(),
                diveProfile.getPressure(),
                diveProfile.getTemperature(),
                diveProfile.getDirection(),
                diveProfile.getDistance(),
                diveProfile.getNdl(),
                diveProfile.getCns(),
                fenvetixId)
        }
    }
}
