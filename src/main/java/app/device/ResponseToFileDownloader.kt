/*
 * Turns a firmware download pair into a lazy Single that, on each subscription, writes the
 * response body through a new FileWriteTask.
 */
package app.device

import api.response.FirmwareInfo
import okhttp3.ResponseBody
import io.reactivex.Single
import java.io.File

internal class ResponseToFileDownloader(private val api: DeviceRepository) : (Pair<FirmwareInfo, ResponseBody>) -> Any {

    override fun invoke(fileAndResponse: Pair<FirmwareInfo, ResponseBody>): Any {

        return Single.create<File> { FileWriteTask(api, fileAndResponse.second).writeToFile(it) }
    }
}
