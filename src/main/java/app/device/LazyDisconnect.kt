package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.DisconnectRequest
import no.nordicsemi.android.ble.Request

class LazyDisconnect(
    private val atmosManager: AtmosManager,
    private val timeout: Long,
) {
    suspend operator fun invoke() {
        // Calls l() on any stored connect handler before the disconnect is sent.
        atmosManager.bleHandler?.l()
        DisconnectRequest(Request.Type.DISCONNECT).apply {
            l(atmosManager.resetCallback)
            // Throws instead of reusing a request whose p is already set.
            if (p != null) {
                throw IllegalStateException("Request already started")
            }
            r = timeout
            j()
        }

        // Clearing happens on the main thread, after the disconnect request has been issued.
        withContext(Dispatchers.Main) {
            LazyDisconnectUpdate(atmosManager).invoke()
        }
    }

    class LazyDisconnectUpdate(
        private val atmosManager: AtmosManager,
    ) {
        operator fun invoke() {
            // Both values go to null, so observers see no device and no type.
            atmosManager.deviceLiveData.value = null
            atmosManager.deviceType.value = null
        }
    }

}
