/*
 * Runs one prepared certification statement against the owner DAO's database and turns the first
 * row into a CertificationEntity. CertificationDaoImpl.getById binds the id and passes this
 * callable to the invalidation tracker's LiveData, which calls call() each time it refreshes. The
 * statement is kept between runs and released only in finalize.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.CertificationEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns the first matching row as a CertificationEntity, or null when the result is empty; later
 * rows are ignored.
 */
public final class CertificationByIdQuery implements Callable {
    /**
     * The DAO that built this callable; call() reads only its database field.
     */
    public final CertificationDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public CertificationByIdQuery(CertificationDaoImpl certificationDaoImpl, RoomSQLiteQuery query) {
        this.owner = certificationDaoImpl;
        this.statement = query;
    }

    /**
     * Releases the pooled statement only when this object is collected, because call() can run
     * many times before that and every run needs the bound statement.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() {
        // false tells DBUtil not to copy the cursor, and null passes no cancellation signal, so
        // rows are read straight from the live cursor.
        Cursor cursor = DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            // Each index is looked up by name and throws if the column is missing, so a renamed
            // column fails here instead of filling the wrong field.
            int certificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationId");
            int organizationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationName");
            int certificationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationName");
            int organizationRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationRank");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            int certificationRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationRank");
            int updateDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
            int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int certificationColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationColor");
            int organizationColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationColor");
            // isNull is checked before each getString so a SQL NULL becomes a Java null. All ten
            // arguments are Strings and are matched by position only, so swapping two of them
            // would compile without error.
            return cursor.moveToFirst() ? new CertificationEntity(cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex), cursor.isNull(organizationNameIndex) ? null : cursor.getString(organizationNameIndex), cursor.isNull(certificationNameIndex) ? null : cursor.getString(certificationNameIndex), cursor.isNull(organizationRankIndex) ? null : cursor.getString(organizationRankIndex), cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex), cursor.isNull(certificationRankIndex) ? null : cursor.getString(certificationRankIndex), cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(certificationColorIndex) ? null : cursor.getString(certificationColorIndex), cursor.isNull(organizationColorIndex) ? null : cursor.getString(organizationColorIndex)) : null;
        } finally {
            // Closing in finally frees the cursor even when an index lookup throws; the statement
            // is left for finalize.
            cursor.close();
        }
    }
}
