package androidx.lifecycle



import kotlinx.coroutines.launch
import app.device.ui.buildStaticMapUrl
import app.device.ui.createMarkers
import app.logging.Logger
import app.model.LocationMarker
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment
import com.mapbox.geojson.Point


class SwitchingObserver(
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseId chooses both the expected target type and the expected value type. A mismatch
        // throws ClassCastException at the cast.
        when (caseId) {
            // Cases that no screen of this version constructs are left out: they observed members
            // of other screen versions (cases 0, 1, 2, 3, 5, 6, 7, 8, 9, 10 to 15 and the heart
            // chart default).
            4 -> {
                val context = target as BulkEditFragment
                context.viewModel?.let {
                    val poiGpsLocation = it.poiGpsLocation
                    val mapUrl: String?
                    if (poiGpsLocation.value != null && poiGpsLocation.value != it.poiLocationRef) {
                        val poiIcon = when (poiGpsLocation.value?.poiType) {
                            "activity" -> R.drawable.ic_dive_spot_normal
                            "free" -> R.drawable.ic_divespot_free
                            "gauge" -> R.drawable.ic_divespot_gauge
                            "scuba" -> R.drawable.ic_divespot_scuba
                            else -> R.drawable.ic_dive_spot
                        }

                        it.poiIcon.value = poiIcon
                        it.poiName.value = poiGpsLocation.value?.poiName
                        it.poiRegion.value = poiGpsLocation.value?.poiRegion

                        // A missing GPS location becomes 0.0 for both longitude and latitude, so
                        // the map centers on (0, 0) instead of failing.
                        val point = Point.fromLngLat(
                            poiGpsLocation.value?.gpsLocation?.longitude ?: 0.0,
                            poiGpsLocation.value?.gpsLocation?.latitude ?: 0.0
                        )
                        val markerList = ArrayList<LocationMarker>()
                        markerList.add(
                            LocationMarker(
                                "pelsaLin",
                                point,
                                "https://assets.example/app-material/ic_pin_divespot.png"
                            )
                        )
                        // Drop the activity's own dive site pins; the selected site is added above.
                        val activityMarkers = it.preInfo.value?.createMarkers()?.filter { marker ->
                            Logger.debug(marker.address)
                            Logger.debug("https://assets.example/app-material/ic_pin_divespot.png")
                            // Markers whose icon address equals the selected-site pin are dropped,
                            // so the selected site is drawn once, as the first element added
                            // above.
                            marker.address != "https://assets.example/app-material/ic_pin_divespot.png"
                        }
                        markerList.addAll(activityMarkers ?: emptyList())
                        mapUrl = it.preInfo.value?.buildStaticMapUrl(it.environment, markerList, point)
                    } else {
                        // With no selected site, or one equal to the reference, the site is saved
                        // in the view model scope. The icon, name, region and map are reset to
                        // defaults, and the map gets an empty URL.
                        it.viewModelScope.launch { it.savePelsaLin() }
                        it.poiIcon.value = R.drawable.ic_dive_spot
                        mapUrl = ""
                        it.poiName.value = ""
                        it.poiRegion.value = ""
                    }
                    it.invalidateMap.value = mapUrl
                }
                // The update observer runs on every change, even when the view model is null.
                context.updateObserver.onChanged(Unit)
            }
        }
    }
}
