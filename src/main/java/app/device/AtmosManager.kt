/*
 * Drives a BLE watch connection through the Nordic BLE library. The GATT callback finds the
 * characteristics, initialize routes notifications into CallbackDispatcher, and DeviceCallback
 * mirrors connection events into LiveData. Outgoing commands go out as queued characteristic
 * writes through writeCommand, while sendCommand and readDataBlock pair a request with its reply
 * through helper coroutines. The current device type, which falls back to M1 when null, picks
 * command formats and read chunk sizes. The characteristic fields are shared state: they are set
 * at service discovery and cleared on invalidation, so writes made outside that window are
 * dropped.
 */
package app.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.notifyUuid
import app.ble.readUuid
import app.ble.retryWithDefaultTimeout
import app.ble.writeUuid
import app.ble.Event
import app.device.ui.parseMessage
import device.protocol.BaseCommand
import device.protocol.ChunkedPayload
import device.protocol.ConnectionState
import device.protocol.DataBlock
import device.protocol.DataBlockType
import device.protocol.Mode as DeviceType
import device.protocol.SourceCommand
import device.protocol.SyncStartCommand
import device.protocol.UnexpectedResponseException
import java.nio.ByteBuffer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.LegacyBleManager
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.DataSentCallback
import timber.log.Timber

class AtmosManager(context: Context) : LegacyBleManager<BleManagerCallbacks>(context) {
    /**
     * Set during service discovery and null after invalidation; it is the characteristic whose
     * notifications and initial read feed CallbackDispatcher.
     */
    var readCharacteristic: BluetoothGattCharacteristic? = null
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Raw hook that CallbackDispatcher invokes with each notification's bytes, before it posts
     * notificationData.
     */
    var dataListener: ((ByteArray) -> Unit)? = null

    /**
     * Rendezvous channel: every notification sends true if its leading short is SyncEnd, else
     * false, and each send suspends until a receiver takes it.
     */
    val commandChannel = Channel<Boolean>()
    var bleHandler: ConnectRequest? = null

    val connectionState = MutableLiveData(ConnectionState.INITIALIZING)
    val connectionStateLive: LiveData<ConnectionState> = connectionState

    val isReady = MutableLiveData(false)
    val isReadyLive: LiveData<Boolean> = isReady

    val deviceLiveData = MutableLiveData<BluetoothDevice?>(null)
    val deviceLive: LiveData<BluetoothDevice?> = deviceLiveData

    /**
     * Starts at M1, and callers here treat a null value as M1 too, except getInUseWatchface, which
     * falls back to M2.
     */
    val deviceType = MutableLiveData<DeviceType?>(DeviceType.M1)
    val currentDeviceType: LiveData<DeviceType?> = deviceType

    val isActive = MutableLiveData(true)
    val isActiveLive: LiveData<Boolean> = isActive

    val notificationData = MutableLiveData<Event<ByteArray>>()

    /**
     * Lazy, so one type-0 dispatcher per manager is shared by the notification callback and the
     * initial read.
     */
    private val dataHandlerLazy = lazy { CallbackDispatcher(0, this) }
    /**
     * Gate that awaitIdle polls; writeCommand does not check it.
     */
    var readyForWrite = true

    /**
     * Priorities below 5 (Log.WARN) are dropped, so the DEBUG messages from DeviceCallback never
     * reach Timber, while ERROR ones do.
     */
    override fun log(priority: Int, message: String) {
        if (priority < 5) return
        Timber.log(priority, message)
    }

    /**
     * Splits reads larger than one chunk. For example, on an M1 (1024 bytes) with start 0 and
     * length 2500, it reads 1024 at 0, 1024 at 1024 and 452 at 2048. Each chunk is retried under
     * the default timeout.
     */
    suspend fun readDataBlock(startAddress: Int, length: Int, dataType: DataBlockType): ByteArray {
        val chunkSize =
            when (currentDeviceType.value ?: DeviceType.M1) {
                DeviceType.M1 -> 1024
                DeviceType.M2 -> 4096
            }

        if (length > chunkSize) {
            val byteBuffer = ByteBuffer.allocate(length)
            var currentAddress = startAddress
            val endAddress = startAddress + length - 1

            while (currentAddress <= endAddress) {
                val remaining = endAddress - currentAddress + 1
                val chunkLength = if (remaining >= chunkSize) chunkSize else remaining

                val block =
                    retryWithDefaultTimeout {
                        ReadBasicDataBlockWithRetry(
                            manager =
                                this@AtmosManager,
                            length = chunkLength,
                            startAddress = currentAddress,
                            logType = dataType
                        ).read()
                    }

                // If the chunks together return more than length bytes, put throws
                // BufferOverflowException; if they return fewer, only the bytes received are
                // copied out.
                byteBuffer.put(block)
                currentAddress += chunkLength
            }

            // position() is the number of bytes actually written, so the result can be shorter
            // than length.
            val combined = ByteArray(byteBuffer.position())
            byteBuffer.rewind()
            byteBuffer.get(combined)
            return combined
        } else {
            return retryWithDefaultTimeout {
                ReadBasicDataBlockWithRetry(
                    manager = this@AtmosManager,
                    length = length,
                    startAddress = startAddress,
                    logType = dataType
                ).read()
            }
        }
    }

