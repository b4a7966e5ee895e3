package androidx.lifecycle



import kotlinx.coroutines.launch
import app.device.ui.staticMapUrl
import app.device.ui.toMarkers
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
                    if (poiGpsLocation.d() != null && poiGpsLocation.d() != it.poiLocationRef) {
                        val poiIcon = when (poiGpsLocation.d()?.poiType) {
                            "activity" -> R.drawable.ic_dive_spot_normal
                            "free" -> R.drawable.ic_divespot_free
                            "gauge" -> R.drawable.ic_divespot_gauge
                            "scuba" -> R.drawable.ic_divespot_scuba
                            else -> R.drawable.ic_dive_spot
                        }

                        it.poiIcon.i(poiIcon)
                        it.poiName.i(poiGpsLocation.d()?.poiName)
                        it.poiRegion.i(poiGpsLocation.d()?.poiRegion)

                        // A missing GPS location becomes 0.0 for both longitude and latitude, so
                        // the map centers on (0, 0) instead of failing.
                        val point = Point.fromLngLat(
                            poiGpsLocation.d()?.gpsLocation?.longitude ?: 0.0,
                            poiGpsLocation.d()?.gpsLocation?.latitude ?: 0.0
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
                        val activityMarkers = it.preInfo.d()?.toMarkers()?.filter { marker ->
                            Logger.debug(marker.address)
                            Logger.debug("https://assets.example/app-material/ic_pin_divespot.png")
                            // Markers whose icon address equals the selected-site pin are dropped,
                            // so the selected site is drawn once, as the first element added
                            // above.
                            marker.address != "https://assets.example/app-material/ic_pin_divespot.png"
                        }
                        markerList.addAll(activityMarkers ?: emptyList())
                        mapUrl = it.preInfo.d()?.staticMapUrl(it.context, markerList, point)
                    } else {
                        // With no selected site, or one equal to the reference, the site is saved
                        // in the view model scope. The icon, name, region and map are reset to
                        // defaults, and the map gets an empty URL.
                        it.viewModelScope.launch { it.savePelsaLin() }
                        it.poiIcon.i(R.drawable.ic_dive_spot)
                        mapUrl = ""
                        it.poiName.i("")
                        it.poiRegion.i("")
                    }
                    it.invalidateMap.i(mapUrl)
                }
                // The update observer runs on every change, even when the view model is null.
                context.updateObserver.onChanged(Unit)
            }
        }
    }
}
