package api.response

import com.google.gson.annotations.SerializedName
import device.protocol.DataBlock

/**
 * One region of the watch's flash memory named in a header response: what kind of log it holds
 * ("free", "gauge" or "scuba"), where it starts and how many bytes it spans.
 * A missing size reads as 0.
 */
data class SpiFlash(
    @SerializedName("type")
    val type: String?,
    @SerializedName("addr")
    val addr: Int?,
    @SerializedName("size")
    override val size: Int
) : DataBlock {
    /** The block the device code reads or writes: it starts at addr (0 when missing). */
    override val startAddress: Int
        get() = addr ?: 0
}
