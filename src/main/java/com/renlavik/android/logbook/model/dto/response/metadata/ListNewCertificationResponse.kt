package com.renlavik.android.logbook.model.dto.response.metadata

import com.google.gson.annotations.SerializedName

/**
 * 資格マスタ情報のリスト
 */
data class ListNewCertificationResponse(
    // 資格マスタ情報配列
    @SerializedName("certifications")
    val certifications: List<NewCertificationResponse>? = listOf()
)
