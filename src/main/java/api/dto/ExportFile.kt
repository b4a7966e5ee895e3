package api.dto

import com.google.gson.annotations.SerializedName

/**
 * An export of activities as a GPX or UDDF document.
 */
data class ExportFile(
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("content")
    val content: String? = null
)
