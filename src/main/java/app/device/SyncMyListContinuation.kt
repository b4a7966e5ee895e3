/*
 * Synchronises a device's list pages into the local database while a second coroutine watches the
 * device for interrupts. The invoke operator launches the watcher and the page sync in the same
 * scope, and an interrupt cancels that scope and with it both coroutines. The page sync takes the
 * pages in address order and parses each into records. It names each record by matching it against
 * stored items, reports cumulative progress, and then rewrites both tables in one transaction.
 * Whether the sync succeeds or fails, it cancels the watcher so the watcher does not outlive the
 * work.
 */
package app.device

import androidx.room.withTransaction
import app.dive.entity.MyList.MyListMapper
import app.dive.entity.PelsaLin as DeviceItem
import app.dive.entity.PelsaLin.PelsaLinMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import api.response.SpiFlash as MyListPage
import app.device.ui.splitBlocks
import device.protocol.DataBlockType
import device.protocol.CommandPacket

class SyncMyListContinuation(
    private val repository: DeviceRepository,
    private val deviceId: String,
    private val onProgress: ((Int, Int) -> Unit)?
) {

    class InterruptCheckContinuation(
        private val repository: DeviceRepository,
        private val scope: CoroutineScope
    ) {
        suspend fun run() {
            val channel = repository.atmosManager.commandChannel
            // The loop ends only when the channel closes or this coroutine is cancelled.
            for (event in channel) {
                // An interrupt signalled by the device cancels the whole sync
                if (event) {
                    // Cancelling the scope's context cancels every child launched in it, including
                    // the page sync.
                    scope.coroutineContext.cancel()
                }
            }
        }
    }

    class SyncPagesContinuation(
        private val repository: DeviceRepository,
        private val deviceId: String,
        private val checkChannel: Job,
        private val progressCallback: ((Int, Int) -> Unit)?
    ) {
        suspend fun run() {
            try {
                val device = SyncStartCoroutine(repository).run()
                val serialNo = String(device.shortModel)

                val storedItems = repository.getDiveSites(deviceId)
                val myList = repository.fetchMylistInfo(serialNo)

                // When spis is null or empty, first() throws, so the catch below reports a sync
                // error.
                val group = (myList.spis ?: emptyList()).first()
                var progress = 0
                // The progress callback reports running totals; for pages of sizes 3 and 5 it
                // reports (3, 8) and then (8, 8).
                val totalItems = group.flashs?.sumOf { it.size } ?: 0

                val accumulatedItems = (group.flashs ?: emptyList())
                    .sortedWith(ItemOrderComparator())
                    .map { page ->
                        val data = repository.atmosManager.writeDataBlocks(listOf(page), DataBlockType.MY_LIST)
                        val items = splitBlocks(data)
                            .map { CommandPacket.PacketParser.parse(CommandPacket(it)) }
                            // Skip records whose id is -1
                            .filter { it.type != (-1).toByte() }
                            .mapIndexed { index, record ->
                                val name = storedItems[MyListMapper.contentHash(record)]
                                    ?.takeIf { PelsaLinMapper.matchesRecord(it, record) }
                                    ?.pelsaLinId
                                MyListMapper.fromListItem(record, index, name)
                            }

                        progress += page.size
                        progressCallback?.invoke(progress, totalItems)

                        items
                    }

                val allPageItems = accumulatedItems.flatten()
                // The save runs inside one Room transaction, so a failure midway leaves the
                // previous list in place.
                repository.database.withTransaction {
                    SaveMyListContinuation(repository, storedItems, allPageItems).run()
                }
                repository.writeLogFinish()
            } catch (e: Exception) {
                repository.onSyncError()
                throw e
            } finally {
                // Cancelling the watcher here stops its channel loop once the sync ends, whether
                // it succeeded or threw.
                if (checkChannel.isActive) {
                    checkChannel.cancel()
                }
            }
        }
    }

    class SaveMyListContinuation(
        private val repository: DeviceRepository,
        private val storedItems: Map<Int, DeviceItem>,
        private val items: List<app.dive.entity.MyList>
    ) {
        suspend fun run() {
            // The stored items are written back unchanged before the list table is cleared and
            // refilled.
            repository.pelsaLinDao.replaceAll(storedItems.values.toList())

            repository.myListDao.deleteAll()
            repository.myListDao.insertAll(items)
        }
    }

    class ItemOrderComparator : Comparator<MyListPage> {
        override fun compare(o1: MyListPage, o2: MyListPage): Int {
            // Pages are ordered by ascending addr, so writes and record indices follow device
            // address order.
            return compareValues(o1.addr, o2.addr)
        }
    }


    suspend operator fun invoke(scope: CoroutineScope): Job {

        // The watcher is launched first because its Job is passed to the sync, which cancels it
        // when finished.
        val interruptCheck = scope.launch {
            InterruptCheckContinuation(repository, scope).run()
        }

        // Sync the pages
        return scope.launch {
            SyncPagesContinuation(repository, deviceId, interruptCheck, onProgress).run()
        }
    }
}
