package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null if absent from the JSON; callers must check before using address, size
 * or sequence.
 */
data class FirmwareFileResponse(
        @SerializedName("file_path")
        var filePath: String?,
        @SerializedName("address")
        var address: Int?,
        @SerializedName("size")
        var size: Int?,
        @SerializedName("sequence")
        var sequence: Int?
) {
    /** Position of the file in the firmware update: its sequence. */
    val index: Int? get() = sequence
}
