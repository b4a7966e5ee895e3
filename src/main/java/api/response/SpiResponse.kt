/*
 * Gson maps one spi entry: the cb_send integer, the command string and the flash list, all
 * nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class SpiResponse(
    @SerializedName("cb_send")
    val cbSend: Int?,
    @SerializedName("command")
    val command: String?,
    @SerializedName("flash")
    val flashs: List<SpiFlash>?
)
