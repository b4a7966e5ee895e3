/*
 * Drives the watch dashboard. It derives display LiveData from DeviceRepository's current device,
 * device type and link status, and signals the fragment through Event-wrapped LiveData. Long jobs
 * (manual log sync, weather upload, ephemeris upload, health-track sync, Google Fit writes,
 * firmware update) run in viewModelScope and share isLoading as a busy flag. Most of them return
 * at once when it is set; they connect if needed, keep the screen on and pause auto-sync, and undo
 * all of that in a finally block. Results and failures come back as one-off events rather than
 * return values.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.arch.core.util.Function
import com.google.android.gms.location.LocationServices
import dateformats.DateFormats
import model.types.WatchModel
import org.joda.time.DateTime
import util.TextFormat
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.SessionsClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.listeners.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import app.api.DevicesService
import app.api.Environment
import app.api.ResourceProvider
import app.ble.Event
import app.device.DeviceRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.device.DayTrackSyncCoroutine
import app.device.SyncFenveTixJob
import app.device.SyncHeartRateTrackCoroutine
import app.device.SyncSleepTrackCoroutine
import app.device.UbxBinFetch
import app.device.WeatherUploadContinuation
import app.device.WriteUploadCustomWatchface
import app.device.writeEphemeris
import app.device.FileWriteTask
import app.device.ResponseTideComparator
import app.device.WriteFirmwareCoroutine
import app.device.updateFirmwareInfoVersion
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import device.protocol.DeviceData
import sync.SyncArgs
import yourdevice.bluetoothAndPackageNameCoroutine
import model.types.WeatherIcon
import org.json.JSONObject
import device.protocol.BaseCommand
import device.protocol.ByteBlock16
import device.protocol.Mode as DeviceType
import device.protocol.SaveHealthDataCommand
import device.protocol.SetGpsCommand
import device.protocol.WeatherDataStructure
import api.response.DiveComputer
import api.response.FirmwareInfo
import timber.log.Timber
import app.dive.entity.DeviceInfo
import app.model.HealthSummary
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * environment toggles keep-screen-on, and deviceRepository owns the watch link and the stored
 * device record. devicesService fetches weather and firmware files, and languageRepository
 * supplies strings plus the Context used for location.
 */
