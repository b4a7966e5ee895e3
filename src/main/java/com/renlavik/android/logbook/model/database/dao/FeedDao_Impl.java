/*
 * Reads and writes the `feeds` table and attaches each feed's related rows from `comments`,
 * `medias`, `pois`, `divelogs` and `users`. The constructor builds four statement adapters that
 * bind a FeedEntity's thirteen columns for replace-insert, ignore-insert, update and delete, and
 * every write wraps one adapter call in a transaction. The reads select feeds by user or by post
 * id and return an RxJava Single, a paging DataSource.Factory or a LiveData. Each read walks its
 * cursor twice: a first pass gathers link ids into maps of empty lists, five helpers fill those
 * lists with batched IN queries, and a second pass builds one FeedDbView per row.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.CommentEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView;
import com.renlavik.android.logbook.model.dto.entity.feed.FeedEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.vo.UserGender;
import com.renlavik.android.logbook.model.vo.UserRole;
import com.renlavik.android.logbook.model.vo.UserStatus;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FeedDao against the RoomDatabase passed to the constructor; the adapters, the queries
 * and the relation helpers all run on that one database, so an instance serves a single database
 * for its lifetime.
 */
@SuppressWarnings("unchecked")
public final class FeedDao_Impl extends FeedDao {
  /**
   * Shared by every method: the adapters prepare their statements against it, the reads open their
   * transactions on it, getPost registers with its invalidation tracker, and the five relation
   * helpers query it inside whatever transaction their caller has open.
   */
  private final RoomDatabase __db;

  /**
   * Writes all thirteen feed columns with INSERT OR REPLACE: when the new row would break a
   * uniqueness constraint, SQLite deletes the conflicting row first, so inserting a post that is
   * already stored overwrites it instead of failing. Both insert overloads and both suspendInsert
   * overloads use it.
   */
  private final EntityInsertionAdapter<FeedEntity> __insertionAdapterOfFeedEntity;

  /**
   * Writes the same thirteen columns with INSERT OR IGNORE: a row that would break a constraint is
   * skipped and the stored row keeps its values. Only suspendInsertIgnore uses it, so that is the
   * one insert here that never overwrites a stored post.
   */
  private final EntityInsertionAdapter<FeedEntity> __insertionAdapterOfFeedEntityIgnore;

  /**
   * Deletes by `_postId` alone; every other field of the entity passed in is ignored, so a stale
   * or partly filled FeedEntity still removes the stored row that has the same post id.
   */
  private final EntityDeletionOrUpdateAdapter<FeedEntity> __deletionAdapterOfFeedEntity;

  /**
   * Rewrites every column of the row whose `_postId` matches the entity. The OR ABORT clause makes
   * a constraint violation stop the statement with an exception, which then rolls back the
   * surrounding transaction because setTransactionSuccessful is never reached.
   */
  private final EntityDeletionOrUpdateAdapter<FeedEntity> __updateAdapterOfFeedEntity;

