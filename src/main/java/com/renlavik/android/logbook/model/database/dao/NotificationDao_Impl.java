/*
 * Implements NotificationDao on the Room library. It writes NotificationEntity rows into the
 * `notification` table through prepared insert, update and delete adapters and two shared DELETE
 * statements. It reads notifications joined with their `payLoad` rows as a paged list of
 * NotificationRelation. Each write opens a transaction on the one RoomDatabase, runs its adapter
 * or statement, marks success and ends the transaction in a finally block, so an exception leaves
 * nothing committed. Blocking methods first assert that no suspending transaction is active, while
 * the suspend variants hand the same work to CoroutinesRoom.execute. The `_locArgs` list passes
 * through one RoomTypeConverters instance in every bind and read.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity;
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation;
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every adapter and shared statement below is built once in the constructor against the same
 * database, and every public method reuses them.
 */
public final class NotificationDao_Impl extends NotificationDao {
  private final RoomDatabase __db;

  /**
   * Adapter used by insert and suspendInsert; on a `_notificationId` conflict the existing row is
   * replaced by the new one.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Adapter used only by suspendInsertIgnore; on a conflict the stored row is kept and no row is
   * inserted.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity_1;

  /**
   * Deletes by `_notificationId` alone, so the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  /**
   * Rewrites all eight columns of the row whose current `_notificationId` matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  /**
   * Reusable statement that empties the table; see deleteNotifications.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  /**
   * Reusable statement that deletes one id; see deleteNotification.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

  /**
   * Turns `_locArgs` between List<String> and the single TEXT value stored in the row.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 8 in bind must follow the column order in the INSERT text;
    // reordering one without the other stores values in the wrong columns.
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`_notificationId`,`_userId`,`_notificationType`,`_notificationBody`,`_locKey`,`_locArgs`,`_createDatetime`,`_readFlag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Each nullable getter is bound as SQL NULL rather than passed to bindString, which does
        // not accept a null value.
        if (value.get_notificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_notificationId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_notificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_notificationType());
        }
        if (value.get_notificationBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_notificationBody());
        }
        if (value.get_locKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_locKey());
        }
        final String _tmp;
        // The list is stored as one string; a null result from listToString is bound as NULL.
        _tmp = __roomTypeConverters.listToString(value.get_locArgs());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          // The timestamp is bound as a double, and getNotification reads it back through getFloat
          // into a Float.
          stmt.bindDouble(7, value.get_createDatetime());
        }
        if (value.get_readFlag() == null) {
          stmt.bindNull(8);
        } else {
          // The read flag is stored as an INTEGER and read back with getInt.
          stmt.bindLong(8, value.get_readFlag());
        }
      }
    };
    // Binds exactly like the REPLACE adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfNotificationEntity_1 = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notification` (`_notificationId`,`_userId`,`_notificationType`,`_notificationBody`,`_locKey`,`_locArgs`,`_createDatetime`,`_readFlag`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        if (value.get_notificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_notificationId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_notificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_notificationType());
        }
        if (value.get_notificationBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_notificationBody());
        }
        if (value.get_locKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_locKey());
        }
        final String _tmp;
        _tmp = __roomTypeConverters.listToString(value.get_locArgs());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_createDatetime());
        }
        if (value.get_readFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_readFlag());
        }
      }
    };
    // Used by both delete overloads.
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `_notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // A null id binds NULL, and `= NULL` matches no row in SQL, so nothing is deleted.
        if (value.get_notificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_notificationId());
        }
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of handle; the caller's transaction then
        // ends without success and rolls back.
        return "UPDATE OR ABORT `notification` SET `_notificationId` = ?,`_userId` = ?,`_notificationType` = ?,`_notificationBody` = ?,`_locKey` = ?,`_locArgs` = ?,`_createDatetime` = ?,`_readFlag` = ? WHERE `_notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        if (value.get_notificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_notificationId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_userId());
        }
        if (value.get_notificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_notificationType());
        }
        if (value.get_notificationBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_notificationBody());
        }
        if (value.get_locKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_locKey());
        }
        final String _tmp;
        _tmp = __roomTypeConverters.listToString(value.get_locArgs());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.get_createDatetime());
        }
        if (value.get_readFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_readFlag());
        }
        // Position 9 fills the WHERE clause from the same getter as position 1, so the row is
        // found by its current id and the id itself is rewritten to the same value.
        if (value.get_notificationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_notificationId());
        }
      }
    };
    // SharedSQLiteStatement lets repeated calls reuse one compiled statement through acquire and
    // release.
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every notification row is removed.
        final String _query = "DELETE from notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from notification WHERE _notificationId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NotificationEntity obj) {
    // Throws if called while a suspending transaction is in progress, keeping blocking and
    // coroutine transactions apart.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the inserted or replacing row.
      long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(obj);
      // The commit happens only when setTransactionSuccessful runs before endTransaction; if the
      // insert throws, finally still ends the transaction and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NotificationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final NotificationEntity obj,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable as a transaction; the returned Object
    // is the suspend result handed back to the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend batch insert with REPLACE semantics; a failure on any element rolls back the whole
   * list.
   */
  @Override
  public Object suspendInsert(final List<? extends NotificationEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Insert that keeps an existing row with the same id instead of replacing it.
   */
  @Override
  public Object suspendInsertIgnore(final NotificationEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // When the row is ignored because of a conflict, SQLite inserts nothing and the returned
          // id is -1 rather than a rowid.
          long _result = __insertionAdapterOfNotificationEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The affected-row count from handle is discarded, so a missing row is not reported.
   */
  @Override
  public void delete(final NotificationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity is deleted inside one transaction, so the batch succeeds or fails as a whole.
   */
  @Override
  public void delete(final NotificationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose id matches no row changes nothing and raises no error.
   */
  @Override
  public void update(final NotificationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend variant of update, run through CoroutinesRoom.execute in a transaction.
   */
  @Override
  public Object suspendUpdate(final NotificationEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNotificationEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteNotifications() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  @Override
  public void deleteNotification(final String notificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
    // The statement has one placeholder, at position 1.
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call deletes nothing.
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotification.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, NotificationRelation> getNotification() {
    // LEFT JOIN keeps notifications that have no payLoad row; rows are ordered newest first by
    // `_createDatetime`.
    final String _sql = "SELECT * FROM notification LEFT JOIN payLoad on notification._notificationId=payLoad._nId ORDER BY _createDatetime DESC";
    // The query takes no arguments, so zero bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, NotificationRelation>() {
      @Override
      public LimitOffsetDataSource<NotificationRelation> create() {
        // The true flag reads each page inside a transaction, and the two table names let the data
        // source be invalidated when either table changes.
        return new LimitOffsetDataSource<NotificationRelation>(__db, _statement, true, "notification","payLoad") {
          @Override
          protected List<NotificationRelation> convertRows(Cursor cursor) {
            // Each lookup throws if the column is missing from the result; the joined columns all
            // have distinct names, so each name maps to one column of `SELECT *`.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "_notificationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(cursor, "_notificationType");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(cursor, "_notificationBody");
            final int _cursorIndexOfLocKey = CursorUtil.getColumnIndexOrThrow(cursor, "_locKey");
            final int _cursorIndexOfLocArgs = CursorUtil.getColumnIndexOrThrow(cursor, "_locArgs");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_readFlag");
            final int _cursorIndexOfNId = CursorUtil.getColumnIndexOrThrow(cursor, "_nId");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "_commentId");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOfFenvetixImagePath = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixImagePath");
            final int _cursorIndexOfProfileImagePath = CursorUtil.getColumnIndexOrThrow(cursor, "_profileImagePath");
            final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(cursor, "_uId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "_userName");
            final int _cursorIndexOfBadgeImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "_badgeImageUrl");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(cursor, "_targetUrl");
            // The list is presized to the number of rows in the page the cursor holds.
            final List<NotificationRelation> _result = new ArrayList<NotificationRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationEntity _item;
              // The entity is null only when all eight notification columns are NULL. For example,
              // a row with just `_readFlag` set still yields an entity whose other fields are
              // null.
              if (!(cursor.isNull(_cursorIndexOfNotificationId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfNotificationType) && cursor.isNull(_cursorIndexOfNotificationBody) && cursor.isNull(_cursorIndexOfLocKey) && cursor.isNull(_cursorIndexOfLocArgs) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfReadFlag))) {
                final String _tmpNotificationId;
                _tmpNotificationId = cursor.getString(_cursorIndexOfNotificationId);
                final String _tmpUserId;
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                final String _tmpNotificationType;
                _tmpNotificationType = cursor.getString(_cursorIndexOfNotificationType);
                final String _tmpNotificationBody;
                _tmpNotificationBody = cursor.getString(_cursorIndexOfNotificationBody);
                final String _tmpLocKey;
                _tmpLocKey = cursor.getString(_cursorIndexOfLocKey);
                final List<String> _tmpLocArgs;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfLocArgs);
                // stringToList reverses listToString from the bind code, rebuilding the list from
                // the stored text.
                _tmpLocArgs = __roomTypeConverters.stringToList(_tmp);
                final Float _tmpCreateDatetime;
                // The isNull check keeps a NULL timestamp as null instead of letting getFloat turn
                // it into 0.
                if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmpCreateDatetime = null;
                } else {
                  _tmpCreateDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Integer _tmpReadFlag;
                // As with the timestamp, a NULL read flag stays null rather than becoming 0.
                if (cursor.isNull(_cursorIndexOfReadFlag)) {
                  _tmpReadFlag = null;
                } else {
                  _tmpReadFlag = cursor.getInt(_cursorIndexOfReadFlag);
                }
                _item = new NotificationEntity(_tmpNotificationId,_tmpUserId,_tmpNotificationType,_tmpNotificationBody,_tmpLocKey,_tmpLocArgs,_tmpCreateDatetime,_tmpReadFlag);
              } else  {
                _item = null;
              }
              final PayLoadEntity _item_1;
              // When a notification has no matching payLoad row, the LEFT JOIN fills all nine
              // payLoad columns with NULL, and this test then leaves the payload null.
              if (!(cursor.isNull(_cursorIndexOfNId) && cursor.isNull(_cursorIndexOfCommentId) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfFenvetixImagePath) && cursor.isNull(_cursorIndexOfProfileImagePath) && cursor.isNull(_cursorIndexOfUId) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfBadgeImageUrl) && cursor.isNull(_cursorIndexOfTargetUrl))) {
                final String _tmpNId;
                _tmpNId = cursor.getString(_cursorIndexOfNId);
                final String _tmpCommentId;
                _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
                final String _tmpFenvetixId;
                _tmpFenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFenvetixImagePath;
                _tmpFenvetixImagePath = cursor.getString(_cursorIndexOfFenvetixImagePath);
                final String _tmpProfileImagePath;
                _tmpProfileImagePath = cursor.getString(_cursorIndexOfProfileImagePath);
                final String _tmpUId;
                _tmpUId = cursor.getString(_cursorIndexOfUId);
                final String _tmpUserName;
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
                final String _tmpBadgeImageUrl;
                _tmpBadgeImageUrl = cursor.getString(_cursorIndexOfBadgeImageUrl);
                final String _tmpTargetUrl;
                _tmpTargetUrl = cursor.getString(_cursorIndexOfTargetUrl);
                _item_1 = new PayLoadEntity(_tmpNId,_tmpCommentId,_tmpFenvetixId,_tmpFenvetixImagePath,_tmpProfileImagePath,_tmpUId,_tmpUserName,_tmpBadgeImageUrl,_tmpTargetUrl);
              } else  {
                _item_1 = null;
              }
              final NotificationRelation _item_2;
              // One relation is built per joined row, so a notification matched by two payLoad
              // rows appears twice in the page.
              _item_2 = new NotificationRelation(_item,_item_1);
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }
}
