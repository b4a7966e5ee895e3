/*
 * Gson maps a device event's JSON into these fields: latest firmware version, release note and
 * registration time as a Long, each nullable.
 */
package com.renlavik.android.logbook.model.dto.response.device

import com.google.gson.annotations.SerializedName

data class DeviceEventResponse(
        @SerializedName("latest_firmware_version") val latestFirmwareVersion: String?,
        @SerializedName("release_note") val releaseNote: String?,
        @SerializedName("registration_datetime") val registrationDatetime: Long?
)
