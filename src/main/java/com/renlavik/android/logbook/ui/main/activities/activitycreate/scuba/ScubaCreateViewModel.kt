/*
 * Backs a screen for creating a scuba dive log. It keeps the form state in LiveData fields, fills
 * in defaults from the loaded activity, converts what the user entered and posts it, and looks up
 * nearby dive sites. refreshFromActivity reads activity to set the dive-site and privacy defaults,
 * so it relies on the base class having loaded that activity. postDiveLogsNew reads the form
 * fields, converts imperial entries to metric when measurementUnit is 1, builds a payload with
 * toFenveTix and posts it through divelogsService. Both network calls pass the response to
 * CertificationFetcher, run themselves again on "401", log out on "403", and send exceptions to
 * errorEvent.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.PoisService
import app.api.ResourceProvider
import app.api.UserApi
import app.activityedit.pressureUnitLabel
import app.activityedit.temperatureUnitLabel
import app.activityedit.volumeUnitLabel
import app.activityedit.weightUnitLabel
import app.background.ConnectionSpecUtils
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.device.ui.DepthFormatter
import app.device.ui.createMarkers
import app.dive.data.PoiInfo
import app.gallery.picker.BaseViewModel
import app.logging.Logger
import app.model.PelsaLinRequest
import api.dto.DiveSiteListResponse
import network.ResponseUtils
import util.toFenveTix
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.renlavik.android.logbook.R
import com.google.gson.Gson
import com.mapbox.geojson.Point
import model.types.ActivityMode
import model.types.ActivityType
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import model.types.LengthUnit
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Only poisService and divelogsService are kept by this class; every other dependency goes to
 * BaseViewModel, which exposes activity, environment, authRepository, selectedTypeValue and
 * errorEvent.
 */
