package api.response

import com.google.gson.annotations.SerializedName

/**
 * The reply to a device event (pair, sync, OTA ...): the newest firmware and when the watch was registered.
 */
data class CreateEventResponse(
    @SerializedName("latest_firmware_version")
    val latestFirmwareVersion: String? = null,
    @SerializedName("release_note")
    val releaseNote: String? = null,
    @SerializedName("registration_datetime")
    val registrationDatetime: Long? = null
)
