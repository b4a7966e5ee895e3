/*
 * Maps DiveProfileEntity objects to rows of the diveProfiles table in a Room database and back, as
 * the implementation of DiveProfileDao. The constructor builds four entity adapters
 * (replace-insert, ignore-insert, delete by _id, update by _id) and three reusable delete
 * statements, all tied to the same RoomDatabase. Blocking methods first assert they are not inside
 * a suspending transaction, then wrap their write in a transaction of their own. Suspend variants
 * hand the same work to CoroutinesRoom.execute. The single read, getDiveProfileList, returns
 * LiveData that reruns its SELECT whenever the invalidation tracker reports a change to
 * diveProfiles.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method overrides a DiveProfileDao method, and every database call goes through __db,
 * so an instance must be built with the RoomDatabase that owns the diveProfiles table.
 */
@SuppressWarnings("unchecked")
public final class DiveProfileDao_Impl extends DiveProfileDao {
  /**
   * Every adapter and shared statement below is created against this instance, and every method
   * brackets its work with begin/endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-insert adapter used by both insert overloads and both suspendInsert overloads; a row
   * whose key already exists is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<DiveProfileEntity> __insertionAdapterOfDiveProfileEntity;

  /**
   * Ignore-insert adapter used only by suspendInsertIgnore; a conflicting row is left untouched
   * instead of replaced.
   */
  private final EntityInsertionAdapter<DiveProfileEntity> __insertionAdapterOfDiveProfileEntity_1;

