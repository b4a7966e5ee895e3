/*
 * Manages one BLE link to the device through a single write characteristic and a single notify
 * characteristic, built on LegacyBleManager. Connection events from atmosCallback update the
 * isConnected and connectionState LiveData. Every incoming notification passes through
 * notifyCallback, first to the one-shot nextNotify hook and then to the interrupt channel.
 * Request/response calls register a nextNotify waiter before writing, then suspend until one or N
 * notifications arrive. Block reads split large ranges into requests of at most 1024 bytes,
 * reassemble the chunks by address, check them against a checksum reply and repeat failed attempts
 * through retry().
 */
package com.renlavik.android.logbook.util.bluetooth.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.util.bluetooth.UUID_ATMOS_NOTIFY
import com.renlavik.android.logbook.util.bluetooth.UUID_ATMOS_SERVICE
import com.renlavik.android.logbook.util.bluetooth.UUID_ATMOS_WRITE
import com.renlavik.android.logbook.util.bluetooth.command.AccessDataBlock
import com.renlavik.android.logbook.util.bluetooth.command.Action
import com.renlavik.android.logbook.util.bluetooth.command.BleCommand
import com.renlavik.android.logbook.util.bluetooth.command.FailResponseException
import com.renlavik.android.logbook.util.bluetooth.command.GetChecksum
import com.renlavik.android.logbook.util.bluetooth.command.GetDeviceData
import com.renlavik.android.logbook.util.bluetooth.command.SetTime
import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.command.SyncStart
import com.renlavik.android.logbook.util.bluetooth.command.SyncStartDevice
import com.renlavik.android.logbook.repository.writeDataBlockCommands
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.getRemoteDevice
import java.nio.ByteBuffer
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import no.nordicsemi.android.ble.LegacyBleManager
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data
import timber.log.Timber

/**
 * As a singleton, every caller shares the same characteristics, notification hook, low-priority
 * flag and LiveData.
 */
