package app.ui.listeners2

import gartevio.FiltersListener
import filters.FiltersData

/**
 * Only the sport-side fields are copied, so dive-side choices stay the same when these callbacks
 * fire.
 */
class DivingFilterBinder(val ref: FiltersSheet) : FiltersListener() {
    override fun onAll(filtersData: FiltersData) {
        ref.filters = ref.filters.copy(
            sportTypes = filtersData.sportTypes,
            sportTimeMin = filtersData.sportTimeMin,
            sportTimeMax = filtersData.sportTimeMax,
            distanceMin = filtersData.distanceMin,
            distanceMax = filtersData.distanceMax,
            sportTypeList = filtersData.sportTypeList,
            sportTimeOptionItem = filtersData.sportTimeOptionItem
        )
        ref.updateResetButton(ref.filters)
    }

    override fun onSportType(filtersData: FiltersData) {
        ref.filters = ref.filters.copy( sportTypes = filtersData.sportTypes, sportTypeList = filtersData.sportTypeList)
        ref.updateResetButton(ref.filters)
    }

    override fun onSportTime(filtersData: FiltersData) {
        ref.filters = ref.filters.copy(
            sportTimeMin = filtersData.sportTimeMin,
            sportTimeMax = filtersData.sportTimeMax,
            sportTimeOptionItem = filtersData.sportTimeOptionItem
        )
        ref.updateResetButton(ref.filters)
    }

    /**
     * The distances are stored as they are, with no mapping of range ends to null the way depth is
     * handled.
     */
    override fun onDistance(filtersData: FiltersData) {
        ref.filters = ref.filters.copy( distanceMin = filtersData.distanceMin, distanceMax = filtersData.distanceMax)
        ref.updateResetButton(ref.filters)
    }

    /**
     * Does nothing here; resetting is done by SwitchClickListener.
     */
    override fun onReset() { }
}
