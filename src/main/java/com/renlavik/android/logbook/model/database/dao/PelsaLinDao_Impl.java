/*
 * Stores and reads PelsaLinEntity rows in the SQLite table `diveSites` through a Room database,
 * with `_pelsaLinId` as the column every keyed write and lookup matches on. The constructor
 * prepares one adapter or shared statement per write shape, and each public method wraps one of
 * them in a begin, mark-successful, end transaction, so an exception before the success mark rolls
 * the change back. Blocking methods first assert they are not inside a suspending transaction,
 * while the suspend variants hand the same work to CoroutinesRoom.execute. Reads turn each cursor
 * row back into a PelsaLinEntity, keeping NULL coordinates as null, and the LiveData query re-runs
 * whenever `diveSites` is invalidated.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PelsaLinDao_Impl implements PelsaLinDao {
  // Database shared by every adapter, statement and query below; all transactions opened here
  // begin and end on it.
  private final RoomDatabase __db;

  // OR REPLACE insert adapter, used by insert and suspendInsert.
  private final EntityInsertionAdapter<PelsaLinEntity> __insertionAdapterOfPelsaLinEntity;

  // OR IGNORE insert adapter, used only by suspendInsertIgnore.
  private final EntityInsertionAdapter<PelsaLinEntity> __insertionAdapterOfPelsaLinEntityIgnore;

  // Delete-by-key adapter used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<PelsaLinEntity> __deletionAdapterOfPelsaLinEntity;

  // Update-by-key adapter used by update and suspendUpdate.
  private final EntityDeletionOrUpdateAdapter<PelsaLinEntity> __updateAdapterOfPelsaLinEntity;

  // Shared statement for deleteAllDiveSites; callers must acquire it and release it afterwards so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiveSites;

  // Only builds the adapters' SQL and binding rules; nothing touches the database until a DAO
  // method calls an adapter.
  public PelsaLinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPelsaLinEntity = new EntityInsertionAdapter<PelsaLinEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any existing row whose key conflicts and then inserts the new one. A
        // second insert with the same `_pelsaLinId` therefore overwrites every column, including
        // ones the caller left null.
        return "INSERT OR REPLACE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PelsaLinEntity value) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 type, 3 name, 4
        // country code, 5 region, 6 area, 7 latitude, 8 longitude. A null field binds SQL NULL so
        // that no placeholder is left unset.
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_pelsaLinId());
        }
        if (value.get_pelsalinType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_pelsalinType());
        }
        if (value.get_pelsalinName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_pelsalinName());
        }
        if (value.get_pelsaLinCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_pelsaLinCountryCode());
        }
        if (value.get_pelsalinRegion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pelsalinRegion());
        }
        if (value.get_pelsalinArea() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_pelsalinArea());
        }
        if (value.get_gpsLat() == null) {
          stmt.bindNull(7);
        } else {
          // get_gpsLat yields a Double, and bindDouble would unbox it, so the null check above is
          // what keeps a missing latitude from throwing NullPointerException.
          stmt.bindDouble(7, value.get_gpsLat());
        }
        if (value.get_gpsLong() == null) {
          stmt.bindNull(8);
        } else {
          // Longitude uses the same null-then-unbox order as latitude.
          stmt.bindDouble(8, value.get_gpsLong());
        }
      }
    };
    this.__insertionAdapterOfPelsaLinEntityIgnore = new EntityInsertionAdapter<PelsaLinEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict, OR IGNORE leaves the stored row untouched and inserts nothing, so
        // insertAndReturnId reports -1 rather than a row id.
        return "INSERT OR IGNORE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PelsaLinEntity value) {
        // Same binding order as the replace adapter, so both insert forms write identical column
        // values.
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_pelsaLinId());
        }
        if (value.get_pelsalinType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_pelsalinType());
        }
        if (value.get_pelsalinName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_pelsalinName());
        }
        if (value.get_pelsaLinCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_pelsaLinCountryCode());
        }
        if (value.get_pelsalinRegion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pelsalinRegion());
        }
        if (value.get_pelsalinArea() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_pelsalinArea());
        }
        if (value.get_gpsLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_gpsLat());
        }
        if (value.get_gpsLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.get_gpsLong());
        }
      }
    };
    this.__deletionAdapterOfPelsaLinEntity = new EntityDeletionOrUpdateAdapter<PelsaLinEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by `_pelsaLinId` only. The entity's other fields play no part in which
        // row is deleted.
        return "DELETE FROM `diveSites` WHERE `_pelsaLinId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PelsaLinEntity value) {
        // Only the key is bound; a null id binds NULL, and `= NULL` matches no row, so nothing is
        // deleted.
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_pelsaLinId());
        }
      }
    };
    this.__updateAdapterOfPelsaLinEntity = new EntityDeletionOrUpdateAdapter<PelsaLinEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is located by the ninth parameter, and the first sets the key column to the same
        // id again. If no row has that id, nothing changes and no error is raised. OR ABORT makes
        // a constraint violation throw, which skips setTransactionSuccessful in the caller and
        // rolls back.
        return "UPDATE OR ABORT `diveSites` SET `_pelsaLinId` = ?,`_pelsalinType` = ?,`_pelsalinName` = ?,`_pelsaLinCountryCode` = ?,`_pelsalinRegion` = ?,`_pelsalinArea` = ?,`_gpsLat` = ?,`_gpsLong` = ? WHERE `_pelsaLinId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PelsaLinEntity value) {
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_pelsaLinId());
        }
        if (value.get_pelsalinType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_pelsalinType());
        }
        if (value.get_pelsalinName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_pelsalinName());
        }
        if (value.get_pelsaLinCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_pelsaLinCountryCode());
        }
        if (value.get_pelsalinRegion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_pelsalinRegion());
        }
        if (value.get_pelsalinArea() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_pelsalinArea());
        }
        if (value.get_gpsLat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_gpsLat());
        }
        if (value.get_gpsLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.get_gpsLong());
        }
        // Position 9 is the WHERE key, bound from the same getter as position 1, so an update
        // cannot move a row to a different key.
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_pelsaLinId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDiveSites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM diveSites";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PelsaLinEntity obj) {
    // Throws if this blocking call is made while a suspending Room transaction is in progress,
    // rather than letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a conflicting insert still returns a row id, namely that of the freshly
      // inserted replacement row.
      final long _result = __insertionAdapterOfPelsaLinEntity.insertAndReturnId(obj);
      // Without this mark, endTransaction rolls the insert back; an exception from the adapter
      // skips it on purpose.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PelsaLinEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted inside one transaction, so a failure part way leaves none of
      // them stored. An empty array changes nothing.
      __insertionAdapterOfPelsaLinEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final PelsaLinEntity obj,
      final Continuation<? super Long> continuation) {
    // Passing true runs the callable on Room's transaction dispatcher; the callable still opens
    // its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The primitive id returned by the adapter is boxed to Long for the coroutine result.
          final Long _result = __insertionAdapterOfPelsaLinEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsert(final List<? extends PelsaLinEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list form returns no ids, only Unit once every element is inserted inside a single
          // transaction.
          __insertionAdapterOfPelsaLinEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsertIgnore(final PelsaLinEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For example, inserting an entity whose id is already stored returns -1, and the stored
          // row keeps its old values; a new id returns the new row id.
          final Long _result = __insertionAdapterOfPelsaLinEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final PelsaLinEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an entity that is not stored completes
      // without error.
      __deletionAdapterOfPelsaLinEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PelsaLinEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id in turn inside one transaction; ids with no matching row
      // are passed over silently.
      __deletionAdapterOfPelsaLinEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PelsaLinEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell an update that matched a row
      // from one that matched none.
      __updateAdapterOfPelsaLinEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final PelsaLinEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same update-by-key behaviour as update, but run on the transaction dispatcher instead
          // of the calling thread.
          __updateAdapterOfPelsaLinEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDiveSites(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiveSites.acquire();
        __db.beginTransaction();
        try {
          // The number of removed rows is discarded; an already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDiveSites.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDiveSites(final Continuation<? super List<PelsaLinEntity>> continuation) {
    // SQLite sorts NULL names before all others in ascending order.
    final String _sql = "SELECT * FROM diveSites ORDER BY _pelsalinName ASC";
    // Zero bind arguments; the query object is released in the finally block below once the single
    // run is over.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the read is not dispatched as a transaction; Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PelsaLinEntity>>() {
      @Override
      public List<PelsaLinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query rather than per row; a column missing from
          // the result makes this throw before any row is read.
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          final int _cursorIndexOfPelsalinType = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinType");
          final int _cursorIndexOfPelsalinName = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinName");
          final int _cursorIndexOfPelsaLinCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinCountryCode");
          final int _cursorIndexOfPelsalinRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinRegion");
          final int _cursorIndexOfPelsalinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinArea");
          final int _cursorIndexOfGpsLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLat");
          final int _cursorIndexOfGpsLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLong");
          // An empty table yields an empty list, never null.
          final List<PelsaLinEntity> _result = new ArrayList<PelsaLinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PelsaLinEntity _item;
            final String _tmp_pelsaLinId;
            // Text columns are read directly because getString returns null for SQL NULL, which
            // maps straight onto the nullable String fields.
            _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            final String _tmp_pelsalinType;
            _tmp_pelsalinType = _cursor.getString(_cursorIndexOfPelsalinType);
            final String _tmp_pelsalinName;
            _tmp_pelsalinName = _cursor.getString(_cursorIndexOfPelsalinName);
            final String _tmp_pelsaLinCountryCode;
            _tmp_pelsaLinCountryCode = _cursor.getString(_cursorIndexOfPelsaLinCountryCode);
            final String _tmp_pelsalinRegion;
            _tmp_pelsalinRegion = _cursor.getString(_cursorIndexOfPelsalinRegion);
            final String _tmp_pelsalinArea;
            _tmp_pelsalinArea = _cursor.getString(_cursorIndexOfPelsalinArea);
            final Double _tmp_gpsLat;
            // getDouble cannot return null, so the isNull check is what keeps a stored NULL
            // latitude null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfGpsLat)) {
              _tmp_gpsLat = null;
            } else {
              _tmp_gpsLat = _cursor.getDouble(_cursorIndexOfGpsLat);
            }
            final Double _tmp_gpsLong;
            if (_cursor.isNull(_cursorIndexOfGpsLong)) {
              _tmp_gpsLong = null;
            } else {
              _tmp_gpsLong = _cursor.getDouble(_cursorIndexOfGpsLong);
            }
            // Arguments follow the same column order used when binding, so reading back an
            // inserted entity gives the same field values.
            _item = new PelsaLinEntity(_tmp_pelsaLinId,_tmp_pelsalinType,_tmp_pelsalinName,_tmp_pelsaLinCountryCode,_tmp_pelsalinRegion,_tmp_pelsalinArea,_tmp_gpsLat,_tmp_gpsLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PelsaLinEntity>> getAllDiveSitesLiveData() {
    final String _sql = "SELECT * FROM diveSites ORDER BY _pelsalinName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever `diveSites` is invalidated while the LiveData is observed, and
    // false means it runs outside a transaction. The same query object is reused for every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diveSites"}, false, new Callable<List<PelsaLinEntity>>() {
      @Override
      public List<PelsaLinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          final int _cursorIndexOfPelsalinType = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinType");
          final int _cursorIndexOfPelsalinName = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinName");
          final int _cursorIndexOfPelsaLinCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinCountryCode");
          final int _cursorIndexOfPelsalinRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinRegion");
          final int _cursorIndexOfPelsalinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinArea");
          final int _cursorIndexOfGpsLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLat");
          final int _cursorIndexOfGpsLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLong");
          final List<PelsaLinEntity> _result = new ArrayList<PelsaLinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PelsaLinEntity _item;
            final String _tmp_pelsaLinId;
            _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            final String _tmp_pelsalinType;
            _tmp_pelsalinType = _cursor.getString(_cursorIndexOfPelsalinType);
            final String _tmp_pelsalinName;
            _tmp_pelsalinName = _cursor.getString(_cursorIndexOfPelsalinName);
            final String _tmp_pelsaLinCountryCode;
            _tmp_pelsaLinCountryCode = _cursor.getString(_cursorIndexOfPelsaLinCountryCode);
            final String _tmp_pelsalinRegion;
            _tmp_pelsalinRegion = _cursor.getString(_cursorIndexOfPelsalinRegion);
            final String _tmp_pelsalinArea;
            _tmp_pelsalinArea = _cursor.getString(_cursorIndexOfPelsalinArea);
            final Double _tmp_gpsLat;
            if (_cursor.isNull(_cursorIndexOfGpsLat)) {
              _tmp_gpsLat = null;
            } else {
              _tmp_gpsLat = _cursor.getDouble(_cursorIndexOfGpsLat);
            }
            final Double _tmp_gpsLong;
            if (_cursor.isNull(_cursorIndexOfGpsLong)) {
              _tmp_gpsLong = null;
            } else {
              _tmp_gpsLong = _cursor.getDouble(_cursorIndexOfGpsLong);
            }
            _item = new PelsaLinEntity(_tmp_pelsaLinId,_tmp_pelsalinType,_tmp_pelsalinName,_tmp_pelsaLinCountryCode,_tmp_pelsalinRegion,_tmp_pelsalinArea,_tmp_gpsLat,_tmp_gpsLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object must survive for later
          // re-runs of this callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to its pool only when this callable is garbage-collected,
        // since the LiveData can re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getPelsaLinById(final String id,
      final Continuation<? super PelsaLinEntity> continuation) {
    final String _sql = "SELECT * FROM diveSites WHERE _pelsaLinId = ?";
    // One bind argument, filled in below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; `_pelsaLinId = NULL` is never true in SQL, so the method then yields
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PelsaLinEntity>() {
      @Override
      public PelsaLinEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          final int _cursorIndexOfPelsalinType = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinType");
          final int _cursorIndexOfPelsalinName = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinName");
          final int _cursorIndexOfPelsaLinCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinCountryCode");
          final int _cursorIndexOfPelsalinRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinRegion");
          final int _cursorIndexOfPelsalinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsalinArea");
          final int _cursorIndexOfGpsLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLat");
          final int _cursorIndexOfGpsLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_gpsLong");
          final PelsaLinEntity _result;
          // Only the first matching row is read; with no match, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmp_pelsaLinId;
            _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            final String _tmp_pelsalinType;
            _tmp_pelsalinType = _cursor.getString(_cursorIndexOfPelsalinType);
            final String _tmp_pelsalinName;
            _tmp_pelsalinName = _cursor.getString(_cursorIndexOfPelsalinName);
            final String _tmp_pelsaLinCountryCode;
            _tmp_pelsaLinCountryCode = _cursor.getString(_cursorIndexOfPelsaLinCountryCode);
            final String _tmp_pelsalinRegion;
            _tmp_pelsalinRegion = _cursor.getString(_cursorIndexOfPelsalinRegion);
            final String _tmp_pelsalinArea;
            _tmp_pelsalinArea = _cursor.getString(_cursorIndexOfPelsalinArea);
            final Double _tmp_gpsLat;
            if (_cursor.isNull(_cursorIndexOfGpsLat)) {
              _tmp_gpsLat = null;
            } else {
              _tmp_gpsLat = _cursor.getDouble(_cursorIndexOfGpsLat);
            }
            final Double _tmp_gpsLong;
            if (_cursor.isNull(_cursorIndexOfGpsLong)) {
              _tmp_gpsLong = null;
            } else {
              _tmp_gpsLong = _cursor.getDouble(_cursorIndexOfGpsLong);
            }
            _result = new PelsaLinEntity(_tmp_pelsaLinId,_tmp_pelsalinType,_tmp_pelsalinName,_tmp_pelsaLinCountryCode,_tmp_pelsalinRegion,_tmp_pelsalinArea,_tmp_gpsLat,_tmp_gpsLong);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTargetDiveSites(final List<String> ids,
      final Continuation<? super Unit> continuation) {
    // True dispatches the delete onto Room's transaction executor, like the other suspend writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Builds one placeholder per id, for example three ids give `IN (?,?,?)`. An empty list
        // gives `IN ()`, which SQLite accepts and which deletes nothing.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM diveSites WHERE _pelsaLinId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list size, so a fresh statement is compiled on every call
        // instead of a shared one. A list longer than SQLite's bound-parameter limit makes this
        // compile throw.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from position 1 in iteration order; a null entry binds NULL and matches no
        // row.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // All listed rows are removed inside one transaction, so a failure leaves every row in
        // place.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
