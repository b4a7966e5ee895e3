/*
 * Stores and reads per-user statistics rows in the user_statistics SQLite table through Room,
 * implementing the abstract UserStatisticsDao. The constructor compiles five reusable statements:
 * replace-insert, ignore-insert, delete by _userId, full-row update keyed by _userId, and
 * delete-all. Every write method wraps one of them in a begin, mark-successful, end transaction on
 * the shared stLoggyDb. Blocking methods first assert they are not inside a suspending
 * transaction, while the suspend variants hand the same work to CoroutinesRoom.execute with a
 * Kotlin Continuation. getUserStatistics runs its own SELECT and maps the first row back to a
 * UserStatisticsEntity, keeping SQL NULLs as Java nulls.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose write methods pair a statement adapter with a transaction. Column order in
 * every INSERT and UPDATE string must stay in step with the bind indexes below, or values land in
 * the wrong columns.
 */
public final class UserStatisticsDao_Impl extends UserStatisticsDao {
    /**
     * Database handle shared by every method here; all transactions, assertions and queries go
     * through it, so all DAO calls take part in the same connection's transaction state.
     */
    private final RoomDatabase stLoggyDb;

    /**
     * Adapter for the INSERT OR REPLACE statement, used by insert and suspendInsert; a row whose
     * _userId already exists is replaced as a whole.
     */
    private final EntityInsertionAdapter<UserStatisticsEntity> __insertionAdapterOfUserStatisticsEntity;

    /**
     * Adapter for the INSERT OR IGNORE statement, used only by suspendInsertIgnore; a conflicting
     * row is left untouched instead of replaced.
     */
    private final EntityInsertionAdapter<UserStatisticsEntity> __insertOrIgnoreAdapterOfUserStatisticsEntity;

    /**
     * Adapter that deletes one row by its _userId; only the key of the passed entity is read.
     */
    private final EntityDeletionOrUpdateAdapter<UserStatisticsEntity> __deletionAdapterOfUserStatisticsEntity;

    /**
     * Adapter that rewrites every column of the row matching the entity's _userId.
     */
    private final EntityDeletionOrUpdateAdapter<UserStatisticsEntity> __updateAdapterOfUserStatisticsEntity;

