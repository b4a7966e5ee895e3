package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.SessionsClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.listeners.BaseViewModel
import app.disposables.CompositeDisposable
import app.api.DevicesService
import app.api.Environment
import app.api.ResourceProvider
import app.ble.Event
import app.device.DeviceRepository
import kotlinx.coroutines.launch
import model.types.WeatherIcon
import org.json.JSONObject
import device.protocol.BaseCommand
import device.protocol.ByteBlock16
import device.protocol.DeviceType
import device.protocol.SaveHealthDataCommand
import device.protocol.SetGpsCommand
import device.protocol.WeatherDataStructure
import ra.formatSyncDate
import api.response.DiveComputer
import api.response.UploadBundle
import timber.log.Timber
import app.dive.entity.DeviceInfo
import app.model.HealthSummary
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class YourDeviceViewModel(
    val environment: Environment,
    val deviceRepository: DeviceRepository,
    val devicesService: DevicesService,
    val languageRepository: ResourceProvider
) : BaseViewModel() {
    val unpairDoneEvent = MutableLiveData<Event<Unit>>()
    val connectionEvent = MutableLiveData<Event<Unit>>()
    val syncStepRange = MutableLiveData<Event<Unit>>()
    val dataSyncedEvent = MutableLiveData<Event<Unit>>()
    val deviceSyncEvent = MutableLiveData<Event<Unit>>()
    val syncDoneEvent = MutableLiveData<Event<Unit>>()
    val syncSettings = MutableLiveData<Event<Unit>>()
    val syncedCountEvent = MutableLiveData<Event<Int>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val ephemerisDone = MutableLiveData<Event<Unit>>()
    val ephemerisErrorMessage = MutableLiveData<Event<String>>()
    val bundleUploadedEvent = MutableLiveData<Event<UploadBundle>>()
    val fitnessDoneEvent = MutableLiveData<Event<Unit>>()
    val syncProgressEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val navigateBackEvent = MutableLiveData<Event<Unit>>()
    val findDeviceEvent = MutableLiveData<Event<Unit>>()
    val weatherDoneEvent = MutableLiveData<Event<Unit>>()
    val diveComputerSelectedEvent = MutableLiveData<Event<DiveComputer>>()
    val firmwareUpdateEvent = MutableLiveData<Event<Unit>>()
    val syncingMessage = MutableLiveData<Event<String>>()
    val pairNewDeviceEvent = MutableLiveData<Event<Unit>>()
    val trackSyncResultEvent = MutableLiveData<Event<HealthSummary>>()
    val syncStatusMessage = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    val currentDevice: LiveData<DeviceInfo> = deviceRepository.deviceLive
    val deviceName = Transformations.map(currentDevice) { device -> device?.name ?: "" }
    val deviceAddress = Transformations.map(currentDevice) { device -> device?.address ?: "" }
    val deviceType = Transformations.map(currentDevice) { device -> device?.deviceType }
    val deviceTypeName = Transformations.map(deviceType) { type -> type?.name ?: "" }
    val isConnected: LiveData<Boolean> = deviceRepository.connectedLive
    val deviceStatus: LiveData<Boolean> = deviceRepository.statusLive

    val isManualSyncing = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    /**
     * A time of 0 or a missing device gives an empty string, though the date is still formatted.
     */
    val lastSyncedText = Transformations.map(currentDevice) { device ->
        val time = device?.lastSyncTime ?: 0L
        val date = formatSyncDate(time, languageRepository)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    val manualSyncProgress = MutableLiveData(Pair(0, 1))
    /**
     * While a manual sync runs the status text is blank; otherwise it shows the last-synced label.
     */
    val manualSyncStatusText = Transformations.switchMap(isManualSyncing) { syncing ->
        Transformations.map(lastSyncedText) { text -> if (syncing == true) "" else text }
    }

    val isTrackSyncing = MutableLiveData(false)
    val lastTrackSyncedText = Transformations.map(currentDevice) { device ->
        val time = device?.lastTrackSyncTime ?: 0L
        val date = formatSyncDate(time, languageRepository)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    val trackSyncStatus = MutableLiveData("")
    /**
     * While syncing, this shows the live trackSyncStatus; otherwise it wraps the last-synced text
     * in a fresh LiveData.
     */
    val trackSyncStatusText = Transformations.switchMap(isTrackSyncing) { syncing ->
        Transformations.switchMap(lastTrackSyncedText) { text ->
            if (syncing == true) trackSyncStatus else MutableLiveData(text)
        }
    }

    val isEphemerisSyncing = MutableLiveData(false)
    val lastEphemerisSyncedText = Transformations.map(currentDevice) { device ->
        val time = device?.lastEphemerisSyncTime ?: 0L
        val date = formatSyncDate(time, languageRepository)
        val label = languageRepository.getString(R.string.lbl_your_device_last_synced)
        if (time > 0L) "$label: $date" else ""
    }
    val ephemerisSyncStatus = MutableLiveData("")
    /**
     * While syncing, this shows upload progress from ephemerisSyncStatus; otherwise it shows the
     * last-synced label.
     */
    val ephemerisSyncStatusText = Transformations.switchMap(isEphemerisSyncing) { syncing ->
        Transformations.switchMap(lastEphemerisSyncedText) { text ->
            if (syncing == true) ephemerisSyncStatus else MutableLiveData(text)
        }
    }

    val isUploading = MutableLiveData(false)
    val isM1 = Transformations.map(deviceType) { type -> type == DeviceType.M1 }
    val isM2 = Transformations.map(deviceType) { type -> type == DeviceType.M2 }
    val isWeatherSupported = Transformations.map(deviceType) { type -> type != null }
    val isEphemerisSupported = Transformations.map(deviceType) { type -> type != null }
    val isTrackSyncSupported = Transformations.map(deviceType) { type -> type != null }
    val selectedBundle = MutableLiveData<UploadBundle>()
    val uploadStatus = MutableLiveData("")
    val isUploadDone = MutableLiveData(false)
    val batteryLevel = Transformations.map(currentDevice) { device -> device?.battery ?: 0 }
    val firmwareVersion = Transformations.map(currentDevice) { device -> device?.firmwareVersion ?: "" }
    val isDevicePaired = Transformations.map(currentDevice) { device -> device != null }
    val isUnpairing = MutableLiveData(false)
    val isBusy = MutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    suspend fun unpairDevice() {
        try {
            isUnpairing.value = true
            // Sync mode is exited and the link dropped before the device is removed from the
            // repository.
            deviceRepository.exitSyncMode("unpair")
            deviceRepository.disconnect()
            // Without a current device this removes the empty address.
            val address = deviceRepository.deviceLive.value?.address ?: ""
            deviceRepository.removeDevice(address)
            unpairDoneEvent.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorEvent.value = Event(e)
        } finally {
            isUnpairing.value = false
        }
    }

    suspend fun fetchWeather(location: Location) {
        try {
            // Returning here still runs the finally block, so a call made while busy also clears
            // isBusy, resumes auto-sync, sends exitSyncMode("weather") and emits weatherDoneEvent.
            if (isBusy.value == true) return
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            // Connection is checked again after connect(). If it is still down, the thrown message
            // goes through the catch to the UI.
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isBusy.value = true
            val response = devicesService.getWeather(
                environment.weatherApiKey,
                "${location.latitude},${location.longitude}",
                3,
                "no",
                "no"
            )
            val responseText = response.string()
            // A body that is not valid JSON becomes an empty object. No hours are then parsed, and
            // a header-only file with a block count of 0 is still uploaded.
            val json = try {
                JSONObject(responseText)
            } catch (e: Exception) {
                JSONObject()
            }

            var locationName = ""
            val hours = ArrayList<WeatherDataStructure>()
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
                        // The day's min and max are rounded to whole degrees and repeated in every
                        // hour block of that day. Without a "day" object both are 0.
                        maxTemp = dayJson.optDouble("maxtemp_c").roundToInt().toShort()
                        minTemp = dayJson.optDouble("mintemp_c").roundToInt().toShort()
                    } else {
                        minTemp = 0
                        maxTemp = 0
                    }
                    val hourArray = forecastDay.optJSONArray("hour") ?: continue
                    for (j in 0 until hourArray.length()) {
                        val hourJson = hourArray.optJSONObject(j) ?: continue
                        // time_epoch is read as a Long and cut to Int for the 4-byte field.
                        val time = hourJson.optLong("time_epoch").toInt()
                        val chanceOfRain = hourJson.optInt("chance_of_rain").toShort()
                        val temperature = hourJson.optInt("temp_c")
                        val isDay = hourJson.optInt("is_day")
                        val conditionCode = hourJson.optJSONObject("condition")?.optInt("code") ?: 0
                        // A condition code with no matching WeatherIcon falls back to ICON_1000,
                        // as does a missing "condition" object, since that yields code 0.
                        val icon = WeatherIcon.values().firstOrNull { it.appIconCode == conditionCode }
                            ?: WeatherIcon.ICON_1000
                        // Only is_day == 1 picks the day icon. A missing or other value picks the
                        // night icon.
                        val iconCode = if (isDay == 1) icon.deviceIconCodeDay else icon.deviceIconCodeNight
                        hours.add(WeatherDataStructure(time, maxTemp, minTemp, iconCode, chanceOfRain, temperature))
                    }
                }
            }

            // Each hour is encoded as one 16-byte block; the checksum is the unsigned byte sum of all blocks
            val blocks = ArrayList<ByteBlock16>()
            var checksum = 0
            var bodyLength = 0
            for (hour in hours) {
                val block = ByteBlock16()
                val bytes = block.bytes
                // Layout of one 16-byte block: the Int time goes in bytes 0-3, four Shorts in
                // bytes 4-11, and the Int temperature in bytes 12-15. writeInt takes the offset
                // first and writeShort takes the array first.
                BaseCommand.writeInt(0, hour.time, bytes)
                BaseCommand.writeShort(bytes, 4, hour.maxTemp)
                BaseCommand.writeShort(bytes, 6, hour.minTemp)
                BaseCommand.writeShort(bytes, 8, hour.icon)
                BaseCommand.writeShort(bytes, 10, hour.chanceOfRain)
                BaseCommand.writeInt(12, hour.temperature, bytes)
                // The body is 16 bytes per hour. For example, 72 hours give 1,152 body bytes and a
                // 1,236-byte file with the header.
                bodyLength += bytes.size
                for (b in bytes) {
                    // Masking with 0xff adds each byte as unsigned, so a byte of -1 counts as 255.
                    checksum += b.toInt() and 0xff
                }
                blocks.add(block)
            }
            val weatherBody = ByteArray(bodyLength) { 0 }
            var offset = 0
            for (block in blocks) {
                block.bytes.copyInto(weatherBody, offset)
                offset += block.bytes.size
            }
            // Expiry is now plus 90 days in epoch seconds, cut to Int. For example, 1,700,000,000
            // + 7,776,000 = 1,707,776,000.
            val expiresAt = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    + TimeUnit.DAYS.toSeconds(90L)).toInt()
            // 84-byte header: magic, expiry, body length, checksum, block count, location name
            val header = ByteArray(84)
            // The fixed value at offset 0 marks the file type. It differs from the ephemeris
            // header's value and must stay as written.
            BaseCommand.writeInt(0, -1437269247, header)
            BaseCommand.writeInt(4, expiresAt, header)
            BaseCommand.writeInt(8, bodyLength, header)
            BaseCommand.writeInt(12, checksum, header)
            BaseCommand.writeInt(16, blocks.size, header)
            // The name starts at offset 20, which leaves 64 bytes of the 84-byte header for it.
            BaseCommand.writeString(header, 20, locationName)
            val fileSize = bodyLength + 84
            val weatherFile = ByteArray(fileSize) { i ->
                if (i < 84) header[i] else if (i < fileSize) weatherBody[i - 84] else 0
            }
            // Auto-sync is paused only just before the upload, but the finally block resumes it on
            // every path, including early failures.
            deviceRepository.pauseAutoSync()
            deviceRepository.uploadWeather(weatherFile) { }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorEvent.value = Event(e)
        } finally {
            environment.setKeepScreenOn(false)
            deviceRepository.exitSyncMode("weather")
            deviceRepository.resumeAutoSync()
            isBusy.value = false
            weatherDoneEvent.value = Event(Unit)
        }
    }

    suspend fun manualSync() {
        try {
            if (isBusy.value == true) return
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isBusy.value = true
            isManualSyncing.value = true
            manualSyncProgress.value = Pair(0, 1)
            deviceRepository.pauseAutoSync()
            val deviceData = deviceRepository.getDeviceData()
            val address = deviceRepository.deviceLive.value?.address ?: ""
            // Device data is refreshed and stored before any log transfer.
            deviceRepository.updateDeviceData(address, deviceData)
            var syncedCount = 0
            // Progress is posted rather than set, so the callback may run off the main thread.
            // syncedCount keeps the last count reported.
            deviceRepository.syncDiveLogs { count, total ->
                syncedCount = count
                manualSyncProgress.postValue(Pair(count, total))
            }
            deviceRepository.exitSyncMode("manualsync")
            syncedCountEvent.value = Event(syncedCount)
        } catch (e: Exception) {
            errorMessage.value = Event(e.message ?: "")
        } finally {
            // The last-sync time is stamped even when the sync failed or returned early because
            // the device was busy. Errors while stamping are dropped so the cleanup below still
            // runs.
            try {
                val address = currentDevice.value?.address ?: ""
                deviceRepository.updateLastSyncTime(address, System.currentTimeMillis())
            } catch (e: Exception) {
            }
            environment.setKeepScreenOn(false)
            isBusy.value = false
            isManualSyncing.value = false
            manualSyncProgress.value = Pair(0, 1)
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun syncFitnessDataSets(
        historyClient: HistoryClient,
        sessionsClient: SessionsClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        sleepSessionList: List<Session>,
        heartrateDataSetList: List<DataSet>,
    ) {
        try {
            if (isBusy.value == true) return
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isBusy.value = true
            isTrackSyncing.value = true
            trackSyncStatus.value = ""
            val syncDayTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_day_track)
            // The counter runs to 2 here: day data first, then sleep sessions.
            trackSyncStatus.value = "$syncDayTrackLabel 0 / 2"
            // insertData returns a Task that this loop does not wait for. Only failures are
            // logged, and the status text and count below move on before the inserts complete.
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
            trackSyncStatus.value = "$syncSleepTrackLabel 1 / 2"
            for (session in sleepSessionList) {
                val request = SessionInsertRequest.Builder().setSession(session).build()
                sessionsClient.insertSession(request)
                    .addOnSuccessListener { }
                    .addOnFailureListener { Timber.e(it) }
            }
            // Always reports 3, whatever the number or outcome of the data sets passed in.
            syncedCountEvent.value = Event(3)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e.message ?: "")
        } finally {
            try {
                val address = currentDevice.value?.address ?: ""
                deviceRepository.updateLastTrackSyncTime(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isBusy.value = false
            isTrackSyncing.value = false
            trackSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun syncEphemeris(location: Location) {
        try {
            if (isBusy.value == true) return
            if (isConnected.value != true) {
                deviceRepository.connect(null)
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isBusy.value = true
            isEphemerisSyncing.value = true
            ephemerisSyncStatus.value = ""
            deviceRepository.pauseAutoSync()
            val deviceData = deviceRepository.getDeviceData()
            val address = deviceRepository.deviceLive.value?.address ?: ""
            deviceRepository.updateDeviceData(address, deviceData)
            if (deviceRepository.currentDeviceType.value == DeviceType.M2) {
                // Degrees are scaled to millionths and truncated toward zero. For example,
                // 151.2093 becomes 151209300, and ±180° fits in an Int.
                val longitude = (location.longitude * 1E06).toInt()
                val latitude = (location.latitude * 1E06).toInt()
                val command: BaseCommand = SetGpsCommand(DeviceType.M2)
                command.putInt(4, longitude)
                command.putInt(8, latitude)
                deviceRepository.sendCommand(command)
            }
            val response = deviceRepository.getEphemeris(location.latitude, location.longitude)
            val ephemeris = response.bytes()
            val payload: ByteArray
            if (deviceRepository.currentDeviceType.value == DeviceType.M1) {
                // M1 expects a fixed 2048-byte image padded with 0xFF
                payload = ByteArray(2048) { -1 }
                // The ephemeris must be at most 2048 bytes; a longer one throws here and is
                // reported through the catch. Bytes past its end stay 0xFF.
                for (i in ephemeris.indices) {
                    payload[i] = ephemeris[i]
                }
            } else {
                var length = 0
                var checksum = 0
                for (b in ephemeris) {
                    length++
                    checksum += b.toInt() and 0xff
                }
                // Expiry is now plus 10,800 seconds, which is three hours, cut to an Int
                // epoch-seconds value.
                val expiresAt = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 10800).toInt()
                // 16-byte header: magic, expiry, length, checksum
                val header = ByteArray(16)
                BaseCommand.writeInt(0, -1437270015, header)
                BaseCommand.writeInt(4, expiresAt, header)
                BaseCommand.writeInt(8, length, header)
                BaseCommand.writeInt(12, checksum, header)
                // The payload is the header plus the raw ephemeris. For example, a 1,000-byte
                // ephemeris gives a 1,016-byte payload.
                val size = length + 16
                payload = ByteArray(size) { i ->
                    if (i < 16) header[i] else if (i < size) ephemeris[i - 16] else 0
                }
            }
            // Progress is posted from the upload callback, so it may arrive off the main thread.
            deviceRepository.uploadEphemeris(payload) { progress ->
                ephemerisSyncStatus.postValue("$progress")
            }
            deviceRepository.exitSyncMode("ephemeris")
            ephemerisDone.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ephemerisErrorMessage.value = Event(e.message ?: "")
            Timber.e(e, "Atmos run ephemeris fail")
        } finally {
            try {
                val address = currentDevice.value?.address ?: ""
                deviceRepository.updateLastEphemerisSyncTime(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isBusy.value = false
            isEphemerisSyncing.value = false
            ephemerisSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
    }

    suspend fun syncTracks(sourceName: String) {
        // These are declared outside the try so tracks gathered before an exception still reach
        // trackSyncResultEvent after the catch.
        var dayTracks: List<Any> = emptyList()
        var dayTrackSamples: List<Any> = emptyList()
        var sleepTracks: List<Any> = emptyList()
        var heartRateTracks: List<Any> = emptyList()
        try {
            // Returning here runs the finally block but also skips the trackSyncResultEvent line
            // after it, so a busy call emits no result.
            if (isBusy.value == true) return
            if (isConnected.value != true) {
                deviceRepository.connect()
            }
            if (isConnected.value != true) {
                throw Exception(languageRepository.getString(R.string.msg_keep_your_device_connected))
            }
            environment.setKeepScreenOn(true)
            isBusy.value = true
            isTrackSyncing.value = true
            trackSyncStatus.value = ""
            deviceRepository.pauseAutoSync()
            val deviceData = deviceRepository.getDeviceData()
            val address = deviceRepository.deviceLive.value?.address ?: ""
            deviceRepository.updateDeviceData(address, deviceData)
            // With no known device type, the command is built for M2.
            val deviceType = deviceRepository.currentDeviceType.value ?: DeviceType.M2
            deviceRepository.sendCommand(SaveHealthDataCommand(deviceType))

            val syncDayTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_day_track)
            // The counter runs to 3 here: day tracks, sleep tracks, then heart rate.
            trackSyncStatus.value = "$syncDayTrackLabel 0 / 3"
            deviceRepository.syncDayTracks(sourceName) { tracks, samples ->
                dayTracks = tracks
                dayTrackSamples = samples
            }

            val syncSleepTrackLabel = languageRepository.getString(R.string.lbl_device_syncing_sleep_track)
            trackSyncStatus.value = "$syncSleepTrackLabel 1 / 3"
            deviceRepository.syncSleepTracks { tracks ->
                sleepTracks = tracks
            }

            val syncHeartRateLabel = languageRepository.getString(R.string.lbl_device_syncing_heart_rate_track)
            trackSyncStatus.value = "$syncHeartRateLabel 2 / 3"
            deviceRepository.syncHeartRateTracks(sourceName) { tracks ->
                heartRateTracks = tracks
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            errorMessage.value = Event(e.message ?: "")
        } finally {
            try {
                val address = currentDevice.value?.address ?: ""
                deviceRepository.updateLastTrackSyncTime(address, System.currentTimeMillis())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            environment.setKeepScreenOn(false)
            isBusy.value = false
            isTrackSyncing.value = false
            trackSyncStatus.value = ""
            deviceRepository.resumeAutoSync()
        }
        // This sits outside the finally, so it fires after success or a caught failure, carrying
        // whatever lists were filled, possibly empty.
        trackSyncResultEvent.value = Event(HealthSummary(dayTracks, dayTrackSamples, sleepTracks, heartRateTracks))
    }

    suspend fun uploadSelectedBundle() {
        // Unlike the sync methods, this does not check or set isBusy. A null selectedBundle does
        // nothing.
        if (isConnected.value != true) {
            deviceRepository.connect(null)
        }
        if (isConnected.value != true) {
            errorEvent.value = Event(Exception(languageRepository.getString(R.string.msg_keep_your_device_connected)))
        } else {
            val bundle = selectedBundle.value
            if (bundle != null) {
                // isUploading turns true after each emitted item and false when the stream ends
                // either way. toList makes the success callback run once, after completion.
                val disposable = deviceRepository.uploadBundle(bundle)
                    .doAfterNext { isUploading.postValue(true) }
                    .doFinally { isUploading.postValue(false) }
                    .toList()
                    .subscribe(
                        { bundleUploadedEvent.postValue(Event(bundle)) },
                        { errorEvent.postValue(Event(Exception(it))) }
                    )
                // Kept so that onCleared disposes an upload still in progress.
                compositeDisposable.add(disposable)
            }
        }
    }

    fun onGetFitnessClient(
        historyClient: HistoryClient,
        sessionsClient: SessionsClient,
        caloriesDataSetList: List<DataSet>,
        stepDataSetList: List<DataSet>,
        sleepSessionList: List<Session>,
        heartrateDataSetList: List<DataSet>
    ) {
        // Runs in viewModelScope, so the fitness sync is cancelled when the ViewModel is cleared.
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
}
