/*
 * Gson model for a response whose "divesites" array becomes a nullable list of site entries.
 */
package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.google.gson.annotations.SerializedName

data class DiveSitesResponse(
    @SerializedName("divesites")
    val divesites: List<PelsaLinResponse>? = emptyList()
)
