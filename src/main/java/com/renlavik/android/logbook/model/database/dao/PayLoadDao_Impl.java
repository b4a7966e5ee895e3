/*
 * Maps PayLoadEntity rows to and from the payLoad table through Room, giving blocking and
 * coroutine-suspending ways to insert, update and delete. The constructor builds one statement
 * holder per SQL shape and binds nine string columns from the entity getters. Every public method
 * wraps its write in a database transaction that commits only if setTransactionSuccessful runs
 * before endTransaction. Blocking methods first assert that they are not inside a suspending
 * transaction, while suspend variants hand their work to CoroutinesRoom.execute. The two shared
 * delete statements are borrowed and returned around each use.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayLoadDao_Impl extends PayLoadDao {
  // The database every adapter and shared statement is bound to; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Insert holder that replaces any row whose key conflicts. Both plain insert paths and both
  // suspendInsert overloads use it.
  private final EntityInsertionAdapter<PayLoadEntity> __insertionAdapterOfPayLoadEntity;

  // Insert holder that skips a conflicting row instead of replacing it. Only suspendInsertIgnore
  // uses it.
  private final EntityInsertionAdapter<PayLoadEntity> __insertionAdapterOfPayLoadEntity_1;

  // Deletes by the _nId column alone, so the other fields of the passed entity have no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<PayLoadEntity> __deletionAdapterOfPayLoadEntity;

  // Rewrites all nine columns of the row whose _nId matches the entity's own _nId.
  private final EntityDeletionOrUpdateAdapter<PayLoadEntity> __updateAdapterOfPayLoadEntity;

  // Unbound statement that empties the whole table; acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePayLoads;

  // One-parameter statement that deletes the row with the given _nId.
  private final SharedSQLiteStatement __preparedStmtOfDeletePayLoad;

  // Only builds the statement holders here; no SQL runs until a DAO method is called.
  public PayLoadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayLoadEntity = new EntityInsertionAdapter<PayLoadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payLoad` (`_nId`,`_commentId`,`_fenvetixId`,`_fenvetixImagePath`,`_profileImagePath`,`_uId`,`_userName`,`_badgeImageUrl`,`_targetUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayLoadEntity value) {
        // Each getter result is tested for null because bindString is never given a null, so a
        // missing field is stored as SQL NULL. The same pattern repeats for positions 1 to 9 in
        // column-list order.
        if (value.get_nId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_nId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_commentId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_fenvetixId());
        }
        if (value.get_fenvetixImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_fenvetixImagePath());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_uId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_uId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userName());
        }
        if (value.get_badgeImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_badgeImageUrl());
        }
        if (value.get_targetUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_targetUrl());
        }
      }
    };
    // The binding matches the replace adapter exactly; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfPayLoadEntity_1 = new EntityInsertionAdapter<PayLoadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `payLoad` (`_nId`,`_commentId`,`_fenvetixId`,`_fenvetixImagePath`,`_profileImagePath`,`_uId`,`_userName`,`_badgeImageUrl`,`_targetUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayLoadEntity value) {
        if (value.get_nId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_nId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_commentId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_fenvetixId());
        }
        if (value.get_fenvetixImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_fenvetixImagePath());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_uId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_uId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userName());
        }
        if (value.get_badgeImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_badgeImageUrl());
        }
        if (value.get_targetUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_targetUrl());
        }
      }
    };
    this.__deletionAdapterOfPayLoadEntity = new EntityDeletionOrUpdateAdapter<PayLoadEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `payLoad` WHERE `_nId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayLoadEntity value) {
        // A null key binds NULL, and since _nId = NULL is never true in SQL, such an entity
        // deletes no row.
        if (value.get_nId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_nId());
        }
      }
    };
    // The UPDATE has ten placeholders: nine SET values plus the WHERE key. OR ABORT makes a
    // constraint violation throw and undo this statement.
    this.__updateAdapterOfPayLoadEntity = new EntityDeletionOrUpdateAdapter<PayLoadEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `payLoad` SET `_nId` = ?,`_commentId` = ?,`_fenvetixId` = ?,`_fenvetixImagePath` = ?,`_profileImagePath` = ?,`_uId` = ?,`_userName` = ?,`_badgeImageUrl` = ?,`_targetUrl` = ? WHERE `_nId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayLoadEntity value) {
        if (value.get_nId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_nId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_commentId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_fenvetixId());
        }
        if (value.get_fenvetixImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_fenvetixImagePath());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_uId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_uId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userName());
        }
        if (value.get_badgeImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_badgeImageUrl());
        }
        if (value.get_targetUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_targetUrl());
        }
        // The key is bound a second time for the WHERE clause. Because it is the same value as the
        // SET key, an update can never move a row to a new _nId. An entity whose key is in no row
        // changes nothing.
        if (value.get_nId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_nId());
        }
      }
    };
    // Shared statements keep one compiled query and reuse it when it is free, which is why each
    // user must release it.
    this.__preparedStmtOfDeletePayLoads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from payLoad";
        return _query;
      }
    };
    // The single placeholder is filled by deletePayLoad before execution.
    this.__preparedStmtOfDeletePayLoad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from payLoad WHERE _nId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PayLoadEntity entity) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the written row. A replace deletes the conflicting row first,
      // so the result is the ID of the new row.
      long _result = __insertionAdapterOfPayLoadEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws. Without the success flag the transaction rolls back, so
      // nothing partial is kept.
      __db.endTransaction();
    }
  }

  // All entities are written in one transaction, so a failure on any of them rolls back the whole
  // batch. An empty array commits an empty transaction.
  @Override
  public void insert(final PayLoadEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayLoadEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of the single replace-insert; the continuation receives the row ID.
  @Override
  public Object suspendInsert(final PayLoadEntity entity,
      final Continuation<? super Long> continuation) {
    // Passing true asks Room to run the callable as a transaction job. The explicit begin and end
    // inside the callable still control commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPayLoadEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The list is inserted inside one transaction like the array overload, and the coroutine resumes
  // with Unit because no IDs are collected.
  @Override
  public Object suspendInsert(final List<? extends PayLoadEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPayLoadEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike suspendInsert, an existing row with the same key is left unchanged.
  @Override
  public Object suspendInsertIgnore(final PayLoadEntity entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // When the row is ignored, no row is inserted, and the Android statement API reports
          // that case as -1 rather than an existing ID.
          long _result = __insertionAdapterOfPayLoadEntity_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes at most the row matching the entity key. A missing row is not an error.
  @Override
  public void delete(final PayLoadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayLoadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is handled in turn inside one transaction, so either all matching rows are removed
  // or none are.
  @Override
  public void delete(final PayLoadEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayLoadEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared update adapter; the affected-row count it yields is discarded.
  @Override
  public void update(final PayLoadEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPayLoadEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending twin of update with the same key rules; it resumes with Unit.
  @Override
  public Object suspendUpdate(final PayLoadEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPayLoadEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row in payLoad with one statement inside a transaction.
  @Override
  public void deletePayLoads() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it cannot be reused while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayLoads.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even after a failed delete; otherwise later
      // callers would compile a fresh copy instead of reusing it.
      __preparedStmtOfDeletePayLoads.release(_stmt);
    }
  }

  // Deletes the row whose _nId equals notificationId; the parameter name is the only link between
  // the two.
  @Override
  public void deletePayLoad(final String notificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayLoad.acquire();
    // A null id binds NULL, which matches no row, so the call commits and deletes nothing.
    if (notificationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, notificationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePayLoad.release(_stmt);
    }
  }
}
