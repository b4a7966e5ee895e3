/*
 * Holds a certification's id and its front and back image paths as read by Gson, and passes them
 * through CertificationDetail unchanged.
 */
package com.renlavik.android.logbook.model.dto.response.user

import com.renlavik.android.logbook.model.vo.CertificationDetail
import com.google.gson.annotations.SerializedName

data class CertificationDetailResponse(
    @SerializedName("certification_id")
    var _certificationId: String,

    @SerializedName("front_path")
    var _frontPath: String? = null,

    @SerializedName("back_path")
    var _backPath: String? = null

) : CertificationDetail {
    override val certificationId: String
        get() = _certificationId
    /**
     * Unlike the id, both paths stay nullable, so a missing image reaches callers as null.
     */
    override val frontPath: String?
        get() = _frontPath
    override val backPath: String?
        get() = _backPath
}
