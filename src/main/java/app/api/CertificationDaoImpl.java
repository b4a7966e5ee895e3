/*
 * Implements CertificationDao over a Room database. Inserts go through CertificationInsertAdapter
 * inside a transaction. Reads acquire a pooled statement and wrap it in a callable, and the
 * invalidation tracker turns that callable into LiveData. Those callables reach this class's
 * database field through their owner reference.
 */
package app.api;

import app.dive.entity.CertificationEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.List;

public final class CertificationDaoImpl implements CertificationDao {
    /**
     * Shared with CertificationByIdQuery and CertificationListQuery, which run their statements
     * through it.
     */
    public final RoomDatabase database;
    public final CertificationInsertAdapter insertionAdapter;

    public CertificationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CertificationInsertAdapter(database);
    }

    /**
     * assertNotSuspendingTransaction() runs before beginTransaction(); setTransactionSuccessful()
     * runs only if the adapter call returns, and the finally makes endTransaction() run even when
     * the adapter throws.
     */
    @Override
    public void insert(List<CertificationEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData getAll() {
        // No bind arguments. From here on the statement belongs to CertificationListQuery, which
        // releases it when it is finalized.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM certification", 0);
        // Listing the certification table makes the LiveData re-run the query after any write to
        // that table. false means the query does not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"certification"}, false, new CertificationListQuery(this, acquire));
    }

    @Override
    public LiveData getById(String certificationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM certification WHERE certificationId = ?", 1);
        // A null id is bound as NULL. Because "certificationId = NULL" matches no row in SQL,
        // CertificationByIdQuery then finds no first row and the LiveData yields null.
        if (certificationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, certificationId);
        }
        // Same table list as getAll, so an insert through insert() refreshes both kinds of
        // observer.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"certification"}, false, new CertificationByIdQuery(this, query));
    }
}
