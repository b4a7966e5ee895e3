package com.renlavik.android.logbook.ui.main.profile.device.tides

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import app.ble.Event
import app.device.AtmosManager
import app.model.TideItem
import device.protocol.Mode as DeviceType
import device.protocol.RequestTidalDataCommand
import app.api.DiveSearchDao
import app.api.Environment
import androidx.lifecycle.LiveData
import app.dive.entity.TideEntity

class TidesViewModel(
    val tideDao: DiveSearchDao,
    val environment: Environment,
    private val atmosManager: AtmosManager
) : BaseViewModel() {

    val backEvent = MutableLiveData<Event<Unit>>()
    val tideClickEvent = MutableLiveData<Event<Long>>()
    val deleteEvent = MutableLiveData<Event<Unit>>()
    val downloadEvent = MutableLiveData<Event<Unit>>()
    val editMode = MutableLiveData(false)

    // The selected tide id is stored under "selected.tide.id"; Environment's selectedTideIdFlow reads it.
    private val currentTideId = environment.selectedTideIdFlow as LiveData<Long?>
    /**
     * Switching device swaps the query, so the list always follows the current device id.
     */
    // The current watch's address is stored under "last.ble.device"; Environment's lastBleDeviceFlow reads it.
    private val tidesByDevice = (environment.lastBleDeviceFlow as LiveData<String?>).switchMap { tideDao.observeByMac(it) as LiveData<List<TideEntity>?> }
    val checkedTideIds = MutableLiveData<List<Long>>(emptyList())

    /**
     * Any change to edit mode, checked ids, current tide or the device's tides rebuilds every
     * item; a null tide list yields null items.
     */
    val tideItems = editMode.switchMap { editMode ->
        checkedTideIds.switchMap { checkedTideIdList ->
            currentTideId.switchMap { selectedId ->
                tidesByDevice.map {
                    it?.map { tide ->
                        TideItem(
                            tide.tideId,
                            tide.tideName.orEmpty(),
                            "${tide.latitude}, ${tide.longitude}",
                            selectedId == tide.tideId,
                            editMode,
                            checkedTideIdList.contains(tide.tideId)
                        )
                    }
                }
            }
        }
    }

    // True when the list is empty or no tide matches the current tide id.
    val selectedTide = currentTideId.switchMap { selectedId ->
        tidesByDevice.map {
            // True also when the current tide id belongs to another device or is not set among
            // these tides.
            it.isNullOrEmpty() || it.none { tide ->
                tide.tideId == selectedId
            }
        }
    }

    fun loadTides() {
        // With no known device type the request is built for M2.
        val deviceType = atmosManager.currentDeviceType.value ?: DeviceType.M2
        atmosManager.notificationData.value = Event(RequestTidalDataCommand(deviceType).data)
    }
}
