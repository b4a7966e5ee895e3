/*
 * Loads one PelsaLin entity by id from the user repository and exposes its name, type and
 * coordinates as LiveData derived from that entity. initPelsaLin must run first, since every
 * derived value stays empty until the entity is set. viewMap and gpsCopied publish one-shot Event
 * states for the screen to act on. Companion helpers format the type and coordinates as text and
 * choose a placeholder background when coordinates are missing.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import app.ble.Event
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import javax.inject.Inject
import kotlinx.coroutines.launch

class PelsaLinEditorViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val pelsaLinId by lazy { MutableLiveData<String>() }
    private val pelsaLin by lazy { MutableLiveData<PelsaLinEntity>() }

    val name by lazy { pelsaLin.map { it.name } }
    val type by lazy { pelsaLin.map { it.type } }
    val lat by lazy { pelsaLin.map { it.lat } }
    /**
     * Reads the entity's long field.
     */
    val lng by lazy { pelsaLin.map { it.long } }

    val mapTransform = RoundedCorners(12)

    /**
     * Starts as None, wrapped in an Event, so observers get an initial state before any action.
     */
    private val _uiState by lazy { MutableLiveData(Event<UiState>(UiState.None)) }
    val uiState: LiveData<Event<UiState>>
        get() = _uiState

    fun initPelsaLin(id: String) {
        viewModelScope.launch {
            pelsaLinId.value = id
            // Setting this value feeds all four mapped fields at once.
            pelsaLin.value = userRepository.getTargetPelsaLin(id)
        }
    }

    fun viewMap() {
        // Mapped LiveData only computes while observed, so these values are null unless lat and
        // lng have active observers after loading.
        _uiState.value = Event(UiState.ViewMap(lat.value, lng.value))
    }

    fun gpsCopied() {
        _uiState.value = Event(UiState.DialogCopied)
    }

    sealed class UiState {
        object None : UiState()
        object Back : UiState()
        class ViewMap(val initLat: Double?, val initLng: Double?) : UiState()
        object DialogCopied : UiState()
    }

    companion object {
        @JvmStatic
        fun getDisplayType(context: Context, type: String?): String {
            // For example, "scuba" gives the scuba label, while null or any unlisted value gives
            // an empty string.
            return when (type) {
                "gauge" -> R.string.lbl_common_dive_type_gauge
                "free" -> R.string.lbl_common_dive_type_free_dive
                "scuba" -> R.string.lbl_common_dive_type_scuba
                else -> null
            }?.let { context.getString(it) }.orEmpty()
        }

        @JvmStatic
        fun getDisplayGps(lat: Double?, lng: Double?): String {
            // For example, lat 1.5 and lng 2.0 give "1.5, 2.0", and a missing value on either side
            // gives "".
            return if (lat != null && lng != null) "${lat}, ${lng}" else ""
        }

        @JvmStatic
        fun getStaticMap(lat: Double?, lng: Double?): String? {
            return getMapboxStaticMap(lat, lng)
        }

        // Placeholder background is shown only while no coordinates are available
        @JvmStatic
        fun getBgDrawable(context: Context, lat: Double?, lng: Double?): Drawable? {
            return if (lat != null && lng != null) null
            else ContextCompat.getDrawable(context, R.drawable.bg_round_rectangle_12dp_corner_grayd)
        }
    }
}
