/*
 * Maps FenvetixEntity rows of the divelogs table to SQL. SocialDbRows owns the column list, the
 * binding order and the row reader. Each write goes through one of four adapters inside its own
 * begin, setTransactionSuccessful and endTransaction block, so a thrown exception skips the
 * success mark and the write rolls back. Each read acquires a pooled RoomSQLiteQuery, binds it and
 * passes it to __queryFirst, __singleList, a LiveData or a paging factory. All of these end in
 * __queryList and the shared row reader __readFenvetixList. Blocking methods must not run inside a
 * suspending Room transaction; the suspend variants run their block through CoroutinesRoom
 * instead.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of FenvetixDao over the divelogs table (key _fenvetixId). My dive logs
 * are the rows with an empty _fromEvent; rows stored for a feed carry that feed's mark there.
 */
public final class FenvetixDao_Impl extends FenvetixDao {
  /**
   * NewFenveTixDao_Impl builds its own instance of this class over the same database, so writes
   * made through either one reach the same divelogs table.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert: a row whose _fenvetixId already exists is removed and the new entity is
   * written in its place, so every column comes from the new entity.
   */
  private final EntityInsertionAdapter<FenvetixEntity> __insertionAdapterOfFenvetixEntity;

  /**
   * Ignoring insert: when the key already exists, nothing is written and insertAndReturnId gives
   * -1, so the stored row stays as it was.
   */
  private final EntityInsertionAdapter<FenvetixEntity> __insertionAdapterOfFenvetixEntity_1;

  private final EntityDeletionOrUpdateAdapter<FenvetixEntity> __deletionAdapterOfFenvetixEntity;

  private final EntityDeletionOrUpdateAdapter<FenvetixEntity> __updateAdapterOfFenvetixEntity;

