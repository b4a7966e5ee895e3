/*
 * Backs an edit screen for one logged activity. refreshFromActivity copies the loaded activity
 * into display-ready LiveData fields, formatting pressure, volume and weight for the unit set by
 * environment.measurementUnit. patchFenvetix converts those fields back and sends a PATCH built by
 * toFenveTix. getDiveSites and emitLocationQuery supply point-of-interest choices around the
 * activity's first map marker or the device location, and fire navigationEvent when no location is
 * known. Each network reply goes through CertificationFetcher.fetch, where "401" reruns the same
 * method and "403" logs out. The activity, its id, attachments, notes and the error and close
 * events come from BaseViewModel; saving reads the fields a refresh fills in.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.PoisService
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.dive.data.PoiInfo
import app.gallery.picker.BaseViewModel
import api.dto.DiveSiteListResponse
import app.background.ConnectionSpecUtils
import app.device.ui.CertificationFetcher
import app.feed.toActivity
import network.ResponseUtils
import util.toFenveTix
import app.model.PelsaLinRequest
import app.activityedit.formatPressure
import app.activityedit.formatVolume
import app.activityedit.formatWeight
import app.activityedit.pressureUnitLabel
import app.activityedit.volumeUnitLabel
import app.activityedit.weightUnitLabel
import app.device.ui.createMarkers
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.renlavik.android.logbook.R
import com.mapbox.geojson.Point
import model.types.ActivityType
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import model.types.PublishStatus
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption

/**
 * The two services are the only constructor values kept as properties here; the rest go to
 * BaseViewModel and are used through its members.
 */
class FenvetixEditViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    transferUtility: TransferUtility,
    languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    usersService: UserApi,
    private val poisService: PoisService,
    private val divelogsService: DivelogsService
) : BaseViewModel(
    activityDao,
    environment,
    authRepository,
    transferUtility,
    languageRepository,
    deviceRepository,
    usersService
) {

    /**
     * Each one-shot signal is wrapped in Event, so the same request or navigation can be told
     * apart from a value that is merely re-observed.
     */
    val pelsaLinRequest = MutableLiveData<Event<PelsaLinRequest>>()
    val navigationEvent = MutableLiveData<Event<Unit>>()
    val isPelsaLinEnabled = MutableLiveData(false)
    val currentLocation = MutableLiveData<Location>()
    val selectedPelsaLin = MutableLiveData<PoiInfo?>()
    val pelsaLinIcon = MutableLiveData<Int>(R.drawable.ic_dive_spot)
    val pelsaLinName = MutableLiveData<String>()
    val rawTitle = MutableLiveData<String?>()
    val pelsaLinResults = MutableLiveData<List<PoiInfo>>()

    val rawNotes = MutableLiveData<String?>()
    val isTankSectionVisible = MutableLiveData(false)
    /**
     * Holds the pressure in the display unit, parsed back from the formatted text, so
     * patchFenvetix has to convert it before sending.
     */
    val startPressure: MutableLiveData<Float?> = MutableLiveData<Float?>()
    val startPressureUnit = MutableLiveData<String?>()
    val startPressureRange = MutableLiveData<String?>()
    val startPressureText = MutableLiveData<String?>()
    val endPressure: MutableLiveData<Float?> = MutableLiveData<Float?>()
    val endPressureUnit = MutableLiveData<String?>()
    val endPressureRange = MutableLiveData<String?>()
    val endPressureText = MutableLiveData<String?>()
    val tankVolume: MutableLiveData<Float?> = MutableLiveData<Float?>()
    val tankVolumeUnit = MutableLiveData<String?>()
    val tankVolumeRange = MutableLiveData<String?>()
    val tankVolumeText = MutableLiveData<String?>()
    val maxDepth = MutableLiveData<String?>()
    val depthUnit = MutableLiveData<String?>()
    val depthRange = MutableLiveData<String?>()
    val maxDepthText = MutableLiveData<String?>()
    val isDiveDetailsVisible = MutableLiveData(false)
    /**
     * The Value fields keep the raw code sent to the server, while the Index fields keep the
     * option's position in its enum's values(), which is what a picker selects by.
     */
    val diveModeValue = MutableLiveData<Int?>()
    val diveModeIndex = MutableLiveData<Int?>()
    val diveModeText = MutableLiveData<String?>()
    val isDiveModePickerShown = MutableLiveData(false)
    val diveDurationValue = MutableLiveData<Int?>()
    val diveDurationIndex = MutableLiveData<Int?>()
    val diveDurationText = MutableLiveData<String?>()
    val isDiveDurationPickerShown = MutableLiveData(false)
    val visibilityValue = MutableLiveData<Int?>()
    val visibilityIndex = MutableLiveData<Int?>()
    val visibilityText = MutableLiveData<String?>()
    val isVisibilityPickerShown = MutableLiveData(false)
    val suitThickness = MutableLiveData<String?>()
    val suitThicknessUnit = MutableLiveData<String?>()
    val suitThicknessRange = MutableLiveData<String?>()
    val weight = MutableLiveData<String?>()
    val weightUnit = MutableLiveData<String?>()
    val weightRange = MutableLiveData<String?>()
    /**
     * Set only for the FREE_DIVE type; the tank section and dive details use their own flags.
     */
    val isFreeDive = MutableLiveData(false)

    /**
     * The index falls back to 0 when the stored name matches no PublishStatus, while
     * publishStatusName keeps the raw value, null included.
     */
    val publishStatusIndex = MutableLiveData<Int?>()
    val mapThumbnail = MutableLiveData<String?>()
    val hasDiveType = MutableLiveData(false)
    val publishStatusName = MutableLiveData<String?>()

    /**
     * Both flags are cleared in finally blocks, so they drop back to false on success, failure and
     * early return.
     */
    val isFetching = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()

    val emptyPelsaLin = PoiInfo()

    /**
     * Without a known device location, no query is built and navigationEvent fires instead.
     */
    fun emitLocationQuery() {
        val location = currentLocation.value
        if (location == null) {
            navigationEvent.value = Event(Unit)
            return
        }
        // Longitude comes first: a location at longitude 12.5 and latitude 55.7 gives the query
        // "12.5,55.7".
        val query = listOf(location.longitude, location.latitude)
            .joinToString(",")
        pelsaLinRequest.value = Event(PelsaLinRequest("", query))
    }

    /**
     * Looks up dive sites near one point and publishes them to pelsaLinResults, an empty list when
     * the body has no pois. Failures go to errorEvent instead of being thrown.
     */
    suspend fun getDiveSites() {
        try {
            val markers = this.activity.value?.createMarkers()
            val location = currentLocation.value
            // The activity's first map marker wins over the device location, so a logged position
            // is used even if the phone is elsewhere.
            val point = if (markers != null && markers.isNotEmpty()) {
                markers[0].location
            } else {
                if (location == null) {
                    navigationEvent.value = Event(Unit)
                    // This return comes before isFetching is set, yet the finally block still
                    // writes false.
                    return
                }
                Point.fromLngLat(location.longitude, location.latitude)
            }
            isFetching.value = true
            val token = authRepository.getAccessToken()
            val response = poisService.getPoiDiveSites(
                token,
                "${point.longitude()},${point.latitude()}",
                null,
                "20"
            )
            // A "401" result retries the whole fetch recursively, on the assumption that
            // handleResponseCode has refreshed the token; each retry calls authRepository.getAccessToken()
            // again.
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> getDiveSites()
                "403" -> logout()
                else -> pelsaLinResults.value = ResponseUtils.parseBody<DiveSiteListResponse>(response, false)?.pois ?: emptyList()
            }
        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            isFetching.value = false
        }
    }

    /**
     * Sends the edited fields as a PATCH, stores the result locally and closes the screen. Any
     * exception goes to errorEvent, and isSaving is cleared in finally.
     */
    suspend fun patchFenvetix() {
        isSaving.value = true
        try {
            // Empty fields become the Int 0, so their text forms are "0" and not "0.0", unless the
            // unit conversion below turns them into floats.
            var startPressureValue: Number = startPressure.value ?: 0
            var endPressureValue: Number = endPressure.value ?: 0
            var tankVolumeValue: Number = tankVolume.value ?: 0
            // A comma decimal separator is swapped for a point, so "10,5" is sent as "10.5".
            var weightValue = weight.value?.replace(",", ".", true) ?: "0"
            // Only this unit setting converts; otherwise values go out as typed. For example, 3000
            // psi becomes about 206.84 bar, sent as airIn 206 and airInText with the decimals;
            // 10.5 lb becomes about 4.763 kg.
            if (environment.measurementUnit == 1) {
                // psi to bar
                startPressureValue = startPressureValue.toFloat() * 0.068947576f
                endPressureValue = endPressureValue.toFloat() * 0.068947576f
                // cubic feet to litres
                tankVolumeValue = tankVolumeValue.toFloat() / 0.035314668f
                // lb to kg
                weightValue = (ConnectionSpecUtils.parseFloat(weightValue) * 0.45359236f).toString()
            }
            // Returning here, after isSaving was set, still runs the finally block, so the flag is
            // reset.
            val currentActivity = this.activity.value ?: return
            val token = authRepository.getAccessToken()
            // A missing id is sent as an empty string, not rejected.
            val id = activityId.value ?: ""
            val mediaCount = attachments.value?.size ?: 0
            // toInt truncates: 206.84 bar becomes 206, while the Text fields keep the fractional
            // value.
            val request = currentActivity.toFenveTix(
                poi = selectedPelsaLin.value,
                weatherType = statusIndex.value,
                waveType = diveModeValue.value,
                currentType = diveDurationValue.value,
                visibilityType = visibilityValue.value,
                cylinderSize = tankVolumeValue.toInt(),
                airIn = startPressureValue.toInt(),
                airOut = endPressureValue.toInt(),
                suitThickness = suitThickness.value,
                weight = weightValue,
                mediaCount = mediaCount,
                notes = notes.value,
                medias = attachments.value,
                airInText = startPressureValue.toString(),
                airOutText = endPressureValue.toString(),
                cylinderSizeText = tankVolumeValue.toString().replace(",", ".", true),
                publishStatus = publishStatusName.value,
                maxDepth = maxDepth.value
            )
            val response = divelogsService.patchFenvetix(token, id, request)
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> patchFenvetix()
                "403" -> logout()
                else -> {
                    // A failed reply goes to errorEvent; else the activity is stored as it was sent
                    // and the screen closes.
                    ResponseUtils.parseBody(response, true)
                    // The local copy is rebuilt from the request, not from the server reply, so it
                    // matches what was sent.
                    activityDao.updateActivity(request.toActivity())
                    closeEvent.value = Event(Unit)
                }
            }
        } catch (t: Exception) {
            errorEvent.value = Event(t)
        } finally {
            isSaving.value = false
        }
    }

    /**
     * Calls the base refresh first, so the activity and shared fields are current before the
     * screen fields are derived from them.
     */
    override fun refreshFromActivity() {
        super.refreshFromActivity()
        val activity = this.activity.value

        val activityType = ActivityType.fromServerValue(activity?.activityType)

        // Every type except FREE_POOL enables the site picker and the dive details.
        val isMappedType = activityType != ActivityType.FREE_POOL

        this.isPelsaLinEnabled.value = isMappedType

        // The activity's own site is copied only while nothing is selected, so a site picked by
        // the user survives later refreshes.
        if (isMappedType && this.selectedPelsaLin.value == null) {
            this.selectedPelsaLin.value = this.activity.value?.poi
        }

        // Only SCUBA and GAUGE show the tank fields.
        this.isTankSectionVisible.value = activityType == ActivityType.SCUBA || activityType == ActivityType.GAUGE

        this.isFreeDive.value = activityType == ActivityType.FREE_DIVE

        val startValue = this.activity.value?.airIn?.toFloat() ?: 0f

        val formattedStartPressure = formatPressure(startValue, environment)

        val startPressureLabel = pressureUnitLabel(
            environment,
            languageRepository
        )

        // The range labels follow the same unit switch that patchFenvetix uses for conversion.
        val startRange = if (environment.measurementUnit == 1) {
            "0-10800"
        } else {
            "0-750"
        }

        // The formatted text is parsed back, so the number in startPressure matches exactly what
        // the user sees.
        this.startPressure.value = ConnectionSpecUtils.parseFloat(formattedStartPressure)
        this.startPressureUnit.value = startPressureLabel
        this.startPressureRange.value = startRange
        this.startPressureText.value = formattedStartPressure

        val endValue = this.activity.value?.airOut?.toFloat() ?: 0f

        val formattedEndPressure = formatPressure(endValue, environment)

        val endPressureLabel = pressureUnitLabel(
            environment,
            languageRepository
        )

        // The test is inverted compared with the start pressure, but each unit setting gets the
        // same range label for both pressures.
        val endRange = if (environment.measurementUnit != 1) {
            "0-750"
        } else {
            "0-10800"
        }

        this.endPressure.value = ConnectionSpecUtils.parseFloat(formattedEndPressure)
        this.endPressureUnit.value = endPressureLabel
        this.endPressureRange.value = endRange
        this.endPressureText.value = formattedEndPressure

        // A missing cylinder size shows as a formatted 0, not as an empty field.
        val volumeValue = this.activity.value?.cylinderSize?.toFloat() ?: 0f

        val formattedTankVolume = formatVolume(volumeValue, environment)

        val tankVolumeLabel = volumeUnitLabel(
            environment,
            languageRepository
        )

        val volumeRange = if (environment.measurementUnit == 1) {
            "0-300"
        } else {
            "0-60"
        }

        this.tankVolume.value = ConnectionSpecUtils.parseFloat(formattedTankVolume)
        this.tankVolumeUnit.value = tankVolumeLabel
        this.tankVolumeRange.value = volumeRange
        this.tankVolumeText.value = formattedTankVolume

        this.isDiveDetailsVisible.value = activityType != ActivityType.FREE_POOL

        this.maxDepth.value = this.activity.value?.maxDepth
        // Depth is shown in metres with no unit conversion, unlike pressure, volume and weight.
        this.depthUnit.value = "m"
        this.depthRange.value = "0"
        this.maxDepthText.value = this.activity.value?.maxDepth.toString()

        val publishStatus = this.activity.value?.publishStatus

        // Matches on the enum constant's name, so the stored string has to match a constant name
        // exactly.
        val publishStatusType = PublishStatus.values()
            .firstOrNull { it.name == (publishStatus ?: "") }

        val publishStatusTypeIndex = publishStatusType?.ordinal ?: 0

        this.publishStatusIndex.value = publishStatusTypeIndex
        this.publishStatusName.value = publishStatus

        // A missing code defaults to 0 before lookup. The value, the picker index and the
        // localized label all come from the one resolved option.
        val diveMode = this.activity.value?.waveType ?: 0

        val diveModeOption = DiveModeOption.getWaveTypeByValue(diveMode)

        val diveModeOptionIndex = DiveModeOption.values()
            .indexOf(diveModeOption)

        this.diveModeValue.value = diveMode
        this.diveModeIndex.value = diveModeOptionIndex
        this.diveModeText.value = languageRepository.getString(diveModeOption.displayStringRes)

        // Resolved the same way as the dive mode, through the aliased CurrentType enum.
        val diveDuration = this.activity.value?.currentType ?: 0

        val option = DiveDurationOption.getCurrentTypeByValue(diveDuration)

        val index = DiveDurationOption.values()
            .indexOf(option)

        this.diveDurationValue.value = diveDuration
        this.diveDurationIndex.value = index
        this.diveDurationText.value = languageRepository.getString(option.displayStringRes)

        // Resolved the same way as the dive mode, through the aliased Visibility enum.
        val visibility = this.activity.value?.visibilityType ?: 0

        val visibilityOption = VisibilityOption.getVisibilityByValue(visibility)

        val visibilityOptionIndex = VisibilityOption.values()
            .indexOf(visibilityOption)

        this.visibilityValue.value = visibility
        this.visibilityIndex.value = visibilityOptionIndex
        this.visibilityText.value = languageRepository.getString(visibilityOption.displayStringRes)

        // Suit thickness is shown as stored, always labelled "mm", with no unit conversion.
        this.suitThickness.value = this.activity.value?.suitThickness
        this.suitThicknessUnit.value = "mm"
        this.suitThicknessRange.value = "0-100"

        // The stored weight string is parsed before formatting. A missing weight shows as a
        // formatted 0.
        val weightValue = this.activity.value?.weight?.let { ConnectionSpecUtils.parseFloat(it) } ?: 0f

        val formattedWeight = formatWeight(weightValue, environment)

        val formattedWeightLabel = weightUnitLabel(
            environment,
            languageRepository
        )

        val formattedWeightRange = if (environment.measurementUnit == 1) {
            "0-45"
        } else {
            "0-20"
        }

        this.weight.value = formattedWeight
        this.weightUnit.value = formattedWeightLabel
        this.weightRange.value = formattedWeightRange
    }

    /**
     * The fenvetix is saved with only the media list and count overlaid, before a photo is
     * uploaded. A "401" retries recursively. Any other failure is thrown by checkResponse to the
     * caller, because this method has no catch block.
     */
    override suspend fun uploadPendingPhotos() {
        // With no loaded activity, nothing is sent and no error is raised.
        val activity = this.activity.value ?: return
        val token = authRepository.getAccessToken()
        val activityIdValue = activityId.value ?: ""
        val mediaCount = attachments.value?.size ?: 0
        // Only the media list and count are passed, so every other field comes from the stored
        // activity as it stands.
        val body = activity.toFenveTix(mediaCount = mediaCount, medias = attachments.value)
        val response = divelogsService.patchFenvetix(token, activityIdValue, body)
        when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
            "401" -> uploadPendingPhotos()
            "403" -> logout()
            else -> ResponseUtils.checkResponse(response, true)
        }
    }

}
