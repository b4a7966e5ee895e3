/*
 * Hands each frame that AtmosManager writes back to the manager's own log method, so sent data
 * shows up in the manager's log without changing the write.
 */
package app.device

import android.bluetooth.BluetoothDevice
import android.util.Log
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data

/**
 * Callback attached to every write request of the manager; it only logs what was sent (the
 * manager drops messages below WARN).
 */
class CommandQueue(private val atmosManager: AtmosManager) : DataSentCallback {
    /**
     * Runs once per completed write request this callback is attached to.
     */
    override fun onDataSent(device: BluetoothDevice, data: Data) {
        atmosManager.log(Log.VERBOSE, "sent to $device: $data")
    }
}
