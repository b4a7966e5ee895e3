/*
 * Opens a sync session by writing a sync-start command and turning the device's reply into a
 * SyncStartDevice, rejecting replies of any other kind.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.FailResponseException
import com.renlavik.android.logbook.util.bluetooth.command.SyncStart
import com.renlavik.android.logbook.util.bluetooth.command.SyncStartDevice
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager

private class DeviceInfoReader(private val manager: AtmosManager) {

    suspend fun readDeviceInfo(): SyncStartDevice {
        val rawResponse = manager.writeAndWaitNotifyCommand(SyncStart.newSyncStart())
        // A reply that does not parse as SyncStart raises FailResponseException with the raw
        // response, so the caller gets either device info or an exception.
        return when (val command = rawResponse.toBleCommand()) {
            is SyncStart -> command.readDeviceInfo()
            else -> throw FailResponseException(null, rawResponse)
        }
    }
}
