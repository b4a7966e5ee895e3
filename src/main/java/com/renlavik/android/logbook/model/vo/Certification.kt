/*
 * Read-only shape of one certification: its own name, rank, type and role, plus the issuing
 * organization's name and rank, display order and colors.
 */
package com.renlavik.android.logbook.model.vo

interface Certification {
    val certificationId: String
    val certificationName: String
    val certificationRank: Int
    val organizationName: String
    val organizationRank: Int
    val displayOrder: Int
    val organizationColor: String
    val certificationColor: String
    val backgroundColor: String
    val certificationType: String
    val certificationRole: String
}
