/*
 * Gson-mapped flash region with a type, an address and a size. addr and size are non-null Int, so
 * a missing JSON field reads as 0.
 */
package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

data class FlashResponse(
        @SerializedName("type")
        val type: String?,
        @SerializedName("addr")
        val addr: Int,
        @SerializedName("size")
        val size: Int
) {
    /**
     * Known values for type; type itself is a plain nullable String, so nothing limits it to these
     * three.
     */
    companion object {
        const val TYPE_FREE = "free"
        const val TYPE_GAUGE = "gauge"
        const val TYPE_SCUBA = "scuba"
    }
}
