/*
 * Carries an API token and a user record parsed from JSON, exposed through ApiTokenContainer and
 * UserDataContainer.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.FullUser
import com.google.gson.annotations.SerializedName
import xlet.android.librares.kotlin.utils.network.ApiTokenContainer

data class UserWithTokenResponse(
    @SerializedName("token") override val token: String,
    @SerializedName("user") val user: UserInfoResponse
): ApiTokenContainer, UserDataContainer {
    val token_: String
        get() = token
    /**
     * Casts on every read and throws ClassCastException if user is not a FullUser.
     */
    override val userData: FullUser
        get() = user as FullUser
}
