/*
 * Collects incoming packets into the shared list and, once the shared counter reaches the expected
 * count, resumes the waiter with that same list and detaches itself from the manager's data
 * listener.
 */
package app.device

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 接收多个分片包。
 * 当收集够预期数量后发射结果并清理回调。
 */
internal class ChunkCollector(
    private val chunkPackets: ArrayList<ByteArray>,
    private val received: Ref.IntRef,
    private val expectedCount: Int,
    private val continuation: CancellableContinuation<List<ByteArray>>,
    private val atmosManager: AtmosManager,
) : (ByteArray) -> Unit {
    override fun invoke(data: ByteArray) {
        chunkPackets.add(data)
        // The counter is compared before it is incremented, so starting at 0 with expectedCount 2,
        // the third packet triggers the resume.
        if (received.element >= expectedCount) {
            continuation.resume(chunkPackets)
            atmosManager.dataListener = null
        }
        received.element++
    }
}
