/*
 * Stores and removes certification-detail rows through Room by building statement adapters once in
 * the constructor and reusing them in every insert, update and delete. Blocking methods first
 * assert they are not inside a suspending transaction, then wrap their work in `beginTransaction`,
 * `setTransactionSuccessful` and `endTransaction`. The suspend variants run the same body through
 * `CoroutinesRoom.execute` and return the value the coroutine machinery passes back. The two
 * insertion adapters differ only in conflict policy: `insert` and `suspendInsert` replace, and
 * `suspendInsertIgnore` ignores. Deletion by user id borrows a shared statement, binds it,
 * executes it and always hands it back.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CertificationDetailDao_Impl extends CertificationDetailDao {
  private final RoomDatabase __db;

  /**
   * REPLACE-policy adapter shared by both `insert` overloads and both `suspendInsert` overloads.
   */
  private final EntityInsertionAdapter<CertificationDetailEntity> __insertionAdapterOfCertificationDetailEntity;

  /**
   * IGNORE-policy adapter, used only by `suspendInsertIgnore`.
   */
  private final EntityInsertionAdapter<CertificationDetailEntity> __insertionAdapterOfCertificationDetailEntity_1;

  /**
   * Matches rows on `_id` alone, so the other fields of the passed entity play no part in which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<CertificationDetailEntity> __deletionAdapterOfCertificationDetailEntity;

  /**
   * Rewrites all five columns of the row whose `_id` equals the entity's `_id`.
   */
  private final EntityDeletionOrUpdateAdapter<CertificationDetailEntity> __updateAdapterOfCertificationDetailEntity;

  /**
   * One compiled statement reused across calls, so each use must pair `acquire` with `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificationDetailByUserId;

  public CertificationDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificationDetailEntity = new EntityInsertionAdapter<CertificationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `_id` of 0 into NULL, so a new entity with `_id` 0 is inserted
        // without an explicit id. Any other id is written as given, and OR REPLACE deletes a row
        // that conflicts on a unique constraint before inserting.
        return "INSERT OR REPLACE INTO `certificationDetails` (`_id`,`_userId`,`_certificationId`,`_frontPath`,`_backPath`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationDetailEntity value) {
        // Positions 1 to 5 follow the column list in the query. `_id` is bound with `bindLong`,
        // which takes a primitive value, so it has no null branch.
        stmt.bindLong(1, value.get_id());
        // Each string column binds SQL NULL when its getter returns null rather than passing null
        // to `bindString`.
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_certificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationId());
        }
        if (value.get_frontPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_frontPath());
        }
        if (value.get_backPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_backPath());
        }
      }
    };
    this.__insertionAdapterOfCertificationDetailEntity_1 = new EntityInsertionAdapter<CertificationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an insert that hits a constraint conflict leaves the existing row
        // untouched instead of replacing it.
        return "INSERT OR IGNORE INTO `certificationDetails` (`_id`,`_userId`,`_certificationId`,`_frontPath`,`_backPath`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationDetailEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_certificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationId());
        }
        if (value.get_frontPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_frontPath());
        }
        if (value.get_backPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_backPath());
        }
      }
    };
    this.__deletionAdapterOfCertificationDetailEntity = new EntityDeletionOrUpdateAdapter<CertificationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `certificationDetails` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationDetailEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfCertificationDetailEntity = new EntityDeletionOrUpdateAdapter<CertificationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error. The exception
        // then skips `setTransactionSuccessful`, so the caller's transaction rolls back.
        return "UPDATE OR ABORT `certificationDetails` SET `_id` = ?,`_userId` = ?,`_certificationId` = ?,`_frontPath` = ?,`_backPath` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationDetailEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_certificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationId());
        }
        if (value.get_frontPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_frontPath());
        }
        if (value.get_backPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_backPath());
        }
        // The sixth parameter is the WHERE key and reuses the same `_id` as position 1. An entity
        // with `_id` 7 becomes `SET _id = 7 … WHERE _id = 7`, so an update can never move a row to
        // a new id.
        stmt.bindLong(6, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteCertificationDetailByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose `_userId` equals the bound value, however many there are.
        final String _query = "DELETE FROM certificationDetails WHERE _userId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CertificationDetailEntity entity) {
    // Room guard that stops this blocking method from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id produced by the insert.
      long _result = __insertionAdapterOfCertificationDetailEntity.insertAndReturnId(entity);
      // Marks the commit. If the insert throws, this line is skipped and `endTransaction` in
      // `finally` rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CertificationDetailEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any one of them rolls back the whole
      // batch.
      __insertionAdapterOfCertificationDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final CertificationDetailEntity objUser,
      Continuation<? super Long> p1) {
    // `true` makes Room run the callable as a transaction off the calling coroutine. The callable
    // still opens its own transaction so that the commit/rollback pattern matches the blocking
    // methods.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCertificationDetailEntity.insertAndReturnId(objUser);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsert(final List<? extends CertificationDetailEntity> lstUser,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted under the single transaction opened above, so a failure
          // discards every row of it.
          __insertionAdapterOfCertificationDetailEntity.insert(lstUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsertIgnore(final CertificationDetailEntity detailEntity,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The only call site of the IGNORE adapter. A conflicting insert here leaves the stored
          // row as it was.
          long _result = __insertionAdapterOfCertificationDetailEntity_1.insertAndReturnId(detailEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final CertificationDetailEntity detailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows affected, but that count is discarded, so deleting an
      // entity that has no matching row is silent.
      __deletionAdapterOfCertificationDetailEntity.handle(detailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CertificationDetailEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its `_id` inside one transaction, so either all deletions commit or
      // none do.
      __deletionAdapterOfCertificationDetailEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificationDetailEntity detailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificationDetailEntity.handle(detailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final CertificationDetailEntity detailEntity,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same update as `update()`, but run through Room's coroutine executor instead of on the
          // calling thread.
          __updateAdapterOfCertificationDetailEntity.handle(detailEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteCertificationDetailByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins. It must be released in every path,
    // which the `finally` below guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificationDetailByUserId.acquire();
    // A null `userId` binds NULL, and `_userId = NULL` matches no row in SQL, so this deletes
    // nothing.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after `endTransaction`, so the shared statement can be reused even when execution
      // threw.
      __preparedStmtOfDeleteCertificationDetailByUserId.release(_stmt);
    }
  }
}