    /**
     * Parameterless delete-all statement that is acquired and released around each use instead of
     * being bound from an entity.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserStatistics;

    /**
     * Builds all adapters eagerly against the given database so each later call only binds values
     * and runs an already defined statement.
     */
    public UserStatisticsDao_Impl(RoomDatabase db) {
        this.stLoggyDb = db;
        // The bind method fills placeholders 1 to 19 in the same order as the column list, so
        // index 1 is _userId and index 19 is _freeDiveTime.
        this.__insertionAdapterOfUserStatisticsEntity = new EntityInsertionAdapter<UserStatisticsEntity>(db) {
            @Override
            public String createQuery() {
                // REPLACE makes an insert with an existing _userId delete the old row and write
                // the new one, so any field left null on the entity becomes NULL in the stored
                // row.
                return "INSERT OR REPLACE INTO `user_statistics` (`_userId`,`_fenvetixCount`,`_postCount`,`_followingCount`,`_followerCount`,`_totalDepth`,`_diveTime`,`_scubaModeCount`,`_freediveModeCount`,`_gaugeModeCount`,`_scubaSummaryCount`,`_maxDepth`,`_minTemperature`,`_scubaMaxDepth`,`_scubaMinTemperature`,`_freeMaxDepth`,`_freeMinTemperature`,`_scubaDiveTime`,`_freeDiveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStatisticsEntity value) {
                // Each nullable getter is checked first because the bind calls take primitives or
                // non-null strings; a null value is stored as SQL NULL instead of throwing on
                // unboxing.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                // Integer counts are unboxed and widened to long for bindLong, so a count of 12 is
                // bound as 12L and read back with getInt.
                if (value.getFenvetixCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFenvetixCount());
                }
                if (value.getPostCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getPostCount());
                }
                if (value.getFollowingCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFollowingCount());
                }
                if (value.getFollowerCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFollowerCount());
                }
                // Depth is bound as text, not as a number, so it is stored and returned exactly as
                // the entity's string holds it; the same holds for the other depth and temperature
                // columns.
                if (value.getTotalDepth() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTotalDepth());
                }
                // Dive time is a Long and goes through bindLong unchanged; the scuba and free dive
                // times at indexes 18 and 19 follow the same rule.
                if (value.getDiveTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDiveTime());
                }
                if (value.getScubaModeCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getScubaModeCount());
                }
                if (value.getFreediveModeCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getFreediveModeCount());
                }
                if (value.getGaugeModeCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGaugeModeCount());
                }
                if (value.getScubaSummaryCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getScubaSummaryCount());
                }
                if (value.getMaxDepth() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxDepth());
                }
                if (value.getMinTemperature() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMinTemperature());
                }
                if (value.getScubaMaxDepth() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getScubaMaxDepth());
                }
                if (value.getScubaMinTemperature() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getScubaMinTemperature());
                }
                if (value.getFreeMaxDepth() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFreeMaxDepth());
                }
                if (value.getFreeMinTemperature() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFreeMinTemperature());
                }
                if (value.getScubaDiveTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getScubaDiveTime());
                }
                if (value.getFreeDiveTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getFreeDiveTime());
                }
            }
        };
        // Same column list and bind order as the replace adapter; only the conflict clause
        // differs, so any change to one binding must be mirrored here.
        this.__insertOrIgnoreAdapterOfUserStatisticsEntity = new EntityInsertionAdapter<UserStatisticsEntity>(db) {
            @Override
            public String createQuery() {
                // IGNORE leaves an existing row with the same _userId as it is and reports no new
                // row instead of failing the transaction.
                return "INSERT OR IGNORE INTO `user_statistics` (`_userId`,`_fenvetixCount`,`_postCount`,`_followingCount`,`_followerCount`,`_totalDepth`,`_diveTime`,`_scubaModeCount`,`_freediveModeCount`,`_gaugeModeCount`,`_scubaSummaryCount`,`_maxDepth`,`_minTemperature`,`_scubaMaxDepth`,`_scubaMinTemperature`,`_freeMaxDepth`,`_freeMinTemperature`,`_scubaDiveTime`,`_freeDiveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStatisticsEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getFenvetixCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFenvetixCount());
                }
                if (value.getPostCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getPostCount());
                }
                if (value.getFollowingCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFollowingCount());
                }
                if (value.getFollowerCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFollowerCount());
                }
                if (value.getTotalDepth() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTotalDepth());
                }
                if (value.getDiveTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDiveTime());
                }
                if (value.getScubaModeCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getScubaModeCount());
                }
                if (value.getFreediveModeCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getFreediveModeCount());
                }
                if (value.getGaugeModeCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGaugeModeCount());
                }
                if (value.getScubaSummaryCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getScubaSummaryCount());
                }
                if (value.getMaxDepth() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxDepth());
                }
                if (value.getMinTemperature() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMinTemperature());
                }
                if (value.getScubaMaxDepth() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getScubaMaxDepth());
                }
                if (value.getScubaMinTemperature() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getScubaMinTemperature());
                }
                if (value.getFreeMaxDepth() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFreeMaxDepth());
                }
                if (value.getFreeMinTemperature() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFreeMinTemperature());
                }
                if (value.getScubaDiveTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getScubaDiveTime());
                }
                if (value.getFreeDiveTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getFreeDiveTime());
                }
            }
        };
        // Deletion only needs the key, so only placeholder 1 is bound.
        this.__deletionAdapterOfUserStatisticsEntity = new EntityDeletionOrUpdateAdapter<UserStatisticsEntity>(db) {
            @Override
            public String createQuery() {
                // If the entity's _userId is null the bound value is NULL, and since NULL = NULL
                // is never true in SQL, no row is deleted.
                return "DELETE FROM `user_statistics` WHERE `_userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStatisticsEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        // The update binds 20 values: 19 for the SET list in column order and the key once more
        // for the WHERE clause.
        this.__updateAdapterOfUserStatisticsEntity = new EntityDeletionOrUpdateAdapter<UserStatisticsEntity>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement and throw, which leaves
                // the surrounding transaction unmarked so endTransaction rolls it back. _userId is
                // also set to its own value, so the key does not change.
                return "UPDATE OR ABORT `user_statistics` SET `_userId` = ?,`_fenvetixCount` = ?,`_postCount` = ?,`_followingCount` = ?,`_followerCount` = ?,`_totalDepth` = ?,`_diveTime` = ?,`_scubaModeCount` = ?,`_freediveModeCount` = ?,`_gaugeModeCount` = ?,`_scubaSummaryCount` = ?,`_maxDepth` = ?,`_minTemperature` = ?,`_scubaMaxDepth` = ?,`_scubaMinTemperature` = ?,`_freeMaxDepth` = ?,`_freeMinTemperature` = ?,`_scubaDiveTime` = ?,`_freeDiveTime` = ? WHERE `_userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStatisticsEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getFenvetixCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getFenvetixCount());
                }
                if (value.getPostCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getPostCount());
                }
                if (value.getFollowingCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFollowingCount());
                }
                if (value.getFollowerCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFollowerCount());
                }
                if (value.getTotalDepth() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTotalDepth());
                }
                if (value.getDiveTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDiveTime());
                }
                if (value.getScubaModeCount() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getScubaModeCount());
                }
                if (value.getFreediveModeCount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getFreediveModeCount());
                }
                if (value.getGaugeModeCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getGaugeModeCount());
                }
                if (value.getScubaSummaryCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getScubaSummaryCount());
                }
                if (value.getMaxDepth() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxDepth());
                }
                if (value.getMinTemperature() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMinTemperature());
                }
                if (value.getScubaMaxDepth() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getScubaMaxDepth());
                }
                if (value.getScubaMinTemperature() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getScubaMinTemperature());
                }
                if (value.getFreeMaxDepth() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFreeMaxDepth());
                }
                if (value.getFreeMinTemperature() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFreeMinTemperature());
                }
                if (value.getScubaDiveTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getScubaDiveTime());
                }
                if (value.getFreeDiveTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getFreeDiveTime());
                }
                // Placeholder 20 is the WHERE key, the 19 SET placeholders come first, so adding a
                // column moves this index to 21.
                if (value.getUserId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUserId());
                }
            }
        };
        // Holds the delete-all SQL; each use acquires a compiled statement from it and must
        // release it afterwards.
        this.__preparedStmtOfDeleteUserStatistics = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed, for all users.
                return "DELETE FROM user_statistics";
            }
        };
    }

    /**
     * Inserts or replaces a single row and returns the row id reported by the insert.
     */
    @Override
    public long insert(final UserStatisticsEntity userStatisticsEntity) {
        // Fails fast when this blocking call runs inside a transaction begun by a suspend
        // function, where it could block the transaction's thread.
        stLoggyDb.assertNotSuspendingTransaction();
        // The transaction is opened before the insert so that an exception skips
        // setTransactionSuccessful and the finally block rolls the change back.
        stLoggyDb.beginTransaction();
        try {
            // With OR REPLACE a key conflict still counts as a write, so a row id is returned even
            // when an older row was replaced.
            long _result = __insertionAdapterOfUserStatisticsEntity.insertAndReturnId(userStatisticsEntity);
            // Must come after the write and before endTransaction; anything that throws between
            // these two lines would still see the transaction marked successful.
            stLoggyDb.setTransactionSuccessful();
            return _result;
        } finally {
            // Always runs, committing when marked successful and rolling back otherwise, so no
            // transaction is left open after an exception.
            stLoggyDb.endTransaction();
        }
    }

    /**
     * Writes every given entity inside one transaction, so either all rows are written or, if any
     * insert throws, none are.
     */
    @Override
    public void insert(final UserStatisticsEntity... userStatisticsEntity) {
        stLoggyDb.assertNotSuspendingTransaction();
        stLoggyDb.beginTransaction();
        try {
            // An empty array opens and commits an empty transaction without writing anything.
            __insertionAdapterOfUserStatisticsEntity.insert(userStatisticsEntity);
            stLoggyDb.setTransactionSuccessful();
        } finally {
            stLoggyDb.endTransaction();
        }
    }

    /**
     * Suspending single-row insert; returns either the row id or the coroutine suspension marker,
     * following the Kotlin continuation convention for the passed Continuation p1.
     */
    @Override
    public Object suspendInsert(final UserStatisticsEntity userStatisticsEntity,
            final Continuation<? super Long> p1) {
        // The second argument true asks CoroutinesRoom to run the Callable as transactional work
        // on the database's transaction context and resume p1 with its result.
        return CoroutinesRoom.execute(stLoggyDb, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The Callable still opens its own transaction, which nests inside the one
                // CoroutinesRoom runs it in, so the write commits or rolls back as one unit.
                stLoggyDb.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfUserStatisticsEntity.insertAndReturnId(userStatisticsEntity);
                    stLoggyDb.setTransactionSuccessful();
                    return _result;
                } finally {
                    stLoggyDb.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * List variant of suspendInsert; it has no row ids to return, so it resumes with Unit.
     */
    @Override
    public Object suspendInsert(final List<? extends UserStatisticsEntity> userStatisticsEntity,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(stLoggyDb, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                stLoggyDb.beginTransaction();
                try {
                    // The whole list is written inside one transaction; an exception for one
                    // element discards the writes for all of them.
                    __insertionAdapterOfUserStatisticsEntity.insert(userStatisticsEntity);
                    stLoggyDb.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin function returning Unit resumes with.
                    return Unit.INSTANCE;
                } finally {
                    stLoggyDb.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Suspending insert that keeps any existing row for the same _userId instead of replacing it.
     */
    @Override
    public Object suspendInsertIgnore(final UserStatisticsEntity userStatisticsEntity,
            final Continuation<? super Long> p1) {
        return CoroutinesRoom.execute(stLoggyDb, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                stLoggyDb.beginTransaction();
                try {
                    // Uses the ignore adapter; when the row is skipped because of a conflict,
                    // Android's executeInsert reports -1 instead of a row id, so callers can tell
                    // a new row from an ignored one.
                    final Long _result = __insertOrIgnoreAdapterOfUserStatisticsEntity.insertAndReturnId(userStatisticsEntity);
                    stLoggyDb.setTransactionSuccessful();
                    return _result;
                } finally {
                    stLoggyDb.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Deletes the row whose _userId matches the entity; the number of affected rows from handle is
     * discarded, so deleting a missing row is silent.
     */
    @Override
    public void delete(final UserStatisticsEntity userStatisticsEntity) {
        stLoggyDb.assertNotSuspendingTransaction();
        stLoggyDb.beginTransaction();
        try {
            // handle binds only the key through the deletion adapter and runs the DELETE once.
            __deletionAdapterOfUserStatisticsEntity.handle(userStatisticsEntity);
            stLoggyDb.setTransactionSuccessful();
        } finally {
            stLoggyDb.endTransaction();
        }
    }

    /**
     * Deletes each given entity by key within one transaction, so the batch commits or rolls back
     * as a whole.
     */
    @Override
    public void delete(final UserStatisticsEntity... userStatisticsEntity) {
        stLoggyDb.assertNotSuspendingTransaction();
        stLoggyDb.beginTransaction();
        try {
            // handleMultiple runs the same DELETE once per element; duplicates in the array just
            // delete nothing the second time.
            __deletionAdapterOfUserStatisticsEntity.handleMultiple(userStatisticsEntity);
            stLoggyDb.setTransactionSuccessful();
        } finally {
            stLoggyDb.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row with the entity's _userId; if no such row exists nothing
     * is written and no error is raised.
     */
    @Override
    public void update(final UserStatisticsEntity userStatisticsEntity) {
        stLoggyDb.assertNotSuspendingTransaction();
        stLoggyDb.beginTransaction();
        try {
            // Nulls on the entity become NULL in the row, so a partly filled entity clears the
            // columns it leaves empty.
            __updateAdapterOfUserStatisticsEntity.handle(userStatisticsEntity);
            stLoggyDb.setTransactionSuccessful();
        } finally {
            stLoggyDb.endTransaction();
        }
    }

    /**
     * Suspending form of update; the Continuation p1 is resumed with Unit once the update has
     * committed or with the exception if it failed.
     */
    @Override
    public Object suspendUpdate(final UserStatisticsEntity userStatisticsEntity,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(stLoggyDb, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                stLoggyDb.beginTransaction();
                try {
                    // Same single-row update as the blocking version, run inside the transaction
                    // opened just above.
                    __updateAdapterOfUserStatisticsEntity.handle(userStatisticsEntity);
                    stLoggyDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    stLoggyDb.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Removes all statistics rows for all users in one transaction.
     */
    @Override
    public void deleteUserStatistics() {
        stLoggyDb.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and must be handed back with
        // release in the finally block, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserStatistics.acquire();
        stLoggyDb.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is not used here; an
            // empty table gives 0 and is not an error.
            _stmt.executeUpdateDelete();
            stLoggyDb.setTransactionSuccessful();
        } finally {
            stLoggyDb.endTransaction();
            // Released only after endTransaction so the statement is not reused by another caller
            // while this transaction is still open.
            __preparedStmtOfDeleteUserStatistics.release(_stmt);
        }
    }

    /**
     * Looks up the statistics row for one user and returns it as an entity, or null when no row
     * matches.
     */
    @Override
    public UserStatisticsEntity getUserStatistics(final String userId) {
        final String _sql = "SELECT * FROM user_statistics WHERE _userId =?";
        // Acquires a pooled query with room for one argument; it must be released in the finally
        // block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId is bound as SQL NULL, and because _userId = NULL never matches, the method
        // then returns null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Checked after binding but before touching the database, so a misuse still throws before
        // any cursor is opened.
        stLoggyDb.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal,
        // so the query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(stLoggyDb, _statement, false, null);
        try {
            // Columns are found by name because SELECT * does not fix their order; a missing
            // column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfFenveTixCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixCount");
            final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_postCount");
            final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_followingCount");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_followerCount");
            final int _cursorIndexOfTotalDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_totalDepth");
            final int _cursorIndexOfDiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveTime");
            final int _cursorIndexOfScubaModeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaModeCount");
            final int _cursorIndexOfFreediveModeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_freediveModeCount");
            final int _cursorIndexOfGaugeModeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeModeCount");
            final int _cursorIndexOfScubaSummaryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaSummaryCount");
            final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxDepth");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_minTemperature");
            final int _cursorIndexOfScubaMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaMaxDepth");
            final int _cursorIndexOfScubaMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaMinTemperature");
            final int _cursorIndexOfFreeMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeMaxDepth");
            final int _cursorIndexOfFreeMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeMinTemperature");
            final int _cursorIndexOfScubaDiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaDiveTime");
            final int _cursorIndexOfFreeDiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDiveTime");
            final UserStatisticsEntity _result;
            // Only the first row is read; if the query matched nothing, moveToFirst fails and the
            // result is null.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                // getString returns null for a NULL column, so the text columns need no isNull
                // check.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final Integer _tmpFenvetixCount;
                // The isNull check keeps NULL as a null Integer; getInt alone would turn NULL into
                // 0 and lose the difference between an unknown and a zero count.
                if (_cursor.isNull(_cursorIndexOfFenveTixCount)) {
                    _tmpFenvetixCount = null;
                } else {
                    _tmpFenvetixCount = _cursor.getInt(_cursorIndexOfFenveTixCount);
                }
                final Integer _tmpPostCount;
                if (_cursor.isNull(_cursorIndexOfPostCount)) {
                    _tmpPostCount = null;
                } else {
                    _tmpPostCount = _cursor.getInt(_cursorIndexOfPostCount);
                }
                final Integer _tmpFollowingCount;
                if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
                    _tmpFollowingCount = null;
                } else {
                    _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
                }
                final Integer _tmpFollowerCount;
                if (_cursor.isNull(_cursorIndexOfFollowerCount)) {
                    _tmpFollowerCount = null;
                } else {
                    _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
                }
                final String _tmpTotalDepth;
                _tmpTotalDepth = _cursor.getString(_cursorIndexOfTotalDepth);
                // Dive times are read with getLong and kept as null Long when the column is NULL,
                // matching how they were bound with bindLong.
                final Long _tmpDiveTime;
                if (_cursor.isNull(_cursorIndexOfDiveTime)) {
                    _tmpDiveTime = null;
                } else {
                    _tmpDiveTime = _cursor.getLong(_cursorIndexOfDiveTime);
                }
                final Integer _tmpScubaModeCount;
                if (_cursor.isNull(_cursorIndexOfScubaModeCount)) {
                    _tmpScubaModeCount = null;
                } else {
                    _tmpScubaModeCount = _cursor.getInt(_cursorIndexOfScubaModeCount);
                }
                final Integer _tmpFreediveModeCount;
                if (_cursor.isNull(_cursorIndexOfFreediveModeCount)) {
                    _tmpFreediveModeCount = null;
                } else {
                    _tmpFreediveModeCount = _cursor.getInt(_cursorIndexOfFreediveModeCount);
                }
                final Integer _tmpGaugeModeCount;
                if (_cursor.isNull(_cursorIndexOfGaugeModeCount)) {
                    _tmpGaugeModeCount = null;
                } else {
                    _tmpGaugeModeCount = _cursor.getInt(_cursorIndexOfGaugeModeCount);
                }
                final Integer _tmpScubaSummaryCount;
                if (_cursor.isNull(_cursorIndexOfScubaSummaryCount)) {
                    _tmpScubaSummaryCount = null;
                } else {
                    _tmpScubaSummaryCount = _cursor.getInt(_cursorIndexOfScubaSummaryCount);
                }
                final String _tmpMaxDepth;
                // Depth and temperature come back as the same text they were stored as, with no
                // parsing or unit change.
                _tmpMaxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
                final String _tmpMinTemperature;
                _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                final String _tmpScubaMaxDepth;
                _tmpScubaMaxDepth = _cursor.getString(_cursorIndexOfScubaMaxDepth);
                final String _tmpScubaMinTemperature;
                _tmpScubaMinTemperature = _cursor.getString(_cursorIndexOfScubaMinTemperature);
                final String _tmpFreeMaxDepth;
                _tmpFreeMaxDepth = _cursor.getString(_cursorIndexOfFreeMaxDepth);
                final String _tmpFreeMinTemperature;
                _tmpFreeMinTemperature = _cursor.getString(_cursorIndexOfFreeMinTemperature);
                final Long _tmpScubaDiveTime;
                if (_cursor.isNull(_cursorIndexOfScubaDiveTime)) {
                    _tmpScubaDiveTime = null;
                } else {
                    _tmpScubaDiveTime = _cursor.getLong(_cursorIndexOfScubaDiveTime);
                }
                final Long _tmpFreeDiveTime;
                if (_cursor.isNull(_cursorIndexOfFreeDiveTime)) {
                    _tmpFreeDiveTime = null;
                } else {
                    _tmpFreeDiveTime = _cursor.getLong(_cursorIndexOfFreeDiveTime);
                }
                // Constructor arguments follow the column order of the table, so a reordered or
                // added column needs this call changed to match.
                _result = new UserStatisticsEntity(_tmpUserId,_tmpFenvetixCount,_tmpPostCount,_tmpFollowingCount,_tmpFollowerCount,_tmpTotalDepth,_tmpDiveTime,_tmpScubaModeCount,_tmpFreediveModeCount,_tmpGaugeModeCount,_tmpScubaSummaryCount,_tmpMaxDepth,_tmpMinTemperature,_tmpScubaMaxDepth,_tmpScubaMinTemperature,_tmpFreeMaxDepth,_tmpFreeMinTemperature,_tmpScubaDiveTime,_tmpFreeDiveTime);
            } else {
              // Reached when the cursor is empty; callers receive null instead of an entity with
              // empty fields.
              _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even if mapping throws, so neither
            // the cursor nor the pooled query is left held.
            _cursor.close();
            _statement.release();
        }
    }
}
