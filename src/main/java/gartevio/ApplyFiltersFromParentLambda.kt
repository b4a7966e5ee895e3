/*
 * Passes the chosen filters to the fragment's listener, if one is set, and then asks that listener
 * to dismiss.
 */
package gartevio

import filters.FiltersData

class ApplyFiltersFromParentLambda(val fragment: SportsFiltersFragment)
    : Function1<FiltersData, Unit> {

    override fun invoke(filtersData: FiltersData) {
        if (fragment.filtersListener != null) {
            fragment.filtersListener!!.onFiltersApplied(filtersData)
        }
        fragment.filtersListener?.onDismiss()
    }
}
