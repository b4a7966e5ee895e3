/*
 * Implements TokenDao's insert, delete, update and lookup operations on the tokens table, keyed by
 * uid. The constructor builds four statement adapters whose SQL and bindings come from
 * SocialDbRows, so column order is defined in one place. Blocking methods wrap each adapter call
 * in a transaction on the calling thread, and suspend methods run the same work through
 * CoroutinesRoom.execute. The two queries return RxJava Singles that run their SQL on subscription
 * and release the pooled statement when the callable is finalized.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.TokenEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of TokenDao over the tokens table (key uid).
 */
public final class TokenDao_Impl extends TokenDao {
  /**
   * The database every adapter and query runs against; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and the vararg insert: a row with an existing uid replaces the stored one.
   */
  private final EntityInsertionAdapter<TokenEntity> __insertionAdapterOfTokenEntity;

  /**
   * INSERT OR IGNORE adapter used by all three suspend inserts; a row whose uid already exists is
   * left untouched.
   */
  private final EntityInsertionAdapter<TokenEntity> __insertionAdapterOfTokenEntity_1;

  private final EntityDeletionOrUpdateAdapter<TokenEntity> __deletionAdapterOfTokenEntity;

  private final EntityDeletionOrUpdateAdapter<TokenEntity> __updateAdapterOfTokenEntity;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenEntity = new EntityInsertionAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tokens` (" + SocialDbRows.TOKEN_COLUMNS + ") VALUES (" + SocialDbRows.TOKEN_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        SocialDbRows.bindToken(stmt, value, 1);
      }
    };
    this.__insertionAdapterOfTokenEntity_1 = new EntityInsertionAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tokens` (" + SocialDbRows.TOKEN_COLUMNS + ") VALUES (" + SocialDbRows.TOKEN_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        SocialDbRows.bindToken(stmt, value, 1);
      }
    };
    this.__deletionAdapterOfTokenEntity = new EntityDeletionOrUpdateAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tokens` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        // Only the key is bound, at index 1, matching the single ? in the DELETE.
        SocialDbRows.bindString(stmt, 1, value.getUid());
      }
    };
    this.__updateAdapterOfTokenEntity = new EntityDeletionOrUpdateAdapter<TokenEntity>(__db) {
      // Replacing each comma in TOKEN_COLUMNS with " = ?," and appending " = ?" gives SET `uid` =
      // ?,`token` = ?,`issuedAt` = ?,`expires` = ?, so the SQL has five placeholders: four for
      // values and one for the key.
      @Override
      public String createQuery() {
        // Every column is rewritten; the row is found by its primary key.
        return "UPDATE OR ABORT `tokens` SET " + SocialDbRows.TOKEN_COLUMNS.replace(",", " = ?,") + " = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        // bindToken fills indices 1 to 4 and returns 5, so the WHERE uid lands on the fifth
        // placeholder without a hard-coded index that would break if the column count changed.
        final int _next = SocialDbRows.bindToken(stmt, value, 1);
        SocialDbRows.bindString(stmt, _next, value.getUid());
      }
    };
  }

  @Override
  public long insert(final TokenEntity obj) {
    // Fails fast when called from inside a suspending transaction, before a blocking transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the inserted row.
      long _result = __insertionAdapterOfTokenEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally rolls back whenever setTransactionSuccessful was not reached,
      // for example when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TokenEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final TokenEntity obj, final Continuation<? super Long> $completion) {
    // The second argument marks the work as transactional for CoroutinesRoom; the callable still
    // begins and ends its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the OR IGNORE adapter, so for an existing uid nothing is written and the
          // returned id is -1 instead of a rowid.
          long _result = __insertionAdapterOfTokenEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsert(final List<? extends TokenEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows of the list are inserted in one transaction; an exception on any row skips
          // setTransactionSuccessful and rolls the whole batch back.
          __insertionAdapterOfTokenEntity_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsertIgnore(final TokenEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTokenEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final TokenEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this void method discards; a token with
      // no matching uid deletes nothing and raises no error.
      __deletionAdapterOfTokenEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TokenEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the DELETE once inside the shared transaction.
      __deletionAdapterOfTokenEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TokenEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With UPDATE OR ABORT, a constraint conflict fails the statement with an exception, which
      // ends the transaction without committing.
      __updateAdapterOfTokenEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final TokenEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTokenEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Single<TokenEntity> getTokenById(final String userId) {
    // LIKE makes % and _ in userId act as wildcards, and SQLite's LIKE ignores ASCII case by
    // default; LIMIT 1 keeps only the first matching row.
    final String _sql = "SELECT * FROM tokens WHERE uid LIKE ? LIMIT 1";
    // The statement is taken from Room's pool with one argument slot and bound when getTokenById
    // is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    SocialDbRows.bindString(_statement, 1, userId);
    return RxRoom.createSingle(new Callable<TokenEntity>() {
      @Override
      public TokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return SocialDbRows.readToken(_cursor);
          }
          // No matching row becomes an EmptyResultSetException, which the Single delivers as an
          // error instead of a null value.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage-collected, so the
        // bound query stays usable for repeated subscriptions until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getTokenCount() {
    final String _sql = "SELECT COUNT(*) FROM tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one non-null row even for an empty table, so this normally returns the
          // count, 0 when no tokens are stored.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
