package app.device

import api.response.FirmwareInfo
import okhttp3.ResponseBody

internal class ResponseToFileDownloader(private val api: DeviceRepository) : (Pair<FirmwareInfo, ResponseBody>) -> Any {

    override fun invoke(fileAndResponse: Pair<FirmwareInfo, ResponseBody>): Any {

        // Writes the response body through FileWriteTask. The FirmwareInfo half is not used here.
        return gi.a_2(FileWriteTask(api, fileAndResponse.second)).d()
    }
}
