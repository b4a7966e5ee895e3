/*
 * Stores and reads comment rows in the newComments table through Room, and pairs each comment with
 * its author row from the users table. Writes go through adapters and shared statements built once
 * in the constructor: inserts either replace or ignore on a key conflict, entity deletes and
 * updates match on _commentId, and bulk deletes match on _fkCommentFenveTixId or clear the whole
 * table. Blocking methods open a transaction on the calling thread, while the suspend variants
 * hand the same work to CoroutinesRoom. Both readers run one SELECT filtered by
 * _fkCommentFenveTixId, collect the distinct _userId values, load those users with a chunked IN
 * query, and then build a CommentRelation per row.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation;
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity;
import com.renlavik.android.logbook.model.vo.UserGender;
import com.renlavik.android.logbook.model.vo.UserRole;
import com.renlavik.android.logbook.model.vo.UserStatus;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose fields are all built once in the constructor and reused by every call, so one
 * instance serves all callers of the database it was given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCommentDao_Impl extends NewCommentDao {
  // Every method opens its transactions and runs its queries against this database.
  private final RoomDatabase __db;

  // Used only while building UserEntity objects, to turn stored status, role, gender and
  // certification values into their model types.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Backs insert and suspendInsert; on a key conflict the existing row is replaced by the new one.
  private final EntityInsertionAdapter<NewCommentEntity> __insertionAdapterOfNewCommentEntity;

  // Backs suspendInsertIgnore only; on a key conflict the new row is dropped and the existing row
  // stays.
  private final EntityInsertionAdapter<NewCommentEntity> __insertionAdapterOfNewCommentEntityIgnore;

  // Deletes by _commentId alone, so the other fields of the passed entity play no part in which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<NewCommentEntity> __deletionAdapterOfNewCommentEntity;

  // Overwrites every column of the row whose _commentId matches the entity's own _commentId.
  private final EntityDeletionOrUpdateAdapter<NewCommentEntity> __updateAdapterOfNewCommentEntity;

  // Compiled once and handed out through acquire/release, so repeated bulk deletes by
  // _fkCommentFenveTixId can reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComment;

  // Only builds the SQL holders and does not touch the database, so constructing the DAO is cheap;
  // statements are compiled on first use.
  public NewCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewCommentEntity = new EntityInsertionAdapter<NewCommentEntity>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled by bind below, in exactly this column order; adding a
        // column means changing the list, the placeholder count and bind together.
        return "INSERT OR REPLACE INTO `newComments` (`_commentId`,`_content`,`_createDatetime`,`_modifyDatetime`,`_rootCommentId`,`_fkCommentFenveTixId`,`_userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentEntity value) {
        // Each nullable field is bound as SQL NULL instead of being passed on, because the
        // statement's typed bind calls take a non-null value.
        if (value.get_commentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_commentId());
        }

        if (value.get_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_content());
        }

        // The two datetime fields are bound as doubles; a null stays NULL so the ORDER BY in the
        // readers puts such rows by SQLite's NULL ordering.
        if (value.get_createDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.get_createDatetime());
        }

        if (value.get_modifyDatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.get_modifyDatetime());
        }

        if (value.get_rootCommentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_rootCommentId());
        }

        if (value.get_fkCommentFenveTixId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkCommentFenveTixId());
        }

        if (value.get_userId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userId());
        }
      }
    };
    this.__insertionAdapterOfNewCommentEntityIgnore = new EntityInsertionAdapter<NewCommentEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the replacing adapter; only the conflict clause
        // differs.
        return "INSERT OR IGNORE INTO `newComments` (`_commentId`,`_content`,`_createDatetime`,`_modifyDatetime`,`_rootCommentId`,`_fkCommentFenveTixId`,`_userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentEntity value) {
        if (value.get_commentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_commentId());
        }

        if (value.get_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_content());
        }

        if (value.get_createDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.get_createDatetime());
        }

        if (value.get_modifyDatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.get_modifyDatetime());
        }

        if (value.get_rootCommentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_rootCommentId());
        }

        if (value.get_fkCommentFenveTixId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkCommentFenveTixId());
        }

        if (value.get_userId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userId());
        }
      }
    };
    this.__deletionAdapterOfNewCommentEntity = new EntityDeletionOrUpdateAdapter<NewCommentEntity>(__db) {
      @Override
      public String createQuery() {
        // A null _commentId is bound as NULL, and `= NULL` is never true in SQL, so deleting an
        // entity without an id removes nothing.
        return "DELETE FROM `newComments` WHERE `_commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentEntity value) {
        if (value.get_commentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_commentId());
        }
      }
    };
    this.__updateAdapterOfNewCommentEntity = new EntityDeletionOrUpdateAdapter<NewCommentEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is set from the same value it is matched on, so this update cannot move a row to
        // a new _commentId; UPDATE OR ABORT makes a constraint failure throw and roll back.
        return "UPDATE OR ABORT `newComments` SET `_commentId` = ?,`_content` = ?,`_createDatetime` = ?,`_modifyDatetime` = ?,`_rootCommentId` = ?,`_fkCommentFenveTixId` = ?,`_userId` = ? WHERE `_commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentEntity value) {
        if (value.get_commentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_commentId());
        }

        if (value.get_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_content());
        }

        if (value.get_createDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.get_createDatetime());
        }

        if (value.get_modifyDatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.get_modifyDatetime());
        }

        if (value.get_rootCommentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_rootCommentId());
        }

        if (value.get_fkCommentFenveTixId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkCommentFenveTixId());
        }

        if (value.get_userId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_userId());
        }

        // Eighth parameter feeds the WHERE clause; for entity id "c7", the SET writes "c7" and the
        // WHERE matches "c7".
        if (value.get_commentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_commentId());
        }
      }
    };
    this.__preparedStmtOfDeleteComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment whose _fkCommentFenveTixId equals the bound value.
        final String _query = "DELETE FROM newComments WHERE _fkCommentFenveTixId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM newComments WHERE _commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of newComments is removed.
        final String _query = "DELETE From newComments";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row; because of INSERT OR REPLACE a conflicting row
  // is first removed, so the call still yields a new id.
  @Override
  public long insert(final NewCommentEntity obj) {
    // Guards against running this blocking path from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNewCommentEntity.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in under one transaction, so a failure on any of them rolls back the whole
  // batch.
  @Override
  public void insert(final NewCommentEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewCommentEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final NewCommentEntity obj, Continuation<? super Long> p1) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher; the
    // caller suspends until the row id comes back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNewCommentEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Inserts the whole list in one transaction; an empty list commits a transaction that writes
  // nothing.
  @Override
  public Object suspendInsert(final List<? extends NewCommentEntity> obj,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewCommentEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // With OR IGNORE a conflicting row is not written, and the returned id is then -1 instead of a
  // new row id.
  @Override
  public Object suspendInsertIgnore(final NewCommentEntity obj, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNewCommentEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes at most one row, the one whose _commentId matches; a missing row is not an error.
  @Override
  public void delete(final NewCommentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewCommentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is deleted by its _commentId within one transaction; duplicates in the array just
  // find nothing the second time.
  @Override
  public void delete(final NewCommentEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewCommentEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of changed rows from handle is dropped, so an entity whose _commentId has no row
  // updates nothing without any signal.
  @Override
  public void update(final NewCommentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewCommentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same update as the blocking version, run through CoroutinesRoom inside a transaction.
  @Override
  public Object suspendUpdate(final NewCommentEntity obj, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewCommentEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteComments(final String divLogId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; binding happens before the transaction opens since it
    // touches only the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComments.acquire();
    int _argIndex = 1;
    if (divLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, divLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the next call can reuse this
      // statement.
      __preparedStmtOfDeleteComments.release(_stmt);
    }
  }

  @Override
  public void deleteComment(final String commentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
    int _argIndex = 1;
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComment.release(_stmt);
    }
  }

  @Override
  public void deleteAllComment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllComment.release(_stmt);
    }
  }

  @Override
  public Object getComments(final String divLogId,
      Continuation<? super List<CommentRelation>> p1) {
    final String _sql = "SELECT * FROM newComments WHERE _fkCommentFenveTixId=? ORDER BY _createDatetime DESC";
    // The statement is bound here on the caller's thread and released in the callable's finally
    // once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (divLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divLogId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<List<CommentRelation>>() {
      @Override
      public List<CommentRelation> call() throws Exception {
        // A transaction keeps the comment rows and the later users query on one consistent view of
        // the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "_content");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
            final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifyDatetime");
            final int _cursorIndexOfRootCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_rootCommentId");
            final int _cursorIndexOfFkCommentFenveTixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fkCommentFenveTixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            // Keys are the distinct author ids; three comments by user "u1" put a single "u1" key
            // here, so that user is queried once.
            final androidx.collection.ArrayMap<String, UserEntity> _collectionUsers = new androidx.collection.ArrayMap<String, UserEntity>();
            // First pass over the cursor only gathers author ids; rows with a NULL _userId add
            // nothing.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
                _collectionUsers.put(_tmpKey, null);
              }
            }
            // Moves back before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Fills each key's value with its UserEntity; ids that have no users row keep a null
            // value.
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            final List<CommentRelation> _result = new ArrayList<CommentRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CommentRelation _item;
              final NewCommentEntity _tmpComment;
              // A comment object is built only when at least one of its seven columns holds a
              // value; an all-NULL row yields a null comment in the relation.
              if (_cursor.isNull(_cursorIndexOfCommentId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfModifyDatetime) && _cursor.isNull(_cursorIndexOfRootCommentId) && _cursor.isNull(_cursorIndexOfFkCommentFenveTixId) && _cursor.isNull(_cursorIndexOfUserId)) {
                _tmpComment = null;
              } else {
                final String _tmp_commentId;
                _tmp_commentId = _cursor.getString(_cursorIndexOfCommentId);
                final String _tmp_content;
                _tmp_content = _cursor.getString(_cursorIndexOfContent);
                // The datetimes are read back as Float, with NULL kept as null instead of becoming
                // 0.
                final Float _tmp_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmp_modifyDatetime;
                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmp_modifyDatetime = null;
                } else {
                  _tmp_modifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final String _tmp_rootCommentId;
                _tmp_rootCommentId = _cursor.getString(_cursorIndexOfRootCommentId);
                final String _tmp_fkCommentFenveTixId;
                _tmp_fkCommentFenveTixId = _cursor.getString(_cursorIndexOfFkCommentFenveTixId);
                final String _tmp_userId;
                _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
                _tmpComment = new NewCommentEntity(_tmp_commentId,_tmp_content,_tmp_createDatetime,_tmp_modifyDatetime,_tmp_rootCommentId,_tmp_fkCommentFenveTixId,_tmp_userId);
              }
              // The author comes from the map filled above; a NULL _userId or an id missing from
              // users gives a null user.
              final UserEntity _tmpUserEntity;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUserEntity = _collectionUsers.get(_tmpKey_1);
              } else {
                _tmpUserEntity = null;
              }
              _item = new CommentRelation(_tmpComment,_tmpUserEntity);
              _result.add(_item);
            }
            // Only reached when every row converted, so a failure in the loop ends the transaction
            // without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public DataSource.Factory<Integer, CommentRelation> getCommentsDataSource(final String divLogId) {
    final String _sql = "SELECT * FROM newComments WHERE _fkCommentFenveTixId=? ORDER BY _createDatetime DESC";
    // Bound once and shared by every data source this factory creates, since each one reuses this
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (divLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divLogId);
    }
    return new DataSource.Factory<Integer, CommentRelation>() {
      @Override
      public LimitOffsetDataSource<CommentRelation> create() {
        // The true flag has each page read in a transaction, and naming both "users" and
        // "newComments" makes a change to either table invalidate the data source.
        return new LimitOffsetDataSource<CommentRelation>(__db, _statement, true, "users", "newComments") {
          @Override
          protected List<CommentRelation> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "_commentId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "_content");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
            final int _cursorIndexOfRootCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "_rootCommentId");
            final int _cursorIndexOfFkCommentFenveTixId = CursorUtil.getColumnIndexOrThrow(cursor, "_fkCommentFenveTixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final androidx.collection.ArrayMap<String, UserEntity> _collectionUsers = new androidx.collection.ArrayMap<String, UserEntity>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserId);
                _collectionUsers.put(_tmpKey, null);
              }
            }
            cursor.moveToPosition(-1);
            // Runs once per page, so a page of rows by four distinct users triggers one IN query
            // with four parameters.
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            final List<CommentRelation> _result = new ArrayList<CommentRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentRelation _item;
              final NewCommentEntity _tmpComment;
              if (cursor.isNull(_cursorIndexOfCommentId) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfRootCommentId) && cursor.isNull(_cursorIndexOfFkCommentFenveTixId) && cursor.isNull(_cursorIndexOfUserId)) {
                _tmpComment = null;
              } else {
                final String _tmp_commentId;
                _tmp_commentId = cursor.getString(_cursorIndexOfCommentId);
                final String _tmp_content;
                _tmp_content = cursor.getString(_cursorIndexOfContent);
                final Float _tmp_createDatetime;
                if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmp_modifyDatetime;
                if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmp_modifyDatetime = null;
                } else {
                  _tmp_modifyDatetime = cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final String _tmp_rootCommentId;
                _tmp_rootCommentId = cursor.getString(_cursorIndexOfRootCommentId);
                final String _tmp_fkCommentFenveTixId;
                _tmp_fkCommentFenveTixId = cursor.getString(_cursorIndexOfFkCommentFenveTixId);
                final String _tmp_userId;
                _tmp_userId = cursor.getString(_cursorIndexOfUserId);
                _tmpComment = new NewCommentEntity(_tmp_commentId,_tmp_content,_tmp_createDatetime,_tmp_modifyDatetime,_tmp_rootCommentId,_tmp_fkCommentFenveTixId,_tmp_userId);
              }
              final UserEntity _tmpUserEntity;
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _tmpUserEntity = _collectionUsers.get(_tmpKey_1);
              } else {
                _tmpUserEntity = null;
              }
              _item = new CommentRelation(_tmpComment,_tmpUserEntity);
              _result.add(_item);
            }
            // No transaction handling here; the enclosing data source owns the transaction and the
            // cursor.
            return _result;
          }
        };
      }
    };
  }

  // Takes a map whose keys are user ids and replaces each value with the matching UserEntity,
  // leaving null where no users row exists; it adds no keys.
  private void __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(
      final ArrayMap<String, UserEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an `IN ()` query, so it returns without touching the
    // database.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so larger key sets are split into chunks no
    // bigger than Room's cap; with a cap of N, 2N+5 keys run as chunks of N, N and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.ArrayMap<String, UserEntity> _tmpInnerMap = new androidx.collection.ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index with null values, so each chunk starts with no users filled in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
          // Copying the filled chunk back only replaces values of keys already present, so the
          // map's size and indexes stay fixed while the loop walks it.
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of the cap this is
      // skipped, because the loop already fetched every full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      // Every key has gone through a chunked call, so there is nothing left for the single-query
      // path below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list keeps the result's columns aligned with the UserEntity constructor
    // arguments read below.
    _stringBuilder.append("SELECT `id`,`userName`,`profileUrl`,`status`,`role`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`about`,`certificationId`,`certifications` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one `?` per key joined by commas, so three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound in key-set order starting at 1, matching the placeholders one for one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index may be -1 when absent, and each field then falls back to null, or false
      // for emailVerified.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndex(_cursor, "profileUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndex(_cursor, "identity");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndex(_cursor, "emailVerified");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndex(_cursor, "about");
      final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndex(_cursor, "certificationId");
      final int _cursorIndexOfCertifications = CursorUtil.getColumnIndex(_cursor, "certifications");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are kept only for ids that were requested, so the map never gains new keys.
          if (_map.containsKey(_tmpKey)) {
            final UserEntity _item_1;
            final String _tmp_id;
            if (_cursorIndexOfId == -1) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_userName;
            if (_cursorIndexOfUserName == -1) {
              _tmp_userName = null;
            } else {
              _tmp_userName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmp_profileUrl;
            if (_cursorIndexOfProfileUrl == -1) {
              _tmp_profileUrl = null;
            } else {
              _tmp_profileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            final UserStatus _tmp_status;
            if (_cursorIndexOfStatus == -1) {
              _tmp_status = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmp_status = __roomTypeConverters.stringToUserStatus(_tmp);
            }
            final UserRole _tmp_role;
            if (_cursorIndexOfRole == -1) {
              _tmp_role = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRole);
              _tmp_role = __roomTypeConverters.stringToUserRole(_tmp_1);
            }
            final String _tmp_firstName;
            if (_cursorIndexOfFirstName == -1) {
              _tmp_firstName = null;
            } else {
              _tmp_firstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmp_lastName;
            if (_cursorIndexOfLastName == -1) {
              _tmp_lastName = null;
            } else {
              _tmp_lastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final UserGender _tmp_gender;
            if (_cursorIndexOfGender == -1) {
              _tmp_gender = null;
            } else {
              final Integer _tmp_2;
              // Gender is read as a nullable Integer so a NULL cell reaches the converter as null
              // instead of 0.
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfGender);
              }
              _tmp_gender = __roomTypeConverters.intToUserGender(_tmp_2);
            }
            final String _tmp_birthday;
            if (_cursorIndexOfBirthday == -1) {
              _tmp_birthday = null;
            } else {
              _tmp_birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmp_identity;
            if (_cursorIndexOfIdentity == -1) {
              _tmp_identity = null;
            } else {
              _tmp_identity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final String _tmp_countryCode;
            if (_cursorIndexOfCountryCode == -1) {
              _tmp_countryCode = null;
            } else {
              _tmp_countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmp_city;
            if (_cursorIndexOfCity == -1) {
              _tmp_city = null;
            } else {
              _tmp_city = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmp_zip;
            if (_cursorIndexOfZip == -1) {
              _tmp_zip = null;
            } else {
              _tmp_zip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmp_address;
            if (_cursorIndexOfAddress == -1) {
              _tmp_address = null;
            } else {
              _tmp_address = _cursor.getString(_cursorIndexOfAddress);
            }
            final boolean _tmp_emailVerified;
            if (_cursorIndexOfEmailVerified == -1) {
              _tmp_emailVerified = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
              // Stored as an integer, so 0 reads as false and any other value, such as 1, reads as
              // true.
              _tmp_emailVerified = _tmp_3 != 0;
            }
            final String _tmp_about;
            if (_cursorIndexOfAbout == -1) {
              _tmp_about = null;
            } else {
              _tmp_about = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmp_certificationId;
            if (_cursorIndexOfCertificationId == -1) {
              _tmp_certificationId = null;
            } else {
              _tmp_certificationId = _cursor.getString(_cursorIndexOfCertificationId);
            }
            final List<String> _tmp_certifications;
            if (_cursorIndexOfCertifications == -1) {
              _tmp_certifications = null;
            } else {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfCertifications);
              // The certifications list is kept as one string column and split back into a list by
              // the converter.
              _tmp_certifications = __roomTypeConverters.stringToList(_tmp_4);
            }
            _item_1 = new UserEntity(_tmp_id,_tmp_userName,_tmp_profileUrl,_tmp_status,_tmp_role,_tmp_firstName,_tmp_lastName,_tmp_gender,_tmp_birthday,_tmp_identity,_tmp_countryCode,_tmp_city,_tmp_zip,_tmp_address,_tmp_emailVerified,_tmp_about,_tmp_certificationId,_tmp_certifications);
            // Replaces the key's null value with the built user; if two rows share an id the later
            // row wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed on every exit, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
