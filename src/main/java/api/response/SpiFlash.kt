package api.response

import com.google.gson.annotations.SerializedName

/**
 * One region of the watch's flash memory named in a header response: what kind of log it holds
 * ("free", "gauge" or "scuba"), where it starts and how many bytes it spans.
 */
data class SpiFlash(
    @SerializedName("type")
    val type: String?,
    @SerializedName("addr")
    val addr: Int?,
    @SerializedName("size")
    val size: Int?
)
