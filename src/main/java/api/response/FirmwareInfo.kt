package api.response

import com.google.gson.annotations.SerializedName

/**
 * The newest firmware of a watch model: its version, release note and the files to write.
 */
data class FirmwareInfo(
    @SerializedName("firmware_files")
    val firmwareFiles: List<FirmwareFile>? = null,
    @SerializedName("firmware_version")
    val firmwareVersion: String? = null,
    @SerializedName("release_note")
    val releaseNote: String? = null
) {
    /** One firmware image: where to download it, where it goes in flash, its size and order. */
    data class FirmwareFile(
        @SerializedName("file_path")
        val filePath: String? = null,
        @SerializedName("address")
        val address: Int? = null,
        @SerializedName("size")
        val size: Int? = null,
        @SerializedName("sequence")
        val sequence: Int? = null
    )
}
