/*
 * Wraps the object under the JSON key user and hands it out as the container's FullUser.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.FullUser
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user") val user: UserInfoResponse,
) : UserDataContainer {
    override val userData: FullUser
        get() = user
}
