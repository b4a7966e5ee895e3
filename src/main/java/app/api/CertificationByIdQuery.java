package app.api;

import android.database.Cursor;
import app.dive.entity.CertificationEvent;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.concurrent.Callable;

/**
 * Returns the first matching row as a CertificationEvent, or null when the result is empty; later
 * rows are ignored.
 */
public final class CertificationByIdQuery implements Callable {
    public final CertificationDaoImpl owner;
    public final b0_2 statement;

    public CertificationByIdQuery(CertificationDaoImpl certificationDaoImpl, b0_2 query) {
        this.owner = certificationDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        // Released only when collected; call() closes just the cursor so the callable can run
        // again.
        this.statement.f();
    }

    @Override
    public Object call() {
        Cursor cursor = c_2.a(this.owner.database, this.statement, false);
        try {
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
            // Column indices are fetched before moveToFirst, so they are looked up even when there
            // is no row. Fields follow the insert adapter's column order, and a NULL column
            // becomes a null field, not an empty string.
            return cursor.moveToFirst() ? new CertificationEvent(cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex), cursor.isNull(organizationNameIndex) ? null : cursor.getString(organizationNameIndex), cursor.isNull(certificationNameIndex) ? null : cursor.getString(certificationNameIndex), cursor.isNull(organizationRankIndex) ? null : cursor.getString(organizationRankIndex), cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex), cursor.isNull(certificationRankIndex) ? null : cursor.getString(certificationRankIndex), cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(certificationColorIndex) ? null : cursor.getString(certificationColorIndex), cursor.isNull(organizationColorIndex) ? null : cursor.getString(organizationColorIndex)) : null;
        } finally {
            cursor.close();
        }
    }
}
