/*
 * Passes a dive-type filter to the fragment's filtersListener, then has it refresh; without a
 * listener nothing happens.
 */
package gartevio

import filters.FiltersData

class DivingFilterChangeHandler(private val fragment: GarteVioFragment) : (FiltersData) -> Unit {
    override fun invoke(filtersData: FiltersData) {
        fragment.filtersListener?.onDiveType(filtersData)
        fragment.filtersListener?.refreshFilters()
    }
}