  /**
   * Holds no database state; only the users relation helper calls it, to turn stored text into
   * UserStatus, UserRole and the certifications list, and a stored integer into UserGender.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Creates the four adapters eagerly, so each write method only has to bind values and execute.
   * Each adapter takes its SQL from createQuery and fills the placeholders through bind, so the
   * column list in a query and the index numbers in its bind body must be kept in step.
   */
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedEntity = new EntityInsertionAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: `_postId` is 1,
        // `_createDatetime` is 5, `_isLike` is 11 and `_taggedBuddyIds` is 13. Adding or
        // reordering a column means renumbering every later bind call in this adapter and in the
        // two other adapters that write all columns.
        return "INSERT OR REPLACE INTO `feeds` (`_postId`,`_fenvetixId`,`_userId`,`_processId`,`_createDatetime`,`_postType`,`_story`,`_likeCount`,`_commentCount`,`_shareCount`,`_isLike`,`_poiId`,`_taggedBuddyIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        // Every field goes through the same check: a null getter result is stored as SQL NULL
        // instead of reaching bindString, and the getter is called twice, once for the check and
        // once for the value.
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_userId());
        }
        if (value.get_processId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_processId());
        }
        // The creation time is unboxed and widened to double for bindDouble, so it is stored as a
        // REAL; the reads bring it back through getFloat into a Float.
        if (value.get_createDatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.get_createDatetime());
        }
        if (value.get_postType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_postType());
        }
        if (value.get_story() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_story());
        }
        // The three counts are bound as 64-bit integers here, while the reads take them back
        // through getInt into Integer values.
        if (value.get_likeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_likeCount());
        }
        if (value.get_commentCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_commentCount());
        }
        if (value.get_shareCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_shareCount());
        }
        // The nullable Boolean has three stored forms: true becomes 1, false becomes 0 and null
        // stays NULL. The reads reverse this and turn any non-zero number into true, so the column
        // has to stay numeric for the round trip to hold.
        final Integer _tmp;
        if (value.get_isLike() == null) {
          _tmp = null;
        } else {
          _tmp = value.get_isLike() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.get_poiId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_poiId());
        }
        // The tagged ids are written as one string exactly as the entity holds them; nothing in
        // this class splits or joins them.
        if (value.get_taggedBuddyIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_taggedBuddyIds());
        }
      }
    };
    // Binds the same thirteen values in the same order as the replace adapter; only the conflict
    // clause in createQuery differs, so any change to one bind body has to be copied into the
    // other.
    this.__insertionAdapterOfFeedEntityIgnore = new EntityInsertionAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `feeds` (`_postId`,`_fenvetixId`,`_userId`,`_processId`,`_createDatetime`,`_postType`,`_story`,`_likeCount`,`_commentCount`,`_shareCount`,`_isLike`,`_poiId`,`_taggedBuddyIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_userId());
        }
        if (value.get_processId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_processId());
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.get_createDatetime());
        }
        if (value.get_postType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_postType());
        }
        if (value.get_story() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_story());
        }
        if (value.get_likeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_likeCount());
        }
        if (value.get_commentCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_commentCount());
        }
        if (value.get_shareCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_shareCount());
        }
        final Integer _tmp;
        if (value.get_isLike() == null) {
          _tmp = null;
        } else {
          _tmp = value.get_isLike() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.get_poiId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_poiId());
        }
        if (value.get_taggedBuddyIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_taggedBuddyIds());
        }
      }
    };
    // Only placeholder 1 exists. An entity whose `_postId` is null binds NULL, and `_postId =
    // NULL` is never true in SQL, so such an entity deletes nothing and raises no error.
    this.__deletionAdapterOfFeedEntity = new EntityDeletionOrUpdateAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feeds` WHERE `_postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
      }
    };
    this.__updateAdapterOfFeedEntity = new EntityDeletionOrUpdateAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen SET placeholders are followed by a fourteenth for the WHERE clause; bind
        // numbers them in exactly that order.
        return "UPDATE OR ABORT `feeds` SET `_postId` = ?,`_fenvetixId` = ?,`_userId` = ?,`_processId` = ?,`_createDatetime` = ?,`_postType` = ?,`_story` = ?,`_likeCount` = ?,`_commentCount` = ?,`_shareCount` = ?,`_isLike` = ?,`_poiId` = ?,`_taggedBuddyIds` = ? WHERE `_postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        // Placeholders 1 to 13 mirror the insert adapters, so the SET part writes the whole entity
        // over the stored row, nulls included: a field left null in the entity clears that column
        // rather than keeping the stored value.
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_fenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_fenvetixId());
        }
        if (value.get_userId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_userId());
        }
        if (value.get_processId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_processId());
        }
        if (value.get_createDatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.get_createDatetime());
        }
        if (value.get_postType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_postType());
        }
        if (value.get_story() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_story());
        }
        if (value.get_likeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_likeCount());
        }
        if (value.get_commentCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_commentCount());
        }
        if (value.get_shareCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_shareCount());
        }
        final Integer _tmp;
        if (value.get_isLike() == null) {
          _tmp = null;
        } else {
          _tmp = value.get_isLike() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.get_poiId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_poiId());
        }
        if (value.get_taggedBuddyIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.get_taggedBuddyIds());
        }
        // The fourteenth value picks the row to update. Because the SET part writes the same
        // `_postId`, an update can never move a row to a different post id, and an entity with a
        // null `_postId` matches no row and updates nothing.
        if (value.get_postId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.get_postId());
        }
      }
    };
  }

  /**
   * Inserts one feed in its own transaction and returns the SQLite row id that insertAndReturnId
   * reports for the written row.
   */
  @Override
  public long insert(final FeedEntity feeds) {
    // Room's check that this blocking call is not made while one of its suspending transactions is
    // active; the suspend variants below do not make this check.
    __db.assertNotSuspendingTransaction();
    // The write is committed only if setTransactionSuccessful is reached: when insertAndReturnId
    // throws, the finally block still calls endTransaction, which then rolls the transaction back
    // and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFeedEntity.insertAndReturnId(feeds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given feeds in one transaction, so either every row is written or, if one insert
   * throws, none are; an empty array commits an empty transaction.
   */
  @Override
  public void insert(final FeedEntity... feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedEntity.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final FeedEntity feeds, final Continuation<? super Long> $completion) {
    // The true flag tells CoroutinesRoom the block opens a transaction, so it is dispatched to the
    // database's transaction executor; the suspending call resumes with the row id once the
    // Callable finishes, or with the exception it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFeedEntity.insertAndReturnId(feeds);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and completes with Unit; an empty list writes
   * nothing, and a failure on any element rolls back the elements written before it.
   */
  @Override
  public Object suspendInsert(final List<? extends FeedEntity> feeds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedEntity.insert(feeds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the ignore adapter, so a feed that conflicts with a stored row is not written; in that
   * case the returned id is -1 instead of a row id, which lets a caller tell an inserted post from
   * a skipped one.
   */
  @Override
  public Object suspendInsertIgnore(final FeedEntity feeds,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFeedEntityIgnore.insertAndReturnId(feeds);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row with the entity's `_postId`. handle returns the number of rows removed, but
   * the count is dropped here, so deleting a post that is not stored passes silently.
   */
  @Override
  public void delete(final FeedEntity feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedEntity.handle(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row of each entity in a single transaction; handleMultiple runs the prepared
   * DELETE once per entity, and a failure on any of them rolls back the earlier deletions.
   */
  @Override
  public void delete(final FeedEntity... feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedEntity.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the entity's `_postId`. When no such row exists the UPDATE
   * changes nothing and the method still returns normally, so it cannot stand in for an insert.
   */
  @Override
  public void update(final FeedEntity feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeedEntity.handle(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of update: the same adapter call runs in a transaction on Room's transaction
   * executor and the call completes with Unit.
   */
  @Override
  public Object suspendUpdate(final FeedEntity feeds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFeedEntity.handle(feeds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads one user's feeds, newest `_createDatetime` first, each with its comments, medias, poi,
   * divelog and user attached. Rows with a NULL `_createDatetime` come last, since SQLite orders
   * NULL below every value. A null user id binds NULL, matches no row and yields an empty list.
   */
  @Override
  public Single<List<FeedDbView>> getMyDivelogsOnFeed(final String userId) {
    final String _sql = "SELECT * FROM feeds WHERE _userId = ? ORDER BY _createDatetime DESC";
    // The statement is acquired and bound once, when this method is called, so each subscription
    // to the returned Single re-runs the query with this same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // RxRoom.createSingle runs this Callable when the Single is subscribed to and emits the list
    // it returns, or the exception it throws.
    return RxRoom.createSingle(new Callable<List<FeedDbView>>() {
      @Override
      public List<FeedDbView> call() throws Exception {
        // The feed query and the five relation queries all run inside this one transaction, so the
        // attached rows come from the same database state as the feed rows.
        __db.beginTransaction();
        try {
          // Cursor over every matching feed row; it is closed in the inner finally, before
          // endTransaction runs in the outer one.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once when a feed column is absent from the result of
            // SELECT *, unlike the relation helpers, which tolerate absent columns by leaving the
            // field null.
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "_processId");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "_postType");
            final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "_story");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLike");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_poiId");
            final int _cursorIndexOfTaggedBuddyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "_taggedBuddyIds");
            // One map per relation, keyed by the value that links it: comments and medias by
            // `_postId`, pois by `_poiId`, divelogs by `_fenvetixId`, users by `_userId`.
            final ArrayMap<String, ArrayList<CommentEntity>> _collectionComments = new ArrayMap<String, ArrayList<CommentEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PoiEntity>> _collectionPois = new ArrayMap<String, ArrayList<PoiEntity>>();
            final ArrayMap<String, ArrayList<FenvetixEntity>> _collectionDivelogs = new ArrayMap<String, ArrayList<FenvetixEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionUsers = new ArrayMap<String, ArrayList<UserEntity>>();
            // The first pass only registers ids: a non-null id gets an empty list and a repeated
            // id reuses the list already stored. For example, three rows by user `u1`, two of them
            // with poi `p1`, leave one `u1` key in the users map and one `p1` key in the pois map.
            // A NULL id adds nothing.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<CommentEntity> _tmpCommentsCollection = _collectionComments.get(_tmpKey);
                if (_tmpCommentsCollection == null) {
                  _tmpCommentsCollection = new ArrayList<CommentEntity>();
                  _collectionComments.put(_tmpKey, _tmpCommentsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_1);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_1, _tmpMediasCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPoiId);
                ArrayList<PoiEntity> _tmpPoisCollection = _collectionPois.get(_tmpKey_2);
                if (_tmpPoisCollection == null) {
                  _tmpPoisCollection = new ArrayList<PoiEntity>();
                  _collectionPois.put(_tmpKey_2, _tmpPoisCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId);
                ArrayList<FenvetixEntity> _tmpDivelogsCollection = _collectionDivelogs.get(_tmpKey_3);
                if (_tmpDivelogsCollection == null) {
                  _tmpDivelogsCollection = new ArrayList<FenvetixEntity>();
                  _collectionDivelogs.put(_tmpKey_3, _tmpDivelogsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserId);
                ArrayList<UserEntity> _tmpUsersCollection = _collectionUsers.get(_tmpKey_4);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<UserEntity>();
                  _collectionUsers.put(_tmpKey_4, _tmpUsersCollection);
                }
              }
            }
            // Rewinds to before the first row so that the second pass, which starts with
            // moveToNext, begins again at row 0; without it that loop would find the cursor
            // already past the last row and the method would return an empty list.
            _cursor.moveToPosition(-1);
            // The five helpers must run between the two passes: each fills the lists registered
            // above in place, so the second pass reads lists that are already complete. They run
            // inside the transaction opened at the start of call.
            __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_collectionComments);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_collectionDivelogs);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            // Sized to the row count, since the second pass adds exactly one view per row.
            final List<FeedDbView> _result = new ArrayList<FeedDbView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeedEntity _tmpFeed;
              // A feed entity is built unless all thirteen columns are NULL; a single non-null
              // column is enough, and the other fields are then just null. Only an all-NULL row
              // leaves the view's feed null.
              if (!(_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProcessId) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfTaggedBuddyIds))) {
                final String _tmp_postId;
                _tmp_postId = _cursor.getString(_cursorIndexOfPostId);
                final String _tmp_fenvetixId;
                _tmp_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmp_userId;
                _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmp_processId;
                _tmp_processId = _cursor.getString(_cursorIndexOfProcessId);
                // Nullable numbers are checked with isNull first because the cursor getters return
                // a number rather than null for a NULL column; this keeps an unknown value apart
                // from a stored 0.
                final Float _tmp_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final String _tmp_postType;
                _tmp_postType = _cursor.getString(_cursorIndexOfPostType);
                final String _tmp_story;
                _tmp_story = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp_likeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmp_likeCount = null;
                } else {
                  _tmp_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmp_commentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmp_commentCount = null;
                } else {
                  _tmp_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmp_shareCount;
                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmp_shareCount = null;
                } else {
                  _tmp_shareCount = _cursor.getInt(_cursorIndexOfShareCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLike)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsLike);
                }
                final Boolean _tmp_isLike;
                // Reverses the write-side encoding: 0 gives false, any other number such as 1 or 5
                // gives true, and NULL gives null.
                _tmp_isLike = _tmp == null ? null : _tmp != 0;
                final String _tmp_poiId;
                _tmp_poiId = _cursor.getString(_cursorIndexOfPoiId);
                final String _tmp_taggedBuddyIds;
                _tmp_taggedBuddyIds = _cursor.getString(_cursorIndexOfTaggedBuddyIds);
                _tmpFeed = new FeedEntity(_tmp_postId,_tmp_fenvetixId,_tmp_userId,_tmp_processId,_tmp_createDatetime,_tmp_postType,_tmp_story,_tmp_likeCount,_tmp_commentCount,_tmp_shareCount,_tmp_isLike,_tmp_poiId,_tmp_taggedBuddyIds);
              }  else  {
                _tmpFeed = null;
              }
              // The second pass looks up the filled lists with the same key rule. A NULL id, or an
              // id the map lacks, falls back to a fresh empty list, so no view receives a null
              // relation list. Rows that share an id share one list object, so changing one view's
              // list also changes the other views' lists.
              ArrayList<CommentEntity> _tmpCommentsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPostId);
                _tmpCommentsCollection_1 = _collectionComments.get(_tmpKey_5);
              }
              if (_tmpCommentsCollection_1 == null) {
                _tmpCommentsCollection_1 = new ArrayList<CommentEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfPostId);
                _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_6);
              }
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              ArrayList<PoiEntity> _tmpPoisCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfPoiId);
                _tmpPoisCollection_1 = _collectionPois.get(_tmpKey_7);
              }
              if (_tmpPoisCollection_1 == null) {
                _tmpPoisCollection_1 = new ArrayList<PoiEntity>();
              }
              ArrayList<FenvetixEntity> _tmpDivelogsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfFenvetixId);
                _tmpDivelogsCollection_1 = _collectionDivelogs.get(_tmpKey_8);
              }
              if (_tmpDivelogsCollection_1 == null) {
                _tmpDivelogsCollection_1 = new ArrayList<FenvetixEntity>();
              }
              ArrayList<UserEntity> _tmpUsersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_9);
              }
              if (_tmpUsersCollection_1 == null) {
                _tmpUsersCollection_1 = new ArrayList<UserEntity>();
              }
              // A new FeedDbView is created for each row and filled through setters; it is added
              // to the result even when its feed is null.
              final FeedDbView _item;
              _item = new FeedDbView();
              _item.setFeed(_tmpFeed);
              _item.setComments(_tmpCommentsCollection_1);
              _item.setMedias(_tmpMediasCollection_1);
              // The poi, fenvetix and user relations are also set as lists, even though each is
              // looked up by a single id.
              _item.setPoi(_tmpPoisCollection_1);
              _item.setFenvetix(_tmpDivelogsCollection_1);
              _item.setUser(_tmpUsersCollection_1);
              _result.add(_item);
            }
            // Nothing is written, but marking the transaction successful lets endTransaction
            // commit instead of rolling back; an exception before this point skips it and ends the
            // transaction unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is kept by this Callable for every re-subscription, so it goes back to
      // RoomSQLiteQuery's shared pool only when the Callable itself is finalized by the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Paging form of the first query: the same SQL, ordering and null-id behaviour, but pages of
   * FeedDbView are loaded on demand. The paging library calls create again after each
   * invalidation, and every data source it gets shares the statement bound below.
   */
  @Override
  public DataSource.Factory<Integer, FeedDbView> getMyDivelogsOnFeedNew(final String userId) {
    final String _sql = "SELECT * FROM feeds WHERE _userId = ? ORDER BY _createDatetime DESC";
    // Bound once with the user id; every LimitOffsetDataSource created by this factory wraps this
    // same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new DataSource.Factory<Integer, FeedDbView>() {
      @Override
      public LimitOffsetDataSource<FeedDbView> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches the six listed
        // tables, so a write to comments, medias, pois, divelogs, users or feeds invalidates it.
        // The true flag asks it to load each page inside a transaction.
        return new LimitOffsetDataSource<FeedDbView>(__db, _statement, true, "comments", "medias", "pois", "divelogs", "users", "feeds") {
          @Override
          protected List<FeedDbView> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(cursor, "_processId");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "_postType");
            final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(cursor, "_story");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "_isLike");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_poiId");
            final int _cursorIndexOfTaggedBuddyIds = CursorUtil.getColumnIndexOrThrow(cursor, "_taggedBuddyIds");
            final ArrayMap<String, ArrayList<CommentEntity>> _collectionComments = new ArrayMap<String, ArrayList<CommentEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PoiEntity>> _collectionPois = new ArrayMap<String, ArrayList<PoiEntity>>();
            final ArrayMap<String, ArrayList<FenvetixEntity>> _collectionDivelogs = new ArrayMap<String, ArrayList<FenvetixEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionUsers = new ArrayMap<String, ArrayList<UserEntity>>();
            // Same first pass as in getMyDivelogsOnFeed: one empty list per distinct non-null id
            // in this page. The key variables are declared outside their if blocks but only
            // assigned and used inside them.
            while(cursor.moveToNext()) {
              final String _tmpKey;
              if (!cursor.isNull(_cursorIndexOfPostId)) {
                _tmpKey = cursor.getString(_cursorIndexOfPostId);
                ArrayList<CommentEntity> _tmpCommentsCollection = _collectionComments.get(_tmpKey);
                if (_tmpCommentsCollection == null) {
                  _tmpCommentsCollection = new ArrayList<CommentEntity>();
                  _collectionComments.put(_tmpKey, _tmpCommentsCollection);
                }
              }
              final String _tmpKey_1;
              if (!cursor.isNull(_cursorIndexOfPostId)) {
                _tmpKey_1 = cursor.getString(_cursorIndexOfPostId);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_1);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_1, _tmpMediasCollection);
                }
              }
              final String _tmpKey_2;
              if (!cursor.isNull(_cursorIndexOfPoiId)) {
                _tmpKey_2 = cursor.getString(_cursorIndexOfPoiId);
                ArrayList<PoiEntity> _tmpPoisCollection = _collectionPois.get(_tmpKey_2);
                if (_tmpPoisCollection == null) {
                  _tmpPoisCollection = new ArrayList<PoiEntity>();
                  _collectionPois.put(_tmpKey_2, _tmpPoisCollection);
                }
              }
              final String _tmpKey_3;
              if (!cursor.isNull(_cursorIndexOfFenvetixId)) {
                _tmpKey_3 = cursor.getString(_cursorIndexOfFenvetixId);
                ArrayList<FenvetixEntity> _tmpDivelogsCollection = _collectionDivelogs.get(_tmpKey_3);
                if (_tmpDivelogsCollection == null) {
                  _tmpDivelogsCollection = new ArrayList<FenvetixEntity>();
                  _collectionDivelogs.put(_tmpKey_3, _tmpDivelogsCollection);
                }
              }
              final String _tmpKey_4;
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _tmpKey_4 = cursor.getString(_cursorIndexOfUserId);
                ArrayList<UserEntity> _tmpUsersCollection = _collectionUsers.get(_tmpKey_4);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<UserEntity>();
                  _collectionUsers.put(_tmpKey_4, _tmpUsersCollection);
                }
              }
            }
            // Rewinds the page cursor so that the second pass starts again from its first row.
            cursor.moveToPosition(-1);
            // Fills the page's lists in place before any FeedDbView is built from them; if a
            // helper throws, convertRows fails and no partial page is returned.
            __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_collectionComments);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_collectionDivelogs);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            final List<FeedDbView> _result = new ArrayList<FeedDbView>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedEntity _tmpFeed;
              // Same rule as in the other reads: only a row whose thirteen feed columns are all
              // NULL leaves the feed null.
              if (!(cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfProcessId) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfPostType) && cursor.isNull(_cursorIndexOfStory) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfIsLike) && cursor.isNull(_cursorIndexOfPoiId) && cursor.isNull(_cursorIndexOfTaggedBuddyIds))) {
                final String _tmp_postId;
                _tmp_postId = cursor.getString(_cursorIndexOfPostId);
                final String _tmp_fenvetixId;
                _tmp_fenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmp_userId;
                _tmp_userId = cursor.getString(_cursorIndexOfUserId);
                final String _tmp_processId;
                _tmp_processId = cursor.getString(_cursorIndexOfProcessId);
                final Float _tmp_createDatetime;
                if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final String _tmp_postType;
                _tmp_postType = cursor.getString(_cursorIndexOfPostType);
                final String _tmp_story;
                _tmp_story = cursor.getString(_cursorIndexOfStory);
                final Integer _tmp_likeCount;
                if (cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmp_likeCount = null;
                } else {
                  _tmp_likeCount = cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmp_commentCount;
                if (cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmp_commentCount = null;
                } else {
                  _tmp_commentCount = cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmp_shareCount;
                if (cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmp_shareCount = null;
                } else {
                  _tmp_shareCount = cursor.getInt(_cursorIndexOfShareCount);
                }
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfIsLike)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfIsLike);
                }
                final Boolean _tmp_isLike;
                _tmp_isLike = _tmp == null ? null : _tmp != 0;
                final String _tmp_poiId;
                _tmp_poiId = cursor.getString(_cursorIndexOfPoiId);
                final String _tmp_taggedBuddyIds;
                _tmp_taggedBuddyIds = cursor.getString(_cursorIndexOfTaggedBuddyIds);
                _tmpFeed = new FeedEntity(_tmp_postId,_tmp_fenvetixId,_tmp_userId,_tmp_processId,_tmp_createDatetime,_tmp_postType,_tmp_story,_tmp_likeCount,_tmp_commentCount,_tmp_shareCount,_tmp_isLike,_tmp_poiId,_tmp_taggedBuddyIds);
              }  else  {
                _tmpFeed = null;
              }
              // Written with final locals and separate temporaries, but the outcome matches the
              // other reads: the helper-filled list for a non-null known id, otherwise a new empty
              // list.
              final ArrayList<CommentEntity> _tmpCommentsCollection_1;
              final String _tmpKey_5;
              if (!cursor.isNull(_cursorIndexOfPostId)) {
                _tmpKey_5 = cursor.getString(_cursorIndexOfPostId);
                _tmpCommentsCollection_1 = _collectionComments.get(_tmpKey_5);
              } else {
                _tmpCommentsCollection_1 = null;
              }
              ArrayList<CommentEntity> _tmp_1 = _tmpCommentsCollection_1;
              if (_tmp_1 == null) {
                _tmp_1 = new ArrayList<CommentEntity>();
              }
              final ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_6;
              if (!cursor.isNull(_cursorIndexOfPostId)) {
                _tmpKey_6 = cursor.getString(_cursorIndexOfPostId);
                _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_6);
              } else {
                _tmpMediasCollection_1 = null;
              }
              ArrayList<MediaEntity> _tmp_2 = _tmpMediasCollection_1;
              if (_tmp_2 == null) {
                _tmp_2 = new ArrayList<MediaEntity>();
              }
              final ArrayList<PoiEntity> _tmpPoisCollection_1;
              final String _tmpKey_7;
              if (!cursor.isNull(_cursorIndexOfPoiId)) {
                _tmpKey_7 = cursor.getString(_cursorIndexOfPoiId);
                _tmpPoisCollection_1 = _collectionPois.get(_tmpKey_7);
              } else {
                _tmpPoisCollection_1 = null;
              }
              ArrayList<PoiEntity> _tmp_3 = _tmpPoisCollection_1;
              if (_tmp_3 == null) {
                _tmp_3 = new ArrayList<PoiEntity>();
              }
              final ArrayList<FenvetixEntity> _tmpDivelogsCollection_1;
              final String _tmpKey_8;
              if (!cursor.isNull(_cursorIndexOfFenvetixId)) {
                _tmpKey_8 = cursor.getString(_cursorIndexOfFenvetixId);
                _tmpDivelogsCollection_1 = _collectionDivelogs.get(_tmpKey_8);
              } else {
                _tmpDivelogsCollection_1 = null;
              }
              ArrayList<FenvetixEntity> _tmp_4 = _tmpDivelogsCollection_1;
              if (_tmp_4 == null) {
                _tmp_4 = new ArrayList<FenvetixEntity>();
              }
              final ArrayList<UserEntity> _tmpUsersCollection_1;
              final String _tmpKey_9;
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _tmpKey_9 = cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_9);
              } else {
                _tmpUsersCollection_1 = null;
              }
              ArrayList<UserEntity> _tmp_5 = _tmpUsersCollection_1;
              if (_tmp_5 == null) {
                _tmp_5 = new ArrayList<UserEntity>();
              }
              final FeedDbView _item;
              _item = new FeedDbView();
              _item.setFeed(_tmpFeed);
              _item.setComments(_tmp_1);
              _item.setMedias(_tmp_2);
              _item.setPoi(_tmp_3);
              _item.setFenvetix(_tmp_4);
              _item.setUser(_tmp_5);
              _result.add(_item);
            }
            // No transaction calls appear here; whether a page is read inside a transaction is
            // decided by the flag passed to LimitOffsetDataSource.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same query as the one-argument overload with a LIMIT added, so a limit of 10 returns at most
   * the ten newest feeds of the user. A limit of 0 yields an empty list, and a negative limit
   * removes the bound, since SQLite treats a negative LIMIT as none.
   */
  @Override
  public Single<List<FeedDbView>> getMyDivelogsOnFeed(final int limit, final String userId) {
    final String _sql = "SELECT * FROM feeds WHERE _userId = ? ORDER BY _createDatetime DESC LIMIT ?";
    // Two argument slots: placeholder 1 takes the user id and placeholder 2 the limit, in the
    // order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The int limit is widened to long for binding; like the user id it is fixed when this method
    // is called, not when the Single is subscribed to.
    _statement.bindLong(_argIndex, limit);
    // Runs the same two-pass mapping as the one-argument overload, inside one transaction per
    // subscription.
    return RxRoom.createSingle(new Callable<List<FeedDbView>>() {
      @Override
      public List<FeedDbView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "_processId");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "_postType");
            final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "_story");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLike");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_poiId");
            final int _cursorIndexOfTaggedBuddyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "_taggedBuddyIds");
            final ArrayMap<String, ArrayList<CommentEntity>> _collectionComments = new ArrayMap<String, ArrayList<CommentEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PoiEntity>> _collectionPois = new ArrayMap<String, ArrayList<PoiEntity>>();
            final ArrayMap<String, ArrayList<FenvetixEntity>> _collectionDivelogs = new ArrayMap<String, ArrayList<FenvetixEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionUsers = new ArrayMap<String, ArrayList<UserEntity>>();
            // The first pass sees at most `limit` rows when the limit is not negative, so each
            // relation helper then receives at most that many ids and never needs to split them
            // into chunks for small limits.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<CommentEntity> _tmpCommentsCollection = _collectionComments.get(_tmpKey);
                if (_tmpCommentsCollection == null) {
                  _tmpCommentsCollection = new ArrayList<CommentEntity>();
                  _collectionComments.put(_tmpKey, _tmpCommentsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_1);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_1, _tmpMediasCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPoiId);
                ArrayList<PoiEntity> _tmpPoisCollection = _collectionPois.get(_tmpKey_2);
                if (_tmpPoisCollection == null) {
                  _tmpPoisCollection = new ArrayList<PoiEntity>();
                  _collectionPois.put(_tmpKey_2, _tmpPoisCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId);
                ArrayList<FenvetixEntity> _tmpDivelogsCollection = _collectionDivelogs.get(_tmpKey_3);
                if (_tmpDivelogsCollection == null) {
                  _tmpDivelogsCollection = new ArrayList<FenvetixEntity>();
                  _collectionDivelogs.put(_tmpKey_3, _tmpDivelogsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserId);
                ArrayList<UserEntity> _tmpUsersCollection = _collectionUsers.get(_tmpKey_4);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<UserEntity>();
                  _collectionUsers.put(_tmpKey_4, _tmpUsersCollection);
                }
              }
            }
            // Rewinds and then fills all five relation maps before any view is built, for the same
            // reasons as in the one-argument overload.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_collectionComments);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_collectionDivelogs);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            final List<FeedDbView> _result = new ArrayList<FeedDbView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeedEntity _tmpFeed;
              if (!(_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProcessId) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfTaggedBuddyIds))) {
                final String _tmp_postId;
                _tmp_postId = _cursor.getString(_cursorIndexOfPostId);
                final String _tmp_fenvetixId;
                _tmp_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmp_userId;
                _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmp_processId;
                _tmp_processId = _cursor.getString(_cursorIndexOfProcessId);
                final Float _tmp_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final String _tmp_postType;
                _tmp_postType = _cursor.getString(_cursorIndexOfPostType);
                final String _tmp_story;
                _tmp_story = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp_likeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmp_likeCount = null;
                } else {
                  _tmp_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmp_commentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmp_commentCount = null;
                } else {
                  _tmp_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmp_shareCount;
                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmp_shareCount = null;
                } else {
                  _tmp_shareCount = _cursor.getInt(_cursorIndexOfShareCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLike)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsLike);
                }
                final Boolean _tmp_isLike;
                _tmp_isLike = _tmp == null ? null : _tmp != 0;
                final String _tmp_poiId;
                _tmp_poiId = _cursor.getString(_cursorIndexOfPoiId);
                final String _tmp_taggedBuddyIds;
                _tmp_taggedBuddyIds = _cursor.getString(_cursorIndexOfTaggedBuddyIds);
                _tmpFeed = new FeedEntity(_tmp_postId,_tmp_fenvetixId,_tmp_userId,_tmp_processId,_tmp_createDatetime,_tmp_postType,_tmp_story,_tmp_likeCount,_tmp_commentCount,_tmp_shareCount,_tmp_isLike,_tmp_poiId,_tmp_taggedBuddyIds);
              }  else  {
                _tmpFeed = null;
              }
              // Relation lists fall back to new empty lists for NULL or unknown ids, and feeds
              // that share an id share one list instance.
              ArrayList<CommentEntity> _tmpCommentsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPostId);
                _tmpCommentsCollection_1 = _collectionComments.get(_tmpKey_5);
              }
              if (_tmpCommentsCollection_1 == null) {
                _tmpCommentsCollection_1 = new ArrayList<CommentEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfPostId);
                _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_6);
              }
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              ArrayList<PoiEntity> _tmpPoisCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfPoiId);
                _tmpPoisCollection_1 = _collectionPois.get(_tmpKey_7);
              }
              if (_tmpPoisCollection_1 == null) {
                _tmpPoisCollection_1 = new ArrayList<PoiEntity>();
              }
              ArrayList<FenvetixEntity> _tmpDivelogsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfFenvetixId);
                _tmpDivelogsCollection_1 = _collectionDivelogs.get(_tmpKey_8);
              }
              if (_tmpDivelogsCollection_1 == null) {
                _tmpDivelogsCollection_1 = new ArrayList<FenvetixEntity>();
              }
              ArrayList<UserEntity> _tmpUsersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_9);
              }
              if (_tmpUsersCollection_1 == null) {
                _tmpUsersCollection_1 = new ArrayList<UserEntity>();
              }
              final FeedDbView _item;
              _item = new FeedDbView();
              _item.setFeed(_tmpFeed);
              _item.setComments(_tmpCommentsCollection_1);
              _item.setMedias(_tmpMediasCollection_1);
              _item.setPoi(_tmpPoisCollection_1);
              _item.setFenvetix(_tmpDivelogsCollection_1);
              _item.setUser(_tmpUsersCollection_1);
              _result.add(_item);
            }
            // Commits the read-only transaction; the cursor is closed by the inner finally before
            // endTransaction runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound statement to the pool only when this Callable is collected, since every
      // new subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one post by `_postId`: the returned LiveData runs the query while it has active
   * observers and runs it again after writes to any of the six tables below. It holds null when no
   * feed has that id; a null id binds NULL, matches nothing and also gives null.
   */
  @Override
  public LiveData<FeedDbView> getPost(final String postId) {
    final String _sql = "SELECT * FROM feeds WHERE _postId = ?";
    // Acquired and bound once here; each re-evaluation caused by the invalidation tracker reuses
    // this statement with the same post id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // The table list makes a change to the post's comments, medias, poi, divelog or user refresh
    // the LiveData as well, not only a change to `feeds`; the true flag tells Room the Callable
    // opens a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"comments","medias","pois","divelogs","users","feeds"}, true, new Callable<FeedDbView>() {
      @Override
      public FeedDbView call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "_processId");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "_postType");
            final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "_story");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLike");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_poiId");
            final int _cursorIndexOfTaggedBuddyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "_taggedBuddyIds");
            final ArrayMap<String, ArrayList<CommentEntity>> _collectionComments = new ArrayMap<String, ArrayList<CommentEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PoiEntity>> _collectionPois = new ArrayMap<String, ArrayList<PoiEntity>>();
            final ArrayMap<String, ArrayList<FenvetixEntity>> _collectionDivelogs = new ArrayMap<String, ArrayList<FenvetixEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionUsers = new ArrayMap<String, ArrayList<UserEntity>>();
            // The first pass registers ids from every matching row, while only the first row
            // becomes the result below.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<CommentEntity> _tmpCommentsCollection = _collectionComments.get(_tmpKey);
                if (_tmpCommentsCollection == null) {
                  _tmpCommentsCollection = new ArrayList<CommentEntity>();
                  _collectionComments.put(_tmpKey, _tmpCommentsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_1);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_1, _tmpMediasCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPoiId);
                ArrayList<PoiEntity> _tmpPoisCollection = _collectionPois.get(_tmpKey_2);
                if (_tmpPoisCollection == null) {
                  _tmpPoisCollection = new ArrayList<PoiEntity>();
                  _collectionPois.put(_tmpKey_2, _tmpPoisCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId);
                ArrayList<FenvetixEntity> _tmpDivelogsCollection = _collectionDivelogs.get(_tmpKey_3);
                if (_tmpDivelogsCollection == null) {
                  _tmpDivelogsCollection = new ArrayList<FenvetixEntity>();
                  _collectionDivelogs.put(_tmpKey_3, _tmpDivelogsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserId);
                ArrayList<UserEntity> _tmpUsersCollection = _collectionUsers.get(_tmpKey_4);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<UserEntity>();
                  _collectionUsers.put(_tmpKey_4, _tmpUsersCollection);
                }
              }
            }
            // moveToFirst below repositions the cursor by itself, so the result does not depend on
            // this rewind; what matters is that the five helpers fill the lists before the view
            // below reads them.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_collectionComments);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_collectionDivelogs);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            final FeedDbView _result;
            // Only the first row is mapped; an empty cursor makes moveToFirst return false and
            // leaves the LiveData value null.
            if(_cursor.moveToFirst()) {
              final FeedEntity _tmpFeed;
              // The same all-columns-NULL rule as in the list reads decides whether the view gets
              // a FeedEntity.
              if (!(_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProcessId) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfPoiId) && _cursor.isNull(_cursorIndexOfTaggedBuddyIds))) {
                final String _tmp_postId;
                _tmp_postId = _cursor.getString(_cursorIndexOfPostId);
                final String _tmp_fenvetixId;
                _tmp_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmp_userId;
                _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmp_processId;
                _tmp_processId = _cursor.getString(_cursorIndexOfProcessId);
                final Float _tmp_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmp_createDatetime = null;
                } else {
                  _tmp_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final String _tmp_postType;
                _tmp_postType = _cursor.getString(_cursorIndexOfPostType);
                final String _tmp_story;
                _tmp_story = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp_likeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmp_likeCount = null;
                } else {
                  _tmp_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmp_commentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmp_commentCount = null;
                } else {
                  _tmp_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmp_shareCount;
                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmp_shareCount = null;
                } else {
                  _tmp_shareCount = _cursor.getInt(_cursorIndexOfShareCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLike)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsLike);
                }
                final Boolean _tmp_isLike;
                _tmp_isLike = _tmp == null ? null : _tmp != 0;
                final String _tmp_poiId;
                _tmp_poiId = _cursor.getString(_cursorIndexOfPoiId);
                final String _tmp_taggedBuddyIds;
                _tmp_taggedBuddyIds = _cursor.getString(_cursorIndexOfTaggedBuddyIds);
                _tmpFeed = new FeedEntity(_tmp_postId,_tmp_fenvetixId,_tmp_userId,_tmp_processId,_tmp_createDatetime,_tmp_postType,_tmp_story,_tmp_likeCount,_tmp_commentCount,_tmp_shareCount,_tmp_isLike,_tmp_poiId,_tmp_taggedBuddyIds);
              }  else  {
                _tmpFeed = null;
              }
              // Relation lookups for this single row follow the list reads: the helper-filled list
              // for a non-null known id, or a new empty list.
              ArrayList<CommentEntity> _tmpCommentsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPostId);
                _tmpCommentsCollection_1 = _collectionComments.get(_tmpKey_5);
              }
              if (_tmpCommentsCollection_1 == null) {
                _tmpCommentsCollection_1 = new ArrayList<CommentEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfPostId);
                _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_6);
              }
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              ArrayList<PoiEntity> _tmpPoisCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPoiId)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfPoiId);
                _tmpPoisCollection_1 = _collectionPois.get(_tmpKey_7);
              }
              if (_tmpPoisCollection_1 == null) {
                _tmpPoisCollection_1 = new ArrayList<PoiEntity>();
              }
              ArrayList<FenvetixEntity> _tmpDivelogsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfFenvetixId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfFenvetixId);
                _tmpDivelogsCollection_1 = _collectionDivelogs.get(_tmpKey_8);
              }
              if (_tmpDivelogsCollection_1 == null) {
                _tmpDivelogsCollection_1 = new ArrayList<FenvetixEntity>();
              }
              ArrayList<UserEntity> _tmpUsersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_9);
              }
              if (_tmpUsersCollection_1 == null) {
                _tmpUsersCollection_1 = new ArrayList<UserEntity>();
              }
              _result = new FeedDbView();
              _result.setFeed(_tmpFeed);
              _result.setComments(_tmpCommentsCollection_1);
              _result.setMedias(_tmpMediasCollection_1);
              _result.setPoi(_tmpPoisCollection_1);
              _result.setFenvetix(_tmpDivelogsCollection_1);
              _result.setUser(_tmpUsersCollection_1);
            } else {
              // No row for the post id: the Callable returns null, which the LiveData passes on to
              // its observers.
              _result = null;
            }
            // Commits even when the result is null, since the transaction only read data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound for every re-evaluation triggered by the invalidation tracker,
      // so it is released only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the `comments` rows whose `_postId` is a key of the map and appends each to that key's
   * list; keys with no comment keep the empty list they came with. Rows are appended in the order
   * SQLite returns them, since the query has no ORDER BY.
   */
  private void __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(
      final ArrayMap<String, ArrayList<CommentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no post ids there is nothing to look up, so no query is run and the lists stay as they
    // are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Stay under SQLite's bind-argument limit by querying in chunks of 999 keys.
    if (_map.size() > 999) {
      // Keys are copied with their existing lists into chunk maps and each chunk is handled by a
      // recursive call, e.g. 2500 keys give calls with 999, 999 and 502 keys. The chunk maps hold
      // the caller's list objects, so filling a chunk fills the caller's lists.
      ArrayMap<String, ArrayList<CommentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CommentEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the map by index with keyAt and valueAt, so every key lands in exactly one chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a fresh map, and its counter restarts at
        // 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CommentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk; when the key count is an exact multiple of 999 the
      // counter is 0 here and no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcommentsAscomAtmosAndroidLogbookModelDtoEntityFeedCommentEntity(_tmpInnerMap);
      }
      // Returns once the chunks are done, so the full map is never queried in a single statement.
      return;
    }
    // Builds the IN query for at most 999 keys: a map with 3 keys gives `... WHERE \`_postId\` IN
    // (?,?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_postId`,`_userId`,`_commentId`,`_userName`,`_profileImagePath`,`_content`,`_createDatetime` FROM `comments` WHERE `_postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, matching the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in keySet iteration order, one per placeholder; a null key would bind NULL
    // and match nothing, but the callers in this class only register non-null ids.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read once, front to back, and closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up with getColumnIndex, which returns -1 instead of throwing;
      // without that column no row could be matched to a list, so the method returns with every
      // list left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Absent columns are tolerated: a field whose column index is -1 is passed to the entity as
      // null instead of failing the read.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(_cursor, "_postId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "_userId");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(_cursor, "_commentId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "_userName");
      final int _cursorIndexOfProfileImagePath = CursorUtil.getColumnIndex(_cursor, "_profileImagePath");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "_content");
      final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndex(_cursor, "_createDatetime");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose key has no list in this map is skipped rather than creating a new entry.
          final ArrayList<CommentEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpPostId;
            if (_cursorIndexOfPostId == -1) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpCommentId;
            if (_cursorIndexOfCommentId == -1) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpUserName;
            if (_cursorIndexOfUserName == -1) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpProfileImagePath;
            if (_cursorIndexOfProfileImagePath == -1) {
              _tmpProfileImagePath = null;
            } else {
              _tmpProfileImagePath = _cursor.getString(_cursorIndexOfProfileImagePath);
            }
            final String _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // The comment's creation time is read as a Float, with a NULL value kept as null.
            final Float _tmpCreateDatetime;
            if (_cursorIndexOfCreateDatetime == -1) {
              _tmpCreateDatetime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                _tmpCreateDatetime = null;
              } else {
                _tmpCreateDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
              }
            }
            // The arguments follow CommentEntity's constructor order; each matching comment row
            // adds one entity to its post's list.
            final CommentEntity _item_1 = new CommentEntity(_tmpPostId,_tmpUserId,_tmpCommentId,_tmpUserName,_tmpProfileImagePath,_tmpContent,_tmpCreateDatetime);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is absent.
      _cursor.close();
    }
  }

  /**
   * Loads the `medias` rows whose `_postId` is a key of the map and appends each to that post's
   * list. The query has no ORDER BY, so list order is whatever SQLite returns; the `_sequence`
   * value is carried on each entity but not used to sort here.
   */
  private void __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(
      final ArrayMap<String, ArrayList<MediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no post ids registered there are no medias to load and no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Stay under SQLite's bind-argument limit by querying in chunks of 999 keys.
    if (_map.size() > 999) {
      // Same chunking as the comments helper: for 1000 keys this makes one call with 999 keys and
      // one with a single key, both filling the caller's lists.
      ArrayMap<String, ArrayList<MediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is fetched right away and a new map started for the next keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full chunk, if there are any.
      if (_tmpIndex > 0) {
        __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the six media columns; the placeholder list appended next has one `?` per key.
    _stringBuilder.append("SELECT `_postId`,`_mediaId`,`_mediaPath`,`_mediaType`,`_sequence`,`_fkMediaId` FROM `medias` WHERE `_postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each post id to its placeholder in iteration order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the `_postId` column is absent the lists stay empty, and the finally block still closes
      // the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(_cursor, "_postId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "_mediaId");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "_mediaPath");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndex(_cursor, "_mediaType");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "_sequence");
      final int _cursorIndexOfFkMediaId = CursorUtil.getColumnIndex(_cursor, "_fkMediaId");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MediaEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpPostId;
            if (_cursorIndexOfPostId == -1) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpMediaId;
            if (_cursorIndexOfMediaId == -1) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final String _tmpMediaPath;
            if (_cursorIndexOfMediaPath == -1) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            final String _tmpMediaType;
            if (_cursorIndexOfMediaType == -1) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            // The sequence is nullable: an absent column and a NULL value both give null, so a 0
            // here means a stored 0.
            final Integer _tmpSequence;
            if (_cursorIndexOfSequence == -1) {
              _tmpSequence = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
            }
            final String _tmpFkMediaId;
            if (_cursorIndexOfFkMediaId == -1) {
              _tmpFkMediaId = null;
            } else {
              _tmpFkMediaId = _cursor.getString(_cursorIndexOfFkMediaId);
            }
            // One MediaEntity per row is appended to the list of the post it belongs to.
            final MediaEntity _item_1 = new MediaEntity(_tmpPostId,_tmpMediaId,_tmpMediaPath,_tmpMediaType,_tmpSequence,_tmpFkMediaId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads `pois` rows whose `_poiId` is a key of the map. The caller keys this map by each feed's
   * `_poiId`, so feeds pointing at the same poi share one list, and a list holds more than one
   * entry only if several `pois` rows carry that id.
   */
  private void __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(
      final ArrayMap<String, ArrayList<PoiEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No feed with a `_poiId` means no poi query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Stay under SQLite's bind-argument limit by querying in chunks of 999 keys.
    if (_map.size() > 999) {
      // Chunks of 999 keys are filled recursively into the caller's lists, as in the other
      // helpers.
      ArrayMap<String, ArrayList<PoiEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PoiEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PoiEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the poi columns, including coordinates and a count, for every requested id.
    _stringBuilder.append("SELECT `_poiId`,`_countryCode`,`_poiRegion`,`_poiName`,`_poiType`,`_lat`,`_long`,`_logCount` FROM `pois` WHERE `_poiId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a `_poiId` column nothing can be matched, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_poiId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndex(_cursor, "_poiId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "_countryCode");
      final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndex(_cursor, "_poiRegion");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndex(_cursor, "_poiName");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndex(_cursor, "_poiType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "_lat");
      final int _cursorIndexOfLong = CursorUtil.getColumnIndex(_cursor, "_long");
      final int _cursorIndexOfLogCount = CursorUtil.getColumnIndex(_cursor, "_logCount");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<PoiEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpPoiId;
            if (_cursorIndexOfPoiId == -1) {
              _tmpPoiId = null;
            } else {
              _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
            }
            final String _tmpCountryCode;
            if (_cursorIndexOfCountryCode == -1) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpPoiRegion;
            if (_cursorIndexOfPoiRegion == -1) {
              _tmpPoiRegion = null;
            } else {
              _tmpPoiRegion = _cursor.getString(_cursorIndexOfPoiRegion);
            }
            final String _tmpPoiName;
            if (_cursorIndexOfPoiName == -1) {
              _tmpPoiName = null;
            } else {
              _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            }
            final String _tmpPoiType;
            if (_cursorIndexOfPoiType == -1) {
              _tmpPoiType = null;
            } else {
              _tmpPoiType = _cursor.getString(_cursorIndexOfPoiType);
            }
            // Coordinates are read as Double with a NULL check, so an unknown location stays null
            // rather than becoming 0.0, which is itself a valid coordinate.
            final Double _tmpLat;
            if (_cursorIndexOfLat == -1) {
              _tmpLat = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              }
            }
            final Double _tmpLong;
            if (_cursorIndexOfLong == -1) {
              _tmpLong = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLong)) {
                _tmpLong = null;
              } else {
                _tmpLong = _cursor.getDouble(_cursorIndexOfLong);
              }
            }
            // The count is nullable in the same way: NULL or an absent column gives null.
            final Integer _tmpLogCount;
            if (_cursorIndexOfLogCount == -1) {
              _tmpLogCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogCount)) {
                _tmpLogCount = null;
              } else {
                _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
              }
            }
            // The constructor arguments follow the column order of the query.
            final PoiEntity _item_1 = new PoiEntity(_tmpPoiId,_tmpCountryCode,_tmpPoiRegion,_tmpPoiName,_tmpPoiType,_tmpLat,_tmpLong,_tmpLogCount);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed here on both the normal path and the early return.
      _cursor.close();
    }
  }

  /**
   * Fills each list with the divelogs whose `_fenvetixId` equals its key. Every column of the
   * divelogs table is selected, so changes to FenvetixEntity's columns must also be made here.
   */
  private void __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(
      final ArrayMap<String, ArrayList<FenvetixEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No feed with a `_fenvetixId` means no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Stay under SQLite's bind-argument limit by querying in chunks of 999 keys.
    if (_map.size() > 999) {
      // Chunks keys by 999 as the other helpers do; the chunk maps hold the caller's lists, so
      // results land where the second pass of the read looks for them.
      ArrayMap<String, ArrayList<FenvetixEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<FenvetixEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Fetches a full chunk and restarts the counter for the next one.
        if (_tmpIndex == 999) {
          __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FenvetixEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; when the key count is an exact multiple of 999 there is
      // none.
      if (_tmpIndex > 0) {
        __fetchRelationshipdivelogsAscomAtmosAndroidLogbookModelDtoEntityFenvetixFenvetixEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names all 75 columns explicitly with the key column `_fenvetixId` first; the IN placeholders
    // are appended right after.
    _stringBuilder.append("SELECT `_fenvetixId`,`_postId`,`_deviceLogId`,`_userId`,`_diveComputerBrand`,`_diveComputerModel`,`_hardwareSerialNo`,`_firmwareVersion`,`_createDatetime`,`_modifyDatetime`,`_deleteDatetime`,`_diveDatetime`,`_publishStatus`,`_deleteFlag`,`_eventCount`,`_gaugeTimeAlarm`,`_gaugeDepthAlarm`,`_scubaTimeAlarm`,`_scubaDepthAlarm`,`_freeTimeAlarm1`,`_freeTimeAlarm2`,`_freeTimeAlarm3`,`_freeTimeAlarm4`,`_freeTimeAlarm5`,`_freeDepthAlarm1`,`_freeDepthAlarm2`,`_freeDepthAlarm3`,`_freeDepthAlarm4`,`_freeDepthAlarm5`,`_cylinderSize`,`_diveType`,`_averageDepth`,`_airOut`,`_maxDepth`,`_noFlightTime`,`_waterType`,`_po2`,`_ppo2`,`_logNumber`,`_unit`,`_airIn`,`_visibilityType`,`_altitude`,`_weatherType`,`_altitudeType`,`_waveType`,`_minTemperature`,`_currentType`,`_gfSetting`,`_diveDuration`,`_logInterval`,`_maxPressure`,`_airTemperature`,`_entryLat`,`_entryLng`,`_exitLat`,`_exitLng`,`_isSyncedFromDevice`,`_timezone`,`_privacy`,`_mediaCount`,`_freeDescentCount`,`_notes`,`_suitThickness`,`_weight`,`_likeCount`,`_commentCount`,`_shareCount`,`_divePoiId`,`_diveDatetimeLong`,`_airInText`,`_airOutText`,`_cylinderSizeText`,`_isLiked`,`_fromEvent` FROM `divelogs` WHERE `_fenvetixId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bound id per placeholder, in keySet iteration order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fenvetixId");
      // Without a `_fenvetixId` column, nothing is matched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index is looked up once, before the row loop; a column absent from the cursor
      // yields -1, and the matching field is then null, or 0 for the one primitive field.
      final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndex(_cursor, "_fenvetixId");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(_cursor, "_postId");
      final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndex(_cursor, "_deviceLogId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "_userId");
      final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndex(_cursor, "_diveComputerBrand");
      final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndex(_cursor, "_diveComputerModel");
      final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndex(_cursor, "_hardwareSerialNo");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndex(_cursor, "_firmwareVersion");
      final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndex(_cursor, "_createDatetime");
      final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndex(_cursor, "_modifyDatetime");
      final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndex(_cursor, "_deleteDatetime");
      final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndex(_cursor, "_diveDatetime");
      final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndex(_cursor, "_publishStatus");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndex(_cursor, "_deleteFlag");
      final int _cursorIndexOfEventCount = CursorUtil.getColumnIndex(_cursor, "_eventCount");
      final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndex(_cursor, "_gaugeTimeAlarm");
      final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndex(_cursor, "_gaugeDepthAlarm");
      final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndex(_cursor, "_scubaTimeAlarm");
      final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndex(_cursor, "_scubaDepthAlarm");
      final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndex(_cursor, "_freeTimeAlarm1");
      final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndex(_cursor, "_freeTimeAlarm2");
      final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndex(_cursor, "_freeTimeAlarm3");
      final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndex(_cursor, "_freeTimeAlarm4");
      final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndex(_cursor, "_freeTimeAlarm5");
      final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndex(_cursor, "_freeDepthAlarm1");
      final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndex(_cursor, "_freeDepthAlarm2");
      final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndex(_cursor, "_freeDepthAlarm3");
      final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndex(_cursor, "_freeDepthAlarm4");
      final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndex(_cursor, "_freeDepthAlarm5");
      final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndex(_cursor, "_cylinderSize");
      final int _cursorIndexOfDiveType = CursorUtil.getColumnIndex(_cursor, "_diveType");
      final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndex(_cursor, "_averageDepth");
      final int _cursorIndexOfAirOut = CursorUtil.getColumnIndex(_cursor, "_airOut");
      final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndex(_cursor, "_maxDepth");
      final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndex(_cursor, "_noFlightTime");
      final int _cursorIndexOfWaterType = CursorUtil.getColumnIndex(_cursor, "_waterType");
      final int _cursorIndexOfPo2 = CursorUtil.getColumnIndex(_cursor, "_po2");
      final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndex(_cursor, "_ppo2");
      final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndex(_cursor, "_logNumber");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(_cursor, "_unit");
      final int _cursorIndexOfAirIn = CursorUtil.getColumnIndex(_cursor, "_airIn");
      final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndex(_cursor, "_visibilityType");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndex(_cursor, "_altitude");
      final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndex(_cursor, "_weatherType");
      final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndex(_cursor, "_altitudeType");
      final int _cursorIndexOfWaveType = CursorUtil.getColumnIndex(_cursor, "_waveType");
      final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndex(_cursor, "_minTemperature");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndex(_cursor, "_currentType");
      final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndex(_cursor, "_gfSetting");
      final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndex(_cursor, "_diveDuration");
      final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndex(_cursor, "_logInterval");
      final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndex(_cursor, "_maxPressure");
      final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndex(_cursor, "_airTemperature");
      final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndex(_cursor, "_entryLat");
      final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndex(_cursor, "_entryLng");
      final int _cursorIndexOfExitLat = CursorUtil.getColumnIndex(_cursor, "_exitLat");
      final int _cursorIndexOfExitLng = CursorUtil.getColumnIndex(_cursor, "_exitLng");
      final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndex(_cursor, "_isSyncedFromDevice");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(_cursor, "_timezone");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndex(_cursor, "_privacy");
      final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndex(_cursor, "_mediaCount");
      final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndex(_cursor, "_freeDescentCount");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "_notes");
      final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndex(_cursor, "_suitThickness");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "_weight");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndex(_cursor, "_likeCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "_commentCount");
      final int _cursorIndexOfShareCount = CursorUtil.getColumnIndex(_cursor, "_shareCount");
      final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndex(_cursor, "_divePoiId");
      final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndex(_cursor, "_diveDatetimeLong");
      final int _cursorIndexOfAirInText = CursorUtil.getColumnIndex(_cursor, "_airInText");
      final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndex(_cursor, "_airOutText");
      final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndex(_cursor, "_cylinderSizeText");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndex(_cursor, "_isLiked");
      final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndex(_cursor, "_fromEvent");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows with a NULL `_fenvetixId`, or an id this map does not hold, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<FenvetixEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpFenvetixId;
            if (_cursorIndexOfFenvetixId == -1) {
              _tmpFenvetixId = null;
            } else {
              _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
            }
            final String _tmpPostId;
            if (_cursorIndexOfPostId == -1) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            // The device log id is one of many nullable integers; like the others it is checked
            // with isNull so that NULL stays null instead of turning into 0.
            final Integer _tmpDeviceLogId;
            if (_cursorIndexOfDeviceLogId == -1) {
              _tmpDeviceLogId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDeviceLogId)) {
                _tmpDeviceLogId = null;
              } else {
                _tmpDeviceLogId = _cursor.getInt(_cursorIndexOfDeviceLogId);
              }
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDiveComputerBrand;
            if (_cursorIndexOfDiveComputerBrand == -1) {
              _tmpDiveComputerBrand = null;
            } else {
              _tmpDiveComputerBrand = _cursor.getString(_cursorIndexOfDiveComputerBrand);
            }
            final String _tmpDiveComputerModel;
            if (_cursorIndexOfDiveComputerModel == -1) {
              _tmpDiveComputerModel = null;
            } else {
              _tmpDiveComputerModel = _cursor.getString(_cursorIndexOfDiveComputerModel);
            }
            final String _tmpHardwareSerialNo;
            if (_cursorIndexOfHardwareSerialNo == -1) {
              _tmpHardwareSerialNo = null;
            } else {
              _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
            }
            final String _tmpFirmwareVersion;
            if (_cursorIndexOfFirmwareVersion == -1) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            // Fenvetix datetimes are read as float, in the same way as the feed's
            // `_createDatetime`.
            final Float _tmpCreateDatetime;
            if (_cursorIndexOfCreateDatetime == -1) {
              _tmpCreateDatetime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                _tmpCreateDatetime = null;
              } else {
                _tmpCreateDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
              }
            }
            final Float _tmpModifyDatetime;
            if (_cursorIndexOfModifyDatetime == -1) {
              _tmpModifyDatetime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                _tmpModifyDatetime = null;
              } else {
                _tmpModifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
              }
            }
            final Float _tmpDeleteDatetime;
            if (_cursorIndexOfDeleteDatetime == -1) {
              _tmpDeleteDatetime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                _tmpDeleteDatetime = null;
              } else {
                _tmpDeleteDatetime = _cursor.getFloat(_cursorIndexOfDeleteDatetime);
              }
            }
            final Float _tmpDiveDatetime;
            if (_cursorIndexOfDiveDatetime == -1) {
              _tmpDiveDatetime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDiveDatetime)) {
                _tmpDiveDatetime = null;
              } else {
                _tmpDiveDatetime = _cursor.getFloat(_cursorIndexOfDiveDatetime);
              }
            }
            final String _tmpPublishStatus;
            if (_cursorIndexOfPublishStatus == -1) {
              _tmpPublishStatus = null;
            } else {
              _tmpPublishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
            }
            // Stored flags are integers: 0 becomes false, any other value true, and NULL or an
            // absent column null.
            final Boolean _tmpDeleteFlag;
            if (_cursorIndexOfDeleteFlag == -1) {
              _tmpDeleteFlag = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
              }
              _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
            }
            final Integer _tmpEventCount;
            if (_cursorIndexOfEventCount == -1) {
              _tmpEventCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEventCount)) {
                _tmpEventCount = null;
              } else {
                _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
              }
            }
            final Integer _tmpGaugeTimeAlarm;
            if (_cursorIndexOfGaugeTimeAlarm == -1) {
              _tmpGaugeTimeAlarm = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                _tmpGaugeTimeAlarm = null;
              } else {
                _tmpGaugeTimeAlarm = _cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
              }
            }
            final Integer _tmpGaugeDepthAlarm;
            if (_cursorIndexOfGaugeDepthAlarm == -1) {
              _tmpGaugeDepthAlarm = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                _tmpGaugeDepthAlarm = null;
              } else {
                _tmpGaugeDepthAlarm = _cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
              }
            }
            final Integer _tmpScubaTimeAlarm;
            if (_cursorIndexOfScubaTimeAlarm == -1) {
              _tmpScubaTimeAlarm = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                _tmpScubaTimeAlarm = null;
              } else {
                _tmpScubaTimeAlarm = _cursor.getInt(_cursorIndexOfScubaTimeAlarm);
              }
            }
            final Integer _tmpScubaDepthAlarm;
            if (_cursorIndexOfScubaDepthAlarm == -1) {
              _tmpScubaDepthAlarm = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                _tmpScubaDepthAlarm = null;
              } else {
                _tmpScubaDepthAlarm = _cursor.getInt(_cursorIndexOfScubaDepthAlarm);
              }
            }
            final Integer _tmpFreeTimeAlarm1;
            if (_cursorIndexOfFreeTimeAlarm1 == -1) {
              _tmpFreeTimeAlarm1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                _tmpFreeTimeAlarm1 = null;
              } else {
                _tmpFreeTimeAlarm1 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
              }
            }
            final Integer _tmpFreeTimeAlarm2;
            if (_cursorIndexOfFreeTimeAlarm2 == -1) {
              _tmpFreeTimeAlarm2 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                _tmpFreeTimeAlarm2 = null;
              } else {
                _tmpFreeTimeAlarm2 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
              }
            }
            final Integer _tmpFreeTimeAlarm3;
            if (_cursorIndexOfFreeTimeAlarm3 == -1) {
              _tmpFreeTimeAlarm3 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                _tmpFreeTimeAlarm3 = null;
              } else {
                _tmpFreeTimeAlarm3 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
              }
            }
            final Integer _tmpFreeTimeAlarm4;
            if (_cursorIndexOfFreeTimeAlarm4 == -1) {
              _tmpFreeTimeAlarm4 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                _tmpFreeTimeAlarm4 = null;
              } else {
                _tmpFreeTimeAlarm4 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
              }
            }
            final Integer _tmpFreeTimeAlarm5;
            if (_cursorIndexOfFreeTimeAlarm5 == -1) {
              _tmpFreeTimeAlarm5 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                _tmpFreeTimeAlarm5 = null;
              } else {
                _tmpFreeTimeAlarm5 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
              }
            }
            // The five free depth alarms are read as strings, while the five free time alarms
            // above are integers; these types must match FenvetixEntity's constructor.
            final String _tmpFreeDepthAlarm1;
            if (_cursorIndexOfFreeDepthAlarm1 == -1) {
              _tmpFreeDepthAlarm1 = null;
            } else {
              _tmpFreeDepthAlarm1 = _cursor.getString(_cursorIndexOfFreeDepthAlarm1);
            }
            final String _tmpFreeDepthAlarm2;
            if (_cursorIndexOfFreeDepthAlarm2 == -1) {
              _tmpFreeDepthAlarm2 = null;
            } else {
              _tmpFreeDepthAlarm2 = _cursor.getString(_cursorIndexOfFreeDepthAlarm2);
            }
            final String _tmpFreeDepthAlarm3;
            if (_cursorIndexOfFreeDepthAlarm3 == -1) {
              _tmpFreeDepthAlarm3 = null;
            } else {
              _tmpFreeDepthAlarm3 = _cursor.getString(_cursorIndexOfFreeDepthAlarm3);
            }
            final String _tmpFreeDepthAlarm4;
            if (_cursorIndexOfFreeDepthAlarm4 == -1) {
              _tmpFreeDepthAlarm4 = null;
            } else {
              _tmpFreeDepthAlarm4 = _cursor.getString(_cursorIndexOfFreeDepthAlarm4);
            }
            final String _tmpFreeDepthAlarm5;
            if (_cursorIndexOfFreeDepthAlarm5 == -1) {
              _tmpFreeDepthAlarm5 = null;
            } else {
              _tmpFreeDepthAlarm5 = _cursor.getString(_cursorIndexOfFreeDepthAlarm5);
            }
            final Integer _tmpCylinderSize;
            if (_cursorIndexOfCylinderSize == -1) {
              _tmpCylinderSize = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCylinderSize)) {
                _tmpCylinderSize = null;
              } else {
                _tmpCylinderSize = _cursor.getInt(_cursorIndexOfCylinderSize);
              }
            }
            final String _tmpDiveType;
            if (_cursorIndexOfDiveType == -1) {
              _tmpDiveType = null;
            } else {
              _tmpDiveType = _cursor.getString(_cursorIndexOfDiveType);
            }
            // Several depth and measurement fields are text columns read with getString, which
            // returns null for NULL without a separate check.
            final String _tmpAverageDepth;
            if (_cursorIndexOfAverageDepth == -1) {
              _tmpAverageDepth = null;
            } else {
              _tmpAverageDepth = _cursor.getString(_cursorIndexOfAverageDepth);
            }
            final Integer _tmpAirOut;
            if (_cursorIndexOfAirOut == -1) {
              _tmpAirOut = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAirOut)) {
                _tmpAirOut = null;
              } else {
                _tmpAirOut = _cursor.getInt(_cursorIndexOfAirOut);
              }
            }
            final String _tmpMaxDepth;
            if (_cursorIndexOfMaxDepth == -1) {
              _tmpMaxDepth = null;
            } else {
              _tmpMaxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
            }
            final Integer _tmpNoFlightTime;
            if (_cursorIndexOfNoFlightTime == -1) {
              _tmpNoFlightTime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNoFlightTime)) {
                _tmpNoFlightTime = null;
              } else {
                _tmpNoFlightTime = _cursor.getInt(_cursorIndexOfNoFlightTime);
              }
            }
            final Integer _tmpWaterType;
            if (_cursorIndexOfWaterType == -1) {
              _tmpWaterType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfWaterType)) {
                _tmpWaterType = null;
              } else {
                _tmpWaterType = _cursor.getInt(_cursorIndexOfWaterType);
              }
            }
            final Integer _tmpPo2;
            if (_cursorIndexOfPo2 == -1) {
              _tmpPo2 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPo2)) {
                _tmpPo2 = null;
              } else {
                _tmpPo2 = _cursor.getInt(_cursorIndexOfPo2);
              }
            }
            final String _tmpPpo2;
            if (_cursorIndexOfPpo2 == -1) {
              _tmpPpo2 = null;
            } else {
              _tmpPpo2 = _cursor.getString(_cursorIndexOfPpo2);
            }
            final Integer _tmpLogNumber;
            if (_cursorIndexOfLogNumber == -1) {
              _tmpLogNumber = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogNumber)) {
                _tmpLogNumber = null;
              } else {
                _tmpLogNumber = _cursor.getInt(_cursorIndexOfLogNumber);
              }
            }
            final Integer _tmpUnit;
            if (_cursorIndexOfUnit == -1) {
              _tmpUnit = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
              }
            }
            final Integer _tmpAirIn;
            if (_cursorIndexOfAirIn == -1) {
              _tmpAirIn = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAirIn)) {
                _tmpAirIn = null;
              } else {
                _tmpAirIn = _cursor.getInt(_cursorIndexOfAirIn);
              }
            }
            final Integer _tmpVisibilityType;
            if (_cursorIndexOfVisibilityType == -1) {
              _tmpVisibilityType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfVisibilityType)) {
                _tmpVisibilityType = null;
              } else {
                _tmpVisibilityType = _cursor.getInt(_cursorIndexOfVisibilityType);
              }
            }
            final String _tmpAltitude;
            if (_cursorIndexOfAltitude == -1) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
            }
            final Integer _tmpWeatherType;
            if (_cursorIndexOfWeatherType == -1) {
              _tmpWeatherType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfWeatherType)) {
                _tmpWeatherType = null;
              } else {
                _tmpWeatherType = _cursor.getInt(_cursorIndexOfWeatherType);
              }
            }
            final Integer _tmpAltitudeType;
            if (_cursorIndexOfAltitudeType == -1) {
              _tmpAltitudeType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAltitudeType)) {
                _tmpAltitudeType = null;
              } else {
                _tmpAltitudeType = _cursor.getInt(_cursorIndexOfAltitudeType);
              }
            }
            final Integer _tmpWaveType;
            if (_cursorIndexOfWaveType == -1) {
              _tmpWaveType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfWaveType)) {
                _tmpWaveType = null;
              } else {
                _tmpWaveType = _cursor.getInt(_cursorIndexOfWaveType);
              }
            }
            final String _tmpMinTemperature;
            if (_cursorIndexOfMinTemperature == -1) {
              _tmpMinTemperature = null;
            } else {
              _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
            }
            final Integer _tmpCurrentType;
            if (_cursorIndexOfCurrentType == -1) {
              _tmpCurrentType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCurrentType)) {
                _tmpCurrentType = null;
              } else {
                _tmpCurrentType = _cursor.getInt(_cursorIndexOfCurrentType);
              }
            }
            final String _tmpGfSetting;
            if (_cursorIndexOfGfSetting == -1) {
              _tmpGfSetting = null;
            } else {
              _tmpGfSetting = _cursor.getString(_cursorIndexOfGfSetting);
            }
            final Integer _tmpDiveDuration;
            if (_cursorIndexOfDiveDuration == -1) {
              _tmpDiveDuration = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDiveDuration)) {
                _tmpDiveDuration = null;
              } else {
                _tmpDiveDuration = _cursor.getInt(_cursorIndexOfDiveDuration);
              }
            }
            final Integer _tmpLogInterval;
            if (_cursorIndexOfLogInterval == -1) {
              _tmpLogInterval = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLogInterval)) {
                _tmpLogInterval = null;
              } else {
                _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
              }
            }
            final String _tmpMaxPressure;
            if (_cursorIndexOfMaxPressure == -1) {
              _tmpMaxPressure = null;
            } else {
              _tmpMaxPressure = _cursor.getString(_cursorIndexOfMaxPressure);
            }
            final String _tmpAirTemperature;
            if (_cursorIndexOfAirTemperature == -1) {
              _tmpAirTemperature = null;
            } else {
              _tmpAirTemperature = _cursor.getString(_cursorIndexOfAirTemperature);
            }
            // Entry and exit coordinates are Double with a NULL check, so an unknown position is
            // null rather than 0.0.
            final Double _tmpEntryLat;
            if (_cursorIndexOfEntryLat == -1) {
              _tmpEntryLat = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEntryLat)) {
                _tmpEntryLat = null;
              } else {
                _tmpEntryLat = _cursor.getDouble(_cursorIndexOfEntryLat);
              }
            }
            final Double _tmpEntryLng;
            if (_cursorIndexOfEntryLng == -1) {
              _tmpEntryLng = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEntryLng)) {
                _tmpEntryLng = null;
              } else {
                _tmpEntryLng = _cursor.getDouble(_cursorIndexOfEntryLng);
              }
            }
            final Double _tmpExitLat;
            if (_cursorIndexOfExitLat == -1) {
              _tmpExitLat = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfExitLat)) {
                _tmpExitLat = null;
              } else {
                _tmpExitLat = _cursor.getDouble(_cursorIndexOfExitLat);
              }
            }
            final Double _tmpExitLng;
            if (_cursorIndexOfExitLng == -1) {
              _tmpExitLng = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfExitLng)) {
                _tmpExitLng = null;
              } else {
                _tmpExitLng = _cursor.getDouble(_cursorIndexOfExitLng);
              }
            }
            // The device-sync flag uses the same 0, non-zero and NULL mapping as the delete flag.
            final Boolean _tmpIsSyncedFromDevice;
            if (_cursorIndexOfIsSyncedFromDevice == -1) {
              _tmpIsSyncedFromDevice = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
              }
              _tmpIsSyncedFromDevice = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            final Integer _tmpTimezone;
            if (_cursorIndexOfTimezone == -1) {
              _tmpTimezone = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
              }
            }
            final String _tmpPrivacy;
            if (_cursorIndexOfPrivacy == -1) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            final Integer _tmpMediaCount;
            if (_cursorIndexOfMediaCount == -1) {
              _tmpMediaCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfMediaCount)) {
                _tmpMediaCount = null;
              } else {
                _tmpMediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
              }
            }
            final Integer _tmpFreeDescentCount;
            if (_cursorIndexOfFreeDescentCount == -1) {
              _tmpFreeDescentCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                _tmpFreeDescentCount = null;
              } else {
                _tmpFreeDescentCount = _cursor.getInt(_cursorIndexOfFreeDescentCount);
              }
            }
            final String _tmpNotes;
            if (_cursorIndexOfNotes == -1) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpSuitThickness;
            if (_cursorIndexOfSuitThickness == -1) {
              _tmpSuitThickness = null;
            } else {
              _tmpSuitThickness = _cursor.getString(_cursorIndexOfSuitThickness);
            }
            final String _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            // Fenvetix counts are read as Long, unlike the Integer counts on FeedEntity.
            final Long _tmpLikeCount;
            if (_cursorIndexOfLikeCount == -1) {
              _tmpLikeCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
              } else {
                _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
              }
            }
            final Long _tmpCommentCount;
            if (_cursorIndexOfCommentCount == -1) {
              _tmpCommentCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
              }
            }
            final Long _tmpShareCount;
            if (_cursorIndexOfShareCount == -1) {
              _tmpShareCount = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfShareCount)) {
                _tmpShareCount = null;
              } else {
                _tmpShareCount = _cursor.getLong(_cursorIndexOfShareCount);
              }
            }
            final String _tmpDivePoiId;
            if (_cursorIndexOfDivePoiId == -1) {
              _tmpDivePoiId = null;
            } else {
              _tmpDivePoiId = _cursor.getString(_cursorIndexOfDivePoiId);
            }
            // Alongside the Float `_diveDatetime` above, this Long value is read with getLong,
            // which keeps integer precision that a float cannot hold for large values.
            final Long _tmpDiveDatetimeLong;
            if (_cursorIndexOfDiveDatetimeLong == -1) {
              _tmpDiveDatetimeLong = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                _tmpDiveDatetimeLong = null;
              } else {
                _tmpDiveDatetimeLong = _cursor.getLong(_cursorIndexOfDiveDatetimeLong);
              }
            }
            final String _tmpAirInText;
            if (_cursorIndexOfAirInText == -1) {
              _tmpAirInText = null;
            } else {
              _tmpAirInText = _cursor.getString(_cursorIndexOfAirInText);
            }
            final String _tmpAirOutText;
            if (_cursorIndexOfAirOutText == -1) {
              _tmpAirOutText = null;
            } else {
              _tmpAirOutText = _cursor.getString(_cursorIndexOfAirOutText);
            }
            final String _tmpCylinderSizeText;
            if (_cursorIndexOfCylinderSizeText == -1) {
              _tmpCylinderSizeText = null;
            } else {
              _tmpCylinderSizeText = _cursor.getString(_cursorIndexOfCylinderSizeText);
            }
            // Unlike the boxed fields, the like flag is a primitive int: an absent column gives 0,
            // and the stored value is passed on as read, without a NULL check.
            final int _tmpIsLiked;
            if (_cursorIndexOfIsLiked == -1) {
              _tmpIsLiked = 0;
            } else {
              _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            final String _tmpFromEvent;
            if (_cursorIndexOfFromEvent == -1) {
              _tmpFromEvent = null;
            } else {
              _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
            }
            // The 75 values are passed in the query's column order, which must match
            // FenvetixEntity's constructor parameter by parameter; two swapped arguments of the
            // same type would compile and put values into the wrong fields.
            final FenvetixEntity _item_1 = new FenvetixEntity(_tmpFenvetixId,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSyncedFromDevice,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpDivePoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the rows were mapped or the key column was absent.
      _cursor.close();
    }
  }

  /**
   * Loads `users` rows whose `id` is a key of the map; the caller keys the map by each feed's
   * `_userId`, so all feeds of one user share one list. Stored text and integers for status, role,
   * gender and certifications go through the type converters.
   */
  private void __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(
      final ArrayMap<String, ArrayList<UserEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No `_userId` among the feeds means no user query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Stay under SQLite's bind-argument limit by querying in chunks of 999 keys.
    if (_map.size() > 999) {
      // Same 999-key chunking as the other helpers, filling the caller's lists.
      ArrayMap<String, ArrayList<UserEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key column here is `id`, not a prefixed name, so the IN filter and the key lookup below
    // both use `id`.
    _stringBuilder.append("SELECT `id`,`userName`,`profileUrl`,`status`,`role`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`about`,`certificationId`,`certifications` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each user id in keySet iteration order, one per placeholder.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If `id` is absent from the cursor the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<UserEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserName;
            if (_cursorIndexOfUserName == -1) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpProfileUrl;
            if (_cursorIndexOfProfileUrl == -1) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            // Status text goes through the converter; an absent column gives null without calling
            // it, while a NULL value reaches the converter as a null string.
            final UserStatus _tmpStatus;
            if (_cursorIndexOfStatus == -1) {
              _tmpStatus = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = __roomTypeConverters.stringToUserStatus(_tmp);
            }
            final UserRole _tmpRole;
            if (_cursorIndexOfRole == -1) {
              _tmpRole = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRole);
              _tmpRole = __roomTypeConverters.stringToUserRole(_tmp_1);
            }
            final String _tmpFirstName;
            if (_cursorIndexOfFirstName == -1) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursorIndexOfLastName == -1) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            // Gender is stored as an integer; NULL reaches intToUserGender as a null Integer
            // rather than 0, so the converter decides what an unknown gender becomes.
            final UserGender _tmpGender;
            if (_cursorIndexOfGender == -1) {
              _tmpGender = null;
            } else {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfGender);
              }
              _tmpGender = __roomTypeConverters.intToUserGender(_tmp_2);
            }
            final String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpIdentity;
            if (_cursorIndexOfIdentity == -1) {
              _tmpIdentity = null;
            } else {
              _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
            }
            final String _tmpCountryCode;
            if (_cursorIndexOfCountryCode == -1) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCity;
            if (_cursorIndexOfCity == -1) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpZip;
            if (_cursorIndexOfZip == -1) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmpAddress;
            if (_cursorIndexOfAddress == -1) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Email verification is a primitive boolean: non-zero is true, and an absent column
            // counts as 0 and so false.
            final boolean _tmpEmailVerified;
            final int _tmp_3;
            if (_cursorIndexOfEmailVerified == -1) {
              _tmp_3 = 0;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
            }
            _tmpEmailVerified = _tmp_3 != 0;
            final String _tmpAbout;
            if (_cursorIndexOfAbout == -1) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpCertificationId;
            if (_cursorIndexOfCertificationId == -1) {
              _tmpCertificationId = null;
            } else {
              _tmpCertificationId = _cursor.getString(_cursorIndexOfCertificationId);
            }
            // The certification list is rebuilt from one stored string by stringToList; an absent
            // column gives null without calling the converter.
            final List<String> _tmpCertifications;
            if (_cursorIndexOfCertifications == -1) {
              _tmpCertifications = null;
            } else {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfCertifications);
              _tmpCertifications = __roomTypeConverters.stringToList(_tmp_4);
            }
            // Builds the user from the eighteen values in the query's column order and appends it
            // to the list for that id.
            final UserEntity _item_1 = new UserEntity(_tmpId,_tmpUserName,_tmpProfileUrl,_tmpStatus,_tmpRole,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthday,_tmpIdentity,_tmpCountryCode,_tmpCity,_tmpZip,_tmpAddress,_tmpEmailVerified,_tmpAbout,_tmpCertificationId,_tmpCertifications);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path out of the try block.
      _cursor.close();
    }
  }
}
