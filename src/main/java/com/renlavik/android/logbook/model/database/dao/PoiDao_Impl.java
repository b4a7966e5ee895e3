/*
 * Writes and wipes PoiEntity rows in the pois table through four prepared adapters and one shared
 * DELETE. Each adapter binds the entity fields in column order: a null field becomes SQL NULL,
 * strings bind as text, _lat and _long as doubles and _logCount as an integer. Blocking methods
 * wrap one adapter call in a transaction that commits only once setTransactionSuccessful runs. The
 * suspend methods do the same inside CoroutinesRoom.execute. _poiId is the key that delete and
 * update match on.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of PoiDao over the `pois` table of SocialDb_Impl.
 */
@SuppressWarnings("unchecked")
public final class PoiDao_Impl extends PoiDao {
  private final RoomDatabase __db;

  /**
   * Replacing insert, used by insert and by both suspendInsert forms: a row with the same _poiId
   * is removed and the new values are written.
   */
  private final EntityInsertionAdapter<PoiEntity> __insertionAdapterOfPoiEntity;

  /**
   * Ignoring insert, used only by suspendInsertIgnore: a clash on _poiId writes nothing.
   */
  private final EntityInsertionAdapter<PoiEntity> __insertionAdapterOfPoiEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<PoiEntity> __deletionAdapterOfPoiEntity;

  private final EntityDeletionOrUpdateAdapter<PoiEntity> __updateAdapterOfPoiEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePois;

  public PoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoiEntity = new EntityInsertionAdapter<PoiEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pois` (`_poiId`,`_countryCode`,`_poiRegion`,`_poiName`,`_poiType`,`_lat`,`_long`,`_logCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiEntity value) {
        // Each nullable field goes either to bindNull or to the typed bind, so every placeholder
        // is set for every row, null included.
        if (value.get_poiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_poiId());
        }
        if (value.get_countryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_countryCode());
        }
        if (value.get_poiRegion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_poiRegion());
        }
        if (value.get_poiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_poiName());
        }
        if (value.get_poiType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_poiType());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_long());
        }
        if (value.get_logCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_logCount());
        }
      }
    };
    this.__insertionAdapterOfPoiEntityIgnore = new EntityInsertionAdapter<PoiEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pois` (`_poiId`,`_countryCode`,`_poiRegion`,`_poiName`,`_poiType`,`_lat`,`_long`,`_logCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiEntity value) {
        // Binds exactly as the replacing adapter does; only the conflict clause of the SQL
        // differs.
        if (value.get_poiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_poiId());
        }
        if (value.get_countryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_countryCode());
        }
        if (value.get_poiRegion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_poiRegion());
        }
        if (value.get_poiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_poiName());
        }
        if (value.get_poiType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_poiType());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_long());
        }
        if (value.get_logCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_logCount());
        }
      }
    };
    this.__deletionAdapterOfPoiEntity = new EntityDeletionOrUpdateAdapter<PoiEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pois` WHERE `_poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiEntity value) {
        // With a null _poiId, the WHERE compares against NULL, which is never true, so nothing is
        // deleted.
        if (value.get_poiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_poiId());
        }
      }
    };
    this.__updateAdapterOfPoiEntity = new EntityDeletionOrUpdateAdapter<PoiEntity>(__db) {
      @Override
      public String createQuery() {
        // _poiId is both set and matched, from bindings 1 and 9 with the same value, so an update
        // can change every field except the key: updating place p1 rewrites its eight columns
        // where _poiId is p1.
        return "UPDATE OR ABORT `pois` SET `_poiId` = ?,`_countryCode` = ?,`_poiRegion` = ?,`_poiName` = ?,`_poiType` = ?,`_lat` = ?,`_long` = ?,`_logCount` = ? WHERE `_poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiEntity value) {
        if (value.get_poiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_poiId());
        }
        if (value.get_countryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_countryCode());
        }
        if (value.get_poiRegion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_poiRegion());
        }
        if (value.get_poiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_poiName());
        }
        if (value.get_poiType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_poiType());
        }
        if (value.get_lat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.get_lat());
        }
        if (value.get_long() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_long());
        }
        if (value.get_logCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_logCount());
        }
        // The ninth binding feeds the WHERE clause; a null key there matches no row, so the update
        // changes nothing.
        if (value.get_poiId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_poiId());
        }
      }
    };
    this.__preparedStmtOfDeletePois = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pois";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PoiEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written.
      long _result = __insertionAdapterOfPoiEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoiEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in within one transaction, so if one entity fails, none stay written.
      __insertionAdapterOfPoiEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final PoiEntity obj, Continuation<? super Long> p1) {
    // Suspends until a Room executor has run the insert in its own transaction; the result is the
    // same rowid that insert(PoiEntity) gives.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPoiEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsert(final List<? extends PoiEntity> obj,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The same all-or-nothing batch as the array insert, taking a List instead.
          __insertionAdapterOfPoiEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsertIgnore(final PoiEntity obj, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A result of -1 means a row with this _poiId already existed and was left as it was.
          long _result = __insertionAdapterOfPoiEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final PoiEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoiEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoiEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are deleted one by one by key within one transaction; unknown keys are skipped
      // without error.
      __deletionAdapterOfPoiEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoiEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint clash; setTransactionSuccessful is then never
      // reached, so endTransaction rolls back.
      __updateAdapterOfPoiEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final PoiEntity obj, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPoiEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deletePois() {
    // Removes every pois row in a single statement, whatever feeds or dive logs refer to it; no
    // other table is changed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePois.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release in finally hands the statement back even when the delete throws, so the next
      // deletePois can reuse it.
      __preparedStmtOfDeletePois.release(_stmt);
    }
  }
}
