/*
 * Maps a nullable integer to a WaveType by value, looking up null as 0.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.vo.WaveType

internal class WaveTypeFunction : Function<Int?, WaveType> {
    override fun apply(input: Int?): WaveType {
        return WaveType.getWaveTypeByValue(input ?: 0)
    }

}
