/*
 * Backs a screen that lists the logged-in user's dive computers and drives BLE work on one of
 * them: connecting, downloading dive logs and writing ephemeris data. The device list follows the
 * current user id through the repository. One-shot UI events go through pageEvent, and isLoading
 * is derived from it. Log sync and ephemeris writes hold the manager's low-priority write lock for
 * their whole run. Each one syncs the device clock first, then transfers data while publishing
 * progress, then reports to the backend. The lock is released and progress reset in finally,
 * whether the run succeeds or fails.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.repository.DeviceRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel.PageEvent.*
import com.renlavik.android.logbook.util.bluetooth.isBleEnabled
import com.renlavik.android.logbook.util.bluetooth.putLastBleDevice
import com.renlavik.android.logbook.util.bluetooth.command.SetTime
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.exception.RequestFailedException
import timber.log.Timber

class ConnectedDeviceViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    userRepository: UserRepository,
    private val _sharedPreferences: SharedPreferences,
    private val _dispatcherProvider: DispatcherProvider,
    private val _atmosManager: AtmosManager
) : BaseViewModel() {
    private val currentUserId = userRepository.getLoginUserIdLiveData()
    /**
     * switchMap re-queries the repository whenever the logged-in user id changes, so the list
     * always belongs to the current user.
     */
    val computerHistoryList: LiveData<List<DiveComputer>> = currentUserId.switchMap { uuid ->
        deviceRepository.getDiveComputerByOwner(uuid)
    }

    val isListEmpty: LiveData<Boolean> = computerHistoryList.map {
        // A null list counts as empty, so the empty state shows until data arrives.
        it?.isEmpty() ?: true
    }

    val pageEvent = MutableLiveData<Event<PageEvent>>()

    /**
     * Becomes true only for Loading or SyncLogProgress; any other event, including a success or
     * fail event, turns it back to false.
     */
    val isLoading by lazy {
        pageEvent.map {
            PageEvent.isLoadingEvent(it.peekContent())
        }
    }

    /**
     * Holds a (done, total) pair; both sync flows reset it to 0 to 0 when they finish.
     */
    val progressData = MutableLiveData<Pair<Int, Int>>()

    sealed class PageEvent {
        data class DeviceInfo(val address: String) : PageEvent()

        data class SwitchConnect(val computer: DiveComputer) : PageEvent()

        data class SyncLogProgress(val successCount: Int, val total: Int) : PageEvent()
        data class SyncLogSuccess(val successCount: Int) : PageEvent()
        data class SyncLogFail(val throwable: Throwable?) : PageEvent()
        object SendEphemerisSuccess : PageEvent()
        data class SendEphemerisFail(val throwable: Throwable?) : PageEvent()

        object None : PageEvent()
        object Loading : PageEvent()

        object EditMyList : PageEvent()

        companion object {
            fun isLoadingEvent(event: PageEvent): Boolean {
                // Loading is an object, so identity equality works; SyncLogProgress carries data,
                // so a type check is used. For example, SyncLogProgress(3, 10) yields true and
                // SyncLogSuccess(10) yields false.
                return event == Loading || event is SyncLogProgress
            }
        }
    }

    init {
        // Seeding None gives isLoading an initial value of false.
        pageEvent.value = Event(None)
    }
    /**
     * Returns with no effect while Bluetooth is off. When already connected to this same MAC, it
     * does nothing. When connected to another device, it only emits SwitchConnect and leaves the
     * decision to the UI. When not connected, it connects directly, and a failure is only logged.
     */
    suspend fun switchConnection(computer: DiveComputer) {
        if (!isBleEnabled()) {
            return
        }
        val macAddress = computer.macAddress
        // If the manager has no device, the address is null, so isSameMac is false.
        val isSameMac = macAddress == _atmosManager.bluetoothDevice?.address
        if (_atmosManager.isConnected.value == true) {
            if (!isSameMac) {
                pageEvent.value = Event(SwitchConnect(computer))
            }
        } else {
            try {
                doConnect(macAddress)
            } catch (e: Exception) {
                Timber.e(e, "switch connect error")
            }
        }
    }

    @Throws(RequestFailedException::class)
    suspend fun doDisconnect() {
        withContext(_dispatcherProvider.disk()) {
            _atmosManager.lazyDisconnect()
        }
    }

    @Throws(RequestFailedException::class)
    suspend fun doConnect(macAddress: String) {
        coroutineScope {
            withContext(_dispatcherProvider.disk()) {
                _atmosManager.lazyConnect(macAddress)
                // The last device is stored only after lazyConnect returns without throwing.
                _sharedPreferences.edit().putLastBleDevice(macAddress).apply()
            }
        }
    }

    /**
     * Sends a SetTime command built from the current time and the default time zone, then waits
     * for the notified reply. Only a reply that parses back as SetTime gives device info, which is
     * saved as firmware info on the database dispatcher. Any other reply type is ignored.
     */
    private suspend fun syncTime(macAddress: String) {
        withContext(_dispatcherProvider.disk()) {
            _atmosManager.writeAndWaitNotifyCommand(
                SetTime.newSyncTimeCommand(
                    System.currentTimeMillis(),
                    TimeZone.getDefault()
                )
            )
        }.toBleCommand().let {
            if (it is SetTime) {
                it.readDeviceInfo().also { deviceInfo ->
                    withContext(_dispatcherProvider.database()) {
                        deviceRepository.updateFirmwareInfo(
                            macAddress,
                            deviceInfo
                        )
                    }
                }
            }
        }
    }

    suspend fun syncLogs(diveComputer: DiveComputer) {
        pageEvent.value = Event(Loading)
        // The lock is taken before the try, so the finally below always pairs it with a release.
        _atmosManager.lockLowPriorityWrite()
        val macAddress = diveComputer.macAddress
        // The time sync runs after the write lock is taken and before any log transfer. It sits
        // inside the try, so its errors emit SyncLogFail and the lock is released.

        //dive_log download
        var successCount = 0
        try {
            syncTime(macAddress)
            withContext(_dispatcherProvider.disk()) {
                // The callback may run off the main thread, hence postValue. successCount keeps
                // the last count reported.
                deviceRepository.doSyncLogs(this, _atmosManager) { s, t ->
                    successCount = s
                    progressData.postValue(s to t)
                }
            }
            // sendEvent catches its own errors, so a backend failure still ends in SyncLogSuccess.
            withContext(_dispatcherProvider.net()) {
                //send backend
                sendManualSyncLog(diveComputer)
            }

            pageEvent.value = Event(SyncLogSuccess(successCount))
        } catch (e: Exception) {
            Timber.e(e, "Atmos sync logs fail")
            pageEvent.value = Event(SyncLogFail(e))
        } finally {
            progressData.value = 0 to 0
            _atmosManager.releaseLowPriorityWrite()
        }
    }

    suspend fun deleteComputer(address: String) {
        try {
            doDisconnect()
        } catch (e: Exception) {
            Timber.e(e, "disconnect fail")
        }
        // Removal goes ahead even when the disconnect failed.
        deviceRepository.removeDiveComputer(address)
    }

    suspend fun runEphemeris(diveComputer: DiveComputer, lat: Double, lon: Double) {
        pageEvent.value = Event(Loading)
        _atmosManager.lockLowPriorityWrite()
        val macAddress = diveComputer.macAddress
        try {
            syncTime(macAddress)
            // The binary is fetched before the device write starts, so a network failure here ends
            // in SendEphemerisFail and nothing is written.
            val data = deviceRepository.getUbxBin(lat, lon).bytes()
            withContext(_dispatcherProvider.disk()) {
                deviceRepository.runWriteEphemeris(this, _atmosManager, data) { progress, total ->
                    (progress.toInt() to total.toInt()).also {
                        progressData.postValue(it)
                        Timber.e("Atmos progress $it")
                    }
                }
            }
            withContext(_dispatcherProvider.net()){
                //send backend
                sendEphemeris(diveComputer)
            }
            pageEvent.value = Event(SendEphemerisSuccess)
        } catch (e: Exception) {
            Timber.e(e, "Atmos run ephemeris fail")
            pageEvent.value = Event(SendEphemerisFail(e))
        }finally {
            progressData.value = 0 to 0
            _atmosManager.releaseLowPriorityWrite()
        }
    }

    //event
    private suspend fun sendManualSyncLog(diveComputer: DiveComputer) {
        sendEvent(diveComputer, "manualsync")
    }

    private suspend fun sendEphemeris(diveComputer: DiveComputer) {
        sendEvent(diveComputer, "ephemeris")
    }

    /**
     * Model, serial number and firmware version must all be non-null. If one is missing, the
     * resulting exception is caught and logged, and nothing is sent.
     */
    private suspend fun sendEvent(diveComputer: DiveComputer, event: String) {
        try {
            deviceRepository.sendEvent(
                diveComputer.model!!,
                diveComputer.serialNumber!!,
                diveComputer.firmwareVersion!!,
                event
            )
        } catch (e: Exception) {
            Timber.e(e, "sendEvent fail")
        }
    }
}
