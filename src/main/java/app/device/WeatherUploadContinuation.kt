/*
 * Uploads weather data to the device in four steps: a start command, the data split into packets
 * and written one by one with retry and progress reports, a reply command, and a finishing step. A
 * sibling coroutine cancels the whole upload when the command channel delivers true. Any failure
 * marks the write as failed before the exception is rethrown.
 */
package app.device

import device.protocol.Mode as DeviceType
import device.protocol.PacketSplitter
import device.protocol.ReplyWeatherDataCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.ble.retryWithDefaultTimeout
import device.protocol.SyncStartCommand

internal class WeatherUploadContinuation(
    private val repository: DeviceRepository,
    private val data: ByteArray,
) {
    /**
     * 将天气数据写入设备。
     *
     * 流程:
     * 1. [PacketSplitter] 把 [data] 分包
     * 2. [AtmosManager.writeDataBlock] 逐包写入(带重试)
     * 3. [AtmosManager.writeCommand] 发送 [ReplyWeatherDataCommand]
     * 4. [WriteOtaFinish] 写入结束命令
     */
    suspend fun writeUploadWeatherData(onProgress: ((Long, Long) -> Unit)? = null): Job = coroutineScope {
        // 设备发出中断信号时取消整个上传作用域
        val interruptCheck = launch {
            for (interrupted in repository.atmosManager.commandChannel) {
                if (interrupted) {
                    // Cancelling the scope stops both children, and the writer's resulting
                    // CancellationException is caught below, so writeOtaFail also runs on an
                    // interrupt.
                    this@coroutineScope.coroutineContext.cancel()
                }
            }
        }

        launch {
            // Falls back to M1 when no device type is known yet.
            val deviceType = repository.atmosManager.currentDeviceType.value ?: DeviceType.M1

            // 1. 分包
            val packets = PacketSplitter(deviceType, 34029568, data).split()

            onProgress?.invoke(0L, data.size.toLong())

            try {
                repository.atmosManager.writeCommand(SyncStartCommand(deviceType), 2)

                // 2. 逐包写入 characteristic(带重试)
                var offset = 0L
                for (packet in packets) {
                    retryWithDefaultTimeout {
                        repository.atmosManager.writeDataBlock(packet)
                    }
                    // Progress is the running sum of packet data sizes, reported against the full
                    // input size.
                    offset += packet.data.size
                    onProgress?.invoke(offset, data.size.toLong())
                }

                // 3. 发送天气数据回复命令
                repository.atmosManager.writeCommand(ReplyWeatherDataCommand(deviceType), 2)

                // 4. 等待所有写入完成
                WriteOtaFinish(repository)()
            } catch (e: Exception) {
                repository.writeOtaFail()
                throw e
            }

            // The watcher loops until the channel closes, so without this cancel the
            // coroutineScope would not return.
            if (interruptCheck.isActive) {
                interruptCheck.cancel()
            }
        }
    }
}
