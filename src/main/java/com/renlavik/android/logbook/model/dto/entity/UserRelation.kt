package com.renlavik.android.logbook.model.dto.entity

/**
 * Pairs one user with that user's certification details. A user with no certifications keeps the
 * default empty list rather than null.
 */
data class UserRelation(
    /**
     * 사용자 정보
     */
    var user: UserEntity,

    /**
     * 자격증 정보
     */
    var certificationDetails: List<CertificationDetailEntity> = emptyList()
) {
    /**
     * The user's id.
     */
    val id: String
        get() = user.id
}
