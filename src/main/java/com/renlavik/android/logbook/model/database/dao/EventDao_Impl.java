/*
 * Reads and writes rows of the `events` table through Room, with blocking and suspending inserts,
 * updates and deletes, bulk deletes keyed on `_fkEventId`, and one observable query. The
 * constructor builds each SQL statement and its binding once, and every method below reuses those
 * shared objects. Each write opens a transaction on `db`, marks it successful only after the
 * statement returns, and ends it in a finally block, so a thrown exception rolls the write back.
 * Blocking methods first assert that no suspending transaction is active, while suspend variants
 * hand the same work to CoroutinesRoom.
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

import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDao_Impl extends EventDao {
  /**
   * Shared by every adapter and statement below, and all transactions begin and end on it, so one
   * call's writes commit or roll back together.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose `_id` already exists replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<EventEntity> insertAdapter;

  /**
   * Uses INSERT OR IGNORE, so a conflicting row is left untouched; insertAndReturnId then reports
   * -1 instead of a row id.
   */
  private final EntityInsertionAdapter<EventEntity> insertIgnoreAdapter;

  /**
   * Matches rows by `_id` only; the other fields of the passed entity are not read.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntity> deleteAdapter;

  /**
   * Rewrites every column of the row whose `_id` equals the entity's `_id`.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntity> updateAdapter;

  /**
   * Holds one reusable prepared statement; acquire and release in deleteEventList must stay paired
   * or the slot is not returned.
   */
  private final SharedSQLiteStatement deleteEventListStatement;

  private final SharedSQLiteStatement deleteAllEventStatement;

  /**
   * Matches with LIKE, so `%` and `_` in the argument act as wildcards and ASCII letters compare
   * case-insensitively; 'ab%' removes every row whose `_fkEventId` starts with ab.
   */
  private final SharedSQLiteStatement deleteIncludeFromEventStatement;

  public EventDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<EventEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity `_id` of 0 into NULL, which lets the table pick the key
        // when `_id` is an integer primary key; any other id is written as given and replaces the
        // row holding it.
        return "INSERT OR REPLACE INTO `events` (`_id`,`_eventTime`,`_eventType`,`_eventCode`,`_eventValue`,`_fkEventId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final EventEntity entity) {
        // Positions 1 to 6 follow the column list above; `_id` is always bound, and each nullable
        // field is bound as SQL NULL when it is null.
        statement.bindLong(1, entity.get_id());
        if (entity.get_eventTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.get_eventTime());
        }
        if (entity.get_eventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get_eventType());
        }
        if (entity.get_eventCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_eventCode());
        }
        if (entity.get_eventValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_eventValue());
        }
        if (entity.get_fkEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.get_fkEventId());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<EventEntity>(db) {
      @Override
      public String createQuery() {
        // Binds exactly like the replace adapter, so the two can only differ in conflict handling.
        return "INSERT OR IGNORE INTO `events` (`_id`,`_eventTime`,`_eventType`,`_eventCode`,`_eventValue`,`_fkEventId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final EventEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.get_eventTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.get_eventTime());
        }
        if (entity.get_eventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get_eventType());
        }
        if (entity.get_eventCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_eventCode());
        }
        if (entity.get_eventValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_eventValue());
        }
        if (entity.get_fkEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.get_fkEventId());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final EventEntity entity) {
        // The single parameter is the WHERE `_id`; an entity with no matching row deletes nothing
        // and raises no error.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which ends the surrounding transaction
        // without committing; parameter 7 is the lookup key and parameter 1 writes the same value
        // back, so the key never changes.
        return "UPDATE OR ABORT `events` SET `_id` = ?,`_eventTime` = ?,`_eventType` = ?,`_eventCode` = ?,`_eventValue` = ?,`_fkEventId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                       final EventEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.get_eventTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.get_eventTime());
        }
        if (entity.get_eventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get_eventType());
        }
        if (entity.get_eventCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_eventCode());
        }
        if (entity.get_eventValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_eventValue());
        }
        if (entity.get_fkEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.get_fkEventId());
        }
        statement.bindLong(7, entity.get_id());
      }
    };
    this.deleteEventListStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With a null argument the comparison `= NULL` is never true in SQL, so nothing is
        // deleted.
        final String _query = "DELETE FROM events WHERE _fkEventId = ? ";
        return _query;
      }
    };
    this.deleteAllEventStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
    this.deleteIncludeFromEventStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // A null argument likewise matches no rows, since LIKE with NULL yields NULL.
        final String _query = "DELETE FROM events WHERE _fkEventId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EventEntity obj) {
    // Throws when called inside a suspending transaction, where a blocking transaction on this
    // thread could deadlock.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or replaced, for example a new key when the entity's
      // `_id` was 0.
      long _result = insertAdapter.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final EventEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any of them discards the whole batch.
      insertAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final EventEntity obj, final Continuation<? super Long> p1) {
    // The true flag runs the callable as a transaction on Room's transaction dispatcher instead of
    // the caller's thread; the Object result is either the value or the coroutine suspension
    // marker, and p1 receives the id.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertAdapter.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsert(final List<? extends EventEntity> obj,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The list is written in one transaction, as in the vararg blocking insert.
          insertAdapter.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsertIgnore(final EventEntity obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // A conflict on `_id` gives -1 here instead of overwriting, unlike suspendInsert.
          long _result = insertIgnoreAdapter.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final EventEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row
      // existed.
      deleteAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final EventEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes each entity by `_id` inside the one transaction opened above.
      deleteAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EventEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Updates at most the single row keyed by the entity's `_id`; a missing row is a silent
      // no-op.
      updateAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final EventEntity obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same update as the blocking form, run through the coroutine transaction dispatcher.
          updateAdapter.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteEventList(final String fenvetixId) {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the slot is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteEventListStatement.acquire();
    if (fenvetixId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fenvetixId);
    }
    db.beginTransaction();
    try {
      // The deleted-row count is discarded; deleting for an id with no events succeeds silently.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteEventListStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllEvent() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllEventStatement.acquire();
    db.beginTransaction();
    try {
      // Removes every row in the table with no filter.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllEventStatement.release(_stmt);
    }
  }

  @Override
  public void deleteIncludeFromEvent(final String fromEvent) {
    db.assertNotSuspendingTransaction();
    // Argument binding matches deleteEventList, but this runs the LIKE statement, so wildcards in
    // fromEvent widen the match.
    final SupportSQLiteStatement _stmt = deleteIncludeFromEventStatement.acquire();
    if (fromEvent == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fromEvent);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteIncludeFromEventStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EventEntity>> getEventList(final String fenvetixId) {
    // Rows come back in ascending `_id` order, which for auto-assigned keys follows insertion
    // order.
    final String _sql = "SELECT * FROM events WHERE _fkEventId = ? ORDER BY _id ASC";
    // The pooled query is bound once here and reused on every re-run of the LiveData; it goes back
    // to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fenvetixId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fenvetixId);
    }
    // The LiveData reruns the callable whenever a write invalidates the `events` table, and only
    // while it is observed; false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * column order does not matter, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventTime");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventType");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventCode");
          final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventValue");
          final int _cursorIndexOfFkEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fkEventId");
          // Presized from the cursor's row count so the list does not grow while filling.
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            final int _tmp_id;
            // `_id` is never null for a stored row, so it is read without an isNull check.
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final Long _tmp_eventTime;
            // Each nullable column is checked with isNull first because getLong and getInt return
            // 0 for NULL; a NULL `_eventTime` becomes null, not 0.
            if (_cursor.isNull(_cursorIndexOfEventTime)) {
              _tmp_eventTime = null;
            } else {
              _tmp_eventTime = _cursor.getLong(_cursorIndexOfEventTime);
            }
            final Integer _tmp_eventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmp_eventType = null;
            } else {
              _tmp_eventType = _cursor.getInt(_cursorIndexOfEventType);
            }
            final Integer _tmp_eventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmp_eventCode = null;
            } else {
              _tmp_eventCode = _cursor.getInt(_cursorIndexOfEventCode);
            }
            final Integer _tmp_eventValue;
            if (_cursor.isNull(_cursorIndexOfEventValue)) {
              _tmp_eventValue = null;
            } else {
              _tmp_eventValue = _cursor.getInt(_cursorIndexOfEventValue);
            }
            final String _tmp_fkEventId;
            // getString already returns null for a NULL column, so no separate check is needed.
            _tmp_fkEventId = _cursor.getString(_cursorIndexOfFkEventId);
            // Arguments follow the entity constructor's order, which matches the column order used
            // by the insert adapters.
            _item = new EventEntity(_tmp_id,_tmp_eventTime,_tmp_eventType,_tmp_eventCode,_tmp_eventValue,_tmp_fkEventId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a thrown mapping error does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to the pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
