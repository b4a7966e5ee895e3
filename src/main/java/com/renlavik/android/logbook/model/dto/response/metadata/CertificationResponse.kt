/*
 * Holds one certification record that Gson parses from JSON, and exposes it through
 * JCertification's getter methods. Each @SerializedName maps a snake_case key onto an
 * underscore-prefixed property. Each getter returns its property as stored, with no defaulting or
 * conversion.
 */
package com.renlavik.android.logbook.model.dto.response.metadata

import com.renlavik.android.logbook.model.vo.JCertification
import com.google.gson.annotations.SerializedName

data class CertificationResponse(
    @SerializedName("certification_id")
    var _id: String,
    @SerializedName("organization_name")
    var _organizationName: String,
    @SerializedName("certification_type")
    var _type: String,
    @SerializedName("certification_name")
    var _name: String,
    @SerializedName("certification_role")
    var _role: String,
    @SerializedName("organization_rank")
    var _organizationRank: Int,
    @SerializedName("display_order")
    var _displayOrder: Int,
    @SerializedName("certification_rank")
    var _certificationRank: Int,
    @SerializedName("update_datetime")
    var _updateDateTime: Long
): JCertification {
    /**
     * Each getter maps to one constructor property, and those properties are var, so a later
     * assignment changes what the getter returns.
     */
    override fun getId(): String = _id
    override fun getOrganizationName(): String = _organizationName
    override fun getType(): String = _type
    override fun getName(): String = _name
    override fun getRole(): String = _role
    override fun getOrganizationRank(): Int = _organizationRank
    override fun getDisplayOrder(): Int = _displayOrder
    override fun getCertificationRank(): Int = _certificationRank
    override fun getUpdateDateTime(): Long = _updateDateTime
}
