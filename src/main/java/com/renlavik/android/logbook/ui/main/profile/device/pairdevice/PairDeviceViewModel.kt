/*
 * Holds the state of the pairing screen. While the BLE client is READY it scans, keeps named
 * devices in a cache keyed by MAC address, and combines them with the user's stored paired devices
 * and the address being connected to build the row states. Derived flags choose between the list,
 * the empty state and the pair button. connectDevice marks a device as connecting, waits for the
 * link and the follow-up connect step within 30 seconds, reports any failure as an error event and
 * then clears the mark.
 */
package com.renlavik.android.logbook.ui.main.profile.device.pairdevice

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanSettings
import app.api.Environment
import app.dive.entity.DeviceInfo
import app.ble.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import app.model.ActionState
import app.pairdevice.connectDeviceCoroutine
import app.device.DeviceRepository

class PairDeviceViewModel(
    val environment: Environment,
    val rxBleClient: RxBleClient,
    val deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * Set when a scan is subscribed, so that the fragment can stop the current scan before a state
     * change is handled.
     */
    var scanDisposable: Disposable? = null
    var connectDisposable: Disposable? = null

    val backEvents = MutableLiveData<Event<Unit>>()
    val supportEvents = MutableLiveData<Event<Unit>>()
    val pairEvents = MutableLiveData<Event<Unit>>()
    val errorEvents = MutableLiveData<Event<Exception>>()
    val locationAvailable = MutableLiveData(false)
    val bluetoothConnected = MutableLiveData(false)

    /**
     * Keyed by MAC address, so a device seen again replaces its entry and each address appears
     * once.
     */
    internal val deviceCache = LinkedHashMap<String, RxBleDevice>()
    internal val scanResults = MutableLiveData<List<RxBleDevice>>(emptyList())
    private val pairedDevices: LiveData<List<DeviceInfo>> =
        deviceRepository.diveComputerDao.observeByKey(deviceRepository.authRepository.getUserId())

    // Address of the device being connected, empty while idle.
    internal val statusMessage = MutableLiveData("")
    /**
     * Recomputed whenever the scan results, the paired list or the status change. Example: scan
     * finds A and B, A is paired and the status is B's address; A becomes disabled and unselected,
     * and B enabled and selected.
     */
    val deviceRows = scanResults.switchMap { devices ->
        pairedDevices.switchMap { paired ->
            statusMessage.map { status ->
                devices.sortedBy { it.macAddress }.map { device ->
                    val disabled = paired.find { device.macAddress == it.macAddress } != null
                    // Only the row whose address equals the status is selected, so while the
                    // status is empty no row is selected.
                    val selected = device.macAddress == status

                    ActionState(disabled, selected, device)
                }
            }
        }
    }

    val emptyState = deviceRows.map {
        it.isEmpty()
    }

    /**
     * The list is shown only when Bluetooth is ready and there is at least one row.
     */
    val showList = bluetoothConnected.switchMap { connected ->
        emptyState.map { empty ->
            connected && !empty
        }
    }
    /**
     * The pair button appears only when location is available, Bluetooth is ready and there are no
     * rows.
     */
    val showPairButton = locationAvailable.switchMap { location ->
        bluetoothConnected.switchMap { connected ->
            emptyState.map { empty ->
                location && connected && empty
            }
        }
    }

    val disposables = CompositeDisposable()

    fun onStateChanged(state: RxBleClient.State) {
        // Only these two states count as location being unavailable; every other state, including
        // Bluetooth off, leaves location available.
        locationAvailable.postValue(when (state) {
            RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> false
            RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> false
            else -> true
        })
        // Only READY starts a scan. A scan reports every match and skips results whose device has
        // no name.
        if (state == RxBleClient.State.READY) {
            bluetoothConnected.postValue(true)
            rxBleClient.scanBleDevices(
                ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .build()
            )
                .doOnSubscribe { scanDisposable = it }
                .filter { it.bleDevice.name != null }
                .subscribe(
                    { rxBleScanResult ->
                        val rxBleDevice = rxBleScanResult.bleDevice
                        // The device is stored in the cache first, and then a copy of all cached
                        // devices is posted, so observers get the full list.
                        deviceCache[rxBleDevice.macAddress] = rxBleDevice
                        scanResults.postValue(deviceCache.values.toList())
                    },
                    { throwable ->
                        Timber.e("Scan error: ${throwable.message}")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        // Other throwables are logged and recorded but produce no error event.
                        if (throwable is Exception) {
                            errorEvents.postValue(Event(throwable))
                        }
                    }
                ).apply { disposables.add(this) }
        } else {
            bluetoothConnected.postValue(false)
        }
    }

    override fun onCleared() {
        // Disposing stops the scans and the state subscription added by the fragment.
        disposables.dispose()
    }

    companion object {

        suspend fun connectDevice(viewModel: PairDeviceViewModel, device: BluetoothDevice) {
            try {
                // The 30000 ms limit covers both the connection and the follow-up step. A timeout
                // throws a cancellation exception, which the catch below reports like any other
                // error.
                withTimeout(30000L) {
                    viewModel.statusMessage.postValue(device.address)
                    // establishConnection(false) connects directly rather than with auto-connect,
                    // and awaitFirst resumes once the connection is first emitted.
                    viewModel.rxBleClient.getBleDevice(device.address)
                        .establishConnection(false)
                        .awaitFirst()
                    // Then the watch is connected, read, stored and registered.
                    connectDeviceCoroutine(viewModel, device)
                }
            } catch (error: Exception) {
                Timber.e("Connect error: ${error.message}")
                FirebaseCrashlytics.getInstance().recordException(error)
                viewModel.errorEvents.postValue(Event(error))
            } finally {
                // Runs on success, failure and timeout alike, so the connecting row is always
                // deselected afterwards.
                viewModel.statusMessage.postValue("")
            }
        }
    }
}
