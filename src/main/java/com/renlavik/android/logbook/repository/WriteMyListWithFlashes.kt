/*
 * Prepares list payloads for writing. It reads the device model, looks up its list info, and cuts
 * each payload into blocks starting at the address of the flash whose type matches the payload
 * name. It then delegates to writeMyList and cancels the interrupt job afterwards.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.ByteArrayBatch
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.Job

internal suspend fun DeviceRepository.writeMyListWithFlashes(
    interruptCheck: Job,
    atmosManager: AtmosManager,
    rawMyList: List<Pair<String, ByteArray>>,
    onProgress: ((total: Long, totalSize: Long) -> Unit)?,
    onSuccess: (suspend () -> Unit)?
) {
    val deviceInfo = readDeviceInfo(atmosManager)
    val shortModel = String(deviceInfo.shortModel)

    val myListInfo = getMylistInfo(shortModel)


    // first() throws when spis is null or empty, and only the first spi's flashes are searched.
    val flashes = (myListInfo.spis ?: listOf()).first().flashs ?: listOf()

    val list = rawMyList.map { myList ->
        val flash = flashes.first { it.type == myList.first }

        return@map Pair(
            myList.first,
            myList.second.size
        ) to ByteArrayBatch(flash.addr, myList.second).toBlocks()
    }

    writeMyList(
        atmosManager,
        list,
        onProgress,
        onSuccess
    )


    if (interruptCheck.isActive) {
        interruptCheck.cancel()
    }

}
