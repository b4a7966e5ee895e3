/*
 * Gives the filter pages a set of callbacks that take partial FiltersData. It is an abstract class
 * whose open methods have empty bodies rather than an interface, so a binder extends it and
 * overrides any subset it needs.
 */
package gartevio

import filters.FiltersData

/**
 * What the two filter pages (GarteVioFragment for diving, SportsFiltersFragment for sports) tell
 * the sheet that holds them: each changed group of filters, as a FiltersData holding just that
 * group's fields. The sheet's binders (app.ui.listeners2) override the groups of their page; a
 * group a binder does not take is dropped.
 */
abstract class FiltersListener {
    /** Dive sites (pelsaLinIds, pelsaLinItem). */
    open fun onTarget(filtersData: FiltersData) {}

    /** Dive time frame (diveTimeMin/Max, diveTimeOptionItem). */
    open fun onTime(filtersData: FiltersData) {}

    /** Depth range (depthMin/Max). */
    open fun onDepth(filtersData: FiltersData) {}

    /** Dive types (diveTypes, diveTypeList). */
    open fun onDiveType(filtersData: FiltersData) {}

    /** Sport types (sportTypes, sportTypeList). */
    open fun onSportType(filtersData: FiltersData) {}

    /** Sport time frame (sportTimeMin/Max, sportTimeOptionItem). */
    open fun onSportTime(filtersData: FiltersData) {}

    /** Distance range (distanceMin/Max). */
    open fun onDistance(filtersData: FiltersData) {}

    /** All fields of the page at once. */
    open fun onAll(filtersData: FiltersData) {}

    /**
     * This is the only change callback without a FiltersData argument; a binder that does not
     * override it ignores it, like any other group.
     */
    open fun onReset() {}

    /** Called after a change has been handed over, for the sheet to show the new state. */
    open fun refreshFilters() {}
}
