/*
 * Maps CommentEntity objects onto the `comments` table through four prepared-statement adapters
 * built once in the constructor: insert-or-replace, insert-or-ignore, delete by `_commentId`, and
 * update-or-abort keyed by `_commentId`. Blocking and suspending methods both route their writes
 * through these adapters. Each method wraps its write in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction. The blocking variants first assert that no
 * suspending transaction is active. The suspending variants hand their work to
 * CoroutinesRoom.execute and deliver their result through the caller's Continuation.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.feed.CommentEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CommentDao_Impl extends CommentDao {
  /**
   * Database shared by all four adapters; every method begins and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Serves both blocking insert overloads and both suspendInsert overloads; on a unique-constraint
   * conflict the old row is removed and the new one written.
   */
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  /**
   * Same column list and binding as the replacing adapter, but a conflicting row is left untouched
   * instead of being overwritten.
   */
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<CommentEntity> __deletionAdapterOfCommentEntity;

  private final EntityDeletionOrUpdateAdapter<CommentEntity> __updateAdapterOfCommentEntity;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 7 follow this column order, so bind must supply values in
        // exactly the same order; reordering one without the other would store fields in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `comments` (`_postId`,`_userId`,`_commentId`,`_userName`,`_profileImagePath`,`_content`,`_createDatetime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // Each nullable field is bound as SQL NULL instead of being passed to bindString, which
        // needs a non-null value.
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_commentId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_userName());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_content() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_content());
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          // The timestamp is stored as a floating-point number; the boxed value is unboxed only
          // after the null check, so a missing timestamp becomes NULL instead of throwing.
          stmt.bindDouble(7, value.get_createDatetime());
        }
      }
    };
    this.__insertionAdapterOfCommentEntityIgnore = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `comments` (`_postId`,`_userId`,`_commentId`,`_userName`,`_profileImagePath`,`_content`,`_createDatetime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_commentId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_userName());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_content() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_content());
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_createDatetime());
        }
      }
    };
    this.__deletionAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on `_commentId`, so the entity's other fields play no part in
        // which row is removed.
        return "DELETE FROM `comments` WHERE `_commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // A null id binds NULL, and `_commentId` = NULL is never true in SQL, so deleting an
        // entity without an id removes nothing.
        if (value.get_commentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_commentId());
        }
      }
    };
    this.__updateAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation raise an exception, which skips
        // setTransactionSuccessful in the calling method and rolls the transaction back.
        return "UPDATE OR ABORT `comments` SET `_postId` = ?,`_userId` = ?,`_commentId` = ?,`_userName` = ?,`_profileImagePath` = ?,`_content` = ?,`_createDatetime` = ? WHERE `_commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_commentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_commentId());
        }
        if (value.get_userName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_userName());
        }
        if (value.get_profileImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_profileImagePath());
        }
        if (value.get_content() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_content());
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_createDatetime());
        }
        // Position 8 feeds the WHERE clause, so the row is found by the entity's own `_commentId`;
        // position 3 writes that same value back, and an entity whose id matches no row updates
        // nothing.
        if (value.get_commentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_commentId());
        }
      }
    };
  }

  @Override
  public long insert(final CommentEntity obj) {
    // Blocking calls are rejected while a coroutine-based transaction is open on this database, so
    // callers inside one must use the suspend variants.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the adapter reports for the written row.
      long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CommentEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written inside this one transaction, so if any of them fails, none of
      // this call's earlier inserts are kept.
      __insertionAdapterOfCommentEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final CommentEntity obj, final Continuation<? super Long> p1) {

    // The true flag makes CoroutinesRoom run the callable in a transaction context; the returned
    // Object is either the row id or Kotlin's suspension marker, with the real result delivered
    // through p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begins, marks and ends its own transaction exactly as the blocking insert does, so a
        // throwing adapter leaves nothing committed.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsert(final List<? extends CommentEntity> obj,
      final Continuation<? super Unit> p1) {

    // Returns Unit.INSTANCE because this suspend function yields no value; the whole list is
    // written in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsertIgnore(final CommentEntity obj, final Continuation<? super Long> p1) {

    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ignoring adapter, so a conflict leaves the existing row as it is and
          // executeInsert reports -1 instead of a row id, letting callers tell a skipped insert
          // from a written one.
          long _result = __insertionAdapterOfCommentEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final CommentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were affected, but that count is discarded, so a delete that
      // matched no row looks the same as one that did.
      __deletionAdapterOfCommentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommentEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its `_commentId` within one transaction; a duplicate entity in the
      // array simply matches no row the second time.
      __deletionAdapterOfCommentEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so an update whose id matched nothing
      // returns normally.
      __updateAdapterOfCommentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same update adapter through CoroutinesRoom.execute, so it can be awaited inside a
   * suspending transaction, where the blocking update's assertion would reject the call.
   */
  @Override
  public Object suspendUpdate(final CommentEntity obj, final Continuation<? super Unit> p1) {

    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCommentEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }
}
