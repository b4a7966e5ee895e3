/*
 * The view model drives a device detail screen: a MAC address selects a dive computer from the
 * repository, each emitted computer triggers a firmware-info query, and the two are compared to
 * publish whether a newer firmware exists. A firmware update runs as a chain: startOta sends a
 * usage event and syncs the device time in the background, prepare downloads the split firmware
 * files, and the posted OtaParam wakes a one-shot observer that runs the update on the disk
 * dispatcher while low-priority writes are locked. Screen states travel through pageEvent wrapped
 * in Event, and isLoading derives a boolean from it. setMacAddress must be called before the
 * device-bound calls have any effect.
 */
package com.renlavik.android.logbook.ui.main.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import com.renlavik.android.logbook.model.dto.response.device.FirmwareInfoResponse
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.repository.DeviceRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.bluetooth.command.SetTime
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event

import java.io.File
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class DeviceInfoViewModel @Inject constructor(
    private val mDeviceRepository: DeviceRepository,
    private val _dispatcherProvider: DispatcherProvider,
    private val _atmosManager: AtmosManager
) : BaseViewModel() {

    companion object {
        /**
         * True only when both values are present and the versions differ by equality, so any
         * difference counts; e.g. device "1.2" against server "1.2" gives false, and "1.2" against
         * "1.3" gives true.
         */
        fun hasNewVersion(computer: DiveComputer?, info: FirmwareInfoResponse?) =
            computer != null && info != null && computer.firmwareVersion != info.firmwareVersion
    }

    /**
     * Pairs each firmware file description with its downloaded File, together with the target
     * computer; prepare produces it and the observer registered in startOta consumes it.
     */
    data class OtaParam(val pairList: List<Pair<FirmwareFileResponse, File>>, val diveComputer: DiveComputer)

    sealed class PageEvent {
        object None : PageEvent()
        object Loading : PageEvent()
        data class NewVersion(val newVersion: String?, val releaseNote: String?) : PageEvent()
        data class UpdateFirmwareSuccess(val costTime: Long) : PageEvent()
        object UpdateFirmwareFail : PageEvent()

        companion object {
            /**
             * Compared by equality with the Loading singleton, so every other event maps to false
             * in loadingState.
             */
            fun isLoadingEvent(event: PageEvent) = event == Loading
        }
    }

    private val mMacAddress = MutableLiveData<String>()

    /**
     * Each new MAC address swaps the underlying repository query, so observers follow only the
     * latest address.
     */
    val diveComputer: LiveData<DiveComputer> = mMacAddress.switchMap { macAddress ->
        mDeviceRepository.queryTargetLiveData(macAddress) as LiveData<DiveComputer>
    }

    /**
     * Calls getFirmwareInfo on every computer emission, so a stored update to the same device
     * queries the firmware info again.
     */
    private val mComputerObserver = Observer<DiveComputer> { getFirmwareInfo(it) }

    /**
     * Recomputed whenever either the computer or the firmware info changes, reading the other's
     * current value; it holds false while either side is missing.
     */
    val hasNewVersion = MediatorLiveData<Boolean>()

    val pageEvent = MutableLiveData<Event<PageEvent>>()

    /**
     * Lazy, so the mapped LiveData is built only when isLoading is first called.
     */
    private val loadingState: LiveData<Boolean> by lazy {
        pageEvent.map {
            PageEvent.isLoadingEvent(it.peekContent())
        }
    }

    private val firmwareInfo = MutableLiveData<FirmwareInfoResponse>()

    val firmwareOtaParam = MutableLiveData<OtaParam>()

    val progressData = MutableLiveData<Pair<Int, Int>>()

    init {
        // Seeds an event so loadingState starts as false rather than empty.
        pageEvent.value = Event(PageEvent.None)
        // observeForever has no lifecycle owner, so this observer is removed by hand in onCleared.
        diveComputer.observeForever(mComputerObserver)

        hasNewVersion.addSource(diveComputer) { computer ->
            hasNewVersion.value = DeviceInfoViewModel.hasNewVersion(computer, firmwareInfo.value)
        }

        hasNewVersion.addSource(firmwareInfo) { info ->
            hasNewVersion.value = DeviceInfoViewModel.hasNewVersion(diveComputer.value, info)
        }
    }

    fun setMacAddress(macAddress: String) {
        mMacAddress.value = macAddress
    }

    suspend fun deleteComputer() {
        // Does nothing when no address has been set.
        mMacAddress.value?.also {
            mDeviceRepository.removeDiveComputer(it)
        }
    }

    suspend fun disconnect() {
        try {
            // Exceptions are logged and not rethrown, so the caller never sees a disconnect
            // failure.
            _atmosManager.lazyDisconnect()
        } catch (e: Exception) {
            Timber.e(e, "disconnect fail(${e.localizedMessage})")
        }
    }

    private fun getFirmwareInfo(computer: DiveComputer) {
        // The subscription joins compositeDisposable, and the result is delivered with postValue,
        // which is valid from any thread.
        compositeDisposable.add(mDeviceRepository.getFirmwareInfo(computer.model!!).subscribe({
            firmwareInfo.postValue(it)
        }, { e ->
            Timber.e(e, "query firmware fail:{${e.localizedMessage}}")
        }))
    }

    /**
     * False when no address is set; otherwise the manager decides readiness for that address.
     */
    fun isTargetReady(): Boolean {
        return mMacAddress.value?.let { macAddress ->
            _atmosManager.isTargetReady(macAddress)
        } ?: false
    }

    fun showOtaDialog() {
        // The dialog is offered only when a newer version is known and the device is ready;
        // otherwise the call returns silently.
        if (hasNewVersion.value != true || !isTargetReady()) {
            return
        }

        firmwareInfo.value?.also {
            pageEvent.value = Event(PageEvent.NewVersion(it.firmwareVersion, it.releaseNote))
        }
    }

    private suspend fun syncTime(macAddress: String) {
        // The command write and its notify wait run on the disk dispatcher, the reply is parsed,
        // and only a SetTime reply updates the stored device info.
        val response = withContext(_dispatcherProvider.disk()) {
            _atmosManager.writeAndWaitNotifyCommand(
                SetTime.newSyncTimeCommand(System.currentTimeMillis(), TimeZone.getDefault())
            )
        }.toBleCommand()

        if (response is SetTime) {
            val deviceTime = response.readDeviceInfo()

            withContext(_dispatcherProvider.database()) {
                mDeviceRepository.updateFirmwareInfo(macAddress, deviceTime)
            }
        }
    }

    fun startOta() {
        val computer = diveComputer.value ?: return

        // Event reporting and time sync run alongside the download in prepare; a time-sync failure
        // is logged and does not stop the update.
        viewModelScope.launch(_dispatcherProvider.net()) {
            sendOtaEvent(computer)
            try {
                syncTime(computer.macAddress)
            } catch (e: Exception) {
                Timber.e(e, "syncTime fail")
            }
        }

        // Registered before prepare() runs so the posted OtaParam is not missed. The observer
        // ignores a value held from an earlier run and removes itself on the first new value, so
        // each startOta() runs the OTA at most once.
        val staleParam = firmwareOtaParam.value
        firmwareOtaParam.observeForever(object : Observer<OtaParam> {
            override fun onChanged(param: OtaParam) {
                if (param === staleParam) return
                firmwareOtaParam.removeObserver(this)
                viewModelScope.launch(_dispatcherProvider.main()) {
                    // Taken after the download, so costTime measures only the update phase; e.g. a
                    // start of 1000 and an end of 61000 report 60000 ms.
                    val start = System.currentTimeMillis()
                    val pairList = param?.pairList ?: return@launch

                    pageEvent.value = Event(PageEvent.Loading)
                    // Low-priority writes stay held off for the whole update and are released in
                    // finally, on success and on failure alike.
                    _atmosManager.lockLowPriorityWrite()

                    try {
                        withContext(_dispatcherProvider.disk()) {
                            // Progress is reported from the disk dispatcher, hence postValue, and
                            // both values are narrowed to Int.
                            mDeviceRepository.runOta(this, _atmosManager, pairList) { progress, total ->
                                progressData.postValue(progress.toInt() to total.toInt())
                            }
                        }

                        val end = System.currentTimeMillis()
                        pageEvent.value = Event(PageEvent.UpdateFirmwareSuccess(end - start))
                    } catch (e: Exception) {
                        Timber.e(e, "ota error")
                        pageEvent.value = Event(PageEvent.UpdateFirmwareFail)
                    } finally {
                        _atmosManager.releaseLowPriorityWrite()
                    }
                }
            }
        })

        prepare(computer)
    }

    private fun prepare(computer: DiveComputer) {
        // Does nothing when firmware info has not arrived, leaving the observer registered and
        // waiting.
        firmwareInfo.value?.also {
            // The split files are collected into one list, so OtaParam is posted only after every
            // file is downloaded; Loading is posted on subscribe, and any download error posts
            // UpdateFirmwareFail.
            compositeDisposable.add(mDeviceRepository.splitDownloadFile(it)
                .doOnSubscribe { pageEvent.postValue(Event(PageEvent.Loading)) }
                .toList()
                .subscribe({
                    firmwareOtaParam.postValue(OtaParam(it, computer))
                }) { e ->
                    Timber.e(e, "download firmware fail")
                    pageEvent.postValue(Event(PageEvent.UpdateFirmwareFail))
                })
        }
    }

    /**
     * Any exception, including a missing model, serial number or firmware version, is logged and
     * not rethrown, so the OTA coroutine always goes on to syncTime.
     */
    private suspend fun sendOtaEvent(computer: DiveComputer) = try {
        mDeviceRepository.sendEvent(
            computer.model!!,
            computer.serialNumber!!,
            computer.firmwareVersion!!,
            "ota"
        )
    } catch (e: Exception) {
        Timber.e(e, "sendOtaEvent fail")
    }

    suspend fun sendUnpairEvent() {
        // Sends nothing when no computer is loaded, and failures are logged rather than rethrown.
        diveComputer.value?.let {
            try {
                mDeviceRepository.sendEvent(it.model!!, it.serialNumber!!, it.firmwareVersion!!, "unpair")
            } catch (e: Exception) {
                Timber.e(e, "sendUnpairEvent fail")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        diveComputer.removeObserver(mComputerObserver)
    }

    /**
     * Exposes the lazily built loading flag, which is true only while the latest event is Loading.
     */
    fun isLoading(): LiveData<Boolean> {
        return loadingState
    }
}
