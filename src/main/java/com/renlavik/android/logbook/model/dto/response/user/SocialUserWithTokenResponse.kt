/*
 * Carries a social login result: the API token, the login type string and the user, which
 * UserDataContainer hands out as FullUser data.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.FullUser
import com.google.gson.annotations.SerializedName
import xlet.android.librares.kotlin.utils.network.ApiTokenContainer

data class SocialUserWithTokenResponse(
    @SerializedName("token")
    override val token: String,

    @SerializedName("login_type")
    val loginType: String,

    @SerializedName("user")
    val user: UserInfoResponse
) : ApiTokenContainer, UserDataContainer {
    val token_: String get() = token
    override val userData: FullUser get() = user
}
