/*
 * Holds the device list and the event streams for AllDeviceFragment, and runs connect and unpair
 * operations against DeviceRepository and Environment. deviceItems joins the stored devices with
 * the environment's last BLE device and with the address currently being processed. Both
 * operations set that address first and clear it in a finally block, so a row shows as busy only
 * while its work runs, whether the work succeeds or throws.
 */
package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import app.api.Environment
import app.dive.entity.DeviceInfo
import app.ble.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import app.model.ResultWrapper
import app.device.DeviceRepository

class AllDeviceViewModel(

    private val environment: Environment,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * Stored devices keyed by the value of authRepository.getUserId(), read once when the
     * ViewModel is created.
     */
    private val devices = deviceRepository.run {
        val address = authRepository.getUserId()
        diveComputerDao.observeByKey(address)
    }

    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val navigatePairEvent = MutableLiveData<Event<Unit>>()
    internal val diveComputerEvent = MutableLiveData<Event<DeviceInfo>>()
    internal val removeRequestEvent = MutableLiveData<Event<String>>()
    internal val errorEvent = MutableLiveData<Event<Exception>>()
    internal val addressSelectEvent = MutableLiveData<Event<String>>()

    private val selectedAddress = MutableLiveData("")

    // Each stored device is flagged against the environment's address and the address being processed.
    val deviceItems = environment.lastBleDeviceFlow.switchMap {
        selectedAddress.switchMap { address ->
            devices.map { list ->
                List(list.size) { index ->
                    val deviceInfo = list[index]
                    val isPaired = deviceInfo.macAddress == it
                    val isBusy = deviceInfo.macAddress == address
                    ResultWrapper(isPaired, isBusy, deviceInfo)
                }
            }
        }
    }

    internal suspend fun connectDevice(address: String) {
        try {
            selectedAddress.postValue(address)
            deviceRepository.disconnect()
            deviceRepository.connect(address)
            // Runs only after connect returns, so a failed connect leaves the paired flag as it
            // was.
            environment.setLastBleDevice(address)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            errorEvent.postValue(Event(ex))
            Timber.e(ex, "connect error: ${ex.message}")
        } finally {
            selectedAddress.postValue("")
        }
    }

    internal suspend fun unpairDevice(address: String) {
        try {
            selectedAddress.postValue(address)
            // Registration with the "unpair" tag comes first; if it or any later step throws, the
            // remaining steps are skipped, the device stays stored and no navigation happens.
            deviceRepository.registerDevice("unpair", deviceRepository.findDiveComputer(address))
            deviceRepository.disconnect()
            deviceRepository.removeDevice(address)
            navigateUpEvent.postValue(Event(Unit))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            errorEvent.postValue(Event(ex))
        } finally {
            selectedAddress.postValue("")
        }
    }
}
