package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this reply, so any field absent from the JSON stays null despite the Kotlin types.
 */
data class HeaderResponse(
        @SerializedName("spi")
        val spis: List<SpiResponse>?,
        @SerializedName("tknum")
        val tknum: Int?,
        @SerializedName("total")
        val total: Int?
) {
    /** Every flash range of every spi entry, in the order given. */
    val flashList: List<FlashResponse> get() = spis.orEmpty().flatMap { it.flashs.orEmpty() }
}
