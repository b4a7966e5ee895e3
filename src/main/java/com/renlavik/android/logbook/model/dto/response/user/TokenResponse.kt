/*
 * Wraps a response whose only field is the API token, satisfying ApiTokenContainer.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.google.gson.annotations.SerializedName
import xlet.android.librares.kotlin.utils.network.ApiTokenContainer

data class TokenResponse(
    @SerializedName("token")
    override val token: String
) : ApiTokenContainer{

    val token_: String get() = token
}