  /**
   * Deletes purely by _id, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<DiveProfileEntity> __deletionAdapterOfDiveProfileEntity;

  /**
   * Update adapter that rewrites every column of the row whose _id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<DiveProfileEntity> __updateAdapterOfDiveProfileEntity;

  /**
   * The three shared statements below hand out one cached compiled statement through acquire, and
   * each caller gives it back with release in a finally block so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiveProfileList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiveProfileList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIncludeFromEvent;

  public DiveProfileDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfDiveProfileEntity = new EntityInsertionAdapter<DiveProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted
        // without an explicit id, while an entity with id 7 replaces any existing row 7.
        return "INSERT OR REPLACE INTO `diveProfiles` (`_id`,`_fenvetixId`,`_index`,`_profileTime`,`_pressure`,`_temperature`,`_direction`,`_distance`,`_ndl`,`_cns`,`_fkDiveProfileId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveProfileEntity value) {
        // Parameters are 1-based and follow the column list order. _id and _index are primitives
        // bound directly; each other field is bound as NULL when absent so the column stores NULL
        // rather than a default.
        stmt.bindLong(1, value.get_id());
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        stmt.bindLong(3, value.get_index());
        if (value.get_profileTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_profileTime());
        }
        if (value.get_pressure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pressure());
        }
        if (value.get_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_temperature());
        }
        if (value.get_direction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_direction());
        }
        if (value.get_distance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_distance());
        }
        if (value.get_ndl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_ndl());
        }
        if (value.get_cns() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_cns());
        }
        if (value.get_fkDiveProfileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_fkDiveProfileId());
        }
      }
    };
    this.__insertionAdapterOfDiveProfileEntity_1 = new EntityInsertionAdapter<DiveProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `diveProfiles` (`_id`,`_fenvetixId`,`_index`,`_profileTime`,`_pressure`,`_temperature`,`_direction`,`_distance`,`_ndl`,`_cns`,`_fkDiveProfileId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveProfileEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        stmt.bindLong(3, value.get_index());
        if (value.get_profileTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_profileTime());
        }
        if (value.get_pressure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pressure());
        }
        if (value.get_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_temperature());
        }
        if (value.get_direction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_direction());
        }
        if (value.get_distance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_distance());
        }
        if (value.get_ndl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_ndl());
        }
        if (value.get_cns() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_cns());
        }
        if (value.get_fkDiveProfileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_fkDiveProfileId());
        }
      }
    };
    this.__deletionAdapterOfDiveProfileEntity = new EntityDeletionOrUpdateAdapter<DiveProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id is bound, so the entity's other fields play no part in choosing the row.
        return "DELETE FROM `diveProfiles` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveProfileEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfDiveProfileEntity = new EntityDeletionOrUpdateAdapter<DiveProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // _id appears in both SET and WHERE, which is why the bind step ends with the id again at
        // index 12. An entity with no matching row changes nothing, and a constraint violation
        // aborts the statement.
        return "UPDATE OR ABORT `diveProfiles` SET `_id` = ?,`_fenvetixId` = ?,`_index` = ?,`_profileTime` = ?,`_pressure` = ?,`_temperature` = ?,`_direction` = ?,`_distance` = ?,`_ndl` = ?,`_cns` = ?,`_fkDiveProfileId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveProfileEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        stmt.bindLong(3, value.get_index());
        if (value.get_profileTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_profileTime());
        }
        if (value.get_pressure() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pressure());
        }
        if (value.get_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_temperature());
        }
        if (value.get_direction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_direction());
        }
        if (value.get_distance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_distance());
        }
        if (value.get_ndl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_ndl());
        }
        if (value.get_cns() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_cns());
        }
        if (value.get_fkDiveProfileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_fkDiveProfileId());
        }
        // The WHERE parameter reuses the same id as the SET value, so an update never moves a row
        // to a different id.
        stmt.bindLong(12, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteDiveProfileList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null fenvetixId binds NULL, and "= NULL" is never true in SQL, so that call deletes
        // nothing.
        final String _query = "DELETE FROM diveProfiles WHERE _fenvetixId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiveProfileList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No parameters: every row in diveProfiles is removed regardless of fenvetix id.
        final String _query = "DELETE FROM diveProfiles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIncludeFromEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the argument as wildcards, so a value containing them can delete
        // rows for several fenvetix ids; a plain value without wildcards matches only that exact
        // id, case-insensitively for ASCII letters.
        final String _query = "DELETE FROM diveProfiles WHERE _fenvetixId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DiveProfileEntity obj) {
    // Throws if the current thread is inside a suspending transaction, so this blocking call is
    // not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; when REPLACE overwrites an existing key, it is the
      // id of the new row.
      final long _result = __insertionAdapterOfDiveProfileEntity.insertAndReturnId(obj);
      // Marking success before endTransaction makes the insert commit; if insertAndReturnId
      // throws, endTransaction runs without it and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DiveProfileEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities of the varargs array go in one transaction, so a failure on any of them rolls
      // back the whole batch; an empty array commits nothing.
      __insertionAdapterOfDiveProfileEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final DiveProfileEntity obj,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as a transaction; the callable still opens and
    // closes its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The boxed rowid is what the coroutine caller receives as its Long result.
          final Long _result = __insertionAdapterOfDiveProfileEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsert(final List<? extends DiveProfileEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so either every row lands or none
          // does; an empty list just commits an empty transaction.
          __insertionAdapterOfDiveProfileEntity.insert(obj);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE stands for the suspend function returning nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsertIgnore(final DiveProfileEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // When the key already exists the row is skipped, and insertAndReturnId reports -1
          // instead of a rowid.
          final Long _result = __insertionAdapterOfDiveProfileEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DiveProfileEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row is a no-op; the affected-row count from handle is not
      // returned.
      __deletionAdapterOfDiveProfileEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DiveProfileEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction, each by its own _id.
      __deletionAdapterOfDiveProfileEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DiveProfileEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id, so an entity never inserted leaves the table unchanged and raises
      // no error.
      __updateAdapterOfDiveProfileEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final DiveProfileEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same update as update(), run through CoroutinesRoom instead of on the calling thread.
          __updateAdapterOfDiveProfileEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteDiveProfileList(final String fenvetixId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; release in the finally block returns
    // the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiveProfileList.acquire();
    int _argIndex = 1;
    if (fenvetixId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fenvetixId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiveProfileList.release(_stmt);
    }
  }

  @Override
  public void deleteAllDiveProfileList() {
    __db.assertNotSuspendingTransaction();
    // Only acquire and release are needed here because the statement binds no arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiveProfileList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiveProfileList.release(_stmt);
    }
  }

  @Override
  public void deleteIncludeFromEvent(final String fromEvent) {
    __db.assertNotSuspendingTransaction();
    // The argument is used directly as the LIKE pattern, so fromEvent "abc%" deletes every row
    // whose fenvetix id starts with abc.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncludeFromEvent.acquire();
    int _argIndex = 1;
    if (fromEvent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromEvent);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIncludeFromEvent.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DiveProfileEntity>> getDiveProfileList(final String fenvetixId) {
    // Rows come back sorted by _index; with a null fenvetixId the "= ?" comparison matches no row
    // and the list is empty.
    final String _sql = "SELECT * FROM diveProfiles WHERE _fenvetixId = ? ORDER BY _index ASC";
    // Takes a pooled query with room for one argument; it is not released after each run but kept
    // until the callable below is finalized, because the LiveData reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fenvetixId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fenvetixId);
    }
    // The query runs when the LiveData becomes active and again after any write that invalidates
    // diveProfiles, so observers see fresh lists after inserts, updates and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diveProfiles"}, false, new Callable<List<DiveProfileEntity>>() {
      @Override
      public List<DiveProfileEntity> call() throws Exception {
        // Opens a cursor without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, and getColumnIndexOrThrow fails
          // the run if the table lacks any expected column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_index");
          final int _cursorIndexOfProfileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_profileTime");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "_pressure");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_temperature");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "_direction");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "_distance");
          final int _cursorIndexOfNdl = CursorUtil.getColumnIndexOrThrow(_cursor, "_ndl");
          final int _cursorIndexOfCns = CursorUtil.getColumnIndexOrThrow(_cursor, "_cns");
          final int _cursorIndexOfFkDiveProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fkDiveProfileId");
          // Sized from the row count so the list does not grow while rows are added.
          final List<DiveProfileEntity> _result = new ArrayList<DiveProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiveProfileEntity _item;
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_fenvetixId;
            _tmp_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
            final int _tmp_index;
            _tmp_index = _cursor.getInt(_cursorIndexOfIndex);
            final Long _tmp_profileTime;
            // Nullable numeric columns are checked with isNull first, because getLong and getInt
            // would turn a NULL into 0.
            if (_cursor.isNull(_cursorIndexOfProfileTime)) {
              _tmp_profileTime = null;
            } else {
              _tmp_profileTime = _cursor.getLong(_cursorIndexOfProfileTime);
            }
            final String _tmp_pressure;
            // getString already yields null for a NULL column, so string fields need no isNull
            // check.
            _tmp_pressure = _cursor.getString(_cursorIndexOfPressure);
            final String _tmp_temperature;
            _tmp_temperature = _cursor.getString(_cursorIndexOfTemperature);
            final Integer _tmp_direction;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp_direction = null;
            } else {
              _tmp_direction = _cursor.getInt(_cursorIndexOfDirection);
            }
            final Integer _tmp_distance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmp_distance = null;
            } else {
              _tmp_distance = _cursor.getInt(_cursorIndexOfDistance);
            }
            final Integer _tmp_ndl;
            if (_cursor.isNull(_cursorIndexOfNdl)) {
              _tmp_ndl = null;
            } else {
              _tmp_ndl = _cursor.getInt(_cursorIndexOfNdl);
            }
            final Integer _tmp_cns;
            if (_cursor.isNull(_cursorIndexOfCns)) {
              _tmp_cns = null;
            } else {
              _tmp_cns = _cursor.getInt(_cursorIndexOfCns);
            }
            final String _tmp_fkDiveProfileId;
            _tmp_fkDiveProfileId = _cursor.getString(_cursorIndexOfFkDiveProfileId);
            // Arguments follow the table's column order, matching the order used in the insert and
            // update statements.
            _item = new DiveProfileEntity(_tmp_id,_tmp_fenvetixId,_tmp_index,_tmp_profileTime,_tmp_pressure,_tmp_temperature,_tmp_direction,_tmp_distance,_tmp_ndl,_tmp_cns,_tmp_fkDiveProfileId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable, and so the LiveData holding it, is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
