/*
 * Backs a form for logging a free dive: each form field is a LiveData the screen binds to, and
 * refreshFromActivity seeds the option fields with defaults. getDiveSites searches dive sites
 * around a position and puts them in buddies. postDiveLogsNew reads the fields, turns the date and
 * time strings into epoch seconds, adds up the duration parts and converts imperial values to
 * metric. It then hands everything to toFenveTix on the inherited activity and posts the result.
 * Both network methods pass the response to CertificationFetcher.fetch, calling themselves again
 * on "401" and logging out on "403"; exceptions go to errorEvent wrapped in Event.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.gallery.picker.BaseViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.renlavik.android.logbook.R
import com.google.gson.Gson
import com.mapbox.geojson.Point
import app.device.DeviceRepository
import api.dto.FenvetixSaveResponse
import api.dto.DiveSiteListResponse
import app.dive.data.PoiInfo
import app.ble.Event
import app.background.ConnectionSpecUtils
import app.logging.Logger
import model.types.ActivityType
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import model.types.LengthUnit
import model.NotesType
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import network.ResponseUtils
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.PoisService
import app.api.ResourceProvider
import app.api.UserApi
import app.model.PelsaLinRequest
import app.activityedit.temperatureUnitLabel
import app.activityedit.weightUnitLabel
import app.device.ui.createMarkers
import util.toFenveTix
import app.device.ui.DepthFormatter
import app.device.ui.CertificationFetcher
import org.joda.time.DateTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Only poisService and divelogsService are kept as properties here. The other dependencies go to
 * BaseViewModel, and the methods below reach authRepository, environment, usersService,
 * languageRepository and activity through it.
 */
class FreeDiveCreateViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    transferUtility: TransferUtility,
    languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    usersService: UserApi,
    private val poisService: PoisService,
    private val divelogsService: DivelogsService,
) : BaseViewModel(
    activityDao, environment, authRepository,
    transferUtility, languageRepository, deviceRepository, usersService,
) {

    val isSaving = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)
    val isPelsaLinSet = MutableLiveData(false)
    val isEditable = MutableLiveData(false)
    val isGaugeMode = MutableLiveData(false)
    val isPelsaLinEmpty = MutableLiveData(false)
    val diveDate: MutableLiveData<String> = MutableLiveData()
    val selectedDate: MutableLiveData<DateTime> = MutableLiveData()
    val isLocked = MutableLiveData(false)
    val diveTime: MutableLiveData<String> = MutableLiveData()
    val selectedTime: MutableLiveData<DateTime> = MutableLiveData()
    val maxDepthSlider: MutableLiveData<Float> = MutableLiveData()
    val maxDepth: MutableLiveData<String> = MutableLiveData()
    /**
     * The label is built once at construction from LengthUnit.FEET. The same applies to
     * avgDepthUnit and distanceUnit, and nothing in this class updates them afterwards.
     */
    val maxDepthUnit: MutableLiveData<String> = MutableLiveData(
        DepthFormatter.lengthUnitLabel(
            languageRepository,
            environment,
            LengthUnit.FEET
        )
    )
    /**
     * Starts empty, unlike most other hints, and is filled by refreshFromActivity with the range
     * for the current unit system; waterTemperatureHint works the same way.
     */
    val maxDepthHint: MutableLiveData<String> = MutableLiveData()
    val avgDepthSlider: MutableLiveData<Float> = MutableLiveData()
    val avgDepth: MutableLiveData<String> = MutableLiveData()
    val avgDepthUnit: MutableLiveData<String> = MutableLiveData(
        DepthFormatter.lengthUnitLabel(
            languageRepository,
            environment,
            LengthUnit.FEET
        )
    )
    val avgDepthHint: MutableLiveData<String> = MutableLiveData("0")
    val durationHours: MutableLiveData<String> = MutableLiveData()
    val durationMinutes: MutableLiveData<String> = MutableLiveData()
    val durationSeconds: MutableLiveData<String> = MutableLiveData()
    val distanceSlider: MutableLiveData<Float> = MutableLiveData()
    val distance: MutableLiveData<String> = MutableLiveData()
    val distanceUnit: MutableLiveData<String> = MutableLiveData(
        DepthFormatter.lengthUnitLabel(
            languageRepository,
            environment,
            LengthUnit.FEET
        )
    )
    val distanceHint: MutableLiveData<String> = MutableLiveData("0")
    val waterTemperatureSlider: MutableLiveData<Float> = MutableLiveData()
    val waterTemperature: MutableLiveData<String> = MutableLiveData()
    val waterTemperatureUnit: MutableLiveData<String> = MutableLiveData(
        temperatureUnitLabel(
            environment,
            languageRepository,
        )
    )
    val waterTemperatureHint: MutableLiveData<String> = MutableLiveData()
    val airTemperatureSlider: MutableLiveData<Float> = MutableLiveData()
    val airTemperature: MutableLiveData<String> = MutableLiveData()
    val airTemperatureUnit: MutableLiveData<String> = MutableLiveData(
        temperatureUnitLabel(
            environment,
            languageRepository,
        )
    )
    val airTemperatureHint: MutableLiveData<String> = MutableLiveData("0")
    val surfaceIntervalSlider: MutableLiveData<Float> = MutableLiveData()
    val surfaceInterval: MutableLiveData<String> = MutableLiveData()
    /**
     * A fixed label for the surface interval field, not derived from the environment.
     */
    val minuteUnit: MutableLiveData<String> = MutableLiveData("mm")
    val surfaceIntervalHint: MutableLiveData<String> = MutableLiveData("0")
    val weightSlider: MutableLiveData<Float> = MutableLiveData()
    val weight: MutableLiveData<String> = MutableLiveData()
    val weightUnit: MutableLiveData<String> = MutableLiveData(
        weightUnitLabel(
            environment,
            languageRepository
        )
    )
    val weightHint: MutableLiveData<String> = MutableLiveData("0")
    val isVisibilityExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val visibilityText = MutableLiveData<String>()
    val visibilityValue = MutableLiveData<Int>()
    val visibilityIndex = MutableLiveData<Int>()
    val isDiveModeExpanded = MutableLiveData(false)
    val diveModeText = MutableLiveData<String>()
    val diveModeValue = MutableLiveData<Int>()
    val diveModeIndex = MutableLiveData<Int>()
    val isDurationOptionExpanded = MutableLiveData(false)
    val durationOptionText = MutableLiveData<String>()
    val durationOptionValue = MutableLiveData<Int>()
    val durationOptionIndex = MutableLiveData<Int>()
    val isPelsaLinVisible = MutableLiveData(true)
    val pelsaLinIcon = MutableLiveData<Int>(R.drawable.ic_dive_spot)
    val pelsaLinName = MutableLiveData<String>()
    val pelsaLinAddress = MutableLiveData<String>()
    val selectedPelsaLin = MutableLiveData<PoiInfo>()
    /**
     * A plain PoiInfo built with its defaults, not a LiveData, so observers are never notified
     * through it.
     */
    val emptyPelsaLin = PoiInfo()
    /**
     * Set by loadLocation with a request built from the current location.
     */
    val pelsaLinResults = MutableLiveData<Event<PelsaLinRequest>>()
    val isFetching = MutableLiveData<Boolean>()
    val pelsaLinKeyword = MutableLiveData<String>()
    val location = MutableLiveData<Location>()
    /**
     * Receives the dive sites found by getDiveSites; it becomes an empty list rather than null
     * when the reply has no body.
     */
    val buddies = MutableLiveData<List<PoiInfo>>()
    /**
     * Fired by getDiveSites and loadLocation when there is neither an activity position nor a
     * known location to search around.
     */
    val siteLookupResult = MutableLiveData<Event<Unit>>()
    val diveTypeValue = MutableLiveData<Int>()
    val isDatePickerVisible = MutableLiveData(false)
    val sitePhotoUrl = MutableLiveData<String>()
    val suitThickness = MutableLiveData<String>()
    val suitThicknessSlider = MutableLiveData<Float>()
    val suitThicknessUnit = MutableLiveData<String>("mm")
    val suitThicknessHint = MutableLiveData<String>("0-100")
    val isTimePickerVisible = MutableLiveData(false)
    val isTypePickerVisible = MutableLiveData(false)
    val diveTypeIndex = MutableLiveData<Int>()
    val diveTypeText = MutableLiveData<String>()

    // Searches dive sites near the activity's first position, or else near the current location.
    suspend fun getDiveSites() {
        try {
            // The first marker built from the activity takes priority over the device location; an
            // empty or null marker list falls through to location.
            val locations = activity.value?.createMarkers()
            val lastLocation = location.value
            val point = if (locations != null && locations.isNotEmpty()) {
                locations[0].location
            } else {
                if (lastLocation == null) {
                    // Although this returns from inside try, the finally block still runs and sets
                    // isFetching to false.
                    siteLookupResult.value = Event(Unit)
                    return
                }
                Point.fromLngLat(lastLocation.longitude, lastLocation.latitude)
            }

            isFetching.value = true
            val token = authRepository.getAccessToken()
            // The coordinate string puts longitude before latitude, e.g. longitude 121.5 and
            // latitude 25.0 give "121.5,25.0".
            val response = poisService.getPoiDiveSites(
                token,
                "${point.longitude()},${point.latitude()}",
                null,
                "20",
            )
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> {
                    // The retry reads a fresh access token at its own start; when it returns, this
                    // call's finally still runs.
                    getDiveSites()
                }
                "403" -> {
                    logout()
                }
                else -> {
                    // A null body leaves buddies as an empty list, so observers always get a list.
                    val body: DiveSiteListResponse? = ResponseUtils.parseBody(response, false)
                    buddies.value = body?.pois ?: emptyList()
                }
            }
        } catch (e: Exception) {
            // Catches any exception in the block, including one thrown while getting the access
            // token.
            errorEvent.value = Event(e)
        } finally {
            isFetching.value = false
        }
    }

    suspend fun postDiveLogsNew() {
        // With no activity the method returns without posting, signalling completion or raising an
        // error.
        val record = activity.value ?: return
        val token = authRepository.getAccessToken()
        // The date and time strings are joined with no separator, so diveDate must end like
        // "yyyy/MM/dd" and diveTime must be "HH:mm". parse throws ParseException on text that
        // doesn't match, and because this runs before the try block, the exception reaches the
        // caller.
        val format: DateFormat = SimpleDateFormat("yyyy/MM/ddHH:mm", Locale.TAIWAN)
        val date: Date? = format.parse("${diveDate.value}${diveTime.value}")
        // Milliseconds become epoch seconds; an unset date gives 0.
        val divedAt = (date?.time ?: 0L) / 1000
        // Negated UTC offset at the dive time, expressed in minutes: UTC+8 gives -480, UTC+5:30
        // gives -330.
        val timeZoneOffset = TimeUnit.MINUTES.convert(
            GregorianCalendar().timeZone.getOffset(date?.time ?: 0L).toLong(),
            TimeUnit.MILLISECONDS
        ) * -1

        // Total dive duration in seconds
        var duration = "0"
        // Hours set the starting total and minutes and seconds add to it, e.g. 1 h 2 min 3 s gives
        // 3600, then 3720, then 3723. Empty or non-numeric text makes toInt throw before any
        // network call.
        durationHours.value?.let {
            duration = (it.toInt() * 60 * 60).toString()
        }
        durationMinutes.value?.let {
            duration = (duration.toInt() + it.toInt() * 60).toString()
        }
        durationSeconds.value?.let {
            duration = (duration.toInt() + it.toInt()).toString()
        }

        var maxDepthValue = maxDepth.value
        var avgDepthValue = avgDepth.value
        var distanceValue = distance.value
        var waterTemperatureValue = waterTemperature.value
        var airTemperatureValue = airTemperature.value
        var weightValue = weight.value
        // Imperial input is sent in metric units
        if (environment.measurementUnit == 1) {
            maxDepthValue?.let {
                // Feet to metres, e.g. 100 ft becomes 30.48. The same factor is used for average
                // depth and distance.
                maxDepthValue = (ConnectionSpecUtils.parseFloat(it) * 0.3048f).toString()
            }
            avgDepthValue?.let {
                avgDepthValue = (ConnectionSpecUtils.parseFloat(it) * 0.3048f).toString()
            }
            distanceValue?.let {
                distanceValue = (ConnectionSpecUtils.parseFloat(it) * 0.3048f).toString()
            }
            waterTemperatureValue?.let {
                // Fahrenheit to Celsius, e.g. 212 becomes (212 − 32) × 5 / 9 = 100. Air
                // temperature uses the same formula.
                waterTemperatureValue = ((ConnectionSpecUtils.parseFloat(it) - 32f) * 5f / 9f).toString()
            }
            airTemperatureValue?.let {
                airTemperatureValue = ((ConnectionSpecUtils.parseFloat(it) - 32f) * 5f / 9f).toString()
            }
            weightValue?.let {
                // Pounds to kilograms, e.g. 10 lb becomes 4.5359236.
                weightValue = (ConnectionSpecUtils.parseFloat(it) * 0.45359236f).toString()
            }
        }

        // Arguments are positional, so their order must match toFenveTixRequest exactly; the
        // surface interval is passed unconverted in either unit system.
        val request = record.toFenveTix(
            activityType = "free",
            activityDatetime = divedAt,
            diveDuration = duration.toInt(),
            maxDepth = maxDepthValue,
            airTemperature = airTemperatureValue,
            unit = environment.measurementUnit,
            poi = selectedPelsaLin.value,
            weatherType = statusIndex.value,
            visibilityType = visibilityValue.value,
            waveType = diveModeValue.value,
            currentType = durationOptionValue.value,
            minTemperature = waterTemperatureValue,
            averageDepth = avgDepthValue,
            timezone = timeZoneOffset.toInt(),
            notes = notes.value,
            surfaceInterval = surfaceInterval.value?.toIntOrNull(),
            weight = weightValue,
            privacy = selectedTypeValue.value,
            divePurpose = diveTypeText.value,
        )
        try {
            // Uses the token read at the top of the method, so a "401" means that token was
            // refused.
            val response = divelogsService.postDiveLogsNew(token, request)
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> {
                    // The retry rebuilds the whole request from the LiveData values as they are at
                    // that moment, not from the request built above.
                    postDiveLogsNew()
                }
                "403" -> {
                    logout()
                }
                else -> {
                    // A failed reply (or no connection) goes to errorEvent, not to the success dialog.
                    val body: FenvetixSaveResponse? = ResponseUtils.parseBody(response, true)
                    // The parsed reply is serialized to JSON only for logging; nothing else reads
                    // it.
                    Logger.log(Gson().toJson(body))
                    signalCompletion()
                }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        }
    }

    /**
     * Runs the base refresh first and then resets dive type, visibility, dive mode and duration
     * option to value 0. Any earlier picks in those fields are overwritten each time it runs.
     */
    override fun refreshFromActivity() {
        super.refreshFromActivity()
        // Takes the first NotesType whose serverValue is 0 and falls back to FUN if none matches.
        // The index below is that entry's position in values(), which may differ from its server
        // value.
        val diveType = NotesType.values().firstOrNull { it.serverValue == 0 }
            ?: NotesType.FUN
        val diveTypePosition = NotesType.values().indexOf(diveType)
        // The value is always 0 even when the FUN fallback was chosen, so value, index and text
        // can describe different entries.
        diveTypeValue.value = 0
        diveTypeIndex.value = diveTypePosition
        diveTypeText.value = languageRepository.getString(diveType.displayStringRes)

        // Each option is looked up by value 0, and its position in values() becomes the list index
        // the picker uses.
        val visibility = VisibilityOption.getVisibilityByValue(0)
        visibilityValue.value = 0
        visibilityIndex.value = VisibilityOption.values().indexOf(visibility)
        visibilityText.value = languageRepository.getString(visibility.displayStringRes)

        val diveMode = DiveModeOption.getWaveTypeByValue(0)
        diveModeValue.value = 0
        diveModeIndex.value = DiveModeOption.values().indexOf(diveMode)
        diveModeText.value = languageRepository.getString(diveMode.displayStringRes)

        // Hints switch with the unit system: imperial (1) shows "0-500" and "0-140", any other
        // value shows "0-150.0" and "0-60.0".
        maxDepthHint.value = if (environment.measurementUnit == 1) "0-500" else "0-150.0"
        waterTemperatureHint.value = if (environment.measurementUnit == 1) "0-140" else "0-60.0"

        val durationOption = DiveDurationOption.getCurrentTypeByValue(0)
        durationOptionValue.value = 0
        durationOptionIndex.value = DiveDurationOption.values().indexOf(durationOption)
        durationOptionText.value = languageRepository.getString(durationOption.displayStringRes)

        // Pool dives have no dive site
        val showPelsaLin = when (ActivityType.fromServerValue(activity.value?.activityType)) {
            ActivityType.FREE_POOL -> false
            else -> true
        }
        isPelsaLinVisible.value = showPelsaLin
        if (showPelsaLin) {
            // Copies the activity's site only when none is selected, so a site the user already
            // picked survives a later refresh.
            if (selectedPelsaLin.value == null) {
                selectedPelsaLin.value = activity.value?.poi
            }
        }
        // Privacy falls back to "private" when the activity is missing or has none.
        selectedTypeValue.value = activity.value?.privacy ?: "private"
    }

    fun loadLocation() {
        location.value?.let {
            // The request carries an empty first argument and the location as
            // "longitude,latitude", in the same order getDiveSites uses.
            pelsaLinResults.value = Event(
                PelsaLinRequest(
                    "",
                    "${location.value?.longitude},${location.value?.latitude}",
                )
            )
        } ?: run {
            siteLookupResult.value = Event(Unit)
        }
    }

    /**
     * An empty string stores null instead of "", so an empty field is sent as null and skips the
     * imperial conversion in postDiveLogsNew. A null target leaves everything unchanged.
     */
    fun setOptionalValue(
        target: MutableLiveData<String>?,
        value: String,
    ) {
        when {
            value.isEmpty() -> target?.value = null
            else -> target?.value = value
        }
    }

    override suspend fun uploadPendingPhotos() {
    }
}
