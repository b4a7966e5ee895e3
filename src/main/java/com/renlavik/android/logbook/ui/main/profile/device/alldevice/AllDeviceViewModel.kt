package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import config.Environment
import divecomputer.DiveComputer
import app.ble.Event
import app.logging.Logger
import logging.ErrorLogger
import app.model.ResultWrapper
import repository.DeviceRepository

class AllDeviceViewModel @ViewModelInject
constructor(
    private val environment: Environment,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    // The device list is fixed to the primary device read once at construction; a later change of
    // primary device is not picked up here.
    private val devices = deviceRepository.run {
        val address = preferences.getPrimaryDevice()
        deviceDao.activeDeviceAddressObserver(address)
    }

    internal val navigateUpEvent = MutableLiveData<Event<Unit>>()
    internal val navigatePairEvent = MutableLiveData<Event<Unit>>()
    internal val diveComputerEvent = MutableLiveData<Event<DiveComputer>>()
    internal val removeRequestEvent = MutableLiveData<Event<String>>()
    internal val errorEvent = MutableLiveData<Event<Exception>>()
    internal val addressSelectEvent = MutableLiveData<Event<String>>()

    // Empty string means no device is being processed, so no row is flagged busy.
    private val selectedAddress = MutableLiveData("")

    // Each stored device is flagged against the environment's address and the address being processed.
    internal val deviceItems = environment.bleDispatcherObserver.switchMap {
        selectedAddress.switchMap { address ->
            devices.map { list ->
                List(list.size) { index ->
                    val deviceInfo = list[index]
                    val isPaired = deviceInfo.address == it
                    val isBusy = deviceInfo.address == address
                    ResultWrapper(isPaired, isBusy, deviceInfo)
                }
            }
        }
    }

    internal suspend fun connectDevice(address: String) {
        try {
            // Marks the device busy for the whole disconnect/connect sequence; finally always
            // clears it, even on failure.
            selectedAddress.postValue(address)
            // The current link is dropped before connecting, so only one device is connected at a
            // time.
            deviceRepository.disconnect()
            deviceRepository.connect(address)
            environment.activeDevice(address)
        } catch (ex: Exception) {
            ErrorLogger.getInstance().record(ex)
            errorEvent.postValue(Event(ex))
            Logger.error(ex, "connect error: ${ex.message}")
        } finally {
            selectedAddress.postValue("")
        }
    }

    internal suspend fun unpairDevice(address: String) {
        try {
            selectedAddress.postValue(address)
            // The unpair command must go out while still connected; disconnecting first would
            // leave nothing to send it over.
            deviceRepository.sendCommand("unpair")
            deviceRepository.disconnect()
            deviceRepository.removeDevice(address)
            // Navigation only happens when every step succeeded; any failure raises an error event
            // instead.
            navigateUpEvent.postValue(Event(Unit))
        } catch (ex: Exception) {
            ErrorLogger.getInstance().record(ex)
            errorEvent.postValue(Event(ex))
        } finally {
            selectedAddress.postValue("")
        }
    }
}
