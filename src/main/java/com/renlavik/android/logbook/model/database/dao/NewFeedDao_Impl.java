package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room-generated data access implementation for the new feed table. It holds the adapters
// and prepared statements used by the insert, ignore-insert, delete and update operations,
// and the methods that run them inside transactions, both directly and as suspending calls.
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewFeedDao_Impl extends NewFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewFeedEntity> __insertionAdapterOfNewFeedEntity;

  private final EntityInsertionAdapter<NewFeedEntity> __insertionAdapterOfNewFeedEntity_1;

  private final EntityDeletionOrUpdateAdapter<NewFeedEntity> __deletionAdapterOfNewFeedEntity;

  private final EntityDeletionOrUpdateAdapter<NewFeedEntity> __updateAdapterOfNewFeedEntity;

  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeeds_1;

  public NewFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewFeedEntity = new EntityInsertionAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sequence of 0 into NULL, so an entity whose sequence is still 0
        // gets a new key from SQLite instead of overwriting row 0.
        return "INSERT OR REPLACE INTO `newFeeds` (`sequence`,`fenvetixId`,`fromEvent`) VALUES (nullif(?, 0),?,?)";
      }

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
    this.__insertionAdapterOfNewFeedEntity_1 = new EntityInsertionAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the replacing insert, but a row whose key already exists is left as it
        // is and the new one is skipped.
        return "INSERT OR IGNORE INTO `newFeeds` (`sequence`,`fenvetixId`,`fromEvent`) VALUES (nullif(?, 0),?,?)";
      }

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
    this.__deletionAdapterOfNewFeedEntity = new EntityDeletionOrUpdateAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `newFeeds` WHERE `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFeedEntity value) {
        // Rows are matched by sequence alone, so an entity with sequence 0 deletes only a stored
        // row whose key is 0.
        stmt.bindLong(1, value.getSequence());
      }
    };
    this.__updateAdapterOfNewFeedEntity = new EntityDeletionOrUpdateAdapter<NewFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, once as the new value and once in the WHERE clause, so an update
        // never moves a row to another sequence; a sequence with no row changes nothing.
        return "UPDATE OR ABORT `newFeeds` SET `sequence` = ?,`fenvetixId` = ?,`fromEvent` = ? WHERE `sequence` = ?";
      }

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
        // Parameter 4 must match the WHERE placeholder; its order follows the three SET columns.
        stmt.bindLong(4, value.getSequence());
      }
    };
    this.__preparedStmtOfDeleteFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from newFeeds";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null fenvetixId, "fenvetixId=?" compares against NULL and matches no row, so a null
        // argument deletes nothing.
        final String _query = "DELETE from newFeeds WHERE fenvetixId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeeds_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null fromEvent, "fromEvent=?" compares against NULL and matches no row, so a null
        // argument deletes nothing.
        final String _query = "DELETE from newFeeds WHERE fromEvent=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NewFeedEntity obj) {
    // Blocking calls check that no suspending transaction is open first, since mixing the two on
    // one database is rejected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is the new row's sequence, so a caller that passed 0 learns the key that
      // was assigned.
      final long _result = __insertionAdapterOfNewFeedEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NewFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction; if one fails, endTransaction runs without the success
      // mark and none of them are kept.
      __insertionAdapterOfNewFeedEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final NewFeedEntity obj,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run this in a transaction context, so the explicit begin and end
    // here nest inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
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

  @Override
  public Object suspendInsert(final List<? extends NewFeedEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewFeedEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendInsertIgnore(final NewFeedEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ignoring adapter; when the row is skipped, SQLite's insert result is -1
          // rather than a new sequence.
          final long _result = __insertionAdapterOfNewFeedEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final NewFeedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewFeedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NewFeedEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted inside the same transaction, so the batch is all or nothing.
      __deletionAdapterOfNewFeedEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NewFeedEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewFeedEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void deleteFeeds() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and always released in finally, so it
    // can be reused even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement stays held until the delete is committed
      // or rolled back.
      __preparedStmtOfDeleteFeeds.release(_stmt);
    }
  }

  @Override
  public void deleteFeedById(final String fenvetixId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedById.acquire();
    // The one placeholder is bound before the transaction starts; binding again on the next
    // acquire overwrites this value.
    int _argIndex = 1;
    if (fenvetixId == null) {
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
      __preparedStmtOfDeleteFeedById.release(_stmt);
    }
  }

  // Shares the name deleteFeeds with the no-argument version but uses its own prepared statement,
  // filtered by fromEvent.
  @Override
  public void deleteFeeds(final String fromEvent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeeds_1.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteFeeds_1.release(_stmt);
    }
  }

}
