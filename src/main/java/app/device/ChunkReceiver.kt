package app.device

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 接收分片数据。
 *
 * 使用完一次后自动清理回调。
 */
internal class ChunkReceiver(
    private val continuation: CancellableContinuation<ByteArray>,
    private val atmosManager: AtmosManager,
) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        // Resumes with the first chunk only; the callback is cleared first, so later chunks do not
        // reach this continuation, and a command the resumed caller sends at once keeps its own.
        atmosManager.dataListener = null
        continuation.resume(data)
    }
}
