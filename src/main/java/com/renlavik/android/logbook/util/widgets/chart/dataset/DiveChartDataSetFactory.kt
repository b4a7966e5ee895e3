/*
 * Converts a stored log entity and its profile rows into a chart data set. The result is null when
 * the entity is null or the log was not synced from a device. The factory derives the maximum
 * pressure, duration and log mode, then builds points with either recorded times or evenly spaced
 * times computed from the duration.
 */
package com.renlavik.android.logbook.util.widgets.chart.dataset

import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.util.widgets.chart.vo.DivePoint
import com.renlavik.android.logbook.util.widgets.chart.vo.LogMode

class DiveChartDataSetFactory {

    companion object {

        const val oneATM = 1000f

        fun newDisplayInstance(fenvetix: FenvetixEntity?, profileList: List<DiveProfileEntity>): DiveChartDataSet? {
            fenvetix?.let {
                val isDisplayLog = !it.isSyncedFromDevice
                val waterType = it.getWaterTypeEnum()
                val altitude = it.getAltitudeValue()
                var maxPressure = it.getMaxPressureValue()
                // A stored maximum of 0 falls back to the largest profile pressure. It stays 0 if
                // there are no profile rows.
                if (maxPressure == 0f) {
                    profileList.forEach { profile ->
                        if (profile.getPressureValue() > maxPressure) {
                            maxPressure = profile.getPressureValue()
                        }
                    }
                }
                // A missing duration becomes 0.
                val diveTimeSecond: Float = it.getDiveDuration()?.toFloat() ?: 0f
                val logMode: LogMode = it.getDiveType()?.run {
                    // "Scuba" maps to LogMode.Scuba and "Free" maps to LogMode.Free; anything
                    // else, or null, gives Scuba.
                    when (this) {
                        "Scuba" -> LogMode.Scuba
                        "Free" -> LogMode.Free
                        else -> LogMode.Scuba
                    }
                } ?: LogMode.Scuba
                val divePointList = mutableListOf<DivePoint>()
                if (isDisplayLog || profileList.isEmpty()) {
                    //表示用ログの場合・またはプロファイルデータが無い場合
                } else {
                    // 先頭のプロファイル時間がダイブ時間以内なら記録された時間を使う
                    val isProfileTimeValid = profileList[0].getProfileTime() <= diveTimeSecond
                    // The branch guarantees a non-empty list, so this division is safe. For a
                    // duration of 600 and 4 rows, the computed times are 150, 300, 450 and 600,
                    // which puts the first point one step after zero.
                    val time = diveTimeSecond / profileList.size
                    profileList.forEachIndexed { index, profileEntity ->
                        var pTime = profileEntity.getProfileTime()
                        // A time of -1 replaces only that row's time, even when the recorded times
                        // are otherwise used.
                        if (!isProfileTimeValid || pTime == -1L) {
                            pTime = ((index + 1) * time).toLong()
                        }
                        divePointList.add(DivePoint(pTime.toFloat(), profileEntity.getPressureValue()))
                    }
                }
                // The points are still built for synced logs with profiles, and only non-display
                // logs reach the data set.
                if (isDisplayLog) {
                    return null
                } else {
                    return DiveComputerDataSet(
                        logMode,
                        waterType,
                        altitude,
                        maxPressure,
                        diveTimeSecond,
                        divePointList
                    )
                }
            }
            return null
        }
    }
}
