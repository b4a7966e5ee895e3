/*
 * Declares the table and column names used by both certification entities, along with the Room row
 * for the certifications table, keyed by certification id. The Certification interface reads each
 * nullable column with a fallback: empty text, zero for ranks and display order, and fixed hex
 * color strings. newInstance maps a NewCertificationResponse onto a row, turning missing ranks and
 * order into 0 before they are stored.
 */
package com.renlavik.android.logbook.model.dto.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renlavik.android.logbook.model.dto.response.metadata.NewCertificationResponse
import com.renlavik.android.logbook.model.vo.Certification

/**
 * These strings are the stored table and column names. CertificationDetailEntity reuses COLUMN_ID,
 * COLUMN_USER_ID, COLUMN_CERTIFICATION_ID and the path columns, so renaming one changes that
 * table's schema too.
 */
const val TABLE_NAME_CERTIFICATION = "certifications"
const val TABLE_NAME_CERTIFICATION_DETAIL = "certificationDetails"
/**
 * COLUMN_ID is the primary key here, but in certificationDetails it is a plain column outside the
 * key.
 */
const val COLUMN_ID = "_id"
const val COLUMN_ORGANIZATION_NAME = "_organizationName"
const val COLUMN_CERTIFICATION_TYPE = "_certificationType"
const val COLUMN_CERTIFICATION_NAME = "_certificationName"
const val COLUMN_CERTIFICATION_ROLE = "_certificationRole"
const val COLUMN_ORGANIZATION_RANK = "_organizationRank"
const val COLUMN_DISPLAY_ORDER = "_displayOrder"
const val COLUMN_CERTIFICATION_RANK = "_certificationRank"
const val COLUMN_BACKGROUND_COLOR = "_backgroundColor"
const val COLUMN_CERTIFICATION_COLOR = "_certificationColor"
const val COLUMN_ORGANIZATION_COLOR = "_organizationColor"
const val COLUMN_USER_ID = "_userId"
const val COLUMN_CERTIFICATION_ID = "_certificationId"
const val COLUMN_FRONT_PATH = "_frontPath"
const val COLUMN_BACK_PATH = "_backPath"

/**
 * This is Certification information set.
 *
 */
@Entity(tableName = TABLE_NAME_CERTIFICATION)
data class CertificationEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @NonNull
    var _id: String,
    @ColumnInfo(name = COLUMN_ORGANIZATION_NAME)
    var _organizationName: String?,
    @ColumnInfo(name = COLUMN_CERTIFICATION_TYPE)
    var _certificationType: String?,
    @ColumnInfo(name = COLUMN_CERTIFICATION_NAME)
    var _certificationName: String?,
    @ColumnInfo(name = COLUMN_CERTIFICATION_ROLE)
    var _certificationRole: String?,
    @ColumnInfo(name = COLUMN_ORGANIZATION_RANK)
    var _organizationRank: Int?,
    @ColumnInfo(name = COLUMN_DISPLAY_ORDER)
    var _displayOrder: Int?,
    @ColumnInfo(name = COLUMN_CERTIFICATION_RANK)
    var _certificationRank: Int?,
    @ColumnInfo(name = COLUMN_BACKGROUND_COLOR)
    var _backgroundColor: String?,
    @ColumnInfo(name = COLUMN_CERTIFICATION_COLOR)
    var _certificationColor: String?,
    @ColumnInfo(name = COLUMN_ORGANIZATION_COLOR)
    var _organizationColor: String?)
    : Certification {

    /**
     * The primary key doubles as the certification id; newInstance fills it from the response's
     * _certificationId.
     */
    override val certificationId: String
        get() = _id

    override val organizationName: String
        get() = _organizationName ?: ""

    override val certificationType: String
        get() = _certificationType ?: ""

    override val certificationName: String
        get() = _certificationName ?: ""

    override val certificationRole: String
        get() = _certificationRole ?: ""

    /**
     * A null column reads as 0, so a null rank and an explicit 0 look the same to callers.
     */
    override val organizationRank: Int
        get() = _organizationRank ?: 0

    override val displayOrder: Int
        get() = _displayOrder ?: 0

    override val certificationRank: Int
        get() = _certificationRank ?: 0

    /**
     * A null column yields a fixed hex color string, and a stored value is returned unchanged in
     * whatever format it was saved.
     */
    override val backgroundColor: String
        get() = _backgroundColor ?: "#0172bc"

    override val certificationColor: String
        get() = _certificationColor ?: "#ffffff"

    override val organizationColor: String
        get() = _organizationColor ?: "#333333"


    companion object {
        /**
         * Ranks and display order are stored as 0 when missing, so rows built here never hold null
         * in those columns. Text and color fields keep null and get their defaults only when read.
         */
        fun newInstance(certification: NewCertificationResponse) =
                CertificationEntity(
                        certification._certificationId,
                        certification._organizationName,
                        certification._certificationType,
                        certification._certificationName,
                        certification._certificationRole,
                        certification._organizationRank ?: 0,
                        certification._displayOrder ?: 0,
                        certification._certificationRank ?: 0,
                        certification._backgroundColor,
                        certification._certificationColor,
                        certification._organizationColor)
    }
}
