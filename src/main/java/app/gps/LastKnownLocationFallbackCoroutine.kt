/*
 * Requests tides at the stored tide coordinates when fetchTides returns them, or else at the given
 * location.
 */
package app.gps

import android.location.Location
import com.renlavik.android.logbook.ui.main.MainViewModel
import kotlinx.coroutines.withContext

suspend fun LastKnownLocationFallbackCoroutine(model: MainViewModel, location: Location) {
    val tides = withContext(model.dispatchers.io()) { fetchTides(model) }

    if (tides == null) {
        model.requestTides(location.latitude, location.longitude, true)
    } else {
        // Each coordinate falls back on its own, so a stored latitude can pair with the location's
        // longitude.
        val latitude = tides.latitude ?: location.latitude
        val longitude = tides.longitude ?: location.longitude
        model.requestTides(latitude, longitude, true)
    }
}
