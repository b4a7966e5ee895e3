/*
 * Maps a nullable integer to a WeatherType through its value lookup, treating a null input as 0.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.vo.WeatherType

internal class WeatherTypeFunction : Function<Int?, WeatherType> {
    override fun apply(input: Int?): WeatherType {
        return WeatherType.getWeatherTypeByValue(input ?: 0)
    }

}
