/*
 * Connects a Bluetooth dive device manager, the remote device and user services, and local DAOs
 * for one signed-in user. LiveData streams are rebuilt from the auth user id, the last BLE address
 * and DAO observations, so a change to any of them updates the derived values. Suspend methods
 * that touch the device switch to the main dispatcher, and DAO work runs on the io dispatcher.
 * Every REST reply passes through unwrapResponse, which returns the payload or throws. Device
 * settings are written as fixed-offset byte layouts, sent through atmosManager.sendCommand, and
 * the device's reply must be the same command type.
 */
package app.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.response.ApiResponse
import api.dto.DiveSitesResponse
import api.response.HeaderResponse
import app.api.UserResponseException
import androidx.lifecycle.map
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.switchMap
import app.api.ActivityRepository
import app.api.AuthRepository
import app.api.DevicesService
import app.api.DiveComputerDao
import app.api.PelsaLinDao
import app.api.Environment
import app.api.MyListDao
import app.api.ResourceProvider
import app.api.SchedulerProvider
import app.api.UserDao
import app.api.UserApi
import app.dive.entity.DeviceInfo
import app.dive.entity.PelsaLin
import app.dive.entity.PelsaLin.Companion.uniqueKey
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.data.AtmosDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import device.protocol.BaseCommand
import device.protocol.ConnectionState
import device.protocol.DeviceData
import device.protocol.EvnoTorData
import device.protocol.GetEvnoTorCommand
import device.protocol.Mode as DeviceType
import device.protocol.SetEvnoTorCommand
import device.protocol.SetGoalsCommand
import device.protocol.SetPersonalInfoCommand
import device.protocol.SyncTimeCommand
import org.joda.time.DateTime
import device.protocol.UnexpectedResponseException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import app.ble.isMission2
import app.device.ui.parseMessage

