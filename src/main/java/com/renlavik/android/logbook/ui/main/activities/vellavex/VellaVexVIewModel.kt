/*
 * Turns an activity id into the laps screen's state. The id switches to the stored activity, and
 * the sport type is mapped from that activity. The lap entries are rebuilt from the activity plus
 * three selections posted by the picker listeners: unit system, laps metric and pace metric. Label
 * LiveData resolve each selection or sport to display text through the resource provider and
 * environment, while the option and navigation LiveData carry Event wrappers for the fragment to
 * observe.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ActivityDao
import app.dive.entity.ActivityEntity
import androidx.lifecycle.LiveData
import app.api.Environment
import app.api.ResourceProvider
import app.ble.Event
import javax.inject.Inject
import app.model.LoadOptions
import model.types.ActivityType
import model.types.LapMetric
import model.types.LapMode
import app.device.ui.DepthFormatter
import app.device.ui.buildLapEntries

@HiltViewModel
class VellaVexVIewModel @Inject constructor(
    private val environment: Environment,
    private val activityDao: ActivityDao,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {
    val lengthUnitOptions = MutableLiveData<Event<List<LoadOptions>>>()
    val lapsMetricOptions = MutableLiveData<Event<List<LoadOptions>>>()
    val paceMetricOptions = MutableLiveData<Event<List<LoadOptions>>>()
    val navigateUpSignal = MutableLiveData<Event<Unit>>()
    val activityIdInput = MutableLiveData<String>()

    /**
     * Each new id drops the previous DAO source; a null id queries with an empty string, and the
     * nullable cast lets a missing row flow on as null.
     */
    val activityWithLaps = activityIdInput.switchMap {
        @Suppress("UNCHECKED_CAST")
        (activityDao.observeActivity(it.orEmpty()) as LiveData<ActivityEntity?>)
    }

    /**
     * A missing activity maps the empty string through fromServerValue rather than skipping the
     * emission.
     */
    val sportType = activityWithLaps.map {
        ActivityType.fromServerValue(it?.activityType.orEmpty())
    }

    val unitSystem = MutableLiveData(LapMode.AUTO)
    val unitLabel = unitSystem.map {
        languageRepository.getString(it.displayStringRes)
    }

    /**
     * measurementUnit is read each time the sport emits, not observed; with any other unit
     * setting, POOL gives "m" and RUN gives "km".
     */
    val lengthUnitLabel = sportType.map { sport ->
        when (environment.measurementUnit) {
            // 1 selects imperial units
            1 -> {
                val lengthType = sport.imperialLengthType
                DepthFormatter.lengthUnitLabel(languageRepository, environment, lengthType)
            }
            else -> when (sport) {
                ActivityType.SWIM,
                ActivityType.SWIM_INDOOR,
                ActivityType.OPEN_WATER,
                ActivityType.POOL -> "m"
                else -> "km"
            }
        }
    }

    val lapsMetric = MutableLiveData(LapMetric.TIME)
    val lapsMetricLabel = lapsMetric.map {
        languageRepository.getString(it.displayStringRes)
    }
    /**
     * Recomputed when either the metric or the sport changes, since each metric change subscribes
     * a fresh map over sportType.
     */
    val lapsMetricValues = lapsMetric.switchMap { metric ->
        sportType.map { sport ->
            LapMetric.unitLabel(
                metric,
                sport,
                environment,
                languageRepository
            )
        }
    }

    val paceMetric = MutableLiveData(LapMetric.PACE_MAX)
    val paceMetricLabel = paceMetric.map {
        languageRepository.getString(it.displayStringRes)
    }
    val paceMetricValues = paceMetric.switchMap { metric ->
        sportType.map { sport ->
            LapMetric.unitLabel(
                metric,
                sport,
                environment,
                languageRepository
            )
        }
    }

    /**
     * A change to the activity, unit, laps metric or pace metric reruns buildLapEntries. The three
     * selections start with values, so the first activity emission already yields a list, and a
     * null activity yields null.
     */
    val lapsList = activityWithLaps.switchMap { activity ->
        unitSystem.switchMap { selectedUnit ->
            lapsMetric.switchMap { selectedLaps ->
                paceMetric.map { selectedPace ->
                    if (activity != null) {
                        activity.buildLapEntries(environment,
                            null,
                            selectedUnit,
                            selectedLaps,
                            selectedPace)
                    } else null
                }
            }
        }
    }

    /**
     * Called when the sport type arrives: a laps or pace metric the sport doesn't offer is
     * replaced, the laps metric by TIME and the pace metric by the sport's maximum pace or speed.
     * Unlisted sports, which offer nothing, keep their metrics.
     */
    fun updateLapMetric() {
        val metrics = metricsForSport()
        // An empty list, for unlisted sports or before sportType has a value, leaves both metrics
        // as they are.
        if (metrics.isEmpty()) return
        // Assigning value must happen on the main thread, unlike the listeners' postValue.
        if (lapsMetric.value !in metrics) lapsMetric.value = LapMetric.TIME
        if (paceMetric.value !in metrics) {
            // For BIKE with PACE_MAX selected, PACE_MAX is absent, so SPEED_MAX is the first match
            // and becomes the pace metric.
            metrics.firstOrNull { it == LapMetric.PACE_MAX || it == LapMetric.SPEED_MAX }
                ?.let { paceMetric.value = it }
        }
    }

    fun metricsForSport(): List<LapMetric> {
        // Reads sportType.value directly, so it sees a sport only after sportType has been
        // observed and has emitted; OPEN_WATER, which lengthUnitLabel treats as a swim sport,
        // falls to the empty list here.
        return when (sportType.value) {
            ActivityType.SWIM,
            ActivityType.SWIM_INDOOR,
            ActivityType.POOL -> listOf(
                LapMetric.TIME,
                LapMetric.HR_AVG,
                LapMetric.HR_MAX,
                LapMetric.PACE_AVG,
                LapMetric.PACE_MAX,
                LapMetric.STROKES_AVG,
                LapMetric.SWOLF_AVG
            )
            ActivityType.BIKE,
            ActivityType.BIKE_INDOOR -> listOf(
                LapMetric.TIME,
                LapMetric.HR_AVG,
                LapMetric.HR_MAX,
                LapMetric.SPEED_AVG,
                LapMetric.SPEED_MAX,
                LapMetric.CADENCE
            )
            ActivityType.BOARD,
            ActivityType.SKI -> listOf(
                LapMetric.TIME,
                LapMetric.HR_AVG,
                LapMetric.HR_MAX,
                LapMetric.SPEED_AVG,
                LapMetric.SPEED_MAX
            )
            ActivityType.RUN,
            ActivityType.RUN_INDOOR -> listOf(
                LapMetric.TIME,
                LapMetric.HR_AVG,
                LapMetric.HR_MAX,
                LapMetric.PACE_AVG,
                LapMetric.PACE_MAX,
                LapMetric.CADENCE
            )
            else -> emptyList()
        }
    }
}
