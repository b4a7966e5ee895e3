/*
 * Runs the main screen: tab navigation, push registration, reconnecting the last dive computer,
 * and syncing device logs, GPS ephemeris, tides, weather and Google Fit history. The device log,
 * GPS, tide and weather syncs keep the screen on and pause auto sync. In a finally block they
 * store a sync time, re-register the device with a tag and resume auto sync. Syncs chain through
 * location events: the fitness save posts a first-tides key and a device sync posts a GPS key, and
 * onLocationReceived routes the answer by that key. Tides and weather are packed as 16-byte
 * records behind an 84-byte header before upload.
 */
package com.renlavik.android.logbook.ui.main

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.listeners.BaseViewModel
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ActivityRepository
import app.api.AuthRepository
import app.api.DevicesService
import app.api.DiveComputerDao
import app.api.DiveSearchDao
import app.api.Environment
import app.api.ResourceProvider
import app.api.NotificationsService
import network.ResponseUtils
import app.device.DeviceRepository
import app.device.SyncFenveTixJob
import app.device.UbxBinFetch
import app.device.writeEphemeris
import device.protocol.Mode
import app.device.WeatherUploadContinuation
import app.device.WriteUploadTidalData
import app.ble.Event
import app.model.HealthSummary
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.json.JSONObject
import device.protocol.BaseCommand
import device.protocol.ByteBlock12
import device.protocol.ByteBlock16
import device.protocol.TidalData
import device.protocol.WeatherDataStructure
import timber.log.Timber
import model.types.WeatherIcon
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class MainViewModel @Inject constructor(
    private val tideDao: DiveSearchDao,
    private val environment: Environment,
    private val authRepository: AuthRepository,
    private val devicesService: DevicesService,
    val diveComputerDao: DiveComputerDao,
    val deviceRepository: DeviceRepository,
    val dispatcherProvider: ActivityRepository,
    val languageRepository: ResourceProvider,
    private val notificationsService: NotificationsService
) : BaseViewModel() {

    val fitnessSyncEvent = MutableLiveData<Event<Unit>>()
    val tideSyncEvent = MutableLiveData<Event<Unit>>()
    val weatherSyncEvent = MutableLiveData<Event<Unit>>()
    val calorieEvent = MutableLiveData<Event<Unit>>()
    val stepEvent = MutableLiveData<Event<Unit>>()
    /**
     * This is the same object as requestLocationEvent. saveFitnessData posts the first-tides key
     * here and syncDevice posts the GPS key through the alias, so one observer answers both.
     */
    val tidesLocationEvent = MutableLiveData<Event<String>>()
    /**
     * This is the same object as errorEvent. getTides and getWeather post every exception they
     * catch here, so observers of either name get it.
     */
    val exceptionEvent = MutableLiveData<Event<Exception>>()
    val currentLocationName = MutableLiveData("")
    @Suppress("UNCHECKED_CAST")
    val unreadCount: LiveData<Int> = environment.unreadCountFlow as LiveData<Int>
    /**
     * This and isFetchingTides are written with value, not postValue, so getWeather and getTides
     * must run on the main thread; viewModelScope launches there.
     */
    val isFetchingWeather = MutableLiveData(false)
    val isFetchingTides = MutableLiveData(false)
    var isFirstLaunch = true
    val isLoading = MutableLiveData(false)
    val healthSummaryEvent = MutableLiveData<Event<HealthSummary>>()

    // Tab state read by the bottom bar binding: "summary", "feed", "activities" or "profile".
    val selectedTab = MutableLiveData("summary")
    val showProfileBadge = MutableLiveData(0)
    // Tab clicks from the binding; each one selects its tab and is passed on as navigation.
    val summaryTabEvent = MutableLiveData<Event<Unit>>()
    val feedTabEvent = MutableLiveData<Event<Unit>>()
    val activitiesTabEvent = MutableLiveData<Event<Unit>>()
    val profileTabEvent = MutableLiveData<Event<Unit>>()
    /**
     * Property initializers run top to bottom, so these must stay below the tab event fields they
     * wrap, or addSource would get a source that is still null.
     */
    val navigateToSummary: LiveData<Event<Unit>> = tabNavigation(summaryTabEvent, "summary")
    val navigateToFeed: LiveData<Event<Unit>> = tabNavigation(feedTabEvent, "feed")
    val navigateToActivities: LiveData<Event<Unit>> = tabNavigation(activitiesTabEvent, "activities")
    val navigateToProfile: LiveData<Event<Unit>> = tabNavigation(profileTabEvent, "profile")
    val scrollToTop = MutableLiveData<Event<Unit>>()
    val sideEffectEvent = MutableLiveData<Event<Unit>>()
    // The string is the callback key handed back with the location to onLocationReceived.
    val requestLocationEvent: MutableLiveData<Event<String>> = tidesLocationEvent
    /**
     * Both lines are aliases, not copies: requestFitnessEvent is healthSummaryEvent and errorEvent
     * is exceptionEvent.
     */
    val requestFitnessEvent: MutableLiveData<Event<HealthSummary>> = healthSummaryEvent
    val errorEvent: MutableLiveData<Event<Exception>> = exceptionEvent
    val syncEvent = MutableLiveData<Event<Unit>>()
    /**
     * Set by updateInstallationId when registering the push id fails.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * A getter, so each read goes back to deviceRepository and follows whatever atmosManager it
     * holds at that moment.
     */
    val deviceManager get() = deviceRepository.atmosManager

    /**
     * Each click updates selectedTab before the event is forwarded, so a navigation observer
     * already sees the new tab. A MediatorLiveData only runs its source callbacks while it has an
     * active observer, so selectedTab changes only while the matching navigateTo field is
     * observed.
     */
    private fun tabNavigation(source: LiveData<Event<Unit>>, tab: String): LiveData<Event<Unit>> {
        val result = MediatorLiveData<Event<Unit>>()
        result.addSource(source) {
            selectedTab.value = tab
            result.value = it
        }
        return result
    }

    fun updateInstallationId(id: String) {
        // The old id is read before it is overwritten so the server can be told which id the new
        // one replaces.
        val oldId = environment.firebaseToken
        environment.setFirebaseToken(id)
        // The server sends pushes to this id; a refused registration shows on the main screen.
        viewModelScope.launch {
            try {
                // Both the new and the old id are sent. If the call or the response check throws,
                // the message goes to errorMessage, but the new id is already stored locally.
                ResponseUtils.checkResponse(notificationsService.postNotificationsRegister(authRepository.getBearerToken(), id, oldId, "android", "fcm"), true)
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }

    /**
     * Reconnects the signed-in user's last dive computer when the app opens.
     */
    suspend fun loadUserProfile() {
        connectLastDevice()
    }

    /**
     * Returns as soon as the save is launched. The inserts, the stored sync time and the tides
     * request all happen later in viewModelScope.
     */
    fun insertFitnessData(
        historyClient: HistoryClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        heartrateDataSetList: List<DataSet>
    ) = onGetFitnessClient(historyClient, caloriesDataSetList, stepDataSetList, heartrateDataSetList)

    /**
     * Passes through to getTides; with isSeekingTides true, getTides also fetches weather at the
     * end.
     */
    suspend fun requestTides(lat: Double, long: Double, isSeekingTides: Boolean) =
        getTides(lat, long, isSeekingTides)

    /** The tide place chosen on the tides screen for the connected watch; null when none is chosen. */
    fun fetchTides() = tideDao.getTideByIdAndMac(environment.getSelectedTideId(), deviceManager.deviceLive.value?.address.orEmpty())

    /**
     * Runs the request that asked for the location, chosen by its callback key. Without a
     * location nothing is requested.
     */
    fun onLocationReceived(callback: String, location: Location?) {
        location ?: return
        viewModelScope.launch {
            // Unknown keys match no branch and nothing runs. For example, saveFitnessData posts
            // LOCATION_CALLBACK_GET_TIDES_FIRST, so the location reaches requestTides with true,
            // which syncs tides and then weather.
            when (callback) {
                "LOCATION_CALLBACK_GET_TIDES_FIRST" -> requestTides(location.latitude, location.longitude, true)
                "LOCATION_CALLBACK_GET_TIDES" -> requestTides(location.latitude, location.longitude, false)
                "LOCATION_CALLBACK_GET_WEATHER" -> getWeather(location.latitude, location.longitude)
                "LOCATION_CALLBACK_GET_GPS" -> syncGpsData(location)
            }
        }
    }

    /**
     * Reads the device logs; afterwards, whatever the outcome, the sync time is stored and a GPS
     * location is requested.
     */
    suspend fun syncDevice() {
        var serialNumber = ""
        try {
            environment.setKeepScreenOn(true)
            deviceRepository.pauseAutoSync()
            serialNumber = deviceRepository.userLive.value?.macAddress ?: ""
            withContext(deviceRepository.dispatchers.background()) {
                // join waits for SyncFenveTixJob on the background dispatcher, so the finally
                // block runs after the job has ended, not just after it started.
                SyncFenveTixJob(this, deviceRepository, null).run().join()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            try {
                // Read again here, since the try may have thrown before reaching its own read.
                serialNumber = deviceRepository.userLive.value?.macAddress ?: ""
                deviceRepository.updateLastSyncFenveTix(serialNumber, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            deviceRepository.resumeAutoSync()
            deviceRepository.registerDevice("autosync")
            syncEvent.postValue(Event(Unit))
            // The location comes back through onLocationReceived, which starts syncGpsData, so an
            // ephemeris write follows each device sync once a location arrives.
            requestLocationEvent.postValue(Event("LOCATION_CALLBACK_GET_GPS"))
        }
    }

    /**
     * Fetches ephemeris data for the location and writes it to the device. M1 takes a fixed
     * 2048-byte block padded with 0xFF; other devices take a 16-byte header (magic, time 3 hours
     * ahead, length, unsigned byte sum) before the data.
     */
    private suspend fun syncGpsData(location: Location) {
        try {
            environment.setKeepScreenOn(true)
            deviceRepository.pauseAutoSync()
            val data = withContext(deviceRepository.dispatchers.io()) {
                // The fetch runs on the io dispatcher, and its bytes are the raw ephemeris data
                // the payload is built from.
                UbxBinFetch(deviceRepository, location.latitude, location.longitude)().bytes()
            }
            // A null device type is not M1, so it takes the header branch.
            val payload = if (deviceRepository.atmosManager.currentDeviceType.value == Mode.M1) {
                val buffer = ByteArray(2048) { -1 }
                // Data longer than 2048 bytes makes copyInto throw; the catch records it and
                // nothing is written.
                data.copyInto(buffer)
                buffer
            } else {
                var sum = 0
                // Each byte counts as unsigned. For example, bytes 0x01, 0xFF and 0x02 sum to 1 +
                // 255 + 2 = 258.
                data.forEach { sum += it.toInt() and 255 }
                val header = ByteArray(16)
                BaseCommand.ByteOps.writeInt(0, -1437270015, header)
                BaseCommand.ByteOps.writeInt(4, (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 10800).toInt(), header)
                BaseCommand.ByteOps.writeInt(8, data.size, header)
                BaseCommand.ByteOps.writeInt(12, sum, header)
                // The header comes first, so 1000 bytes of data give a 1016-byte payload.
                header + data
            }
            // join keeps the finally block from storing the GPS sync time until the write has
            // finished.
            deviceRepository.writeEphemeris(payload, null).join()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            try {
                val serialNumber = deviceRepository.userLive.value?.macAddress ?: ""
                deviceRepository.updateLastSyncGpsData(serialNumber, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            deviceRepository.resumeAutoSync()
            deviceRepository.registerDevice("ephemeris")
        }
    }

    /**
     * Connects only when the address from environment.lastBleDevice matches a dive computer listed
     * under the current user. Connect failures are recorded and logged, never rethrown.
     */
    private suspend fun connectLastDevice() {
        val userName = authRepository.userId
        val lastDeviceAddress = environment.lastBleDevice
        // The stored address must equal the macAddress of one of the computers listed under
        // userId. With no match, or an empty list, no connect is tried.
        val serialNo = diveComputerDao.listByKey(userName)
            .firstOrNull { it.macAddress == lastDeviceAddress }
        serialNo?.let {
            try {
                deviceRepository.connect(lastDeviceAddress)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e, "connect error")
            }
        }
    }

    /**
     * Starts one insert per DataSet for calories, steps and heart rate. insertData hands back a
     * Task at once, so insert failures arrive later in the failure listeners and are only printed.
     * The catch sees only errors thrown while the inserts are being started. The finally block
     * therefore stores the health-track sync time before the inserts finish.
     */
    private suspend fun saveFitnessData(
        historyClient: HistoryClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        heartrateDataSetList: List<DataSet>
    ) {
        try {
            environment.setKeepScreenOn(true)
            caloriesDataSetList.forEach { dataSet ->
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { Timber.d(dataSet.toString()) }
                    .addOnFailureListener { it.printStackTrace() }
            }
            stepDataSetList.forEach { dataSet ->
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { Timber.d(dataSet.toString()) }
                    .addOnFailureListener { it.printStackTrace() }
            }
            heartrateDataSetList.forEach { dataSet ->
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { }
                    .addOnFailureListener { it.printStackTrace() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            try {
                val serialNumber = deviceRepository.userLive.value?.macAddress ?: ""
                deviceRepository.updateLastSyncHealthTrack(serialNumber, System.currentTimeMillis())
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            deviceRepository.resumeAutoSync()
            // This starts the tides-then-weather chain through onLocationReceived and requestTides
            // with isSeekingTides true.
            tidesLocationEvent.postValue(Event("LOCATION_CALLBACK_GET_TIDES_FIRST"))
        }
    }

    suspend fun getTides(lat: Double, long: Double, isSeekingTides: Boolean) {
        try {
            val lastTime = languageRepository.context
                .getSharedPreferences("LastSyncTidalTime", Context.MODE_PRIVATE)
                .getInt("LastSyncTidalTime", 0)
            var shouldGetWeatherAfter = true
            // A tide sync less than one day old (86400 s) turns the flag false, while a stored 0,
            // meaning never synced, leaves it true. For example, last 1000 and now 87400 gives
            // 86400 ≤ 86400, so the flag is false.
            if (lastTime != 0 && ((System.currentTimeMillis() / 1000).minus(lastTime)) <= (60 * 60 * 24)) {
                shouldGetWeatherAfter = false
            }
            // When seeking tides after a recent tide sync, weather is fetched here before the tide
            // request. The call in the finally block then falls inside getWeather's two-hour
            // window unless that much time has passed.
            if (!shouldGetWeatherAfter && isSeekingTides) {
                getWeather(lat, long)
            }
            environment.setKeepScreenOn(true)
            isFetchingTides.value = true
            val startDate = DateTime().toString("yyyy-MM-dd")
            val endDate = DateTime().plusDays(2).toString("yyyy-MM-dd")
            // The position is sent as longitude,latitude, the reverse of the order getWeather
            // uses.
            val apiResponse =
                devicesService.getTideV2(
                    "$long,$lat",
                    authRepository.getBearerToken()
                )
            val inputString = apiResponse.string()
            // A body that does not parse becomes an empty object, giving no name and no records.
            // The upload still goes out as an 84-byte header with a record count of 0.
            val responseJSONObj = try {
                JSONObject(inputString)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                JSONObject()
            }
            var locationName = ""
            val metaJSONObj = responseJSONObj.optJSONObject("meta")
            // The location name comes from meta.station.name; if any level is missing, the name
            // stays empty.
            val locationJSONObj = metaJSONObj?.optJSONObject("station")
            if (locationJSONObj != null) {
                locationName = locationJSONObj.optString("name")
            }
            val tides = mutableListOf<TidalData>()
            val dataJSONArray = responseJSONObj.optJSONArray("data")
            dataJSONArray?.let {
                for (i in 0 until dataJSONArray.length()) {
                    val tideJsonObj = dataJSONArray.optJSONObject(i) ?: continue
                    // A missing height makes optDouble return NaN, which is sent as a NaN float.
                    val meters = tideJsonObj.optDouble("height").toFloat()
                    // 1 marks high tide, every other type is sent as 0
                    val tapCode = if (tideJsonObj.optString("type") == "high") 1 else 0
                    // The time is kept as seconds since the epoch; an entry whose time does not
                    // parse is recorded and still sent with time 0.
                    val packedTime = try {
                        DateTime(tideJsonObj.optString("time")).millis / 1000
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        0L
                    }
                    tides.add(TidalData(meters, packedTime.toInt(), tapCode))
                }
            }
            val byteArrays = mutableListOf<ByteBlock16>()
            val listSize = tides.size
            var checksum = 0
            var chunkSize = 0
            // Each record holds the time at offset 0, the type at 4 and the float height at 8;
            // bytes 12 to 15 are not written here. The checksum adds all 16 bytes as unsigned
            // values, including that tail as ByteBlock16 holds it.
            tides.forEach {
                val byteBlock = ByteBlock16()
                val byteArray = byteBlock.bytes
                BaseCommand.ByteOps.writeInt(0, it.dateTime, byteArray)
                BaseCommand.ByteOps.writeInt(4, it.tidalType, byteArray)
                BaseCommand.ByteOps.writeFloat(byteArray, 8, it.height)
                chunkSize += byteArray.size
                byteArray.forEach { byte ->
                    checksum += byte.toUByte().toInt()
                }
                byteArrays.add(byteBlock)
            }
            // The blocks are joined in list order: three records give a chunkSize of 48 and start
            // at offsets 0, 16 and 32.
            val dataBlock = ByteArray(chunkSize)
            var iLength = 0
            byteArrays.forEach {
                val byteArray = it.bytes
                byteArray.copyInto(dataBlock, iLength)
                iLength += byteArray.size
            }
            // Header: magic, timestamp 90 days ahead, data length, checksum, record count, location name
            val headerSize = 84
            val headerData =
                ByteArray(headerSize)
            // The timestamp is now plus 7,776,000 seconds (90 days), narrowed to Int.
            val epochSeconds =
                (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(
                    90L
                )).toInt()
            BaseCommand.ByteOps.writeInt(0, -1437268991, headerData)
            BaseCommand.ByteOps.writeInt(4, epochSeconds, headerData)
            BaseCommand.ByteOps.writeInt(8, chunkSize, headerData)
            BaseCommand.ByteOps.writeInt(12, checksum, headerData)
            BaseCommand.ByteOps.writeInt(16, listSize, headerData)
            // The name starts at offset 20, leaving 64 bytes before the records begin at 84; how a
            // longer name is handled is up to writeString.
            BaseCommand.ByteOps.writeString(headerData, 20, locationName)
            val mergedArray =
                ByteArray(dataBlock.size + headerData.size)
            // Indexes 0 to 83 take headerData and the rest take dataBlock[index − 84]. With three
            // records the array is 84 + 48 = 132 bytes.
            mergedArray.forEachIndexed { index, value ->
                mergedArray[index] =
                    if (index < headerData.size) headerData[index] else (if (index < mergedArray.size) dataBlock[index - headerData.size] else 0)
            }
            // Auto sync is paused only once the payload is built; the finally block resumes it
            // whether or not this line was reached.
            deviceRepository.pauseAutoSync()
            // join holds the finally block back until the tidal write has finished.
            withContext(deviceRepository.dispatchers.io()) {
                WriteUploadTidalData(
                    deviceRepository,
                    mergedArray,
                    ProgressLogger
                ).start(this).join()
            }
        } catch (e: Exception) {
            // Any failure, whether network, parsing or writing, ends here and reaches observers
            // through exceptionEvent.
            FirebaseCrashlytics.getInstance().recordException(e)
            exceptionEvent.postValue(Event(e))
        } finally {
            environment.setKeepScreenOn(false)
            isFetchingTides.value = false
            // The tide time is stored after failures too, so a failed sync also counts for the
            // one-day check at the top.
            val editor = languageRepository.context
                .getSharedPreferences("LastSyncTidalTime", Context.MODE_PRIVATE).edit()
            editor.putInt("LastSyncTidalTime", (System.currentTimeMillis() / 1000).toInt())
            editor.apply()
            deviceRepository.registerDevice("tide")
            deviceRepository.resumeAutoSync()
            // Weather always follows a tide sync made with isSeekingTides, and getWeather applies
            // its own two-hour window.
            if (isSeekingTides) {
                getWeather(lat, long)
            }
        }
    }

    /**
     * The window is 7200 seconds. A call within it returns before the try, so the finally block
     * does not run: the stored time, device info and auto sync are left as they are, and the
     * window still counts from the last upload.
     */
    suspend fun getWeather(lat: Double, long: Double) {
        val lastTime = languageRepository.context
            .getSharedPreferences("LastSyncWeatherTime", Context.MODE_PRIVATE)
            .getInt("LastSyncWeatherTime", 0)
        // For example, stored 1000 and now 8200 gives 7200 ≤ 7200, so the call returns; at 8201 it
        // fetches.
        if (lastTime != 0 && ((System.currentTimeMillis() / 1000).minus(lastTime)) <= (60 * 60 * 2)) {
            return
        }
        try {
            environment.setKeepScreenOn(true)
            isFetchingWeather.value = true
            val daysToGet = 3
            // Requests three days of forecast for "lat,long" from the region that environment
            // names.
            val apiResponse = devicesService.getWeather(
                environment.getAwsRegionName(),
                "$lat,$long",
                daysToGet,
                "no",
                "no"
            )
            val inputString = apiResponse.string()
            val responseJSONObj = try {
                JSONObject(inputString)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                JSONObject()
            }
            var locationName = ""
            val locationJSONObj = responseJSONObj.optJSONObject("location")
            if (locationJSONObj != null) {
                locationName = locationJSONObj.optString("name")
            }
            // Despite the name, this collects weather records, one per hourly entry across all
            // forecast days, so a day with 24 hourly entries adds 24.
            val tides = mutableListOf<WeatherDataStructure>()
            val forecastData = responseJSONObj.optJSONObject("forecast")
            val forecastArray = forecastData?.optJSONArray("forecastday")
            if (forecastArray != null) {
                (0 until forecastArray.length()).forEach { dayIndex ->
                    val dayData = forecastArray.optJSONObject(dayIndex)
                    dayData?.let {
                        val dayForecastData = it.optJSONObject("day")
                        // Every hour carries its day's rounded max and min, so 21.5 becomes 22. A
                        // missing day object gives 0, but a day object missing a key gives NaN,
                        // and roundToInt throws on NaN, sending the whole upload to the catch.
                        val maxTempC = (dayForecastData?.optDouble("maxtemp_c") ?: 0.0).roundToInt().toShort()
                        val minTempC = (dayForecastData?.optDouble("mintemp_c") ?: 0.0).roundToInt().toShort()
                        val hourlyArray = it.optJSONArray("hour")
                        if (hourlyArray != null) {
                            (0 until hourlyArray.length()).forEach { hourIndex ->
                                val hourlyData = hourlyArray.optJSONObject(hourIndex)
                                hourlyData?.let { jsonObject ->
                                    val time = jsonObject.optLong("time_epoch").toInt()
                                    val rainChance = jsonObject.optInt("chance_of_rain").toShort()
                                    val currentTempC = jsonObject.optInt("temp_c")
                                    val isDay = jsonObject.optInt("is_day")
                                    val condition = jsonObject.optJSONObject("condition")
                                    val apiConditionCode = condition?.optInt("code") ?: 0
                                    // An API code with no match falls back to ICON_1000. is_day
                                    // equal to 1 picks the day icon; any other value picks the
                                    // night icon.
                                    val condCode = WeatherIcon.values().find { it.appIconCode == apiConditionCode } ?: WeatherIcon.ICON_1000
                                    val iconNumber =
                                        if (isDay == 1) {
                                            condCode.deviceIconCodeDay
                                        } else {
                                            condCode.deviceIconCodeNight
                                        }
                                    tides.add(
                                        WeatherDataStructure(
                                            time,
                                            maxTempC,
                                            minTempC,
                                            iconNumber.toShort(),
                                            rainChance,
                                            currentTempC
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val byteArrays = mutableListOf<ByteBlock16>()
            val listSize = tides.size
            var checksum = 0
            var chunkSize = 0
            // Each record holds the time at offset 0, max at 4, min at 6, icon at 8, rain at 10
            // and the current temperature at 12, filling all 16 bytes.
            tides.forEach {
                val byteBlock = ByteBlock16()
                val byteArray = byteBlock.bytes
                BaseCommand.ByteOps.writeInt(0, it.time, byteArray)
                BaseCommand.ByteOps.writeShort(byteArray, 4, it.maxTemp)
                BaseCommand.ByteOps.writeShort(byteArray, 6, it.minTemp)
                BaseCommand.ByteOps.writeShort(byteArray, 8, it.icon)
                BaseCommand.ByteOps.writeShort(byteArray, 10, it.rain)
                BaseCommand.ByteOps.writeInt(12, it.currentTemp, byteArray)
                chunkSize += byteArray.size
                byteArray.forEach { byte ->
                    checksum += byte.toUByte().toInt()
                }
                byteArrays.add(byteBlock)
            }
            val dataBlock = ByteArray(chunkSize)
            var iLength = 0
            byteArrays.forEach {
                val byteArray = it.bytes
                byteArray.copyInto(dataBlock, iLength)
                iLength += byteArray.size
            }
            // Header: magic, timestamp 90 days ahead, data length, checksum, record count, location name
            val headerSize = 84
            val headerData =
                ByteArray(headerSize)
            val epochSeconds =
                (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(
                    90L
                )).toInt()
            // The header layout is the same as for tides, but with its own leading magic value.
            BaseCommand.ByteOps.writeInt(0, -1437269247, headerData)
            BaseCommand.ByteOps.writeInt(4, epochSeconds, headerData)
            BaseCommand.ByteOps.writeInt(8, chunkSize, headerData)
            BaseCommand.ByteOps.writeInt(12, checksum, headerData)
            BaseCommand.ByteOps.writeInt(16, listSize, headerData)
            BaseCommand.ByteOps.writeString(headerData, 20, locationName)
            val mergedArray =
                ByteArray(dataBlock.size + headerData.size)
            mergedArray.forEachIndexed { index, value ->
                mergedArray[index] =
                    if (index < headerData.size) headerData[index] else (if (index < mergedArray.size) dataBlock[index - headerData.size] else 0)
            }
            deviceRepository.pauseAutoSync()
            withContext(deviceRepository.dispatchers.io()) {
                // join holds the finally block back until the weather write has finished.
                WeatherUploadContinuation(
                    deviceRepository,
                    mergedArray
                ).writeUploadWeatherData(WeatherProgressLogger).join()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            exceptionEvent.postValue(Event(e))
        } finally {
            environment.setKeepScreenOn(false)
            isFetchingWeather.value = false
            // This is reached only by calls that passed the window check. Failed fetches store the
            // time too, so they also wait two hours before the next try.
            val editor = languageRepository.context
                .getSharedPreferences("LastSyncWeatherTime", Context.MODE_PRIVATE).edit()
            editor.putInt("LastSyncWeatherTime", (System.currentTimeMillis() / 1000).toInt())
            editor.apply()
            deviceRepository.registerDevice("weather")
            deviceRepository.resumeAutoSync()
        }
    }

    fun onGetFitnessClient(
        historyClient: HistoryClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        heartrateDataSetList: List<DataSet>
    ) {
        // The save runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            saveFitnessData(historyClient, caloriesDataSetList, stepDataSetList, heartrateDataSetList)
        }
    }
}
