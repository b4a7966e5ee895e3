/*
 * Turns an activity id into the list of chart entries shown for that activity. Setting activityId
 * makes switchMap stop following the previous query and observe the DAO row for the new id. Every
 * row emitted is passed to MetricsForActivityTypeMapper, which chooses the charts from the row's
 * activity type and pairs each chart type with that same row. activityEvents is a separate channel
 * that the fragment observes in order to navigate up.
 */
package com.renlavik.android.logbook.ui.main.activities.activityalldata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActivityDao
import app.dive.entity.ActivityEntity
import app.ble.Event
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.ChartEntry
import model.types.ActivityType
import model.types.ChartDataType
import app.ui.listeners.BaseViewModel

/**
 * The [ActivityAllDataViewModel] includes all the logic required to convert the [ActivityEntity] to
 * a list of [ChartEntry] objects to be presented in the view.
 */
class ActivityAllDataViewModel(private val activityDao: ActivityDao) : BaseViewModel() {

    /**
     * Input of the pipeline: the fragment writes the id taken from its arguments, and
     * activityMetrics emits nothing until a first value is set here.
     */
    val activityId = MutableLiveData<String?>()

    /**
     * Each posted Event wraps Unit, and the fragment navigates up when one is delivered.
     */
    val activityEvents = MutableLiveData<Event<Unit>>()

    /**
     * Each new activity id switches to the stored row of that activity; the row is then mapped to
     * the chart entries for its type.
     */
    @Suppress("UNCHECKED_CAST")
    val activityMetrics: LiveData<List<ChartEntry>?> = activityId
        .switchMap {
            // The DAO result is cast without a check, with the warning suppressed, to a LiveData
            // of a nullable entity. A null id is queried as an empty string rather than skipped.
            activityDao.observeActivity(
                it ?: ""
            ) as LiveData<ActivityEntity?>
        }
        .map(MetricsForActivityTypeMapper()::apply)

    /**
     * Holds no state, so a single instance is created when activityMetrics is built, and its bound
     * apply serves as the map function.
     */
    private class MetricsForActivityTypeMapper : Function<ActivityEntity?, List<ChartEntry>?> {
        override fun apply(sourceEntry: ActivityEntity?): List<ChartEntry>? {
            // A null row gives a null activityType, and whatever fromServerValue returns for it
            // selects the branch; any type not listed below falls to else and yields an empty
            // list.
            val type = ActivityType.fromServerValue(sourceEntry?.activityType)

            // Every branch returns a non-null list, so the nullable return type never produces
            // null. HR comes first in every list, and the adapter receives the entries in the
            // order written.
            return when (type) {
                ActivityType.SWIM,
                ActivityType.OPEN_WATER,
                ActivityType.SWIM_INDOOR,
                ActivityType.POOL -> {
                    // The four water types share three charts: HR, PACE and STROKES.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.PACE,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.STROKES,
                            activity = sourceEntry
                        )
                    )
                }
                ActivityType.SKI,
                ActivityType.BOARD -> {
                    // SKI and BOARD chart SPEED and ALTITUDE where the water types chart PACE and
                    // STROKES.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.SPEED,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.ALTITUDE,
                            activity = sourceEntry
                        )
                    )
                }
                ActivityType.RUN ->  {
                    // RUN is the only running type with ALTITUDE, giving four entries; RUN_INDOOR
                    // below drops that chart.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.PACE,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.CADENCE,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.ALTITUDE,
                            activity = sourceEntry
                        )
                    )
                }
                ActivityType.RUN_INDOOR -> {
                    // The same as RUN without ALTITUDE, so there are three entries.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.PACE,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.CADENCE,
                            activity = sourceEntry
                        )
                    )
                }
                ActivityType.BIKE -> {
                    // BIKE mirrors RUN with SPEED in place of PACE, so it also has four entries.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.SPEED,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.CADENCE,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.ALTITUDE,
                            activity = sourceEntry
                        )
                    )
                }
                ActivityType.BIKE_INDOOR -> {
                    // BIKE_INDOOR is BIKE without ALTITUDE, matching how RUN_INDOOR relates to
                    // RUN.
                    listOf(
                        ChartEntry(
                            dataType = ChartDataType.HR,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.SPEED,
                            activity = sourceEntry
                        ),
                        ChartEntry(
                            dataType = ChartDataType.CADENCE,
                            activity = sourceEntry
                        )
                    )
                }
                else -> emptyList()
            }
        }
    }
}
