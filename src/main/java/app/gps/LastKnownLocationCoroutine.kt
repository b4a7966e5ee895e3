/*
 * Passes a location's latitude and longitude to the view model's updateLocation, without switching
 * dispatchers.
 */
package app.gps

import android.location.Location
import com.renlavik.android.logbook.ui.main.MainViewModel

suspend fun LastKnownLocationCoroutine(model: MainViewModel, location: Location) {
    val latitude = location.latitude
    val longitude = location.longitude
    model.updateLocation(latitude, longitude)
}
