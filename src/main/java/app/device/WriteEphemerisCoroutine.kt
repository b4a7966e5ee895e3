/*
 * Uploads ephemeris bytes to the device inside a coroutine scope with two children. One child
 * watches atmosManager.commandChannel and cancels the whole scope when it receives true. The other
 * child sends a sync start, then each PacketSplitter packet with retries, then an OTA finish and a
 * closing GPS data command, reporting bytes sent against the total size.
 */
package app.device

import app.device.AtmosManager
import device.protocol.Mode
import device.protocol.PacketSplitter
import device.protocol.SendGpsDataCommand
import device.protocol.SyncStartCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import app.ble.retryWithDefaultTimeout

/**
 * 写入星历数据；commandChannel收到true时取消外层作用域
 */
suspend fun DeviceRepository.writeEphemeris(
    ephemeris: ByteArray,
    doProgress: ((Long, Long) -> Unit)?,
): Job = coroutineScope {
    val channelWatcher = launch {
        for (it in atmosManager.commandChannel) {
            if (it) {
                // A true on the channel cancels this scope, stopping the upload.
                this@coroutineScope.cancel()
            }
        }
    }
    launch {
        val count = ephemeris.size.toLong()
        var progress = 0L
        val mode = atmosManager.currentDeviceType.value ?: Mode.M1
        // The start offset handed to the splitter depends on the mode, and M1 is the fallback when
        // the device type is unknown.
        val startOffset = when (mode) {
            Mode.M1 -> 0x7F0000
            Mode.M2 -> 0x2073000
        }
        val splitter = PacketSplitter(mode, startOffset, ephemeris)
        val splits = splitter.split()

        doProgress?.invoke(progress, count)
        try {
            atmosManager.writeCommand(SyncStartCommand(mode), 2)
            for (split in splits) {
                retryWithDefaultTimeout {
                    atmosManager.writeDataBlock(split)
                }
                progress += split.data.size
                doProgress?.invoke(progress, count)
            }
            WriteOtaFinish(this@writeEphemeris)()
            val wsn = System.currentTimeMillis()
            // The value sent is the current Unix time in seconds plus 90 days (7,776,000 s),
            // written as an Int at offset 4, with the byte size at offset 8.
            val time = TimeUnit.MILLISECONDS.toSeconds(wsn) + TimeUnit.DAYS.toSeconds(90)
            val size = ephemeris.size
            val command = SendGpsDataCommand(mode)
            command.writeInt(4, (time).toInt())
            command.writeInt(8, size)
            AtmosManager.EMPTY_FLAG
            atmosManager.writeCommand(command, 2) // 这是最后一条信息
        } catch (exception: Exception) {
            writeOtaFail()
            throw exception
        }
        // Stopping the watcher lets coroutineScope return; otherwise it would wait on the channel
        // loop.
        if (channelWatcher.isActive) {
            channelWatcher.cancel()
        }
    }
}