    /**
     * Calls readDataBlock for each listed block in order and concatenates the results. The buffer
     * is sized by the sum of the block sizes.
     */
    suspend fun writeDataBlocks(dataBlocks: List<DataBlock>, dataType: DataBlockType): ByteArray {
        val buffer = ByteBuffer.allocate(dataBlocks.sumOf { it.size })
        dataBlocks.forEach {
            val dataBlock = readDataBlock(it.startAddress, it.size, dataType)
            buffer.put(dataBlock)
        }
        val dataBlockArray = ByteArray(buffer.position())
        buffer.rewind()
        buffer[dataBlockArray]
        return dataBlockArray
    }

    /**
     * Sends every chunk without response, then sends the payload's info command and requires the
     * reply to parse as a SourceCommand whose int at offset 4 is 1. Any other reply throws
     * UnexpectedResponseException.
     */
    suspend fun writeDataBlock(chunkedPayload: ChunkedPayload) {
        coroutineScope {
            chunkedPayload.chunks.forEach {
                writeCommand(it, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            }
            val deviceMode = currentDeviceType.value ?: DeviceType.M1
            val command = chunkedPayload.buildInfoCommand()
            val result = sendCommand(command)
            val infoCommand = parseMessage(deviceMode, result)
            if (infoCommand !is SourceCommand || infoCommand.readInt(4) != 1) {
                chunkedPayload.buildInfoCommand()
                throw UnexpectedResponseException()
            }
            delay(100)
        }
    }

    /**
     * Suspends while the auto-sync gate (readyForWrite) is closed by a long BLE operation.
     */
    suspend fun awaitIdle() {
        // Polls every 100 ms and returns at once if the gate is already open.
        while (!readyForWrite) delay(100)
    }

    /**
     * The same short pause writeDataBlock takes after a confirmed transfer.
     */
    suspend fun awaitSettle() = delay(100)

    /**
     * Settings and my-list reads start with a SyncStart request; the reply is returned raw.
     */
    suspend fun readSettings(): ByteArray = sendCommand(SyncStartCommand(currentDeviceType.value ?: DeviceType.M1))

    /**
     * Same request as readSettings; the caller decides how to read the raw reply.
     */
    suspend fun readMyList(): ByteArray = sendCommand(SyncStartCommand(currentDeviceType.value ?: DeviceType.M1))

    /**
     * Settings and my-list writes are announced with a write-only SyncStart; a settings write
     * carries the settings flags byte at 4 (one payload byte, length at 3), the byte an M2 watch
     * answers SyncStart with at 20.
     */
    fun writeSettings(flags: Byte) = writeCommand(SyncStartCommand(currentDeviceType.value ?: DeviceType.M1).apply { data[3] = 1; data[4] = flags }, 2)

    /**
     * Write type 2 is WRITE_TYPE_DEFAULT, a write with response. The SyncStart is sent unmodified,
     * without the flags byte that writeSettings adds.
     */
    fun writeMyList() = writeCommand(SyncStartCommand(currentDeviceType.value ?: DeviceType.M1), 2)

    /**
     * Connects to the device with this address (see LazyConnect).
     */
    suspend fun connect(address: String) = LazyConnect(address, this)()

    /**
     * Disconnects, giving the request timeout milliseconds (see LazyDisconnect).
     */
    suspend fun disconnect(timeout: Long) = LazyDisconnect(this, timeout)()

    /**
     * Only the command's data bytes are handed on, and the reply comes back unparsed for
     * parseMessage.
     */
    suspend fun sendCommand(command: BaseCommand): ByteArray =
        coroutineScope { SendCommandCoroutine(atmosManager = this@AtmosManager, data = command.data)() }

    /**
     * Does nothing while writeCharacteristic is null. The write type is stored on the shared
     * characteristic, so it persists for later writes until another call changes it. enqueue
     * returns without waiting, and completion is reported to queue.
     */
    fun writeCommand(command: BaseCommand, writeType: Int) {
        val payloadData = command.data
        writeCharacteristic?.let { characteristic ->
            if (characteristic.writeType != writeType) characteristic.writeType = writeType
            createWriteRequest(characteristic, payloadData).with(queue)
                .enqueue()
        }
    }

    /**
     * Built on first use, so every write from this manager reports to one CommandQueue.
     */
    private val queueLazy: Lazy<CommandQueue> = lazy { CommandQueue(this) }

    val queue: DataSentCallback
        get() = queueLazy.value

    /**
     * Write request for the given characteristic, for callers outside the manager.
     */
    fun createWriteRequest(characteristic: BluetoothGattCharacteristic, data: ByteArray): WriteRequest =
        writeCharacteristic(characteristic, data)

    /**
     * Returns a fresh callback object on each call.
     */
    override fun getGattCallback(): BleManagerGattCallback = ResetCharacteristicsCallback()

    /**
     * Registers DeviceCallback at construction so connection events reach the LiveData fields from
     * the first connect.
     */
    init {
        setGattCallbacks(DeviceCallback())
    }

    /**
     * Fills the characteristic fields at discovery, wires notifications in initialize, and clears
     * the fields when services are invalidated.
     */
    protected inner class ResetCharacteristicsCallback : BleManager.BleManagerGattCallback() {
        /**
         * The service holds the write characteristic and the notify characteristic; reported as
         * supported whether or not the service was found.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            // Both characteristics are taken from the service found by writeUuid. If that service
            // is absent, run is skipped and both fields keep their earlier values, which are null
            // after an invalidation.
            gatt.getService(writeUuid)?.run {
                writeCharacteristic = getCharacteristic(readUuid)
                readCharacteristic = getCharacteristic(notifyUuid)
            }
            return true
        }

        /**
         * Notifications go to the CallbackDispatcher, which feeds dataListener and commandChannel.
         */
        override fun initialize() {
            // The callback is set before notifications are enabled so early notifications are
            // handled, and the initial read goes through the same dispatcher.
            setNotificationCallback(readCharacteristic).with(dataHandlerLazy.value)
            readCharacteristic(readCharacteristic).with(dataHandlerLazy.value).enqueue()
            enableNotifications(readCharacteristic).enqueue()
        }

        /**
         * After this, writeCommand drops writes until discovery runs again.
         */
        override fun onServicesInvalidated() {
            readCharacteristic = null
            writeCharacteristic = null
        }
    }

    /**
     * LiveData.value setters must run on the main thread.
     */
    inner class DeviceCallback : BleManagerCallbacks {
        override fun onDeviceReady(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onDeviceReady: $device")
            // isReady is already true from onDeviceConnected; only connectionState marks the
            // GATT_READY step.
            isReady.value = true
            connectionState.value = ConnectionState.GATT_READY
        }

        override fun onDeviceDisconnected(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onDeviceDisconnected: $device")
            isReady.value = false
            connectionState.value = ConnectionState.DISCONNECTED
        }

        override fun onDeviceConnecting(device: BluetoothDevice) {
            connectionState.value = ConnectionState.CONNECTING
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onDeviceDisconnecting: $device")
            isReady.value = false
            connectionState.value = ConnectionState.DISCONNECTING
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onDeviceConnected: $device")
            isReady.value = true
            connectionState.value = ConnectionState.CONNECTED
        }

        /**
         * Clears only isReady and leaves connectionState at its current value.
         */
        override fun onLinkLossOccurred(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onLinkLossOccurred: $device")
            isReady.value = false
        }

        override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
            // After discovery, the state returns to INITIALIZING until onDeviceReady sets
            // GATT_READY.
            connectionState.value = ConnectionState.INITIALIZING
        }

        override fun onBonded(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onBonded: $device")
        }

        override fun onBondingFailed(device: BluetoothDevice) {
            this@AtmosManager.log(Log.ERROR, "onBondingFailed: $device")
        }

        override fun onBondingRequired(device: BluetoothDevice) {
            this@AtmosManager.log(Log.DEBUG, "onBondingRequired: $device")
        }

        override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
            this@AtmosManager.log(Log.ERROR, "onError $device($errorCode): $message")
        }

        override fun onDeviceNotSupported(device: BluetoothDevice) {
        }
    }

    companion object {
        const val EMPTY_FLAG = 0
    }
}