class DeviceRepository(
	environment: Environment,
	atmosManager: AtmosManager,
	usersService: UserApi,
	devicesService: DevicesService,
	cacheFileUtils: CacheFileUtils,
	authRepository: AuthRepository,
	resourceProvider: ResourceProvider,
	userDao: UserDao,
	myListDao: MyListDao,
	pelsaLinDao: PelsaLinDao,
	atmosDatabase: AtmosDatabase,
	diveComputerDao: DiveComputerDao,
	schedulerProvider: SchedulerProvider,
	dispatcherProvider: ActivityRepository
) {
	val environment: Environment = environment
	val atmosManager: AtmosManager = atmosManager
	private val usersService: UserApi = usersService
	val devicesService: DevicesService = devicesService
	val fileCache: CacheFileUtils = cacheFileUtils
	val authRepository: AuthRepository = authRepository
	private val resourceProvider: ResourceProvider = resourceProvider
	private val userDao: UserDao = userDao
	val myListDao: MyListDao = myListDao
	val pelsaLinDao: PelsaLinDao = pelsaLinDao
	val database: AtmosDatabase = atmosDatabase
	val diveComputerDao: DiveComputerDao = diveComputerDao
	private val scheduler: SchedulerProvider = schedulerProvider
	val dispatchers: ActivityRepository = dispatcherProvider

	/**
	 * Values are passed straight through from atmosManager, so they change only when the manager
	 * updates them.
	 */
	val connectionLive = atmosManager.connectionStateLive

	val deviceLive = atmosManager.deviceLive

	/**
	 * 현재 디바이스 타입 스트림
	 */
	val deviceTypeLive = atmosManager.currentDeviceType

	val statusLive = atmosManager.isReadyLive

	/**
	현재 디바이스를 연결중인지 스트림
	 */
	val isConnectingLive: LiveData<Boolean> =
		atmosManager.connectionStateLive.map { state ->
			state == ConnectionState.CONNECTING
		}

	/**
	 * switchMap drops the previous user's DAO observation when the user id changes, so the list
	 * always belongs to the current user.
	 */
	val devicesLive: LiveData<List<DeviceInfo>> =
		authRepository.userIdFlow.switchMap { name ->
			diveComputerDao.observeByKey(name)
		}

	// 선택된 주소와 같은 디바이스
	val userLive: LiveData<DeviceInfo?> =
		authRepository.userIdFlow.switchMap { name ->
			environment.lastBleDeviceFlow.switchMap { address ->
				diveComputerDao.observeByKey(name).map { devices ->
					devices.firstOrNull { it.macAddress == address }
				}
			}
		}

	/**
	 * A paired user gives a constant true and ignores the device list. Otherwise the value is true
	 * only while some stored device's btName passes isMission2, and an empty list gives false.
	 */
	val connectedLive: LiveData<Boolean> =
		authRepository.userIdFlow.switchMap { name ->
			userDao.observeUser(name).switchMap { user ->
				if (user?.paired == true) {
					MutableLiveData(true)
				} else {
					devicesLive.map { list ->
						list.any { it.btName.isMission2() }
					}
				}
			}
		}

	/**
	 * A null result becomes an exception whose message joins the code and message, for example
	 * "404: not found", so callers never receive a null payload.
	 */
	private fun <T : Any> unwrapResponse(response: ApiResponse<T>): T {
		return response.result
			?: throw UserResponseException("${response.code}: ${response.message}")
	}

	/**
	 * The byte array is sent as-is with its length as a separate argument. The media type string
	 * is fixed, and toMediaTypeOrNull yields null if it cannot be parsed.
	 */
	suspend fun uploadActivity(deviceId: String, fileName: String, data: ByteArray): Any {
		val body = data.toRequestBody("application/octet".toMediaTypeOrNull())
		return unwrapResponse(
			devicesService.addActivity(
				authRepository.getAccessToken(), deviceId, fileName, data.size, body
			)
		)
	}

	/**
	 * Same request shape as uploadActivity, sent to the addFenveTix endpoint instead.
	 */
	suspend fun uploadFenveTix(deviceId: String, fileName: String, data: ByteArray): Any {
		val body = data.toRequestBody("application/octet".toMediaTypeOrNull())
		return unwrapResponse(
			devicesService.addFenveTix(
				authRepository.getAccessToken(), deviceId, fileName, data.size, body
			)
		)
	}

	// 다이브 사이트 조회 후 키 별로 정리
	suspend fun getDiveSites(query: String): Map<Int, PelsaLin> {
		// A missing or empty diveSites list gives an empty map, not an error. When two sites share
		// a uniqueKey, associateBy keeps the later one, so the map can be smaller than the list.
		val response = unwrapResponse(usersService.getDiveSites(authRepository.getAccessToken(), query))
		val sites = response.diveSites
		return if (!sites.isNullOrEmpty()) {
			sites.map { PelsaLin.PelsaLinMapper.fromResponse(it) }
				.associateBy { it.uniqueKey() }
		} else {
			emptyMap()
		}
	}

	suspend fun fetchHeaderInfo(deviceId: String, fileName: String): HeaderResponse {
		return unwrapResponse(
			devicesService.getHeaderInfo(authRepository.getAccessToken(), deviceId, fileName)
		)
	}

	suspend fun fetchMylistInfo(deviceId: String): HeaderResponse {
		return unwrapResponse(
			devicesService.getMylistInfo(authRepository.getAccessToken(), deviceId)
		)
	}

	/**
	 * The raw bytes are uploaded and the server returns the parsed header. No local parsing
	 * happens here.
	 */
	suspend fun parseHeader(deviceId: String, fileName: String, data: ByteArray): HeaderResponse {
		val body = data.toRequestBody("application/octet".toMediaTypeOrNull())
		return unwrapResponse(
			devicesService.parseHeader(authRepository.getAccessToken(), deviceId, fileName, data.size, body)
		)
	}

	/**
	 * Runs syncTime with a 5000 ms limit. If the device has not answered by then, the coroutine is
	 * cancelled and withTimeout throws TimeoutCancellationException.
	 */
	suspend fun delayFiveSeconds() = withTimeout(5000L) {
		syncTime()
	}

	suspend fun awaitBleIdle() {
		withContext(dispatchers.main()) {
			atmosManager.awaitIdle()
		}
	}

	suspend fun awaitBleSettle() {
		withContext(dispatchers.main()) {
			atmosManager.awaitSettle()
		}
	}

	/**
	 * Runs on the background dispatcher. The name argument goes as the last createEvent field,
	 * after model, serial key and firmware.
	 */
	suspend fun registerDevice(name: String, device: DeviceInfo? = userLive.value) = withContext(dispatchers.background()) {
		// By default this reads the current value of userLive without observing it. That value is null unless
		// something is observing it and a device matches. In that case model and firmware
		// are sent as empty strings, and the serial as "-".
		// The device is named as pairing registered it (sendEvent): its display name as the model and
		// "<display name>-<serial>" as the serial, the key under which the server keeps it.
		unwrapResponse(
			devicesService.createEvent(
				authRepository.getAccessToken(),
				device?.displayName.orEmpty(),
				"${device?.displayName.orEmpty()}-${device?.hardwareSerialNo.orEmpty()}",
				device?.firmwareVersion ?: "",
				name
			)
		)
	}

	/**
	 * Sent through writeCommand with a fixed second argument of 2. Unlike sendExpecting, no reply
	 * is parsed or checked.
	 */
	suspend fun writeOnlyCommand(command: BaseCommand) {
		withContext(dispatchers.main()) {
			atmosManager.writeCommand(command, 2)
		}
	}

	suspend fun writeSettings(flags: Byte) {
		withContext(dispatchers.main()) {
			atmosManager.writeSettings(flags)
		}
	}

	suspend fun writeMyList() {
		withContext(dispatchers.main()) {
			atmosManager.writeMyList()
		}
	}

	/**
	 * When name is null, the address comes from userLive's current value, and that is empty if
	 * nothing observes userLive or no device matches. Any failure is replaced by an exception
	 * carrying only the localized "keep your device connected" message.
	 */
	suspend fun connect(name: String? = null) {
		withContext(dispatchers.main()) {
			try {
				val address = name ?: userLive.value?.macAddress.orEmpty()
				// 디바이스 연결
				atmosManager.connect(address)
			} catch (e: Exception) {
				throw Exception(resourceProvider.getString(R.string.msg_keep_your_device_connected))
			}
		}
	}

	/**
	 * Waits up to 5000 ms. Errors are logged and swallowed, so callers cannot tell whether the
	 * disconnect succeeded.
	 */
	suspend fun disconnect() {
		withContext(dispatchers.main()) {
			try {
				atmosManager.disconnect(5_000L)
			} catch (e: Exception) {
				Timber.e(e, "disconnect error")
			}
		}
	}

	// 기기의 펌웨어 정보 조회
	fun getFirmwareInfo(id: String) =
		devicesService.getFirmwareInfo(authRepository.getAccessToken(), id)
			.map { t ->
				t.result ?: throw UserResponseException("${t.code}: ${t.message}")
			}
			.observeOn(AndroidSchedulers.mainThread())

	// 로컬 firmware 업데이트
	suspend fun updateFirmwareInfo(id: String, deviceData: DeviceData) {
		// The firmware version bytes are decoded with Kotlin's default UTF-8 String constructor.
		// The current wall-clock time in milliseconds is stored with them.
		withContext(dispatchers.io()) {
			val currentTimeMillis = System.currentTimeMillis()

			diveComputerDao.updateByKey(
				id,
				String(deviceData.firmwareVersion),
				currentTimeMillis
			)
		}
	}

	/**
	 * This method and the three below hand this repository and their arguments to a helper object
	 * and return its result.
	 */
	suspend fun saveDiveComputer(data: DeviceData, device: android.bluetooth.BluetoothDevice) =
		SaveDiveComputerContinuation(this, data, device).saveDiveComputer()

	suspend fun findDiveComputer(address: String) = QueryTarget(this, address).query()

	suspend fun sendEvent(userId: String, suffix: String, type: String, detail: String) =
		SendEventContinuation(this, userId, suffix, type, detail).sendEvent()

	suspend fun removeDevice(address: String) =
		RemoveDiveComputerContinuation(this, address).removeDiveComputer()

	val deviceLiveData: LiveData<DeviceType?>
		get() = deviceTypeLive

	/**
	 * Blocking DAO call on the caller's thread, unlike the suspend DAO methods here that switch to
	 * dispatchers.io().
	 */
	fun getDevices(): List<DeviceInfo> {
		val user = authRepository.getUserId()
		return diveComputerDao.listByKey(user)
	}

	suspend fun readSettings() = withContext(dispatchers.main()) {
		atmosManager.readSettings()
	}

	suspend fun readMyList() = withContext(dispatchers.main()) {
		atmosManager.readMyList()
	}

	/**
	 * Clearing readyForWrite holds back the manager's automatic writes until resumeAutoSync sets
	 * it back to true.
	 */
	fun pauseAutoSync() {
		atmosManager.readyForWrite = false
	}

	/**
	 * These three update methods each run one DAO call on the io dispatcher with the timestamp and
	 * user id. They differ only in which DAO method they call.
	 */
	suspend fun updateLastSyncFenveTix(user: String, lastSyncFenveTix: Long) {
		// 마지막 동기화 시간 업데이트
		withContext(dispatchers.io()) {
			diveComputerDao.markSynced(lastSyncFenveTix, user)
		}
	}

	suspend fun updateLastSyncGpsData(user: String, lastSyncGpsData: Long) {
		// 마지막 동기화 시간 업데이트
		withContext(dispatchers.io()) {
			diveComputerDao.markDeleted(lastSyncGpsData, user)
		}
	}

	suspend fun updateLastSyncHealthTrack(user: String, lastSyncHealthTrack: Long) {
		// 마지막 동기화 시간 업데이트
		withContext(dispatchers.io()) {
			diveComputerDao.markUploaded(lastSyncHealthTrack, user)
		}
	}

	fun resumeAutoSync() {
		atmosManager.readyForWrite = true
	}

	/**
	 * Tells the device the sync finished: the same SyncEnd as writeLogFinish.
	 */
	suspend fun onSyncSuccess() = writeLogFinish()

	/**
	 * Tells the device the sync failed: the same SyncEnd as onSyncError.
	 */
	suspend fun onSyncFailure() = onSyncError()

	// Sends the command and fails unless the device answers with the same command type.
	private suspend fun sendExpecting(mode: DeviceType, command: BaseCommand): BaseCommand {
		// The check uses the exact runtime class, so a subclass of the sent command counts as a
		// mismatch. A null parse result is logged as "null" before UnexpectedResponseException is
		// thrown.
		val response = parseMessage(mode, atmosManager.sendCommand(command))
		if (response == null || response.javaClass != command.javaClass) {
			Timber.w("strange return: $response")
			FirebaseCrashlytics.getInstance().log(response.toString())
			throw UnexpectedResponseException()
		}
		return response
	}

	/**
	 * Reads the heart rate zones: six shorts at offsets 4 to 14 (the layout SetEvnoTorCommand writes).
	 */
	suspend fun readEvnoTor(): EvnoTorData {
		// Falls back to M2 when no device type is known yet, unlike syncTime, which falls back to
		// M1. Offsets start at 4 in the reply.
		val mode = atmosManager.currentDeviceType.value ?: DeviceType.M2
		val response = sendExpecting(mode, GetEvnoTorCommand(mode))
		return EvnoTorData(
			response.readShort(4),
			response.readShort(6),
			response.readShort(8),
			response.readShort(10),
			response.readShort(12),
			response.readShort(14),
		)
	}

	/**
	 * Writes gender, birth date, height (cm) and weight (kg) in the layout getPersonalInfo reads.
	 */
	suspend fun writePersonalInfo(
		mode: DeviceType, birthday: DateTime?, gender: Int?,
		heightCm: Int?, heightCmDecimal: Int?, weightKg: Int?, weightKgDecimal: Int?
	) {
		val command = SetPersonalInfoCommand(mode)
		// Missing values are written as 0. The birth date takes three shorts: year, month and day.
		command.writeShort(4, (gender ?: 0).toShort())
		command.writeShort(6, (birthday?.year ?: 0).toShort())
		command.writeShort(8, (birthday?.monthOfYear ?: 0).toShort())
		command.writeShort(10, (birthday?.dayOfMonth ?: 0).toShort())
		// The decimal digit is tenths, so heightCm 175 with decimal 5 gives 175.5f. Each float
		// takes four bytes, so height sits at 12 to 15 and weight at 16 to 19.
		BaseCommand.ByteOps.writeFloat(command.data, 12, (heightCm ?: 0) + (heightCmDecimal ?: 0) / 10f)
		BaseCommand.ByteOps.writeFloat(command.data, 16, (weightKg ?: 0) + (weightKgDecimal ?: 0) / 10f)
		sendExpecting(mode, command)
	}

	/**
	 * Writes the goals in the layout getGoals reads. Steps are in thousands and calories in units
	 * of 50; sleep times go as minutes of the day.
	 */
	suspend fun writeGoals(
		mode: DeviceType, weekly: Int?, steps: Int?, calories: Int?,
		startSleep: DateTime?, wakeUp: DateTime?
	) {
		val command = SetGoalsCommand(mode)
		command.writeShort(4, (weekly ?: 0).toShort())
		// Values are scaled before the Short cast and wrap on overflow. Steps 12 gives 12000, but
		// steps 33 gives 33000, which wraps to -32536. Calories 10 gives 500.
		command.writeShort(6, ((steps ?: 0) * 1000).toShort())
		command.writeShort(8, ((calories ?: 0) * 50).toShort())
		// minuteOfDay counts from midnight, so 22:30 becomes 1350 and 06:00 becomes 360. A null
		// time is written as 0, which is the same as midnight.
		command.writeShort(10, (startSleep?.minuteOfDay ?: 0).toShort())
		command.writeShort(12, (wakeUp?.minuteOfDay ?: 0).toShort())
		sendExpecting(mode, command)
	}

	/**
	 * Writes the five zones and the max heart rate as shorts at offsets 4 to 14.
	 */
	suspend fun writeEvnoTor(
		mode: DeviceType, zone0: String?, zone1: String?, zone2: String?,
		zone3: String?, zone4: String?, zone5: String?
	) {
		val command = SetEvnoTorCommand(mode)
		// String.toShort throws NumberFormatException for text that is not a number or is outside
		// -32768 to 32767. Only null falls back to 0.
		command.writeShort(4, zone0?.toShort() ?: 0)
		command.writeShort(6, zone1?.toShort() ?: 0)
		command.writeShort(8, zone2?.toShort() ?: 0)
		command.writeShort(10, zone3?.toShort() ?: 0)
		command.writeShort(12, zone4?.toShort() ?: 0)
		command.writeShort(14, zone5?.toShort() ?: 0)
		sendExpecting(mode, command)
	}

	// 현재 시간과 시간대를 디바이스에 보내고 디바이스 정보를 받음
	suspend fun syncTime(): DeviceData = withContext(dispatchers.main()) {
		// Falls back to M1 when no device type is known.
		val user_data = atmosManager.currentDeviceType.value ?: DeviceType.M1

		val currentTimeMillis = System.currentTimeMillis()
		val timeZone = TimeZone.getDefault()
		val calendar = Calendar.getInstance(timeZone)
		val unit = TimeUnit.MILLISECONDS
		// Epoch seconds are cut to Int, which holds values until January 2038.
		val localTimeSeconds: Int = unit.toSeconds(currentTimeMillis).toInt()
		// UTC 기준 분 단위 차이 (부호 반대)
		val localTimeMinutes: Int =
			(-unit.toMinutes(timeZone.getOffset(calendar.timeInMillis).toLong())).toInt()
		// Always 0, because toSeconds(0L) is 0. Only M2 sends it.
		val deltaTimeSeconds: Int = unit.toSeconds(0L).toInt()

		// The byte argument matches the payload each type writes. M1 gets 8, for two ints at 4 and
		// 8, and M2 gets 12, because it adds a third int at 12.
		val command = when (user_data) {
			DeviceType.M1 -> {
				SyncTimeCommand(user_data, (8).toByte())
			}

			DeviceType.M2 -> {
				SyncTimeCommand(user_data, (12).toByte())
			}
		}.apply {
			when (deviceType) {
				DeviceType.M1 -> {
					writeInt(4, localTimeSeconds)
					writeInt(8, localTimeMinutes)
				}

				DeviceType.M2 -> {
					writeInt(4, localTimeSeconds)
					writeInt(8, localTimeMinutes)
					writeInt(12, deltaTimeSeconds)
				}

				else -> {}
			}
		}

		val readData = atmosManager.sendCommand(command)
		val response = parseMessage(user_data, readData)
		// Both types read version strings at 4, 6 and 14 and bytes at 18 and 19. M1 fills the
		// remaining seven DeviceData fields with 0, while M2 reads them from offsets 20 to 38.
		if (response is SyncTimeCommand) {
			when (response.deviceType) {
				DeviceType.M1 -> {
					DeviceData(
						response.readString(4, 2),
						response.readString(6, 8),
						response.readString(14, 4),
						response.readByte(18),
						response.readByte(19),
						0,
						0,
						0,
						0,
						0,
						0,
						0,
					)
				}

				DeviceType.M2 -> {
					DeviceData(
						response.readString(4, 2),
						response.readString(6, 8),
						response.readString(14, 4),
						response.readByte(18),
						response.readByte(19),
						response.readByte(20),
						response.readShort(22),
						response.readShort(24),
						response.readShort(26),
						response.readInt(30),
						response.readInt(34),
						response.readShort(38)
					)
				}
			}
		} else {
			// Same logging and exception as sendExpecting, used when the reply does not parse to a
			// SyncTimeCommand.
			Timber.w("strange return: $response")
			FirebaseCrashlytics.getInstance().log(response.toString())
			throw UnexpectedResponseException()
		}
	}

	companion object {
		@JvmStatic
		@Throws(IOException::class)
		fun downloadToFile(response: ResponseBody, file: File) {
			var input: InputStream? = null
			var output: FileOutputStream? = null
			try {
				val buffer = ByteArray(4096)
				// contentLength is -1 when the length is unknown, so the progress log may show "of
				// -1".
				val body_size = response.contentLength()
				input = response.source().inputStream()
				output = FileOutputStream(file)
				var totalBytesCopied = 0L
				// Copies in 4096-byte chunks until read returns -1, flushing only at the end. If a
				// read or write throws, the file keeps whatever was written so far.
				while (true) {
					val bytesRead = input.read(buffer)
					if (bytesRead == -1) {
						output.flush()
						break
					}
					output.write(buffer, 0, bytesRead)
					totalBytesCopied += bytesRead
					Timber.d("$file download: $totalBytesCopied of $body_size")
				}
			} finally {
				// All three are closed whether or not copying succeeded. The null checks cover a
				// failure before either stream was opened.
				response.close()
				input?.close()
				output?.close()
			}
		}
	}
}