@Singleton
class AtmosManager @Inject constructor(@ApplicationContext context: Context) :
    LegacyBleManager<AtmosBleCallback>(context) {

    /**
     * Both are set in isRequiredServiceSupported and cleared in onServicesInvalidated; while the
     * write characteristic is null, every write path below skips the write.
     */
    private var writeGattCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyGattCharacteristic: BluetoothGattCharacteristic? = null

    val isConnected: LiveData<Boolean> get() = isConnectedData
    /**
     * Starts false from init, becomes true on connected or ready, and false on disconnecting,
     * disconnected or link loss.
     */
    private val isConnectedData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Moves START → CONNECTING → CONNECTED → INITIALIZING → GATT_READY while connecting, and
     * DISCONNECTING → DISCONNECTED while disconnecting.
     */
    private val connectionStateData: MutableLiveData<ConnectionState> by lazy {
        MutableLiveData<ConnectionState>()
    }

    /**
     * Posted by lazyConnect and lazyDisconnect with the manager's bluetoothDevice at that moment.
     */
    private val currentDeviceData: MutableLiveData<BluetoothDevice> by lazy {
        MutableLiveData()
    }

    /**
     * Channel() with no capacity is a rendezvous channel, so each send from updateChannel suspends
     * in its own coroutine until a receiver takes the value.
     */
    private val interruptChannelData: Channel<Boolean> by lazy {
        Channel<Boolean>()
    }

    val connectionState: LiveData<ConnectionState> get() = connectionStateData
    val currentDevice: LiveData<BluetoothDevice> get() = currentDeviceData
    val interruptChannel: Channel<Boolean> get() = interruptChannelData

    /**
     * If this will be false, stop take command to queue.
     */
    private var isLowPriorityEnable = true

    /**
     * Every update uses postValue, which works from any thread, so observers receive these states
     * asynchronously.
     */
    private val atmosCallback: AtmosBleCallback by lazy {
        object : AtmosBleCallback {
            override fun onDeviceConnecting(device: BluetoothDevice) {
                connectionStateData.postValue(ConnectionState.CONNECTING)
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onDeviceConnected: $device")
                isConnectedData.postValue(true)
                connectionStateData.postValue(ConnectionState.CONNECTED)
            }

            override fun onDeviceDisconnecting(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onDeviceDisconnecting: $device")
                isConnectedData.postValue(false)
                connectionStateData.postValue(ConnectionState.DISCONNECTING)
            }

            override fun onDeviceDisconnected(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onDeviceDisconnected: $device")
                isConnectedData.postValue(false)
                connectionStateData.postValue(ConnectionState.DISCONNECTED)
            }

            override fun onDeviceNotSupported(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onDeviceNotSupported: $device")
            }

            override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
                connectionStateData.postValue(ConnectionState.INITIALIZING)
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onDeviceReady: $device")
                isConnectedData.postValue(true)
                connectionStateData.postValue(ConnectionState.GATT_READY)
            }

            /**
             * Link loss clears only isConnected; connectionState keeps its last value.
             */
            override fun onLinkLossOccurred(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onLinkLossOccurred: $device")
                isConnectedData.postValue(false)
            }

            override fun onBondingRequired(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onBondingRequired: $device")
            }

            override fun onBonded(device: BluetoothDevice) {
                this@AtmosManager.log(Log.DEBUG, "onBonded: $device")
            }

            override fun onBondingFailed(device: BluetoothDevice) {
                this@AtmosManager.log(Log.ERROR, "onBondingFailed: $device")
            }

            override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
                this@AtmosManager.log(Log.ERROR, "onError $device($errorCode): $message")
            }
        }
    }

    /**
     * Single slot for whoever waits on the next notification. setNextCallback and setNextNCallback
     * set it and clear it when they finish, so registering a new waiter replaces any earlier one,
     * and that earlier one never resumes.
     */
    internal var nextNotify: ((ByteArray) -> Unit)? = null

    private val writeCallback: DataSentCallback by lazy {
        object : DataSentCallback {
            override fun onDataSent(device: BluetoothDevice, data: Data) {
                this@AtmosManager.logTx(data.value)
            }
        }
    }

    private val notifyCallback: DataReceivedCallback by lazy {
        object : DataReceivedCallback {
            override fun onDataReceived(device: BluetoothDevice, data: Data) {
                this@AtmosManager.logRx(data.value)
                data.value?.let {
                    // The waiter sees the bytes before the interrupt channel, and both see every
                    // notification, including the one-time read queued in initialize.
                    nextNotify?.invoke(it)
                    val isSyncEnd = BleCommand.readAction(it) == Action.SyncEnd.value
                    interruptChannel.updateChannel(isSyncEnd) // tell interrupt channel whether this is a SyncEnd response
                }
            }
        }
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return MyBleManagerGattCallback()
    }

    private inner class MyBleManagerGattCallback : BleManagerGattCallback() {
        /**
         * Attaches notifyCallback to the notify characteristic, routes a single read of it through
         * the same callback, then enables notifications, enqueuing the read before the enable
         * request.
         */
        override fun initialize() {
            setNotificationCallback(notifyGattCharacteristic)
                .with(notifyCallback)
            readCharacteristic(notifyGattCharacteristic).with(notifyCallback).enqueue()
            enableNotifications(notifyGattCharacteristic).enqueue()
        }

        /**
         * After this, writes are skipped until services are discovered again.
         */
        override fun onServicesInvalidated() {
            writeGattCharacteristic = null
            notifyGattCharacteristic = null
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            // getService and getCharacteristic give null when the service or UUID is absent, so
            // the fields may stay null.
            gatt.getService(UUID_ATMOS_SERVICE)?.run {
                writeGattCharacteristic = getCharacteristic(UUID_ATMOS_WRITE)
                notifyGattCharacteristic = getCharacteristic(UUID_ATMOS_NOTIFY)
            } ?: return true
            // Reported as supported whether or not the service was found
            return true
        }
    }

    /**
     * Uses value instead of postValue so observers see START and false at once; LiveData permits
     * this only on the main thread.
     */
    init {
        connectionStateData.value = ConnectionState.START
        isConnectedData.value = false
        setGattCallbacks(atmosCallback)
    }

    /**
     * Only WARN and above reach Timber, so the DEBUG messages in atmosCallback are dropped.
     */
    override fun log(priority: Int, message: String) {
        if (priority >= Log.WARN) {
            Timber.log(priority, message)
        }
    }

    internal fun logRx(value: ByteArray?) {}

    internal fun logTx(value: ByteArray?) {}

    /**
     * Launching in GlobalScope keeps the notification callback from suspending on the channel. A
     * null value sends nothing, and the sends outlive any caller.
     */
    internal fun <T> Channel<T>.updateChannel(value: T?) {
        value?.let {
            GlobalScope.launch { send(it) }
        }
    }

    /**
     * Suspends until the next notification and returns its bytes; the hook clears itself after
     * resuming, so later notifications reach only the interrupt channel.
     */
    private suspend fun setNextCallback() = suspendCancellableCoroutine<ByteArray> { cont ->
        nextNotify = { byteArray ->
            cont.resume(byteArray)
            nextNotify = null
        }
    }

    /**
     * Collects notifications in arrival order until the n-th. For example, n = 3 resumes on the
     * third call, when counter is 2; an n of 0 or 1 resumes on the first.
     */
    private suspend fun setNextNCallback(n: Int) = suspendCancellableCoroutine<List<ByteArray>> { cont ->
        val notifyList = mutableListOf<ByteArray>()
        var counter = 0
        nextNotify = { byteArray ->
            notifyList.add(byteArray)
            if (counter >= n - 1) {
                cont.resume(notifyList)
                nextNotify = null
            }
            counter++
        }
    }

    /**
     * True only when the manager's device has this MAC address and the manager reports ready.
     */
    fun isTargetReady(macAddress: String): Boolean = (macAddress == bluetoothDevice?.address) && isReady

    suspend fun writeAndWaitNotifyCommand(
        command: BleCommand,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ): ByteArray {
        return writeAndWaitNotifyCommand(command.rawBytes, writeProperty)
    }

    suspend fun writeAndWaitNotifyCommand(
        command: ByteArray,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ): ByteArray {
        return coroutineScope {
            // UNDISPATCHED runs setNextCallback up to its suspension right here, so nextNotify is
            // set before the write. With a normal start, a fast reply could arrive before the hook
            // exists and be lost.
            val notifyTask = async(start = CoroutineStart.UNDISPATCHED) { setNextCallback() } // register callback before write
            // Write data
            writeGattCharacteristic?.apply {
                // The type is changed only when it differs, and each write path sets it again
                // before writing.
                if (writeType != writeProperty) writeType = writeProperty
                writeCharacteristic(this, command).with(writeCallback).await()
            }
            // Has no timeout of its own and returns on whichever notification arrives next. If the
            // characteristic was null, nothing was written before this wait.
            notifyTask.await()
        }
    }

    suspend fun writeOnlyCommand(
        command: BleCommand,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ) {
        writeOnlyCommand(command.rawBytes, writeProperty)
    }

    suspend fun writeOnlyCommand(
        command: ByteArray,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ) {
        // Write data
        writeGattCharacteristic?.apply {
            if (writeType != writeProperty) writeType = writeProperty
            // enqueue returns without waiting for the write, so this call returns before the data
            // is sent and reads no reply.
            writeCharacteristic(this, command).with(writeCallback).enqueue()
        }
    }

    /** Writes a data block's commands and checks the device's data_info reply. */
    suspend fun writeOnlyCommand(block: FirmwareDataBlock) = writeDataBlockCommands(block, this)

    /** Sends a bare SyncStart and reads the device's reply (model, serial, firmware, battery). */
    suspend fun requestDeviceInfo(): SyncStartDevice {
        val request = SyncStart.newSyncStart()
        val response = writeAndWaitNotifyCommand(request)
        // Throws FailResponseException, carrying the request and reply bytes, when the reply
        // doesn't parse as SyncStart or readDeviceInfo gives null.
        return (response.toBleCommand() as? SyncStart)?.readDeviceInfo()
            ?: throw FailResponseException(request.rawBytes, response)
    }

    /**
     * Prevent further low-priority writes from being queued
     */
    fun lockLowPriorityWrite() {
        isLowPriorityEnable = false
    }

    /**
     * Release low-priority write lock
     */
    fun releaseLowPriorityWrite() {
        isLowPriorityEnable = true
    }

    /**
     * Defaults to WRITE_TYPE_NO_RESPONSE, unlike writeOnlyCommand.
     */
    suspend fun lowPriorityWriteOnly(
        command: BleCommand,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
    ) {
        lowPriorityWriteOnly(command.rawBytes, writeProperty)
    }

    suspend fun lowPriorityWriteOnly(
        command: ByteArray,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
    ) {
        // While locked, the command is dropped and nothing is queued.
        if (isLowPriorityEnable) {
            // Write data
            writeGattCharacteristic?.apply {
                if (writeType != writeProperty) writeType = writeProperty
                writeCharacteristic(this, command).with(writeCallback).enqueue()
            }
        }
    }

    suspend fun lowPriorityWriteAndNotify(
        command: BleCommand,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ): ByteArray {
        // Delegates to lowPriorityWrite, which checks the lock and otherwise behaves like
        // writeAndWaitNotifyCommand.
        return lowPriorityWrite(command.rawBytes, writeProperty)
    }

    suspend fun lowPriorityWrite(
        command: ByteArray,
        writeProperty: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
    ): ByteArray {
        return if (isLowPriorityEnable) {
            writeAndWaitNotifyCommand(command, writeProperty)
        } else {
            ByteArray(20) {
                0
            } // Locked: answer with an all-zero response
        }
    }

    suspend fun lazyConnect(macAddress: String) {
        coroutineScope {
            val device = getRemoteDevice(macAddress)
            // When getRemoteDevice yields null, nothing is connected and nothing is posted.
            device?.let { currentDevice ->
                requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
                // Asks for up to five retries, 20_000 ms apart, with autoConnect enabled.
                connect(currentDevice)
                    .retry(5, 20_000)
                    .useAutoConnect(true)
                    .await()

                currentDeviceData.postValue(bluetoothDevice)
                // Sets the device clock from the phone's current time and default time zone. A
                // failure is only logged, so the connection stays up.
                try {
                    val timestamp = System.currentTimeMillis()
                    val zone = TimeZone.getDefault()
                    val setTimeCommand = SetTime.newSyncTimeCommand(timestamp, zone)
                    writeAndWaitNotifyCommand(setTimeCommand)
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Set time fail")
                }
            }
        }
    }

    suspend fun lazyDisconnect(timeout: Long = BASIC_TIMEOUT) {
        coroutineScope {
            // Waits at most timeout milliseconds for the disconnect request, then posts the
            // manager's bluetoothDevice.
            disconnect()
                .timeout(timeout)
                .await()

            currentDeviceData.postValue(bluetoothDevice)
        }
    }

    /**
     * Block may over 1024 byte. Read as many time as necessary.
     * @param address Start address per Block
     * @param length Length of Block
     */
    suspend fun readDataBlock(address: Int, length: Int): ByteArray {
        // Basic Read first
        if (length <= 1024) {
            return readBasicDataBlockWithRetry(address, length)
        }

        // Read continuous if response data size more than 1024 bytes
        val blockByteBuffer = ByteBuffer.allocate(length)
        // Example: address 0 and length 2500 give a last index of 2499, read as 0..1023,
        // 1024..2047 and 2048..2499 (452 bytes).
        val blockAddressLastIndex = address + length - 1

        var startAddress = address
        while (startAddress <= blockAddressLastIndex) {
            var remain = blockAddressLastIndex - startAddress + 1
            // Caps each request at 1024 bytes, the most readBasicDataBlock accepts.
            if (remain >= 1024) {
                remain = 1024
            }
            val blockData = readBasicDataBlockWithRetry(startAddress, remain)
            blockByteBuffer.put(blockData)
            startAddress += remain
        }

        // Copies only the bytes actually written, so shorter replies give a shorter array than
        // length.
        val basicBlock = ByteArray(blockByteBuffer.position())
        blockByteBuffer.rewind()
        blockByteBuffer.get(basicBlock)

        return basicBlock
    }

    internal suspend fun readBasicDataBlockWithRetry(blockAddress: Int, blockDataSize: Int): ByteArray {
        // Each attempt is limited to BASIC_TIMEOUT, on top of the same limit inside
        // readBasicDataBlock.
        return retry(timeout = BASIC_TIMEOUT) {
            readBasicDataBlock(blockAddress, blockDataSize)
        }
    }

    internal suspend fun readBasicDataBlock(blockAddress: Int, blockDataSize: Int): ByteArray {
        // Larger sizes are rejected before anything is sent; retry doesn't catch
        // ArrayIndexOutOfBoundsException, so it reaches the caller.
        if (blockDataSize > 1024) {
            throw ArrayIndexOutOfBoundsException()
        }

        val cmd = GetDeviceData.newGetDeviceDataRequest(blockAddress, blockDataSize).rawBytes

        val notifyList: List<ByteArray> = withTimeout(BASIC_TIMEOUT) {
            // The expected notification count is blockDataSize / 16 + 1, e.g. 1024 gives 65 and
            // 100 gives 7.
            val expectNotifySize = blockDataSize / 16 + 1
            val notifyTask = async(start = CoroutineStart.UNDISPATCHED) { setNextNCallback(expectNotifySize) } // register callback before write

            // Write data
            writeGattCharacteristic?.apply {
                if (writeType != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                writeCharacteristic(this, cmd).with(writeCallback).await()
            }

            notifyTask.await()
        }

        val mapAddressCommand = SparseArray<ByteArray>()
        var checksum: GetChecksum? = null
        var dataSum = 0

        for (notify in notifyList) {
            // Any reply that doesn't parse, or is neither GetChecksum nor AccessDataBlock, fails
            // the whole attempt with the request bytes.
            val command = notify.toBleCommand() ?: throw (FailResponseException(cmd, notify))

            if (command is GetChecksum) {
                checksum = command
                continue
            }

            if (command !is AccessDataBlock) {
                throw (FailResponseException(cmd, notify))
            }

            val readData = command.readData()
            val address = command.readIndex().toInt()
            dataSum += command.readDataSum()

            // SparseArray keeps keys sorted, so chunks are joined in address order whatever their
            // arrival order. A repeated address replaces the earlier chunk, but both sums stay in
            // dataSum.
            mapAddressCommand.append(address, readData)
        }

        // With no checksum notification, -1 is compared against dataSum.
        if ((checksum?.readChecksum() ?: -1) != dataSum) {
            throw (FailResponseException(cmd, checksum?.rawBytes))
        }

        // Chunks totalling more than 1024 bytes would make put throw BufferOverflowException.
        val blockByteBuffer = ByteBuffer.allocate(1024)

        for (i in 0 until mapAddressCommand.size()) {
            val address = mapAddressCommand.keyAt(i)
            val data = mapAddressCommand.valueAt(i)
            blockByteBuffer.put(data)
        }

        val byteArray = ByteArray(blockByteBuffer.position())
        blockByteBuffer.rewind()
        blockByteBuffer.get(byteArray)

        // Pause before the next block read
        delay(BLOCK_DELAY)

        return byteArray
    }

    companion object {
        const val BLOCK_DELAY = 100L
        const val BASIC_TIMEOUT = 20_000L
        const val REBOOT_DELAY = 1_000L
        const val PAIR_TIMEOUT = 30_000L

        private const val MAX_RETRY = 3

        /**
         * Runs block up to MAX_RETRY (3) times, each under its own timeout. Only timeouts and
         * FailResponseException start another attempt; other exceptions propagate at once.
         */
        suspend fun <T> retry(timeout: Long = BASIC_TIMEOUT, block: suspend () -> T): T {
            for (i in 1..MAX_RETRY) {
                try {
                    return withTimeout(timeout) { block() }
                } catch (e: TimeoutCancellationException) {
                    Timber.e(e, "timeout(${e.localizedMessage})")
                } catch (e: FailResponseException) {
                    Timber.e(e, "checksum fail(${e.localizedMessage})")
                }
            }
            // Reached only after all three attempts failed with a caught exception.
            throw ReachRetryMaxTimeException() // Reach max retry
        }
    }
}
