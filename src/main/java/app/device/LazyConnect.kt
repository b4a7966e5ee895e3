package app.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import app.ble.isMission2
import device.protocol.Mode as DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LazyConnect(
    private val bluetoothAddress: String,
    private val atmosManager: AtmosManager,
) {

    suspend operator fun invoke() {
        // Returns without connecting when the device has no Bluetooth adapter.
        val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(bluetoothAddress) ?: return
        val handler = atmosManager.bleHandler
        // Any connect request already stored on the manager is cancelled before the new one
        // replaces it.
        handler?.cancelPendingConnection()
        // 5 retries 20000 ms apart, with auto connect.
        val connectRequest = atmosManager.connect(device).retry(5, 20000).useAutoConnect(true)
        // The new request is stored as the handler, so a later connect or disconnect cancels it
        // first.
        atmosManager.bleHandler = connectRequest
        // Resumes once the watch is connected and initialised; a failed request throws, which
        // DeviceRepository.connect turns into its user-facing message.
        suspendCancellableCoroutine<Unit> { cont ->
            connectRequest
                .done { if (cont.isActive) cont.resume(Unit) }
                .fail { _, status -> if (cont.isActive) cont.resumeWithException(IllegalStateException("connect failed: $status")) }
                .enqueue()
        }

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
            atmosManager.deviceLiveData.value = atmosManager.bluetoothDevice
            // The device type is M2 only when isMission2 accepts the device name,
            // and M1 otherwise.
            atmosManager.deviceType.value = if (device.name.isMission2()) {
                DeviceType.M2
            } else {
                DeviceType.M1
            }
        }
    }

}
