/*
 * Backs an editor screen for one list entry made of a name, a type byte and integer GPS
 * coordinates. initMyList loads the entry from DeviceRepository into LiveData fields. The screen
 * edits name and type directly and sets coordinates through updateGps. Derived LiveData (lat, lng,
 * GPS visibility, save enablement, type editability) follow those fields. save rebuilds the whole
 * list for the chosen type and writes it over Bluetooth through AtmosManager while holding its
 * low-priority write lock, upserting the entry locally only in the success callback; outcomes and
 * navigation reach the screen as Event-wrapped UiState values.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity.Companion.createRawMyList
import com.renlavik.android.logbook.repository.DeviceRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyListEditorViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val deviceRepository: DeviceRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val atmosManager: AtmosManager
) : BaseViewModel() {
    /**
     * Id passed to initMyList; values of zero or below count as a new entry, which makes the type
     * editable and sends openMap to EditMap.
     */
    private val myListId: MutableLiveData<Long> by lazy {
        MutableLiveData<Long>()
    }
    /**
     * Entry loaded by initMyList; save copies it so fields not edited here keep their values, and
     * its existing _memoryIndex wins over a newly computed one.
     */
    private val myList: MutableLiveData<MyListEntity> by lazy {
        MutableLiveData<MyListEntity>()
    }

    /**
     * initMyList resets this to false as its last step after loading.
     */
    val hasBeenEdited: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    val name: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val type: MutableLiveData<Byte?> by lazy { MutableLiveData<Byte?>() }
    /**
     * Coordinates kept in MyListEntity's integer form; null means no location is set.
     */
    private val gpsLatInt: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }
    private val gpsLngInt: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }

    /**
     * Converted with decimalGpsToDouble for display and as the initial position passed to the map
     * states.
     */
    val lat: LiveData<Double?> by lazy {
        gpsLatInt.map { intValue ->
            MyListEntity.decimalGpsToDouble(intValue)
        }
    }

    val lng: LiveData<Double?> by lazy {
        gpsLngInt.map { intValue ->
            MyListEntity.decimalGpsToDouble(intValue)
        }
    }

    private val _syncProgress by lazy { MutableLiveData<Pair<Int, Int>?>() }
    val syncProgress: LiveData<Pair<Int, Int>?>
        get() = _syncProgress
    /**
     * Emits nothing until initMyList sets the id; for example initMyList(0) gives true and
     * initMyList(5) gives false.
     */
    val isTypeEditable by lazy {
        myListId.map { id ->
            id.isNewMyList()
        }
    }
    /**
     * Each source reads the other coordinate's current value, so visibility needs both to be
     * non-null.
     */
    val isGpsInfoVisible by lazy {
        MediatorLiveData<Boolean>().apply {
            fun isVisible(lat: Int?, lng: Int?) = lat != null && lng != null
            addSource(gpsLatInt) { lat ->
                value = isVisible(lat, gpsLngInt.value)
            }
            addSource(gpsLngInt) { lng ->
                value = isVisible(gpsLatInt.value, lng)
            }
        }
    }

    /**
     * Recomputed when any of the four inputs changes; for example name "A", type 1, lat set and
     * lng null gives false. The name length limit is checked only in save.
     */
    val isSaveEnable by lazy {
        MediatorLiveData<Boolean>().apply {
            fun isValid(name: String?, type: Byte?, lat: Int?, lng: Int?) =
                lat != null && lng != null && !name.isNullOrEmpty() && type != null
            addSource(gpsLatInt) { lat ->
                value = isValid(name.value, type.value, lat, gpsLngInt.value)
            }
            addSource(gpsLngInt) { lng ->
                value = isValid(name.value, type.value, gpsLatInt.value, lng)
            }
            addSource(name) { name ->
                value = isValid(name, type.value, gpsLatInt.value, gpsLngInt.value)
            }
            addSource(type) { type ->
                value = isValid(name.value, type, gpsLatInt.value, gpsLngInt.value)
            }
        }
    }

    /**
     * Starts at None; a connection change overwrites whatever state is pending, giving
     * BleDisconnect on false and None on true.
     */
    private val _uiState by lazy {
        MediatorLiveData<Event<UiState>>().apply {
            value = Event(UiState.None)
            addSource(atmosManager.isConnected) { isConnected ->
                value = Event(
                    when {
                        !isConnected -> {
                            UiState.BleDisconnect
                        }
                        else -> UiState.None
                    }
                )
            }
        }
    }
    val uiState: LiveData<Event<UiState>>
        get() = _uiState

    /**
     * Read lazily from resources on first save; names longer than this are rejected.
     */
    private val nameLimit by lazy { applicationContext.resources.getInteger(R.integer.my_list_name_limit) }
    val mapTransform = RoundedCorners(12)

    val nameInputFilter: InputFilter by lazy {
        // rejects input containing surrogate or other-symbol characters (e.g. emoji)
        InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                // Every character of the inserted range is checked, not only the first.
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    // Returning an empty string drops the whole inserted text, so pasting text
                    // with one such character inserts none of it; returning null accepts the input
                    // unchanged.
                    return@InputFilter ""
                }
            }
            null
        }
    }

    fun initMyList(initId: Long) {
        // Fields are set with value, so this relies on viewModelScope running on the main thread;
        // the id is set first so isTypeEditable updates before the data arrives.
        viewModelScope.launch {
            myListId.value = initId
            val initMyList = deviceRepository.getTargetMyList(initId)
            myList.value = initMyList
            name.value = initMyList._name
            type.value = initMyList._type
            gpsLatInt.value = initMyList._lat
            gpsLngInt.value = initMyList._long
            hasBeenEdited.value = false
        }
    }

    fun save() {
        saveByTypes()
    }

    private fun saveByTypes() {
        // Runs on the disk dispatcher, which is why every state change below uses postValue; the
        // lock is taken before try so finally always pairs it with a release.
        viewModelScope.launch(dispatcherProvider.disk()) {
            atmosManager.lockLowPriorityWrite()
            try {
                val newName = name.value.orEmpty()
                // An empty name throws IllegalArgumentException, which the catch below turns into
                // DialogReachNameMaxLength, the same state as a too-long name.
                require(newName.isNotEmpty())

                if (newName.length > nameLimit) {
                    throw IllegalArgumentException("my list name too long: current (${newName.length}), limit ($nameLimit)")
                }

                // A null type also throws IllegalArgumentException and reaches the same dialog
                // state.
                val newType = requireNotNull(type.value)

                _uiState.postValue(Event(UiState.BleSyncing))

                // Next slot for this type is the stored maximum plus one, or 0 when none exists;
                // for example a maximum of 4 gives 5.
                var newMemoryIndex = deviceRepository.getMaxMemoryIndexByType(newType)?.plus(1) ?: 0
                var newMyList = deviceRepository.getMyListByType(newType).toMutableList()
                val newMyListEntity = (myList.value ?: MyListEntity()).copy(
                    _name = newName,
                    _type = newType,
                    _lat = gpsLatInt.value,
                    _long = gpsLngInt.value,
                    _memoryIndex = myList.value?._memoryIndex ?: newMemoryIndex
                )

                // Position of the edited entry in its type's list; when it is absent the index
                // becomes the list size, meaning append.
                val index = newMyList.indexOfFirst { it._id == myListId.value }
                    .let { if (it == -1) newMyList.size else it }

                if (index < 0) {
                    newMyList = mutableListOf(newMyListEntity)
                } else when {
                    index >= newMyList.size -> {
                        // Appending is allowed only while the new size stays below 64: with 62
                        // entries the 63rd is added, with 63 the throw leads to
                        // DialogReachTypeMaxItems.
                        if (newMyList.size + 1 < 64) {
                            newMyList.add(newMyListEntity)
                        } else {
                            throw IndexOutOfBoundsException()
                        }
                    }
                    else -> {
                        // Replacing in place keeps the entry's position in the list that is
                        // written.
                        newMyList[index] = newMyListEntity
                    }
                }

                // The whole list for the type is encoded, not just the edited entry; a null from
                // byteTypeToString fails the !! and lands in the generic catch as SaveFail.
                val rawPair = createRawMyListPair(
                    MyListEntity.byteTypeToString(newType)!!,
                    newMyList
                )

                // Progress arrives as request and response counts posted to syncProgress; only
                // onSuccess stores the entry locally and reports SaveSuccess.
                deviceRepository.runWriteMyList(
                    parentScope = this,
                    atmosManager = atmosManager,
                    rawMyList = listOf(rawPair),
                    onProgress = { requestId, response ->
                        _syncProgress.postValue(
                            Pair(
                                requestId.toInt(),
                                response.toInt()
                            )
                        )
                    },
                    onSuccess = {
                        deviceRepository.upsertMyList(newMyListEntity)
                        _uiState.postValue(Event(UiState.SaveSuccess))
                    }
                )
            } catch (e: IllegalArgumentException) {
                _uiState.postValue(
                    Event(UiState.DialogReachNameMaxLength)
                )
            } catch (e: IndexOutOfBoundsException) {
                _uiState.postValue(
                    Event(UiState.DialogReachTypeMaxItems)
                )
            } catch (e: Exception) {
                // Any other exception, including a failed !! above, is reported with the exception
                // attached.
                _uiState.postValue(
                    Event(UiState.SaveFail(e))
                )
            } finally {
                // Runs on success and every failure path, so the lock taken at the start is always
                // released.
                atmosManager.releaseLowPriorityWrite()
            }
        }
    }

    /**
     * Converts the list with createRawMyList and concatenates each item's rawBytes in list order
     * into one array paired with the type string.
     */
    private fun createRawMyListPair(
        type: String,
        newList: List<MyListEntity>
    ): Pair<String, ByteArray> = newList.createRawMyList().run {
        var data = ByteArray(0)
        this.map { it.rawBytes }.forEach { raw ->
            data += raw
        }
        Pair(type, data)
    }

    fun resetProgress() {
        // Clearing to null lets observers tell "no sync running" apart from a finished count.
        _syncProgress.value = null
    }

    fun doPopUp(isPopupForReconnect: Boolean = false) {
        _uiState.value = Event(if (isPopupForReconnect) UiState.BackForReconnect else UiState.Back)
    }

    fun openMap() {
        // A missing id counts as 0 and so as new, using the same rule as isTypeEditable.
        _uiState.value = Event(
            if ((myListId.value ?: 0L).isNewMyList()) {
                UiState.EditMap(initLat = lat.value, initLng = lng.value)
            } else {
                UiState.ViewMap(initLat = lat.value, initLng = lng.value)
            }
        )
    }

    /**
     * Latitude is set first, so the mediators briefly evaluate the new latitude with the old
     * longitude before the second set.
     */
    fun updateGps(intLat: Int?, intLng: Int?) {
        gpsLatInt.value = intLat
        gpsLngInt.value = intLng
    }

    fun gpsCopied() {
        _uiState.value = Event(UiState.DialogCopied)
    }

    sealed class UiState {
        object None : UiState()
        object Back : UiState()
        object BackForReconnect : UiState()
        class EditMap(val initLat: Double?, val initLng: Double?) : UiState()
        class ViewMap(val initLat: Double?, val initLng: Double?) : UiState()
        object BleDisconnect : UiState()
        object BleSyncing : UiState()
        object SaveSuccess : UiState()
        class SaveFail(val e: Throwable) : UiState()
        object DialogCopied : UiState()
        object DialogWithoutSaving : UiState()
        object DialogReachTypeMaxItems : UiState()
        object DialogReachNameMaxLength : UiState()
    }

    companion object {
        private const val NEW_MY_LIST_ID = 0L
        /**
         * Negative ids also count as new, not only 0.
         */
        private fun Long.isNewMyList() = this <= NEW_MY_LIST_ID

        @JvmStatic
        fun getDisplayType(context: Context, type: Byte?) = when (type) {
            1.toByte() -> R.string.lbl_common_dive_type_scuba
            2.toByte() -> R.string.lbl_common_dive_type_free_dive
            3.toByte() -> R.string.lbl_common_dive_type_gauge
            else -> null
        }?.run { context.getString(this) }.orEmpty()

        @JvmStatic
        fun getDisplayGps(lat: Double?, lng: Double?) =
            if (lat != null && lng != null) "$lat, $lng" else ""

        @JvmStatic
        fun getStaticMap(lat: Double?, lng: Double?): String = getMapboxStaticMap(lat, lng)

        /**
         * A placeholder background is returned only when a coordinate is missing; with both
         * present it returns null.
         */
        @JvmStatic
        fun getBgDrawable(context: Context, lat: Double?, lng: Double?): Drawable? =
            if (lat != null && lng != null) null
            else ContextCompat.getDrawable(context, R.drawable.bg_round_rectangle_12dp_corner_grayd)
    }
}
