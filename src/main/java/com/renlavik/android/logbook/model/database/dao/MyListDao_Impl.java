/*
 * Maps `MyListEntity` objects to and from the `myLists` table through Room, and joins each list
 * row to its matching `diveSites` row by `_pelsaLinId`. The constructor builds one statement
 * adapter per write kind, and these are shared by the blocking methods and by the suspend methods
 * that run through `CoroutinesRoom`. Every write runs between `beginTransaction` and
 * `endTransaction`, and only calls `setTransactionSuccessful` once the statement succeeds, so a
 * thrown exception rolls the work back. `getAllMyLists` returns `LiveData` that reruns its
 * two-pass read whenever either table changes. The private fetch helper fills a key map with
 * `PelsaLinEntity` values, splitting large key sets into chunks.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyListDao_Impl implements MyListDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // owns the transactions each method opens and closes.
  private final RoomDatabase __db;

  // REPLACE-on-conflict insert adapter used by both `insert` overloads and both `suspendInsert`
  // overloads; a row with a clashing key is replaced rather than rejected.
  private final EntityInsertionAdapter<MyListEntity> __insertionAdapterOfMyListEntity;

  // IGNORE-on-conflict insert adapter; only `suspendInsertIgnore` uses it.
  private final EntityInsertionAdapter<MyListEntity> __insertionAdapterOfMyListEntity_1;

  // Delete adapter that matches rows on `_id` alone.
  private final EntityDeletionOrUpdateAdapter<MyListEntity> __deletionAdapterOfMyListEntity;

  // Update adapter that rewrites every column of the row whose `_id` matches the entity.
  private final EntityDeletionOrUpdateAdapter<MyListEntity> __updateAdapterOfMyListEntity;

  // Statement for `deleteAllMyLists`, kept as a field so its compiled form can be reused through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyLists;

  // Builds every adapter once against the given database; each one takes its SQL text from
  // `createQuery` and binds values per call in `bind`.
  public MyListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyListEntity = new EntityInsertionAdapter<MyListEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so an entity whose id is 0 is inserted
        // without a fixed key and the table chooses one; an id of 12 is stored as 12.
        return "INSERT OR REPLACE INTO `myLists` (`_id`,`_name`,`_type`,`_lat`,`_long`,`_memoryIndex`,`_pelsaLinId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyListEntity value) {
        // Bind positions 1 to 7 must follow the column order in the query above, and changing one
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Each nullable field is bound as SQL NULL when it is absent, because the typed bind calls
        // take a primitive or a non-null value.
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        if (value.get_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.get_type());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_long());
        }
        if (value.get_memoryIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_memoryIndex());
        }
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_pelsaLinId());
        }
      }
    };
    this.__insertionAdapterOfMyListEntity_1 = new EntityInsertionAdapter<MyListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting insert a no-op; `insertAndReturnId` then reports -1
        // instead of a row id.
        return "INSERT OR IGNORE INTO `myLists` (`_id`,`_name`,`_type`,`_lat`,`_long`,`_memoryIndex`,`_pelsaLinId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyListEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        if (value.get_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.get_type());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_long());
        }
        if (value.get_memoryIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_memoryIndex());
        }
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_pelsaLinId());
        }
      }
    };
    this.__deletionAdapterOfMyListEntity = new EntityDeletionOrUpdateAdapter<MyListEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `myLists` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyListEntity value) {
        // Only the key is bound, so the other fields of the passed entity have no effect on which
        // row is deleted.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfMyListEntity = new EntityDeletionOrUpdateAdapter<MyListEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets `_id` and placeholder 8 picks the row. OR ABORT makes a constraint
        // violation throw and undo this statement.
        return "UPDATE OR ABORT `myLists` SET `_id` = ?,`_name` = ?,`_type` = ?,`_lat` = ?,`_long` = ?,`_memoryIndex` = ?,`_pelsaLinId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyListEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_name());
        }
        if (value.get_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.get_type());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_long());
        }
        if (value.get_memoryIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_memoryIndex());
        }
        if (value.get_pelsaLinId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_pelsaLinId());
        }
        // Binds the same id as position 1, so this path never changes a row's key; an entity with
        // no stored row updates nothing and raises no error.
        stmt.bindLong(8, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAllMyLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in `myLists` is removed.
        final String _query = "DELETE FROM myLists";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyListEntity obj) {
    // Guards this blocking call against use inside a coroutine-based Room transaction, which has
    // to go through the suspend variants.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfMyListEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MyListEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All array elements go in under one transaction, so if any insert throws,
      // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the whole batch.
      __insertionAdapterOfMyListEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final MyListEntity obj,
      final Continuation<? super Long> continuation) {
    // Passing `true` runs the callable as a transactional write through Room's coroutine support;
    // the result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @androidx.annotation.NonNull()
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMyListEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsert(final List<? extends MyListEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @androidx.annotation.NonNull()
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is written all or nothing, for the same reason as the blocking array insert.
          __insertionAdapterOfMyListEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsertIgnore(final MyListEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @androidx.annotation.NonNull()
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A result of -1 means a row with the same key already existed and was left unchanged.
          long _result = __insertionAdapterOfMyListEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final MyListEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the affected row count, which is dropped here; deleting an entity that
      // has no row is not an error.
      __deletionAdapterOfMyListEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyListEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside the one transaction, so a failure part way through
      // restores all rows.
      __deletionAdapterOfMyListEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MyListEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matched by the entity's id; if no row matches, nothing changes.
      __updateAdapterOfMyListEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final MyListEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @androidx.annotation.NonNull()
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same update as the blocking `update`, run through the coroutine executor instead of
          // the caller's thread.
          __updateAdapterOfMyListEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMyLists(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @androidx.annotation.NonNull()
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally block
        // after it ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyLists.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMyLists.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDistinctTypeFromIds(final List<Long> idList,
      final Continuation<? super List<Byte>> arg1) {
    // Builds one placeholder per id, for example [3, 7] gives `IN (?,?)` with 3 bound at index 1
    // and 7 at index 2; an empty list yields an empty IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT _type FROM myLists WHERE _id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query is acquired and bound on the calling thread before the coroutine starts, and the
    // callable releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : idList) {
      // A null id is bound as NULL, and NULL never equals any `_id` in an IN test, so it adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passing `false` runs this as a plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Byte>>() {
      @Override
      @androidx.annotation.NonNull()
      public List<Byte> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Byte> _result = new ArrayList<Byte>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Byte _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              // The stored type is narrowed to a byte, so values outside -128 to 127 wrap; a
              // stored 300 would come back as 44.
              _item_1 = (byte) _cursor.getShort(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getTargetTypeMyLists(final byte type,
      final Continuation<? super List<MyListEntity>> arg1) {
    // Ascending sort on `_memoryIndex`; in SQLite, rows whose index is NULL sort before all
    // others.
    final String _sql = "SELECT * FROM myLists WHERE _type = ? ORDER BY _memoryIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The byte type is widened to a long for binding and keeps its sign, so -1 is matched as -1.
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.execute(__db, false, new Callable<List<MyListEntity>>() {
      @Override
      @androidx.annotation.NonNull()
      public List<MyListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing from the result, rather than reading from a wrong
          // position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_lat");
          final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
          final int _cursorIndexOfMemoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_memoryIndex");
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          final List<MyListEntity> _result = new ArrayList<MyListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyListEntity _item;
            final long _tmp_id;
            // `_id` is read without a NULL check because the entity takes a primitive long.
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_name;
            // `getString` yields null for a NULL column, so no separate check is needed for text
            // fields.
            _tmp_name = _cursor.getString(_cursorIndexOfName);
            final Byte _tmp_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_type = null;
            } else {
              _tmp_type = (byte) _cursor.getShort(_cursorIndexOfType);
            }
            final Integer _tmp_lat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmp_lat = null;
            } else {
              _tmp_lat = _cursor.getInt(_cursorIndexOfLat);
            }
            final Integer _tmp_long;
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmp_long = null;
            } else {
              _tmp_long = _cursor.getInt(_cursorIndexOfLong);
            }
            final Integer _tmp_memoryIndex;
            if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
              _tmp_memoryIndex = null;
            } else {
              _tmp_memoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex);
            }
            final String _tmp_pelsaLinId;
            _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            // Argument order must match the `MyListEntity` constructor: id, name, type, lat, long,
            // memory index, pelsa-lin id.
            _item = new MyListEntity(_tmp_id,_tmp_name,_tmp_type,_tmp_lat,_tmp_long,_tmp_memoryIndex,_tmp_pelsaLinId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getMaxMemoryIndexByType(final byte type,
      final Continuation<? super Integer> arg1) {
    // An aggregate with no GROUP BY always returns exactly one row, which holds NULL when no row
    // has this type.
    final String _sql = "SELECT MAX(_memoryIndex) FROM myLists WHERE _type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      @androidx.annotation.Nullable()
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // NULL here means no row has this type, or every matching row has a NULL
            // `_memoryIndex`; both cases return null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getMyListById(final long id, final Continuation<? super MyListEntity> arg1) {
    final String _sql = "SELECT * FROM myLists WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<MyListEntity>() {
      @Override
      @androidx.annotation.Nullable()
      public MyListEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_lat");
          final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
          final int _cursorIndexOfMemoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_memoryIndex");
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          final MyListEntity _result;
          // Only the first row is read; if several rows matched, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            final String _tmp_name;
            _tmp_name = _cursor.getString(_cursorIndexOfName);
            final Byte _tmp_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_type = null;
            } else {
              _tmp_type = (byte) _cursor.getShort(_cursorIndexOfType);
            }
            final Integer _tmp_lat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmp_lat = null;
            } else {
              _tmp_lat = _cursor.getInt(_cursorIndexOfLat);
            }
            final Integer _tmp_long;
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmp_long = null;
            } else {
              _tmp_long = _cursor.getInt(_cursorIndexOfLong);
            }
            final Integer _tmp_memoryIndex;
            if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
              _tmp_memoryIndex = null;
            } else {
              _tmp_memoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex);
            }
            final String _tmp_pelsaLinId;
            _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            _result = new MyListEntity(_tmp_id,_tmp_name,_tmp_type,_tmp_lat,_tmp_long,_tmp_memoryIndex,_tmp_pelsaLinId);
          } else {
            // Returns null when no row has this id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<MyListRelation>> getAllMyLists() {
    final String _sql = "SELECT * FROM myLists ORDER BY _name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both `diveSites` and `myLists`, so a change to either table reruns the callable and
    // pushes a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diveSites",
        "myLists"}, false, new Callable<List<MyListRelation>>() {
      @Override
      @androidx.annotation.NonNull()
      public List<MyListRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_lat");
          final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_long");
          final int _cursorIndexOfMemoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "_memoryIndex");
          final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndexOrThrow(_cursor, "_pelsaLinId");
          // forces creation of map of PelsaLinEntity
          final ArrayMap<String, PelsaLinEntity> _collectionDiveSites = new ArrayMap<String, PelsaLinEntity>();
          // First pass: collect each distinct non-null `_pelsaLinId` as a map key with a null
          // value, ready for the fetch helper to fill.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfPelsaLinId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfPelsaLinId);
            }
            if (_tmpKey != null) {
              // Putting a repeated id again leaves one key, so each dive site is queried only once
              // however many lists point at it.
              _collectionDiveSites.put(_tmpKey, null);
            }
          }
          // Rewinds to before the first row so the second pass's `moveToNext` starts from the top
          // again.
          _cursor.moveToPosition(-1);
          // Replaces the null placeholder values with the `diveSites` rows found for each key;
          // keys with no match keep null.
          __fetchRelationshipdiveSitesAscomAtmosAndroidLogbookModelDtoEntityFenvetixPelsaLinEntity(_collectionDiveSites);
          final List<MyListRelation> _result = new ArrayList<MyListRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyListRelation _item;
            final MyListEntity _tmpMyList;
            // The list entity is built unless every one of its columns is NULL, in which case the
            // relation holds a null entity.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfMemoryIndex) && _cursor.isNull(_cursorIndexOfPelsaLinId))) {
              final long _tmp_id;
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
              final String _tmp_name;
              _tmp_name = _cursor.getString(_cursorIndexOfName);
              final Byte _tmp_type;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_type = null;
              } else {
                _tmp_type = (byte) _cursor.getShort(_cursorIndexOfType);
              }
              final Integer _tmp_lat;
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmp_lat = null;
              } else {
                _tmp_lat = _cursor.getInt(_cursorIndexOfLat);
              }
              final Integer _tmp_long;
              if (_cursor.isNull(_cursorIndexOfLong)) {
                _tmp_long = null;
              } else {
                _tmp_long = _cursor.getInt(_cursorIndexOfLong);
              }
              final Integer _tmp_memoryIndex;
              if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
                _tmp_memoryIndex = null;
              } else {
                _tmp_memoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex);
              }
              final String _tmp_pelsaLinId;
              _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
              _tmpMyList = new MyListEntity(_tmp_id,_tmp_name,_tmp_type,_tmp_lat,_tmp_long,_tmp_memoryIndex,_tmp_pelsaLinId);
            } else {
              _tmpMyList = null;
            }
            final PelsaLinEntity _tmpDiveSites;
            final String _tmpKey_1;
            // Looks up the dive site by this row's key; a NULL key or a key with no `diveSites`
            // row gives a null dive site in the relation.
            if (_cursor.isNull(_cursorIndexOfPelsaLinId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfPelsaLinId);
            }
            if (_tmpKey_1 != null) {
              _tmpDiveSites = _collectionDiveSites.get(_tmpKey_1);
            } else {
              _tmpDiveSites = null;
            }
            _item = new MyListRelation(_tmpMyList,_tmpDiveSites);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays open because the callable
          // runs again on every invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released once the callable itself is finalized, since it is reused
        // for every rerun until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteTargetMyLists(final List<Long> targetIdList,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @androidx.annotation.NonNull()
      public Unit call() throws Exception {
        // Unlike `getDistinctTypeFromIds`, the SQL is built and compiled inside the callable on
        // the transaction executor; one placeholder is added per id.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM myLists WHERE _id IN (");
        final int _inputSize = targetIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : targetIdList) {
          // Null ids are bound as NULL and match no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // One statement removes every listed row, and the transaction commits only if it
          // completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Fills the given map in place: each key becomes its `diveSites` row built as a
  // `PelsaLinEntity`, and keys with no row keep their existing value.
  private void __fetchRelationshipdiveSitesAscomAtmosAndroidLogbookModelDtoEntityFenvetixPelsaLinEntity(
      final ArrayMap<String, PelsaLinEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map needs no query, and returning here also avoids building an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are split; with a limit of
    // 999, 2100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PelsaLinEntity> _tmpInnerMap = new ArrayMap<String, PelsaLinEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk holds at most the limit, so this recursive call takes the direct query path
          // and does not split again.
          __fetchRelationshipdiveSitesAscomAtmosAndroidLogbookModelDtoEntityFenvetixPelsaLinEntity(_tmpInnerMap);
          // Copies the filled chunk back into the caller's map, overwriting the null placeholders
          // for those keys.
          _map.putAll((Map<String, PelsaLinEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PelsaLinEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk left when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipdiveSitesAscomAtmosAndroidLogbookModelDtoEntityFenvetixPelsaLinEntity(_tmpInnerMap);
        _map.putAll((Map<String, PelsaLinEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the columns that the `PelsaLinEntity` constructor needs, limited to the requested
    // ids.
    _stringBuilder.append("SELECT `_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong` FROM `diveSites` WHERE `_pelsaLinId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order; the order does not matter because matches are
    // looked up by key afterward.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column cannot be found in the result, the map is left untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_pelsaLinId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column is looked up leniently; a missing column yields -1 and the field below becomes
      // null instead of throwing.
      final int _cursorIndexOfPelsaLinId = CursorUtil.getColumnIndex(_cursor, "_pelsaLinId");
      final int _cursorIndexOfPelsaLinType = CursorUtil.getColumnIndex(_cursor, "_pelsalinType");
      final int _cursorIndexOfPelsaLinName = CursorUtil.getColumnIndex(_cursor, "_pelsalinName");
      final int _cursorIndexOfPelsaLinCountryCode = CursorUtil.getColumnIndex(_cursor, "_pelsaLinCountryCode");
      final int _cursorIndexOfPelsaLinRegion = CursorUtil.getColumnIndex(_cursor, "_pelsalinRegion");
      final int _cursorIndexOfPelsaLinArea = CursorUtil.getColumnIndex(_cursor, "_pelsalinArea");
      final int _cursorIndexOfGpsLat = CursorUtil.getColumnIndex(_cursor, "_gpsLat");
      final int _cursorIndexOfGpsLong = CursorUtil.getColumnIndex(_cursor, "_gpsLong");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys that were requested are stored, so extra rows cannot add new entries to the
          // map.
          if (__mapKeySet.contains(_tmpKey)) {
            final PelsaLinEntity _item_1;
            final String _tmp_pelsaLinId;
            if (_cursorIndexOfPelsaLinId == -1) {
              _tmp_pelsaLinId = null;
            } else {
              _tmp_pelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId);
            }
            final String _tmp_pelsaLinType;
            if (_cursorIndexOfPelsaLinType == -1) {
              _tmp_pelsaLinType = null;
            } else {
              _tmp_pelsaLinType = _cursor.getString(_cursorIndexOfPelsaLinType);
            }
            final String _tmp_pelsaLinName;
            if (_cursorIndexOfPelsaLinName == -1) {
              _tmp_pelsaLinName = null;
            } else {
              _tmp_pelsaLinName = _cursor.getString(_cursorIndexOfPelsaLinName);
            }
            final String _tmp_pelsaLinCountryCode;
            if (_cursorIndexOfPelsaLinCountryCode == -1) {
              _tmp_pelsaLinCountryCode = null;
            } else {
              _tmp_pelsaLinCountryCode = _cursor.getString(_cursorIndexOfPelsaLinCountryCode);
            }
            final String _tmp_pelsaLinRegion;
            if (_cursorIndexOfPelsaLinRegion == -1) {
              _tmp_pelsaLinRegion = null;
            } else {
              _tmp_pelsaLinRegion = _cursor.getString(_cursorIndexOfPelsaLinRegion);
            }
            final String _tmp_pelsaLinArea;
            if (_cursorIndexOfPelsaLinArea == -1) {
              _tmp_pelsaLinArea = null;
            } else {
              _tmp_pelsaLinArea = _cursor.getString(_cursorIndexOfPelsaLinArea);
            }
            final Double _tmp_gpsLat;
            // Checks `isNull` as well as -1 because `getDouble` would turn a NULL coordinate into
            // 0.0; this keeps a missing coordinate null.
            if (_cursorIndexOfGpsLat == -1 || _cursor.isNull(_cursorIndexOfGpsLat)) {
              _tmp_gpsLat = null;
            } else {
              _tmp_gpsLat = _cursor.getDouble(_cursorIndexOfGpsLat);
            }
            final Double _tmp_gpsLong;
            if (_cursorIndexOfGpsLong == -1 || _cursor.isNull(_cursorIndexOfGpsLong)) {
              _tmp_gpsLong = null;
            } else {
              _tmp_gpsLong = _cursor.getDouble(_cursorIndexOfGpsLong);
            }
            _item_1 = new PelsaLinEntity(_tmp_pelsaLinId,_tmp_pelsaLinType,_tmp_pelsaLinName,_tmp_pelsaLinCountryCode,_tmp_pelsaLinRegion,_tmp_pelsaLinArea,_tmp_gpsLat,_tmp_gpsLong);
            // Overwrites the key's placeholder value with the built entity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
