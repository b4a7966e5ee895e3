/*
 * Turns dive filter callbacks from a FiltersListener into updates of the shared
 * FiltersSheet.filters. There is one handler per group: target, dive time, depth, dive type, or
 * all of them at once.
 */
package app.ui.listeners2

import gartevio.FiltersListener
import filters.FiltersData

/**
 * Each handler copies into ref.filters only the fields it owns, keeps all other fields, and then
 * pushes the result through updateResetButton.
 */
class SportsFilterBinder(val ref: FiltersSheet) : FiltersListener() {
    override fun onTarget(filtersData: FiltersData) {
        // Replaces the target id set and its selected item as a pair, and leaves the other filter
        // fields as they were.
        ref.filters = ref.filters.copy(pelsaLinIds = filtersData.pelsaLinIds, pelsaLinItem = filtersData.pelsaLinItem)
        ref.updateResetButton(ref.filters)
    }

    override fun onTime(filtersData: FiltersData) {
        ref.filters = ref.filters.copy(
             diveTimeMin = filtersData.diveTimeMin,
             diveTimeMax = filtersData.diveTimeMax,
            diveTimeOptionItem = filtersData.diveTimeOptionItem
        )
        ref.updateResetButton(ref.filters)
    }
    // The range bounds 0 and 200 mean no depth limit
    override fun onDepth(filtersData: FiltersData) {
        // Example: a depth range of 0 to 200 becomes null and null, while 10 to 150 is kept as 10
        // and 150.
        ref.filters = ref.filters.copy(
            depthMin = if(filtersData.depthMin == 0) null else filtersData.depthMin,
            depthMax = if(filtersData.depthMax == 200) null else filtersData.depthMax
        )
        ref.updateResetButton(ref.filters)
    }
    override fun onAll(filtersData: FiltersData) {
        // Replaces every dive field in a single copy, including the dive type list and both option
        // items, so one updateResetButton call covers them all.
        ref.filters = ref.filters.copy(diveTypes = filtersData.diveTypes, diveTimeMin = filtersData.diveTimeMin,
            diveTimeMax = filtersData.diveTimeMax,
            depthMin = filtersData.depthMin,
            depthMax = filtersData.depthMax, pelsaLinIds = filtersData.pelsaLinIds,
            diveTypeList = filtersData.diveTypeList,
            pelsaLinItem = filtersData.pelsaLinItem,
            diveTimeOptionItem = filtersData.diveTimeOptionItem
        )
        ref.updateResetButton(ref.filters)
    }
    override fun onDiveType(filtersData: FiltersData) {
        ref.filters = ref.filters.copy(diveTypes = filtersData.diveTypes, diveTypeList = filtersData.diveTypeList)
        ref.updateResetButton(ref.filters)
    }

    /**
     * Reset has no body, which leaves ref.filters unchanged.
     */
    override fun onReset() { }
}
