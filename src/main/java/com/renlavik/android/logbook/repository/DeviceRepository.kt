/*
 * Connects the local dive-computer and my-list tables, shared preferences, the server endpoints
 * and a Bluetooth AtmosManager. Reads follow one path: the device reports its model and firmware,
 * the server answers with flash address ranges, those ranges are read block by block and then
 * either stored locally or uploaded for parsing. Writes (OTA firmware, my lists, ephemeris) all go
 * through writeMyList, which brackets the data blocks between a sync-start and a sync-end command.
 * The long-running device flows launch their work in the caller's scope and return without waiting
 * for it, so failures and cancellation follow that scope.
 */
package com.renlavik.android.logbook.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renlavik.android.logbook.api.RxMapFunc
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.database.dao.upsert
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.response.device.DeviceEventResponse
import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import com.renlavik.android.logbook.model.dto.response.device.FirmwareInfoResponse
import com.renlavik.android.logbook.model.dto.response.device.FlashResponse
import com.renlavik.android.logbook.model.dto.response.device.HeaderResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.DiveSitesResponse
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.util.bluetooth.getLastBleDevice
import com.renlavik.android.logbook.util.bluetooth.putLastBleDevice
import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.command.SyncEnd
import com.renlavik.android.logbook.util.bluetooth.command.SyncStart
import com.renlavik.android.logbook.util.bluetooth.command.SyncStartDevice
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.rx.EmptyDataException
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import java.nio.ByteBuffer
import java.util.Comparator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import xlet.android.librares.kotlin.utils.file.CacheFileUtils
import xlet.android.librares.kotlin.utils.network.NetworkUtils

