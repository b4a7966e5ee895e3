package api.dto

import app.dive.entity.CertificationEntity
import com.google.gson.annotations.SerializedName

/**
 * The certification catalogue (organisations and levels) and its version, so the app refetches only when it changed.
 */
data class CertificationListResponse(
    @SerializedName("certifications")
    val certifications: List<CertificationEntity>? = null,
    @SerializedName("client_version")
    val clientVersion: String? = null
)
