/*
 * Holds the add-dive-site form as LiveData: site name, dive type, latitude and longitude. From
 * these it derives formatted coordinate texts, a character counter, a submit-enabled flag and a
 * static map preview URL. The fragment writes through selectDiveType and setLocation and reacts to
 * the Event-wrapped fields. submitPelsaLin sends the current values and then posts the close
 * event.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import android.annotation.SuppressLint
import javax.inject.Inject
import java.util.Locale
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation
import com.mapbox.geojson.Point
import app.ui.listeners.BaseViewModel
import app.ble.Event
import app.model.Coordinates
import app.model.LoadOptions
import model.types.ActivityType

class AddAppPelsaLinViewModel @Inject constructor(
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val environment: Environment,
    private val languageRepository: ResourceProvider
) : BaseViewModel() {

    val closeEvent = MutableLiveData<Event<Unit>>()

    val siteName = MutableLiveData<String>()
    /**
     * Shows the current length over a fixed 15; for example, a 4-letter name gives 4/15. Nothing
     * is emitted until siteName is first set.
     */
    val siteNameLength: LiveData<String> = siteName.map {
        "${it.length}/15"
    }


    val diveTypeEvent = MutableLiveData<Event<List<LoadOptions>>>()
    val selectedDiveType = MutableLiveData<ActivityType>()
    val diveTypeLabel = MutableLiveData<String>()

    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()

    val latitudeText =
        latitude.map { String.format(Locale.US, "%.6f", it) }
    val longitudeText = longitude.map { String.format(Locale.US, "%.6f", it) }

    val copyLocationEvent = MutableLiveData<Event<String>>()
    val pickLocationEvent = MutableLiveData<Event<Coordinates>>()

    /**
     * Each switchMap nests the next source, so nothing is emitted until all four sources have a
     * value. The formatted coordinate texts are never empty once present, so after that the flag
     * depends only on the name and the dive-type label.
     */
    val isSubmittable =
        siteName.switchMap { siteName ->
            diveTypeLabel.switchMap { diveType ->
                latitudeText.switchMap { latitude ->
                    longitudeText.map { longitude ->
                        !siteName.isNullOrEmpty() && !diveType.isNullOrEmpty() && latitude.isNotEmpty() && longitude.isNotEmpty()
                    }
                }
            }
        }

    val isLoading = MutableLiveData<Boolean>(false)

    val mapPreview =
        latitude.switchMap { lat ->
            longitude.map { lon ->
                val point = Point.fromLngLat(lon, lat)
                val marker = StaticMarkerAnnotation.builder()
                    .iconUrl("https://assets.example/app-material/ic_pin_divespot.png")
                    .lnglat(point)
                    .build()
                // Builds a 360 by 160 retina static map URL at zoom 14, centered on the point with
                // a single marker.
                MapboxStaticMap.builder()
                    .accessToken(environment.getMapboxAccessToken())
                    .user("example-user")
                    .styleId("YOUR_MAPBOX_STYLE_ID")
                    .logo(false)
                    .width(360)
                    .height(160)
                    .retina(true)
                    .staticMarkerAnnotations(listOf(marker))
                    .cameraPoint(point)
                    .cameraZoom(14.0)
                    .build().url().toString()
            }
        }

    suspend fun submitPelsaLin() {
        // Location is sent as longitude,latitude: texts 12.500000 and -3.250000 give
        // -3.250000,12.500000. A text that was never computed is sent as null.
        usersService.addPelsaLin(
            authRepository.getBearerToken(),
            siteName.value.orEmpty(),
            selectedDiveType.value?.serverValue.orEmpty(),
            "${longitudeText.value},${latitudeText.value}"
        )
        // postValue lets the close event fire from any thread after the request returns; if
        // addPelsaLin throws, no close event is posted.
        closeEvent.postValue(Event(Unit))
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun selectDiveType(type: LoadOptions) {
        val acType = type.value
        // Items whose value is not an ActivityType are ignored, and the previous selection is
        // kept.
        if (acType is ActivityType) {
            selectedDiveType.value = acType
            diveTypeLabel.value = languageRepository.getString(acType.displayStringRes)
        }
    }

    /**
     * Writing both fields feeds latitudeText, longitudeText, mapPreview and isSubmittable.
     */
    fun setLocation(latitude: Int?, longitude: Int?) {
        this.latitude.value = CoordinateConverter.toCoordinate(latitude)
        this.longitude.value = CoordinateConverter.toCoordinate(longitude)
    }
}
