/*
 * Suspends while the given view model loads its dive sites.
 */
package gartevio

import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel

public suspend fun onPoiChangedCoroutine(model: GarteVioViewModel) {
    model.loadDiveSites()
}
