/*
 * Starts a firmware-info query for the current user's device model as an RxJava chain, sending
 * results to EditViewModel and errors to FirmwareErrorLogger.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

suspend fun YourDeviceViewModel.yourDeviceCoroutine() {
    // A null value counts as false, so no query is started.
    if (isWeatherSyncing.value == true) {
        val repository = deviceRepository
        val subscription = compositeDisposable

        // When no user is loaded, the model string is empty.
        val model = repository.userLive.value?.model ?: ""

        // Consultar las versiones de firmware disponibles para el modelo
        val disposable = repository.getFirmwareInfo(model)
            .filter(DeviceStatusListener(this))
            .doFinally(ViewModelRunnable(this))
            .subscribe(
                EditViewModel(this),
                FirmwareErrorLogger
            )

        subscription.add(disposable)
    }
}
