package app.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import app.ble.BluetoothHelper
import device.protocol.DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.b1

class LazyConnect(
    private val bluetoothAddress: String,
    private val atmosManager: AtmosManager,
) {

    suspend operator fun invoke() {
        // Returns without connecting when the device has no Bluetooth adapter.
        val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(bluetoothAddress) ?: return
        val priorityRequest = b1(Request.Type.REQUEST_CONNECTION_PRIORITY)
        priorityRequest.k(atmosManager.resetCallback)
        val handler = atmosManager.bleHandler
        // Any handler already stored on the manager gets l() called on it before the new connect
        // request replaces it.
        handler?.l()
        val connectRequest = ConnectRequest(Request.Type.CONNECT, device)
        connectRequest.x = false
        connectRequest.m(atmosManager.resetCallback)
        // The connect request takes 5 in v and 20000 in w; x is set false and later true, so only
        // the true value is left when j() runs.
        connectRequest.v = 5
        connectRequest.w = 20000
        connectRequest.x = true
        // The new request is stored as the handler, so a later connect or disconnect calls l() on
        // it first.
        atmosManager.bleHandler = connectRequest
        connectRequest.j()

        // Live data values are set on the main thread only.
        withContext(Dispatchers.Main) {
            LazyConnectUpdate(atmosManager, device).invoke()
        }
    }

    class LazyConnectUpdate(
        private val atmosManager: AtmosManager,
        private val device: BluetoothDevice,
    ) {
        operator fun invoke() {
            atmosManager.deviceLiveData.value = atmosManager.resetCallback.info
            // The device type is M2 only when BluetoothHelper.isMission2 accepts the device name,
            // and M1 otherwise.
            atmosManager.deviceType.value = if (BluetoothHelper.isMission2(device.name)) {
                DeviceType.M2
            } else {
                DeviceType.M1
            }
        }
    }

}
