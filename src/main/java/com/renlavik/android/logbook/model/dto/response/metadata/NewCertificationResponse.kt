/*
 * Holds one certification master record from JSON and presents it as Certification, turning the
 * nullable Gson-filled fields into non-null values. Each override reads its backing property on
 * every access, so a change to a var shows at once. Missing text reads as an empty string and
 * missing numbers as 0.
 */
package com.renlavik.android.logbook.model.dto.response.metadata

import com.renlavik.android.logbook.model.vo.Certification
import com.google.gson.annotations.SerializedName

/**
 * 資格マスタ情報
 */
data class NewCertificationResponse(
    // 資格ID
    @SerializedName("certification_id")
    var _certificationId: String,
    // 団体名
    @SerializedName("organization_name")
    var _organizationName: String?,
    // 資格種別
    @SerializedName("certification_type")
    var _certificationType: String?,
    // 資格名
    @SerializedName("certification_name")
    var _certificationName: String?,
    // 会員種別
    @SerializedName("certification_role")
    var _certificationRole: String?,
    // 団体ランク
    @SerializedName("organization_rank")
    var _organizationRank: Int?,
    // 表示順
    @SerializedName("display_order")
    var _displayOrder: Int?,
    // 資格ランク
    @SerializedName("certification_rank")
    var _certificationRank: Int?,
    // 背景カラー
    @SerializedName("background_color")
    var _backgroundColor: String?,
    // 資格カラー
    @SerializedName("certification_color")
    var _certificationColor: String?,
    // 団体カラー
    @SerializedName("organization_color")
    var _organizationColor: String?
) : Certification {
    /**
     * Only the ID has no fallback, because its backing property is declared non-null.
     */
    override val certificationId: String get() = _certificationId
    override val organizationName: String get() = _organizationName ?: ""
    override val certificationType: String get() = _certificationType ?: ""
    override val certificationName: String get() = _certificationName ?: ""
    override val certificationRole: String get() = _certificationRole ?: ""
    /**
     * A null rank reads as 0, so an absent organization_rank cannot be told apart from a real 0.
     */
    override val organizationRank: Int get() = _organizationRank ?: 0
    override val displayOrder: Int get() = _displayOrder ?: 0
    override val certificationRank: Int get() = _certificationRank ?: 0
    /**
     * Colors pass through as raw strings, and an absent color becomes an empty string.
     */
    override val backgroundColor: String get() = _backgroundColor ?: ""
    override val certificationColor: String get() = _certificationColor ?: ""
    override val organizationColor: String get() = _organizationColor ?: ""
}
