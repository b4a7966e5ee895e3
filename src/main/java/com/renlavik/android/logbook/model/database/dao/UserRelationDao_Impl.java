/*
 * Implements UserRelationDao with Room's runtime classes. Insert adapters and a shared delete
 * statement are built once in the constructor, and SocialDbRows binds and reads the columns.
 * getUserById returns a LiveData that re-reads the user and its details, using UserDao_Impl's
 * relation reader inside a transaction. refreshUserRelation opens an outer transaction around the
 * Kotlin body, so the nested transactions of the three writes join it and commit or roll back
 * together.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.UserRelation;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-shaped implementation of UserRelationDao: users rows with their certificationDetails rows.
 */
public final class UserRelationDao_Impl extends UserRelationDao {
  private final RoomDatabase __db;

  private final RoomTypeConverters __converters = new RoomTypeConverters();

  /**
   * REPLACE insert for users, matching the one UserDao_Impl uses.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityInsertionAdapter<CertificationDetailEntity> __insertionAdapterOfCertificationDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificationDetails;

  public UserRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users` (" + SocialDbRows.USER_COLUMNS + ") VALUES (" + SocialDbRows.USER_PLACEHOLDERS + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        SocialDbRows.bindUser(stmt, value, 1, __converters);
      }
    };
    this.__insertionAdapterOfCertificationDetailEntity = new EntityInsertionAdapter<CertificationDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // A zero _id lets SQLite give the row a new one.
        return "INSERT OR REPLACE INTO `certificationDetails` (`_id`,`_userId`,`_certificationId`,`_frontPath`,`_backPath`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationDetailEntity value) {
        // bindCertificationDetail must bind five values from index 1 in the column order written
        // in the SQL above.
        SocialDbRows.bindCertificationDetail(stmt, value, 1);
      }
    };
    this.__preparedStmtOfDeleteCertificationDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM certificationDetails WHERE _userId = ?";
      }
    };
  }

  @Override
  public LiveData<UserRelation> getUserById(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    // Both tables are watched, so a change to the user or to any certification detail re-runs the
    // query; true marks the read as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"certificationDetails", "users"}, true, new Callable<UserRelation>() {
      @Override
      public UserRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final List<UserRelation> _list = UserDao_Impl.__readUserRelations(__db, _statement, __converters);
          __db.setTransactionSuccessful();
          // Holds null while no user has this id.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-run, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void insertUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCertificationDetails(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificationDetails.acquire();
    SocialDbRows.bindString(_stmt, 1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCertificationDetails.release(_stmt);
    }
  }

  @Override
  public void insertCertificationDetails(final List<CertificationDetailEntity> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All details go in one transaction; an empty list writes nothing.
      __insertionAdapterOfCertificationDetailEntity.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refreshUserRelation(final UserRelation relation, final String log) {
    __db.beginTransaction();
    try {
      // Each inner write nests its own begin/end inside this transaction. An exception skips
      // setTransactionSuccessful, so the user row, the delete and the inserts all roll back
      // together.
      super.refreshUserRelation(relation, log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
