/*
 * Passes a new Event(Unit) to weatherDoneEvent's i when the fragment has a view model.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import app.ble.Event

class YourDeviceRefreshTrigger(private val fragment: YourDeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.let {
            it.weatherDoneEvent?.i(Event(Unit))
        }
    }
}
