/*
 * Callback that posts a removal request for its address to the fragment's view model, if one
 * exists.
 */
package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import app.ble.Event

internal class PostAddressLambda(
    private val fragment: AllDeviceFragment,
    private val address: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.removeRequestEvent?.postValue(Event(address))
    }
}
