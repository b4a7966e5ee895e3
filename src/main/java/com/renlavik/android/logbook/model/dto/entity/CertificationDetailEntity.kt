/*
 * Room row for the certificationDetails table, keyed by user id plus certification id, that also
 * serves as the CertificationDetail view. Null image paths are read as empty strings, and
 * newInstance copies a CertificationDetailResponse into a row for a given user.
 */
package com.renlavik.android.logbook.model.dto.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.renlavik.android.logbook.model.dto.response.user.CertificationDetailResponse
import com.renlavik.android.logbook.model.vo.CertificationDetail

/**
 * This is Certification Detail information set.
 *
 */
@Entity(tableName = TABLE_NAME_CERTIFICATION_DETAIL,
        primaryKeys = [COLUMN_USER_ID, COLUMN_CERTIFICATION_ID])
data class CertificationDetailEntity(
        @ColumnInfo(name = COLUMN_ID)
        var _id: Int,
        @ColumnInfo(name = COLUMN_USER_ID)
        var _userId: String,
        @ColumnInfo(name = COLUMN_CERTIFICATION_ID)
        @NonNull
        var _certificationId: String,
        @ColumnInfo(name = COLUMN_FRONT_PATH)
        var _frontPath: String?,
        @ColumnInfo(name = COLUMN_BACK_PATH)
        var _backPath: String?)
    : CertificationDetail {

    override val certificationId: String
        get() = _certificationId

    override val frontPath: String
        get() = _frontPath ?: ""

    override val backPath: String
        get() = _backPath ?: ""


    companion object {
        /**
         * _id is always 0 here and is not part of the primary key. Uniqueness comes from the user
         * and certification ids alone, so inserting the same pair again collides on the key.
         */
        fun newInstance(userId: String, certificationDetail: CertificationDetailResponse) = CertificationDetailEntity(
                0,
                userId,
                certificationDetail._certificationId,
                certificationDetail._frontPath,
                certificationDetail._backPath)
    }
}
