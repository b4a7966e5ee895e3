/*
 * Scans for nearby BLE devices whose advertised name contains "M1-", shows them strongest signal
 * first, and pairs with the one the user picks. The Bluetooth adapter state drives scanning: READY
 * starts a scan that fills a map keyed by MAC address, and any other state empties it, which
 * empties the sorted list the UI observes. Pairing opens an RxAndroidBle connection, stops the
 * scan and hands the device to AtmosManager to sync its clock. Device info read from the reply is
 * saved for the logged-in user, and a pair event is then reported. pairStatus and isLoading carry
 * the result to the UI.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.repository.DeviceRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.bluetooth.getScanSettings
import com.renlavik.android.logbook.util.bluetooth.putLastBleDevice
import com.renlavik.android.logbook.util.bluetooth.command.FailResponseException
import com.renlavik.android.logbook.util.bluetooth.command.SetTime
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble2.scan.ScanResult
import io.reactivex.disposables.Disposable
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class NewDeviceViewModel @Inject constructor(
    private val mRxBleClient: RxBleClient,
    private val mDeviceRepository: DeviceRepository,
    userRepository: UserRepository,
    private val _atmosManager: AtmosManager,
    private val _dispatcherProvider: DispatcherProvider,
    private val _sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Observed forever in init so its value is already loaded when startPairTarget reads it with a
     * non-null assertion.
     */
    private val currentUserId: LiveData<String> = userRepository.getLoginUserIdLiveData()

    /**
     * Keyed by MAC address, so repeated advertisements from one device replace its earlier entry
     * instead of adding a duplicate.
     */
    private val mScanResultMap: MediatorLiveData<HashMap<String, ScanResult>> by lazy {
        MediatorLiveData<HashMap<String, ScanResult>>()
    }
    val scanResultList: MediatorLiveData<List<ScanResult>> by lazy {
        MediatorLiveData<List<ScanResult>>()
    }
    val pairStatus by lazy {
        MutableLiveData<PairStatus>()
    }

    val isLoading by lazy { MutableLiveData<Boolean>() }
    private val bluetoothState by lazy { MutableLiveData<RxBleClient.State>() }

    /**
     * Holds the current scan subscription so startPairTarget can stop scanning; the same
     * disposable is also tracked in compositeDisposable.
     */
    private var rxConnect: Disposable? = null

    sealed class PairStatus {
        object Success : PairStatus()
        data class Fail(val throwable: Throwable) : PairStatus()
    }

    init {
        isLoading.value = false

        // keep currentUserId observed so its value is available when pairing
        currentUserId.observeForever {}

        mScanResultMap.value = HashMap()
        scanResultList.addSource(mScanResultMap) { map ->
            if (map != null) {
                val results = ArrayList(map.values)
                // Orders by descending RSSI: for o1 at -80 and o2 at -50, o2 - o1 = 30 is
                // positive, so the -50 device is listed first.
                results.sortWith(Comparator { o1, o2 -> o2.rssi - o1.rssi })
                scanResultList.value = results
            }
        }

        compositeDisposable.add(
            mRxBleClient.observeStateChanges()
                .subscribe({
                    bluetoothState.postValue(it)
                }, {
                    Timber.e(it, "ble state error(${it.localizedMessage})")
                    // A failing state stream is treated as Bluetooth being unavailable, so the
                    // observer below empties the scan results.
                    bluetoothState.postValue(RxBleClient.State.BLUETOOTH_NOT_AVAILABLE)
                })
        )

        bluetoothState.observeForever { state ->
            when (state) {
                RxBleClient.State.READY -> {
                    // Each READY emission starts a new scan; devices with no name fail the filter
                    // because the null-safe call gives null, not true.
                    rxConnect = mRxBleClient.scanBleDevices(getScanSettings())
                        .filter { t ->
                            t.bleDevice.name?.contains("M1-") == true
                        }
                        .subscribe(
                            { rs: ScanResult -> handleScanResult(rs) },
                            {
                                Timber.e(it, "scan error(${it.localizedMessage})")
                                // Resetting the map on a scan error empties scanResultList through
                                // the mediator source.
                                mScanResultMap.value = HashMap()
                            }
                        )
                    compositeDisposable.add(rxConnect!!)
                }
                else -> {
                    mScanResultMap.value = HashMap()
                }
            }
        }

        // Seeds the state with the client's current value, so the observer runs once at
        // construction and starts scanning right away if Bluetooth is already ready.
        bluetoothState.value = mRxBleClient.state
    }

    fun connectByRx(device: BluetoothDevice) {
        isLoading.postValue(true)
        val bleDevice = mRxBleClient.getBleDevice(device.address)!!
        // A device that is already connected skips establishConnection and goes straight to
        // pairing.
        if (bleDevice.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED) {
            startPairTarget(device)
        } else {
            compositeDisposable.add(
                bleDevice.establishConnection(false)
                    .subscribe({
                        startPairTarget(device)
                    }, { e ->
                        when (e) {
                            is BleAlreadyConnectedException -> {
                                // An existing connection counts as a usable link rather than a
                                // failure.
                                startPairTarget(device)
                            }
                            else -> {
                                Timber.e(e, "Exception:(${e.localizedMessage})")
                                pairStatus.postValue(PairStatus.Fail(e))
                                isLoading.postValue(false)
                            }
                        }
                    })
            )
        }
    }

    private fun startPairTarget(device: BluetoothDevice) {
        try {
            // Scanning stops before pairing; a dispose error is only logged so that pairing still
            // goes ahead.
            safeDispose(rxConnect)
        } catch (e: Exception) {
            Timber.e(e, "rx dispose error(${e.localizedMessage})")
        }

        viewModelScope.launch {
            try {
                // The whole exchange is limited to 30 seconds; on timeout an exception is thrown,
                // caught below and reported as Fail.
                withTimeout(30_000L) {
                    val mac = device.address
                    val command = SetTime.newSyncTimeCommand(System.currentTimeMillis(), TimeZone.getDefault())
                    // Drops any earlier AtmosManager link, ignoring failures, then connects to
                    // this MAC, writes the time-sync command and waits for the notified reply.
                    val response = withContext(_dispatcherProvider.disk()) {
                        try {
                            _atmosManager.lazyDisconnect()
                        } catch (e: Exception) {
                            Timber.e(e, "Disconnect fail (${e.localizedMessage})")
                        }
                        _atmosManager.lazyConnect(mac)
                        _atmosManager.writeAndWaitNotifyCommand(command)
                    }
                    val bleCommand = response.toBleCommand()
                    // The reply must parse as a SetTime command; anything else is logged to
                    // Crashlytics and raised with both the sent and the received bytes.
                    if (bleCommand !is SetTime) {
                        Timber.e("strange return: $bleCommand")
                        FirebaseCrashlytics.getInstance().log(bleCommand.toString())
                        throw FailResponseException(command.rawBytes, response)
                    }
                    val deviceInfo = bleCommand.readDeviceInfo()
                    // Saves the device under the logged-in user and records its MAC in preferences
                    // as the last used device.
                    withContext(_dispatcherProvider.database()) {
                        mDeviceRepository.saveDiveComputer(
                            currentUserId.value!!,
                            deviceInfo,
                            device
                        )
                        _sharedPreferences.edit().putLastBleDevice(mac).apply()
                    }

                    // Re-reads the saved record to get the model, serial number and firmware
                    // version the event call needs.
                    val target = withContext(_dispatcherProvider.database()) {
                        mDeviceRepository.suspendQueryTarget(mac)
                    }
                    // Event reporting is best effort: a network error or a missing field is only
                    // logged, and pairing still reports Success.
                    try {
                        val eventResponse = withContext(_dispatcherProvider.net()) {
                            mDeviceRepository.sendEvent(
                                target.model!!,
                                target.serialNumber!!,
                                target.firmwareVersion!!,
                                "pair"
                            )
                        }
                        withContext(_dispatcherProvider.database()) {
                            mDeviceRepository.saveEventResponse(mac, eventResponse)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "event fail")
                    }

                    pairStatus.postValue(PairStatus.Success)
                }
            } catch (e: Exception) {
                Timber.e(e, "Exception:${e.localizedMessage}")
                pairStatus.postValue(PairStatus.Fail(e))
            } finally {
                // Runs after success, failure or timeout, so the loading indicator always clears
                // once the coroutine finishes.
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Reassigning the map's value, even when it is the same instance, makes the mediator rebuild
     * and re-sort scanResultList.
     */
    fun handleScanResult(scanResult: ScanResult) {
        mScanResultMap.apply {
            val results = value ?: HashMap()
            results[scanResult.bleDevice.macAddress] = scanResult
            value = results
        }
    }
}
