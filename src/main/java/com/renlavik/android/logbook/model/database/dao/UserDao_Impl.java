/*
 * Implements UserDao on Room's runtime classes. Write statements for users and user_statistics are
 * built once in the constructor and reused; each read query is acquired per call. SocialDbRows
 * supplies the column lists, placeholders, binding and cursor reads, so these statements and those
 * in UserRelationDao_Impl use one column order. Blocking writes check that they are not inside a
 * suspending transaction and wrap each call in a transaction; suspend variants run the same work
 * through CoroutinesRoom.execute. Relation reads load the users first, then each user's
 * certificationDetails, all in one transaction, and UserRelationDao_Impl reuses that reader.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.UserRelation;
import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of UserDao over the users table (key id); a user's relation reads
 * the user's certificationDetails rows with it.
 */
public final class UserDao_Impl extends UserDao {
  /**
   * One converter instance, handed to SocialDbRows whenever a user row is bound or read.
   */
  private final RoomTypeConverters __converters = new RoomTypeConverters();

  private final RoomDatabase __db;

  /**
   * REPLACE variant: when the id already exists, SQLite deletes the stored row and writes the new
   * one.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * IGNORE variant: when the id already exists, the stored row keeps its values.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  /**
   * Binds only the key, so the other fields of the entity passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final EntityInsertionAdapter<UserStatisticsEntity> __insertionAdapterOfUserStatisticsEntity;

  /**
   * Shared statements are reused across calls, so each acquire must be matched by a release in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must have the same count and order as the values
        // bindUser writes.
        return "INSERT OR REPLACE INTO `users` (" + SocialDbRows.USER_COLUMNS + ") VALUES (" + SocialDbRows.USER_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // bindUser binds from index 1 and returns the next free index, which the update adapter
        // uses for its key.
        SocialDbRows.bindUser(stmt, value, 1, __converters);
      }
    };
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `users` (" + SocialDbRows.USER_COLUMNS + ") VALUES (" + SocialDbRows.USER_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        SocialDbRows.bindUser(stmt, value, 1, __converters);
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        SocialDbRows.bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten; the row is found by its primary key.
        return "UPDATE OR ABORT `users` SET " + SocialDbRows.USER_COLUMNS.replace(",", " = ?,") + " = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // With columns `id`,`name` the SQL reads "`id` = ?,`name` = ? WHERE `id` = ?"; bindUser
        // fills 1 and 2 and returns 3, so the key is bound at 3.
        final int _next = SocialDbRows.bindUser(stmt, value, 1, __converters);
        SocialDbRows.bindString(stmt, _next, value.getId());
      }
    };
    this.__insertionAdapterOfUserStatisticsEntity = new EntityInsertionAdapter<UserStatisticsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_statistics` (" + SocialDbRows.USERSTATISTICS_COLUMNS + ") VALUES (" + SocialDbRows.USERSTATISTICS_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStatisticsEntity value) {
        // Unlike the user rows, statistics are bound without the type converters.
        SocialDbRows.bindUserStatistics(stmt, value, 1);
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM users WHERE id LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM users";
      }
    };
  }

  @Override
  public long insert(final UserEntity obj) {
    // Room throws here if the thread is inside a suspending transaction, so blocking calls can't
    // be mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Under REPLACE, a conflicting row is removed before the insert.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      // Marked successful before returning; the finally block then commits. An exception skips
      // this line, so endTransaction rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so a failure on any element also undoes the
      // earlier ones.
      __insertionAdapterOfUserEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final UserEntity obj, final Continuation<? super Long> $completion) {
    // CoroutinesRoom.execute suspends the caller until the callable finishes; true runs it on
    // Room's transaction dispatcher, which is why no thread assertion precedes it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsert(final List<? extends UserEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object suspendInsertIgnore(final UserEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the insert; an existing row with the same id stays as stored.
          long _result = __insertionAdapterOfUserEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final UserEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only; an entity with no stored row changes nothing.
      __deletionAdapterOfUserEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted in one transaction, so a failure undoes the whole batch.
      __deletionAdapterOfUserEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites every column of the row with the same id. If no row has that id, nothing
      // changes and nothing is inserted.
      __updateAdapterOfUserEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final UserEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The users the query finds, each with its certification details.
   */
  static List<UserRelation> __readUserRelations(final RoomDatabase db, final RoomSQLiteQuery query,
      final RoomTypeConverters converters) {
    // Holds one entry per user row, in cursor order. An empty result gives an empty list, never
    // null.
    final List<UserRelation> _result = new ArrayList<UserRelation>();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      while (_cursor.moveToNext()) {
        final UserEntity _user = SocialDbRows.readUser(_cursor, converters);
        // Runs one details query per user, so 5 users cost 6 queries. Callers hold a transaction
        // so users and details come from one state.
        _result.add(new UserRelation(_user, __readCertificationDetails(db, _user.getId())));
      }
    } finally {
      // The cursor is closed even when reading throws; the query itself is released by the caller.
      _cursor.close();
    }
    return _result;
  }

  private static List<CertificationDetailEntity> __readCertificationDetails(final RoomDatabase db,
      final String userId) {
    // Taken from Room's statement pool and returned in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM certificationDetails WHERE _userId = ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    final List<CertificationDetailEntity> _result = new ArrayList<CertificationDetailEntity>();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        _result.add(SocialDbRows.readCertificationDetail(_cursor));
      }
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled statement is free to be reused.
      _statement.release();
    }
    return _result;
  }

  /**
   * Only the first matching user is returned, or null when none matches. The caller still owns and
   * releases the query.
   */
  private UserRelation __firstUserRelation(final RoomSQLiteQuery query) {
    __db.beginTransaction();
    try {
      final List<UserRelation> _list = __readUserRelations(__db, query, __converters);
      __db.setTransactionSuccessful();
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getUserById(final String userId, final Continuation<? super UserRelation> $completion) {
    // Acquired on the caller's thread but released in the callable's finally block, so it serves
    // exactly one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    return CoroutinesRoom.execute(__db, true, new Callable<UserRelation>() {
      @Override
      public UserRelation call() throws Exception {
        try {
          // Resumes with null when no user matches.
          return __firstUserRelation(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flowable<UserEntity> getUserByIdFlowable(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    // Re-runs whenever the users table changes and reads only the user row, without certification
    // details.
    return RxRoom.createFlowable(__db, true, new String[]{"users"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read.
          return _cursor.moveToFirst() ? SocialDbRows.readUser(_cursor, __converters) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every re-run, so it is released only when the callable itself
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<UserRelation> getUserByIdSingle(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    return RxRoom.createSingle(new Callable<UserRelation>() {
      @Override
      public UserRelation call() throws Exception {
        // A Single can't carry null, so an empty result becomes an EmptyResultSetException that
        // names the SQL.
        final UserRelation _result = __firstUserRelation(_statement);
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<BaseUserImpl> getBaseUser(final String userId) {
    // Reads only four columns by name into BaseUserImpl; no converters and no certification
    // details are involved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, userName, profileUrl, certificationId FROM users WHERE id LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    return RxRoom.createSingle(new Callable<BaseUserImpl>() {
      @Override
      public BaseUserImpl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return new BaseUserImpl(SocialDbRows.getString(_cursor, "id"),
                SocialDbRows.getString(_cursor, "userName"),
                SocialDbRows.getString(_cursor, "profileUrl"),
                SocialDbRows.getString(_cursor, "certificationId"));
          }
          // No matching row makes the Single fail instead of emitting.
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

  @Override
  public void deleteUser(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, both in the
    // finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    SocialDbRows.bindString(_stmt, 1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    // No bindings here: every users row is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public LiveData<UserStatisticsEntity> getUserStatisticsById(final String userId) {
    // LIMIT 1 keeps this to one row even if several share the _userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_statistics WHERE _userId = ? LIMIT 1", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    // The LiveData re-queries whenever user_statistics changes and holds null while no row
    // matches; false means the query isn't wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_statistics"}, false, new Callable<UserStatisticsEntity>() {
      @Override
      public UserStatisticsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? SocialDbRows.readUserStatistics(_cursor) : null;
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

  @Override
  public Object refreshUser(final UserStatisticsEntity statistics, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses REPLACE, so a statistics row with the same key is overwritten rather than
          // duplicated.
          __insertionAdapterOfUserStatisticsEntity.insert(statistics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
