/*
 * Fetches tides on the io dispatcher; if none, posts a location event, else requests tides at
 * their stored coordinates.
 */
package app.gps

import app.ble.Event
import com.renlavik.android.logbook.ui.main.MainViewModel
import kotlinx.coroutines.withContext

suspend fun OnGattNotifyCoroutine(model: MainViewModel) {

    val tides = withContext(model.deviceRepository.dispatchers.io()) { model.fetchTides() }

    if (tides == null) {
        model.requestLocationEvent.value = Event("LOCATION_CALLBACK_GET_TIDES")
    } else {
        // Missing coordinates become 0.0, unlike the fallback variant.
        val latitude = tides.latitude ?: 0.0
        val longitude = tides.longitude ?: 0.0
        model.requestTides(latitude, longitude, false)
    }
}
