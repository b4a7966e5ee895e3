/*
 * Swaps the response body in a firmware pair for a cache file, keeping the same FirmwareInfo; the
 * second element of the input is not used.
 */
package app.device

import api.response.FirmwareInfo
import okhttp3.ResponseBody
import java.io.File

internal object CacheFilePairFactory : (Pair<FirmwareInfo, ResponseBody>, File) -> Pair<FirmwareInfo, File> {

    override fun invoke(fileAndResponse: Pair<FirmwareInfo, ResponseBody>, cacheFile: File): Pair<FirmwareInfo, File> {
        return Pair(fileAndResponse.first, cacheFile)
    }
}
