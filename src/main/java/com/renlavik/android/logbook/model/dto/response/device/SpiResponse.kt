/*
 * Gson-mapped device response entry holding a send count, a command name and its flash ranges. The
 * companion constants name the two command values the code recognises.
 */
package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

data class SpiResponse(
        @SerializedName("cb_send")
        val cbSend: Int?,
        @SerializedName("command")
        val command: String?,
        @SerializedName("flash")
        val flashs: List<FlashResponse>?
) {
    companion object {
        const val COMMAND_PARSE_HEADER: String = "parseHeader"
        const val COMMAND_ADD_DIVE_LOGS: String = "addDivelogs"
    }
}