@Singleton
class DeviceRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val endpointProvider: EndpointProvider,
    internal val socialDb: SocialDb,
    private val sharedPreferences: SharedPreferences,
    private val cacheFileUtils: CacheFileUtils,
    @Named("ubx") private val ubxToken: String
) {

    companion object {
        /**
         * Start address handed to newEphemerisDataBlocks, so ephemeris blocks are laid out from
         * this address.
         */
        const val EPHEMERIS_START = 0x7F0000
        const val EPHEMERIS_EXPIRE_DAYS = 90L
        /**
         * Event names passed as the event argument of sendEvent.
         */
        const val DEVICE_EVENT_MANUAL_SYNC = "manualsync"
        const val DEVICE_EVENT_PAIR = "pair"
        const val DEVICE_EVENT_UNPAIR = "unpair"
        const val DEVICE_EVENT_OTA = "ota"
        const val DEVICE_EVENT_EPHEMERIS = "ephemeris"
    }

    suspend fun suspendQueryTarget(macAddress: String): DiveComputer =
        socialDb.diveComputerDao().queryTarget(macAddress)

    /**
     * Forwards every emission of the DAO LiveData; the mediator has no value until the DAO emits
     * at least once.
     */
    fun queryTargetLiveData(macAddress: String): LiveData<DiveComputer?> {
        val mediator = MediatorLiveData<DiveComputer?>()
        mediator.addSource(
            socialDb.diveComputerDao().queryTargetLiveData(macAddress)
        ) { mediator.value = it }
        return mediator
    }

    /**
     * accessTime is evaluated when the call is made, so each save records the current time unless
     * a caller passes one.
     */
    suspend fun saveDiveComputer(
        userId: String,
        data: SyncStartDevice,
        device: BluetoothDevice,
        accessTime: Long = System.currentTimeMillis()
    ) = saveDiveComputer(DiveComputerEntity.newInstance(userId, data, device, accessTime))

    suspend fun updateFirmwareInfo(
        macAddress: String,
        data: SyncStartDevice,
        accessTime: Long = System.currentTimeMillis()
    ) {
        // The firmware version bytes are decoded as UTF-8 before being stored.
        socialDb.diveComputerDao().updateFirmwareInfo(
            macAddress, String(data.firmwareVersion), accessTime
        )
    }

    internal suspend fun saveDiveComputer(diveComputer: DiveComputerEntity) {
        socialDb.diveComputerDao().suspendInsert(diveComputer)
    }

    suspend fun removeDiveComputer(macAddress: String) {
        // forget the last connected device when it is the one being removed
        if (sharedPreferences.getLastBleDevice() == macAddress) {
            // apply writes the cleared preference asynchronously, before the database row is
            // deleted.
            sharedPreferences.edit().putLastBleDevice(null).apply()
        }
        socialDb.diveComputerDao().deleteDiveComputer(macAddress)
    }

    /**
     * Same forwarding pattern as queryTargetLiveData, for every dive computer of one owner.
     */
    fun getDiveComputerByOwner(userId: String): LiveData<List<DiveComputer>> {
        val mediator = MediatorLiveData<List<DiveComputer>>()
        mediator.addSource(
            socialDb.diveComputerDao().getDiveComputerByOwner(userId)
        ) { mediator.value = it }
        return mediator
    }

    // gives up when the device does not answer within 20 seconds
    internal suspend fun readDeviceInfo(atmosManager: AtmosManager): SyncStartDevice =
        withTimeout(20000L) { atmosManager.requestDeviceInfo() }

    /**
     * A non-positive id never reaches the database and yields a fresh default entity, so ids of
     * zero or below stand for a list that is not yet stored.
     */
    suspend fun getTargetMyList(id: Long) = if (id <= 0) MyListEntity()
    else socialDb.myListDao().getMyListById(id)

    fun getMyList() = socialDb.myListDao().getAllMyLists()

    suspend fun upsertMyList(myList: MyListEntity) {
        socialDb.myListDao().upsert(myList)
    }

    suspend fun getMaxMemoryIndexByType(type: Byte) =
        socialDb.myListDao().getMaxMemoryIndexByType(type)

    suspend fun getMyListByType(type: Byte) = socialDb.myListDao().getTargetTypeMyLists(type)

    suspend fun getDistinctTypeFromIds(idList: List<Long>) =
        socialDb.myListDao().getDistinctTypeFromIds(idList)

    suspend fun deleteFromIds(idList: List<Long>) {
        socialDb.myListDao().deleteTargetMyLists(idList)
    }

    suspend fun clearMyLists() {
        socialDb.myListDao().deleteAllMyLists()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun syncMylist(
        parentScope: CoroutineScope,
        atmosManager: AtmosManager,
        userId: String,
        onProgress: ((Int, Int) -> Unit)? = null
    ) {
        with(parentScope) {
            // launch runs in parentScope, so this function returns right after starting the work
            // and does not suspend until it completes.
            val job = launch {
                val deviceInfo = readDeviceInfo(atmosManager)
                val mylistInfo = getMylistInfo(String(deviceInfo.model))
                val diveSites = getHashedDiveSites(userId)
                val data = readFlashRequests(atmosManager, mylistInfo.flashList)
                val myLists = MyListEntity.newInstances(data, diveSites)
                myLists.forEachIndexed { index, entity ->
                    upsertMyList(entity)
                    onProgress?.invoke(index + 1, myLists.size)
                }
            }
            // This second coroutine only waits for the first one to finish.
            launch {
                job.join()
            }
        }
    }

    /**
     * The parsed response is cast to DiveSitesResponse; any other type throws ClassCastException.
     */
    internal suspend fun getDiveSites(userId: String) =
        (endpointProvider.userEndpoint.getDiveSites(userId)
            .parseResponse() as DiveSitesResponse).divesites

    /**
     * A null or empty site list gives an empty map. Otherwise each site is keyed by
     * PelsaLinEntity.customHash; if two sites share a hash, toMap keeps the later one.
     */
    internal suspend fun getHashedDiveSites(userId: String) = getDiveSites(userId).let { list ->
        list.takeUnless { it.isNullOrEmpty() }?.map { PelsaLinEntity.newEntity(it) }
            ?.map { PelsaLinEntity.customHash(it) to it }
            ?.toMap()
    } ?: mapOf()

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun doSyncLogs(
        parentScope: CoroutineScope,
        atmosManager: AtmosManager,
        onProgress: ((Int, Int) -> Unit)?
    ) {
        with(parentScope) {
            val job = launch {
                val deviceInfo = readDeviceInfo(atmosManager)
                val model = String(deviceInfo.model)
                val firmwareVersion = String(deviceInfo.firmwareVersion)
                val headerInfo = getHeaderInfo(model, firmwareVersion)
                val headerData = readFlashRequests(atmosManager, headerInfo.flashList)
                val logFlashList = parseHeader(model, firmwareVersion, headerData).flashList
                logFlashList.forEachIndexed { index, flash ->
                    addLog(model, firmwareVersion, readFlashRequests(atmosManager, listOf(flash)))
                    onProgress?.invoke(index + 1, logFlashList.size)
                }
            }
            launch {
                job.join()
            }
        }
    }

    /**
     * Concatenates device reads in list order into one array. The buffer is sized to the sum of
     * the declared sizes, e.g. 256 + 128 = 384 bytes; a block longer than its declared size throws
     * BufferOverflowException, and an empty list yields an empty array.
     */
    internal suspend fun readFlashRequests(
        atmosManager: AtmosManager,
        flashList: List<FlashResponse>
    ): ByteArray {
        val byteBuffer =
            ByteBuffer.allocate(flashList.fold(0) { sum, flashResponse -> sum + flashResponse.size })
        flashList.forEach {
            byteBuffer.put(atmosManager.readDataBlock(it.addr, it.size))
        }
        // position equals the bytes actually written, so shorter reads give a shorter result;
        // rewind moves back to 0 so get copies exactly those bytes.
        return ByteArray(byteBuffer.position()).also {
            byteBuffer.rewind()
            byteBuffer.get(it)
        }
    }

    internal suspend fun getMylistInfo(model: String) = endpointProvider.deviceEndpoint
        .getMylistInfo(model)
        .parseResponse<HeaderResponse>()

    internal suspend fun getHeaderInfo(model: String, firmwareVersion: String) =
        endpointProvider.deviceEndpoint
            .getHeaderInfo(model, firmwareVersion)
            .parseResponse<HeaderResponse>()

    /**
     * Uploads the raw header bytes with their length, and the server returns the flash ranges of
     * the individual logs.
     */
    internal suspend fun parseHeader(model: String, firmwareVersion: String, data: ByteArray) =
        RequestBody.create("application/octet".toMediaTypeOrNull(), data).run {
            endpointProvider.deviceEndpoint.parseHeader(
                model,
                firmwareVersion,
                data.size,
                this
            ).parseResponse<HeaderResponse>()
        }

    /**
     * Uploads the bytes of one log with their length for the server to store.
     */
    internal suspend fun addLog(model: String, firmwareVersion: String, data: ByteArray) =
        RequestBody.create("application/octet".toMediaTypeOrNull(), data).run {
            endpointProvider.deviceEndpoint.addLog(
                model,
                firmwareVersion,
                data.size,
                this
            ).parseResponse<FenveTixWrapperResponse>()
        }

    /**
     * The device id is model and serial joined by a hyphen, e.g. model "A" and serial "7" give
     * "A-7".
     */
    suspend fun sendEvent(
        model: String,
        serialNo: String,
        firmwareVersion: String,
        event: String
    ) = endpointProvider
        .deviceEndpoint
        .createEvent(model, "$model-$serialNo", firmwareVersion, event)
        .parseResponse<DeviceEventResponse>()

    suspend fun saveEventResponse(macAddress: String, response: DeviceEventResponse) {
        // registrationDatetime is in seconds and is converted to milliseconds; a null value throws
        // NullPointerException.
        socialDb.diveComputerDao().updateRegistration(
            macAddress,
            TimeUnit.SECONDS.toMillis(response.registrationDatetime!!)
        )
    }

    /**
     * Unlike the suspend calls, this is an Rx Single whose response is mapped through RxMapFunc,
     * with the request subscribed on the network scheduler.
     */
    fun getFirmwareInfo(model: String): Single<FirmwareInfoResponse> =
        endpointProvider.deviceEndpoint.getFirmwareInfo(model)
            .map(RxMapFunc())
            .subscribeOn(schedulerProvider.network())

    /**
     * For each firmware file the binary is downloaded and written to a cache file, and the file is
     * paired with its metadata. flatMap can emit these pairs in any order, so sorted restores
     * ascending index order; sorted emits only after every download has finished. A null filePath
     * throws.
     */
    fun splitDownloadFile(firmwareInfo: FirmwareInfoResponse): Observable<Pair<FirmwareFileResponse, File>> =
        Observable.fromIterable(firmwareInfo.firmwareFiles)
            .flatMap(
                { file -> getFirmwareBin(file.filePath!!).toObservable() },
                BiFunction { file: FirmwareFileResponse, body: ResponseBody -> file to body }
            )
            .flatMap(
                { fileAndResponse -> downloadToCache(fileAndResponse.second).toObservable() },
                BiFunction { fileAndResponse: Pair<FirmwareFileResponse, ResponseBody>, file: File ->
                    fileAndResponse.first to file
                }
            )
            .sorted(Comparator { left, right -> compareValues(left.first.index, right.first.index) })
            .subscribeOn(schedulerProvider.network())

    private fun getFirmwareBin(url: String) = endpointProvider.tokenlessEndpoint
        .getFirmwareBin(url)

    /**
     * Writes the body to a new random cache file. A false result from the writer becomes
     * EmptyDataException, and any thrown exception is passed on through onError.
     */
    private fun downloadToCache(body: ResponseBody) = Single.create<File> { emitter ->
        cacheFileUtils
            .randomFile()
            .also {
                try {
                    if (NetworkUtils.writeResponseBodyToDisk(body, it))
                        emitter.onSuccess(it)
                    else
                        emitter.onError(EmptyDataException())
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun runOta(
        parentScope: CoroutineScope,
        atmosManager: AtmosManager,
        list: List<Pair<FirmwareFileResponse, File>>,
        onProgress: (Long, Long) -> Unit
    ) {
        with(parentScope) {
            val job = launch {
                writeMyList(
                    atmosManager,
                    list.map { (_, file) ->
                        (file.name to file.length().toInt()) to FirmwareDataBlock.newOtaDataBlocks(file.readBytes())
                    },
                    onProgress,
                    null
                )
            }
            launch {
                job.join()
            }
        }
    }

    /**
     * The write runs inside its own coroutineScope, which returns only when that scope's work is
     * done. writeMyList calls it through AtmosManager.retry.
     */
    internal suspend fun writeDataBlock(manager: AtmosManager, block: FirmwareDataBlock) {
        coroutineScope {
            manager.writeOnlyCommand(block)
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun runWriteMyList(
        parentScope: CoroutineScope,
        atmosManager: AtmosManager,
        rawMyList: List<Pair<String, ByteArray>>,
        onProgress: ((Long, Long) -> Unit)?,
        onSuccess: (suspend () -> Unit)?
    ) {
        with(parentScope) {
            val job = launch {
                writeMyList(
                    atmosManager,
                    rawMyList.map { (name, data) ->
                        (name to data.size) to FirmwareDataBlock.newMyListDataBlocks(data)
                    },
                    onProgress,
                    onSuccess
                )
            }
            launch {
                job.join()
            }
        }
    }

    /**
     * Total is the sum of the declared sizes, e.g. entries of 1000 and 500 bytes give 1500, and
     * (0, 1500) is reported before anything is sent. Progress then grows by each block's data size
     * after that block is written. Any exception, cancellation included, sends the fail command
     * and is rethrown, so the device is always told the sync ended.
     */
    internal suspend fun writeMyList(
        atmosManager: AtmosManager,
        targetList: List<Pair<Pair<String, Int>, List<FirmwareDataBlock>>>,
        onProgress: ((Long, Long) -> Unit)?,
        onSuccess: (suspend () -> Unit)?
    ) {
        val total = targetList.fold(0) { sum, pair -> sum + pair.first.second }.toLong()
        var progress = 0L
        onProgress?.invoke(progress, total)
        try {
            // Start must precede every data block, and one of the two end commands always follows.
            atmosManager.writeOnlyCommand(SyncStart.newSyncStart())
            targetList.forEach { pair ->
                pair.second.forEach {
                    AtmosManager.retry {
                        writeDataBlock(atmosManager, it)
                    }
                    progress += it.data.size
                    onProgress?.invoke(progress, total)
                }
            }
            atmosManager.writeOnlyCommand(SyncEnd.newOtaFinish())
            onSuccess?.invoke()
        } catch (e: Exception) {
            atmosManager.writeOnlyCommand(SyncEnd.newOtaFail())
            throw e
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun getUbxBin(lat: Double, lon: Double) = endpointProvider.tokenlessEndpoint
        .getUbxBin(ubxToken, lat, lon)

    /**
     * Writes the whole ephemeris payload as a single entry named "ephemeris", whose blocks start
     * at EPHEMERIS_START. Progress is in bytes, with the payload size as the total.
     */
    suspend fun runWriteEphemeris(
        parentScope: CoroutineScope,
        atmosManager: AtmosManager,
        rawData: ByteArray,
        onProgress: (Long, Long) -> Unit
    ) {
        with(parentScope) {
            val job = launch {
                writeMyList(
                    atmosManager,
                    listOf(("ephemeris" to rawData.size) to FirmwareDataBlock.newEphemerisDataBlocks(EPHEMERIS_START, rawData)),
                    onProgress,
                    null
                )
            }
            launch {
                job.join()
            }
        }
    }

}
