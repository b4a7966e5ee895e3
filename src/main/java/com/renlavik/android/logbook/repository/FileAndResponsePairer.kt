/*
 * Serves as an RxJava combiner that pairs a firmware file description with its downloaded response
 * body, which FileAndCachePairer later turns into a file and cache pair.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody

internal object FileAndResponsePairer :
    BiFunction<FirmwareFileResponse, ResponseBody, Pair<FirmwareFileResponse, ResponseBody>> {
    override fun apply(file: FirmwareFileResponse, response: ResponseBody) = Pair(file, response)
}
