/*
 * One stateless object implements several callback interfaces, and kind chooses what apply does.
 * Kind 3 wraps the incoming Throwable in a timeout exception and throws it. Kind 4 reads a single
 * Long from a cursor, and every other kind joins the blobs from all cursor rows. onFailure prints
 * and reports the exception, a delegates JSON reading to ad.a_2, and b picks a device type label
 * from system features.
 */
package app.gps

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.JsonReader

/**
 * Shared implementation of several library callbacks; [kind] selects the behaviour of
 * [apply] and [onFailure].
 */
class DeviceCallback(
        val kind: Int,
) : kb.e_2, n8.m_2.a_2, x9.r_2.a_2, zd.f_2.a_2, ad.a_2.a_3 {
    override fun apply(t: Any?): Any? {
        when (kind) {
            3 -> {
                // The original throwable is kept as the cause of the thrown y9.a_2.
                val throwable = (t as Throwable)
                throw y9.a_2("Timed out while trying to open db.", throwable)
            }
            // First column of the first row as a Long, or null when the cursor is empty.
            4 ->
                    return (t as Cursor).let { cursor ->
                        if (!cursor.moveToNext()) null else cursor.getLong(0)
                    }
            else -> {
                // Concatenates the blobs of all rows into one array.
                return (t as Cursor).let { cursor ->
                    val blobs = mutableListOf<ByteArray>()
                    // The sizes are summed first so the result array is allocated only once. For
                    // example, blobs of 3 and 5 bytes give an 8-byte array, and the second blob is
                    // copied starting at offset 3.
                    var totalSize = 0
                    // With no rows, the loop never runs and the result is a zero-length array.
                    while (cursor.moveToNext()) {
                        val blob = cursor.getBlob(0)
                        blobs.add(blob)
                        totalSize += blob.size
                    }
                    ByteArray(totalSize).also { result ->
                        var currentIndex = 0
                        for (blob in blobs) {
                            System.arraycopy(blob, 0, result, currentIndex, blob.size)
                            currentIndex += blob.size
                        }
                    }
                }
            }
        }
    }

    override fun c(flag: Boolean) {
        when {
            flag -> z7.w_2.m = true
            else -> z7.w_2.a
        }
    }

    /**
     * Both branches print the stack trace and pass the exception to tc.e_2.a().c, so every kind
     * gets the same handling.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                e.printStackTrace()
                tc.e_2.a().c(e)
            }
            else -> {
                e.printStackTrace()
                tc.e_2.a().c(e)
            }
        }
    }

    override fun a(reader: JsonReader): Any? = ad.a_2.a(reader)

    override fun b(context: Context): String {
        // The checks run in order, so a device that reports several features gets the first match:
        // tv, then watch, then auto.
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            // The embedded feature is only queried on API 26 and above. On older versions the
            // check is skipped and control falls to the else value.
            Build.VERSION.SDK_INT >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }
}
