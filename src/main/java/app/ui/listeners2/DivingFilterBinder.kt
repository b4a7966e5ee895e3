/*
 * Turns sport filter callbacks from a FiltersListener into updates of the FiltersSheet's filters,
 * with one handler per filter group. Each handler replaces only its own group's fields through
 * copy. It then calls updateResetButton with the new value.
 */
package app.ui.listeners2

import gartevio.FiltersListener
import filters.FiltersData

class DivingFilterBinder(val ref: FiltersSheet) : FiltersListener() {
    override fun onAll(filtersData: FiltersData) {
        // Copies all sport fields in one step: types, time, distance, and both the type list and
        // the time option item.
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

    // The range bounds 0 and 500 mean no distance limit
    override fun onDistance(filtersData: FiltersData) {
        // Example: a range of 0 to 500 stores null and null, while 20 to 500 stores 20 and null.
        ref.filters = ref.filters.copy(
            distanceMin = if (filtersData.distanceMin == 0) null else filtersData.distanceMin,
            distanceMax = if (filtersData.distanceMax == 500) null else filtersData.distanceMax
        )
        ref.updateResetButton(ref.filters)
    }

    /**
     * Reset has no body, so ref.filters keeps its current value.
     */
    override fun onReset() { }
}
