/*
 * Holds the state of the share screen for one activity, derived from an activity id that the
 * fragment sets. The activity is observed from the DAO by that id. Title, subtitle, media paths,
 * chart items and the background drawable are mapped from it, and the text colour, logo and
 * background also follow the share theme. Mapping the media paths also moves the selected item to
 * the first path as a side effect.
 */
package com.renlavik.android.logbook.ui.main.activities.activityshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.api.ActivityDao
import app.dive.entity.ActivityEntity
import app.api.Environment
import app.api.ResourceProvider
import app.ble.Event
import app.device.ui.buildSplitEntries
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.data.Entry
import model.types.ActivityShareState
import model.types.ActivityType
import livedata.LiveDataSwitcher

class ActivityShareVIewModel(
    private val environment: Environment,
    private val activityDao: ActivityDao,
    private val languageRepository: ResourceProvider,
) : BaseViewModel() {

    val navigateUpEvent = MutableLiveData<Event<Unit>>()

    val shareEvent = MutableLiveData<Event<Unit>>()

    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * Starts as WHITE, so text colour, logo and background resolve to the white variants before
     * any change.
     */
    val theme = MutableLiveData<ActivityShareState>(ActivityShareState.WHITE)

    val textColor = LiveDataSwitcher.map(theme) {
        it.textColor
    }

    val activityId = MutableLiveData<String>()

    /**
     * A null id is queried as an empty string; the DAO result is cast unchecked to a nullable
     * entity LiveData.
     */
    val activity = LiveDataSwitcher.switchMap(activityId) { activityId ->
        @Suppress("UNCHECKED_CAST")
        (activityDao.observeActivity(activityId ?: "") as LiveData<ActivityEntity?>)
    }

    /**
     * Nests a theme mapping inside the activity mapping, so the drawable is chosen from both the
     * activity type and the theme.
     */
    val backgroundRes = LiveDataSwitcher.switchMap(activity) { activity ->
        LiveDataSwitcher.map(theme) { shareTheme ->
            val activityType = ActivityType.fromServerValue(activity?.activityType)
            return@map if (shareTheme == ActivityShareState.WHITE) {
                activityType.whiteDrawableRes
            } else {
                activityType.blackDrawableRes
            }
        }
    }

    val title = LiveDataSwitcher.map(activity) { activity ->
        activity?.poi?.poiName ?: ""
    }

    val subtitle = LiveDataSwitcher.map(activity) { activity ->
        activity?.poi?.countryCode ?: ""
    }

    val selectedItem = MutableLiveData<String>("")

    val dates = LiveDataSwitcher.map(activity) { activity ->
        val dates = mutableListOf<String>()
        // A media entry with a null url becomes an empty path instead of being dropped.
        val activityDates = activity?.medias?.map { it.url ?: "" } ?: emptyList()
        dates.addAll(activityDates)
        if (activityDates.isNotEmpty()) {
            // The first path is posted, not set, so selectedItem changes after this mapping
            // returns; an activity without media leaves the selection unchanged.
            selectedItem.postValue(activityDates[0])
        }
        dates
    }

    val logoRes = LiveDataSwitcher.map(theme) { shareTheme ->
        if (shareTheme == ActivityShareState.WHITE) {
            R.drawable.ic_logo_atmos_white
        } else {
            R.drawable.ic_logo_atmos_black
        }
    }

    val items = LiveDataSwitcher.map(activity) { activity ->
        val activityType = ActivityType.fromServerValue(activity?.activityType)
        when (activityType) {
            // Free pool activities have no chart entries. For other types a null activity yields
            // null, which the fragment draws as an empty chart.
            ActivityType.FREE_POOL -> emptyList<Entry>()
            else -> activity?.buildSplitEntries(environment)
        }
    }

    val isLoading = MutableLiveData(false)
}
