package com.renlavik.android.logbook.ui.main.activities.activityalldata

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActivityDao
import entity.Activity
import app.ble.Event
import livedata.map
import livedata.switchMapSuspend
import app.model.ChartEntry
import model.types.ActivityType
import types.DataType
import app.ui.listeners.BaseViewModel

/**
 * The [ActivityAllDataViewModel] includes all the logic required to convert the [Activity] to
 * a list of [ChartEntry] objects to be presented in the view.
 */
class ActivityAllDataViewModel(private val activityDao: ActivityDao) : BaseViewModel() {

    val activityId = MutableLiveData<String?>()

    val activityEvents = MutableLiveData<Event<Unit>>()

    /**
     * Each new activity id restarts the suspend lookup of the activity with its sample data; the
     * result is then mapped to the chart entries for its type.
     */
    val activityMetrics: MediatorLiveData<List<ChartEntry>?> = activityId
        .switchMapSuspend {
            activityDao.activityWithSampleData(
                activityId = it ?: ""
            )
        }
        .map(MetricsForActivityTypeMapper())

    /**
     * Picks which charts to show, in display order, from the activity's type. Every entry shares
     * the same activity record.
     */
    private class MetricsForActivityTypeMapper : Function<Activity?, List<ChartEntry>?> {
        override fun apply(sourceEntry: Activity?): List<ChartEntry>? {
            // A null activity passes a null type value; whatever that resolves to is handled by
            // the same when, so types not listed fall through to the empty list.
            val type = ActivityType.fromServerValue(sourceEntry?.activityType)

            return when (type) {
                // All swim variants show heart rate, pace and strokes.
                ActivityType.SWIM,
                ActivityType.OPEN_WATER,
                ActivityType.SWIM_INDOOR,
                ActivityType.POOL -> {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.PACE,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.STROKES,
                            record = sourceEntry
                        )
                    )
                }
                // Snow sports show speed rather than pace, plus altitude.
                ActivityType.SKI,
                ActivityType.BOARD -> {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.SPEED,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.ALTITUDE,
                            record = sourceEntry
                        )
                    )
                }
                // Outdoor runs add cadence and altitude to heart rate and pace; the indoor variant
                // drops altitude.
                ActivityType.RUN ->  {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.PACE,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.CADENCE,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.ALTITUDE,
                            record = sourceEntry
                        )
                    )
                }
                ActivityType.RUN_INDOOR -> {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.PACE,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.CADENCE,
                            record = sourceEntry
                        )
                    )
                }
                // Rides use speed instead of pace; the indoor ride, like the indoor run, has no
                // altitude chart.
                ActivityType.BIKE -> {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.SPEED,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.CADENCE,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.ALTITUDE,
                            record = sourceEntry
                        )
                    )
                }
                ActivityType.BIKE_INDOOR -> {
                    listOf(
                        ChartEntry(
                            dataType = DataType.HR,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.SPEED,
                            record = sourceEntry
                        ),
                        ChartEntry(
                            dataType = DataType.CADENCE,
                            record = sourceEntry
                        )
                    )
                }
                else -> emptyList()
            }
        }
    }
}
