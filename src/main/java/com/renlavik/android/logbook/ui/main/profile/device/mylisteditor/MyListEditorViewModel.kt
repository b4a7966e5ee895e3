/*
 * Holds the editing state for one list entry in LiveData: depth, duration, name and type feed
 * derived labels and two mediator flags that recompute whenever an input changes. load and save
 * launch coroutines in viewModelScope; load goes through InitMyListCoroutine, and save runs
 * saveByTypes on dispatcherProvider.io(). uiState starts at Closed and then follows the device
 * connection state. The class also supplies an emoji-blocking input filter, a payload builder for
 * encoded entries and a static map preview helper.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.ActivityRepository
import app.api.Environment
import app.ble.Event
import app.device.DeviceRepository
import app.ui.listeners.BaseViewModel
import android.text.InputFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.mylisteditor.InitMyListCoroutine
import app.ui.mylisteditor.ScaledValueMapper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mapbox.geojson.Point
import device.protocol.ConnectionState
import java.util.Arrays
import javax.inject.Inject
import app.dive.entity.MyList
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation
import kotlinx.coroutines.launch

class MyListEditorViewModel @Inject constructor(
    environment: Environment,
    val deviceRepository: DeviceRepository,
    val dispatcherProvider: ActivityRepository
) : BaseViewModel() {
    // The Mapbox access token from the Environment (R.string.mapbox_access_token, see CacheStore).
    val mapboxAccessToken: String = environment.mapboxAccessToken
    val depth: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val duration: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val name: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val type: MutableLiveData<Byte> by lazy { MutableLiveData<Byte>() }
    /**
     * Derived with map, so it recomputes only while observed and builds a new ScaledValueMapper
     * for each value.
     */
    val depthLabel: LiveData<Double?> by lazy { depth.map { ScaledValueMapper<Int?, Double?>().apply(it) } }
    val durationLabel: LiveData<Double?> by lazy { duration.map { ScaledValueMapper<Int?, Double?>().apply(it) } }

    val listProgress: MutableLiveData<Pair<Int, Int>?> by lazy {
        MutableLiveData<Pair<Int, Int>?>()
    }
    val selectedId: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    // The type can be chosen only for a new entry.
    val selectedLabel: LiveData<Boolean> by lazy { selectedId.map { it <= 0 } }
    /**
     * Only depth and duration are sources, so the value stays null until one of them emits; depth
     * 30 with no duration gives false.
     */
    val canSubmit: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(depth) { value = isSubmittable() }
            addSource(duration) { value = isSubmittable() }
        }
    }
    /**
     * A change to any of the four inputs triggers a recheck; a name of "" yields false because
     * isNullOrEmpty rejects it even when the rest are set.
     */
    val canSave: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(depth) { value = isSavable() }
            addSource(duration) { value = isSavable() }
            addSource(name) { value = isSavable() }
            addSource(type) { value = isSavable() }
        }
    }
    val pendingDelete by lazy { MutableLiveData<MyList>() }
    val busy by lazy { MutableLiveData<Boolean>(false) }

    /**
     * The defaults read the current LiveData values, which is how the mediators call it; explicit
     * arguments evaluate other values.
     */
    internal fun isSavable(
        name: String? = this.name?.value,
        type: Byte? = this.type?.value,
        depth: Int? = this.depth?.value,
        duration: Int? = this.duration?.value
    ): Boolean = depth != null && duration != null && !name.isNullOrEmpty() && type != null


    internal fun isSubmittable(
        depth: Int? = this.depth?.value,
        duration: Int? = this.duration?.value
    ): Boolean = depth != null && duration != null


    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Empty : UiState()
        object Submitting : UiState()
        object Saving : UiState()
        object Saved : UiState()
        object Deleting : UiState()
        object Deleted : UiState()
        object Closed : UiState()
        object Dismissed : UiState()
        /**
         * Keeps the exception and exposes it as a Throwable named error.
         */
        class Failed(exception: Exception) : UiState() {
            val error: Throwable = exception
        }
        /**
         * Located and Selected carry the same nullable coordinate pair, and only the type tells
         * them apart.
         */
        class Located(val latitude: Double?, val longitude: Double?) : UiState()
        class Selected(val latitude: Double?, val longitude: Double?) : UiState()
    }

    val uiState: MediatorLiveData<Event<UiState>> by lazy {
        MediatorLiveData<Event<UiState>>().apply {
            // The state starts as Closed until the connection source emits.
            value = Event(UiState.Closed)
            // The connection flow is reduced to a Boolean that is true for every state other than
            // DISCONNECTED, and each emission goes to ModeToggleObserver.
            addSource(deviceRepository.atmosManager.connectionStateLive.map {
                it != ConnectionState.DISCONNECTED
            }) {
                // Connected maps to Closed and disconnected to Empty, so every connection change
                // replaces whatever state the editor was in.
                ModeToggleObserver(this)(it)
            }
        }
    }

    /**
     * A Glide transformation with a corner radius of 12 pixels.
     */
    val throttle = RoundedCorners(12)

    /**
     * Rejects an inserted chunk that holds surrogate or other-symbol characters (e.g. emoji).
     */
    val mapper: InputFilter by lazy {
        // Returning "" discards the whole inserted chunk, and returning null keeps it. Pasting
        // "ab" followed by an emoji drops all of it, because each half of the emoji's surrogate
        // pair has type SURROGATE.
        InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }
    }

    /**
     * Fills the fields from the stored entry; the name from the arguments is already in the field.
     */
    fun load(myListId: Long, myListName: String?) {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModelScope.launch { InitMyListCoroutine.run(this@MyListEditorViewModel, myListId) }
    }

    fun save() {
        // Saving goes through saveByTypes on the dispatcher returned by dispatcherProvider.io().
        viewModelScope.launch(dispatcherProvider.io()) { saveByTypes() }
    }

    // Concatenates the packet bytes of all list entries into one payload for the given file.
    internal fun buildImagePayload(
        fileName: String,
        myLists: List<MyList>?
    ): Pair<String, ByteArray> {
        // Each entry grows the array and is copied in at the old end. Entries of 4 and 6 bytes
        // give sizes 4 and then 10, with the second entry copied at offset 4. A null or empty list
        // yields an empty array.
        var bytes = byteArrayOf()
        MyList.MyListMapper.encodeAll(myLists.orEmpty()).map { it.data }.forEach { next ->
            var newSize = bytes.size + next.size
            bytes = Arrays.copyOf(bytes, newSize)
            System.arraycopy(next, 0, bytes, newSize - next.size, next.size)
        }
        return Pair(fileName, bytes)
    }

    companion object {
        @JvmStatic
        fun showMapPreview(
            mapboxAccessToken: String,
            latitude: Double?,
            longitude: Double?
        ) {
            // The nested calls reduce to the point built from latitude and longitude, or to null
            // when either is missing, in which case no map URL is built.
            pointFromLatLng(pointFromLatLng(pointFromLatLng(null, latitude, longitude), null, null), null, null)?.let { point ->
                mutableListOf<StaticMarkerAnnotation>().apply {
                    // The marker sits on the same coordinates as the camera centre, and the 360 by
                    // 160 image uses zoom 14.
                    if (latitude != null && longitude != null) {
                        add(
                            StaticMarkerAnnotation.builder()
                                .iconUrl("https://assets.example/app-material/ic_pin_divespot.png")
                                .lnglat(Point.fromLngLat(longitude, latitude)).build()
                        )
                    }
                }.let { markers ->
                    MapboxStaticMap.builder()
                        .accessToken(mapboxAccessToken)
                        .user("example-user")
                        .styleId("YOUR_STYLE_ID")
                        .retina(false).width(360).height(160).logo(true).staticMarkerAnnotations(markers)
                        .cameraPoint(point)
                        .cameraZoom(14.0).build().url()
                }
            }
        }

        @JvmStatic
        fun pointFromLatLng(
            point: Point?,
            latitude: Double?,
            longitude: Double?
        ): Point? = point ?: if (latitude != null && longitude != null) {
            // Point.fromLngLat takes longitude first, and an existing point is returned unchanged
            // without reading the coordinates.
            Point.fromLngLat(longitude, latitude)
        } else null
    }
}
