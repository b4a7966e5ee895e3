/*
 * Serves as an RxJava combiner that drops the downloaded response body and keeps the firmware file
 * metadata paired with its cache File, the shape BySequence sorts.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody
import java.io.File

internal object FileAndCachePairer :
    BiFunction<Pair<FirmwareFileResponse, ResponseBody>, File, Pair<FirmwareFileResponse, File>> {
    override fun apply(
        fileAndResponse: Pair<FirmwareFileResponse, ResponseBody>,
        cacheFile: File
    ) = Pair(fileAndResponse.first, cacheFile)
}
