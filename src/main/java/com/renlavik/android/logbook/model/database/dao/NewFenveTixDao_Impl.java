/*
 * Reads dive logs together with their related rows and changes single fields of them, reusing
 * FenvetixDao_Impl for plain entity writes. Every relation query passes its statement to
 * __readRelations. That method reads the matching divelogs rows, gathers their keys into maps,
 * hands those maps to NewFeedDao_Impl to fill, then pairs each log with the filled values. The
 * LiveData variants watch every table that read touches, so a change to any of them reruns it. The
 * delete methods clear rows of divelogs and of newFeeds through pooled statements.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of NewFenveTixDao over the divelogs table (key _fenvetixId). A
 * dive log's relation takes its place (pois), its user (users), events, dive profile and media,
 * fetched in batches by NewFeedDao_Impl's relationship readers.
 */
public final class NewFenveTixDao_Impl extends NewFenveTixDao {
  private final RoomDatabase __db;

  /**
   * Has its own adapters over the same database, so writes made through it are seen by this
   * class's reads and LiveData.
   */
  private final FenvetixDao_Impl __base;

  /**
   * Used here only for its batch fetchers, which fill the maps built in __readRelations.
   */
  private final NewFeedDao_Impl __relations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFenveTix;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  public NewFenveTixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__base = new FenvetixDao_Impl(__db);
    this.__relations = new NewFeedDao_Impl(__db);
    this.__preparedStmtOfDeleteAllFenveTix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM divelogs";
      }
    };
    this.__preparedStmtOfDeleteFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // newFeeds uses column names without the underscore prefix (fromEvent, fenvetixId), unlike
        // divelogs; LIKE matches by pattern and without ASCII case.
        return "DELETE FROM newFeeds WHERE fromEvent LIKE ?";
      }
    };
    this.__preparedStmtOfDeleteFeeds_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only an empty fromEvent, so rows where it is NULL stay.
        return "DELETE FROM newFeeds WHERE fromEvent IS ''";
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM newFeeds WHERE fenvetixId LIKE ?";
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the lookups, the key is matched with =, so the id must be exact.
        return "UPDATE divelogs SET _likeCount = ?, _isLiked = ? WHERE _fenvetixId = ?";
      }
    };
  }

  // The base DAO's insert, delete and update are FenvetixDao_Impl's, on the same divelogs table.
  @Override
  public long insert(final FenvetixEntity obj) {
    return __base.insert(obj);
  }

  @Override
  public void insert(final FenvetixEntity... obj) {
    __base.insert(obj);
  }

  @Override
  public Object suspendInsert(final FenvetixEntity obj, final Continuation<? super Long> $completion) {
    return __base.suspendInsert(obj, $completion);
  }

  @Override
  public Object suspendInsert(final List<? extends FenvetixEntity> obj, final Continuation<? super Unit> $completion) {
    return __base.suspendInsert(obj, $completion);
  }

  @Override
  public Object suspendInsertIgnore(final FenvetixEntity obj, final Continuation<? super Long> $completion) {
    return __base.suspendInsertIgnore(obj, $completion);
  }

  @Override
  public void delete(final FenvetixEntity obj) {
    __base.delete(obj);
  }

  @Override
  public void delete(final FenvetixEntity... obj) {
    __base.delete(obj);
  }

  @Override
  public void update(final FenvetixEntity obj) {
    __base.update(obj);
  }

  @Override
  public Object suspendUpdate(final FenvetixEntity obj, final Continuation<? super Unit> $completion) {
    return __base.suspendUpdate(obj, $completion);
  }

  /**
   * Every table that __readRelations reads. A LiveData built on this list reruns when any of them
   * changes; a table left out would let that related data go stale for observers.
   */
  private static final String[] RELATION_TABLES = new String[]{"events", "diveProfiles", "medias", "pois", "users", "divelogs"};

  /**
   * The dive logs the query finds, each with its related rows; runs in one transaction.
   */
  private List<FenveTixRelation> __readRelations(final RoomSQLiteQuery statement) {
    // One transaction covers the log query and all five fetches, so logs and related rows are read
    // as one consistent set.
    __db.beginTransaction();
    try {
      final List<FenvetixEntity> _fenveTixList;
      // The cursor is closed before the fetches run; the statement is not released here, because
      // the caller that owns it does that.
      final Cursor _cursor = DBUtil.query(__db, statement, false, null);
      try {
        _fenveTixList = FenvetixDao_Impl.__readFenvetixList(_cursor);
      } finally {
        _cursor.close();
      }
      // Single-valued relations are keyed by the foreign id, so logs at the same place or by the
      // same user share one entry. Logs A and B at place P give pois {P}, fetched once.
      final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<String, PoiEntity>();
      final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<String, UserEntity>();
      final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<String, ArrayList<EventEntity>>();
      final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
      final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
      for (FenvetixEntity _item : _fenveTixList) {
        // A log with a null place or user id adds no key, and that part of its relation is null.
        if (_item.get_divePoiId() != null) {
          _collectionPois.put(_item.get_divePoiId(), null);
        }
        if (_item.get_userId() != null) {
          _collectionUsers.put(_item.get_userId(), null);
        }
        // List-valued relations are keyed by the log's own id and seeded with an empty list, so a
        // log with no events, profiles or media still gets an empty list rather than null.
        _collectionEvents.put(_item.get_fenvetixId(), new ArrayList<EventEntity>());
        _collectionDiveProfiles.put(_item.get_fenvetixId(), new ArrayList<DiveProfileEntity>());
        _collectionMedias.put(_item.get_fenvetixId(), new ArrayList<MediaEntity>());
      }
      // Each fetcher receives only the map for its own table and fills it in place; the loop below
      // reads the results back from the same maps.
      __relations.__fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
      __relations.__fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
      __relations.__fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
      __relations.__fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
      __relations.__fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
      final List<FenveTixRelation> _result = new ArrayList<FenveTixRelation>(_fenveTixList.size());
      // The output keeps the order of the log query, with one relation per log row.
      for (FenvetixEntity _item : _fenveTixList) {
        _result.add(new FenveTixRelation(_item,
            _item.get_divePoiId() == null ? null : _collectionPois.get(_item.get_divePoiId()),
            _item.get_userId() == null ? null : _collectionUsers.get(_item.get_userId()),
            _collectionEvents.get(_item.get_fenvetixId()),
            _collectionDiveProfiles.get(_item.get_fenvetixId()),
            _collectionMedias.get(_item.get_fenvetixId())));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Used for single-log lookups: returns the first relation, or null when no id matches, and
   * recomputes on any change to RELATION_TABLES.
   */
  private LiveData<FenveTixRelation> __firstRelationLiveData(final RoomSQLiteQuery statement) {
    return __db.getInvalidationTracker().createLiveData(RELATION_TABLES, true, new Callable<FenveTixRelation>() {
      @Override
      public FenveTixRelation call() throws Exception {
        final List<FenveTixRelation> _list = __readRelations(statement);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * A null argument means the statement has no placeholder; release runs in finally even when the
   * delete throws.
   */
  private void __execute(final SharedSQLiteStatement prepared, final String argument) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = prepared.acquire();
    if (argument != null) {
      _stmt.bindString(1, argument);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      prepared.release(_stmt);
    }
  }

  @Override
  public Object getFenveTixJoinList(final String userId, final Continuation<? super List<FenveTixRelation>> $completion) {
    // A log matches only when a users row with its _userId exists, so logs whose user is not
    // stored are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _userId IN (SELECT id FROM users WHERE id IS ?)", 1);
    SocialDbRows.bindString(_statement, 1, userId);
    return CoroutinesRoom.execute(__db, true, new Callable<List<FenveTixRelation>>() {
      @Override
      public List<FenveTixRelation> call() throws Exception {
        // The statement serves a single read per call, so it is released right after, whether the
        // read succeeds or fails.
        try {
          return __readRelations(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<FenveTixRelation>> getFenveTixJoinListLiveData() {
    // No filter: every divelogs row is included, own logs and feed rows alike.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs", 0);
    return __db.getInvalidationTracker().createLiveData(RELATION_TABLES, true, new Callable<List<FenveTixRelation>>() {
      @Override
      public List<FenveTixRelation> call() throws Exception {
        return __readRelations(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FenveTixRelation> getFenveTixById(final String fenvetixId) {
    // Runs the same query and returns the same result as getFenveTixJoinById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fenvetixId LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, fenvetixId);
    return __firstRelationLiveData(_statement);
  }

  @Override
  public LiveData<FenveTixRelation> getFenveTixJoinById(final String fenvetixId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM divelogs WHERE _fenvetixId LIKE ?", 1);
    SocialDbRows.bindString(_statement, 1, fenvetixId);
    return __firstRelationLiveData(_statement);
  }

  @Override
  public void deleteAllFenveTix() {
    __execute(__preparedStmtOfDeleteAllFenveTix, null);
  }

  @Override
  public void deleteFeeds(final String fromEvent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeds.acquire();
    SocialDbRows.bindString(_stmt, 1, fromEvent);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeeds.release(_stmt);
    }
  }

  @Override
  public void deleteFeeds() {
    // Clears newFeeds rows with an empty fromEvent.
    __execute(__preparedStmtOfDeleteFeeds_1, null);
  }

  @Override
  public void deleteFeedById(final String fenvetixId) {
    // Deletes newFeeds rows for this log id; the divelogs row itself is kept.
    __execute(__preparedStmtOfDeleteFeedById, fenvetixId);
  }

  @Override
  public void deleteFeedsByDivelogsId(final String fenvetixId) {
    // Runs the same statement as deleteFeedById, so the effect is identical.
    __execute(__preparedStmtOfDeleteFeedById, fenvetixId);
  }

  @Override
  public void updateLike(final String fenvetixId, final Long likeCount, final int isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    SocialDbRows.bindLong(_stmt, 1, likeCount);
    _stmt.bindLong(2, isLiked);
    SocialDbRows.bindString(_stmt, 3, fenvetixId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }
}