class YourDeviceViewModel(
    val environment: Environment,
    val deviceRepository: DeviceRepository,
    val devicesService: DevicesService,
    val languageRepository: ResourceProvider
) : BaseViewModel() {
    /**
     * Signals for the fragment, each wrapped in Event. A new signal is always a new object even
     * when the payload repeats, and getBluetoothPermission relies on that when it compares by
     * reference.
     */
    val unpairDoneEvent = MutableLiveData<Event<Unit>>()
    val connectionEvent = MutableLiveData<Event<Unit>>()
    val syncStepRange = MutableLiveData<Event<Unit>>()
    val dataSyncedEvent = MutableLiveData<Event<Unit>>()
    val deviceSyncEvent = MutableLiveData<Event<Unit>>()
    val syncDoneEvent = MutableLiveData<Event<Unit>>()
    val syncSettings = MutableLiveData<Event<Unit>>()
    /**
     * Carries the count from manualSync's last progress callback, or 3 from syncFitnessDataSets.
     */
    val downloadLogSuccessEvent = MutableLiveData<Event<Int>>()
    val downloadLogFailEvent = MutableLiveData<Event<String>>()
    val downloadEphemerisSuccessEvent = MutableLiveData<Event<Unit>>()
    val downloadEphemerisFailEvent = MutableLiveData<Event<String>>()
    val bundleUploadedEvent = MutableLiveData<Event<ByteArray>>()
    val fitnessDoneEvent = MutableLiveData<Event<Unit>>()
    /**
     * (done, total) pairs posted while firmware is written.
     */
    val syncingProgressEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val navigateUpEvent = MutableLiveData<Event<Unit>>()
    val findDeviceEvent = MutableLiveData<Event<Unit>>()
    val downloadWeatherSuccessEvent = MutableLiveData<Event<Unit>>()
    val diveComputerEvent = MutableLiveData<Event<DiveComputer>>()
    val firmwareUpdateEvent = MutableLiveData<Event<Unit>>()
    val syncingMessage = MutableLiveData<Event<String>>()
    val pairNewDeviceEvent = MutableLiveData<Event<Unit>>()
    /**
     * Set at the end of syncTracks; syncGoogleFit reads the tracks from it.
     */
    val trackSyncResultEvent = MutableLiveData<Event<HealthSummary>>()
    val syncStatusMessage = MutableLiveData<Event<String>>()
    val exceptionEvent = MutableLiveData<Event<Exception>>()

    /**
     * Null while no device is paired, and every map below falls back to an empty string or false
     * for that case.
     */
    val currentDevice: LiveData<DeviceInfo?> = deviceRepository.userLive
    val deviceName = currentDevice.map { device -> device?.displayName ?: "" }
    val deviceAddress = currentDevice.map { device -> device?.macAddress ?: "" }
    val deviceType = deviceRepository.deviceTypeLive
    val deviceTypeName = deviceType.map { type -> type?.name ?: "" }
    // Whether the watch link is up (the manager's ready flag), which the syncs check before they start.
    val isConnected: LiveData<Boolean> = deviceRepository.statusLive
    /**
     * The same LiveData object as isConnected.
     */
    val deviceStatus: LiveData<Boolean> = deviceRepository.statusLive

    val isManualSyncing = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    /**
     * The stored time is passed to DateTime as milliseconds. A missing or zero time gives an empty
     * string rather than a label with the epoch date.
     */
    val lastSyncedText = currentDevice.map { device ->
        val time = device?.lastSyncFenveTixTimestamp ?: 0L
        val date = formatSyncDate(time)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    /**
     * Starts at (0, 1) and is reset to it before and after a manual sync, so the total is never
     * zero.
     */
    val manualSyncProgress = MutableLiveData(Pair(0, 1))
    /**
     * While a manual sync runs the text is blank; otherwise it follows lastSyncedText.
     */
    val manualSyncStatusText = isManualSyncing.switchMap { syncing ->
        lastSyncedText.map { text -> if (syncing == true) "" else text }
    }

    val isTrackSyncing = MutableLiveData(false)
    val lastTrackSyncedText = currentDevice.map { device ->
        val time = device?.lastSyncHealthTrackTimestamp ?: 0L
        val date = formatSyncDate(time)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    val trackSyncStatus = MutableLiveData("")
    /**
     * While syncing, shows the live step text such as "<label> 1 / 3"; otherwise it wraps the
     * last-synced text in a fresh MutableLiveData. Any change of either source swaps the inner
     * source.
     */
    val trackSyncStatusText = isTrackSyncing.switchMap { syncing ->
        lastTrackSyncedText.switchMap { text ->
            if (syncing == true) trackSyncStatus else MutableLiveData(text)
        }
    }

    val isEphemerisSyncing = MutableLiveData(false)
    val lastEphemerisSyncedText = currentDevice.map { device ->
        val time = device?.lastSyncGpsDataTimestamp ?: 0L
        val date = formatSyncDate(time)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    val ephemerisSyncStatus = MutableLiveData("")
    /**
     * Same scheme as trackSyncStatusText, but during an upload the live text is the progress
     * number that writeEphemeris posts.
     */
    val ephemerisSyncStatusText = isEphemerisSyncing.switchMap { syncing ->
        lastEphemerisSyncedText.switchMap { text ->
            if (syncing == true) ephemerisSyncStatus else MutableLiveData(text)
        }
    }

    val isUploading = MutableLiveData(false)
    val isM1 = deviceType.map { type -> type == DeviceType.M1 }
    val isM2 = deviceType.map { type -> type == DeviceType.M2 }
    /**
     * These three are true for any known device type and false only while the type is null.
     */
    val isWeatherSupported = deviceType.map { type -> type != null }
    val isEphemerisSupported = deviceType.map { type -> type != null }
    val isTrackSyncSupported = deviceType.map { type -> type != null }
    val selectedBundle = MutableLiveData<ByteArray>()
    val uploadStatus = MutableLiveData("")
    val isUploadDone = MutableLiveData(false)
    // Battery level as the watch last reported it (SyncTime reply); no value, so no battery line, until the watch told it.
    val batteryLevel = MutableLiveData<Int>()
    /**
     * The raw stored version string, or empty without a device.
     */
    val firmwareVersion = currentDevice.map { device -> device?.firmwareVersion ?: "" }
    val isDevicePaired = currentDevice.map { device -> device != null }
    val isUnpairing = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    /**
     * Holds checkFirmware's subscriptions; onCleared disposes them.
     */
    val compositeDisposable = CompositeDisposable()

    // Events and state the dashboard fragment observes and its layout binds.
    val navigateToAllDeviceEvent = MutableLiveData<Event<Unit>>()
    val navigateToWatchPersonalEvent = MutableLiveData<Event<Unit>>()
    val navigateToFenreNexEvent = MutableLiveData<Event<Unit>>()
    val navigateToWatchfaceEvent = MutableLiveData<Event<Unit>>()
    val navigateToMyListEvent = MutableLiveData<Event<Unit>>()
    val navigateToTidesEvent = MutableLiveData<Event<Unit>>()
    val newVersionEvent = MutableLiveData<Event<FirmwareInfo>>()
    val noNewVersionEvent = MutableLiveData<Event<Unit>>()
    val firmwareUpdateSuccessEvent = MutableLiveData<Event<Unit>>()
    val firmwareUpdateFailEvent = MutableLiveData<Event<Unit>>()
    val removeConfirmEvent = MutableLiveData<Event<Unit>>()
    val locationCallbackEvent = MutableLiveData<Event<String>>()
    val permissionEvent = MutableLiveData<Event<Unit>>()
    val activityRecognitionEvent = MutableLiveData<Event<SyncArgs>>()
    val gpsPermissionEvent = MutableLiveData<Event<String>>()
    /**
     * Aliases: syncStatus is the manual-sync text and weatherStatus is the ephemeris text, not a
     * separate weather text.
     */
    val syncStatus: LiveData<String> = manualSyncStatusText
    val firmwareStatus = MutableLiveData("")
    val weatherStatus: LiveData<String> = ephemerisSyncStatusText
    val isSupported = MutableLiveData(false)

    // What the device screen's layout binds (YourDeviceFragmentBindingImpl) and its click events.
    val hasDevice: LiveData<Boolean> get() = isDevicePaired
    val displayName: LiveData<String> get() = deviceName
    val serialNumber = currentDevice.map { device -> device?.hardwareSerialNo ?: "" }
    // the registration time is in seconds
    val productDate = currentDevice.map { device -> formatSyncDate((device?.registrationDateTime ?: 0L) * 1000) }
    /**
     * M2 gets its own image; M1, any other type and a null type all get the other image.
     */
    val deviceImageRes = deviceType.map { type -> if (type == DeviceType.M2) R.drawable.img_m2_blk else R.drawable.img_m1_blu }
    /**
     * Disables connecting while any job holds isLoading.
     */
    val isConnectEnabled = isLoading.map { loading -> loading != true }
    // The watch's own actions need the connection.
    val isSettingsEnabled = isConnected.map { connected -> connected == true }
    /**
     * These getters return the same LiveData objects, so binding to either name observes one
     * source.
     */
    val isSyncFenveTixEnabled: LiveData<Boolean> get() = isSettingsEnabled
    val isSyncGpsDataEnabled: LiveData<Boolean> get() = isSettingsEnabled
    val isSyncSettingsEnabled: LiveData<Boolean> get() = isSettingsEnabled
    val isUpdateEnabled: LiveData<Boolean> get() = isSettingsEnabled
    val isPersonalVisible: LiveData<Boolean> get() = isDevicePaired
    val isNotificationVisible: LiveData<Boolean> get() = isDevicePaired
    val isSyncSettingsVisible: LiveData<Boolean> get() = isDevicePaired
    val isUpdateVisible: LiveData<Boolean> get() = isDevicePaired
    /**
     * Watch faces are offered only on M2.
     */
    val isWatchFaceVisible: LiveData<Boolean> get() = isM2
    val isTidesAndWeatherVisible: LiveData<Boolean> get() = isWeatherSupported
    val syncFenveTixText: LiveData<String> get() = lastSyncedText
    val syncGpsDataText: LiveData<String> get() = lastEphemerisSyncedText
    /**
     * The sync-settings row shows the health-track time and the GPS row the ephemeris time.
     */
    val syncSettingsText: LiveData<String> get() = lastTrackSyncedText
    val updateText: LiveData<String> get() = firmwareVersion
    // Set while a newer firmware than the watch's is known.
    val isUpdateHighlighted = MutableLiveData(false)
    /**
     * A click on either nav button sets navigateUpEvent or navigateToAllDeviceEvent directly.
     */
    val navLeftClickEvent: MutableLiveData<Event<Unit>> get() = navigateUpEvent
    val navRightClickEvent: MutableLiveData<Event<Unit>> get() = navigateToAllDeviceEvent
    val syncSettingsEvent: MutableLiveData<Event<Unit>> get() = syncSettings
    val settingsEvent = MutableLiveData<Event<Unit>>()
    /**
     * Carries the action (BLUETOOTH_CALLBACK_...) to run once Bluetooth is on.
     */
    val bluetoothCallback = MutableLiveData<Event<String>>()

    // The dashboard opened on a connected watch reads its battery as a connect does.
    init { if (isConnected.value == true) connectToBluetooth() }

    /**
     * Connects only when the link is down, then reads the battery from the SyncTime reply. Any
     * failure in either step goes to exceptionEvent and leaves batteryLevel unchanged.
     */
    fun connectToBluetooth() {
        viewModelScope.launch {
            try {
                if (isConnected.value != true) deviceRepository.connect(null)
                batteryLevel.value = deviceRepository.syncTime().batteryLevel.toInt()
            } catch (e: Exception) {
                exceptionEvent.value = Event(e)
            }
        }
    }

    /**
     * Both this and syncDiveComputer launch manualSync; a second call while one runs returns at
     * manualSync's isLoading check.
     */
    fun getBluetoothFenveTix() {
        viewModelScope.launch { manualSync() }
    }

    /**
     * The navigation helpers only raise events; the fragment does the navigation.
     */
    fun getBluetoothWatchFace() {
        navigateToWatchfaceEvent.value = Event(Unit)
    }

    /**
     * The notification action opens the FenreNex screen.
     */
    fun getBluetoothNotification() {
        navigateToFenreNexEvent.value = Event(Unit)
    }

    fun getBluetoothPersonalSetup() {
        navigateToWatchPersonalEvent.value = Event(Unit)
    }

    fun getBluetoothMyDiveList() {
        navigateToMyListEvent.value = Event(Unit)
    }

    fun getBluetoothTideGraph() {
        navigateToTidesEvent.value = Event(Unit)
    }

    /**
     * Battery comes from the watch's SyncTime reply; firmware and last use are stored for the
     * device.
     */
    private suspend fun updateDeviceData(address: String, deviceData: DeviceData) {
        // Assigning value here needs the main thread; every caller in this class runs in
        // viewModelScope, whose dispatcher is the main thread.
        batteryLevel.value = deviceData.batteryLevel.toInt()
        deviceRepository.updateFirmwareInfo(address, deviceData)
    }

    /**
     * Takes milliseconds; for example 0 formats as the epoch date in slashDate form.
     */
    private fun formatSyncDate(time: Long): String = DateTime(time).toString(DateFormats.slashDate)

    /**
     * Asks the backend for the model's newest firmware; a different version than the watch's
     * raises newVersionEvent, the same one noNewVersionEvent.
     */
    fun checkFirmware() {
        // Without a device the backend is asked with an empty model string.
        val model = currentDevice.value?.model ?: ""
        compositeDisposable.add(
            deviceRepository.getFirmwareInfo(model).subscribe({ info ->
                if (info.firmwareVersion != null && info.firmwareVersion != currentDevice.value?.firmwareVersion) {
                    isUpdateHighlighted.value = true
                    newVersionEvent.value = Event(info)
                } else {
                    isUpdateHighlighted.value = false
                    noNewVersionEvent.value = Event(Unit)
                }
            }, { exceptionEvent.value = Event(Exception(it)) })
        )
    }

    /**
     * Downloads the newest firmware files, writes them to the watch in flash order and stores the
     * new version; progress goes to syncingProgressEvent.
     */
    fun updateFirmware() {
        viewModelScope.launch {
            try {
                // Sets isLoading without checking it first, so the syncs return early while an
                // update runs.
                isLoading.value = true
                environment.setKeepScreenOn(true)
                // Auto-sync stays paused for the whole download and write; the finally resumes it
                // after success or failure.
                deviceRepository.pauseAutoSync()
                val model = currentDevice.value?.model ?: ""
                // await turns the Rx Single into a suspension, so a backend error throws into the
                // catch.
                val info = deviceRepository.getFirmwareInfo(model).await()
                // On the io dispatcher each file is downloaded and written to a File by
                // FileWriteTask, one after another in sorted order. A null file list gives no
                // files.
                val files = withContext(deviceRepository.dispatchers.io()) {
                    (info.firmwareFiles ?: emptyList()).sortedWith { a, b -> ResponseTideComparator(a to null, b to null) }
                        .map { file ->
                            val body = devicesService.getFirmwareBin(file.filePath ?: "").await()
                            file to Single.create<File> { FileWriteTask(deviceRepository, body).writeToFile(it) }.await()
                        }
                }
                // WriteFirmwareCoroutine launches in this scope and join waits for it. A failing
                // child makes coroutineScope rethrow, which sends the failure to the catch.
                coroutineScope {
                    WriteFirmwareCoroutine(deviceRepository, files) { done, total ->
                        syncingProgressEvent.postValue(Event(Pair(done.toInt(), total.toInt())))
                    }.run(this).join()
                }
                val address = currentDevice.value?.macAddress ?: ""
                // The new version is stored only after every file has been written; a null version
                // is stored as an empty string.
                deviceRepository.updateFirmwareInfoVersion(address, info.firmwareVersion ?: "")
                firmwareUpdateSuccessEvent.value = Event(Unit)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e, "Atmos update firmware fail")
                firmwareUpdateFailEvent.value = Event(Unit)
            } finally {
                environment.setKeepScreenOn(false)
                isLoading.value = false
                deviceRepository.resumeAutoSync()
            }
        }
    }

    /**
     * Unpairing runs in viewModelScope so the suspend call survives until the view model is
     * cleared.
     */
    fun removeDevice() {
        viewModelScope.launch { unpairDevice() }
    }

    fun syncDiveComputer() {
        viewModelScope.launch { manualSync() }
    }

    /**
     * The weather needs a location: the fragment checks the location providers first and then
     * calls requestLocation with this key.
     */
    fun downloadWeather() {
        // Only raises the event; the location lookup and upload come later through
        // requestLocation.
        gpsPermissionEvent.value = Event(CALLBACK_WEATHER)
    }

    /**
     * Reads the last known location and passes it to the weather or the ephemeris upload, as the
     * key says.
     */
    fun requestLocation(callback: String) {
        // lastLocation can be null when the device has no recent fix, and then nothing happens and
        // no event is raised.
        LocationServices.getFusedLocationProviderClient(languageRepository.getContext())
            .lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    viewModelScope.launch {
                        // Any key other than CALLBACK_WEATHER leads to syncEphemeris.
                        if (callback == CALLBACK_WEATHER) fetchWeather(location) else syncEphemeris(location)
                    }
                }
            }
    }

    /**
     * The dashboard's health-track sync, once Bluetooth is on: the watch's day, sleep and heart-rate
     * tracks go to the server, then the fragment asks for the activity and Google Fit permissions
     * and writes them to Google Fit (syncGoogleFit). The Fit data sources carry packageName.
     */
    fun getBluetoothPermission(packageName: String) {
        viewModelScope.launch {
            // Start of the time window handed on in SyncArgs; its end is read after the sync.
            val startTime = System.currentTimeMillis()
            // Snapshots of both events before the sync. A different Event object afterwards means
            // the sync emitted that event.
            val lastSummary = trackSyncResultEvent.value
            val lastFailure = downloadLogFailEvent.value
            bluetoothAndPackageNameCoroutine(packageName)
            // Only a sync that read the tracks goes on to Google Fit; a busy screen or a failure ends here.
            if (trackSyncResultEvent.value === lastSummary || downloadLogFailEvent.value !== lastFailure) return@launch
            val serialNumber = currentDevice.value?.hardwareSerialNo ?: ""
            // SyncArgs carries the package name, serial number (empty without a device) and the
            // start and end of the sync window.
            activityRecognitionEvent.value = Event(SyncArgs(packageName, serialNumber, startTime, System.currentTimeMillis()))
        }
    }

    /**
     * Writes the health tracks the last sync read from the watch to Google Fit.
     */
    fun syncGoogleFit(
        historyClient: HistoryClient,
        sessionsClient: SessionsClient,
        deviceId: String,
        serialNumber: String,
        startTime: Long,
        endTime: Long
    ) {
        viewModelScope.launch {
            // Without a result from syncTracks nothing is written.
            val summary = trackSyncResultEvent.value?.peekContent() ?: return@launch
            syncFitnessDataSets(
                historyClient,
                sessionsClient,
                summary.dayTracks.filterIsInstance<DataSet>(),
                summary.dayTrackSamples.filterIsInstance<DataSet>(),
                summary.sleepTracks.filterIsInstance<Session>(),
                summary.heartRateTracks.filterIsInstance<DataSet>()
            )
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * The steps run in order (register "unpair", disconnect, then remove the stored record), and a
     * failure stops the later steps. isUnpairing is cleared on every path.
     */
    suspend fun unpairDevice() {
        try {
            isUnpairing.value = true
            deviceRepository.registerDevice("unpair")
            deviceRepository.disconnect()
            // Read after disconnect; an empty address is used when no device record exists.
            val address = deviceRepository.userLive.value?.macAddress ?: ""
            deviceRepository.removeDevice(address)
            unpairDoneEvent.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            exceptionEvent.value = Event(e)
        } finally {
            isUnpairing.value = false
        }
    }

    suspend fun fetchWeather(location: Location) {
        // A call made while busy returns before the try, so the finally block leaves the running
        // sync's isLoading, auto-sync and screen-on flag alone and emits no downloadWeatherSuccessEvent.
        if (isLoading.value == true) return
        try {
            // Connects, then reads the status again. If the link is still down, the localized
            // message becomes the exception that goes to exceptionEvent.
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isLoading.value = true
            // Queries with the key from the string resources and a "lat,lon" string, for example
            // "25.03,121.56". The body is read as text.
            val response = devicesService.getWeather(
                languageRepository.getString(R.string.weather_api_key),
                "${location.latitude},${location.longitude}",
                3,
                "no",
                "no"
            )
            val responseText = response.string()
            // Unparsable text yields an empty object, so no hours are found and a header-only file
            // (84 bytes, zero blocks) is still uploaded.
            val json = try {
                JSONObject(responseText)
            } catch (e: Exception) {
                JSONObject()
            }

            var locationName = ""
            val hours = ArrayList<WeatherDataStructure>()
            // A reply without a location uploads an empty name.
            val locationJson = json.optJSONObject("location")
            if (locationJson != null) {
                locationName = locationJson.optString("name")
            }
            val forecastDays = json.optJSONObject("forecast")?.optJSONArray("forecastday")
            if (forecastDays != null) {
                for (i in 0 until forecastDays.length()) {
                    val forecastDay = forecastDays.optJSONObject(i) ?: continue
                    val dayJson = forecastDay.optJSONObject("day")
                    val maxTemp: Short
                    val minTemp: Short
                    if (dayJson != null) {
                        // Daily extremes are rounded to the nearest degree, for example 28.6
                        // becomes 29; a day without "day" data uses 0 for both.
                        maxTemp = dayJson.optDouble("maxtemp_c").roundToInt().toShort()
                        minTemp = dayJson.optDouble("mintemp_c").roundToInt().toShort()
                    } else {
                        minTemp = 0
                        maxTemp = 0
                    }
                    // A day without an hour array adds no blocks.
                    val hourArray = forecastDay.optJSONArray("hour") ?: continue
                    for (j in 0 until hourArray.length()) {
                        val hourJson = hourArray.optJSONObject(j) ?: continue
                        // Epoch seconds are narrowed to Int.
                        val time = hourJson.optLong("time_epoch").toInt()
                        val chanceOfRain = hourJson.optInt("chance_of_rain").toShort()
                        // optInt truncates a fractional value, so 27.8 becomes 27.
                        val temperature = hourJson.optInt("temp_c")
                        val isDay = hourJson.optInt("is_day")
                        val conditionCode = hourJson.optJSONObject("condition")?.optInt("code") ?: 0
                        // An unknown condition code falls back to ICON_1000.
                        val icon = WeatherIcon.values().firstOrNull { it.appIconCode == conditionCode }
                            ?: WeatherIcon.ICON_1000
                        // is_day must be exactly 1 for the day icon; any other value picks the
                        // night icon.
                        val iconCode = if (isDay == 1) icon.deviceIconCodeDay else icon.deviceIconCodeNight
                        // Every hour of a day carries that day's max and min.
                        hours.add(WeatherDataStructure(time, maxTemp, minTemp, iconCode, chanceOfRain, temperature))
                    }
                }
            }

            // Each hour is encoded as one 16-byte block; the checksum is the unsigned byte sum of all blocks
            val blocks = ArrayList<ByteBlock16>()
            // Bytes are added as unsigned values, so 0x01 and 0xFF add 1 + 255 = 256.
            var checksum = 0
            var bodyLength = 0
            for (hour in hours) {
                val block = ByteBlock16()
                val bytes = block.bytes
                // Block layout: time as Int at 0, max at 4, min at 6, icon at 8 and rain at 10 as
                // shorts, current temperature as Int at 12, which fills all 16 bytes. writeInt
                // takes (offset, value, bytes) while writeShort takes (bytes, offset, value).
                BaseCommand.ByteOps.writeInt(0, hour.time, bytes)
                BaseCommand.ByteOps.writeShort(bytes, 4, hour.maxTemp)
                BaseCommand.ByteOps.writeShort(bytes, 6, hour.minTemp)
                BaseCommand.ByteOps.writeShort(bytes, 8, hour.icon)
                BaseCommand.ByteOps.writeShort(bytes, 10, hour.rain)
                BaseCommand.ByteOps.writeInt(12, hour.currentTemp, bytes)
                // 16 bytes per hour, so 72 hours give 1152.
                bodyLength += bytes.size
                for (b in bytes) {
                    checksum += b.toInt() and 0xff
                }
                blocks.add(block)
            }
            // The body concatenates the blocks in forecast order.
            val weatherBody = ByteArray(bodyLength) { 0 }
            var offset = 0
            for (block in blocks) {
                block.bytes.copyInto(weatherBody, offset)
                offset += block.bytes.size
            }
            // Expiry is the current time in seconds plus 90 days (7,776,000 s), stored as Int.
            val expiresAt = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    + TimeUnit.DAYS.toSeconds(90L)).toInt()
            // 84-byte header: magic, expiry, body length, checksum, block count, location name
            val header = ByteArray(84)
            // A fixed first word that differs from the one in the ephemeris header.
            BaseCommand.ByteOps.writeInt(0, -1437269247, header)
            BaseCommand.ByteOps.writeInt(4, expiresAt, header)
            BaseCommand.ByteOps.writeInt(8, bodyLength, header)
            BaseCommand.ByteOps.writeInt(12, checksum, header)
            BaseCommand.ByteOps.writeInt(16, blocks.size, header)
            // The name starts at offset 20, leaving 64 bytes to the end of the header.
            BaseCommand.ByteOps.writeString(header, 20, locationName)
            // For example 1152 body bytes give a 1236-byte file.
            val fileSize = bodyLength + 84
            val weatherFile = ByteArray(fileSize) { i ->
                if (i < 84) header[i] else if (i < fileSize) weatherBody[i - 84] else 0
            }
            // Auto-sync is paused for the upload; join waits for the upload to end, and its
            // progress is ignored.
            deviceRepository.pauseAutoSync()
            WeatherUploadContinuation(deviceRepository, weatherFile).writeUploadWeatherData { _, _ -> }.join()
            // A label is registered after each completed operation: "unpair", "weather",
            // "manualsync" or "ephemeris".
            deviceRepository.registerDevice("weather")
            downloadWeatherSuccessEvent.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            exceptionEvent.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            deviceRepository.resumeAutoSync()
            isLoading.value = false
        }
    }

    /**
     * A busy call returns before the try, so it leaves the running job's flags alone and raises no
     * event.
     */
    suspend fun manualSync() {
        if (isLoading.value == true) return
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isLoading.value = true
            isManualSyncing.value = true
            manualSyncProgress.value = Pair(0, 1)
            deviceRepository.pauseAutoSync()
            // SyncTime runs first, so battery and firmware info are refreshed before the logs are
            // read.
            val deviceData = deviceRepository.syncTime()
            val address = deviceRepository.userLive.value?.macAddress ?: ""
            updateDeviceData(address, deviceData)
            // Holds the count from the last progress callback, and 0 if the job never reported.
            var syncedCount = 0
            coroutineScope {
                SyncFenveTixJob(this, deviceRepository) { count, total ->
                    syncedCount = count
                    // postValue because the job may report from another thread.
                    manualSyncProgress.postValue(Pair(count, total))
                }.run().join()
            }
            deviceRepository.registerDevice("manualsync")
            downloadLogSuccessEvent.value = Event(syncedCount)
        } catch (e: Exception) {
            // A failure without a message is reported as an empty string.
            downloadLogFailEvent.value = Event(e.message ?: "")
        } finally {
            // The last-sync time is stamped even when the sync failed. Errors while stamping are
            // dropped so the cleanup below still runs.
            try {
                val address = currentDevice.value?.macAddress ?: ""
                deviceRepository.updateLastSyncFenveTix(address, System.currentTimeMillis())
            } catch (e: Exception) {
            }
            environment.setKeepScreenOn(false)
            isLoading.value = false
            isManualSyncing.value = false
            manualSyncProgress.value = Pair(0, 1)
            deviceRepository.resumeAutoSync()
        }
    }

    /**
     * A busy call returns before the try and writes nothing.
     */
    suspend fun syncFitnessDataSets(
        historyClient: HistoryClient,
        sessionsClient: SessionsClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        sleepSessionList: List<Session>,
        heartrateDataSetList: List<DataSet>,
    ) {
        if (isLoading.value == true) return
        try {
            // Needs the watch link like the other jobs, even though only Google Fit is written
            // here.
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isLoading.value = true
            isTrackSyncing.value = true
            trackSyncStatus.value = ""
            val syncDayTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_day_track)
            trackSyncStatus.value = "$syncDayTrackLabel 0 / 2"
            // Each insert is started and not awaited, so the step texts and the success event come
            // before Google Fit answers; failed inserts are only logged.
            for (dataSet in caloriesDataSetList) {
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { }
                    .addOnFailureListener { Timber.e(it) }
            }
            for (dataSet in stepDataSetList) {
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { }
                    .addOnFailureListener { Timber.e(it) }
            }
            for (dataSet in heartrateDataSetList) {
                historyClient.insertData(dataSet)
                    .addOnSuccessListener { }
                    .addOnFailureListener { Timber.e(it) }
            }
            val syncSleepTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_sleep_track)
            // Sleep sessions form the second of two steps.
            trackSyncStatus.value = "$syncSleepTrackLabel 1 / 2"
            for (session in sleepSessionList) {
                val request = SessionInsertRequest.Builder().setSession(session).build()
                sessionsClient.insertSession(request)
                    .addOnSuccessListener { }
                    .addOnFailureListener { Timber.e(it) }
            }
            downloadLogSuccessEvent.value = Event(3)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            downloadLogFailEvent.value = Event(e.message ?: "")
        } finally {
            try {
                val address = currentDevice.value?.macAddress ?: ""
                // The health-track time is stamped here after success or failure; a failure to
                // stamp is only recorded.
                deviceRepository.updateLastSyncHealthTrack(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isLoading.value = false
            isTrackSyncing.value = false
            trackSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
    }

    /**
     * A busy call returns before the try and uploads nothing.
     */
    suspend fun syncEphemeris(location: Location) {
        if (isLoading.value == true) return
        try {
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isLoading.value = true
            isEphemerisSyncing.value = true
            ephemerisSyncStatus.value = ""
            deviceRepository.pauseAutoSync()
            val deviceData = deviceRepository.syncTime()
            val address = deviceRepository.userLive.value?.macAddress ?: ""
            updateDeviceData(address, deviceData)
            // On M2 the location goes to the watch first, in micro-degrees as Ints at offsets 4
            // and 8; for example a longitude of 121.565 becomes 121565000, with the fraction
            // beyond six digits truncated.
            if (deviceRepository.deviceTypeLive.value == DeviceType.M2) {
                val longitude = (location.longitude * 1E06).toInt()
                val latitude = (location.latitude * 1E06).toInt()
                val command: BaseCommand = SetGpsCommand(DeviceType.M2)
                command.writeInt(4, longitude)
                command.writeInt(8, latitude)
                deviceRepository.atmosManager.sendCommand(command)
            }
            // Fetches the ephemeris for the location and reads the whole body into memory.
            val response = UbxBinFetch(deviceRepository, location.latitude, location.longitude)()
            val ephemeris = response.bytes()
            val payload: ByteArray
            // Any type other than M1, including null, takes the header branch.
            if (deviceRepository.deviceTypeLive.value == DeviceType.M1) {
                // M1 expects a fixed 2048-byte image padded with 0xFF
                payload = ByteArray(2048) { -1 }
                // An ephemeris longer than 2048 bytes throws an index exception, which the catch
                // reports as a failed download.
                for (i in ephemeris.indices) {
                    payload[i] = ephemeris[i]
                }
            } else {
                // length ends up equal to ephemeris.size; checksum adds the bytes as unsigned
                // values, as in the weather file.
                var length = 0
                var checksum = 0
                for (b in ephemeris) {
                    length++
                    checksum += b.toInt() and 0xff
                }
                // Expiry is now plus 10800 s, three hours.
                val expiresAt = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 10800).toInt()
                // 16-byte header: magic, expiry, length, checksum
                val header = ByteArray(16)
                BaseCommand.ByteOps.writeInt(0, -1437270015, header)
                BaseCommand.ByteOps.writeInt(4, expiresAt, header)
                BaseCommand.ByteOps.writeInt(8, length, header)
                BaseCommand.ByteOps.writeInt(12, checksum, header)
                // For example 3000 ephemeris bytes give a 3016-byte payload.
                val size = length + 16
                payload = ByteArray(size) { i ->
                    if (i < 16) header[i] else if (i < size) ephemeris[i - 16] else 0
                }
            }
            // Progress is shown as the bare number; join waits for the write to end.
            deviceRepository.writeEphemeris(payload) { progress, _ ->
                ephemerisSyncStatus.postValue("$progress")
            }.join()
            deviceRepository.registerDevice("ephemeris")
            downloadEphemerisSuccessEvent.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failure without a message is reported as an empty string, then logged.
            downloadEphemerisFailEvent.value = Event(e.message ?: "")
            Timber.e(e, "Atmos run ephemeris fail")
        } finally {
            try {
                val address = currentDevice.value?.macAddress ?: ""
                deviceRepository.updateLastSyncGpsData(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isLoading.value = false
            isEphemerisSyncing.value = false
            ephemerisSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
    }

    /**
     * The track lists are filled by the step callbacks; a step that never ran leaves its list
     * empty.
     */
    suspend fun syncTracks(sourceName: String) {
        var dayTracks: List<Any> = emptyList()
        var dayTrackSamples: List<Any> = emptyList()
        var sleepTracks: List<Any> = emptyList()
        var heartRateTracks: List<Any> = emptyList()
        // A busy call returns before the try, so it emits no result and leaves the running sync's
        // state alone.
        if (isLoading.value == true) return
        try {
            if (isConnected.value != true) {
                deviceRepository.connect()
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isLoading.value = true
            isTrackSyncing.value = true
            trackSyncStatus.value = ""
            deviceRepository.pauseAutoSync()
            val deviceData = deviceRepository.syncTime()
            val address = deviceRepository.userLive.value?.macAddress ?: ""
            updateDeviceData(address, deviceData)
            // An unknown device type is treated as M2 for the save command.
            val deviceType = deviceRepository.deviceTypeLive.value ?: DeviceType.M2
            // The watch is told to save its health data before any track is read.
            deviceRepository.atmosManager.sendCommand(SaveHealthDataCommand(deviceType))

            val syncDayTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_day_track)
            trackSyncStatus.value = "$syncDayTrackLabel 0 / 3"
            // Each step runs in its own coroutineScope and is joined, so the steps run one after
            // another and a failure skips the rest.
            coroutineScope {
                DayTrackSyncCoroutine(deviceRepository, null, { tracks, samples ->
                    dayTracks = tracks
                    dayTrackSamples = samples
                }, sourceName)(this).join()
            }

            val syncSleepTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_sleep_track)
            trackSyncStatus.value = "$syncSleepTrackLabel 1 / 3"
            coroutineScope {
                SyncSleepTrackCoroutine(deviceRepository, null) { tracks ->
                    sleepTracks = tracks
                }.run(this).join()
            }

            val syncHeartRateLabel = languageRepository.getString(R.string.lbl_device_syncing_heart_rate_track)
            trackSyncStatus.value = "$syncHeartRateLabel 2 / 3"
            coroutineScope {
                SyncHeartRateTrackCoroutine(this, deviceRepository, null, { tracks ->
                    heartRateTracks = tracks
                }, sourceName).invokeSuspend().join()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            downloadLogFailEvent.value = Event(e.message ?: "")
        } finally {
            try {
                val address = currentDevice.value?.macAddress ?: ""
                deviceRepository.updateLastSyncHealthTrack(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isLoading.value = false
            isTrackSyncing.value = false
            trackSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
        // Emitted after the finally, even after a failure, with whatever lists were filled; only
        // the busy return above skips it.
        trackSyncResultEvent.value = Event(HealthSummary(dayTracks, dayTrackSamples, sleepTracks, heartRateTracks))
    }

    suspend fun uploadSelectedBundle() {
        // Unlike the sync methods, this does not check or set isLoading. A null selectedBundle does
        // nothing.
        if (isConnected.value != true) {
            deviceRepository.connect(null)
        }
        if (isConnected.value != true) {
            // A link that stays down is reported through exceptionEvent instead of being thrown.
            exceptionEvent.value = Event(Exception(languageRepository.getString(R.string.msg_keep_your_device_connected)))
        } else {
            val bundle = selectedBundle.value
            if (bundle != null) {
                // isUploading is true while the blocks go out and false when the upload ends
                // either way; the chunk size is the model's block size.
                val chunkSize = if (deviceType.value == DeviceType.M2) 4096 else 1024
                try {
                    isUploading.value = true
                    coroutineScope {
                        WriteUploadCustomWatchface(deviceRepository, bundle, null, chunkSize)(this).join()
                    }
                    // The event carries the uploaded bytes.
                    bundleUploadedEvent.value = Event(bundle)
                } catch (e: Exception) {
                    exceptionEvent.value = Event(e)
                } finally {
                    isUploading.value = false
                }
            }
        }
    }

    /**
     * Launches syncFitnessDataSets with the caller's lists; if a job is running it writes nothing.
     */
    fun onGetFitnessClient(
        historyClient: HistoryClient,
        sessionsClient: SessionsClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        sleepSessionList: List<Session>,
        heartrateDataSetList: List<DataSet>
    ) {
        viewModelScope.launch {
            syncFitnessDataSets(
                historyClient,
                sessionsClient,
                caloriesDataSetList,
                stepDataSetList,
                sleepSessionList,
                heartrateDataSetList
            )
        }
    }


    /**
     * Formats the text and discards the result; it returns false for every input.
     */
    class AlwaysFalseMapper : Function<String, Boolean> {
        override fun apply(text: String): Boolean {
            TextFormat.format(text)
            return false
        }
    }

    /**
     * Returns TextFormat.format of the text, as do the message, label and title mappers.
     */
    class StatusTextMapper : Function<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class MessageTextMapper : Function<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    // Inserts a dot after the first character, e.g. "12" becomes "1.2".
    class FirmwareVersionMapper : Function<DeviceInfo?, String> {
        override fun apply(deviceInfo: DeviceInfo?): String {
            var version = deviceInfo?.firmwareVersion ?: ""
            if (version.length > 1) {
                version = "${version.substring(0, 1)}.${version.substring(1)}"
            }
            return version
        }
    }

    /**
     * Joins model and serial with a dash; without a device the result is "-".
     */
    class ModelNameMapper : Function<DeviceInfo?, String> {
        override fun apply(deviceInfo: DeviceInfo?): String {
            val productCode = deviceInfo?.model ?: ""
            val serialNo = deviceInfo?.hardwareSerialNo ?: ""
            return "$productCode-$serialNo"
        }
    }

    // The sync time is stored in seconds.
    class LastSyncTimeMapper : Function<DeviceInfo?, Any?> {
        override fun apply(deviceInfo: DeviceInfo?): Any? {
            // A missing time gives 0, which formats as the epoch date.
            val seconds = deviceInfo?.lastSyncFenveTixTimestamp ?: 0L
            return DateTime(seconds * 1000L).toString(DateFormats.slashDate)
        }
    }

    /**
     * True whenever a device record exists, whatever the link state.
     */
    class DeviceConnectedMapper : Function<DeviceInfo?, Boolean> {
        override fun apply(deviceInfo: DeviceInfo?): Boolean {
            return deviceInfo != null
        }
    }

    class DeviceIconMapper : Function<DeviceInfo?, Int> {
        override fun apply(deviceInfo: DeviceInfo?): Int {
            // The drawable is chosen from the serial number, which is empty without a device.
            val model = deviceInfo?.hardwareSerialNo ?: ""
            return WatchModel.fromSerialNo(model).displayDrawableRes
        }
    }

    class DeviceNameMapper : Function<DeviceInfo?, Any?> {
        override fun apply(deviceInfo: DeviceInfo?): Any? {
            // Returns null without a device.
            return deviceInfo?.displayName
        }
    }

    class ParsedTextMapper : Function<String, Any?> {
        override fun apply(text: String): Any? {
            // Returns TextFormat.parse of the text.
            return TextFormat.parse(text)
        }
    }

    class LabelTextMapper : Function<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class TitleTextMapper : Function<String, Any?> {
        override fun apply(text: String): Any? {
            return TextFormat.format(text)
        }
    }

    class FenveTixSyncTextMapper(private val isSyncingFenveTix: Boolean) : Function<String, String> {
        override fun apply(text: String): String {
            // Blank while a sync runs; otherwise the given text.
            return if (isSyncingFenveTix) "" else text
        }
    }

    class GpsSyncTextSwitch(
        private val viewModel: YourDeviceViewModel,
        private val isSyncingGpsData: Boolean
    ) : Function<String, Any?> {
        override fun apply(text: String): Any? {
            // Returns a LiveData that maps ephemerisSyncStatus, so it suits a switchMap on the
            // syncing flag.
            return viewModel.ephemerisSyncStatus.map { GpsSyncTextMapper(text, isSyncingGpsData).apply(it) }
        }
    }

    class GpsSyncTextMapper(
        private val fallbackText: String,
        private val isSyncingGpsData: Boolean
    ) : Function<String, String> {
        override fun apply(gpsText: String): String {
            // When not syncing, the fallback text wins whatever the GPS text is.
            return if (!isSyncingGpsData) fallbackText else gpsText
        }
    }

    class HealthTrackSyncTextSwitch(
        private val viewModel: YourDeviceViewModel,
        private val isSyncingHealthTrack: Boolean
    ) : Function<String, Any?> {
        override fun apply(text: String): Any? {
            // Returns a LiveData that maps trackSyncStatus, like GpsSyncTextSwitch.
            return viewModel.trackSyncStatus.map { HealthTrackSyncTextMapper(text, isSyncingHealthTrack).apply(it) }
        }
    }

    class HealthTrackSyncTextMapper(
        private val fallbackText: String,
        private val isSyncingHealthTrack: Boolean
    ) : Function<String, String> {
        override fun apply(healthText: String): String {
            // When not syncing, the fallback text wins whatever the health text is.
            return if (!isSyncingHealthTrack) fallbackText else healthText
        }
    }

    /**
     * Keys passed through gpsPermissionEvent; requestLocation compares against CALLBACK_WEATHER
     * only.
     */
    companion object {
        const val CALLBACK_WEATHER = "weather"
        const val CALLBACK_EPHEMERIS = "ephemeris"
    }
}
