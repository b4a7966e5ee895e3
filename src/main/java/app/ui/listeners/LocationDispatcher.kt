/*
 * Turns each location fix into follow-up work chosen by the constructor arguments. owner and
 * callback must have the runtime types the chosen branch casts them to, or the first fix throws
 * ClassCastException. For an activity or fragment owner, the fix goes to a coroutine launched in
 * its view model's viewModelScope, picked by matching callback against fixed request strings. An
 * unmatched string or a null view model leaves the fix unused.
 */
package app.ui.listeners

import android.location.Location
import android.location.LocationListener
import androidx.lifecycle.viewModelScope
import app.data.DeviceInfo
import app.gps.GpsSyncCoroutine
import app.gps.LastKnownLocationCoroutine
import app.gps.LastKnownLocationFallbackCoroutine
import app.gps.LastKnownLocationTidesCoroutine
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import yourdevice.GpsLocationCoroutine
import yourdevice.WeatherLocationCoroutine

/**
 * Location listener shared by several callers; [type] selects the handler:
 * 0 forwards only the first update to the wrapped [LocationListener] in [callback],
 * 1 serves [MainActivity] and anything else [YourDeviceFragment], where [callback]
 * names the request the location was asked for.
 */
class LocationDispatcher(
    private val owner: Any,
    private val type: Int,
    private val callback: Any?
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // Any type other than 0 or 1 takes the fragment branch, which knows only the GPS and
        // weather strings, so tide requests do nothing there.
        when (type) {
            0 -> {
                if (!(owner as Ref.BooleanRef).element) {
                    // The flag is set before forwarding, so a fix that arrives while the wrapped
                    // listener runs is dropped as well.
                    owner.element = true
                    (callback as LocationListener).onLocationChanged(location)
                }
            }
            // Coroutines started in viewModelScope are cancelled when the view model is cleared.
            1 -> (owner as MainActivity).viewModel?.let { viewModel ->
                when (callback as String) {
                    "LOCATION_CALLBACK_GET_WEATHER" -> viewModel.viewModelScope.launch(
                        block = LastKnownLocationCoroutine(viewModel, location, null)
                    )
                    "LOCATION_CALLBACK_GET_GPS" -> {
                        // A null value, or one that is not a DeviceInfo, leaves deviceInfo null.
                        val deviceInfo = viewModel.deviceRepository.deviceInfo.d() as? DeviceInfo
                        // updatedAt is treated as milliseconds and cut to seconds; with no record
                        // the value is 0, which always leads to a sync. Example: saved at
                        // 1,000,000 s and now 1,010,000 s gives a gap of 10,000 s, so no sync; now
                        // 1,011,000 s gives 11,000 s, so a sync runs.
                        val savedTimestamp = deviceInfo?.updatedAt?.div(1000)?.toInt() ?: 0
                        // Stored GPS data younger than three hours needs no new sync.
                        if (savedTimestamp != 0 && (System.currentTimeMillis() / 1000) - savedTimestamp <= 10_800) {
                            // Also reached when the stored timestamp is ahead of the clock, since
                            // the gap is then negative.
                            viewModel.gpsDataRecent.i(true)
                        } else {
                            viewModel.viewModelScope.launch(
                                block = GpsSyncCoroutine(viewModel, location, null)
                            )
                        }
                    }
                    "LOCATION_CALLBACK_GET_TIDES_FIRST" ->
                        viewModel.viewModelScope.launch(
                            block = LastKnownLocationFallbackCoroutine(
                                viewModel,
                                location,
                                null
                            )
                        )
                    "LOCATION_CALLBACK_GET_TIDES" -> viewModel.viewModelScope.launch(
                        block = LastKnownLocationTidesCoroutine(
                            viewModel,
                            location,
                            null
                        )
                    )
                }
            }
            else -> (owner as YourDeviceFragment).viewModel?.let { viewModel ->
                when (callback as String) {
                    "LOCATION_CALLBACK_GET_GPS" ->
                        viewModel.viewModelScope.launch(
                            block = GpsLocationCoroutine(viewModel, location, null)
                        )
                    "LOCATION_CALLBACK_GET_WEATHER" ->
                        viewModel.viewModelScope.launch(
                            block = WeatherLocationCoroutine(viewModel, location, null)
                        )
                }
            }
        }
    }
}
