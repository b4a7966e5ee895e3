/*
 * Wraps the JSON certifications array as CertificationResponse items, and the list may be null.
 */
package com.renlavik.android.logbook.model.dto.response.metadata

import com.google.gson.annotations.SerializedName

data class ListCertificationResponse(
    @SerializedName("certifications")
    val certifications: List<CertificationResponse>?
)
