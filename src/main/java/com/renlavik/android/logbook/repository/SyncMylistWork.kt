/*
 * Syncs the device's list records into the local database. It reads device info for the model,
 * loads the stored dive sites keyed by hash, reads the model's flash regions in address order,
 * parses 64-byte records and links each one to a dive site. Both tables are then replaced in one
 * transaction, and a finish or fail command goes back to the device.
 */
package com.renlavik.android.logbook.repository

import androidx.room.withTransaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.util.bluetooth.command.MyListResponse
import com.renlavik.android.logbook.util.bluetooth.command.SyncEnd
import com.renlavik.android.logbook.util.bluetooth.command.chunked
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.Job

internal class SyncMylistWork(
  private val interruptCheck: Job,
  private val repository: DeviceRepository,
  private val atmosManager: AtmosManager,
  private val userId: String,
  private val onProgress: ((Int, Int) -> Unit)?
) {
  suspend fun run() {
    try {
      val syncStartResponse = repository.readDeviceInfo(atmosManager)
      val model = String(syncStartResponse.shortModel)

      /**
       * Collect current dive sites
       */
      val hashedDiveSites = repository.getHashedDiveSites(userId = this.userId)

      // Retrieve device mylist info
      val mylistInfoResponse = repository.getMylistInfo(model = model)

      // Only the first range is used; a null or empty list throws here, which sends the fail
      // command.
      val mylistFlashRange = (mylistInfoResponse.spis ?: emptyList()).first()
      // Progress denominator: sum of region sizes, or 0 when there are no regions.
      val totalMylistCount = mylistFlashRange.flashs?.sumOf { it.size } ?: 0
      var currentMylistCount = 0

      // Read mylist records
      val mylists =
        mylistFlashRange.flashs.orEmpty()
          .sortedBy { it.addr }
          .map { response ->
            val readRequestBinary = repository.readFlashRequests(atmosManager, listOf(response))

            // Slots with type -1 are empty
            val readMyLists = readRequestBinary.chunked(64)
              .map { MyListResponse.readMyListData(MyListResponse(it)) }
              .filter { it.type != (-1).toByte() }

            // The index restarts per region, so regions holding 3 and 2 records give indices
            // 0,1,2,0,1.
            val entities = readMyLists.mapIndexed { index, readMyList ->
              val hash = MyListEntity.customHash(readMyList)

              // customEquals guards against hash collisions; no match leaves pelsaLinId null.
              val pelsaLin = hashedDiveSites[hash]?.run {
                if (PelsaLinEntity.customEquals(
                    a = this,
                    b = readMyList
                  )) this else null
              }
              MyListEntity.newEntity(myListData = readMyList, index = index, pelsaLinId = pelsaLin?._pelsaLinId)
            }

            // Update progress
            currentMylistCount += response.size
            // With region sizes 128 and 64 this reports (128,192), then (192,192).
            onProgress?.invoke(currentMylistCount, totalMylistCount)

            entities
          }.flatten()

      // Deletes and inserts commit together, so a failure leaves the old rows in place.
      repository.socialDb.withTransaction {
        repository.socialDb.pelsaLinDao().run {
          deleteAllDiveSites()
          suspendInsert(hashedDiveSites.values.toList())
        }

        repository.socialDb.myListDao().run {
          deleteAllMyLists()
          suspendInsert(mylists)
        }
      }

      atmosManager.writeOnlyCommand(SyncEnd.newOtaFinish())
    } catch (e: Exception) {
      atmosManager.writeOnlyCommand(SyncEnd.newOtaFail())
      throw e
    }
    // Reached only on success; stops the interrupt watcher job.
    if (interruptCheck.isActive) interruptCheck.cancel()
  }
}
