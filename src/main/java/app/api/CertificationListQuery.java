/*
 * Runs the "SELECT * FROM certification" statement that CertificationDaoImpl.getAll hands it and
 * returns the rows as a list of CertificationEntity objects. The invalidation tracker's LiveData
 * calls call() on each refresh and reuses the same statement, which this object keeps until it is
 * finalized.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.CertificationEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row to a CertificationEntity. Column indices are looked up by name, so the statement's
 * column order does not matter.
 */
public final class CertificationListQuery implements Callable {
    /**
     * The creating DAO; only its database field is used, to run the statement.
     */
    public final CertificationDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public CertificationListQuery(CertificationDaoImpl database, RoomSQLiteQuery query) {
        this.owner = database;
        this.statement = query;
    }

    @Override
    public Object call() {
        // false means the cursor is not copied, so rows are read live and the cursor has to be
        // closed in finally.
        Cursor cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList arrayList;
        try {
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
            // Sizing the list to getCount() avoids regrowth. An empty table gives an empty list,
            // never null.
            arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext() visits each row once and
            // returns false at once on an empty result.
            while (cursor.moveToNext()) {
                // A NULL column becomes a null field. The ten String arguments are matched by
                // position, so their order must follow CertificationEntity's constructor.
                arrayList.add(new CertificationEntity(cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex), cursor.isNull(organizationNameIndex) ? null : cursor.getString(organizationNameIndex), cursor.isNull(certificationNameIndex) ? null : cursor.getString(certificationNameIndex), cursor.isNull(organizationRankIndex) ? null : cursor.getString(organizationRankIndex), cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex), cursor.isNull(certificationRankIndex) ? null : cursor.getString(certificationRankIndex), cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(certificationColorIndex) ? null : cursor.getString(certificationColorIndex), cursor.isNull(organizationColorIndex) ? null : cursor.getString(organizationColorIndex)));
            }
        } finally {
            // Runs even when a column lookup throws; in that case the exception propagates and
            // arrayList is never returned.
            cursor.close();
        }
        return arrayList;
    }

    // The query is released only when this callable is collected, since it runs on every invalidation.
    @Override
    public void finalize() {
        statement.release();
    }
}
