/*
 * Requests tides for the given location, passing false where the fallback variant passes true.
 */
package app.gps

import android.location.Location
import com.renlavik.android.logbook.ui.main.MainViewModel

suspend fun LastKnownLocationTidesCoroutine(model: MainViewModel, location: Location) =

    location.run {
        model.requestTides(latitude, longitude, false)
    }
