package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class LazyDisconnect(
    private val atmosManager: AtmosManager,
    private val timeout: Long,
) {
    suspend operator fun invoke() {
        // Cancels any stored connect request before the disconnect is sent.
        atmosManager.bleHandler?.cancelPendingConnection()
        // Waits until the link is closed: the library drops requests queued before the close (a connect right after).
        val request = atmosManager.disconnect().timeout(timeout)
        if (!atmosManager.isConnected) request.enqueue()
        else suspendCancellableCoroutine<Unit> { cont -> request.then { if (cont.isActive) cont.resume(Unit) }.enqueue() }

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
