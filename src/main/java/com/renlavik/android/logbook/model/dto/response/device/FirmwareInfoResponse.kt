/*
 * Gson-mapped firmware release: a version string, a release note and the list of
 * FirmwareFileResponse files, any of which may be null.
 */
package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

data class FirmwareInfoResponse(
        @SerializedName("firmware_files")
        var firmwareFiles: List<FirmwareFileResponse>?,
        @SerializedName("firmware_version")
        var firmwareVersion: String?,
        @SerializedName("release_note")
        var releaseNote: String?
)
