/*
 * Turns an activity id into a live database row for the map screen.
 */
package com.renlavik.android.logbook.ui.main.activities.activitymap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.Event
import androidx.lifecycle.switchMap
import app.api.ActivityDao
import app.dive.entity.ActivityEntity
import app.ui.listeners.BaseViewModel

/**
 * State of the route/dive map of one activity: the row of the activity whose id is set in
 * [activityId], read from the local activity table. The map draws its track and markers from
 * [activityData].
 */
class ActivityMapViewModel(private val activityDao: ActivityDao) : BaseViewModel() {

    /** Id of the activity shown. */
    val activityId = MutableLiveData<String>()

    /** The map button was tapped: the screen closes. */
    val mapEvent = MutableLiveData<Event<Unit>>()

    /**
     * switchMap swaps the source whenever activityId changes and emits nothing until an id is set;
     * the cast widens the dao's LiveData to a nullable element type, which the suppression allows.
     */
    @Suppress("UNCHECKED_CAST")
    val activityData: LiveData<ActivityEntity?> = activityId.switchMap { activityDao.observeActivity(it) as LiveData<ActivityEntity?> }
}