class ScubaCreateViewModel(activityDao: ActivityDao, environment: Environment, authRepository: AuthRepository, transferUtility: TransferUtility, languageRepository: ResourceProvider, deviceRepository: DeviceRepository, usersService: UserApi, private val poisService: PoisService, private val divelogsService: DivelogsService) :
        BaseViewModel(activityDao, environment, authRepository, transferUtility, languageRepository, deviceRepository, usersService){

    val isSaving = MutableLiveData<Boolean>(false)
    val isSubmitting = MutableLiveData<Boolean>(false)
    val isPelsaLinSet = MutableLiveData<Boolean>(false)
    val isEditable = MutableLiveData<Boolean>(false)
    val isGaugeMode = MutableLiveData<Boolean>(false)
    val isPelsaLinEmpty = MutableLiveData<Boolean>(false)
    val diveDate = MutableLiveData<String>()
    val pelsaLinResults = MutableLiveData<List<PoiInfo>>()

    val isLocked = MutableLiveData<Boolean>(false)
    val diveTime = MutableLiveData<String>()
    val selectedPelsaLin = MutableLiveData<PoiInfo>()
    val maxDepthValue = MutableLiveData<Float>()
    val maxDepth = MutableLiveData<String>()
    /**
     * Starts with the feet label whatever the measurement unit is; nothing in this class updates
     * it.
     */
    val depthUnit = MutableLiveData<String>(DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET))
    val depthRange = MutableLiveData<String>()
    val bottomTime = MutableLiveData<Float>()
    val timeIn = MutableLiveData<String>()
    val depthUnitDisplay = MutableLiveData<String>(DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET))
    val fenveTixNumber = MutableLiveData<String>("0")
    val durationHours = MutableLiveData<String>()
    val durationMinutes = MutableLiveData<String>()
    val durationSeconds = MutableLiveData<String>()
    val startPressure = MutableLiveData<Float>()
    val startPressureText = MutableLiveData<String>()
    /**
     * Starts with the pressure unit label from pressureUnitLabel.
     */
    val weightUnit = MutableLiveData<String>(pressureUnitLabel(environment, languageRepository))
    val airEnd = MutableLiveData<String>("0")
    val endPressure = MutableLiveData<Float>()
    val endPressureText = MutableLiveData<String>()
    val temperatureUnit = MutableLiveData<String>(pressureUnitLabel(environment, languageRepository))
    val temperature = MutableLiveData<String>("0")
    val airVolume = MutableLiveData<Float>()
    val startPressureLabel = MutableLiveData<String>()
    /**
     * Starts with the volume unit label.
     */
    val weightUnitText = MutableLiveData<String>(volumeUnitLabel(environment, languageRepository))
    val weight = MutableLiveData<String>("0")
    val weightValue = MutableLiveData<Float>()
    val waterTemperature = MutableLiveData<String>()
    /**
     * Starts with the temperature unit label.
     */
    val visibilityUnit = MutableLiveData<String>(temperatureUnitLabel(environment, languageRepository))
    val visibility = MutableLiveData<String>()
    val surfaceInterval = MutableLiveData<Float>()
    val temperatureCelsius = MutableLiveData<String>()
    val weightUnitLabel = MutableLiveData<String>(temperatureUnitLabel(environment, languageRepository))
    val gasRatio = MutableLiveData<String>("0")
    val oxygen = MutableLiveData<Float>()
    val diveNotes = MutableLiveData<String>()
    val minuteUnit = MutableLiveData<String>("mm")
    val pressureUnit = MutableLiveData<String>("0")
    val nitrogen = MutableLiveData<Float>()
    val weightText = MutableLiveData<String>()
    /**
     * Starts with the weight unit label.
     */
    val waterTypeUnit = MutableLiveData<String>(weightUnitLabel(environment, languageRepository))
    val waterType = MutableLiveData<String>("0")
    val isWaterTypeVisible = MutableLiveData<Boolean>(false)
    val buddy = MutableLiveData<String>()
    val diveTypeIndex = MutableLiveData<Int>()
    val visibilityIndex = MutableLiveData<Int>()
    val isVisibilityEnabled = MutableLiveData<Boolean>(false)
    val visibilityText = MutableLiveData<String>()
    val gaugeIndex = MutableLiveData<Int>()
    val gaugeTypeIndex = MutableLiveData<Int>()
    val isGaugeEnabled = MutableLiveData<Boolean>(false)
    val diveTypeText = MutableLiveData<String>()
    val waterTypeIndex = MutableLiveData<Int>()
    val gasMixIndex = MutableLiveData<Int>()
    /**
     * Starts as true and is rewritten in refreshFromActivity from the activity type.
     */
    val isFreePool = MutableLiveData<Boolean>(true)
    val pelsaLinIcon = MutableLiveData<Int>(R.drawable.ic_dive_spot)
    val pelsaLinName = MutableLiveData<String>()
    val pelsaLinAddress = MutableLiveData<String>()
    val selectedPelsaLinInfo = MutableLiveData<PoiInfo>()
    val emptyPelsaLin = PoiInfo()
    /**
     * requestDiveSites posts a PelsaLinRequest here when a current location is known.
     */
    val locationQuery: MutableLiveData<Event<PelsaLinRequest>> = MutableLiveData()
    val isFetching = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Read by requestDiveSites and getDiveSites; when it is null, both emit navigationEvent
     * instead of searching.
     */
    val currentLocation = MutableLiveData<Location>()
    val diveSitesList = MutableLiveData<List<PoiInfo>>()

    /**
     * Emitted when a dive-site search has no location to start from.
     */
    val navigationEvent = MutableLiveData<Event<Unit>>()

    val diveModeValue = MutableLiveData<Int>()
    val diveModeIndex = MutableLiveData<Int>()
    val diveModeText = MutableLiveData<String>()
    val diveTypeValue = MutableLiveData<Int>()
    val timeUnit = MutableLiveData<Int>()
    val date = MutableLiveData<DateTime>()
    val diveSelectedPoint = MutableLiveData<DateTime>()
    val isDatePickerVisible = MutableLiveData<Boolean>(false)
    val isTypePickerVisible = MutableLiveData<Boolean>(false)

    override suspend fun uploadPendingPhotos(){

    }

    /**
     * The parent refresh runs first, then every picker is reset to the option whose server value
     * is 0. Both the index in values() and the localized label are stored, so the picker position
     * and its text stay in step.
     */
    override fun refreshFromActivity() {
        super.refreshFromActivity()
        // Falls back to SCUBA when no mode has server value 0; diveModeIndex then holds that
        // mode's position, which postDiveLogsNew maps to "scuba" or "gauge".
        val mode = ActivityMode.values().firstOrNull { it.serverValue == 0 } ?: ActivityMode.SCUBA
        diveModeValue.value = 0
        diveModeIndex.value = ActivityMode.values().indexOf(mode)
        diveModeText.value = languageRepository.getString(mode.displayStringRes)
        val diveTypeOption = DiveModeOption.getWaveTypeByValue(0)
        diveTypeIndex.value = 0
        visibilityIndex.value = DiveModeOption.values().indexOf(diveTypeOption)
        buddy.value = languageRepository.getString(diveTypeOption.displayStringRes)
        val visibilityOption = VisibilityOption.getVisibilityByValue(0)
        gaugeIndex.value = 0
        gaugeTypeIndex.value = VisibilityOption.values().indexOf(visibilityOption)
        visibilityText.value = languageRepository.getString(visibilityOption.displayStringRes)
        // The range hints depend on the unit: 1 gives the imperial ranges "0-500" and "0-140"; any
        // other value gives "0-150.0" and "0-60.0".
        depthRange.value = if (environment.measurementUnit == 1) "0-500" else "0-150.0"
        visibility.value = if (environment.measurementUnit == 1) "0-140" else "0-60.0"
        val durationOption = DiveDurationOption.getCurrentTypeByValue(0)
        waterTypeIndex.value = 0
        gasMixIndex.value = DiveDurationOption.values().indexOf(durationOption)
        diveTypeText.value = languageRepository.getString(durationOption.displayStringRes)
        // Every activity type except free pool shows a dive site
        val hasPelsaLin = when(ActivityType.fromServerValue(activity.value?.activityType)){
            ActivityType.FREE_POOL -> false
            else -> true
        }
        // isFreePool receives hasPelsaLin, so it is true for every type except FREE_POOL.
        isFreePool.value = hasPelsaLin
        // The activity's poi is copied in only when nothing is selected yet, so a site the user
        // already picked survives another refresh.
        if (hasPelsaLin && selectedPelsaLinInfo.value == null) {
            selectedPelsaLinInfo.value = activity.value?.poi
        }
        // A null privacy defaults to "private"; otherwise its string form is used as the selected
        // type.
        if(activity.value?.privacy == null){
            selectedTypeValue.value = "private"
        }else{
            selectedTypeValue.value = activity.value?.privacy.toString()
        }
    }

    /**
     * Returns at once when no activity is loaded. The steps in order: read the form, turn the date
     * and duration into numbers, convert units, build the payload, post it, then handle the auth
     * result.
     */
    suspend fun postDiveLogsNew(){
        val scuba = activity.value ?: return
        val token = authRepository.getAccessToken()
        // diveDate and diveTime are joined with no separator, so the date must end in dd and the
        // time must be HH:mm to match this pattern.
        val dateFormat = SimpleDateFormat("yyyy/MM/ddHH:mm", Locale.TAIWAN)
        val dateObject = dateFormat.parse(diveDate.value.toString() + diveTime.value.toString())
        // The 0 fallback covers only a null result; SimpleDateFormat.parse throws ParseException
        // on text it cannot match, and that happens before the try block.
        val dateInMillis: Long = dateObject?.time ?: 0L
        val createdAt = dateInMillis / 1000
        // Negated UTC offset at the dive time, expressed in minutes
        val offsetHours = TimeUnit.MINUTES.convert(
            GregorianCalendar().timeZone.getOffset(dateInMillis).toLong(),
            TimeUnit.MILLISECONDS
        ) * -1
        // Total dive duration in seconds
        var totalSeconds = "0"
        // Each part must be integer text, because toInt throws on anything else. Example: 1 h, 5
        // min, 30 s gives 3600, then 300 + 3600 = 3900, then 30 + 3900 = 3930. A null part is
        // skipped and the rest still add onto "0".
        durationHours.value?.let { totalSeconds = (it.toInt() * 60 * 60).toString() }
        durationMinutes.value?.let { totalSeconds = (it.toInt() * 60 + totalSeconds.toInt()).toString() }
        durationSeconds.value?.let { totalSeconds = (it.toInt() + totalSeconds.toInt()).toString() }
        var convertedDepth: String? = maxDepth.value
        var convertedVisibilityText: String? = timeIn.value
        var convertedStartPressure: Float? = startPressure.value
        // The pressure texts default to "0" so that the imperial conversion below always has a
        // number to parse.
        var convertedStartPressureText: String? = startPressureText.value ?: "0"
        var convertedEndPressure: Float? = endPressure.value
        var convertedEndPressureText: String? = endPressureText.value ?: "0"
        var convertedAirVolume: Float? = airVolume.value
        var convertedTemperatureText: String? = waterTemperature.value
        var convertedTemperatureCelsiusText: String? = temperatureCelsius.value
        var convertedWeightText: String? = weightText.value
        // Imperial input is converted to metric before posting
        if (environment.measurementUnit == 1) {
            // Feet to metres: 100 becomes 30.48.
            convertedDepth = convertedDepth?.let { (ConnectionSpecUtils.parseFloat(it) * 0.3048f).toString() }
            convertedVisibilityText = convertedVisibilityText?.let { (ConnectionSpecUtils.parseFloat(it) * 0.3048f).toString() }
            // psi to bar: 3000 becomes about 206.8.
            convertedStartPressure = (convertedStartPressure?.times(0.068947576f))
            convertedStartPressureText = ((convertedStartPressureText?.toFloat()?.times(0.068947576f)).toString())
            convertedEndPressure = (convertedEndPressure?.times(0.068947576f))
            convertedEndPressureText = ((convertedEndPressureText?.toFloat()?.times(0.068947576f)).toString())
            // Dividing by the litres-to-cubic-feet factor converts cubic feet to litres. 80 becomes about 2265.
            convertedAirVolume = (convertedAirVolume?.div(0.035314668f))
            // Fahrenheit to Celsius: 77 becomes 25.0.
            convertedTemperatureText = convertedTemperatureText?.let { ((ConnectionSpecUtils.parseFloat(it) - 32.0f) * 5 / 9).toString() }
            convertedTemperatureCelsiusText = convertedTemperatureCelsiusText?.let { ((ConnectionSpecUtils.parseFloat(it) - 32.0f) * 5 / 9).toString() }
            // Pounds to kilograms: 10 becomes about 4.536.
            convertedWeightText = convertedWeightText?.let { (ConnectionSpecUtils.parseFloat(it) * 0.45359236f).toString() }
        }
        // The numeric pressures and cylinder size are truncated by toInt, so 206.84 is sent as
        // airIn 206, while the text fields keep the decimals.
        val payload = scuba.toFenveTix(
            unit = environment.measurementUnit,
            activityDatetime = createdAt,
            timezone = offsetHours.toInt(),
            poi = selectedPelsaLinInfo.value,
            diveDuration = totalSeconds.toInt(),
            activityType = when (diveModeIndex.value) {
                // Index 1 sends "gauge"; index 0, null and any other index all send "scuba".
                0 -> "scuba"
                1 -> "gauge"
                else -> "scuba"
            },
            maxDepth = convertedDepth,
            airTemperature = convertedTemperatureCelsiusText,
            divePurpose = diveTypeValue.value?.toString(),
            waveType = diveTypeIndex.value,
            visibilityType = gaugeIndex.value,
            currentType = waterTypeIndex.value,
            minTemperature = convertedTemperatureText,
            averageDepth = convertedVisibilityText,
            airIn = convertedStartPressure?.toInt(),
            airOut = convertedEndPressure?.toInt(),
            cylinderSize = convertedAirVolume?.toInt(),
            cylinderSizeText = convertedAirVolume.toString(),
            weight = convertedWeightText,
            surfaceInterval = timeUnit.value,
            notes = diveNotes.value,
            privacy = selectedTypeValue.value,
            airInText = convertedStartPressureText,
            airOutText = convertedEndPressureText.toString(),
            publishStatus = "0",
        )
        try {
            // Network or parsing exceptions from here down are caught and sent to errorEvent
            // rather than thrown to the caller.
            val response = divelogsService.postDiveLogsNew(token, payload)
            val fetched = CertificationFetcher.fetch(response, usersService, authRepository, token)
            // On "401" the whole method runs again from the start, reading a fresh access token
            // and rebuilding the payload.
            if(fetched == "401"){
                postDiveLogsNew()
            }else if(fetched == "403"){
                logout()
            }else{
                // A failed reply (or no connection) goes to errorEvent; a saved one is logged and
                // onPostFinished runs.
                val errorResponse = ResponseUtils.parseBody(response, true)
                val errorBody = Gson().toJson(errorResponse)
                Logger.log(errorBody)
                signalCompletion()
            }
        } catch (error: Exception) {
            errorEvent.value = Event(error)
        }


    }

    /**
     * Longitude comes before latitude in the string. Example: longitude 121.5 and latitude 25.0
     * give "121.5,25.0".
     */
    fun requestDiveSites() {
        val locationObject = currentLocation.value
        if(locationObject == null){
            navigationEvent.value = Event(Unit)
        }else{
            val latitudeLongitude = "${locationObject.longitude},${locationObject.latitude}"
            locationQuery.value = Event(PelsaLinRequest("", latitudeLongitude))
        }
    }

    /**
     * Uses the first marker from the activity's own markers when there is one; otherwise it falls
     * back to currentLocation. With neither, it emits navigationEvent and returns without any
     * request.
     */
    suspend fun getDiveSites(){
        try {
            val locations = activity.value?.createMarkers()
            val location = locations?.takeIf { it.any() }?.getOrNull(0)?.location ?: run {
                val currentLocationObject = currentLocation.value
                if (currentLocationObject == null) {
                    navigationEvent.value = Event(Unit)
                    // This return is inside the try, so the finally block still sets isFetching to
                    // false.
                    return
                }
                Point.fromLngLat(currentLocationObject.longitude, currentLocationObject.latitude)
            }
            // Set only after a location has been found; the finally block clears it on every exit,
            // including errors and the "401" retry.
            isFetching.value = true
            val token = authRepository.getAccessToken()
            val latitudeLongitude = "${location?.longitude()},${location?.latitude()}"
            // Sent with no token header change other than the access token read just before; the
            // coordinates are longitude first, matching requestDiveSites.
            val response = poisService.getPoiDiveSites(token, latitudeLongitude, null, "20")
            val fetched = CertificationFetcher.fetch(response, usersService, authRepository, token)
            if(fetched == "401"){
                getDiveSites()
            }else if(fetched == "403"){
                logout()
            }else{
                val decodedResponse = ResponseUtils.parseBody<DiveSiteListResponse>(response, false)
                // A missing body or missing pois list publishes an empty list, so observers still
                // get an update.
                val siteSearch = decodedResponse?.pois ?: emptyList()
                diveSitesList.value = siteSearch

            }
        }catch (error: Exception) {
            errorEvent.value = Event(error)
        } finally {
            isFetching.value = false
        }
    }
    /**
     * Maps empty text to null so an empty field clears the value: "" stores null, "12" stores
     * "12". A null liveData makes the call do nothing.
     */
    fun setOptionalValue(liveData: MutableLiveData<String>?, value: String) {
        val optionalValue = value.takeIf { it.isNotEmpty() }
        liveData?.value = optionalValue
    }
}
