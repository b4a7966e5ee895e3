/*
 * Maps a user JSON object, read through Gson by its snake_case keys, onto the BaseUser interface,
 * with nullable private backing fields hidden behind non-null getters.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.BaseUser
import com.google.gson.annotations.SerializedName

data class BaseUserResponse(

    @SerializedName("user_id")
    private var _id: String? = null,

    @SerializedName("user_name")
    private var _userName: String? = null,

    @SerializedName("profile_image_path")
    private var _profileUrl: String? = null,

    @SerializedName("certification_id")
    private var _certificationId: String? = null


) : BaseUser {
    /**
     * An absent or null user_id becomes an empty string, and the other three getters follow the
     * same rule.
     */
    override val id: String
        get() = _id ?: ""

    override val userName: String
        get() = _userName ?: ""

    override val profileUrl: String
        get() = _profileUrl ?: ""

    override val certificationId: String
        get() = _certificationId ?: ""
}
