package app.device

import io.reactivex.SingleEmitter
import okhttp3.ResponseBody
import java.io.File
import java.util.UUID

class FileWriteTask(private val owner: DeviceRepository, private val body: ResponseBody) {

    /**
     * Stores the body as a new file in the cache directory and emits that file.
     */
    fun writeToFile(emitter: SingleEmitter<File>) {
        // A random UUID name keeps concurrent downloads from writing to the same file.
        val file = File(owner.fileCache.context.cacheDir, UUID.randomUUID().toString())
        try {
            DeviceRepository.downloadToFile(body, file)
            emitter.onSuccess(file)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
