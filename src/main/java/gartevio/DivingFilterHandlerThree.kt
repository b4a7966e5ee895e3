/*
 * Passes a depth filter to the fragment's filtersListener, then has it refresh; a null listener
 * skips both calls.
 */
package gartevio

import filters.FiltersData

class DivingFilterHandlerThree(private val fragment: GarteVioFragment) : (FiltersData) -> Unit {
    override fun invoke(filtersData: FiltersData) {
        fragment.filtersListener?.onDepth(filtersData)
        fragment.filtersListener?.refreshFilters()
    }
}
