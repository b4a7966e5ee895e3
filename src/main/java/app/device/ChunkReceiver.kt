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
        // Resumes with the first chunk only; the callback is cleared right after, so later chunks
        // do not reach this continuation.
        // (cleared before resuming: the resumed caller may already have set the next command's listener)
        atmosManager.dataListener = null
        continuation.resume(data)
    }
}
