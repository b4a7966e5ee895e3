/*
 * Packs firmware info and its downloaded response body into one Pair, in that order, unchanged.
 */
package app.device

import api.response.FirmwareInfo
import okhttp3.ResponseBody

internal object FileResponsePairFactory : (FirmwareInfo, ResponseBody) -> Pair<FirmwareInfo, ResponseBody> {

    override fun invoke(file: FirmwareInfo, response: ResponseBody): Pair<FirmwareInfo, ResponseBody> {
        return Pair(file, response)
    }
}
