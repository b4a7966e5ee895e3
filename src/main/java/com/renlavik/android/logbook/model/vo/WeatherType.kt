/*
 * Lists weather choices, each carrying an integer server code, a label resource and an icon
 * resource, with NotSelected using an empty-weather icon. Its Optional title is the label, the
 * companion maps a server code back to an entry, and getDisplayString resolves the label through a
 * Context.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class WeatherType(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
    @DrawableRes val displayDrawableRes: Int,
) : Optional {
    NotSelected(0, R.string.lbl_common_default, R.drawable.ic_weather_empty),
    Sunny(1, R.string.lbl_fenvetix_weather_sunny, R.drawable.ic_weather_sunny),
    Cloudy(2, R.string.lbl_fenvetix_weather_cloudy, R.drawable.ic_weather_cloudy),
    Rainy(3, R.string.lbl_fenvetix_weather_rainy, R.drawable.ic_weather_rainy),
    Snow(4, R.string.lbl_fenvetix_weather_snow, R.drawable.ic_weather_snow),
    Overcast(5, R.string.lbl_fenvetix_weather_overcast, R.drawable.ic_weather_overcast);

    /**
     * This is the label resource, not the drawable.
     */
    override val optionalTitleRes: Int
        get() = displayStringRes

    companion object {
        /**
         * Scans the entries in order; a code outside 0 to 5, such as 6, returns NotSelected, so
         * callers always get an entry.
         */
        fun getWeatherTypeByValue(value: Int): WeatherType {
            for (weatherType in values()) {
                if (weatherType.serverValue == value) {
                    return weatherType
                }
            }
            return NotSelected
        }
    }

    fun getDisplayString(context: Context): String {
        return context.getString(displayStringRes)
    }
}
