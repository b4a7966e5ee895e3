/*
 * Stores and reads DiveComputerEntity rows in the diveComputers table of a Room database, acting
 * as the concrete DiveComputerDao. The constructor builds one adapter or reusable statement for
 * each kind of write. Each one pairs an SQL string with code that binds entity fields or arguments
 * to its numbered placeholders, so later methods only acquire, bind, execute and release them.
 * Blocking methods run on the caller's thread inside a transaction, while the suspend-style
 * methods hand the same work to CoroutinesRoom.execute and return its result object. Reads map
 * cursor columns by name back into entities, and the two LiveData reads rerun their query whenever
 * the invalidation tracker reports a change to diveComputers.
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

import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method works through the single database passed to the constructor, so all writes
 * here share its transaction state and its invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class DiveComputerDao_Impl extends DiveComputerDao {
  /**
   * Supplies transactions, the executors used by CoroutinesRoom and the invalidation tracker that
   * drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and suspendInsert; a row that conflicts on a uniqueness constraint is replaced
   * rather than causing an error.
   */
  private final EntityInsertionAdapter<DiveComputerEntity> __insertionAdapterOfDiveComputerEntity;

  /**
   * Used only by suspendInsertIgnore; a conflicting row is left as it is and the new one is
   * dropped.
   */
  private final EntityInsertionAdapter<DiveComputerEntity> __insertionAdapterOfDiveComputerEntityIgnore;

  /**
   * Deletes by the entity's _macAddress alone; no other field of the passed entity affects which
   * row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DiveComputerEntity> __deletionAdapterOfDiveComputerEntity;

  /**
   * Rewrites every column of the row whose _macAddress equals the entity's own _macAddress.
   */
  private final EntityDeletionOrUpdateAdapter<DiveComputerEntity> __updateAdapterOfDiveComputerEntity;

  /**
   * Compiled once and reused; each caller must acquire it, bind, execute and then release it so
   * that another call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRegistration;

  /**
   * Backs the blocking updateLastAccess, so it is executed on whatever thread calls that method.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastAccess;

  /**
   * Sets two columns in one statement so the firmware version and the access time change together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirmwareInfo;

  /**
   * Deletes by a bare address string, for callers that hold no entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiveComputer;

  /**
   * Only builds the adapter and statement objects; no SQL runs here.
   */
  public DiveComputerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiveComputerEntity = new EntityInsertionAdapter<DiveComputerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder positions that bind below must follow, 1 for
        // _macAddress through 10 for _ownerUserId.
        return "INSERT OR REPLACE INTO `diveComputers` (`_macAddress`,`_btName`,`_displayName`,`_firmwareVersion`,`_hardwareSerialNo`,`_lastAccessTimestamp`,`_registrationDateTime`,`_brand`,`_model`,`_ownerUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveComputerEntity value) {
        // Each nullable field is checked before binding; for the boxed timestamps at positions 6
        // and 7, passing a null straight into bindLong would throw a NullPointerException on
        // unboxing, so a null field stores SQL NULL instead.
        if (value.get_macAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_macAddress());
        }
        if (value.get_btName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_btName());
        }
        if (value.get_displayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_displayName());
        }
        if (value.get_firmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_firmwareVersion());
        }
        if (value.get_hardwareSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_hardwareSerialNo());
        }
        if (value.get_lastAccessTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_lastAccessTimestamp());
        }
        if (value.get_registrationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_registrationDateTime());
        }
        if (value.get_brand() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_brand());
        }
        if (value.get_model() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_model());
        }
        if (value.get_ownerUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_ownerUserId());
        }
      }
    };
    // Same columns and bindings as the replacing adapter, with only the conflict clause differing,
    // so both must be changed together if the table gains a column.
    this.__insertionAdapterOfDiveComputerEntityIgnore = new EntityInsertionAdapter<DiveComputerEntity>(__db) {
      @Override
      public String createQuery() {
        // When the insert is ignored, insertAndReturnId yields -1 instead of a row id, which is
        // how a caller can tell that a conflicting row already existed.
        return "INSERT OR IGNORE INTO `diveComputers` (`_macAddress`,`_btName`,`_displayName`,`_firmwareVersion`,`_hardwareSerialNo`,`_lastAccessTimestamp`,`_registrationDateTime`,`_brand`,`_model`,`_ownerUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveComputerEntity value) {
        // Bound position by position exactly like the replacing adapter.
        if (value.get_macAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_macAddress());
        }
        if (value.get_btName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_btName());
        }
        if (value.get_displayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_displayName());
        }
        if (value.get_firmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_firmwareVersion());
        }
        if (value.get_hardwareSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_hardwareSerialNo());
        }
        if (value.get_lastAccessTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_lastAccessTimestamp());
        }
        if (value.get_registrationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_registrationDateTime());
        }
        if (value.get_brand() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_brand());
        }
        if (value.get_model() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_model());
        }
        if (value.get_ownerUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_ownerUserId());
        }
      }
    };
    this.__deletionAdapterOfDiveComputerEntity = new EntityDeletionOrUpdateAdapter<DiveComputerEntity>(__db) {
      @Override
      public String createQuery() {
        // A null _macAddress binds NULL, and since NULL = NULL is not true in SQL, such an entity
        // deletes nothing.
        return "DELETE FROM `diveComputers` WHERE `_macAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveComputerEntity value) {
        if (value.get_macAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_macAddress());
        }
      }
    };
    this.__updateAdapterOfDiveComputerEntity = new EntityDeletionOrUpdateAdapter<DiveComputerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; inside update or
        // suspendUpdate the exception also skips setTransactionSuccessful, so the whole
        // transaction rolls back.
        return "UPDATE OR ABORT `diveComputers` SET `_macAddress` = ?,`_btName` = ?,`_displayName` = ?,`_firmwareVersion` = ?,`_hardwareSerialNo` = ?,`_lastAccessTimestamp` = ?,`_registrationDateTime` = ?,`_brand` = ?,`_model` = ?,`_ownerUserId` = ? WHERE `_macAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiveComputerEntity value) {
        if (value.get_macAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_macAddress());
        }
        if (value.get_btName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_btName());
        }
        if (value.get_displayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_displayName());
        }
        if (value.get_firmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_firmwareVersion());
        }
        if (value.get_hardwareSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_hardwareSerialNo());
        }
        if (value.get_lastAccessTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_lastAccessTimestamp());
        }
        if (value.get_registrationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_registrationDateTime());
        }
        if (value.get_brand() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_brand());
        }
        if (value.get_model() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_model());
        }
        if (value.get_ownerUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_ownerUserId());
        }
        // Position 11 is the WHERE key and takes the same _macAddress as position 1, so this
        // adapter cannot move a row to a new address: for an entity with address A it sets
        // _macAddress to A and matches only the row already at A, and if none exists nothing is
        // written.
        if (value.get_macAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_macAddress());
        }
      }
    };
    this.__preparedStmtOfUpdateRegistration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Registration time goes at position 1 and the address at position 2, matching the order
        // bound in updateRegistration.
        final String _query = "UPDATE diveComputers SET _registrationDateTime = ? WHERE _macAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diveComputers SET _lastAccessTimestamp = ? WHERE _macAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirmwareInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in order: firmware version, access time, address.
        final String _query = "UPDATE diveComputers SET _firmwareVersion = ?, _lastAccessTimestamp = ? WHERE _macAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiveComputer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but bound from a plain string instead of an entity.
        final String _query = "DELETE FROM diveComputers WHERE _macAddress = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId; because the adapter replaces on conflict,
   * re-inserting an existing address still succeeds and returns the id of the row now stored.
   */
  @Override
  public long insert(final DiveComputerEntity obj) {
    // Throws if the current thread is inside a suspending transaction, keeping blocking and
    // coroutine transactions apart.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDiveComputerEntity.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction, so a failure on any of them rolls back the ones already
   * written.
   */
  @Override
  public void insert(final DiveComputerEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiveComputerEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert as the blocking overload, but CoroutinesRoom.execute with true runs the callable
   * on the database's transaction executor and returns either the id or the coroutine suspension
   * marker, hence the Object return type.
   */
  @Override
  public Object suspendInsert(final DiveComputerEntity obj,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is opened inside the callable so it begins on the executor thread rather
        // than on the caller's.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDiveComputerEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The whole list shares one transaction, and completion is signalled with Unit since no ids are
   * returned.
   */
  @Override
  public Object suspendInsert(final List<? extends DiveComputerEntity> obj,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiveComputerEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns -1 when the row conflicts with an existing one, which is then left unchanged, and the
   * new row's id otherwise.
   */
  @Override
  public Object suspendInsertIgnore(final DiveComputerEntity obj,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDiveComputerEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * The affected-row count from handle is discarded, so deleting a row that is absent passes
   * silently.
   */
  @Override
  public void delete(final DiveComputerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiveComputerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per entity inside this single transaction, so either all
   * listed rows go or, on an exception, none do.
   */
  @Override
  public void delete(final DiveComputerEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiveComputerEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all ten columns of the row whose address matches obj; a missing row leaves the table
   * unchanged and nothing reports it.
   */
  @Override
  public void update(final DiveComputerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDiveComputerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update as the blocking version, run on the transaction executor through
   * CoroutinesRoom.execute.
   */
  @Override
  public Object suspendUpdate(final DiveComputerEntity obj,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDiveComputerEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Arguments are bound inside the callable before beginTransaction, and the statement is released
   * in finally after endTransaction, so it is given back for reuse even when the update throws.
   */
  @Override
  public Object updateRegistration(final String macAddress, final long registrationDateTime,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRegistration.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, registrationDateTime);
        _argIndex = 2;
        // A null address binds NULL, which matches no row, so the call then changes nothing.
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released last, after the transaction ends, so the statement is never handed back for
          // reuse while still in use.
          __preparedStmtOfUpdateRegistration.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Unlike the other statement-based writes, this one does not suspend and runs entirely on the
   * caller's thread.
   */
  @Override
  public void updateLastAccess(final String macAddress, final long lastAccess) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastAccess.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastAccess);
    _argIndex = 2;
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so an unknown address goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastAccess.release(_stmt);
    }
  }

  /**
   * Both columns change in one statement inside one transaction on the transaction executor.
   */
  @Override
  public Object updateFirmwareInfo(final String macAddress, final String firmwareVersion,
      final long lastAccess, final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirmwareInfo.acquire();
        int _argIndex = 1;
        // A null firmwareVersion clears the stored version to NULL rather than leaving the old
        // value in place.
        if (firmwareVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, firmwareVersion);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastAccess);
        _argIndex = 3;
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFirmwareInfo.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Deletes by address without needing an entity; for the same address it has the same effect as
   * delete(obj).
   */
  @Override
  public Object deleteDiveComputer(final String macAddress, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiveComputer.acquire();
        int _argIndex = 1;
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDiveComputer.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Returns the matching entity or null; with false, CoroutinesRoom.execute runs the read on the
   * query executor without opening a transaction.
   */
  @Override
  public Object queryTarget(final String macAddress,
      final Continuation<? super DiveComputerEntity> arg1) {
    final String _sql = "SELECT * FROM diveComputers WHERE _macAddress = ?";
    // The query object is taken from a pool sized for one argument and bound here, before the
    // callable runs; it is released in finally after its single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<DiveComputerEntity>() {
      @Override
      public DiveComputerEntity call() throws Exception {
        // Passing false asks DBUtil not to copy the cursor into memory before returning it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * leaves their order to the
          // table definition; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_macAddress");
          final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "_btName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
          final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
          final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastAccessTimestamp");
          final int _cursorIndexOfRegistrationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_registrationDateTime");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerUserId");
          final DiveComputerEntity _result;
          // Only the first row is read; if no row matches, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpBtName;
            _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirmwareVersion;
            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            final String _tmpHardwareSerialNo;
            _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
            final Long _tmpLastAccessTimestamp;
            // getLong cannot express NULL, so without this check a missing timestamp would come
            // back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
              _tmpLastAccessTimestamp = null;
            } else {
              _tmpLastAccessTimestamp = _cursor.getLong(_cursorIndexOfLastAccessTimestamp);
            }
            final Long _tmpRegistrationDateTime;
            if (_cursor.isNull(_cursorIndexOfRegistrationDateTime)) {
              _tmpRegistrationDateTime = null;
            } else {
              _tmpRegistrationDateTime = _cursor.getLong(_cursorIndexOfRegistrationDateTime);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpOwnerUserId;
            _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
            // Fields are passed by position, so this argument order must match the
            // DiveComputerEntity constructor.
            _result = new DiveComputerEntity(_tmpMacAddress,_tmpBtName,_tmpDisplayName,_tmpFirmwareVersion,_tmpHardwareSerialNo,_tmpLastAccessTimestamp,_tmpRegistrationDateTime,_tmpBrand,_tmpModel,_tmpOwnerUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query object serves one call only.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * While an observer is active, each change the tracker reports for diveComputers reruns the
   * callable with the same bound statement, and the LiveData emits the fresh row or null.
   */
  @Override
  public LiveData<DiveComputerEntity> queryTargetLiveData(final String macAddress) {
    final String _sql = "SELECT * FROM diveComputers WHERE _macAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // The table array tells the tracker which writes trigger a rerun; false means a rerun is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diveComputers"}, false, new Callable<DiveComputerEntity>() {
      @Override
      public DiveComputerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_macAddress");
          final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "_btName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
          final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
          final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastAccessTimestamp");
          final int _cursorIndexOfRegistrationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_registrationDateTime");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerUserId");
          final DiveComputerEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpBtName;
            _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirmwareVersion;
            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            final String _tmpHardwareSerialNo;
            _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
            final Long _tmpLastAccessTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
              _tmpLastAccessTimestamp = null;
            } else {
              _tmpLastAccessTimestamp = _cursor.getLong(_cursorIndexOfLastAccessTimestamp);
            }
            final Long _tmpRegistrationDateTime;
            if (_cursor.isNull(_cursorIndexOfRegistrationDateTime)) {
              _tmpRegistrationDateTime = null;
            } else {
              _tmpRegistrationDateTime = _cursor.getLong(_cursorIndexOfRegistrationDateTime);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpOwnerUserId;
            _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
            _result = new DiveComputerEntity(_tmpMacAddress,_tmpBtName,_tmpDisplayName,_tmpFirmwareVersion,_tmpHardwareSerialNo,_tmpLastAccessTimestamp,_tmpRegistrationDateTime,_tmpBrand,_tmpModel,_tmpOwnerUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next rerun.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected, since the
      // LiveData may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists one owner's computers, most recently accessed first; in SQLite, descending order places
   * rows whose _lastAccessTimestamp is NULL at the end.
   */
  @Override
  public LiveData<List<DiveComputerEntity>> getDiveComputerByOwner(final String userId) {
    final String _sql = "SELECT * FROM diveComputers WHERE _ownerUserId = ? ORDER BY _lastAccessTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the list comes back empty rather than
    // listing computers that have no owner.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"diveComputers"}, false, new Callable<List<DiveComputerEntity>>() {
      @Override
      public List<DiveComputerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_macAddress");
          final int _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "_btName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayName");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
          final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
          final int _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastAccessTimestamp");
          final int _cursorIndexOfRegistrationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_registrationDateTime");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerUserId");
          // Sized to the row count up front; with no matching rows the result is an empty list,
          // never null.
          final List<DiveComputerEntity> _result = new ArrayList<DiveComputerEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row in turn, so the list keeps
          // the ORDER BY sequence.
          while(_cursor.moveToNext()) {
            final DiveComputerEntity _item;
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpBtName;
            _tmpBtName = _cursor.getString(_cursorIndexOfBtName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirmwareVersion;
            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            final String _tmpHardwareSerialNo;
            _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
            final Long _tmpLastAccessTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
              _tmpLastAccessTimestamp = null;
            } else {
              _tmpLastAccessTimestamp = _cursor.getLong(_cursorIndexOfLastAccessTimestamp);
            }
            final Long _tmpRegistrationDateTime;
            if (_cursor.isNull(_cursorIndexOfRegistrationDateTime)) {
              _tmpRegistrationDateTime = null;
            } else {
              _tmpRegistrationDateTime = _cursor.getLong(_cursorIndexOfRegistrationDateTime);
            }
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpOwnerUserId;
            _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
            _item = new DiveComputerEntity(_tmpMacAddress,_tmpBtName,_tmpDisplayName,_tmpFirmwareVersion,_tmpHardwareSerialNo,_tmpLastAccessTimestamp,_tmpRegistrationDateTime,_tmpBrand,_tmpModel,_tmpOwnerUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in queryTargetLiveData, because this statement is also reused
        // by every rerun.
        _statement.release();
      }
    });
  }
}
