/*
 * Stores NewFeedEntity rows in the newFeeds table and reads feed rows joined with divelogs back as
 * FeedRelation objects. Writes go through insert, delete and update adapters and shared delete
 * statements built in the constructor, and each write runs in its own transaction, either blocking
 * or suspending through CoroutinesRoom. The relation reads walk their cursor twice. The first pass
 * collects POI, user and fenvetix keys into ArrayMaps, the five fetch methods fill those maps with
 * bulk IN queries, and the second pass builds one FeedRelation per row from the row's columns and
 * the filled maps. Paged reads run this per page through LimitOffsetDataSource.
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
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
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

// Room-generated data access implementation for the new feed table. It holds the adapters
// and prepared statements used by the insert, ignore-insert, delete and update operations,
// and the methods that run them inside transactions, both directly and as suspending calls.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewFeedDao_Impl extends NewFeedDao {
  // The database every method here runs against. It opens and ends each transaction, gives out the
  // shared statements and serves the bulk relation queries. Every adapter and statement below is
  // created against this same instance, so they all share its connection handling and transaction
  // state.
  private final RoomDatabase __db;

  // The insert adapter that replaces on conflict. Both insert overloads and both suspendInsert
  // overloads use it. When a new row collides with an existing one on a constraint, SQLite deletes
  // the existing row first and then writes the new one, so the caller's entity is what ends up
  // stored.
  private final EntityInsertionAdapter<NewFeedEntity> __insertionAdapterOfNewFeedEntity;

  // A second insert adapter. It binds exactly like the first one, but it skips a conflicting row
  // instead of replacing it, so the stored row stays untouched. Only suspendInsertIgnore uses it.
  private final EntityInsertionAdapter<NewFeedEntity> __insertionAdapterOfNewFeedEntity_1;

  // The deletion adapter. It matches rows on sequence alone, and both delete overloads use it.
  private final EntityDeletionOrUpdateAdapter<NewFeedEntity> __deletionAdapterOfNewFeedEntity;

  // The update adapter. It rewrites every column of the row whose sequence equals the entity's
  // own. update and suspendUpdate use it.
  private final EntityDeletionOrUpdateAdapter<NewFeedEntity> __updateAdapterOfNewFeedEntity;

  // Type converters created once per DAO instance. They are used only by the users fetch, which
  // turns the stored status, role, gender and certifications values into UserStatus, UserRole,
  // UserGender and a List of strings.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // The statement behind deleteFeeds(). Room compiles it on the first acquire and hands out the
  // same compiled statement while no other call is holding it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds;

  // The statement behind deleteFeedById. Its single placeholder is bound with the fenvetix id
  // before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  // The statement behind the deleteFeeds overload that takes a fromEvent. Its single placeholder
  // receives the fromEvent value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds_1;

  // The constructor only creates the adapter and statement objects. Their SQL is compiled when
  // each one is first acquired, so building this DAO issues no query.
  public NewFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The replace-on-conflict adapter. Its three placeholders follow the column list order
    // sequence, fenvetixId, fromEvent, and bind below must fill them in that same order.
    this.__insertionAdapterOfNewFeedEntity = new EntityInsertionAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of the bound sequence when that value is 0. An entity
        // whose sequence is still 0 is therefore written with a NULL sequence. A sequence of 12 is
        // written as 12.
        return "INSERT OR REPLACE INTO `newFeeds` (`sequence`,`fenvetixId`,`fromEvent`) VALUES (nullif(?, 0),?,?)";
      }

      // Room calls this once for each entity, just before running the statement. The placeholder
      // indexes start at 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewFeedEntity value) {
        // The sequence is always bound as a long, even when it is 0. The nullif in the SQL, not
        // this code, turns 0 into NULL.
        stmt.bindLong(1, value.getSequence());
        // Android's bindString rejects a null value, so a null fenvetixId must go through
        // bindNull. The same two-way branch handles fromEvent just below.
        if (value.getFenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFenvetixId());
        }
        if (value.getFromEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromEvent());
        }
      }
    };
    // The ignore-on-conflict adapter. When the new row would collide with an existing one, SQLite
    // writes nothing and leaves the existing row as it was.
    this.__insertionAdapterOfNewFeedEntity_1 = new EntityInsertionAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // This has the same column list and the same nullif handling as the replace adapter. Only
        // the conflict clause differs.
        return "INSERT OR IGNORE INTO `newFeeds` (`sequence`,`fenvetixId`,`fromEvent`) VALUES (nullif(?, 0),?,?)";
      }

      // This binds exactly as the replace adapter does. If a column is added to the table, both
      // bind methods and both column lists must change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewFeedEntity value) {
        stmt.bindLong(1, value.getSequence());
        if (value.getFenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFenvetixId());
        }
        if (value.getFromEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromEvent());
        }
      }
    };
    // The deletion matches on sequence only. The entity's fenvetixId and fromEvent play no part,
    // so an entity with sequence 7 deletes the row with sequence 7, whatever that row's other
    // columns hold.
    this.__deletionAdapterOfNewFeedEntity = new EntityDeletionOrUpdateAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `newFeeds` WHERE `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFeedEntity value) {
        // Only the key is bound. It is a primitive long, so no null branch is needed.
        stmt.bindLong(1, value.getSequence());
      }
    };
    // The update adapter. UPDATE OR ABORT makes a constraint failure abort the statement and
    // throw. The callers' finally blocks then end their transaction without marking it successful,
    // which rolls the change back.
    this.__updateAdapterOfNewFeedEntity = new EntityDeletionOrUpdateAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement has four placeholders: three for the new values and a fourth for the WHERE
        // key. A row with no matching sequence is left alone, and no error is raised.
        return "UPDATE OR ABORT `newFeeds` SET `sequence` = ?,`fenvetixId` = ?,`fromEvent` = ? WHERE `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFeedEntity value) {
        // Sequence is bound as both the new value and the WHERE key, so update never moves a row
        // to a different sequence. For sequence 4 the statement effectively reads SET sequence =
        // 4, fenvetixId = ?, fromEvent = ? WHERE sequence = 4.
        stmt.bindLong(1, value.getSequence());
        // The string fields use the same bindNull or bindString choice as the insert adapters,
        // because bindString does not accept null.
        if (value.getFenvetixId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFenvetixId());
        }
        if (value.getFromEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromEvent());
        }
        // Index 4 repeats the sequence for the WHERE clause, after the three SET values.
        stmt.bindLong(4, value.getSequence());
      }
    };
    // A shared statement with no placeholders. Each run empties newFeeds completely.
    this.__preparedStmtOfDeleteFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from newFeeds";
        return _query;
      }
    };
    // A shared statement with one placeholder. deleteFeedById binds it before each run.
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null fenvetixId, "fenvetixId=?" compares against NULL and matches no row, so a null
        // argument deletes nothing.
        final String _query = "DELETE from newFeeds WHERE fenvetixId=?";
        return _query;
      }
    };
    // A shared statement that removes the feed rows whose fromEvent equals the bound value. The
    // empty string and NULL count as different values here, so deleting '' leaves rows with a NULL
    // fromEvent in place.
    this.__preparedStmtOfDeleteFeeds_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If fromEvent is bound as NULL, fromEvent=NULL is never true in SQL, so that run deletes
        // nothing.
        final String _query = "DELETE from newFeeds WHERE fromEvent=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction. It returns the row id that
  // insertAndReturnId reports for the row it wrote.
  @Override
  public long insert(final NewFeedEntity obj) {
    // This throws when the blocking method is called from inside a suspending Room transaction.
    // Coroutine code should use suspendInsert instead.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally rolls the insert back. Only a clean insert is committed.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNewFeedEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      // Returning from inside try is fine. The finally still runs endTransaction, which commits,
      // because the transaction was marked successful on the line before.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in one transaction, so the batch is all or nothing. If the third of five
  // entities throws, the first two are rolled back as well. An empty array commits an empty
  // transaction and writes nothing.
  @Override
  public void insert(final NewFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its compiled statement once for each element and rebinds the three values
      // between runs.
      __insertionAdapterOfNewFeedEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending form of the single insert. The caller's coroutine waits while the insert runs
  // on Room's executor, then resumes with the new row id.
  @Override
  public Object suspendInsert(final NewFeedEntity obj,
      final Continuation<? super Long> continuation) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction executor. The
    // callable still opens and closes the database transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Unlike the blocking insert, this path has no assertNotSuspendingTransaction call,
        // because it is the path meant for coroutines.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfNewFeedEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list under one transaction and resumes with Unit. If one element fails,
  // every element already inserted by this call is rolled back.
  @Override
  public Object suspendInsert(final List<? extends NewFeedEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter accepts any Iterable, so the list is inserted in its own iteration order.
          __insertionAdapterOfNewFeedEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like suspendInsert, but with the ignore adapter. When the row would conflict, nothing is
  // written and the returned id is -1, which lets a caller tell a real insert from a skipped one.
  @Override
  public Object suspendInsertIgnore(final NewFeedEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId reports -1 when SQLite inserted no row. That is what happens when OR
          // IGNORE skips a conflict.
          final long _result = __insertionAdapterOfNewFeedEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose sequence matches obj, inside its own transaction. The count of removed
  // rows is thrown away, so deleting a row that is not stored is not an error.
  @Override
  public void delete(final NewFeedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the sequence and runs the DELETE once.
      __deletionAdapterOfNewFeedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row in one transaction. handleMultiple runs the statement once per
  // element, so five entities cost five DELETE runs but only one commit.
  @Override
  public void delete(final NewFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element throws, endTransaction runs without success and none of this call's
      // deletions are kept.
      __deletionAdapterOfNewFeedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row's fenvetixId and fromEvent in its own transaction. The affected-row
  // count from handle is dropped, so updating a sequence that is not stored does nothing and
  // reports nothing.
  @Override
  public void update(final NewFeedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure inside the UPDATE OR ABORT statement throws here, before
      // setTransactionSuccessful, so the update is rolled back.
      __updateAdapterOfNewFeedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The coroutine form of update. It uses the same sequence key, and it likewise does nothing when
  // no row matches.
  @Override
  public Object suspendUpdate(final NewFeedEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNewFeedEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every feed row with one statement inside a transaction.
  @Override
  public void deleteFeeds() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, in the finally. While this call holds it, other callers get their own
    // statement, and it is handed back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeds.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That number is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeeds.release(_stmt);
    }
  }

  // Deletes every feed row that points at the given fenvetix id. Several rows go if several feeds
  // share that id.
  @Override
  public void deleteFeedById(final String fenvetixId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedById.acquire();
    // Placeholder indexes start at 1, and this statement has a single placeholder.
    int _argIndex = 1;
    if (fenvetixId == null) {
      // A null id is bound as SQL NULL. It must go through bindNull, because bindString does not
      // accept null.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fenvetixId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement. The old
      // binding stays on it until the next caller binds a new value.
      __preparedStmtOfDeleteFeedById.release(_stmt);
    }
  }

  // This overload removes only the feed rows tagged with the given fromEvent. Rows with other
  // values, including rows whose fromEvent is NULL, stay in place.
  @Override
  public void deleteFeeds(final String fromEvent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeds_1.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and that matches no row.
    if (fromEvent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromEvent);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot only after the transaction has ended.
      __preparedStmtOfDeleteFeeds_1.release(_stmt);
    }
  }

    // Loads feed rows joined with their fenvetix data, then fills the related POIs, users,
    // events, dive profiles and media for each row.
    @Override
    public Object getFeedsByPublishedStatusSuspend(final Continuation<? super List<FeedRelation>> $completion) {
        // LEFT JOIN keeps feed rows that have no matching fenvetix. In that case every fenvetix
        // column in the row is null. The fenvetix columns carry a leading underscore, so names such
        // as fenvetixId and _fenvetixId, or fromEvent and _fromEvent, stay distinct in the result
        // set.
        final String _sql = "SELECT * FROM newFeeds LEFT JOIN divelogs on fenvetixId=_fenvetixId";
        // The SQL has no placeholders, so acquire is asked for zero arguments. The query object
        // comes from Room's pool here, and release in the inner finally returns it to that pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // CoroutinesRoom suspends the caller and runs the callable on Room's transaction executor.
        // The list the callable returns becomes the result of the suspended call.
        return CoroutinesRoom.execute(__db, true, new Callable<List<FeedRelation>>() {
            @Override
            public List<FeedRelation> call() throws Exception {
                // The main query and the five relation fetches must see the same database state.
                // Otherwise a row could reference a fenvetix whose events or media changed between
                // the reads.
                __db.beginTransaction();
                try {
                    // With true, DBUtil may return an in-memory copy of the result and close the
                    // original cursor. The code below works the same with either form.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each index is resolved by name once, before any row is read.
                        // getColumnIndexOrThrow throws IllegalArgumentException when the joined
                        // result lacks a column, so a renamed column fails here instead of mapping
                        // silently to the wrong data.
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        // This index is for the newFeeds column, so its value does not depend on
                        // whether the LEFT JOIN found a divelogs row.
                        final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
                        final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
                        // _fenvetixId is the key for events, dive profiles and media, and it
                        // becomes the fenvetix's id. fenvetixId, a few lines up, belongs to the feed
                        // row.
                        final int _cursorIndexOfFenvetixId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
                        // Every underscored column from _postId through _fromEvent feeds the
                        // FenvetixEntity. Each one also appears in the all-null test further down.
                        // A new fenvetix column therefore needs an index here, a term in that test
                        // and an argument in the constructor.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
                        final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "_deviceLogId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
                        final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerBrand");
                        final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerModel");
                        final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
                        final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
                        final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
                        final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifyDatetime");
                        final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteDatetime");
                        final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetime");
                        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_publishStatus");
                        final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteFlag");
                        final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventCount");
                        final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeTimeAlarm");
                        final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeDepthAlarm");
                        final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaTimeAlarm");
                        final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaDepthAlarm");
                        final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm1");
                        final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm2");
                        final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm3");
                        final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm4");
                        final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm5");
                        final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm1");
                        final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm2");
                        final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm3");
                        final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm4");
                        final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm5");
                        final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSize");
                        final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveType");
                        final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_averageDepth");
                        final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOut");
                        final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxDepth");
                        final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_noFlightTime");
                        final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waterType");
                        final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_po2");
                        final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ppo2");
                        final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_logNumber");
                        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "_unit");
                        final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(_cursor, "_airIn");
                        final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "_visibilityType");
                        final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitude");
                        final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_weatherType");
                        final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitudeType");
                        final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waveType");
                        final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_minTemperature");
                        final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "_currentType");
                        final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "_gfSetting");
                        final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDuration");
                        final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "_logInterval");
                        final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxPressure");
                        final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_airTemperature");
                        final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLat");
                        final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLng");
                        final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLat");
                        final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLng");
                        final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "_isSyncedFromDevice");
                        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "_timezone");
                        final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
                        final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_mediaCount");
                        final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDescentCount");
                        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "_notes");
                        final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "_suitThickness");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_weight");
                        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
                        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
                        final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
                        // _divePoiId is read three times per row: as a relation key in the first
                        // pass, as a lookup key in the second pass, and as a plain field of the
                        // FenvetixEntity.
                        final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_divePoiId");
                        final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetimeLong");
                        final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airInText");
                        final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOutText");
                        final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSizeText");
                        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLiked");
                        // _fromEvent belongs to the fenvetix. fromEvent, read at line 46, belongs
                        // to the feed row, and both are read separately.
                        final int _cursorIndexOfFromEvent_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_fromEvent");
                        // Five maps keyed by relation id, local to this call. The POI and user
                        // maps hold one entity per key. The events, dive profiles and media maps
                        // hold one list per key, which the fetch methods append to.
                        final ArrayMap<String, PoiEntity> _collectionpois = new ArrayMap<String, PoiEntity>();
                        final ArrayMap<String, UserEntity> _collectionusers = new ArrayMap<String, UserEntity>();
                        final ArrayMap<String, ArrayList<EventEntity>> _collectionevents = new ArrayMap<String, ArrayList<EventEntity>>();
                        final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectiondiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
                        final ArrayMap<String, ArrayList<MediaEntity>> _collectionmedias = new ArrayMap<String, ArrayList<MediaEntity>>();
                        // The first pass gathers keys and builds no entities. Each relation is
                        // then loaded with one IN query for the whole result, instead of one query
                        // per feed row.
                        while (_cursor.moveToNext()) {
                            // A null POI id is skipped, so the POI fetch never has to bind NULL
                            // for it. Putting the same id a second time keeps a single map entry.
                            if (!_cursor.isNull(_cursorIndexOfDivePoiId)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfDivePoiId);
                                _collectionpois.put(_tmpKey, null);
                            }
                            // The user key comes from the fenvetix's _userId. Feeds whose join
                            // found no fenvetix therefore add no user key.
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                _collectionusers.put(_tmpKey_1, null);
                            }
                            // This key is read without a null check. When the join finds no
                            // fenvetix, the key is null, and ArrayMap accepts a null key.
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<EventEntity> _tmpEventsCollection = _collectionevents.get(_tmpKey_2);
                            // Only the first row with a given fenvetix id creates the list. Later
                            // rows with the same id reuse it, so duplicate ids never produce
                            // duplicate fetches.
                            if (_tmpEventsCollection == null) {
                                _tmpEventsCollection = new ArrayList<EventEntity>();
                                _collectionevents.put(_tmpKey_2, _tmpEventsCollection);
                            }
                            // For a feed with no matching fenvetix this key is null. The fetch
                            // binds it as NULL, and IN never matches NULL, so such a feed gets
                            // empty event, profile and media lists.
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectiondiveProfiles.get(_tmpKey_3);
                            if (_tmpDiveProfilesCollection == null) {
                                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                                _collectiondiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
                            }
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<MediaEntity> _tmpMediasCollection = _collectionmedias.get(_tmpKey_4);
                            if (_tmpMediasCollection == null) {
                                _tmpMediasCollection = new ArrayList<MediaEntity>();
                                _collectionmedias.put(_tmpKey_4, _tmpMediasCollection);
                            }
                        }
                        // This rewinds to before the first row, so the second loop, which starts
                        // with moveToNext, walks the cursor from row 0 again. Without it the
                        // second pass would see no rows and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // The fetches run once every key is known and before any FeedRelation is
                        // built. Each fills its own map in place, so the second pass only reads
                        // from the maps.
                        __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionpois);
                        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionusers);
                        __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionevents);
                        __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectiondiveProfiles);
                        __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionmedias);
                        // The list is sized to the cursor's row count. That is also the number of
                        // items produced, one per row.
                        final List<FeedRelation> _result = new ArrayList<FeedRelation>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final NewFeedEntity _tmpNewFeedEntity;
                            // The feed part comes from newFeeds, the left side of the join, so it
                            // is normally present. It is null only when sequence, fenvetixId and
                            // fromEvent are all NULL in that row.
                            if (!(_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfFromEvent))) {
                                // getInt returns 0 for a NULL sequence. A row with a NULL sequence
                                // but a non-null fenvetixId becomes a NewFeedEntity with sequence
                                // 0.
                                final int _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                                final String _tmpFeedFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                                final String _tmpFeedFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
                                _tmpNewFeedEntity = new NewFeedEntity(_tmpSequence, _tmpFeedFenvetixId, _tmpFeedFromEvent);
                            } else {
                                _tmpNewFeedEntity = null;
                            }
                            final FenvetixEntity _tmpFenvetixEntity;
                            // The fenvetix entity is null only when every fenvetix column is null,
                            // which is what the LEFT JOIN yields when no fenvetix matches. Any
                            // non-null column builds the entity, with the remaining fields left
                            // null.
                            if (!(_cursor.isNull(_cursorIndexOfFenvetixId_) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDeviceLogId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDiveComputerBrand) && _cursor.isNull(_cursorIndexOfDiveComputerModel) && _cursor.isNull(_cursorIndexOfHardwareSerialNo) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfModifyDatetime) && _cursor.isNull(_cursorIndexOfDeleteDatetime) && _cursor.isNull(_cursorIndexOfDiveDatetime) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfDeleteFlag) && _cursor.isNull(_cursorIndexOfEventCount) && _cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && _cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && _cursor.isNull(_cursorIndexOfScubaTimeAlarm) && _cursor.isNull(_cursorIndexOfScubaDepthAlarm) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && _cursor.isNull(_cursorIndexOfCylinderSize) && _cursor.isNull(_cursorIndexOfDiveType) && _cursor.isNull(_cursorIndexOfAverageDepth) && _cursor.isNull(_cursorIndexOfAirOut) && _cursor.isNull(_cursorIndexOfMaxDepth) && _cursor.isNull(_cursorIndexOfNoFlightTime) && _cursor.isNull(_cursorIndexOfWaterType) && _cursor.isNull(_cursorIndexOfPo2) && _cursor.isNull(_cursorIndexOfPpo2) && _cursor.isNull(_cursorIndexOfLogNumber) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAirIn) && _cursor.isNull(_cursorIndexOfVisibilityType) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfWeatherType) && _cursor.isNull(_cursorIndexOfAltitudeType) && _cursor.isNull(_cursorIndexOfWaveType) && _cursor.isNull(_cursorIndexOfMinTemperature) && _cursor.isNull(_cursorIndexOfCurrentType) && _cursor.isNull(_cursorIndexOfGfSetting) && _cursor.isNull(_cursorIndexOfDiveDuration) && _cursor.isNull(_cursorIndexOfLogInterval) && _cursor.isNull(_cursorIndexOfMaxPressure) && _cursor.isNull(_cursorIndexOfAirTemperature) && _cursor.isNull(_cursorIndexOfEntryLat) && _cursor.isNull(_cursorIndexOfEntryLng) && _cursor.isNull(_cursorIndexOfExitLat) && _cursor.isNull(_cursorIndexOfExitLng) && _cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfMediaCount) && _cursor.isNull(_cursorIndexOfFreeDescentCount) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSuitThickness) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfDivePoiId) && _cursor.isNull(_cursorIndexOfDiveDatetimeLong) && _cursor.isNull(_cursorIndexOfAirInText) && _cursor.isNull(_cursorIndexOfAirOutText) && _cursor.isNull(_cursorIndexOfCylinderSizeText) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfFromEvent_))) {
                                // The fenvetix id passed to the entity is the divelogs copy. When
                                // the join matched, it equals the feed's fenvetixId.
                                final String _tmpId = _cursor.getString(_cursorIndexOfFenvetixId_);
                                final String _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                final Integer _tmpDeviceLogId;
                                // Integer fields are checked with isNull before getInt so that a
                                // NULL stays null. Reading getInt directly would turn NULL into 0.
                                if (_cursor.isNull(_cursorIndexOfDeviceLogId)) {
                                    _tmpDeviceLogId = null;
                                } else {
                                    _tmpDeviceLogId = _cursor.getInt(_cursorIndexOfDeviceLogId);
                                }
                                final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                final String _tmpDiveComputerBrand = _cursor.getString(_cursorIndexOfDiveComputerBrand);
                                final String _tmpDiveComputerModel = _cursor.getString(_cursorIndexOfDiveComputerModel);
                                final String _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
                                final String _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                                // The datetime columns are read with getFloat into nullable Float
                                // values. The isNull check keeps a NULL apart from 0.0.
                                final Float _tmpCreateDatetime;
                                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                                    _tmpCreateDatetime = null;
                                } else {
                                    _tmpCreateDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                                }
                                final Float _tmpModifyDatetime;
                                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                                    _tmpModifyDatetime = null;
                                } else {
                                    _tmpModifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
                                }
                                final Float _tmpDeleteDatetime;
                                if (_cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                                    _tmpDeleteDatetime = null;
                                } else {
                                    _tmpDeleteDatetime = _cursor.getFloat(_cursorIndexOfDeleteDatetime);
                                }
                                final Float _tmpDiveDatetime;
                                if (_cursor.isNull(_cursorIndexOfDiveDatetime)) {
                                    _tmpDiveDatetime = null;
                                } else {
                                    _tmpDiveDatetime = _cursor.getFloat(_cursorIndexOfDiveDatetime);
                                }
                                // String fields need no isNull check, because getString already
                                // returns null for a NULL column.
                                final String _tmpPublishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
                                }
                                final Boolean _tmpDeleteFlag;
                                // The delete flag is stored as an integer and mapped to a Boolean.
                                // NULL stays null, 0 becomes false, and any other value, such as 1
                                // or 2, becomes true.
                                if (_tmp == null) {
                                    _tmpDeleteFlag = null;
                                } else {
                                    _tmpDeleteFlag = _tmp != 0;
                                }
                                final Integer _tmpEventCount;
                                if (_cursor.isNull(_cursorIndexOfEventCount)) {
                                    _tmpEventCount = null;
                                } else {
                                    _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
                                }
                                final Integer _tmpGaugeTimeAlarm;
                                if (_cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                                    _tmpGaugeTimeAlarm = null;
                                } else {
                                    _tmpGaugeTimeAlarm = _cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                                }
                                final Integer _tmpGaugeDepthAlarm;
                                if (_cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                                    _tmpGaugeDepthAlarm = null;
                                } else {
                                    _tmpGaugeDepthAlarm = _cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                                }
                                final Integer _tmpScubaTimeAlarm;
                                if (_cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                                    _tmpScubaTimeAlarm = null;
                                } else {
                                    _tmpScubaTimeAlarm = _cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                                }
                                final Integer _tmpScubaDepthAlarm;
                                if (_cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                                    _tmpScubaDepthAlarm = null;
                                } else {
                                    _tmpScubaDepthAlarm = _cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                                }
                                final Integer _tmpFreeTimeAlarm1;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                                    _tmpFreeTimeAlarm1 = null;
                                } else {
                                    _tmpFreeTimeAlarm1 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                                }
                                final Integer _tmpFreeTimeAlarm2;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                                    _tmpFreeTimeAlarm2 = null;
                                } else {
                                    _tmpFreeTimeAlarm2 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                                }
                                final Integer _tmpFreeTimeAlarm3;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                                    _tmpFreeTimeAlarm3 = null;
                                } else {
                                    _tmpFreeTimeAlarm3 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                                }
                                final Integer _tmpFreeTimeAlarm4;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                                    _tmpFreeTimeAlarm4 = null;
                                } else {
                                    _tmpFreeTimeAlarm4 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                                }
                                final Integer _tmpFreeTimeAlarm5;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                                    _tmpFreeTimeAlarm5 = null;
                                } else {
                                    _tmpFreeTimeAlarm5 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                                }
                                // The free depth alarms are text columns and arrive as strings,
                                // unlike the integer free time alarms just above them.
                                final String _tmpFreeDepthAlarm1 = _cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                                final String _tmpFreeDepthAlarm2 = _cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                                final String _tmpFreeDepthAlarm3 = _cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                                final String _tmpFreeDepthAlarm4 = _cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                                final String _tmpFreeDepthAlarm5 = _cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                                final Integer _tmpCylinderSize;
                                if (_cursor.isNull(_cursorIndexOfCylinderSize)) {
                                    _tmpCylinderSize = null;
                                } else {
                                    _tmpCylinderSize = _cursor.getInt(_cursorIndexOfCylinderSize);
                                }
                                final String _tmpDiveType = _cursor.getString(_cursorIndexOfDiveType);
                                final String _tmpAverageDepth = _cursor.getString(_cursorIndexOfAverageDepth);
                                final Integer _tmpAirOut;
                                if (_cursor.isNull(_cursorIndexOfAirOut)) {
                                    _tmpAirOut = null;
                                } else {
                                    _tmpAirOut = _cursor.getInt(_cursorIndexOfAirOut);
                                }
                                final String _tmpMaxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
                                final Integer _tmpNoFlightTime;
                                if (_cursor.isNull(_cursorIndexOfNoFlightTime)) {
                                    _tmpNoFlightTime = null;
                                } else {
                                    _tmpNoFlightTime = _cursor.getInt(_cursorIndexOfNoFlightTime);
                                }
                                final Integer _tmpWaterType;
                                if (_cursor.isNull(_cursorIndexOfWaterType)) {
                                    _tmpWaterType = null;
                                } else {
                                    _tmpWaterType = _cursor.getInt(_cursorIndexOfWaterType);
                                }
                                final Integer _tmpPo2;
                                if (_cursor.isNull(_cursorIndexOfPo2)) {
                                    _tmpPo2 = null;
                                } else {
                                    _tmpPo2 = _cursor.getInt(_cursorIndexOfPo2);
                                }
                                final String _tmpPpo2 = _cursor.getString(_cursorIndexOfPpo2);
                                final Integer _tmpLogNumber;
                                if (_cursor.isNull(_cursorIndexOfLogNumber)) {
                                    _tmpLogNumber = null;
                                } else {
                                    _tmpLogNumber = _cursor.getInt(_cursorIndexOfLogNumber);
                                }
                                final Integer _tmpUnit;
                                if (_cursor.isNull(_cursorIndexOfUnit)) {
                                    _tmpUnit = null;
                                } else {
                                    _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
                                }
                                final Integer _tmpAirIn;
                                if (_cursor.isNull(_cursorIndexOfAirIn)) {
                                    _tmpAirIn = null;
                                } else {
                                    _tmpAirIn = _cursor.getInt(_cursorIndexOfAirIn);
                                }
                                final Integer _tmpVisibilityType;
                                if (_cursor.isNull(_cursorIndexOfVisibilityType)) {
                                    _tmpVisibilityType = null;
                                } else {
                                    _tmpVisibilityType = _cursor.getInt(_cursorIndexOfVisibilityType);
                                }
                                final String _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
                                final Integer _tmpWeatherType;
                                if (_cursor.isNull(_cursorIndexOfWeatherType)) {
                                    _tmpWeatherType = null;
                                } else {
                                    _tmpWeatherType = _cursor.getInt(_cursorIndexOfWeatherType);
                                }
                                final Integer _tmpAltitudeType;
                                if (_cursor.isNull(_cursorIndexOfAltitudeType)) {
                                    _tmpAltitudeType = null;
                                } else {
                                    _tmpAltitudeType = _cursor.getInt(_cursorIndexOfAltitudeType);
                                }
                                final Integer _tmpWaveType;
                                if (_cursor.isNull(_cursorIndexOfWaveType)) {
                                    _tmpWaveType = null;
                                } else {
                                    _tmpWaveType = _cursor.getInt(_cursorIndexOfWaveType);
                                }
                                final String _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                                final Integer _tmpCurrentType;
                                if (_cursor.isNull(_cursorIndexOfCurrentType)) {
                                    _tmpCurrentType = null;
                                } else {
                                    _tmpCurrentType = _cursor.getInt(_cursorIndexOfCurrentType);
                                }
                                final String _tmpGfSetting = _cursor.getString(_cursorIndexOfGfSetting);
                                final Integer _tmpDiveDuration;
                                if (_cursor.isNull(_cursorIndexOfDiveDuration)) {
                                    _tmpDiveDuration = null;
                                } else {
                                    _tmpDiveDuration = _cursor.getInt(_cursorIndexOfDiveDuration);
                                }
                                final Integer _tmpLogInterval;
                                if (_cursor.isNull(_cursorIndexOfLogInterval)) {
                                    _tmpLogInterval = null;
                                } else {
                                    _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
                                }
                                final String _tmpMaxPressure = _cursor.getString(_cursorIndexOfMaxPressure);
                                final String _tmpAirTemperature = _cursor.getString(_cursorIndexOfAirTemperature);
                                // Coordinates are read with getDouble into nullable Double values.
                                // A missing coordinate stays null instead of becoming 0.0, which
                                // is itself a valid latitude or longitude.
                                final Double _tmpEntryLat;
                                if (_cursor.isNull(_cursorIndexOfEntryLat)) {
                                    _tmpEntryLat = null;
                                } else {
                                    _tmpEntryLat = _cursor.getDouble(_cursorIndexOfEntryLat);
                                }
                                final Double _tmpEntryLng;
                                if (_cursor.isNull(_cursorIndexOfEntryLng)) {
                                    _tmpEntryLng = null;
                                } else {
                                    _tmpEntryLng = _cursor.getDouble(_cursorIndexOfEntryLng);
                                }
                                final Double _tmpExitLat;
                                if (_cursor.isNull(_cursorIndexOfExitLat)) {
                                    _tmpExitLat = null;
                                } else {
                                    _tmpExitLat = _cursor.getDouble(_cursorIndexOfExitLat);
                                }
                                final Double _tmpExitLng;
                                if (_cursor.isNull(_cursorIndexOfExitLng)) {
                                    _tmpExitLng = null;
                                } else {
                                    _tmpExitLng = _cursor.getDouble(_cursorIndexOfExitLng);
                                }
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                                }
                                final Boolean _tmpIsSyncedFromDevice;
                                // This uses the same integer-to-Boolean steps as the delete flag:
                                // NULL gives null, 0 gives false, and anything else gives true.
                                if (_tmp_1 == null) {
                                    _tmpIsSyncedFromDevice = null;
                                } else {
                                    _tmpIsSyncedFromDevice = _tmp_1 != 0;
                                }
                                final Integer _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
                                }
                                final String _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
                                final Integer _tmpMediaCount;
                                if (_cursor.isNull(_cursorIndexOfMediaCount)) {
                                    _tmpMediaCount = null;
                                } else {
                                    _tmpMediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
                                }
                                final Integer _tmpFreeDescentCount;
                                if (_cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                                    _tmpFreeDescentCount = null;
                                } else {
                                    _tmpFreeDescentCount = _cursor.getInt(_cursorIndexOfFreeDescentCount);
                                }
                                final String _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                                final String _tmpSuitThickness = _cursor.getString(_cursorIndexOfSuitThickness);
                                final String _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                                // The like, comment and share counts use getLong into Long values,
                                // so they can hold numbers beyond the int range.
                                final Long _tmpLikeCount;
                                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                                    _tmpLikeCount = null;
                                } else {
                                    _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                                }
                                final Long _tmpCommentCount;
                                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                                    _tmpCommentCount = null;
                                } else {
                                    _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                                }
                                final Long _tmpShareCount;
                                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                                    _tmpShareCount = null;
                                } else {
                                    _tmpShareCount = _cursor.getLong(_cursorIndexOfShareCount);
                                }
                                final String _tmpDivePoiId = _cursor.getString(_cursorIndexOfDivePoiId);
                                final Long _tmpDiveDatetimeLong;
                                if (_cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                                    _tmpDiveDatetimeLong = null;
                                } else {
                                    _tmpDiveDatetimeLong = _cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                                }
                                final String _tmpAirInText = _cursor.getString(_cursorIndexOfAirInText);
                                final String _tmpAirOutText = _cursor.getString(_cursorIndexOfAirOutText);
                                final String _tmpCylinderSizeText = _cursor.getString(_cursorIndexOfCylinderSizeText);
                                // _isLiked has no isNull check and is read into a primitive int. A
                                // NULL reads as 0, the same as a stored 0.
                                final int _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                                // This is the fenvetix's own fromEvent. It can differ from the
                                // feed row's fromEvent, which went into the NewFeedEntity.
                                final String _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent_);
                                // The argument order must match the FenvetixEntity constructor
                                // exactly. Several neighbouring parameters share a type, so a swap
                                // would still compile and silently misassign fields.
                                _tmpFenvetixEntity = new FenvetixEntity(_tmpId, _tmpPostId, _tmpDeviceLogId, _tmpUserId,
                                        _tmpDiveComputerBrand, _tmpDiveComputerModel, _tmpHardwareSerialNo, _tmpFirmwareVersion,
                                        _tmpCreateDatetime, _tmpModifyDatetime, _tmpDeleteDatetime, _tmpDiveDatetime,
                                        _tmpPublishStatus, _tmpDeleteFlag, _tmpEventCount, _tmpGaugeTimeAlarm,
                                        _tmpGaugeDepthAlarm, _tmpScubaTimeAlarm, _tmpScubaDepthAlarm, _tmpFreeTimeAlarm1,
                                        _tmpFreeTimeAlarm2, _tmpFreeTimeAlarm3, _tmpFreeTimeAlarm4, _tmpFreeTimeAlarm5,
                                        _tmpFreeDepthAlarm1, _tmpFreeDepthAlarm2, _tmpFreeDepthAlarm3, _tmpFreeDepthAlarm4,
                                        _tmpFreeDepthAlarm5, _tmpCylinderSize, _tmpDiveType, _tmpAverageDepth, _tmpAirOut,
                                        _tmpMaxDepth, _tmpNoFlightTime, _tmpWaterType, _tmpPo2, _tmpPpo2, _tmpLogNumber,
                                        _tmpUnit, _tmpAirIn, _tmpVisibilityType, _tmpAltitude, _tmpWeatherType,
                                        _tmpAltitudeType, _tmpWaveType, _tmpMinTemperature, _tmpCurrentType, _tmpGfSetting,
                                        _tmpDiveDuration, _tmpLogInterval, _tmpMaxPressure, _tmpAirTemperature, _tmpEntryLat,
                                        _tmpEntryLng, _tmpExitLat, _tmpExitLng, _tmpIsSyncedFromDevice, _tmpTimezone,
                                        _tmpPrivacy, _tmpMediaCount, _tmpFreeDescentCount, _tmpNotes, _tmpSuitThickness,
                                        _tmpWeight, _tmpLikeCount, _tmpCommentCount, _tmpShareCount, _tmpDivePoiId,
                                        _tmpDiveDatetimeLong, _tmpAirInText, _tmpAirOutText, _tmpCylinderSizeText,
                                        _tmpIsLiked, _tmpFromEvent);
                            } else {
                                _tmpFenvetixEntity = null;
                            }
                            // The POI comes from the map the POI fetch filled. An id with no
                            // matching pois row stays mapped to null, so that feed gets a null
                            // POI.
                            final PoiEntity _tmpPoiEntity;
                            if (!_cursor.isNull(_cursorIndexOfDivePoiId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfDivePoiId);
                                _tmpPoiEntity = _collectionpois.get(_tmpKey_5);
                            } else {
                                _tmpPoiEntity = null;
                            }
                            // A feed whose fenvetix has a _userId but no row in users also ends up
                            // with a null user, because the map value for that key stays null.
                            final UserEntity _tmpUserEntity;
                            // The user is looked up by the fenvetix's _userId. A feed with no
                            // joined fenvetix therefore always gets a null user.
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUserId);
                                _tmpUserEntity = _collectionusers.get(_tmpKey_6);
                            } else {
                                _tmpUserEntity = null;
                            }
                            // Rows sharing a fenvetix id receive the same list instance from the
                            // map. A caller that mutates one row's event list affects every row
                            // with that fenvetix.
                            final ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionevents.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            // Every row of the first pass put its _fenvetixId, including a null
                            // one, and ArrayMap stores a null key, so this get always finds a list
                            // here. The new empty list is never used in this method.
                            final ArrayList<EventEntity> _tmpEvents = _tmpEventsCollection_1 != null ? _tmpEventsCollection_1 : new ArrayList<EventEntity>();
                            final ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectiondiveProfiles.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            final ArrayList<DiveProfileEntity> _tmpDiveProfiles = _tmpDiveProfilesCollection_1 != null ? _tmpDiveProfilesCollection_1 : new ArrayList<DiveProfileEntity>();
                            final ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionmedias.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            final ArrayList<MediaEntity> _tmpMedias = _tmpMediasCollection_1 != null ? _tmpMediasCollection_1 : new ArrayList<MediaEntity>();
                            // The lists handed to the item are the map's own objects, not copies.
                            final FeedRelation _item;
                            // The constructor order is feed, fenvetix, POI, user, events, dive
                            // profiles, media. The feed and fenvetix may be null, but the three
                            // lists never are.
                            _item = new FeedRelation(_tmpNewFeedEntity, _tmpFenvetixEntity, _tmpPoiEntity, _tmpUserEntity,
                                    _tmpEvents, _tmpDiveProfiles, _tmpMedias);
                            // Items are added in cursor order. The query has no ORDER BY, so that
                            // is whatever order SQLite returns for the LEFT JOIN.
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row is mapped. An
                        // exception while mapping skips this line, and endTransaction then ends
                        // the transaction without success.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor and the pooled statement are released even when mapping
                        // throws. release puts the RoomSQLiteQuery back in Room's pool.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // This ends the transaction opened at the top of the callable in every case,
                    // after the cursor has already been closed.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }


  /**
   * Builds the paged feed data source. It runs the feed query, maps each cursor row into the feed,
   * fenvetix, poi, user, event, dive profile and media parts, and loads the related rows for the
   * collected keys.
   */
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource() {
    // Only feeds whose fromEvent is an empty string are returned, joined to their fenvetix and
    // ordered by sequence. Rows with a null fromEvent do not match this equality test.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND fromEvent='' ORDER BY sequence";
    // The statement has no placeholders, so it is created with zero arguments and never bound. The
    // factory below reuses this one instance for every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned factory does no database work itself. A query runs only when the paging library
    // creates a data source and asks it for pages.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // Passing true makes the data source load pages inside a transaction. The seven listed
        // tables are observed, so any write to newFeeds, divelogs or one of the five relation
        // tables invalidates the source, and the paging library calls create() again for a fresh
        // one.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois", "users", "events", "diveProfiles", "medias", "newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
              // Every column index is looked up by name and throws if the column is missing. Names
              // that start with an underscore are the fenvetix columns, which keeps them apart from
              // the feed columns of the same meaning.
              final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
              // convertRows receives the cursor of the page query, which holds only that page's
              // rows, limited by LIMIT and OFFSET. The indexes are resolved again on every call
              // for that reason.
              final int _cursorIndexOfFenveTixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
              final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
              // _fenvetixId, not the feed's fenvetixId, is the key for events, dive profiles and
              // media below. The join condition makes the two equal in every row of this query.
              final int _cursorIndexOfFenveTixId2 = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
              final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
              final int _cursorIndexOfFenveTixDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
              final int _cursorIndexOfFenveTixUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
              final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
              final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
              final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
              final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
              final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
              final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
              final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
              final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
              final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
              final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
              final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
              final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
              final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
              final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
              final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
              final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
              final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
              final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
              final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
              final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
              final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
              final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
              final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
              final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
              final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
              final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
              final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
              final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
              final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
              final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
              final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
              final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
              final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
              final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
              final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
              final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
              final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
              final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
              final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
              final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
              final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
              final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
              final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
              final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
              final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
              final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
              final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
              final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
              final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
              final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
              final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
              final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
              final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
              final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
              final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
              final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
              final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
              final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
              final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
              final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
              final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
              final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
              final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
              final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
              final int _cursorIndexOfFenveTixPOIId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
              final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
              final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
              final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
              final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
              final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
              final int _cursorIndexOfFenveTixFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");

              // The maps are built anew for each page, so relation rows are fetched only for the
              // keys on the page being converted. For example, a page of 20 rows with 3 distinct
              // user ids runs one users query with 3 placeholders.
              final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<String, PoiEntity>();
              final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<String, UserEntity>();
              final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<String, ArrayList<EventEntity>>();
              final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
              final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
              // This loop only gathers keys from the page. No FeedRelation exists until the second
              // loop.
              while (cursor.moveToNext()) {
                // Checking isNull before getString yields a clean Java null for a missing POI id,
                // which the if below then keeps out of the map.
                final String _tmpKey = cursor.isNull(_cursorIndexOfFenveTixPOIId)? null : cursor.getString(_cursorIndexOfFenveTixPOIId);
                if (_tmpKey != null) {
                  _collectionPois.put(_tmpKey, null);
                }
                // The user id is read from _userId with the same pattern. Rows without one add
                // nothing, so the users fetch receives only ids that exist on this page.
                final String _tmpKey_1 = cursor.isNull(_cursorIndexOfFenveTixUserId)? null : cursor.getString(_cursorIndexOfFenveTixUserId);
                if (_tmpKey_1 != null) {
                  _collectionUsers.put(_tmpKey_1, null);
                }
                // The events, dive profiles and media lists are all keyed by the joined
                // "_fenvetixId" column, so rows that share a fenvetix share the same list objects.
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<EventEntity>();
                  _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
                }
                // The dive profile and media maps get their own list objects for each key, so the
                // events, profiles and media of one fenvetix never share a list with one another.
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
                if (_tmpDiveProfilesCollection == null) {
                  _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                  _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
                }
                final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
                }
              }
              // This goes back to before row 0 so the building loop can walk the page a second
              // time.
              cursor.moveToPosition(-1);
              // Each fetch returns at once when its map is empty, so a page with no POI ids runs
              // no POI query.
              __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
              __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
              __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
              __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
              __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
              // One FeedRelation per row on the page, kept in the query's ORDER BY sequence order.
              final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
              while(cursor.moveToNext()) {
                final FeedRelation _item;
                final NewFeedEntity _tmpNewFeed;
                // With the comma join and fenvetixId=_fenvetixId, fenvetixId is never NULL in a
                // returned row, since an equality with NULL is never true. This branch therefore
                // always builds the NewFeedEntity for this query.
                if (! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenveTixId) && cursor.isNull(_cursorIndexOfEventId))) {
                  final int _tmpSequence;
                  // sequence is read as a primitive int through getInt.
                  _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                  final String _tmpFenveTixId;
                  _tmpFenveTixId = cursor.getString(_cursorIndexOfFenveTixId);
                  final String _tmpEventId;
                  _tmpEventId = cursor.getString(_cursorIndexOfEventId);
                  _tmpNewFeed = new NewFeedEntity(_tmpSequence,_tmpFenveTixId,_tmpEventId);
                }  else  {
                  _tmpNewFeed = null;
                }
                final FenvetixEntity _tmpFenveTix;
                // The fenvetix is left null only when every one of its columns is null. One
                // non-null column is enough to build it, with the unchecked columns read as
                // stored.
                if (! (cursor.isNull(_cursorIndexOfFenveTixId2) && cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfFenveTixDeviceId) && cursor.isNull(_cursorIndexOfFenveTixUserId) && cursor.isNull(_cursorIndexOfDiveComputerBrand) && cursor.isNull(_cursorIndexOfDiveComputerModel) && cursor.isNull(_cursorIndexOfHardwareSerialNo) && cursor.isNull(_cursorIndexOfFirmwareVersion) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfDeleteDatetime) && cursor.isNull(_cursorIndexOfDiveDatetime) && cursor.isNull(_cursorIndexOfPublishStatus) && cursor.isNull(_cursorIndexOfDeleteFlag) && cursor.isNull(_cursorIndexOfEventCount) && cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && cursor.isNull(_cursorIndexOfScubaTimeAlarm) && cursor.isNull(_cursorIndexOfScubaDepthAlarm) && cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && cursor.isNull(_cursorIndexOfCylinderSize) && cursor.isNull(_cursorIndexOfDiveType) && cursor.isNull(_cursorIndexOfAverageDepth) && cursor.isNull(_cursorIndexOfAirOut) && cursor.isNull(_cursorIndexOfMaxDepth) && cursor.isNull(_cursorIndexOfNoFlightTime) && cursor.isNull(_cursorIndexOfWaterType) && cursor.isNull(_cursorIndexOfPo2) && cursor.isNull(_cursorIndexOfPpo2) && cursor.isNull(_cursorIndexOfLogNumber) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAirIn) && cursor.isNull(_cursorIndexOfVisibilityType) && cursor.isNull(_cursorIndexOfAltitude) && cursor.isNull(_cursorIndexOfWeatherType) && cursor.isNull(_cursorIndexOfAltitudeType) && cursor.isNull(_cursorIndexOfWaveType) && cursor.isNull(_cursorIndexOfMinTemperature) && cursor.isNull(_cursorIndexOfCurrentType) && cursor.isNull(_cursorIndexOfGfSetting) && cursor.isNull(_cursorIndexOfDiveDuration) && cursor.isNull(_cursorIndexOfLogInterval) && cursor.isNull(_cursorIndexOfMaxPressure) && cursor.isNull(_cursorIndexOfAirTemperature) && cursor.isNull(_cursorIndexOfEntryLat) && cursor.isNull(_cursorIndexOfEntryLng) && cursor.isNull(_cursorIndexOfExitLat) && cursor.isNull(_cursorIndexOfExitLng) && cursor.isNull(_cursorIndexOfIsSynced) && cursor.isNull(_cursorIndexOfTimezone) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfMediaCount) && cursor.isNull(_cursorIndexOfFreeDescentCount) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfSuitThickness) && cursor.isNull(_cursorIndexOfWeight) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfFenveTixPOIId) && cursor.isNull(_cursorIndexOfDiveDatetimeLong) && cursor.isNull(_cursorIndexOfAirInText) && cursor.isNull(_cursorIndexOfAirOutText) && cursor.isNull(_cursorIndexOfCylinderSizeText) && cursor.isNull(_cursorIndexOfIsLiked) && cursor.isNull(_cursorIndexOfFenveTixFromEvent))) {
                  final String _tmpFenveTixId2;
                  _tmpFenveTixId2 = cursor.getString(_cursorIndexOfFenveTixId2);
                  final String _tmpPostId;
                  _tmpPostId = cursor.getString(_cursorIndexOfPostId);
                  final Integer _tmpDeviceLogId;
                  if (cursor.isNull(_cursorIndexOfFenveTixDeviceId)) {
                    _tmpDeviceLogId = null;
                  } else {
                    _tmpDeviceLogId = cursor.getInt(_cursorIndexOfFenveTixDeviceId);
                  }
                  final String _tmpUserId;
                  // Here the isNull check on string columns gives the same null that a plain
                  // getString would give. The other converters read these columns without the
                  // check, and the entity receives the same values either way.
                  if (cursor.isNull(_cursorIndexOfFenveTixUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = cursor.getString(_cursorIndexOfFenveTixUserId);
                  }
                  final String _tmpDiveComputerBrand;
                  if (cursor.isNull(_cursorIndexOfDiveComputerBrand)) {
                    _tmpDiveComputerBrand = null;
                  } else {
                    _tmpDiveComputerBrand = cursor.getString(_cursorIndexOfDiveComputerBrand);
                  }
                  final String _tmpDiveComputerModel;
                  if (cursor.isNull(_cursorIndexOfDiveComputerModel)) {
                    _tmpDiveComputerModel = null;
                  } else {
                    _tmpDiveComputerModel = cursor.getString(_cursorIndexOfDiveComputerModel);
                  }
                  final String _tmpHardwareSerialNo;
                  if (cursor.isNull(_cursorIndexOfHardwareSerialNo)) {
                    _tmpHardwareSerialNo = null;
                  } else {
                    _tmpHardwareSerialNo = cursor.getString(_cursorIndexOfHardwareSerialNo);
                  }
                  final String _tmpFirmwareVersion;
                  if (cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                  } else {
                    _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                  }
                  final Float _tmpCreateDatetime;
                  if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                    _tmpCreateDatetime = null;
                  } else {
                    _tmpCreateDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                  }
                  final Float _tmpModifyDatetime;
                  if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                    _tmpModifyDatetime = null;
                  } else {
                    _tmpModifyDatetime = cursor.getFloat(_cursorIndexOfModifyDatetime);
                  }
                  final Float _tmpDeleteDatetime;
                  if (cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                    _tmpDeleteDatetime = null;
                  } else {
                    _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOfDeleteDatetime);
                  }
                  final Float _tmpDiveDatetime;
                  if (cursor.isNull(_cursorIndexOfDiveDatetime)) {
                    _tmpDiveDatetime = null;
                  } else {
                    _tmpDiveDatetime = cursor.getFloat(_cursorIndexOfDiveDatetime);
                  }
                  final String _tmpPublishStatus;
                  if (cursor.isNull(_cursorIndexOfPublishStatus)) {
                    _tmpPublishStatus = null;
                  } else {
                    _tmpPublishStatus = cursor.getString(_cursorIndexOfPublishStatus);
                  }
                  // Two steps: first a nullable Integer, then a Boolean in which 0 is false and
                  // any other value is true.
                  final Integer _tmp;
                  if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
                    _tmp = null;
                  } else {
                    _tmp = cursor.getInt(_cursorIndexOfDeleteFlag);
                  }
                  final Boolean _tmpDeleteFlag;
                  if (_tmp == null) {
                    _tmpDeleteFlag = null;
                  } else {
                    _tmpDeleteFlag = _tmp != 0;
                  }
                  final Integer _tmpEventCount;
                  if (cursor.isNull(_cursorIndexOfEventCount)) {
                    _tmpEventCount = null;
                  } else {
                    _tmpEventCount = cursor.getInt(_cursorIndexOfEventCount);
                  }
                  final Integer _tmpGaugeTimeAlarm;
                  if (cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                    _tmpGaugeTimeAlarm = null;
                  } else {
                    _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                  }
                  final Integer _tmpGaugeDepthAlarm;
                  if (cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                    _tmpGaugeDepthAlarm = null;
                  } else {
                    _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                  }
                  final Integer _tmpScubaTimeAlarm;
                  if (cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                    _tmpScubaTimeAlarm = null;
                  } else {
                    _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                  }
                  final Integer _tmpScubaDepthAlarm;
                  if (cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                    _tmpScubaDepthAlarm = null;
                  } else {
                    _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                  }
                  final Integer _tmpFreeTimeAlarm1;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                    _tmpFreeTimeAlarm1 = null;
                  } else {
                    _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                  }
                  final Integer _tmpFreeTimeAlarm2;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                    _tmpFreeTimeAlarm2 = null;
                  } else {
                    _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                  }
                  final Integer _tmpFreeTimeAlarm3;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                    _tmpFreeTimeAlarm3 = null;
                  } else {
                    _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                  }
                  final Integer _tmpFreeTimeAlarm4;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                    _tmpFreeTimeAlarm4 = null;
                  } else {
                    _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                  }
                  final Integer _tmpFreeTimeAlarm5;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                    _tmpFreeTimeAlarm5 = null;
                  } else {
                    _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                  }
                  final String _tmpFreeDepthAlarm1;
                  _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                  final String _tmpFreeDepthAlarm2;
                  _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                  final String _tmpFreeDepthAlarm3;
                  _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                  final String _tmpFreeDepthAlarm4;
                  _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                  final String _tmpFreeDepthAlarm5;
                  _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                  final Integer _tmpCylinderSize;
                  if (cursor.isNull(_cursorIndexOfCylinderSize)) {
                    _tmpCylinderSize = null;
                  } else {
                    _tmpCylinderSize = cursor.getInt(_cursorIndexOfCylinderSize);
                  }
                  // Dive type is read directly as a string, so a NULL arrives as null.
                  final String _tmpDiveType;
                  _tmpDiveType = cursor.getString(_cursorIndexOfDiveType);
                  final String _tmpAverageDepth;
                  if (cursor.isNull(_cursorIndexOfAverageDepth)) {
                    _tmpAverageDepth = null;
                  } else {
                    _tmpAverageDepth = cursor.getString(_cursorIndexOfAverageDepth);
                  }
                  final Integer _tmpAirOut;
                  if (cursor.isNull(_cursorIndexOfAirOut)) {
                    _tmpAirOut = null;
                  } else {
                    _tmpAirOut = cursor.getInt(_cursorIndexOfAirOut);
                  }
                  final String _tmpMaxDepth;
                  if (cursor.isNull(_cursorIndexOfMaxDepth)) {
                    _tmpMaxDepth = null;
                  } else {
                    _tmpMaxDepth = cursor.getString(_cursorIndexOfMaxDepth);
                  }
                  final Integer _tmpNoFlightTime;
                  if (cursor.isNull(_cursorIndexOfNoFlightTime)) {
                    _tmpNoFlightTime = null;
                  } else {
                    _tmpNoFlightTime = cursor.getInt(_cursorIndexOfNoFlightTime);
                  }
                  final Integer _tmpWaterType;
                  if (cursor.isNull(_cursorIndexOfWaterType)) {
                    _tmpWaterType = null;
                  } else {
                    _tmpWaterType = cursor.getInt(_cursorIndexOfWaterType);
                  }
                  final Integer _tmpPo2;
                  if (cursor.isNull(_cursorIndexOfPo2)) {
                    _tmpPo2 = null;
                  } else {
                    _tmpPo2 = cursor.getInt(_cursorIndexOfPo2);
                  }
                  final String _tmpPpo2;
                  if (cursor.isNull(_cursorIndexOfPpo2)) {
                    _tmpPpo2 = null;
                  } else {
                    _tmpPpo2 = cursor.getString(_cursorIndexOfPpo2);
                  }
                  final Integer _tmpLogNumber;
                  if (cursor.isNull(_cursorIndexOfLogNumber)) {
                    _tmpLogNumber = null;
                  } else {
                    _tmpLogNumber = cursor.getInt(_cursorIndexOfLogNumber);
                  }
                  final Integer _tmpUnit;
                  if (cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                  } else {
                    _tmpUnit = cursor.getInt(_cursorIndexOfUnit);
                  }
                  final Integer _tmpAirIn;
                  if (cursor.isNull(_cursorIndexOfAirIn)) {
                    _tmpAirIn = null;
                  } else {
                    _tmpAirIn = cursor.getInt(_cursorIndexOfAirIn);
                  }
                  final Integer _tmpVisibilityType;
                  if (cursor.isNull(_cursorIndexOfVisibilityType)) {
                    _tmpVisibilityType = null;
                  } else {
                    _tmpVisibilityType = cursor.getInt(_cursorIndexOfVisibilityType);
                  }
                  final String _tmpAltitude;
                  if (cursor.isNull(_cursorIndexOfAltitude)) {
                    _tmpAltitude = null;
                  } else {
                    _tmpAltitude = cursor.getString(_cursorIndexOfAltitude);
                  }
                  final Integer _tmpWeatherType;
                  if (cursor.isNull(_cursorIndexOfWeatherType)) {
                    _tmpWeatherType = null;
                  } else {
                    _tmpWeatherType = cursor.getInt(_cursorIndexOfWeatherType);
                  }
                  final Integer _tmpAltitudeType;
                  if (cursor.isNull(_cursorIndexOfAltitudeType)) {
                    _tmpAltitudeType = null;
                  } else {
                    _tmpAltitudeType = cursor.getInt(_cursorIndexOfAltitudeType);
                  }
                  final Integer _tmpWaveType;
                  if (cursor.isNull(_cursorIndexOfWaveType)) {
                    _tmpWaveType = null;
                  } else {
                    _tmpWaveType = cursor.getInt(_cursorIndexOfWaveType);
                  }
                  final String _tmpMinTemperature;
                  if (cursor.isNull(_cursorIndexOfMinTemperature)) {
                    _tmpMinTemperature = null;
                  } else {
                    _tmpMinTemperature = cursor.getString(_cursorIndexOfMinTemperature);
                  }
                  final Integer _tmpCurrentType;
                  if (cursor.isNull(_cursorIndexOfCurrentType)) {
                    _tmpCurrentType = null;
                  } else {
                    _tmpCurrentType = cursor.getInt(_cursorIndexOfCurrentType);
                  }
                  final String _tmpGfSetting;
                  if (cursor.isNull(_cursorIndexOfGfSetting)) {
                    _tmpGfSetting = null;
                  } else {
                    _tmpGfSetting = cursor.getString(_cursorIndexOfGfSetting);
                  }
                  final Integer _tmpDiveDuration;
                  if (cursor.isNull(_cursorIndexOfDiveDuration)) {
                    _tmpDiveDuration = null;
                  } else {
                    _tmpDiveDuration = cursor.getInt(_cursorIndexOfDiveDuration);
                  }
                  final Integer _tmpLogInterval;
                  if (cursor.isNull(_cursorIndexOfLogInterval)) {
                    _tmpLogInterval = null;
                  } else {
                    _tmpLogInterval = cursor.getInt(_cursorIndexOfLogInterval);
                  }
                  final String _tmpMaxPressure;
                  if (cursor.isNull(_cursorIndexOfMaxPressure)) {
                    _tmpMaxPressure = null;
                  } else {
                    _tmpMaxPressure = cursor.getString(_cursorIndexOfMaxPressure);
                  }
                  final String _tmpAirTemperature;
                  if (cursor.isNull(_cursorIndexOfAirTemperature)) {
                    _tmpAirTemperature = null;
                  } else {
                    _tmpAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
                  }
                  final Double _tmpEntryLat;
                  if (cursor.isNull(_cursorIndexOfEntryLat)) {
                    _tmpEntryLat = null;
                  } else {
                    _tmpEntryLat = cursor.getDouble(_cursorIndexOfEntryLat);
                  }
                  final Double _tmpEntryLng;
                  if (cursor.isNull(_cursorIndexOfEntryLng)) {
                    _tmpEntryLng = null;
                  } else {
                    _tmpEntryLng = cursor.getDouble(_cursorIndexOfEntryLng);
                  }
                  final Double _tmpExitLat;
                  if (cursor.isNull(_cursorIndexOfExitLat)) {
                    _tmpExitLat = null;
                  } else {
                    _tmpExitLat = cursor.getDouble(_cursorIndexOfExitLat);
                  }
                  final Double _tmpExitLng;
                  if (cursor.isNull(_cursorIndexOfExitLng)) {
                    _tmpExitLng = null;
                  } else {
                    _tmpExitLng = cursor.getDouble(_cursorIndexOfExitLng);
                  }
                  // The sync flag follows the same nullable integer-to-Boolean steps as the delete
                  // flag.
                  final Integer _tmp_1;
                  if (cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
                  }
                  final Boolean _tmpIsSynced;
                  if (_tmp_1 == null) {
                    _tmpIsSynced = null;
                  } else {
                    _tmpIsSynced = _tmp_1 != 0;
                  }
                  final Integer _tmpTimezone;
                  if (cursor.isNull(_cursorIndexOfTimezone)) {
                    _tmpTimezone = null;
                  } else {
                    _tmpTimezone = cursor.getInt(_cursorIndexOfTimezone);
                  }
                  final String _tmpPrivacy;
                  _tmpPrivacy = cursor.getString(_cursorIndexOfPrivacy);
                  final Integer _tmpMediaCount;
                  if (cursor.isNull(_cursorIndexOfMediaCount)) {
                    _tmpMediaCount = null;
                  } else {
                    _tmpMediaCount = cursor.getInt(_cursorIndexOfMediaCount);
                  }
                  final Integer _tmpFreeDescentCount;
                  if (cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                    _tmpFreeDescentCount = null;
                  } else {
                    _tmpFreeDescentCount = cursor.getInt(_cursorIndexOfFreeDescentCount);
                  }
                  final String _tmpNotes;
                  _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                  final String _tmpSuitThickness;
                  _tmpSuitThickness = cursor.getString(_cursorIndexOfSuitThickness);
                  final String _tmpWeight;
                  _tmpWeight = cursor.getString(_cursorIndexOfWeight);
                  final Long _tmpLikeCount;
                  if (cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                  } else {
                    _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
                  }
                  final Long _tmpCommentCount;
                  if (cursor.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                  } else {
                    _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                  }
                  final Long _tmpShareCount;
                  if (cursor.isNull(_cursorIndexOfShareCount)) {
                    _tmpShareCount = null;
                  } else {
                    _tmpShareCount = cursor.getLong(_cursorIndexOfShareCount);
                  }
                  // The POI id is copied into the entity as a string. The POI object itself comes
                  // from the map a few lines below.
                  final String _tmpPoiId;
                  _tmpPoiId = cursor.getString(_cursorIndexOfFenveTixPOIId);
                  final Long _tmpDiveDatetimeLong;
                  if (cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                    _tmpDiveDatetimeLong = null;
                  } else {
                    _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                  }
                  final String _tmpAirInText;
                  _tmpAirInText = cursor.getString(_cursorIndexOfAirInText);
                  final String _tmpAirOutText;
                  _tmpAirOutText = cursor.getString(_cursorIndexOfAirOutText);
                  final String _tmpCylinderSizeText;
                  _tmpCylinderSizeText = cursor.getString(_cursorIndexOfCylinderSizeText);
                  // This is read as a primitive int with no isNull check, so a NULL arrives as 0.
                  final int _tmpIsLiked;
                  _tmpIsLiked = cursor.getInt(_cursorIndexOfIsLiked);
                  final String _tmpFromEvent;
                  _tmpFromEvent = cursor.getString(_cursorIndexOfFenveTixFromEvent);
                  // The argument order matches the other FenvetixEntity constructions in this DAO,
                  // which all build the entity from the same columns.
                  _tmpFenveTix = new FenvetixEntity(_tmpFenveTixId2,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSynced,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpPoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent);
                }  else  {
                  _tmpFenveTix = null;
                }
                final PoiEntity _tmpPoi;
                // This looks up the POI that the fetch filled. An id present on the row but absent
                // from pois maps to null.
                if(!cursor.isNull(_cursorIndexOfFenveTixPOIId)) {
                  final String _tmpKey_5 = cursor.getString(_cursorIndexOfFenveTixPOIId);
                  _tmpPoi = _collectionPois.get(_tmpKey_5);
                }  else  {
                  _tmpPoi = null;
                }
                final UserEntity _tmpUser;
                // The user comes from the map that the users fetch filled. A user id with no users
                // row gives a null user.
                if(!cursor.isNull(_cursorIndexOfFenveTixUserId)) {
                  final String _tmpKey_6 = cursor.getString(_cursorIndexOfFenveTixUserId);
                  _tmpUser = _collectionUsers.get(_tmpKey_6);
                }  else  {
                  _tmpUser = null;
                }
                // The lookup uses the same _fenvetixId key the first pass used, so the list is the
                // one the events fetch appended to.
                final ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionEvents.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<EventEntity> _tmpEvents;
                if(_tmpEventsCollection_1 != null) {
                  _tmpEvents = _tmpEventsCollection_1;
                } else {
                  // This branch is a fallback only. The first pass registered every row's
                  // _fenvetixId, so the lookup above finds an entry.
                  _tmpEvents = new ArrayList<EventEntity>();
                }
                final ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<DiveProfileEntity> _tmpDiveProfiles;
                if(_tmpDiveProfilesCollection_1 != null) {
                  _tmpDiveProfiles = _tmpDiveProfilesCollection_1;
                } else {
                  _tmpDiveProfiles = new ArrayList<DiveProfileEntity>();
                }
                final ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionMedias.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<MediaEntity> _tmpMedias;
                if(_tmpMediasCollection_1 != null) {
                  _tmpMedias = _tmpMediasCollection_1;
                } else {
                  _tmpMedias = new ArrayList<MediaEntity>();
                }
                // Several items can hold the very same list objects when their feeds share a
                // fenvetix.
                _item = new FeedRelation(_tmpNewFeed,_tmpFenveTix,_tmpPoi,_tmpUser,_tmpEvents,_tmpDiveProfiles,_tmpMedias);
                _result.add(_item);
              }
              // The list goes back to LimitOffsetDataSource, which hands it to the paging library
              // as one page.
              return _result;
          }
          };
      }
    };
  }


  // Pages the feed rows of a single fenvetix whose fromEvent is the empty string. Each row is
  // joined with that fenvetix's columns and its POI, user, events, dive profiles and media.
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSourceById(String fenveTixId) {
    // The query joins newFeeds to divelogs on the feed's fenvetixId matching the log's _fenvetixId,
    // keeps only the given dive log id, and keeps only feed rows whose fromEvent is the empty
    // string. Rows with a null fromEvent do not pass that test. Results come back in sequence
    // order, which the paging offsets depend on staying stable.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _fenvetixId=? AND fromEvent='' ORDER BY sequence";
    // One placeholder, for the fenvetix id. The value is bound once here, and every data source
    // the factory creates keeps it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The index of the only placeholder.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "_fenvetixId=NULL" is never true in SQL, a null
    // argument yields no rows rather than an error.
    if (fenveTixId == null) {
      _statement.bindNull(_argIndex);
    } else  {
      _statement.bindString(_argIndex, fenveTixId);
    }
    // Each create() call yields a new data source over the same bound statement, and that happens
    // again after every invalidation.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The seven table names are what trigger invalidation. For example, a new event or media
        // row for this fenvetix makes the paged list reload.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois","users","events","diveProfiles","medias","newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
            // The three unprefixed names are the newFeeds columns and are read into the
            // NewFeedEntity.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
            final int _cursorIndexOfFenveTixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
            // Both tables are read with "SELECT *", so the join returns the feed's "fenvetixId" and
            // the log's "_fenvetixId" as separate columns. The underscore-prefixed names belong to
            // the divelogs side.
            final int _cursorIndexOfFenveTixId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
            final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
            final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
            final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
            final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
            final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
            final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
            final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
            final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
            final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
            final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
            final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
            final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
            final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
            final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
            final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
            final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
            final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
            final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
            final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
            final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
            final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
            final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
            final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
            final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
            final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
            final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
            final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
            final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
            final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
            final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
            final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
            final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
            final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
            final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
            final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
            final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
            final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
            final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
            final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
            final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
            final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
            final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
            final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
            final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
            final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
            final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
            final int _cursorIndexOfSyncFromBle = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
            final int _cursorIndexOfTimzone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
            final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
            final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
            final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
            final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
            final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
            final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
            final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
            final int _cursorIndexOfFromEvent_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");
            // Every row of this query has the same _fenvetixId, so each of the three list maps
            // ends up with a single key, and each of those fetches binds one value. On a page of
            // 20 rows, all 20 items share the same three lists.
            final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<String, PoiEntity>();
            final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<String, UserEntity>();
            final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<String, ArrayList<EventEntity>>();
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            // First pass: collect every distinct relation key on this page. A null POI id or user
            // id is never added, so rows without one add no key. The three list maps are keyed on
            // "_fenvetixId" with no null check, so a null id becomes a null key shared by all such
            // rows.
            while(cursor.moveToNext()) {
              // The key is read before the null test. When the column is NULL, the read value is
              // simply not used.
              final String _tmpKey = cursor.getString(_cursorIndexOfPoiId);
              if (!cursor.isNull(_cursorIndexOfPoiId)) {
                _collectionPois.put(_tmpKey, null);
              }
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                _collectionUsers.put(_tmpKey_1, null);
              }
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenveTixId_1);
              ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventEntity>();
                _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenveTixId_1);
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenveTixId_1);
              ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new ArrayList<MediaEntity>();
                _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // This rewinds so the second loop starts again at the first row of the page.
            cursor.moveToPosition(-1);
            // The POI and user fetches receive only the non-null ids found on the page. The list
            // fetches each receive the one bound fenvetix id.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            // The list is sized by the page's row count.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedRelation _item;
              final NewFeedEntity _tmpNewFeedEntity;
              // In every row the feed's fenvetixId equals the bound id, so it is never NULL, and
              // this always yields a NewFeedEntity.
              if (! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenveTixId) && cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                // sequence arrives as a primitive int, and a NULL would read as 0.
                _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenveTixId;
                _tmpFenveTixId = cursor.getString(_cursorIndexOfFenveTixId);
                final String _tmpFromEvent;
                _tmpFromEvent = cursor.getString(_cursorIndexOfFromEvent);
                _tmpNewFeedEntity = new NewFeedEntity(_tmpSequence,_tmpFenveTixId,_tmpFromEvent);
              }  else  {
                _tmpNewFeedEntity = null;
              }
              final FenvetixEntity _tmpFenvetixEntity;
              // _fenvetixId is non-null in every row because the WHERE clause binds it, so this
              // test never sees every column NULL. The else branch is not reached through this
              // query.
              if (! (cursor.isNull(_cursorIndexOfFenveTixId_1) && cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfDeviceLogId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfDiveComputerBrand) && cursor.isNull(_cursorIndexOfDiveComputerModel) && cursor.isNull(_cursorIndexOfHardwareSerialNo) && cursor.isNull(_cursorIndexOfFirmwareVersion) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfDeleteDatetime) && cursor.isNull(_cursorIndexOfDiveDatetime) && cursor.isNull(_cursorIndexOfPublishStatus) && cursor.isNull(_cursorIndexOfDeleteFlag) && cursor.isNull(_cursorIndexOfEventCount) && cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && cursor.isNull(_cursorIndexOfScubaTimeAlarm) && cursor.isNull(_cursorIndexOfScubaDepthAlarm) && cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && cursor.isNull(_cursorIndexOfCylinderSize) && cursor.isNull(_cursorIndexOfDiveType) && cursor.isNull(_cursorIndexOfAverageDepth) && cursor.isNull(_cursorIndexOfAirOut) && cursor.isNull(_cursorIndexOfMaxDepth) && cursor.isNull(_cursorIndexOfNoFlightTime) && cursor.isNull(_cursorIndexOfWaterType) && cursor.isNull(_cursorIndexOfPo2) && cursor.isNull(_cursorIndexOfPpo2) && cursor.isNull(_cursorIndexOfLogNumber) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAirIn) && cursor.isNull(_cursorIndexOfVisibilityType) && cursor.isNull(_cursorIndexOfAltitude) && cursor.isNull(_cursorIndexOfWeatherType) && cursor.isNull(_cursorIndexOfAltitudeType) && cursor.isNull(_cursorIndexOfWaveType) && cursor.isNull(_cursorIndexOfMinTemperature) && cursor.isNull(_cursorIndexOfCurrentType) && cursor.isNull(_cursorIndexOfGfSetting) && cursor.isNull(_cursorIndexOfDiveDuration) && cursor.isNull(_cursorIndexOfLogInterval) && cursor.isNull(_cursorIndexOfMaxPressure) && cursor.isNull(_cursorIndexOfAirTemperature) && cursor.isNull(_cursorIndexOfEntryLat) && cursor.isNull(_cursorIndexOfEntryLng) && cursor.isNull(_cursorIndexOfExitLat) && cursor.isNull(_cursorIndexOfExitLng) && cursor.isNull(_cursorIndexOfSyncFromBle) && cursor.isNull(_cursorIndexOfTimzone) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfMediaCount) && cursor.isNull(_cursorIndexOfFreeDescentCount) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfSuitThickness) && cursor.isNull(_cursorIndexOfWeight) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfPoiId) && cursor.isNull(_cursorIndexOfDiveDatetimeLong) && cursor.isNull(_cursorIndexOfAirInText) && cursor.isNull(_cursorIndexOfAirOutText) && cursor.isNull(_cursorIndexOfCylinderSizeText) && cursor.isNull(_cursorIndexOfIsLiked) && cursor.isNull(_cursorIndexOfFromEvent_1))) {
                final String _tmpFenveTixId_1;
                _tmpFenveTixId_1 = cursor.getString(_cursorIndexOfFenveTixId_1);
                final String _tmpPostId;
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
                final Integer _tmpDeviceLogId;
                if (cursor.isNull(_cursorIndexOfDeviceLogId)) {
                  _tmpDeviceLogId = null;
                } else {
                  _tmpDeviceLogId = cursor.getInt(_cursorIndexOfDeviceLogId);
                }
                final String _tmpUserId;
                // The user id, which is also the relation key, is read through getString with no
                // isNull test. A NULL gives null.
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                final String _tmpDiveComputerBrand;
                _tmpDiveComputerBrand = cursor.getString(_cursorIndexOfDiveComputerBrand);
                final String _tmpDiveComputerModel;
                _tmpDiveComputerModel = cursor.getString(_cursorIndexOfDiveComputerModel);
                final String _tmpHardwareSerialNo;
                _tmpHardwareSerialNo = cursor.getString(_cursorIndexOfHardwareSerialNo);
                final String _tmpFirmwareVersion;
                _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                final Float _tmpCreateDatetime;
                if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmpCreateDatetime = null;
                } else {
                  _tmpCreateDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmpModifyDatetime;
                if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmpModifyDatetime = null;
                } else {
                  _tmpModifyDatetime = cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final Float _tmpDeleteDatetime;
                if (cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                  _tmpDeleteDatetime = null;
                } else {
                  _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOfDeleteDatetime);
                }
                final Float _tmpDiveDatetime;
                if (cursor.isNull(_cursorIndexOfDiveDatetime)) {
                  _tmpDiveDatetime = null;
                } else {
                  _tmpDiveDatetime = cursor.getFloat(_cursorIndexOfDiveDatetime);
                }
                final String _tmpPublishStatus;
                _tmpPublishStatus = cursor.getString(_cursorIndexOfPublishStatus);
                final Boolean _tmpDeleteFlag;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfDeleteFlag);
                }
                // A compact form of the Boolean mapping: null for a NULL column, otherwise true
                // for any non-zero value.
                _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
                final Integer _tmpEventCount;
                if (cursor.isNull(_cursorIndexOfEventCount)) {
                  _tmpEventCount = null;
                } else {
                  _tmpEventCount = cursor.getInt(_cursorIndexOfEventCount);
                }
                final Integer _tmpGaugeTimeAlarm;
                if (cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                  _tmpGaugeTimeAlarm = null;
                } else {
                  _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                }
                final Integer _tmpGaugeDepthAlarm;
                if (cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                  _tmpGaugeDepthAlarm = null;
                } else {
                  _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                }
                final Integer _tmpScubaTimeAlarm;
                if (cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                  _tmpScubaTimeAlarm = null;
                } else {
                  _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                }
                final Integer _tmpScubaDepthAlarm;
                if (cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                  _tmpScubaDepthAlarm = null;
                } else {
                  _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                }
                final Integer _tmpFreeTimeAlarm1;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                  _tmpFreeTimeAlarm1 = null;
                } else {
                  _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                }
                final Integer _tmpFreeTimeAlarm2;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                  _tmpFreeTimeAlarm2 = null;
                } else {
                  _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                }
                final Integer _tmpFreeTimeAlarm3;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                  _tmpFreeTimeAlarm3 = null;
                } else {
                  _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                }
                final Integer _tmpFreeTimeAlarm4;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                  _tmpFreeTimeAlarm4 = null;
                } else {
                  _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                }
                final Integer _tmpFreeTimeAlarm5;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                  _tmpFreeTimeAlarm5 = null;
                } else {
                  _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                }
                final String _tmpFreeDepthAlarm1;
                _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                final String _tmpFreeDepthAlarm2;
                _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                final String _tmpFreeDepthAlarm3;
                _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                final String _tmpFreeDepthAlarm4;
                _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                final String _tmpFreeDepthAlarm5;
                _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                final Integer _tmpCylinderSize;
                if (cursor.isNull(_cursorIndexOfCylinderSize)) {
                  _tmpCylinderSize = null;
                } else {
                  _tmpCylinderSize = cursor.getInt(_cursorIndexOfCylinderSize);
                }
                final String _tmpDiveType;
                _tmpDiveType = cursor.getString(_cursorIndexOfDiveType);
                final String _tmpAverageDepth;
                _tmpAverageDepth = cursor.getString(_cursorIndexOfAverageDepth);
                final Integer _tmpAirOut;
                if (cursor.isNull(_cursorIndexOfAirOut)) {
                  _tmpAirOut = null;
                } else {
                  _tmpAirOut = cursor.getInt(_cursorIndexOfAirOut);
                }
                final String _tmpMaxDepth;
                _tmpMaxDepth = cursor.getString(_cursorIndexOfMaxDepth);
                final Integer _tmpNoFlightTime;
                if (cursor.isNull(_cursorIndexOfNoFlightTime)) {
                  _tmpNoFlightTime = null;
                } else {
                  _tmpNoFlightTime = cursor.getInt(_cursorIndexOfNoFlightTime);
                }
                final Integer _tmpWaterType;
                if (cursor.isNull(_cursorIndexOfWaterType)) {
                  _tmpWaterType = null;
                } else {
                  _tmpWaterType = cursor.getInt(_cursorIndexOfWaterType);
                }
                final Integer _tmpPo2;
                if (cursor.isNull(_cursorIndexOfPo2)) {
                  _tmpPo2 = null;
                } else {
                  _tmpPo2 = cursor.getInt(_cursorIndexOfPo2);
                }
                final String _tmpPpo2;
                _tmpPpo2 = cursor.getString(_cursorIndexOfPpo2);
                final Integer _tmpLogNumber;
                if (cursor.isNull(_cursorIndexOfLogNumber)) {
                  _tmpLogNumber = null;
                } else {
                  _tmpLogNumber = cursor.getInt(_cursorIndexOfLogNumber);
                }
                final Integer _tmpUnit;
                if (cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = cursor.getInt(_cursorIndexOfUnit);
                }
                final Integer _tmpAirIn;
                if (cursor.isNull(_cursorIndexOfAirIn)) {
                  _tmpAirIn = null;
                } else {
                  _tmpAirIn = cursor.getInt(_cursorIndexOfAirIn);
                }
                final Integer _tmpVisibilityType;
                if (cursor.isNull(_cursorIndexOfVisibilityType)) {
                  _tmpVisibilityType = null;
                } else {
                  _tmpVisibilityType = cursor.getInt(_cursorIndexOfVisibilityType);
                }
                final String _tmpAltitude;
                _tmpAltitude = cursor.getString(_cursorIndexOfAltitude);
                final Integer _tmpWeatherType;
                if (cursor.isNull(_cursorIndexOfWeatherType)) {
                  _tmpWeatherType = null;
                } else {
                  _tmpWeatherType = cursor.getInt(_cursorIndexOfWeatherType);
                }
                final Integer _tmpAltitudeType;
                if (cursor.isNull(_cursorIndexOfAltitudeType)) {
                  _tmpAltitudeType = null;
                } else {
                  _tmpAltitudeType = cursor.getInt(_cursorIndexOfAltitudeType);
                }
                final Integer _tmpWaveType;
                if (cursor.isNull(_cursorIndexOfWaveType)) {
                  _tmpWaveType = null;
                } else {
                  _tmpWaveType = cursor.getInt(_cursorIndexOfWaveType);
                }
                final String _tmpMinTemperature;
                _tmpMinTemperature = cursor.getString(_cursorIndexOfMinTemperature);
                final Integer _tmpCurrentType;
                if (cursor.isNull(_cursorIndexOfCurrentType)) {
                  _tmpCurrentType = null;
                } else {
                  _tmpCurrentType = cursor.getInt(_cursorIndexOfCurrentType);
                }
                final String _tmpGfSetting;
                _tmpGfSetting = cursor.getString(_cursorIndexOfGfSetting);
                final Integer _tmpDiveDuration;
                if (cursor.isNull(_cursorIndexOfDiveDuration)) {
                  _tmpDiveDuration = null;
                } else {
                  _tmpDiveDuration = cursor.getInt(_cursorIndexOfDiveDuration);
                }
                final Integer _tmpLogInterval;
                if (cursor.isNull(_cursorIndexOfLogInterval)) {
                  _tmpLogInterval = null;
                } else {
                  _tmpLogInterval = cursor.getInt(_cursorIndexOfLogInterval);
                }
                final String _tmpMaxPressure;
                _tmpMaxPressure = cursor.getString(_cursorIndexOfMaxPressure);
                final String _tmpAirTemperature;
                _tmpAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
                final Double _tmpEntryLat;
                if (cursor.isNull(_cursorIndexOfEntryLat)) {
                  _tmpEntryLat = null;
                } else {
                  _tmpEntryLat = cursor.getDouble(_cursorIndexOfEntryLat);
                }
                final Double _tmpEntryLng;
                if (cursor.isNull(_cursorIndexOfEntryLng)) {
                  _tmpEntryLng = null;
                } else {
                  _tmpEntryLng = cursor.getDouble(_cursorIndexOfEntryLng);
                }
                final Double _tmpExitLat;
                if (cursor.isNull(_cursorIndexOfExitLat)) {
                  _tmpExitLat = null;
                } else {
                  _tmpExitLat = cursor.getDouble(_cursorIndexOfExitLat);
                }
                final Double _tmpExitLng;
                if (cursor.isNull(_cursorIndexOfExitLng)) {
                  _tmpExitLng = null;
                } else {
                  _tmpExitLng = cursor.getDouble(_cursorIndexOfExitLng);
                }
                final Boolean _tmpSyncFromBle;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfSyncFromBle)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfSyncFromBle);
                }
                // The same compact mapping for the sync flag.
                _tmpSyncFromBle = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmpTimzone;
                if (cursor.isNull(_cursorIndexOfTimzone)) {
                  _tmpTimzone = null;
                } else {
                  _tmpTimzone = cursor.getInt(_cursorIndexOfTimzone);
                }
                final String _tmpPrivacy;
                _tmpPrivacy = cursor.getString(_cursorIndexOfPrivacy);
                final Integer _tmpMediaCount;
                if (cursor.isNull(_cursorIndexOfMediaCount)) {
                  _tmpMediaCount = null;
                } else {
                  _tmpMediaCount = cursor.getInt(_cursorIndexOfMediaCount);
                }
                final Integer _tmpFreeDescentCount;
                if (cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                  _tmpFreeDescentCount = null;
                } else {
                  _tmpFreeDescentCount = cursor.getInt(_cursorIndexOfFreeDescentCount);
                }
                final String _tmpNotes;
                _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                final String _tmpSuitThickness;
                _tmpSuitThickness = cursor.getString(_cursorIndexOfSuitThickness);
                final String _tmpWeight;
                _tmpWeight = cursor.getString(_cursorIndexOfWeight);
                final Long _tmpLikeCount;
                if (cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmpLikeCount = null;
                } else {
                  _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
                }
                final Long _tmpCommentCount;
                if (cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmpCommentCount = null;
                } else {
                  _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                }
                final Long _tmpShareCount;
                if (cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmpShareCount = null;
                } else {
                  _tmpShareCount = cursor.getLong(_cursorIndexOfShareCount);
                }
                final String _tmpPoiId;
                _tmpPoiId = cursor.getString(_cursorIndexOfPoiId);
                final Long _tmpDiveDatetimeLong;
                if (cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                  _tmpDiveDatetimeLong = null;
                } else {
                  _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                }
                final String _tmpAirInText;
                _tmpAirInText = cursor.getString(_cursorIndexOfAirInText);
                final String _tmpAirOutText;
                _tmpAirOutText = cursor.getString(_cursorIndexOfAirOutText);
                final String _tmpCylinderSizeText;
                _tmpCylinderSizeText = cursor.getString(_cursorIndexOfCylinderSizeText);
                final int _tmpIsLiked;
                _tmpIsLiked = cursor.getInt(_cursorIndexOfIsLiked);
                final String _tmpFromEvent_1;
                // _fromEvent belongs to the fenvetix. It is not the feed row's fromEvent, which
                // must be empty for the row to be returned at all.
                _tmpFromEvent_1 = cursor.getString(_cursorIndexOfFromEvent_1);
                // The argument order must match the FenvetixEntity constructor. It is the same
                // order used by the other converters here.
                _tmpFenvetixEntity = new FenvetixEntity(_tmpFenveTixId_1,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpSyncFromBle,_tmpTimzone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpPoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent_1);
              }  else  {
                _tmpFenvetixEntity = null;
              }
              final PoiEntity _tmpPoiEntity;
              final String _tmpKey_5;
              // Reading the POI id before the isNull test does no harm. A NULL yields null, and
              // the else branch sets the POI to null anyway.
              _tmpKey_5 = cursor.getString(_cursorIndexOfPoiId);
              if (! cursor.isNull(_cursorIndexOfPoiId)) {
                _tmpPoiEntity = _collectionPois.get(_tmpKey_5);
              }  else  {
                _tmpPoiEntity = null;
              }
              final UserEntity _tmpUserEntity;
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfUserId);
              if (! cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserEntity = _collectionUsers.get(_tmpKey_6);
              }  else  {
                _tmpUserEntity = null;
              }
              ArrayList<EventEntity> _tmpEventsCollection_1;
              final String _tmpKey_7;
              // Each list lookup uses the row's _fenvetixId. For this query every row hits the
              // same three lists.
              _tmpKey_7 = cursor.getString(_cursorIndexOfFenveTixId_1);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_7);
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<EventEntity>();
              }
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1;
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfFenveTixId_1);
              _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(_tmpKey_8);
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new ArrayList<DiveProfileEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfFenveTixId_1);
              _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_9);
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              // Every item on the page shares the same events, dive profiles and media lists,
              // because every row has the same fenvetix id.
              _item = new FeedRelation(_tmpNewFeedEntity,_tmpFenvetixEntity,_tmpPoiEntity,_tmpUserEntity,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1);
              _result.add(_item);
            }
            // One finished page, in sequence order.
            return _result;
          }
        };
      }
    };
  }


  // Pages the feeds of one user for one fromEvent value, each joined with its fenvetix. Both
  // arguments are bound once here and kept by every data source that the factory creates.
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource(final String userId,
      final String fromEvent){
    // Joins each feed row to its fenvetix through fenvetixId = _fenvetixId and filters by the
    // fenvetix's _userId and the feed's fromEvent. Rows come back in ascending sequence order, and
    // the paging offsets depend on that order staying stable.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND fromEvent=? ORDER BY sequence";
    // Two placeholders: _userId first and fromEvent second, matching the bind order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and _userId=NULL never matches, so the list is empty. A null
    // fromEvent has the same effect.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The second placeholder is fromEvent.
    _argIndex = 2;
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // The factory creates data sources lazily and runs no query itself.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // Writes to any of the seven listed tables invalidate the current source.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois","users","events","diveProfiles","medias","newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
            // sequence, fenvetixId and fromEvent without an underscore belong to the newFeeds side
            // of the join. The underscored names belong to the divelogs side. Both fenvetixId and
            // _fenvetixId are present, so they get separate indexes.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
            // The newFeeds copy of the fenvetix id. It is read into the NewFeedEntity.
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
            // _fenvetixId is the fenvetix's own id. It is the key used to group events, dive
            // profiles and medias below.
            final int _cursorIndexOfFenvetixId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
            // _userId is read from the fenvetix columns. It is the key for the user relation, not
            // the userId argument, although the WHERE clause makes the two equal for every
            // returned row.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
            final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
            final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
            final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
            final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
            final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
            final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
            final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
            final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
            final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
            final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
            final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
            final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
            final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
            final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
            final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
            final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
            final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
            final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
            final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
            final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
            final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
            final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
            final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
            final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
            final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
            final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
            final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
            final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
            final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
            final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
            final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
            final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
            final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
            final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
            final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
            final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
            final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
            final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
            final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
            final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
            final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
            final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
            final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
            final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
            final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
            final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
            final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
            final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
            final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
            final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
            final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
            final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
            final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
            final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
            final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
            // _fromEvent is the fenvetix's copy of the column. It is kept apart from the feed's
            // fromEvent read at index _cursorIndexOfFromEvent.
            final int _cursorIndexOfFromEvent_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");
            // These fully qualified ArrayMap and ArrayList names refer to the same
            // androidx.collection and java.util classes as the imported names used elsewhere.
            final androidx.collection.ArrayMap<String, PoiEntity> _collectionPois = new androidx.collection.ArrayMap<String, PoiEntity>();
            final androidx.collection.ArrayMap<String, UserEntity> _collectionUsers = new androidx.collection.ArrayMap<String, UserEntity>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<EventEntity>> _collectionEvents = new androidx.collection.ArrayMap<String, java.util.ArrayList<EventEntity>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new androidx.collection.ArrayMap<String, java.util.ArrayList<DiveProfileEntity>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<MediaEntity>> _collectionMedias = new androidx.collection.ArrayMap<String, java.util.ArrayList<MediaEntity>>();
            // First pass: collect keys only. Duplicate keys across rows collapse into one map
            // entry, so two feed rows on the same fenvetix share one fetch and one list instance.
            while (cursor.moveToNext()) {
              // Every row's _userId equals the bound userId, so the users map receives at most
              // that one key, and the users fetch binds a single value per page.
              if (!cursor.isNull(_cursorIndexOfDivePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfDivePoiId);
                _collectionPois.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _collectionUsers.put(_tmpKey_1, null);
              }
              // The fenvetix id is not null-checked here, unlike the poi and user keys. Every row
              // registers an entry, so every row later finds a list, even an empty one.
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new java.util.ArrayList<EventEntity>();
                _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new java.util.ArrayList<DiveProfileEntity>();
                _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new java.util.ArrayList<MediaEntity>();
                _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // This rewinds so that the building loop reads the page from the first row.
            cursor.moveToPosition(-1);
            // The fetches run before the second pass reads any map value. Their order among
            // themselves does not matter, because each touches only its own map.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            // The list is sized to the page's row count.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewFeedEntity _item;
              // The inner join keeps fenvetixId non-null in each returned row, so the feed part is
              // always built here.
              if (! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                // getInt reads sequence as a primitive int.
                _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = cursor.getString(_cursorIndexOfFromEvent);
                _item = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _item = null;
              }
              final FenvetixEntity _tmpFenvetix;
              // Same rule for the fenvetix: it is null only when every one of its columns is NULL.
              // One non-null column is enough to build a FenvetixEntity with the rest left as null.
              if (! (cursor.isNull(_cursorIndexOfFenvetixId_1) && cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfDeviceLogId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfDiveComputerBrand) && cursor.isNull(_cursorIndexOfDiveComputerModel) && cursor.isNull(_cursorIndexOfHardwareSerialNo) && cursor.isNull(_cursorIndexOfFirmwareVersion) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfDeleteDatetime) && cursor.isNull(_cursorIndexOfDiveDatetime) && cursor.isNull(_cursorIndexOfPublishStatus) && cursor.isNull(_cursorIndexOfDeleteFlag) && cursor.isNull(_cursorIndexOfEventCount) && cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && cursor.isNull(_cursorIndexOfScubaTimeAlarm) && cursor.isNull(_cursorIndexOfScubaDepthAlarm) && cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && cursor.isNull(_cursorIndexOfCylinderSize) && cursor.isNull(_cursorIndexOfDiveType) && cursor.isNull(_cursorIndexOfAverageDepth) && cursor.isNull(_cursorIndexOfAirOut) && cursor.isNull(_cursorIndexOfMaxDepth) && cursor.isNull(_cursorIndexOfNoFlightTime) && cursor.isNull(_cursorIndexOfWaterType) && cursor.isNull(_cursorIndexOfPo2) && cursor.isNull(_cursorIndexOfPpo2) && cursor.isNull(_cursorIndexOfLogNumber) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAirIn) && cursor.isNull(_cursorIndexOfVisibilityType) && cursor.isNull(_cursorIndexOfAltitude) && cursor.isNull(_cursorIndexOfWeatherType) && cursor.isNull(_cursorIndexOfAltitudeType) && cursor.isNull(_cursorIndexOfWaveType) && cursor.isNull(_cursorIndexOfMinTemperature) && cursor.isNull(_cursorIndexOfCurrentType) && cursor.isNull(_cursorIndexOfGfSetting) && cursor.isNull(_cursorIndexOfDiveDuration) && cursor.isNull(_cursorIndexOfLogInterval) && cursor.isNull(_cursorIndexOfMaxPressure) && cursor.isNull(_cursorIndexOfAirTemperature) && cursor.isNull(_cursorIndexOfEntryLat) && cursor.isNull(_cursorIndexOfEntryLng) && cursor.isNull(_cursorIndexOfExitLat) && cursor.isNull(_cursorIndexOfExitLng) && cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && cursor.isNull(_cursorIndexOfTimezone) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfMediaCount) && cursor.isNull(_cursorIndexOfFreeDescentCount) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfSuitThickness) && cursor.isNull(_cursorIndexOfWeight) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfDivePoiId) && cursor.isNull(_cursorIndexOfDiveDatetimeLong) && cursor.isNull(_cursorIndexOfAirInText) && cursor.isNull(_cursorIndexOfAirOutText) && cursor.isNull(_cursorIndexOfCylinderSizeText) && cursor.isNull(_cursorIndexOfIsLiked) && cursor.isNull(_cursorIndexOfFromEvent_1))) {
                final String _tmpFenvetixId_1;
                // The first argument of FenvetixEntity is the divelogs _fenvetixId. In this query
                // it equals the feed's fenvetixId.
                _tmpFenvetixId_1 = cursor.getString(_cursorIndexOfFenvetixId_1);
                final String _tmpPostId;
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
                final Integer _tmpDeviceLogId;
                if (cursor.isNull(_cursorIndexOfDeviceLogId)) {
                  _tmpDeviceLogId = null;
                } else {
                  _tmpDeviceLogId = cursor.getInt(_cursorIndexOfDeviceLogId);
                }
                final String _tmpUserId;
                // For every row on the page, this value equals the bound userId.
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                final String _tmpDiveComputerBrand;
                _tmpDiveComputerBrand = cursor.getString(_cursorIndexOfDiveComputerBrand);
                final String _tmpDiveComputerModel;
                _tmpDiveComputerModel = cursor.getString(_cursorIndexOfDiveComputerModel);
                final String _tmpHardwareSerialNo;
                _tmpHardwareSerialNo = cursor.getString(_cursorIndexOfHardwareSerialNo);
                final String _tmpFirmwareVersion;
                _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                final Float _tmpCreateDatetime;
                if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmpCreateDatetime = null;
                } else {
                  _tmpCreateDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmpModifyDatetime;
                if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmpModifyDatetime = null;
                } else {
                  _tmpModifyDatetime = cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final Float _tmpDeleteDatetime;
                if (cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                  _tmpDeleteDatetime = null;
                } else {
                  _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOfDeleteDatetime);
                }
                final Float _tmpDiveDatetime;
                if (cursor.isNull(_cursorIndexOfDiveDatetime)) {
                  _tmpDiveDatetime = null;
                } else {
                  _tmpDiveDatetime = cursor.getFloat(_cursorIndexOfDiveDatetime);
                }
                final String _tmpPublishStatus;
                _tmpPublishStatus = cursor.getString(_cursorIndexOfPublishStatus);
                final Boolean _tmpDeleteFlag;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfDeleteFlag);
                }
                // The delete flag maps as usual: null for NULL, false for 0, true otherwise.
                _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
                final Integer _tmpEventCount;
                if (cursor.isNull(_cursorIndexOfEventCount)) {
                  _tmpEventCount = null;
                } else {
                  _tmpEventCount = cursor.getInt(_cursorIndexOfEventCount);
                }
                final Integer _tmpGaugeTimeAlarm;
                if (cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                  _tmpGaugeTimeAlarm = null;
                } else {
                  _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                }
                final Integer _tmpGaugeDepthAlarm;
                if (cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                  _tmpGaugeDepthAlarm = null;
                } else {
                  _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                }
                final Integer _tmpScubaTimeAlarm;
                if (cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                  _tmpScubaTimeAlarm = null;
                } else {
                  _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                }
                final Integer _tmpScubaDepthAlarm;
                if (cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                  _tmpScubaDepthAlarm = null;
                } else {
                  _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                }
                final Integer _tmpFreeTimeAlarm1;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                  _tmpFreeTimeAlarm1 = null;
                } else {
                  _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                }
                final Integer _tmpFreeTimeAlarm2;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                  _tmpFreeTimeAlarm2 = null;
                } else {
                  _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                }
                final Integer _tmpFreeTimeAlarm3;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                  _tmpFreeTimeAlarm3 = null;
                } else {
                  _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                }
                final Integer _tmpFreeTimeAlarm4;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                  _tmpFreeTimeAlarm4 = null;
                } else {
                  _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                }
                final Integer _tmpFreeTimeAlarm5;
                if (cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                  _tmpFreeTimeAlarm5 = null;
                } else {
                  _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                }
                final String _tmpFreeDepthAlarm1;
                _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                final String _tmpFreeDepthAlarm2;
                _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                final String _tmpFreeDepthAlarm3;
                _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                final String _tmpFreeDepthAlarm4;
                _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                final String _tmpFreeDepthAlarm5;
                _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                final Integer _tmpCylinderSize;
                if (cursor.isNull(_cursorIndexOfCylinderSize)) {
                  _tmpCylinderSize = null;
                } else {
                  _tmpCylinderSize = cursor.getInt(_cursorIndexOfCylinderSize);
                }
                final String _tmpDiveType;
                _tmpDiveType = cursor.getString(_cursorIndexOfDiveType);
                final String _tmpAverageDepth;
                _tmpAverageDepth = cursor.getString(_cursorIndexOfAverageDepth);
                final Integer _tmpAirOut;
                if (cursor.isNull(_cursorIndexOfAirOut)) {
                  _tmpAirOut = null;
                } else {
                  _tmpAirOut = cursor.getInt(_cursorIndexOfAirOut);
                }
                final String _tmpMaxDepth;
                _tmpMaxDepth = cursor.getString(_cursorIndexOfMaxDepth);
                final Integer _tmpNoFlightTime;
                if (cursor.isNull(_cursorIndexOfNoFlightTime)) {
                  _tmpNoFlightTime = null;
                } else {
                  _tmpNoFlightTime = cursor.getInt(_cursorIndexOfNoFlightTime);
                }
                final Integer _tmpWaterType;
                if (cursor.isNull(_cursorIndexOfWaterType)) {
                  _tmpWaterType = null;
                } else {
                  _tmpWaterType = cursor.getInt(_cursorIndexOfWaterType);
                }
                final Integer _tmpPo2;
                if (cursor.isNull(_cursorIndexOfPo2)) {
                  _tmpPo2 = null;
                } else {
                  _tmpPo2 = cursor.getInt(_cursorIndexOfPo2);
                }
                final String _tmpPpo2;
                _tmpPpo2 = cursor.getString(_cursorIndexOfPpo2);
                final Integer _tmpLogNumber;
                if (cursor.isNull(_cursorIndexOfLogNumber)) {
                  _tmpLogNumber = null;
                } else {
                  _tmpLogNumber = cursor.getInt(_cursorIndexOfLogNumber);
                }
                final Integer _tmpUnit;
                if (cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = cursor.getInt(_cursorIndexOfUnit);
                }
                final Integer _tmpAirIn;
                if (cursor.isNull(_cursorIndexOfAirIn)) {
                  _tmpAirIn = null;
                } else {
                  _tmpAirIn = cursor.getInt(_cursorIndexOfAirIn);
                }
                final Integer _tmpVisibilityType;
                if (cursor.isNull(_cursorIndexOfVisibilityType)) {
                  _tmpVisibilityType = null;
                } else {
                  _tmpVisibilityType = cursor.getInt(_cursorIndexOfVisibilityType);
                }
                final String _tmpAltitude;
                _tmpAltitude = cursor.getString(_cursorIndexOfAltitude);
                final Integer _tmpWeatherType;
                if (cursor.isNull(_cursorIndexOfWeatherType)) {
                  _tmpWeatherType = null;
                } else {
                  _tmpWeatherType = cursor.getInt(_cursorIndexOfWeatherType);
                }
                final Integer _tmpAltitudeType;
                if (cursor.isNull(_cursorIndexOfAltitudeType)) {
                  _tmpAltitudeType = null;
                } else {
                  _tmpAltitudeType = cursor.getInt(_cursorIndexOfAltitudeType);
                }
                final Integer _tmpWaveType;
                if (cursor.isNull(_cursorIndexOfWaveType)) {
                  _tmpWaveType = null;
                } else {
                  _tmpWaveType = cursor.getInt(_cursorIndexOfWaveType);
                }
                final String _tmpMinTemperature;
                _tmpMinTemperature = cursor.getString(_cursorIndexOfMinTemperature);
                final Integer _tmpCurrentType;
                if (cursor.isNull(_cursorIndexOfCurrentType)) {
                  _tmpCurrentType = null;
                } else {
                  _tmpCurrentType = cursor.getInt(_cursorIndexOfCurrentType);
                }
                final String _tmpGfSetting;
                _tmpGfSetting = cursor.getString(_cursorIndexOfGfSetting);
                final Integer _tmpDiveDuration;
                if (cursor.isNull(_cursorIndexOfDiveDuration)) {
                  _tmpDiveDuration = null;
                } else {
                  _tmpDiveDuration = cursor.getInt(_cursorIndexOfDiveDuration);
                }
                final Integer _tmpLogInterval;
                if (cursor.isNull(_cursorIndexOfLogInterval)) {
                  _tmpLogInterval = null;
                } else {
                  _tmpLogInterval = cursor.getInt(_cursorIndexOfLogInterval);
                }
                final String _tmpMaxPressure;
                _tmpMaxPressure = cursor.getString(_cursorIndexOfMaxPressure);
                final String _tmpAirTemperature;
                _tmpAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
                final Double _tmpEntryLat;
                if (cursor.isNull(_cursorIndexOfEntryLat)) {
                  _tmpEntryLat = null;
                } else {
                  _tmpEntryLat = cursor.getDouble(_cursorIndexOfEntryLat);
                }
                final Double _tmpEntryLng;
                if (cursor.isNull(_cursorIndexOfEntryLng)) {
                  _tmpEntryLng = null;
                } else {
                  _tmpEntryLng = cursor.getDouble(_cursorIndexOfEntryLng);
                }
                final Double _tmpExitLat;
                if (cursor.isNull(_cursorIndexOfExitLat)) {
                  _tmpExitLat = null;
                } else {
                  _tmpExitLat = cursor.getDouble(_cursorIndexOfExitLat);
                }
                final Double _tmpExitLng;
                if (cursor.isNull(_cursorIndexOfExitLng)) {
                  _tmpExitLng = null;
                } else {
                  _tmpExitLng = cursor.getDouble(_cursorIndexOfExitLng);
                }
                final Boolean _tmpIsSyncedFromDevice;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                }
                // The sync flag uses the same mapping.
                _tmpIsSyncedFromDevice = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmpTimezone;
                if (cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = cursor.getInt(_cursorIndexOfTimezone);
                }
                final String _tmpPrivacy;
                _tmpPrivacy = cursor.getString(_cursorIndexOfPrivacy);
                final Integer _tmpMediaCount;
                if (cursor.isNull(_cursorIndexOfMediaCount)) {
                  _tmpMediaCount = null;
                } else {
                  _tmpMediaCount = cursor.getInt(_cursorIndexOfMediaCount);
                }
                final Integer _tmpFreeDescentCount;
                if (cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                  _tmpFreeDescentCount = null;
                } else {
                  _tmpFreeDescentCount = cursor.getInt(_cursorIndexOfFreeDescentCount);
                }
                final String _tmpNotes;
                _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                final String _tmpSuitThickness;
                _tmpSuitThickness = cursor.getString(_cursorIndexOfSuitThickness);
                final String _tmpWeight;
                _tmpWeight = cursor.getString(_cursorIndexOfWeight);
                final Long _tmpLikeCount;
                if (cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmpLikeCount = null;
                } else {
                  _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
                }
                final Long _tmpCommentCount;
                if (cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmpCommentCount = null;
                } else {
                  _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                }
                final Long _tmpShareCount;
                if (cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmpShareCount = null;
                } else {
                  _tmpShareCount = cursor.getLong(_cursorIndexOfShareCount);
                }
                final String _tmpDivePoiId;
                _tmpDivePoiId = cursor.getString(_cursorIndexOfDivePoiId);
                final Long _tmpDiveDatetimeLong;
                if (cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                  _tmpDiveDatetimeLong = null;
                } else {
                  _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                }
                final String _tmpAirInText;
                _tmpAirInText = cursor.getString(_cursorIndexOfAirInText);
                final String _tmpAirOutText;
                _tmpAirOutText = cursor.getString(_cursorIndexOfAirOutText);
                final String _tmpCylinderSizeText;
                _tmpCylinderSizeText = cursor.getString(_cursorIndexOfCylinderSizeText);
                final int _tmpIsLiked;
                // A NULL _isLiked reads as 0.
                _tmpIsLiked = cursor.getInt(_cursorIndexOfIsLiked);
                final String _tmpFromEvent_1;
                _tmpFromEvent_1 = cursor.getString(_cursorIndexOfFromEvent_1);
                // The constructor arguments must follow the FenvetixEntity constructor's parameter
                // order exactly. Many neighbours share a type, for example the five Integer
                // free-time alarms, so a swap would still compile and would silently put values
                // into the wrong fields.
                _tmpFenvetix = new FenvetixEntity(_tmpFenvetixId_1,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSyncedFromDevice,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpDivePoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent_1);
              }  else  {
                _tmpFenvetix = null;
              }
              final PoiEntity _tmpPois;
              // A POI id with no matching pois row gives a null POI for this item.
              if (!cursor.isNull(_cursorIndexOfDivePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfDivePoiId);
                _tmpPois = _collectionPois.get(_tmpKey);
              }  else  {
                _tmpPois = null;
              }
              final UserEntity _tmpUsers;
              // The only user key on the page is the bound userId. If no users row exists for it,
              // every item on the page gets a null user.
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _tmpUsers = _collectionUsers.get(_tmpKey_1);
              }  else  {
                _tmpUsers = null;
              }
              // The empty-list fallback only guards the lookup. The first pass already registered
              // every fenvetix id, so the entry is normally present. Rows sharing a fenvetix id get
              // the same list object.
              java.util.ArrayList<EventEntity> _tmpEventsCollection_1;
              // The key is read again from the cursor instead of being kept from the first pass.
              // It is the same _fenvetixId value.
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_2);
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new java.util.ArrayList<EventEntity>();
              }
              java.util.ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new java.util.ArrayList<DiveProfileEntity>();
              }
              java.util.ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new java.util.ArrayList<MediaEntity>();
              }
              // One FeedRelation per cursor row, in cursor order. Its feed or fenvetix part may be
              // null when all of that part's columns were NULL.
              _result.add(new FeedRelation(_item,_tmpFenvetix,_tmpPois,_tmpUsers,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1));
            }
            // The page is returned to the data source in sequence order.
            return _result;
          }
        };
      }
    };
  }


  // Pages one user's feeds, filtered by the fenvetix's _privacy and by the feed's fromEvent. The
  // fromPage argument supplies the fromEvent value.
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource(String userId, String fromPage,
      String privacy) {
    // Three placeholders, in the order _userId, _privacy, fromEvent.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND _privacy=? AND fromEvent=? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The second placeholder is _privacy, so privacy binds here even though it is the last
    // parameter of the method.
    _argIndex = 2;
    if (privacy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privacy);
    }
    // fromPage fills the fromEvent placeholder. A call with userId u, fromPage "" and privacy x
    // binds u, x and "" in that order.
    _argIndex = 3;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromPage);
    }
    // The factory hands out data sources lazily. Each one reads pages through the statement bound
    // above.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The same seven tables are observed as in the other paged queries, so writes to any of
        // them invalidate this source.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois", "users", "events", "diveProfiles", "medias", "newFeeds", "divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor _cursor) {
            // The unprefixed sequence, fenvetixId and fromEvent columns are the ones read into the
            // NewFeedEntity.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
            // "_fenvetixId" is the divelogs column and "fenvetixId" is the newFeeds column. Both are
            // needed because the two tables are mapped into separate entities.
            final int _cursorIndexOfFenvetixId_fenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
            final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "_deviceLogId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
            final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerBrand");
            final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerModel");
            final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
            final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
            final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifyDatetime");
            final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteDatetime");
            final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetime");
            final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_publishStatus");
            final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteFlag");
            final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventCount");
            final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeTimeAlarm");
            final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeDepthAlarm");
            final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaTimeAlarm");
            final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaDepthAlarm");
            final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm1");
            final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm2");
            final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm3");
            final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm4");
            final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm5");
            final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm1");
            final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm2");
            final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm3");
            final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm4");
            final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm5");
            final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSize");
            final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveType");
            final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_averageDepth");
            final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOut");
            final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxDepth");
            final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_noFlightTime");
            final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waterType");
            // The po2 and ppo2 indexes carry shorter variable names here. The column strings are
            // what select the data.
            final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "_po2");
            final int _cursorIndexOfPpo = CursorUtil.getColumnIndexOrThrow(_cursor, "_ppo2");
            final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_logNumber");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "_unit");
            final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(_cursor, "_airIn");
            final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "_visibilityType");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitude");
            final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_weatherType");
            final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitudeType");
            final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waveType");
            final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_minTemperature");
            final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "_currentType");
            final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "_gfSetting");
            final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDuration");
            final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "_logInterval");
            final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxPressure");
            final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_airTemperature");
            final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLat");
            final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLng");
            final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLat");
            final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLng");
            final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "_isSyncedFromDevice");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "_timezone");
            // Every returned row carries the bound privacy value in this column, and it is copied
            // into the entity as a string.
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
            final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_mediaCount");
            final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDescentCount");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "_notes");
            final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "_suitThickness");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_weight");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
            final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_divePoiId");
            final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetimeLong");
            final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airInText");
            final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOutText");
            final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSizeText");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLiked");
            final int _cursorIndexOfFromEvent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_fromEvent");
            // Relation keys are collected first, then the related rows are fetched in bulk.
            final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<>();
            // At most one user key can be collected, since the WHERE clause fixes _userId to the
            // bound value.
            final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<>();
            final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<>();
            while (_cursor.moveToNext()) {
              // The conditional read turns a NULL POI id into a Java null, which the if below then
              // keeps out of the map.
              final String _tmpKey = _cursor.isNull(_cursorIndexOfDivePoiId) ? null : _cursor.getString(_cursorIndexOfDivePoiId);
              if (_tmpKey != null) {
                _collectionPois.put(_tmpKey, null);
              }
              // Reading _userId follows the same null-to-skip pattern as the POI id.
              final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              if (_tmpKey_1 != null) {
                _collectionUsers.put(_tmpKey_1, null);
              }
              // The fenvetix id is read without a null check. A row whose _fenvetixId is null would
              // therefore register a null key in the list maps.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
              // Several rows that share a fenvetix id share one list instance, which the fetch
              // below fills once.
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventEntity>();
                _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new ArrayList<MediaEntity>();
                _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // This rewinds before the building loop.
            _cursor.moveToPosition(-1);
            // The fetches fill the five maps from the keys collected on this page.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            // The list is sized to the page's row count.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeedRelation _item;
              final NewFeedEntity _tmpNewFeed;
              // With the inner join, fenvetixId is non-null in each row, so this branch builds the
              // feed part.
              if ( !(_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                // A NULL sequence would read as 0 here.
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
                _tmpNewFeed = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _tmpNewFeed = null;
              }
              final FenvetixEntity _tmpFenvetix;
              // The FenvetixEntity is null only when every one of its columns is null. If any
              // column is added to the entity, it must be added to this check and to the
              // constructor call in the same order.
              if ( !(_cursor.isNull(_cursorIndexOfFenvetixId_fenvetixId) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDeviceLogId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDiveComputerBrand) && _cursor.isNull(_cursorIndexOfDiveComputerModel) && _cursor.isNull(_cursorIndexOfHardwareSerialNo) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfModifyDatetime) && _cursor.isNull(_cursorIndexOfDeleteDatetime) && _cursor.isNull(_cursorIndexOfDiveDatetime) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfDeleteFlag) && _cursor.isNull(_cursorIndexOfEventCount) && _cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && _cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && _cursor.isNull(_cursorIndexOfScubaTimeAlarm) && _cursor.isNull(_cursorIndexOfScubaDepthAlarm) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && _cursor.isNull(_cursorIndexOfCylinderSize) && _cursor.isNull(_cursorIndexOfDiveType) && _cursor.isNull(_cursorIndexOfAverageDepth) && _cursor.isNull(_cursorIndexOfAirOut) && _cursor.isNull(_cursorIndexOfMaxDepth) && _cursor.isNull(_cursorIndexOfNoFlightTime) && _cursor.isNull(_cursorIndexOfWaterType) && _cursor.isNull(_cursorIndexOfPo) && _cursor.isNull(_cursorIndexOfPpo) && _cursor.isNull(_cursorIndexOfLogNumber) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAirIn) && _cursor.isNull(_cursorIndexOfVisibilityType) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfWeatherType) && _cursor.isNull(_cursorIndexOfAltitudeType) && _cursor.isNull(_cursorIndexOfWaveType) && _cursor.isNull(_cursorIndexOfMinTemperature) && _cursor.isNull(_cursorIndexOfCurrentType) && _cursor.isNull(_cursorIndexOfGfSetting) && _cursor.isNull(_cursorIndexOfDiveDuration) && _cursor.isNull(_cursorIndexOfLogInterval) && _cursor.isNull(_cursorIndexOfMaxPressure) && _cursor.isNull(_cursorIndexOfAirTemperature) && _cursor.isNull(_cursorIndexOfEntryLat) && _cursor.isNull(_cursorIndexOfEntryLng) && _cursor.isNull(_cursorIndexOfExitLat) && _cursor.isNull(_cursorIndexOfExitLng) && _cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfMediaCount) && _cursor.isNull(_cursorIndexOfFreeDescentCount) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSuitThickness) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfDivePoiId) && _cursor.isNull(_cursorIndexOfDiveDatetimeLong) && _cursor.isNull(_cursorIndexOfAirInText) && _cursor.isNull(_cursorIndexOfAirOutText) && _cursor.isNull(_cursorIndexOfCylinderSizeText) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfFromEvent_1))) {
                final String _tmpFenvetix_fenvetixId;
                // The locals here carry a _tmpFenvetix_ prefix. They go to FenvetixEntity in the
                // same order as in the other converters.
                _tmpFenvetix_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
                final String _tmpFenvetix_postId;
                _tmpFenvetix_postId = _cursor.getString(_cursorIndexOfPostId);
                final Integer _tmpFenvetix_deviceLogId;
                if (_cursor.isNull(_cursorIndexOfDeviceLogId)) {
                  _tmpFenvetix_deviceLogId = null;
                } else {
                  _tmpFenvetix_deviceLogId = _cursor.getInt(_cursorIndexOfDeviceLogId);
                }
                final String _tmpFenvetix_userId;
                _tmpFenvetix_userId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpFenvetix_diveComputerBrand;
                _tmpFenvetix_diveComputerBrand = _cursor.getString(_cursorIndexOfDiveComputerBrand);
                final String _tmpFenvetix_diveComputerModel;
                _tmpFenvetix_diveComputerModel = _cursor.getString(_cursorIndexOfDiveComputerModel);
                final String _tmpFenvetix_hardwareSerialNo;
                _tmpFenvetix_hardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
                final String _tmpFenvetix_firmwareVersion;
                _tmpFenvetix_firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                final Float _tmpFenvetix_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmpFenvetix_createDatetime = null;
                } else {
                  _tmpFenvetix_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmpFenvetix_modifyDatetime;
                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmpFenvetix_modifyDatetime = null;
                } else {
                  _tmpFenvetix_modifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final Float _tmpFenvetix_deleteDatetime;
                if (_cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                  _tmpFenvetix_deleteDatetime = null;
                } else {
                  _tmpFenvetix_deleteDatetime = _cursor.getFloat(_cursorIndexOfDeleteDatetime);
                }
                final Float _tmpFenvetix_diveDatetime;
                if (_cursor.isNull(_cursorIndexOfDiveDatetime)) {
                  _tmpFenvetix_diveDatetime = null;
                } else {
                  _tmpFenvetix_diveDatetime = _cursor.getFloat(_cursorIndexOfDiveDatetime);
                }
                final String _tmpFenvetix_publishStatus;
                _tmpFenvetix_publishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
                final Boolean _tmpFenvetix_deleteFlag;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
                }
                // The delete flag is null for NULL, false for 0 and true for any other value.
                if (_tmp == null) {
                  _tmpFenvetix_deleteFlag = null;
                } else {
                  _tmpFenvetix_deleteFlag = _tmp != 0;
                }
                final Integer _tmpFenvetix_eventCount;
                if (_cursor.isNull(_cursorIndexOfEventCount)) {
                  _tmpFenvetix_eventCount = null;
                } else {
                  _tmpFenvetix_eventCount = _cursor.getInt(_cursorIndexOfEventCount);
                }
                final Integer _tmpFenvetix_gaugeTimeAlarm;
                if (_cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                  _tmpFenvetix_gaugeTimeAlarm = null;
                } else {
                  _tmpFenvetix_gaugeTimeAlarm = _cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                }
                final Integer _tmpFenvetix_gaugeDepthAlarm;
                if (_cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                  _tmpFenvetix_gaugeDepthAlarm = null;
                } else {
                  _tmpFenvetix_gaugeDepthAlarm = _cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                }
                final Integer _tmpFenvetix_scubaTimeAlarm;
                if (_cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                  _tmpFenvetix_scubaTimeAlarm = null;
                } else {
                  _tmpFenvetix_scubaTimeAlarm = _cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                }
                final Integer _tmpFenvetix_scubaDepthAlarm;
                if (_cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                  _tmpFenvetix_scubaDepthAlarm = null;
                } else {
                  _tmpFenvetix_scubaDepthAlarm = _cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                }
                final Integer _tmpFenvetix_freeTimeAlarm1;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                  _tmpFenvetix_freeTimeAlarm1 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm1 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                }
                final Integer _tmpFenvetix_freeTimeAlarm2;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                  _tmpFenvetix_freeTimeAlarm2 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm2 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                }
                final Integer _tmpFenvetix_freeTimeAlarm3;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                  _tmpFenvetix_freeTimeAlarm3 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm3 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                }
                final Integer _tmpFenvetix_freeTimeAlarm4;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                  _tmpFenvetix_freeTimeAlarm4 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm4 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                }
                final Integer _tmpFenvetix_freeTimeAlarm5;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                  _tmpFenvetix_freeTimeAlarm5 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm5 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                }
                final String _tmpFenvetix_freeDepthAlarm1;
                _tmpFenvetix_freeDepthAlarm1 = _cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                final String _tmpFenvetix_freeDepthAlarm2;
                _tmpFenvetix_freeDepthAlarm2 = _cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                final String _tmpFenvetix_freeDepthAlarm3;
                _tmpFenvetix_freeDepthAlarm3 = _cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                final String _tmpFenvetix_freeDepthAlarm4;
                _tmpFenvetix_freeDepthAlarm4 = _cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                final String _tmpFenvetix_freeDepthAlarm5;
                _tmpFenvetix_freeDepthAlarm5 = _cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                final Integer _tmpFenvetix_cylinderSize;
                if (_cursor.isNull(_cursorIndexOfCylinderSize)) {
                  _tmpFenvetix_cylinderSize = null;
                } else {
                  _tmpFenvetix_cylinderSize = _cursor.getInt(_cursorIndexOfCylinderSize);
                }
                final String _tmpFenvetix_diveType;
                _tmpFenvetix_diveType = _cursor.getString(_cursorIndexOfDiveType);
                final String _tmpFenvetix_averageDepth;
                _tmpFenvetix_averageDepth = _cursor.getString(_cursorIndexOfAverageDepth);
                final Integer _tmpFenvetix_airOut;
                if (_cursor.isNull(_cursorIndexOfAirOut)) {
                  _tmpFenvetix_airOut = null;
                } else {
                  _tmpFenvetix_airOut = _cursor.getInt(_cursorIndexOfAirOut);
                }
                final String _tmpFenvetix_maxDepth;
                _tmpFenvetix_maxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
                final Integer _tmpFenvetix_noFlightTime;
                if (_cursor.isNull(_cursorIndexOfNoFlightTime)) {
                  _tmpFenvetix_noFlightTime = null;
                } else {
                  _tmpFenvetix_noFlightTime = _cursor.getInt(_cursorIndexOfNoFlightTime);
                }
                final Integer _tmpFenvetix_waterType;
                if (_cursor.isNull(_cursorIndexOfWaterType)) {
                  _tmpFenvetix_waterType = null;
                } else {
                  _tmpFenvetix_waterType = _cursor.getInt(_cursorIndexOfWaterType);
                }
                final Integer _tmpFenvetix_po2;
                if (_cursor.isNull(_cursorIndexOfPo)) {
                  _tmpFenvetix_po2 = null;
                } else {
                  _tmpFenvetix_po2 = _cursor.getInt(_cursorIndexOfPo);
                }
                final String _tmpFenvetix_ppo2;
                _tmpFenvetix_ppo2 = _cursor.getString(_cursorIndexOfPpo);
                final Integer _tmpFenvetix_logNumber;
                if (_cursor.isNull(_cursorIndexOfLogNumber)) {
                  _tmpFenvetix_logNumber = null;
                } else {
                  _tmpFenvetix_logNumber = _cursor.getInt(_cursorIndexOfLogNumber);
                }
                final Integer _tmpFenvetix_unit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpFenvetix_unit = null;
                } else {
                  _tmpFenvetix_unit = _cursor.getInt(_cursorIndexOfUnit);
                }
                final Integer _tmpFenvetix_airIn;
                if (_cursor.isNull(_cursorIndexOfAirIn)) {
                  _tmpFenvetix_airIn = null;
                } else {
                  _tmpFenvetix_airIn = _cursor.getInt(_cursorIndexOfAirIn);
                }
                final Integer _tmpFenvetix_visibilityType;
                if (_cursor.isNull(_cursorIndexOfVisibilityType)) {
                  _tmpFenvetix_visibilityType = null;
                } else {
                  _tmpFenvetix_visibilityType = _cursor.getInt(_cursorIndexOfVisibilityType);
                }
                final String _tmpFenvetix_altitude;
                _tmpFenvetix_altitude = _cursor.getString(_cursorIndexOfAltitude);
                final Integer _tmpFenvetix_weatherType;
                if (_cursor.isNull(_cursorIndexOfWeatherType)) {
                  _tmpFenvetix_weatherType = null;
                } else {
                  _tmpFenvetix_weatherType = _cursor.getInt(_cursorIndexOfWeatherType);
                }
                final Integer _tmpFenvetix_altitudeType;
                if (_cursor.isNull(_cursorIndexOfAltitudeType)) {
                  _tmpFenvetix_altitudeType = null;
                } else {
                  _tmpFenvetix_altitudeType = _cursor.getInt(_cursorIndexOfAltitudeType);
                }
                final Integer _tmpFenvetix_waveType;
                if (_cursor.isNull(_cursorIndexOfWaveType)) {
                  _tmpFenvetix_waveType = null;
                } else {
                  _tmpFenvetix_waveType = _cursor.getInt(_cursorIndexOfWaveType);
                }
                final String _tmpFenvetix_minTemperature;
                _tmpFenvetix_minTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                final Integer _tmpFenvetix_currentType;
                if (_cursor.isNull(_cursorIndexOfCurrentType)) {
                  _tmpFenvetix_currentType = null;
                } else {
                  _tmpFenvetix_currentType = _cursor.getInt(_cursorIndexOfCurrentType);
                }
                final String _tmpFenvetix_gfSetting;
                _tmpFenvetix_gfSetting = _cursor.getString(_cursorIndexOfGfSetting);
                final Integer _tmpFenvetix_diveDuration;
                if (_cursor.isNull(_cursorIndexOfDiveDuration)) {
                  _tmpFenvetix_diveDuration = null;
                } else {
                  _tmpFenvetix_diveDuration = _cursor.getInt(_cursorIndexOfDiveDuration);
                }
                final Integer _tmpFenvetix_logInterval;
                if (_cursor.isNull(_cursorIndexOfLogInterval)) {
                  _tmpFenvetix_logInterval = null;
                } else {
                  _tmpFenvetix_logInterval = _cursor.getInt(_cursorIndexOfLogInterval);
                }
                final String _tmpFenvetix_maxPressure;
                _tmpFenvetix_maxPressure = _cursor.getString(_cursorIndexOfMaxPressure);
                final String _tmpFenvetix_airTemperature;
                _tmpFenvetix_airTemperature = _cursor.getString(_cursorIndexOfAirTemperature);
                final Double _tmpFenvetix_entryLat;
                if (_cursor.isNull(_cursorIndexOfEntryLat)) {
                  _tmpFenvetix_entryLat = null;
                } else {
                  _tmpFenvetix_entryLat = _cursor.getDouble(_cursorIndexOfEntryLat);
                }
                final Double _tmpFenvetix_entryLng;
                if (_cursor.isNull(_cursorIndexOfEntryLng)) {
                  _tmpFenvetix_entryLng = null;
                } else {
                  _tmpFenvetix_entryLng = _cursor.getDouble(_cursorIndexOfEntryLng);
                }
                final Double _tmpFenvetix_exitLat;
                if (_cursor.isNull(_cursorIndexOfExitLat)) {
                  _tmpFenvetix_exitLat = null;
                } else {
                  _tmpFenvetix_exitLat = _cursor.getDouble(_cursorIndexOfExitLat);
                }
                final Double _tmpFenvetix_exitLng;
                if (_cursor.isNull(_cursorIndexOfExitLng)) {
                  _tmpFenvetix_exitLng = null;
                } else {
                  _tmpFenvetix_exitLng = _cursor.getDouble(_cursorIndexOfExitLng);
                }
                final Boolean _tmpFenvetix_isSyncedFromDevice;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                }
                // The sync flag uses the same null, false, true mapping.
                if (_tmp_1 == null) {
                  _tmpFenvetix_isSyncedFromDevice = null;
                } else {
                  _tmpFenvetix_isSyncedFromDevice = _tmp_1 != 0;
                }
                final Integer _tmpFenvetix_timezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpFenvetix_timezone = null;
                } else {
                  _tmpFenvetix_timezone = _cursor.getInt(_cursorIndexOfTimezone);
                }
                final String _tmpFenvetix_privacy;
                _tmpFenvetix_privacy = _cursor.getString(_cursorIndexOfPrivacy);
                final Integer _tmpFenvetix_mediaCount;
                if (_cursor.isNull(_cursorIndexOfMediaCount)) {
                  _tmpFenvetix_mediaCount = null;
                } else {
                  _tmpFenvetix_mediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
                }
                final Integer _tmpFenvetix_freeDescentCount;
                if (_cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                  _tmpFenvetix_freeDescentCount = null;
                } else {
                  _tmpFenvetix_freeDescentCount = _cursor.getInt(_cursorIndexOfFreeDescentCount);
                }
                final String _tmpFenvetix_notes;
                _tmpFenvetix_notes = _cursor.getString(_cursorIndexOfNotes);
                final String _tmpFenvetix_suitThickness;
                _tmpFenvetix_suitThickness = _cursor.getString(_cursorIndexOfSuitThickness);
                final String _tmpFenvetix_weight;
                _tmpFenvetix_weight = _cursor.getString(_cursorIndexOfWeight);
                final Long _tmpFenvetix_likeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmpFenvetix_likeCount = null;
                } else {
                  _tmpFenvetix_likeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                }
                final Long _tmpFenvetix_commentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmpFenvetix_commentCount = null;
                } else {
                  _tmpFenvetix_commentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                }
                final Long _tmpFenvetix_shareCount;
                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmpFenvetix_shareCount = null;
                } else {
                  _tmpFenvetix_shareCount = _cursor.getLong(_cursorIndexOfShareCount);
                }
                final String _tmpFenvetix_divePoiId;
                _tmpFenvetix_divePoiId = _cursor.getString(_cursorIndexOfDivePoiId);
                final Long _tmpFenvetix_diveDatetimeLong;
                if (_cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                  _tmpFenvetix_diveDatetimeLong = null;
                } else {
                  _tmpFenvetix_diveDatetimeLong = _cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                }
                final String _tmpFenvetix_airInText;
                _tmpFenvetix_airInText = _cursor.getString(_cursorIndexOfAirInText);
                final String _tmpFenvetix_airOutText;
                _tmpFenvetix_airOutText = _cursor.getString(_cursorIndexOfAirOutText);
                final String _tmpFenvetix_cylinderSizeText;
                _tmpFenvetix_cylinderSizeText = _cursor.getString(_cursorIndexOfCylinderSizeText);
                final int _tmpFenvetix_isLiked;
                // A NULL _isLiked reads as 0.
                _tmpFenvetix_isLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                final String _tmpFenvetix_fromEvent;
                _tmpFenvetix_fromEvent = _cursor.getString(_cursorIndexOfFromEvent_1);
                // The constructor receives every fenvetix field in its declared order.
                _tmpFenvetix = new FenvetixEntity(_tmpFenvetix_fenvetixId,_tmpFenvetix_postId,_tmpFenvetix_deviceLogId,_tmpFenvetix_userId,_tmpFenvetix_diveComputerBrand,_tmpFenvetix_diveComputerModel,_tmpFenvetix_hardwareSerialNo,_tmpFenvetix_firmwareVersion,_tmpFenvetix_createDatetime,_tmpFenvetix_modifyDatetime,_tmpFenvetix_deleteDatetime,_tmpFenvetix_diveDatetime,_tmpFenvetix_publishStatus,_tmpFenvetix_deleteFlag,_tmpFenvetix_eventCount,_tmpFenvetix_gaugeTimeAlarm,_tmpFenvetix_gaugeDepthAlarm,_tmpFenvetix_scubaTimeAlarm,_tmpFenvetix_scubaDepthAlarm,_tmpFenvetix_freeTimeAlarm1,_tmpFenvetix_freeTimeAlarm2,_tmpFenvetix_freeTimeAlarm3,_tmpFenvetix_freeTimeAlarm4,_tmpFenvetix_freeTimeAlarm5,_tmpFenvetix_freeDepthAlarm1,_tmpFenvetix_freeDepthAlarm2,_tmpFenvetix_freeDepthAlarm3,_tmpFenvetix_freeDepthAlarm4,_tmpFenvetix_freeDepthAlarm5,_tmpFenvetix_cylinderSize,_tmpFenvetix_diveType,_tmpFenvetix_averageDepth,_tmpFenvetix_airOut,_tmpFenvetix_maxDepth,_tmpFenvetix_noFlightTime,_tmpFenvetix_waterType,_tmpFenvetix_po2,_tmpFenvetix_ppo2,_tmpFenvetix_logNumber,_tmpFenvetix_unit,_tmpFenvetix_airIn,_tmpFenvetix_visibilityType,_tmpFenvetix_altitude,_tmpFenvetix_weatherType,_tmpFenvetix_altitudeType,_tmpFenvetix_waveType,_tmpFenvetix_minTemperature,_tmpFenvetix_currentType,_tmpFenvetix_gfSetting,_tmpFenvetix_diveDuration,_tmpFenvetix_logInterval,_tmpFenvetix_maxPressure,_tmpFenvetix_airTemperature,_tmpFenvetix_entryLat,_tmpFenvetix_entryLng,_tmpFenvetix_exitLat,_tmpFenvetix_exitLng,_tmpFenvetix_isSyncedFromDevice,_tmpFenvetix_timezone,_tmpFenvetix_privacy,_tmpFenvetix_mediaCount,_tmpFenvetix_freeDescentCount,_tmpFenvetix_notes,_tmpFenvetix_suitThickness,_tmpFenvetix_weight,_tmpFenvetix_likeCount,_tmpFenvetix_commentCount,_tmpFenvetix_shareCount,_tmpFenvetix_divePoiId,_tmpFenvetix_diveDatetimeLong,_tmpFenvetix_airInText,_tmpFenvetix_airOutText,_tmpFenvetix_cylinderSizeText,_tmpFenvetix_isLiked,_tmpFenvetix_fromEvent);
              }  else  {
                _tmpFenvetix = null;
              }
              final PoiEntity _tmpPoi;
              // Unlike the other converters, this one looks up a possibly null key directly.
              // ArrayMap.get(null) returns null here because the first pass never stored a null
              // POI key, so the result matches the explicit branch used elsewhere.
              final String _tmpKey_5 = _cursor.isNull(_cursorIndexOfDivePoiId) ? null : _cursor.getString(_cursorIndexOfDivePoiId);
              _tmpPoi = _collectionPois.get(_tmpKey_5);
              final UserEntity _tmpUser;
              // The user lookup works the same way. A NULL _userId gives a null key, which is not
              // in the map, so the user is null.
              final String _tmpKey_6 = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _tmpUser = _collectionUsers.get(_tmpKey_6);
              ArrayList<EventEntity> _tmpEventsCollection_1;
              // The list lookups use the row's _fenvetixId, the key registered in the first pass.
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_7);
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<EventEntity>();
              }
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(_tmpKey_8);
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new ArrayList<DiveProfileEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_9);
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              // Argument order must match the FeedRelation constructor: feed, fenvetix, poi, user,
              // events, profiles, media.
              _item = new FeedRelation(_tmpNewFeed,_tmpFenvetix,_tmpPoi,_tmpUser,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1);
              // One item per cursor row.
              _result.add(_item);
            }
            // The page, in sequence order.
            return _result;
          }
        };
      }
    };
  }

  // Counts one user's feed rows for one fromEvent value, using the same join and filters as the
  // matching paged query. The number equals the total rows that query can page through.
  @Override
  public int getFeedCountByUserId(String userId, String fromEvent) {
    // There is no ORDER BY, since order does not change a count.
    final String _sql = "SELECT count(*) FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND fromEvent=?";
    // Two placeholders, bound in the order _userId, fromEvent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // This is the same guard as in the blocking writes: the count must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // maybeCopy is false because the single count row is read once and the cursor is closed
      // right after.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // count(*) always yields exactly one row, so moveToFirst succeeds. With no matching rows,
        // the value read is 0. The else branch only guards the read.
        if(_cursor.moveToFirst()) {
          // Column 0 is the only column of the result: the count itself.
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        // The read transaction is marked successful before the value is returned.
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

  // Counts rows for one user, one _privacy value and one fromEvent value, matching the
  // three-filter paged query.
  @Override
  public int getFeedCountByUserId(String userId, String fromPage, String privacy) {
    final String _sql = "SELECT count(*) FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND _privacy=? AND fromEvent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // privacy fills the second placeholder and fromPage the third. This is the same crossing of
    // parameter order and bind order as in the three-filter paged query.
    _argIndex = 2;
    if (privacy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privacy);
    }
    _argIndex = 3;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromPage);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          // This is the single count value. It is 0 when nothing matches.
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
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


  // Pages all feeds tagged with one fromEvent value, for any user, each joined with its fenvetix.
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSourceByFromEvent(
      final String fromEvent) {
    // The join condition matches newFeeds.fenvetixId with divelogs._fenvetixId, and rows come back
    // in ascending sequence, which fixes the order the paged list shows.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND fromEvent=? ORDER BY sequence";
    // One placeholder, for fromEvent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL bind gives fromEvent=NULL, which matches no row, so a null argument yields an empty
    // list. The empty string is a real value and matches rows tagged ''.
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // The factory binds nothing further. Each data source reuses the statement as bound here.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The seven observed tables cause invalidation when they change.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois","users","events","diveProfiles","medias","newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
            // These three are the newFeeds columns.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
            // The underscore columns come from the divelogs table, and the unprefixed ones from
            // newFeeds, so both fenvetixId and _fenvetixId exist side by side in the row.
            final int _cursorIndexOf_fenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOf_postId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOf_deviceLogId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
            final int _cursorIndexOf_userId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOf_diveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
            final int _cursorIndexOf_diveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
            final int _cursorIndexOf_hardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
            final int _cursorIndexOf_firmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
            final int _cursorIndexOf_createDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOf_modifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
            final int _cursorIndexOf_deleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
            final int _cursorIndexOf_diveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
            final int _cursorIndexOf_publishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
            final int _cursorIndexOf_deleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
            final int _cursorIndexOf_eventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
            final int _cursorIndexOf_gaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
            final int _cursorIndexOf_gaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
            final int _cursorIndexOf_scubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
            final int _cursorIndexOf_scubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
            final int _cursorIndexOf_freeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
            final int _cursorIndexOf_freeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
            final int _cursorIndexOf_freeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
            final int _cursorIndexOf_freeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
            final int _cursorIndexOf_freeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
            final int _cursorIndexOf_freeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
            final int _cursorIndexOf_freeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
            final int _cursorIndexOf_freeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
            final int _cursorIndexOf_freeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
            final int _cursorIndexOf_freeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
            final int _cursorIndexOf_cylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
            final int _cursorIndexOf_diveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
            final int _cursorIndexOf_averageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
            final int _cursorIndexOf_airOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
            final int _cursorIndexOf_maxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
            final int _cursorIndexOf_noFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
            final int _cursorIndexOf_waterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
            final int _cursorIndexOf_po2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
            final int _cursorIndexOf_ppo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
            final int _cursorIndexOf_logNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
            final int _cursorIndexOf_unit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
            final int _cursorIndexOf_airIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
            final int _cursorIndexOf_visibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
            final int _cursorIndexOf_altitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
            final int _cursorIndexOf_weatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
            final int _cursorIndexOf_altitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
            final int _cursorIndexOf_waveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
            final int _cursorIndexOf_minTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
            final int _cursorIndexOf_currentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
            final int _cursorIndexOf_gfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
            final int _cursorIndexOf_diveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
            final int _cursorIndexOf_logInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
            final int _cursorIndexOf_maxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
            final int _cursorIndexOf_airTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
            final int _cursorIndexOf_entryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
            final int _cursorIndexOf_entryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
            final int _cursorIndexOf_exitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
            final int _cursorIndexOf_exitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
            final int _cursorIndexOf_isSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
            final int _cursorIndexOf_timezone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
            final int _cursorIndexOf_privacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
            final int _cursorIndexOf_mediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
            final int _cursorIndexOf_freeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
            final int _cursorIndexOf_notes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
            final int _cursorIndexOf_suitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
            final int _cursorIndexOf_weight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
            final int _cursorIndexOf_likeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
            final int _cursorIndexOf_commentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
            final int _cursorIndexOf_shareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
            final int _cursorIndexOf_divePoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
            final int _cursorIndexOf_diveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
            final int _cursorIndexOf_airInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
            final int _cursorIndexOf_airOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
            final int _cursorIndexOf_cylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
            final int _cursorIndexOf_isLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
            // _fromEvent belongs to the fenvetix, while fromEvent belongs to the feed row; the two
            // are read into separate fields.
            final int _cursorIndexOf_fromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");
            // These names are singular, but they are the same five relation maps as in the other
            // converters.
            final ArrayMap<String, PoiEntity> _collectionpoi = new ArrayMap<String, PoiEntity>();
            final ArrayMap<String, UserEntity> _collectionuser = new ArrayMap<String, UserEntity>();
            final ArrayMap<String, ArrayList<EventEntity>> _collectionevents = new ArrayMap<String, ArrayList<EventEntity>>();
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectiondiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionmedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            while(cursor.moveToNext()) {
              // Only non-null POI ids become keys.
              if (!cursor.isNull(_cursorIndexOf_divePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOf_divePoiId);
                _collectionpoi.put(_tmpKey, null);
              }
              // Rows with a NULL _userId add no user key.
              if (!cursor.isNull(_cursorIndexOf_userId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOf_userId);
                _collectionuser.put(_tmpKey_1, null);
              }
              // Unlike poi and user, there is no null check here; a null fenvetixId is still used
              // as a key, so every row gets an entry and its list may end up empty.
              final String _tmpKey_2 = cursor.getString(_cursorIndexOf_fenvetixId);
              // Reuses the list already registered for this fenvetixId, so several rows with the
              // same fenvetixId keep a single list; for example, three rows with one fenvetixId
              // leave one entry.
              ArrayList<EventEntity> _tmpEventsCollection = _collectionevents.get(_tmpKey_2);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventEntity>();
                _collectionevents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = cursor.getString(_cursorIndexOf_fenvetixId);
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectiondiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                _collectiondiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = cursor.getString(_cursorIndexOf_fenvetixId);
              ArrayList<MediaEntity> _tmpMediasCollection = _collectionmedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new ArrayList<MediaEntity>();
                _collectionmedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // This rewinds before the building loop.
            cursor.moveToPosition(-1);
            // The five fetches fill the maps in place.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionpoi);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionuser);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionevents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectiondiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionmedias);
            // The list is sized to the page's row count.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedRelation _item;
              final NewFeedEntity _tmpNewFeeds;
              // The inner join keeps fenvetixId non-null, so the feed part is built for every row.
              if(! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                // getInt reads sequence. A NULL would read as 0.
                _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = cursor.getString(_cursorIndexOfFromEvent);
                _tmpNewFeeds = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _tmpNewFeeds = null;
              }
              final FenvetixEntity _tmpDivelogs;
              // The fenvetix part is null only when every one of its columns is null, so a row with
              // just one non-null fenvetix column still yields a full FenvetixEntity with the rest
              // null or zero.
              if(! (cursor.isNull(_cursorIndexOf_fenvetixId) && cursor.isNull(_cursorIndexOf_postId) && cursor.isNull(_cursorIndexOf_deviceLogId) && cursor.isNull(_cursorIndexOf_userId) && cursor.isNull(_cursorIndexOf_diveComputerBrand) && cursor.isNull(_cursorIndexOf_diveComputerModel) && cursor.isNull(_cursorIndexOf_hardwareSerialNo) && cursor.isNull(_cursorIndexOf_firmwareVersion) && cursor.isNull(_cursorIndexOf_createDatetime) && cursor.isNull(_cursorIndexOf_modifyDatetime) && cursor.isNull(_cursorIndexOf_deleteDatetime) && cursor.isNull(_cursorIndexOf_diveDatetime) && cursor.isNull(_cursorIndexOf_publishStatus) && cursor.isNull(_cursorIndexOf_deleteFlag) && cursor.isNull(_cursorIndexOf_eventCount) && cursor.isNull(_cursorIndexOf_gaugeTimeAlarm) && cursor.isNull(_cursorIndexOf_gaugeDepthAlarm) && cursor.isNull(_cursorIndexOf_scubaTimeAlarm) && cursor.isNull(_cursorIndexOf_scubaDepthAlarm) && cursor.isNull(_cursorIndexOf_freeTimeAlarm1) && cursor.isNull(_cursorIndexOf_freeTimeAlarm2) && cursor.isNull(_cursorIndexOf_freeTimeAlarm3) && cursor.isNull(_cursorIndexOf_freeTimeAlarm4) && cursor.isNull(_cursorIndexOf_freeTimeAlarm5) && cursor.isNull(_cursorIndexOf_freeDepthAlarm1) && cursor.isNull(_cursorIndexOf_freeDepthAlarm2) && cursor.isNull(_cursorIndexOf_freeDepthAlarm3) && cursor.isNull(_cursorIndexOf_freeDepthAlarm4) && cursor.isNull(_cursorIndexOf_freeDepthAlarm5) && cursor.isNull(_cursorIndexOf_cylinderSize) && cursor.isNull(_cursorIndexOf_diveType) && cursor.isNull(_cursorIndexOf_averageDepth) && cursor.isNull(_cursorIndexOf_airOut) && cursor.isNull(_cursorIndexOf_maxDepth) && cursor.isNull(_cursorIndexOf_noFlightTime) && cursor.isNull(_cursorIndexOf_waterType) && cursor.isNull(_cursorIndexOf_po2) && cursor.isNull(_cursorIndexOf_ppo2) && cursor.isNull(_cursorIndexOf_logNumber) && cursor.isNull(_cursorIndexOf_unit) && cursor.isNull(_cursorIndexOf_airIn) && cursor.isNull(_cursorIndexOf_visibilityType) && cursor.isNull(_cursorIndexOf_altitude) && cursor.isNull(_cursorIndexOf_weatherType) && cursor.isNull(_cursorIndexOf_altitudeType) && cursor.isNull(_cursorIndexOf_waveType) && cursor.isNull(_cursorIndexOf_minTemperature) && cursor.isNull(_cursorIndexOf_currentType) && cursor.isNull(_cursorIndexOf_gfSetting) && cursor.isNull(_cursorIndexOf_diveDuration) && cursor.isNull(_cursorIndexOf_logInterval) && cursor.isNull(_cursorIndexOf_maxPressure) && cursor.isNull(_cursorIndexOf_airTemperature) && cursor.isNull(_cursorIndexOf_entryLat) && cursor.isNull(_cursorIndexOf_entryLng) && cursor.isNull(_cursorIndexOf_exitLat) && cursor.isNull(_cursorIndexOf_exitLng) && cursor.isNull(_cursorIndexOf_isSyncedFromDevice) && cursor.isNull(_cursorIndexOf_timezone) && cursor.isNull(_cursorIndexOf_privacy) && cursor.isNull(_cursorIndexOf_mediaCount) && cursor.isNull(_cursorIndexOf_freeDescentCount) && cursor.isNull(_cursorIndexOf_notes) && cursor.isNull(_cursorIndexOf_suitThickness) && cursor.isNull(_cursorIndexOf_weight) && cursor.isNull(_cursorIndexOf_likeCount) && cursor.isNull(_cursorIndexOf_commentCount) && cursor.isNull(_cursorIndexOf_shareCount) && cursor.isNull(_cursorIndexOf_divePoiId) && cursor.isNull(_cursorIndexOf_diveDatetimeLong) && cursor.isNull(_cursorIndexOf_airInText) && cursor.isNull(_cursorIndexOf_airOutText) && cursor.isNull(_cursorIndexOf_cylinderSizeText) && cursor.isNull(_cursorIndexOf_isLiked) && cursor.isNull(_cursorIndexOf_fromEvent))) {
                final String _tmpFenvetixIdFromFenveTix;
                // The fenvetix id here is the divelogs copy, which the join keeps equal to the
                // feed's fenvetixId.
                _tmpFenvetixIdFromFenveTix = cursor.getString(_cursorIndexOf_fenvetixId);
                final String _tmpPostId;
                _tmpPostId = cursor.getString(_cursorIndexOf_postId);
                final Integer _tmpDeviceLogId;
                if (cursor.isNull(_cursorIndexOf_deviceLogId)) {
                  _tmpDeviceLogId = null;
                } else {
                  _tmpDeviceLogId = cursor.getInt(_cursorIndexOf_deviceLogId);
                }
                final String _tmpUserId;
                _tmpUserId = cursor.getString(_cursorIndexOf_userId);
                final String _tmpDiveComputerBrand;
                _tmpDiveComputerBrand = cursor.getString(_cursorIndexOf_diveComputerBrand);
                final String _tmpDiveComputerModel;
                _tmpDiveComputerModel = cursor.getString(_cursorIndexOf_diveComputerModel);
                final String _tmpHardwareSerialNo;
                _tmpHardwareSerialNo = cursor.getString(_cursorIndexOf_hardwareSerialNo);
                final String _tmpFirmwareVersion;
                _tmpFirmwareVersion = cursor.getString(_cursorIndexOf_firmwareVersion);
                final Float _tmpCreateDatetime;
                if (cursor.isNull(_cursorIndexOf_createDatetime)) {
                  _tmpCreateDatetime = null;
                } else {
                  _tmpCreateDatetime = cursor.getFloat(_cursorIndexOf_createDatetime);
                }
                final Float _tmpModifyDatetime;
                if (cursor.isNull(_cursorIndexOf_modifyDatetime)) {
                  _tmpModifyDatetime = null;
                } else {
                  _tmpModifyDatetime = cursor.getFloat(_cursorIndexOf_modifyDatetime);
                }
                final Float _tmpDeleteDatetime;
                if (cursor.isNull(_cursorIndexOf_deleteDatetime)) {
                  _tmpDeleteDatetime = null;
                } else {
                  _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOf_deleteDatetime);
                }
                final Float _tmpDiveDatetime;
                if (cursor.isNull(_cursorIndexOf_diveDatetime)) {
                  _tmpDiveDatetime = null;
                } else {
                  _tmpDiveDatetime = cursor.getFloat(_cursorIndexOf_diveDatetime);
                }
                final String _tmpPublishStatus;
                _tmpPublishStatus = cursor.getString(_cursorIndexOf_publishStatus);
                final Boolean _tmpDeleteFlag;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOf_deleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOf_deleteFlag);
                }
                // The delete flag is null for NULL, false for 0 and true otherwise.
                _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
                final Integer _tmpEventCount;
                if (cursor.isNull(_cursorIndexOf_eventCount)) {
                  _tmpEventCount = null;
                } else {
                  _tmpEventCount = cursor.getInt(_cursorIndexOf_eventCount);
                }
                final Integer _tmpGaugeTimeAlarm;
                if (cursor.isNull(_cursorIndexOf_gaugeTimeAlarm)) {
                  _tmpGaugeTimeAlarm = null;
                } else {
                  _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOf_gaugeTimeAlarm);
                }
                final Integer _tmpGaugeDepthAlarm;
                if (cursor.isNull(_cursorIndexOf_gaugeDepthAlarm)) {
                  _tmpGaugeDepthAlarm = null;
                } else {
                  _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOf_gaugeDepthAlarm);
                }
                final Integer _tmpScubaTimeAlarm;
                if (cursor.isNull(_cursorIndexOf_scubaTimeAlarm)) {
                  _tmpScubaTimeAlarm = null;
                } else {
                  _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOf_scubaTimeAlarm);
                }
                final Integer _tmpScubaDepthAlarm;
                if (cursor.isNull(_cursorIndexOf_scubaDepthAlarm)) {
                  _tmpScubaDepthAlarm = null;
                } else {
                  _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOf_scubaDepthAlarm);
                }
                final Integer _tmpFreeTimeAlarm1;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm1)) {
                  _tmpFreeTimeAlarm1 = null;
                } else {
                  _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOf_freeTimeAlarm1);
                }
                final Integer _tmpFreeTimeAlarm2;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm2)) {
                  _tmpFreeTimeAlarm2 = null;
                } else {
                  _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOf_freeTimeAlarm2);
                }
                final Integer _tmpFreeTimeAlarm3;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm3)) {
                  _tmpFreeTimeAlarm3 = null;
                } else {
                  _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOf_freeTimeAlarm3);
                }
                final Integer _tmpFreeTimeAlarm4;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm4)) {
                  _tmpFreeTimeAlarm4 = null;
                } else {
                  _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOf_freeTimeAlarm4);
                }
                final Integer _tmpFreeTimeAlarm5;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm5)) {
                  _tmpFreeTimeAlarm5 = null;
                } else {
                  _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOf_freeTimeAlarm5);
                }
                final String _tmpFreeDepthAlarm1;
                _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOf_freeDepthAlarm1);
                final String _tmpFreeDepthAlarm2;
                _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOf_freeDepthAlarm2);
                final String _tmpFreeDepthAlarm3;
                _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOf_freeDepthAlarm3);
                final String _tmpFreeDepthAlarm4;
                _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOf_freeDepthAlarm4);
                final String _tmpFreeDepthAlarm5;
                _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOf_freeDepthAlarm5);
                final Integer _tmpCylinderSize;
                if (cursor.isNull(_cursorIndexOf_cylinderSize)) {
                  _tmpCylinderSize = null;
                } else {
                  _tmpCylinderSize = cursor.getInt(_cursorIndexOf_cylinderSize);
                }
                final String _tmpDiveType;
                _tmpDiveType = cursor.getString(_cursorIndexOf_diveType);
                final String _tmpAverageDepth;
                _tmpAverageDepth = cursor.getString(_cursorIndexOf_averageDepth);
                final Integer _tmpAirOut;
                if (cursor.isNull(_cursorIndexOf_airOut)) {
                  _tmpAirOut = null;
                } else {
                  _tmpAirOut = cursor.getInt(_cursorIndexOf_airOut);
                }
                final String _tmpMaxDepth;
                _tmpMaxDepth = cursor.getString(_cursorIndexOf_maxDepth);
                final Integer _tmpNoFlightTime;
                if (cursor.isNull(_cursorIndexOf_noFlightTime)) {
                  _tmpNoFlightTime = null;
                } else {
                  _tmpNoFlightTime = cursor.getInt(_cursorIndexOf_noFlightTime);
                }
                final Integer _tmpWaterType;
                if (cursor.isNull(_cursorIndexOf_waterType)) {
                  _tmpWaterType = null;
                } else {
                  _tmpWaterType = cursor.getInt(_cursorIndexOf_waterType);
                }
                final Integer _tmpPo2;
                if (cursor.isNull(_cursorIndexOf_po2)) {
                  _tmpPo2 = null;
                } else {
                  _tmpPo2 = cursor.getInt(_cursorIndexOf_po2);
                }
                final String _tmpPpo2;
                _tmpPpo2 = cursor.getString(_cursorIndexOf_ppo2);
                final Integer _tmpLogNumber;
                if (cursor.isNull(_cursorIndexOf_logNumber)) {
                  _tmpLogNumber = null;
                } else {
                  _tmpLogNumber = cursor.getInt(_cursorIndexOf_logNumber);
                }
                final Integer _tmpUnit;
                if (cursor.isNull(_cursorIndexOf_unit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = cursor.getInt(_cursorIndexOf_unit);
                }
                final Integer _tmpAirIn;
                if (cursor.isNull(_cursorIndexOf_airIn)) {
                  _tmpAirIn = null;
                } else {
                  _tmpAirIn = cursor.getInt(_cursorIndexOf_airIn);
                }
                final Integer _tmpVisibilityType;
                if (cursor.isNull(_cursorIndexOf_visibilityType)) {
                  _tmpVisibilityType = null;
                } else {
                  _tmpVisibilityType = cursor.getInt(_cursorIndexOf_visibilityType);
                }
                final String _tmpAltitude;
                _tmpAltitude = cursor.getString(_cursorIndexOf_altitude);
                final Integer _tmpWeatherType;
                if (cursor.isNull(_cursorIndexOf_weatherType)) {
                  _tmpWeatherType = null;
                } else {
                  _tmpWeatherType = cursor.getInt(_cursorIndexOf_weatherType);
                }
                final Integer _tmpAltitudeType;
                if (cursor.isNull(_cursorIndexOf_altitudeType)) {
                  _tmpAltitudeType = null;
                } else {
                  _tmpAltitudeType = cursor.getInt(_cursorIndexOf_altitudeType);
                }
                final Integer _tmpWaveType;
                if (cursor.isNull(_cursorIndexOf_waveType)) {
                  _tmpWaveType = null;
                } else {
                  _tmpWaveType = cursor.getInt(_cursorIndexOf_waveType);
                }
                final String _tmpMinTemperature;
                _tmpMinTemperature = cursor.getString(_cursorIndexOf_minTemperature);
                final Integer _tmpCurrentType;
                if (cursor.isNull(_cursorIndexOf_currentType)) {
                  _tmpCurrentType = null;
                } else {
                  _tmpCurrentType = cursor.getInt(_cursorIndexOf_currentType);
                }
                final String _tmpGfSetting;
                _tmpGfSetting = cursor.getString(_cursorIndexOf_gfSetting);
                final Integer _tmpDiveDuration;
                if (cursor.isNull(_cursorIndexOf_diveDuration)) {
                  _tmpDiveDuration = null;
                } else {
                  _tmpDiveDuration = cursor.getInt(_cursorIndexOf_diveDuration);
                }
                final Integer _tmpLogInterval;
                if (cursor.isNull(_cursorIndexOf_logInterval)) {
                  _tmpLogInterval = null;
                } else {
                  _tmpLogInterval = cursor.getInt(_cursorIndexOf_logInterval);
                }
                final String _tmpMaxPressure;
                _tmpMaxPressure = cursor.getString(_cursorIndexOf_maxPressure);
                final String _tmpAirTemperature;
                _tmpAirTemperature = cursor.getString(_cursorIndexOf_airTemperature);
                final Double _tmpEntryLat;
                if (cursor.isNull(_cursorIndexOf_entryLat)) {
                  _tmpEntryLat = null;
                } else {
                  _tmpEntryLat = cursor.getDouble(_cursorIndexOf_entryLat);
                }
                final Double _tmpEntryLng;
                if (cursor.isNull(_cursorIndexOf_entryLng)) {
                  _tmpEntryLng = null;
                } else {
                  _tmpEntryLng = cursor.getDouble(_cursorIndexOf_entryLng);
                }
                final Double _tmpExitLat;
                if (cursor.isNull(_cursorIndexOf_exitLat)) {
                  _tmpExitLat = null;
                } else {
                  _tmpExitLat = cursor.getDouble(_cursorIndexOf_exitLat);
                }
                final Double _tmpExitLng;
                if (cursor.isNull(_cursorIndexOf_exitLng)) {
                  _tmpExitLng = null;
                } else {
                  _tmpExitLng = cursor.getDouble(_cursorIndexOf_exitLng);
                }
                final Boolean _tmpIsSyncedFromDevice;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOf_isSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOf_isSyncedFromDevice);
                }
                // The sync flag is mapped the same way as the delete flag.
                _tmpIsSyncedFromDevice = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmpTimezone;
                if (cursor.isNull(_cursorIndexOf_timezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = cursor.getInt(_cursorIndexOf_timezone);
                }
                final String _tmpPrivacy;
                _tmpPrivacy = cursor.getString(_cursorIndexOf_privacy);
                final Integer _tmpMediaCount;
                if (cursor.isNull(_cursorIndexOf_mediaCount)) {
                  _tmpMediaCount = null;
                } else {
                  _tmpMediaCount = cursor.getInt(_cursorIndexOf_mediaCount);
                }
                final Integer _tmpFreeDescentCount;
                if (cursor.isNull(_cursorIndexOf_freeDescentCount)) {
                  _tmpFreeDescentCount = null;
                } else {
                  _tmpFreeDescentCount = cursor.getInt(_cursorIndexOf_freeDescentCount);
                }
                final String _tmpNotes;
                _tmpNotes = cursor.getString(_cursorIndexOf_notes);
                final String _tmpSuitThickness;
                _tmpSuitThickness = cursor.getString(_cursorIndexOf_suitThickness);
                final String _tmpWeight;
                _tmpWeight = cursor.getString(_cursorIndexOf_weight);
                final Long _tmpLikeCount;
                if (cursor.isNull(_cursorIndexOf_likeCount)) {
                  _tmpLikeCount = null;
                } else {
                  _tmpLikeCount = cursor.getLong(_cursorIndexOf_likeCount);
                }
                final Long _tmpCommentCount;
                if (cursor.isNull(_cursorIndexOf_commentCount)) {
                  _tmpCommentCount = null;
                } else {
                  _tmpCommentCount = cursor.getLong(_cursorIndexOf_commentCount);
                }
                final Long _tmpShareCount;
                if (cursor.isNull(_cursorIndexOf_shareCount)) {
                  _tmpShareCount = null;
                } else {
                  _tmpShareCount = cursor.getLong(_cursorIndexOf_shareCount);
                }
                final String _tmpDivePoiId;
                _tmpDivePoiId = cursor.getString(_cursorIndexOf_divePoiId);
                final Long _tmpDiveDatetimeLong;
                if (cursor.isNull(_cursorIndexOf_diveDatetimeLong)) {
                  _tmpDiveDatetimeLong = null;
                } else {
                  _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOf_diveDatetimeLong);
                }
                final String _tmpAirInText;
                _tmpAirInText = cursor.getString(_cursorIndexOf_airInText);
                final String _tmpAirOutText;
                _tmpAirOutText = cursor.getString(_cursorIndexOf_airOutText);
                final String _tmpCylinderSizeText;
                _tmpCylinderSizeText = cursor.getString(_cursorIndexOf_cylinderSizeText);
                final int _tmpIsLiked;
                // A NULL _isLiked reads as 0.
                _tmpIsLiked = cursor.getInt(_cursorIndexOf_isLiked);
                final String _tmpFromEventFromFenveTix;
                _tmpFromEventFromFenveTix = cursor.getString(_cursorIndexOf_fromEvent);
                // This builds the fenvetix with arguments in the constructor's declared order.
                _tmpDivelogs = new FenvetixEntity(_tmpFenvetixIdFromFenveTix,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSyncedFromDevice,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpDivePoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEventFromFenveTix);
              }  else  {
                _tmpDivelogs = null;
              }
              final PoiEntity _tmpPoi;
              // A missing or unmatched POI id gives a null POI.
              if (!cursor.isNull(_cursorIndexOf_divePoiId)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOf_divePoiId);
                _tmpPoi = _collectionpoi.get(_tmpKey_5);
              }  else  {
                _tmpPoi = null;
              }
              final UserEntity _tmpUser;
              // A missing or unmatched user id gives a null user.
              if (!cursor.isNull(_cursorIndexOf_userId)) {
                final String _tmpKey_6 = cursor.getString(_cursorIndexOf_userId);
                _tmpUser = _collectionuser.get(_tmpKey_6);
              }  else  {
                _tmpUser = null;
              }
              // The fenvetixId key is read again here instead of reusing the first pass's value;
              // the list is the same one the fetch filled, so rows sharing a fenvetixId share one
              // list instance.
              ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionevents.get(cursor.getString(_cursorIndexOf_fenvetixId));
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<EventEntity>();
              }
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectiondiveProfiles.get(cursor.getString(_cursorIndexOf_fenvetixId));
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new ArrayList<DiveProfileEntity>();
              }
              // Media lists follow the same rules as events and dive profiles: a shared list per
              // fenvetixId, with an empty list when no entry exists.
              ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionmedias.get(cursor.getString(_cursorIndexOf_fenvetixId));
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              // Each item always carries non-null lists; only the feed, the fenvetix, the poi and
              // the user parts may be null.
              _item = new FeedRelation(_tmpNewFeeds,_tmpDivelogs,_tmpPoi,_tmpUser,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1);
              // Items are appended in sequence order.
              _result.add(_item);
            }
            // The page goes back to LimitOffsetDataSource.
            return _result;
          }
        };
      }
    };
  }


  // Returns one feed row whose fenvetixId equals the argument, or null when none is found. Only
  // the three newFeeds columns are mapped, and the divelogs columns in the result are ignored.
  @Override
  public NewFeedEntity getFeeds(final String fenvetixId) {
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=?";
    // One placeholder, for the feed's fenvetixId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Under SQL rules `fenvetixId = NULL` is never true, so a null
    // argument yields no row and the method returns null.
    if (fenvetixId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fenvetixId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A non-copying query, since only the first row is read.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
        final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
        final NewFeedEntity _result;
        // Only moveToFirst is used, so when several rows match, the rest are dropped. Which row
        // comes first is up to SQLite, since there is no ORDER BY.
        if(_cursor.moveToFirst()) {
          final int _tmpSequence;
          // getInt yields 0 for a NULL sequence.
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpFenvetixId;
          _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
          final String _tmpFromEvent;
          _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
          _result = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
        } else {
          _result = null;
        }
        // The read is marked successful and the entity, or null, is returned.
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

  // Loads the POI rows whose _poiId is a key of _map and stores each one as that key's value. Keys
  // with no POI row keep their null value. An empty map returns at once, so a query with an empty
  // IN list is never built.
  void __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(final ArrayMap<String, PoiEntity> _map) {
    // The key set is a view of _map, so it shows exactly the keys the caller collected.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is a separate ArrayMap holding no more keys than the bind limit, with null
      // values. The recursive call fetches it, and because the chunk is within the limit, that
      // call takes the single-query path.
      ArrayMap<String, PoiEntity> _tmpInnerMap = new ArrayMap<String, PoiEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // This walks _map by index with keyAt. Only the keys are copied, and the values are still
      // null at this point.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once, before the next one is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
          // putAll is needed because the recursive call replaces values in the chunk map, not in
          // _map. Without it, _map would keep its null placeholders and no feed would get a POI.
          _map.putAll((Map<String, PoiEntity>) _tmpInnerMap);
          // A fresh chunk map is started once the old chunk's values have been copied.
          _tmpInnerMap = new ArrayMap<String, PoiEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the remainder after the last full chunk. It holds at least one key and fewer
      // keys than the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
        _map.putAll((Map<String, PoiEntity>) _tmpInnerMap);
      }
      // The method returns before the direct query, because every key has already been handled
      // chunk by chunk.
      return;
    }
    // The single-query path. The IN list gets exactly one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_poiId`,`_countryCode`,`_poiRegion`,`_poiName`,`_poiType`,`_lat`,`_long`,`_logCount` FROM `pois` WHERE `_poiId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes the question marks separated by commas. Three keys give ?,?,? and
    // the closing parenthesis is appended next.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the fixed part of the SQL has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's iteration order, at indexes 1 up to the key count. The order
    // makes no difference to IN.
    for (String _item : __mapKeySet) {
      // A null key would bind NULL, which IN never matches. The converters here never add a null
      // POI key.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query opens no transaction of its own. The callers run it inside the read transaction
    // they already hold.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no _poiId column, no row can be matched to a key, so the method stops
      // and leaves every value null.
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndex(_cursor, "_poiId");
      if (_cursorIndexOfPoiId == -1) {
        return;
      }
      // The same column is looked up a second time: once as the map key and once as the entity's
      // id field.
      final int _cursorIndexOfPoiId_1 = CursorUtil.getColumnIndex(_cursor, "_poiId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "_countryCode");
      final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndex(_cursor, "_poiRegion");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndex(_cursor, "_poiName");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndex(_cursor, "_poiType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "_lat");
      final int _cursorIndexOfLong = CursorUtil.getColumnIndex(_cursor, "_long");
      final int _cursorIndexOfLogCount = CursorUtil.getColumnIndex(_cursor, "_logCount");
      while(_cursor.moveToNext()) {
        // Rows with a NULL id are skipped. The first half of the test always holds after the early
        // return above.
        if (_cursorIndexOfPoiId != -1 && _cursor.isNull(_cursorIndexOfPoiId)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_cursorIndexOfPoiId);
        // Only ids that are keys of _map receive an entity, so an unexpected row cannot add a new
        // key.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          // A column missing from the result gives null instead of throwing, because
          // getColumnIndex returns -1 rather than failing.
          if (_cursorIndexOfPoiId_1 == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfPoiId_1);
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
          // Latitude and longitude keep NULL as null by checking isNull before getDouble.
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
          // The log count is a nullable Integer, read the same way.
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
          final PoiEntity _item_1;
          // The argument order follows the column order of this query's SELECT.
          _item_1 = new PoiEntity(_tmpValue,_tmpCountryCode,_tmpPoiRegion,_tmpPoiName,_tmpPoiType,_tmpLat,_tmpLong,_tmpLogCount);
          // This replaces the null placeholder for the key. If two rows carried the same id, the
          // later row would be the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Loads the users whose id is a key of _map and stores each as that key's value. Ids with no
  // users row stay null. An empty map returns at once without a query.
  void __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(final ArrayMap<String, UserEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunks work as in the POI fetch. Each chunk starts with null values, and the recursive
      // call replaces them.
      ArrayMap<String, UserEntity> _tmpInnerMap = new ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
          // The chunk's filled values are copied back into _map. Without this the caller would see
          // only nulls for keys beyond the limit.
          _map.putAll((Map<String, UserEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the leftover keys after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
        _map.putAll((Map<String, UserEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eighteen columns in a fixed order. The reads below find them by name, not by position.
    _stringBuilder.append("SELECT `id`,`userName`,`profileUrl`,`status`,`role`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`about`,`certificationId`,`certifications` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per requested id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in key set order, starting at index 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This runs inside the caller's open read transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, no row can be tied to a key, so the method returns early and leaves
      // all values null.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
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
        // Rows whose id is NULL are skipped.
        if (_cursorIndexOfId != -1 && _cursor.isNull(_cursorIndexOfId)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // Only ids that were requested receive an entity.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_cursorIndexOfId_1 == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfId_1);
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
          // Status is stored as text and turned into a UserStatus by the shared converter. What
          // happens with null or unknown text is decided there.
          final UserStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __roomTypeConverters.stringToUserStatus(_tmp);
          }
          // Role is converted from text the same way, through stringToUserRole.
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
          // Gender is stored as an integer. A NULL is passed to the converter as a null Integer,
          // not as 0.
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
          // emailVerified is a primitive boolean. A missing column gives false, and a stored NULL
          // reads as 0 through getInt and also gives false. Any non-zero value gives true.
          final boolean _tmpEmailVerified;
          if (_cursorIndexOfEmailVerified == -1) {
            _tmpEmailVerified = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
            _tmpEmailVerified = _tmp_3 != 0;
          }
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
          // Certifications are stored as one string, and the converter's stringToList turns them
          // into a list.
          final List<String> _tmpCertifications;
          if (_cursorIndexOfCertifications == -1) {
            _tmpCertifications = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCertifications);
            _tmpCertifications = __roomTypeConverters.stringToList(_tmp_4);
          }
          final UserEntity _item_1;
          // The argument order follows the SELECT column list.
          _item_1 = new UserEntity(_tmpValue,_tmpUserName,_tmpProfileUrl,_tmpStatus,_tmpRole,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthday,_tmpIdentity,_tmpCountryCode,_tmpCity,_tmpZip,_tmpAddress,_tmpEmailVerified,_tmpAbout,_tmpCertificationId,_tmpCertifications);
          // This replaces the null placeholder for the id with the built user.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }


    // Appends every events row whose _fkEventId is a key of _map to that key's list. The caller's
    // first pass created the lists, so this method fills them and never replaces them.
    void __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(
            final ArrayMap<String, ArrayList<EventEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            // The chunk maps hold the same list objects as _map, taken with valueAt. Rows appended
            // during a chunk query therefore land directly in the caller's lists, and unlike the
            // POI and user fetches no copy-back is needed.
            ArrayMap<String, ArrayList<EventEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<EventEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // For example, 2,100 keys give two full chunks of 999 and a final call with 102 keys.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A chunk of exactly 999 is within the limit, so the recursive call runs a single
                // query for it.
                if (_tmpIndex == 999) {
                    __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<EventEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // This handles the remainder, here fewer than 999 keys.
            if (_tmpIndex > 0) {
                __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN clause matches on _fkEventId, so the map keys are compared with that column, not
        // with the event's own _id.
        _stringBuilder.append("SELECT `_id`,`_eventTime`,`_eventType`,`_eventCode`,`_eventValue`,`_fkEventId` FROM `events` WHERE `_fkEventId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The keys bind at indexes 1 up to the key count.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This runs inside the caller's transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The foreign key column doubles as the lookup key. If it is missing from the result,
            // no row can be placed and every list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkEventId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndex(_cursor, "_eventTime");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(_cursor, "_eventType");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndex(_cursor, "_eventCode");
            final int _cursorIndexOfEventValue = CursorUtil.getColumnIndex(_cursor, "_eventValue");
            final int _cursorIndexOfFkEventId = CursorUtil.getColumnIndex(_cursor, "_fkEventId");
            // There is no ORDER BY, so rows arrive in the order SQLite returns them and are
            // appended in that order.
            while (_cursor.moveToNext()) {
                // A NULL foreign key cannot appear in these rows, because NULL never satisfies IN.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<EventEntity> _tmpRelation = _map.get(_tmpKey);
                // Rows whose key is not in the map are skipped.
                if (_tmpRelation != null) {
                    final EventEntity _item_1;
                    final int _tmpId;
                    // The id is a primitive int, so a missing column gives 0.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    // The event time is a nullable Long. The isNull check keeps NULL apart from 0.
                    final Long _tmpEventTime;
                    if (_cursorIndexOfEventTime == -1) {
                        _tmpEventTime = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventTime)) {
                            _tmpEventTime = null;
                        } else {
                            _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                        }
                    }
                    final Integer _tmpEventType;
                    if (_cursorIndexOfEventType == -1) {
                        _tmpEventType = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
                        }
                    }
                    final Integer _tmpEventCode;
                    if (_cursorIndexOfEventCode == -1) {
                        _tmpEventCode = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventCode)) {
                            _tmpEventCode = null;
                        } else {
                            _tmpEventCode = _cursor.getInt(_cursorIndexOfEventCode);
                        }
                    }
                    final Integer _tmpEventValue;
                    if (_cursorIndexOfEventValue == -1) {
                        _tmpEventValue = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventValue)) {
                            _tmpEventValue = null;
                        } else {
                            _tmpEventValue = _cursor.getInt(_cursorIndexOfEventValue);
                        }
                    }
                    final String _tmpFkEventId;
                    if (_cursorIndexOfFkEventId == -1) {
                        _tmpFkEventId = null;
                    } else {
                        _tmpFkEventId = _cursor.getString(_cursorIndexOfFkEventId);
                    }
                    // The argument order follows the SELECT column list.
                    _item_1 = new EventEntity(_tmpId,_tmpEventTime,_tmpEventType,_tmpEventCode,_tmpEventValue,_tmpFkEventId);
                    // Rows are appended, not stored under the key, so several events for one
                    // fenvetix all end up in the same list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends every diveProfiles row whose _fkDiveProfileId is a key of _map to that key's list,
    // filling the lists the caller created. An empty map returns at once.
    void __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            // As with events, the chunk maps share the caller's list objects, so no copy-back step
            // follows the recursive calls.
            ArrayMap<String, ArrayList<DiveProfileEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DiveProfileEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The values are copied with the keys so that the chunk's lists are the caller's
                // lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<DiveProfileEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eleven columns. Matching is on _fkDiveProfileId, even though each row also carries its
        // own _fenvetixId column.
        _stringBuilder.append("SELECT `_id`,`_fenvetixId`,`_index`,`_profileTime`,`_pressure`,`_temperature`,`_direction`,`_distance`,`_ndl`,`_cns`,`_fkDiveProfileId` FROM `diveProfiles` WHERE `_fkDiveProfileId` IN (");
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
            // Without the foreign key column no row can be placed, and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkDiveProfileId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndex(_cursor, "_fenvetixId");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "_index");
            final int _cursorIndexOfProfileTime = CursorUtil.getColumnIndex(_cursor, "_profileTime");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndex(_cursor, "_pressure");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "_temperature");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndex(_cursor, "_direction");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "_distance");
            final int _cursorIndexOfNdl = CursorUtil.getColumnIndex(_cursor, "_ndl");
            final int _cursorIndexOfCns = CursorUtil.getColumnIndex(_cursor, "_cns");
            final int _cursorIndexOfFkDiveProfileId = CursorUtil.getColumnIndex(_cursor, "_fkDiveProfileId");
            // The query has no ORDER BY, so points are appended in the order SQLite returns them.
            // _index is stored on each entity but is not used here for sorting.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<DiveProfileEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DiveProfileEntity _item_1;
                    // The id is a primitive long here, unlike the int id of events.
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpFenvetixId;
                    if (_cursorIndexOfFenvetixId == -1) {
                        _tmpFenvetixId = null;
                    } else {
                        _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                    }
                    // _index is a primitive int. A missing column gives 0, and a stored NULL also
                    // reads as 0 through getInt.
                    final int _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0;
                    } else {
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                    }
                    final Long _tmpProfileTime;
                    if (_cursorIndexOfProfileTime == -1) {
                        _tmpProfileTime = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfProfileTime)) {
                            _tmpProfileTime = null;
                        } else {
                            _tmpProfileTime = _cursor.getLong(_cursorIndexOfProfileTime);
                        }
                    }
                    // Pressure and temperature are read as strings, so they keep whatever text was
                    // stored.
                    final String _tmpPressure;
                    if (_cursorIndexOfPressure == -1) {
                        _tmpPressure = null;
                    } else {
                        _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
                    }
                    final String _tmpTemperature;
                    if (_cursorIndexOfTemperature == -1) {
                        _tmpTemperature = null;
                    } else {
                        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
                    }
                    final Integer _tmpDirection;
                    if (_cursorIndexOfDirection == -1) {
                        _tmpDirection = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfDirection)) {
                            _tmpDirection = null;
                        } else {
                            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                        }
                    }
                    final Integer _tmpDistance;
                    if (_cursorIndexOfDistance == -1) {
                        _tmpDistance = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                    }
                    final Integer _tmpNdl;
                    if (_cursorIndexOfNdl == -1) {
                        _tmpNdl = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfNdl)) {
                            _tmpNdl = null;
                        } else {
                            _tmpNdl = _cursor.getInt(_cursorIndexOfNdl);
                        }
                    }
                    final Integer _tmpCns;
                    if (_cursorIndexOfCns == -1) {
                        _tmpCns = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfCns)) {
                            _tmpCns = null;
                        } else {
                            _tmpCns = _cursor.getInt(_cursorIndexOfCns);
                        }
                    }
                    final String _tmpFkDiveProfileId;
                    if (_cursorIndexOfFkDiveProfileId == -1) {
                        _tmpFkDiveProfileId = null;
                    } else {
                        _tmpFkDiveProfileId = _cursor.getString(_cursorIndexOfFkDiveProfileId);
                    }
                    // The argument order follows the SELECT column list.
                    _item_1 = new DiveProfileEntity(_tmpId,_tmpFenvetixId,_tmpIndex,_tmpProfileTime,_tmpPressure,_tmpTemperature,_tmpDirection,_tmpDistance,_tmpNdl,_tmpCns,_tmpFkDiveProfileId);
                    // Each point is appended to its fenvetix's list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends every medias row whose _fkMediaId is a key of _map to that key's list. An empty map
    // returns without a query.
    void __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(
            final ArrayMap<String, ArrayList<MediaEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<MediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk maps share the caller's lists here too, so no copy-back is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matching is on _fkMediaId. _postId and _mediaId are plain fields of each entity.
        _stringBuilder.append("SELECT `_postId`,`_mediaId`,`_mediaPath`,`_mediaType`,`_sequence`,`_fkMediaId` FROM `medias` WHERE `_fkMediaId` IN (");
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
            // Without the _fkMediaId column the method returns early and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkMediaId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(_cursor, "_postId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "_mediaId");
            final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "_mediaPath");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndex(_cursor, "_mediaType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "_sequence");
            final int _cursorIndexOfFkMediaId = CursorUtil.getColumnIndex(_cursor, "_fkMediaId");
            // Media are appended in the order SQLite returns them, since the query has no ORDER
            // BY.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<MediaEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final MediaEntity _item_1;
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
                    // The media _sequence is a nullable Integer, read with an isNull check.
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
                    // The argument order follows the SELECT column list.
                    _item_1 = new MediaEntity(_tmpPostId,_tmpMediaId,_tmpMediaPath,_tmpMediaType,_tmpSequence,_tmpFkMediaId);
                    // Each media row is appended to the list for its key.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path.
            _cursor.close();
        }
    }
}
