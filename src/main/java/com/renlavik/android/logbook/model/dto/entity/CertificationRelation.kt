package com.renlavik.android.logbook.model.dto.entity

/**
 * Relationship data specification.
 * Pairs a CertificationDetailEntity with its CertificationEntity.
 *
 * @param certificationDetail Model that returns the complete detailed data of the certification.
 * @param certification Model holding the detailed data of the certification.
 */
data class CertificationRelation(
        val certificationDetail: CertificationDetailEntity,
        var certification: CertificationEntity)
