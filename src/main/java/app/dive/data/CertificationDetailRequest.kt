package app.dive.data

import com.google.gson.annotations.SerializedName

/**
 * The user's certification cards after an edit (PATCH body).
 */
data class CertificationDetailRequest(
    @SerializedName("certification_details")
    val certificationDetails: List<CertificationDetail>? = null
)
