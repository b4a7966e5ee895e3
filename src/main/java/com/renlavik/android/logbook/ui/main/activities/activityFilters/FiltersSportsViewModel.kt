/*
 * Holds the sport filter state as LiveData that the filter screen reads and writes. Each range or
 * time choice becomes a display string and a FiltersData posted on the matching filter stream, and
 * the companion helper joins the chosen activity types for a request.
 */
package com.renlavik.android.logbook.ui.main.activities.activityFilters

import androidx.lifecycle.MutableLiveData
import app.api.ResourceProvider
import app.ble.Event
import app.model.LoadOptions
import app.model.StatusMessage
import app.ui.listeners.BaseViewModel
import filters.FiltersData
import model.types.ActivityType
import model.types.TimeFrame

class FiltersSportsViewModel(
    val languageRepository: ResourceProvider,
) : BaseViewModel() {
    val sportTypeFilter = MutableLiveData<FiltersData>()
    val sportTimeFilter = MutableLiveData<FiltersData>()
    val distanceFilter = MutableLiveData<FiltersData>()
    val sportOptionFilter = MutableLiveData<FiltersData>()

    val sportTypeOptions = MutableLiveData<Event<List<StatusMessage>>>()
    val sportTypeOptionList = MutableLiveData<List<StatusMessage>>()

    val sportTimeOptions = MutableLiveData<Event<List<LoadOptions>>>()
    val selectedSportTimeOption = MutableLiveData<LoadOptions>()

    val sportTimeText = MutableLiveData<String>()
    val distanceText = MutableLiveData<String>()

    /**
     * Both ends are rounded to whole numbers with "%.0f" first, so the label and the integer
     * filter agree: min 2.4 and max 10.6 give "2-11km" and FiltersData(distanceMin = 2,
     * distanceMax = 11).
     */
    fun setDistanceRange(min: Float, max: Float) {
        val dec = "%.0f"
        val minStr = String.format(dec, min)
        val maxStr = String.format(dec, max)
        val range = "${minStr}-${maxStr}km"
        // The label uses setValue, so this call must run on the main thread, while distanceFilter
        // below is posted and delivered later.
        distanceText.value = range

        distanceFilter.postValue(
            FiltersData(
                distanceMin = minStr.toInt(),
                distanceMax = maxStr.toInt()
            )
        )
    }

    fun selectSportTime(radioOptionItem: LoadOptions, min: String?, max: String?) {
        val filterData =
            FiltersData(
                sportTimeMin = min,
                sportTimeMax = max,
                sportTimeOptionItem = radioOptionItem
            )
        sportTimeFilter.postValue(filterData)
        // Set synchronously, so the chosen radio option is current as soon as this returns, before
        // the posted filter and text arrive.
        selectedSportTimeOption.value = radioOptionItem
        // Only a CUSTOM option shows the typed range. Any other option shows its title.
        sportTimeText.postValue("$min-$max".takeIf { radioOptionItem.value == TimeFrame.CUSTOM }
            ?: radioOptionItem.title)
    }

    companion object {
        /**
         * Each reason must be an ActivityType or the cast throws ClassCastException. Server values
         * are joined with commas: values "a" and "b" build "a,b," and are trimmed to "a,b".
         */
        fun joinActivityTypes(list: List<StatusMessage>): String {
            var string = ""
            for (prefix in list)
            {
                string = (string + (prefix.reason as ActivityType).serverValue) + ","
            }
            // Removes the comma added after the last value; the length check stops substring from
            // getting a negative end when the list was empty.
            if (string.length > 0)
            {
                string = string.substring(0, string.length - 1)
            }
            return string
        }
    }
}
