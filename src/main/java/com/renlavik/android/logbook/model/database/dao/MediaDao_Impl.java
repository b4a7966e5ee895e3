/*
 * Maps MediaEntity objects to rows of the medias table through Room. The constructor builds one
 * adapter per SQL statement, and each DAO method wraps one adapter call in a database transaction.
 * The two insert adapters share the same column order and binding, but one replaces a conflicting
 * row and the other skips it. Blocking methods reject calls made inside a suspending transaction,
 * while the suspend variants pass their work to CoroutinesRoom along with the Continuation.
 * Deletes and updates find rows by _mediaId, and one method removes every row whose _fkMediaId
 * matches a LIKE pattern.
 */
package com.renlavik.android.logbook.model.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MediaDao_Impl extends MediaDao {
  /**
   * Database that every adapter below is bound to; each method begins and ends its transactions on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and suspendInsert; on a key conflict the existing row is deleted and replaced
   * by the new one.
   */
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  /**
   * Used by suspendInsertIgnore and insertList; on a conflict the stored row is kept and the new
   * one is dropped.
   */
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  private final EntityDeletionOrUpdateAdapter<MediaEntity> __updateAdapterOfMediaEntity;

  /**
   * One compiled statement reused across calls; acquire and release must be paired so the cached
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIncludeFromEvent;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medias` (`_postId`,`_mediaId`,`_mediaPath`,`_mediaType`,`_sequence`,`_fkMediaId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        // Each nullable getter is checked so a missing value is stored as SQL NULL; placeholders 1
        // to 6 follow the column list in createQuery.
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_mediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_mediaId());
        }
        if (value.get_mediaPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_mediaPath());
        }
        if (value.get_mediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_mediaType());
        }
        if (value.get_sequence() == null) {
          stmt.bindNull(5);
        } else {
          // The sequence is converted with intValue and then bound as a 64-bit integer, so a
          // sequence of 3 is stored as integer 3.
          stmt.bindLong(5, value.get_sequence().intValue());
        }
        if (value.get_fkMediaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkMediaId());
        }
      }
    };
    this.__insertionAdapterOfMediaEntityIgnore = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `medias` (`_postId`,`_mediaId`,`_mediaPath`,`_mediaType`,`_sequence`,`_fkMediaId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_mediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_mediaId());
        }
        if (value.get_mediaPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_mediaPath());
        }
        if (value.get_mediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_mediaType());
        }
        if (value.get_sequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_sequence().intValue());
        }
        if (value.get_fkMediaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkMediaId());
        }
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // A null _mediaId binds NULL, and = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `medias` WHERE `_mediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.get_mediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_mediaId());
        }
      }
    };
    this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undoes this statement's changes.
        return "UPDATE OR ABORT `medias` SET `_postId` = ?,`_mediaId` = ?,`_mediaPath` = ?,`_mediaType` = ?,`_sequence` = ?,`_fkMediaId` = ? WHERE `_mediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.get_postId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_postId());
        }
        if (value.get_mediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_mediaId());
        }
        if (value.get_mediaPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_mediaPath());
        }
        if (value.get_mediaType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_mediaType());
        }
        if (value.get_sequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_sequence().intValue());
        }
        if (value.get_fkMediaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_fkMediaId());
        }
        // Placeholder 7 is the WHERE key and reuses the entity's own _mediaId, so an entity with
        // id m1 rewrites the row whose id is m1; update cannot change a row's id.
        if (value.get_mediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_mediaId());
        }
      }
    };
    this.__preparedStmtOfDeleteIncludeFromEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is used as a LIKE pattern exactly as given, so callers must add % or _
        // wildcards themselves; without them the whole value must match, with ASCII letters
        // compared case-insensitively under SQLite's default LIKE.
        final String _query = "DELETE FROM medias WHERE _fkMediaId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MediaEntity obj) {
    // Rejects calls made inside a suspending transaction, because this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is never reached, so endTransaction in the
      // finally block rolls the insert back.
      long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MediaEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any one of them rolls back the whole
      // batch.
      __insertionAdapterOfMediaEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendInsert(final MediaEntity obj, Continuation<? super Long> p1) {
    // The true flag marks this work as transactional for CoroutinesRoom, which runs the callable
    // and resumes p1 with the returned row ID.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsert(final List<? extends MediaEntity> obj,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Row IDs are discarded here; the caller only learns of success, or gets an exception if
          // the batch is rolled back.
          __insertionAdapterOfMediaEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object suspendInsertIgnore(final MediaEntity obj, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same flow as suspendInsert, except that a conflicting row stays as it was.
          long _result = __insertionAdapterOfMediaEntityIgnore.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void insertList(final List<MediaEntity> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the vararg insert, this list path ignores conflicts instead of replacing rows, all
      // within one transaction.
      __insertionAdapterOfMediaEntityIgnore.insert(medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's _mediaId and runs the DELETE; the vararg overload's
      // handleMultiple does the same for each element inside its single transaction.
      __deletionAdapterOfMediaEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediaEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MediaEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose _mediaId matches no stored row changes nothing and raises no error.
      __updateAdapterOfMediaEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object suspendUpdate(final MediaEntity obj, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same UPDATE as the blocking update, run through CoroutinesRoom and resumed with Unit
          // once the transaction ends.
          __updateAdapterOfMediaEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void deleteIncludeFromEvent(final String fromEvent) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts, and the release in the finally block returns
    // the statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncludeFromEvent.acquire();
    int _argIndex = 1;
    // A null pattern makes LIKE evaluate to NULL, so no row is deleted.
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
      __preparedStmtOfDeleteIncludeFromEvent.release(_stmt);
    }
  }
}
