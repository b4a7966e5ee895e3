package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * One certification card of the user: the certification it proves and the stored photos of its
 * front and back. Kept as a JSON list in the `user.certificationDetails` column.
 */
data class CertificationDetail(
    @SerializedName("certification_id")
    val certificationId: String? = null,

    @SerializedName("front_path")
    val frontPath: String? = null,

    @SerializedName("back_path")
    val backPath: String? = null
)
