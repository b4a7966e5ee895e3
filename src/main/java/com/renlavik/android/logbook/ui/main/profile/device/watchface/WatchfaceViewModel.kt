/*
 * Reads which watchface the device uses and exposes the full watchface list with that one marked.
 * applyWatchface connects when needed, flags busy, pauses auto sync while it queries the device,
 * and stores the reported type in selectedType. Storing the type re-runs the list mapping, and
 * errors go out through errorEvent. The list is rebuilt whenever the user's device info or the
 * selected type changes.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import device.protocol.ConnectionState
import app.api.ResourceProvider
import androidx.arch.core.util.Function
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import com.renlavik.android.logbook.R
import app.device.DeviceRepository
import app.device.getInUseWatchface
import app.dive.entity.DeviceInfo
import app.ble.Event
import app.model.IndexedItem
import model.types.WatchfaceType

class WatchfaceViewModel(
    private val deviceRepository: DeviceRepository,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {
    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val typeSelectedEvent = MutableLiveData<Event<Int>>()
    val bluetoothCallbackEvent = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    // read live from the link, as My List reads it (connectedLive is stale while unobserved)
    val connectionState = object : LiveData<Boolean>() {
        override fun getValue() = deviceRepository.atmosManager.connectionStateLive.value == ConnectionState.GATT_READY
    }

    val busy = MutableLiveData(false)
    val selectedType = MutableLiveData(-1)
    val watchfaces = deviceRepository.userLive.switchMap {
        selectedType.map(WatchfaceItemsMapper(this@WatchfaceViewModel, it)::apply)
    }

    /**
     * This function sets values on busy, selectedType and errorEvent, so it must run on the main
     * thread. The finally block runs on every path, including the throw before busy is raised. In
     * every case busy ends false and resumeAutoSync is called.
     */
    suspend fun applyWatchface()  {
        try {
            if (connectionState.value != true) {
                deviceRepository.connect(null)
            }
            if (connectionState.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            busy.value = true
            deviceRepository.pauseAutoSync()
            val response = deviceRepository.getInUseWatchface()
            selectedType.value = response.watchfaceType
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            busy.value = false
            deviceRepository.resumeAutoSync()
        }
    }

    class WatchfaceItemsMapper(
        private val model: WatchfaceViewModel,
        private val deviceInfo: DeviceInfo?
    ) : Function<Int?, List<IndexedItem>> {
        override fun apply(input: Int?): List<IndexedItem> {
            val selectedType = input

            // All enum values are sorted by their order field, then filtered by firmware. The
            // firmware version is read from userLive, not from the captured deviceInfo, and a
            // missing version counts as 0. For example, firmware 1015 keeps only ordinals 0 to 7,
            // while 1016 keeps all. The ordinal is the declaration position, not the sorted
            // position.
            val watchfaceTypes = mutableListOf(*WatchfaceType.values())
            if (watchfaceTypes.size > 1)
                watchfaceTypes.sortWith(WatchfaceOrderComparator())

            val filteredTypes = watchfaceTypes.filter {
                val firmware = model.deviceRepository.userLive.value?.firmwareVersion?.toInt() ?: 0
                // types after the eighth need firmware 1016 or newer
                !(firmware < 1016 && it.ordinal > 7)
            }
            return filteredTypes.map {
                val type = it.watchfaceType
                // A missing device gives an empty mac address. An item is selected only when its
                // type equals the selected value.
                IndexedItem(deviceInfo?.macAddress ?: "", type,
                    /* isSelected = */ selectedType != null && type == selectedType)
            }
        }
    }

    class WatchfaceOrderComparator : Comparator<WatchfaceType> {
        /**
         * Sorts ascending by order; a null element throws.
         */
        override fun compare(a: WatchfaceType?, b: WatchfaceType?): Int {
            return a!!.order.compareTo(b!!.order)
        }
    }
}
