package app.api;

import android.database.Cursor;
import app.dive.entity.CertificationEvent;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row to a CertificationEvent. Column indices are looked up by name, so the statement's
 * column order does not matter.
 */
public final class CertificationListQuery implements Callable {
    public final CertificationDaoImpl owner;
    public final b0_2 statement;

    public CertificationListQuery(CertificationDaoImpl database, b0_2 query) {
        this.owner = database;
        this.statement = query;
    }

    @Override
    public Object call() {
        Cursor cursor = c_2.a(owner.database, statement, false);
        ArrayList arrayList;
        try {
            // Indices are resolved once per run, before the loop, not once per row.
            int certificationIdIndex = b_2.b(cursor, "certificationId");
            int organizationNameIndex = b_2.b(cursor, "organizationName");
            int certificationNameIndex = b_2.b(cursor, "certificationName");
            int organizationRankIndex = b_2.b(cursor, "organizationRank");
            int displayOrderIndex = b_2.b(cursor, "displayOrder");
            int certificationRankIndex = b_2.b(cursor, "certificationRank");
            int updateDatetimeIndex = b_2.b(cursor, "updateDatetime");
            int backgroundColorIndex = b_2.b(cursor, "backgroundColor");
            int certificationColorIndex = b_2.b(cursor, "certificationColor");
            int organizationColorIndex = b_2.b(cursor, "organizationColor");
            // Presized to the row count; an empty result gives an empty list, never null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are passed in the same column order the insert adapter binds them;
                // each NULL column becomes a null field.
                arrayList.add(new CertificationEvent(cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex), cursor.isNull(organizationNameIndex) ? null : cursor.getString(organizationNameIndex), cursor.isNull(certificationNameIndex) ? null : cursor.getString(certificationNameIndex), cursor.isNull(organizationRankIndex) ? null : cursor.getString(organizationRankIndex), cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex), cursor.isNull(certificationRankIndex) ? null : cursor.getString(certificationRankIndex), cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(certificationColorIndex) ? null : cursor.getString(certificationColorIndex), cursor.isNull(organizationColorIndex) ? null : cursor.getString(organizationColorIndex)));
            }
        } finally {
            // Only the cursor is closed here; the statement stays open so the callable can run
            // again.
            cursor.close();
        }
        return arrayList;
    }

    // The query is released only when this callable is collected, since it runs on every invalidation.
    @Override
    public void finalize() {
        statement.f();
    }
}