  /**
   * Compiled on first use and reused by deleteMyDrafts; __execute borrows it with acquire and
   * hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyDrafts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFenvetix;

  public FenvetixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFenvetixEntity = new EntityInsertionAdapter<FenvetixEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the column list and the placeholder list come from SocialDbRows and must stay the
        // same length, because bindFenvetix fills the placeholders in column order starting at
        // index 1.
        return "INSERT OR REPLACE INTO `divelogs` (" + SocialDbRows.FENVETIX_COLUMNS + ") VALUES (" + SocialDbRows.FENVETIX_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenvetixEntity value) {
        SocialDbRows.bindFenvetix(stmt, value, 1);
      }
    };
    this.__insertionAdapterOfFenvetixEntity_1 = new EntityInsertionAdapter<FenvetixEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `divelogs` (" + SocialDbRows.FENVETIX_COLUMNS + ") VALUES (" + SocialDbRows.FENVETIX_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenvetixEntity value) {
        SocialDbRows.bindFenvetix(stmt, value, 1);
      }
    };
    this.__deletionAdapterOfFenvetixEntity = new EntityDeletionOrUpdateAdapter<FenvetixEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `divelogs` WHERE `_fenvetixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenvetixEntity value) {
        // Only the key is bound, so the other fields of the passed entity play no part in choosing
        // which row goes.
        SocialDbRows.bindString(stmt, 1, value.get_fenvetixId());
      }
    };
    this.__updateAdapterOfFenvetixEntity = new EntityDeletionOrUpdateAdapter<FenvetixEntity>(__db) {
      // The SET clause turns each comma of the column list into ' = ?,' and appends ' = ?' at the
      // end, so `a`,`b`,`c` becomes `a` = ?,`b` = ?,`c` = ?; this relies on no column name holding
      // a comma.
      @Override
      public String createQuery() {
        // Every column is rewritten; the row is found by its primary key.
        return "UPDATE OR ABORT `divelogs` SET " + SocialDbRows.FENVETIX_COLUMNS.replace(",", " = ?,") + " = ? WHERE `_fenvetixId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenvetixEntity value) {
        // bindFenvetix gives back the index after the last one it filled, and that index is the
        // WHERE placeholder: with three columns it fills 1 to 3 and the key goes to 4.
        final int _next = SocialDbRows.bindFenvetix(stmt, value, 1);
        SocialDbRows.bindString(stmt, _next, value.get_fenvetixId());
      }
    };
    this.__preparedStmtOfDeleteMyDrafts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS '' matches only the empty string, so a row whose _fromEvent is NULL is kept.
        return "DELETE FROM divelogs WHERE _fromEvent IS ''";
      }
    };
    this.__preparedStmtOfDeleteFenvetix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE ignores ASCII case and reads % and _ in the bound id as wildcards, so the row is
        // chosen by pattern rather than by exact equality.
        return "DELETE FROM divelogs WHERE _fenvetixId LIKE ?";
      }
    };
  }

  @Override
  public long insert(final FenvetixEntity obj) {
    // This write blocks the caller, and Room's assertion rejects it while a suspending transaction
    // is active. The result is the rowid written by the replacing adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFenvetixEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FenvetixEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in within one transaction, so a failure on any entity rolls back the
      // batch.
      __insertionAdapterOfFenvetixEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final FenvetixEntity obj, final Continuation<? super Long> $completion) {
    // CoroutinesRoom suspends the caller until the callable has run on a Room executor, so the
    // calling thread is not blocked by the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFenvetixEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsert(final List<? extends FenvetixEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFenvetixEntity_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsertIgnore(final FenvetixEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns -1 when a row with this key already exists, because the ignoring adapter
          // writes nothing in that case.
          long _result = __insertionAdapterOfFenvetixEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final FenvetixEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the key-bound DELETE once; an entity whose key is not stored deletes nothing
      // and raises no error.
      __deletionAdapterOfFenvetixEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FenvetixEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own key, all within one transaction.
      __deletionAdapterOfFenvetixEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FenvetixEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint clash, which skips setTransactionSuccessful, so
      // endTransaction rolls the change back. An entity whose key is not stored updates no row.
      __updateAdapterOfFenvetixEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final FenvetixEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFenvetixEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads from the cursor's current position to its end, so it expects a fresh cursor; getCount
   * only sizes the list up front. It is package-visible so that NewFenveTixDao_Impl and the paging
   * source share the same row mapping.
   */
  static List<FenvetixEntity> __readFenvetixList(final Cursor cursor) {
    final List<FenvetixEntity> _result = new ArrayList<FenvetixEntity>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(SocialDbRows.readFenvetix(cursor));
    }
    return _result;
  }

  /**
   * Runs the read inside a transaction so the rows come back as one consistent set. It never
   * releases the statement; releasing it stays the caller's job.
   */
  private List<FenvetixEntity> __queryList(final RoomSQLiteQuery statement) {
    __db.beginTransaction();
    try {
      // The copy flag is false, so the cursor is read directly and must be closed below once the
      // list is built.
      final Cursor _cursor = DBUtil.query(__db, statement, false, null);
      try {
        final List<FenvetixEntity> _result = __readFenvetixList(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every matching row and keeps the first, or returns null when none match. The statement
   * goes back to the pool afterwards, so each call needs a freshly acquired one.
   */
  private FenvetixEntity __queryFirst(final RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    try {
      final List<FenvetixEntity> _list = __queryList(statement);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      statement.release();
    }
  }

  /**
   * Each subscription runs the query again, so one Single can be subscribed more than once to
   * refresh the list; the bound statement is kept for those reruns.
   */
  private Single<List<FenvetixEntity>> __singleList(final RoomSQLiteQuery statement) {
    return RxRoom.createSingle(new Callable<List<FenvetixEntity>>() {
      @Override
      public List<FenvetixEntity> call() throws Exception {
        return __queryList(statement);
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Shared path for the DELETE statements that take no argument or one string. A null argument
   * means no bind, which is meant for statements without a placeholder. Release runs in finally,
   * so the statement comes back even when the delete throws.
   */
  private void __execute(final SharedSQLiteStatement prepared, final String argument) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = prepared.acquire();
    if (argument != null) {
      _stmt.bindString(1, argument);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      prepared.release(_stmt);
    }
  }

  @Override
  public FenvetixEntity getFenveTixById(final String fenvetixId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fenvetixId LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, fenvetixId);
    return __queryFirst(_statement);
  }

  @Override
  public FenvetixEntity getFenveTixById(final String fenvetixId, final String fromEvent) {
    // Both values must match: the id by LIKE and the event mark by exact equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fenvetixId LIKE ? AND _fromEvent = ?", 2);
    SocialDbRows.bindString(_statement, 1, fenvetixId);
    SocialDbRows.bindString(_statement, 2, fromEvent);
    return __queryFirst(_statement);
  }

  @Override
  public Single<List<FenvetixEntity>> getMyDrafts(final int limit) {
    // Sorted newest first by _createDatetime. A limit of 0 gives an empty list, and SQLite reads a
    // negative limit as no limit at all.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fromEvent IS '' AND _publishStatus IS 1 ORDER BY _createDatetime DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return __singleList(_statement);
  }

  @Override
  public Single<List<FenvetixEntity>> getMyDrafts() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fromEvent IS '' AND _publishStatus IS 1", 0);
    return __singleList(_statement);
  }

  @Override
  public DataSource.Factory<Integer, FenvetixEntity> getMyDraftsList() {
    // Sorted oldest first by _createDatetime, the reverse of the limited getMyDrafts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fromEvent IS '' AND _publishStatus IS 1 ORDER BY _createDatetime", 0);
    return new DataSource.Factory<Integer, FenvetixEntity>() {
      @Override
      public LimitOffsetDataSource<FenvetixEntity> create() {
        // The source pages with LIMIT and OFFSET around the statement and watches divelogs. When
        // that table changes, the source invalidates itself and the paged list reloads from a new
        // source that this factory creates.
        return new LimitOffsetDataSource<FenvetixEntity>(__db, _statement, true, "divelogs") {
          @Override
          protected List<FenvetixEntity> convertRows(Cursor cursor) {
            return __readFenvetixList(cursor);
          }
        };
      }
    };
  }

  @Override
  public LiveData<FenvetixEntity> getFenveTix(final String fenvetixId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fenvetixId LIKE ? LIMIT 1", 1);
    SocialDbRows.bindString(_statement, 1, fenvetixId);
    // While observed, the LiveData reruns the query whenever divelogs changes, and it emits null
    // when no id matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"divelogs"}, true, new Callable<FenvetixEntity>() {
      @Override
      public FenvetixEntity call() throws Exception {
        final List<FenvetixEntity> _list = __queryList(_statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMyDrafts() {
    // Removes every row with an empty _fromEvent, whatever its _publishStatus, so published rows
    // go as well as drafts.
    __execute(__preparedStmtOfDeleteMyDrafts, null);
  }

  @Override
  public void deleteFenvetix(final String fenvetixId) {
    __execute(__preparedStmtOfDeleteFenvetix, fenvetixId);
  }

  @Override
  public void deleteDivelogs(final List<String> idList) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give IN (?,?,?), then binds the ids in list
    // order from index 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM divelogs WHERE _fenvetixId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, idList.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : idList) {
      SocialDbRows.bindString(_stmt, _argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCheckIgnore(final FenvetixEntity entity) {
    // Returns the new rowid, or -1 when the key is already stored and the row is skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFenvetixEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FenvetixEntity>> getAllDiveLogs() {
    // No _publishStatus filter and no ORDER BY, so rows of every status appear, in SQLite's own
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fromEvent IS ''", 0);
    return __singleList(_statement);
  }
}
