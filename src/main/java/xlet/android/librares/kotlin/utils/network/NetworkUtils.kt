/*
 * Holds the header names and status code shared by the interceptors. It also has a helper that
 * streams an OkHttp response body into a file in 4096-byte chunks, logging the running total
 * against the reported length.
 */
package xlet.android.librares.kotlin.utils.network

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import timber.log.Timber

class NetworkUtils {

    companion object {
        const val KEY_AUTHORIZATION = "Authorization"
        const val KEY_USER_AGENT = "User-Agent"

        /**
         * Writes the response body to [target]; the body and both streams are always closed.
         *
         * @param body
         * @param target
         */
        @Throws(IOException::class)
        fun writeResponseBodyToDisk(body: ResponseBody, target: File): Boolean {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // Every read reuses this buffer. A 10000-byte body takes at least three reads, and
                // the first logs 4096 of 10000 when the stream fills the buffer.
                val fileReader = ByteArray(4096)

                // OkHttp reports -1 here when the length is unknown, so the log then shows totals
                // against -1.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(target)

                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Timber.d("$target download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()
            } finally {
                body.close()
                inputStream?.close()
                outputStream?.close()
            }

            // Only a normal finish reaches this line. Any IOException from reading or writing
            // propagates instead of producing false.
            return true
        }

        const val CODE_FORBIDDEN = 403
    }
}
