/*
 * Writes a command to the BLE characteristic and suspends until a reply arrives through a listener
 * installed beforehand.
 */
package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun CoroutineScope.writeAndWaitNotifyCommand(manager: AtmosManager, type: Int,
                                                             array: ByteArray): ByteArray {
    // UNDISPATCHED runs the block at once up to its suspension, so dataListener is set before the
    // write is enqueued and is already in place for any reply.
    val deferred = async(start = CoroutineStart.UNDISPATCHED) {
        suspendCancellableCoroutine<ByteArray> { cont ->
            manager.dataListener = ChunkReceiver(cont, manager)
        }
    }
    manager.writeCharacteristic?.let {
        if (it.writeType != type) it.writeType = type
        val request = manager.createWriteRequest(it, array)
        request.with(manager.queue)
        request.enqueue()
    }
    return deferred.await()
}
