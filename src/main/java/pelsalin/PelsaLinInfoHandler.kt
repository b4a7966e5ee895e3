package pelsalin

import app.ble.Event
import app.dive.data.ActivityCoordinates
import app.dive.data.PoiInfo
import app.model.ProfileDetails
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment

// Converts the picked entry into a PoiInfo, posts it as the selected dive site, then requests navigation.
internal class PelsaLinInfoHandler(private val fragment: ActivityPelsaLinFragment) : (ProfileDetails) -> Unit {

    override fun invoke(profileDetails: ProfileDetails) {
        val viewModel = fragment.viewModel
        // With no view model the pick is dropped and no PoiInfo is built.
        if (viewModel != null) {
            // Latitude and longitude are copied as they stand into ActivityCoordinates, with no
            // range check.
            // The row is the user's dive site in the shape MyPelsaLinViewModel builds: name holds
            // the site id, lastName its type, email its name and phone its country code.
            val poiInfo = PoiInfo(
                poiId = profileDetails.name,
                countryCode = profileDetails.phone,
                poiName = profileDetails.email,
                poiType = profileDetails.lastName,
                gpsLocation = ActivityCoordinates(profileDetails.latitude, profileDetails.longitude)
            )
            // Selection is posted before navigation, in the same order as PelsaLinResultHandler.
            viewModel.pelsaLinSelectedEvent.value = Event(poiInfo)
            viewModel.navigationEvent.value = Event(Unit)
        }
    }
}
