/*
 * Persists and reads certification records in the `certifications` table and deletes and reads
 * per-user rows in the `certificationDetails` table, all through one RoomDatabase. Writes go
 * through prepared adapters or shared statements, and each runs inside its own transaction.
 * Blocking methods first assert that no coroutine transaction is active, while the suspend
 * variants hand the same work to CoroutinesRoom.execute. Plain reads bind their arguments, run the
 * query in a transaction and map each cursor column into a CertificationEntity. Relation reads
 * make two passes over one cursor: they collect certification ids, batch-load the matching
 * certifications into a map, then pair each detail row with its certification.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity;
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of the abstract CertificationDao; every public method overrides a
 * declared DAO method, and all state is the final fields set once in the constructor.
 */
@SuppressWarnings("unchecked")
public final class CertificationDao_Impl extends CertificationDao {
  /**
   * Database that owns every adapter and shared statement below; all transactions and queries in
   * this class run against it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so a row whose key already exists is replaced by the
   * new values instead of failing; used by insert and suspendInsert.
   */
  private final EntityInsertionAdapter<CertificationEntity> __insertionAdapterOfCertificationEntity;

  /**
   * Second insert adapter with the same column binding but INSERT OR IGNORE, so a conflicting row
   * is left unchanged; only suspendInsertIgnore uses it.
   */
  private final EntityInsertionAdapter<CertificationEntity> __insertionAdapterOfCertificationEntity_1;

  /**
   * Deletes one certifications row matched on the entity's `_id`; used by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<CertificationEntity> __deletionAdapterOfCertificationEntity;

  /**
   * Rewrites every column of the certifications row whose `_id` equals the entity's id; used by
   * update and suspendUpdate.
   */
  private final EntityDeletionOrUpdateAdapter<CertificationEntity> __updateAdapterOfCertificationEntity;

  /**
   * Reusable statement that removes every row of the certifications table with no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCertifications;

  /**
   * Reusable statement that deletes detail rows matching both a user id and a certification id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificationDetail;

  /**
   * Reusable statement that deletes all detail rows for one user id, whatever the certification.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificationDetail_1;

  /**
   * Builds every adapter and statement up front from the given database, so methods only acquire
   * and bind them and never rebuild SQL.
   */
  public CertificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eleven placeholders follow the column list order exactly, and bind below must fill
    // indexes 1 to 11 in that same order.
    this.__insertionAdapterOfCertificationEntity = new EntityInsertionAdapter<CertificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `certifications` (`_id`,`_organizationName`,`_certificationType`,`_certificationName`,`_certificationRole`,`_organizationRank`,`_displayOrder`,`_certificationRank`,`_backgroundColor`,`_certificationColor`,`_organizationColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the prepared insert; each nullable getter is checked so a null field
      // becomes SQL NULL rather than being passed to bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.get_organizationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_organizationName());
        }
        if (value.get_certificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationType());
        }
        if (value.get_certificationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_certificationName());
        }
        if (value.get_certificationRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_certificationRole());
        }
        // The three rank and order fields are Integer objects; a non-null value is unboxed and
        // widened to long, so a rank of 3 is bound as bindLong(6, 3).
        if (value.get_organizationRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_organizationRank());
        }
        if (value.get_displayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_displayOrder());
        }
        if (value.get_certificationRank() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_certificationRank());
        }
        if (value.get_backgroundColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_backgroundColor());
        }
        if (value.get_certificationColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_certificationColor());
        }
        if (value.get_organizationColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_organizationColor());
        }
      }
    };
    // Same eleven-column binding as the replacing adapter; only the conflict clause in the SQL
    // differs, so both bind methods must change together if a column is added.
    this.__insertionAdapterOfCertificationEntity_1 = new EntityInsertionAdapter<CertificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `certifications` (`_id`,`_organizationName`,`_certificationType`,`_certificationName`,`_certificationRole`,`_organizationRank`,`_displayOrder`,`_certificationRank`,`_backgroundColor`,`_certificationColor`,`_organizationColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.get_organizationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_organizationName());
        }
        if (value.get_certificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationType());
        }
        if (value.get_certificationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_certificationName());
        }
        if (value.get_certificationRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_certificationRole());
        }
        if (value.get_organizationRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_organizationRank());
        }
        if (value.get_displayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_displayOrder());
        }
        if (value.get_certificationRank() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_certificationRank());
        }
        if (value.get_backgroundColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_backgroundColor());
        }
        if (value.get_certificationColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_certificationColor());
        }
        if (value.get_organizationColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_organizationColor());
        }
      }
    };
    // Binds only the entity's `_id`; a null id becomes `_id = NULL`, which SQL never treats as
    // true, so no row is deleted.
    this.__deletionAdapterOfCertificationEntity = new EntityDeletionOrUpdateAdapter<CertificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `certifications` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // Binds twelve values: the eleven SET columns followed by the id again for the WHERE clause.
    this.__updateAdapterOfCertificationEntity = new EntityDeletionOrUpdateAdapter<CertificationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement; with the surrounding
        // transaction this rolls back the whole update call.
        return "UPDATE OR ABORT `certifications` SET `_id` = ?,`_organizationName` = ?,`_certificationType` = ?,`_certificationName` = ?,`_certificationRole` = ?,`_organizationRank` = ?,`_displayOrder` = ?,`_certificationRank` = ?,`_backgroundColor` = ?,`_certificationColor` = ?,`_organizationColor` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificationEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.get_organizationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_organizationName());
        }
        if (value.get_certificationType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_certificationType());
        }
        if (value.get_certificationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_certificationName());
        }
        if (value.get_certificationRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.get_certificationRole());
        }
        if (value.get_organizationRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_organizationRank());
        }
        if (value.get_displayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_displayOrder());
        }
        if (value.get_certificationRank() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_certificationRank());
        }
        if (value.get_backgroundColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_backgroundColor());
        }
        if (value.get_certificationColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_certificationColor());
        }
        if (value.get_organizationColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_organizationColor());
        }
        // Index 12 reuses the entity's current `_id` to find the row, so the `_id` written by the
        // SET is the same value and an update can never move a row to a new id.
        if (value.get_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_id());
        }
      }
    };
    // Created lazily by SharedSQLiteStatement from createQuery; callers must pair every acquire
    // with a release so the compiled statement can be reused.
    this.__preparedStmtOfDeleteCertifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from certifications";
        return _query;
      }
    };
    // Two placeholders, filled in order as user id then certification id by
    // deleteCertificationDetail.
    this.__preparedStmtOfDeleteCertificationDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from certificationDetails WHERE _userId=? AND _certificationId=?";
        return _query;
      }
    };
    // One placeholder for the user id; removes every detail row of that user in one statement.
    this.__preparedStmtOfDeleteCertificationDetail_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from certificationDetails WHERE _userId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one certification and returns the row id reported by insertAndReturnId,
   * which comes from SupportSQLiteStatement.executeInsert.
   */
  @Override
  public long insert(final CertificationEntity obj) {
    // Throws if called while a suspending transaction is open, since a blocking transaction on
    // this thread could conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCertificationEntity.insertAndReturnId(obj);
      // Marks the work as committed; if the insert throws, this line is skipped and endTransaction
      // rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction is never left open on this database.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every given entity inside one transaction, so either all rows are written
   * or, when one insert throws, none are.
   */
  @Override
  public void insert(final CertificationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert; the Callable runs through CoroutinesRoom.execute with the
   * in-transaction flag set to true and resumes the continuation with the new row id.
   */
  @Override
  public Object suspendInsert(final CertificationEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // No assertNotSuspendingTransaction here because this code runs inside the coroutine path
        // managed by CoroutinesRoom.execute.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCertificationEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending bulk insert of a list with replace-on-conflict; all rows share one transaction and
   * the result is Unit, so no ids are returned.
   */
  @Override
  public Object suspendInsert(final List<? extends CertificationEntity> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCertificationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending insert that skips a row whose key already exists; per executeInsert, the returned
   * id is -1 when no row was inserted, which lets the caller tell an ignored insert apart.
   */
  @Override
  public Object suspendInsertIgnore(final CertificationEntity obj,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, unlike suspendInsert, so an existing certification keeps its
          // stored values.
          long _result = __insertionAdapterOfCertificationEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with this entity's `_id`; the other fields of the entity are not consulted.
   */
  @Override
  public void delete(final CertificationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the DELETE; a missing row simply deletes nothing and
      // raises no error.
      __deletionAdapterOfCertificationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by id inside one transaction; an empty array runs no DELETE
   * statements.
   */
  @Override
  public void delete(final CertificationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row with this entity's `_id`; when no row has that id nothing
   * changes.
   */
  @Override
  public void update(final CertificationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of update with the same single-row semantics, returning Unit once the
   * transaction commits.
   */
  @Override
  public Object suspendUpdate(final CertificationEntity obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCertificationEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the whole certifications table; certificationDetails rows are left alone by this
   * statement.
   */
  @Override
  public void deleteCertifications() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement before the transaction starts, and releases it only
    // after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally block, so the statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteCertifications.release(_stmt);
    }
  }

  /**
   * Deletes the detail rows that match both ids; a null for either id binds NULL, and since
   * `_userId=NULL` is never true, nothing is deleted in that case.
   */
  @Override
  public void deleteCertificationDetail(final String userId, final String certificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificationDetail.acquire();
    int _argIndex = 1;
    // Arguments are bound before beginTransaction, so binding work happens outside the transaction
    // window.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (certificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, certificationId);
    }
    // executeUpdateDelete runs the bound DELETE; the affected-row count it returns is not passed
    // back to the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCertificationDetail.release(_stmt);
    }
  }

  /**
   * Removes all detail rows for one user; as with the two-id form, a null userId matches no rows.
   */
  @Override
  public void deleteCertificationDetail(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificationDetail_1.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCertificationDetail_1.release(_stmt);
    }
  }

  /**
   * Returns up to five detail rows of a user, each paired with its certification; the SQL LIMIT
   * caps the list at five entries and no ORDER BY is given.
   */
  @Override
  public List<CertificationRelation> getCertificationDetailsFirstFive(final String userId) {
    // The LEFT JOIN keeps detail rows that have no matching certification, so those rows still
    // produce a relation entry.
    final String _sql = "SELECT * FROM certificationDetails LEFT JOIN certifications on certificationDetails._certificationId=certifications._id WHERE _userId=? LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query and the follow-up relation fetch both run inside this transaction, so the detail
    // rows and the certifications loaded for them come from one consistent read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
        final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationId");
        final int _cursorIndexOfFrontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_frontPath");
        final int _cursorIndexOfBackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_backPath");
        final int _cursorIndexOfIdicatorAsCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        // Keyed by certification id; values start as null and are filled by the relation fetch
        // below.
        final ArrayMap<String, CertificationEntity> _collectionCertifications = new ArrayMap<String, CertificationEntity>();
        // First pass collects the distinct certification ids; for detail rows with ids A, A and B
        // the map ends as {A: null, B: null}, so only two ids are queried.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCertificationId);
          _collectionCertifications.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second while loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Replaces the null values with loaded CertificationEntity objects; ids with no stored
        // certification keep a null value.
        __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(_collectionCertifications);
        // Sized from the row count, which is at most five here because of the LIMIT.
        final List<CertificationRelation> _result = new ArrayList<CertificationRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CertificationDetailEntity _item;
          // The detail entity is built only when at least one of the checked columns is non-null;
          // a row where all of them are NULL yields a null detail inside the relation.
          final boolean _isNull_indicatorAsId = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfFrontPath) && _cursor.isNull(_cursorIndexOfBackPath) && _cursor.isNull(_cursorIndexOfIdicatorAsCertificationId);
          if (_isNull_indicatorAsId) {
            _item = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCertificationId;
            _tmpCertificationId = _cursor.getString(_cursorIndexOfCertificationId);
            final String _tmpFrontPath;
            _tmpFrontPath = _cursor.getString(_cursorIndexOfFrontPath);
            final String _tmpBackPath;
            _tmpBackPath = _cursor.getString(_cursorIndexOfBackPath);
            _item = new CertificationDetailEntity(_tmpId,_tmpUserId,_tmpCertificationId,_tmpFrontPath,_tmpBackPath);
          }
          final CertificationEntity _tmpCertificationsEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCertificationId);
          // Looks up the certification by this row's id in the prefilled map, so a relation can
          // hold a null certification when none was found.
          _tmpCertificationsEntity = _collectionCertifications.get(_tmpKey_1);
          final CertificationRelation _item_1;
          _item_1 = new CertificationRelation(_item,_tmpCertificationsEntity);
          _result.add(_item_1);
        }
        // Committed only after every row is mapped; any exception in mapping ends the transaction
        // without success.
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

  /**
   * Returns every detail row of a user paired with its certification, using the same two-pass
   * cursor mapping as the five-row form but without a row limit.
   */
  @Override
  public List<CertificationRelation> getCertificationDetails(final String userId) {
    // Identical to the five-row query except that there is no LIMIT, so the result size equals the
    // number of that user's detail rows.
    final String _sql = "SELECT * FROM certificationDetails LEFT JOIN certifications on certificationDetails._certificationId=certifications._id WHERE _userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
        final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationId");
        final int _cursorIndexOfFrontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_frontPath");
        final int _cursorIndexOfBackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_backPath");
        final int _cursorIndexOfIdicatorAsCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final ArrayMap<String, CertificationEntity> _collectionCertifications = new ArrayMap<String, CertificationEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCertificationId);
          _collectionCertifications.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // With many detail rows the collected ids can exceed 999; the fetch method splits them
        // into batches itself, so this call needs no size check.
        __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(_collectionCertifications);
        final List<CertificationRelation> _result = new ArrayList<CertificationRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CertificationDetailEntity _item;
          final boolean _isNull_indicatorAsId = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfFrontPath) && _cursor.isNull(_cursorIndexOfBackPath) && _cursor.isNull(_cursorIndexOfIdicatorAsCertificationId);
          if (_isNull_indicatorAsId) {
            _item = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCertificationId;
            _tmpCertificationId = _cursor.getString(_cursorIndexOfCertificationId);
            final String _tmpFrontPath;
            _tmpFrontPath = _cursor.getString(_cursorIndexOfFrontPath);
            final String _tmpBackPath;
            _tmpBackPath = _cursor.getString(_cursorIndexOfBackPath);
            _item = new CertificationDetailEntity(_tmpId,_tmpUserId,_tmpCertificationId,_tmpFrontPath,_tmpBackPath);
          }
          final CertificationEntity _tmpCertificationsEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCertificationId);
          _tmpCertificationsEntity = _collectionCertifications.get(_tmpKey_1);
          final CertificationRelation _item_1;
          _item_1 = new CertificationRelation(_item,_tmpCertificationsEntity);
          _result.add(_item_1);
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

  /**
   * Returns the relation for one user and one certification, or null when no detail row matches
   * both ids.
   */
  @Override
  public CertificationRelation getCertificationDetail(final String userId,
      final String certificationId) {
    // The certification id filter is qualified with the certificationDetails table, so it tests
    // the detail row's column rather than the joined certification.
    final String _sql = "SELECT * FROM certificationDetails LEFT JOIN certifications on certificationDetails._certificationId=certifications._id WHERE _userId=? AND certificationDetails._certificationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (certificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, certificationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
        final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationId");
        final int _cursorIndexOfFrontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_frontPath");
        final int _cursorIndexOfBackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_backPath");
        final int _cursorIndexOfIdicatorAsCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final ArrayMap<String, CertificationEntity> _collectionCertifications = new ArrayMap<String, CertificationEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCertificationId);
          _collectionCertifications.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(_collectionCertifications);
        final CertificationRelation _result;
        // Only the first row is mapped; any further matching rows are ignored, though their ids
        // were still collected and fetched in the first pass.
        if(_cursor.moveToFirst()) {
          final CertificationDetailEntity _item;
          final boolean _isNull_indicatorAsId = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfFrontPath) && _cursor.isNull(_cursorIndexOfBackPath) && _cursor.isNull(_cursorIndexOfIdicatorAsCertificationId);
          if (_isNull_indicatorAsId) {
            _item = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCertificationId;
            _tmpCertificationId = _cursor.getString(_cursorIndexOfCertificationId);
            final String _tmpFrontPath;
            _tmpFrontPath = _cursor.getString(_cursorIndexOfFrontPath);
            final String _tmpBackPath;
            _tmpBackPath = _cursor.getString(_cursorIndexOfBackPath);
            _item = new CertificationDetailEntity(_tmpId,_tmpUserId,_tmpCertificationId,_tmpFrontPath,_tmpBackPath);
          }
          final CertificationEntity _tmpCertificationsEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCertificationId);
          _tmpCertificationsEntity = _collectionCertifications.get(_tmpKey_1);
          _result = new CertificationRelation(_item,_tmpCertificationsEntity);
        } else {
          // No matching row gives a null result rather than a relation holding null parts.
          _result = null;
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

  /**
   * Returns organization names, one per distinct name, sorted by organization rank, as a plain
   * String array.
   */
  @Override
  public String[] getCertificationOrderByOrganizationRank() {
    // GROUP BY collapses all certifications of one organization into a single result row; for
    // organizations X with rank 2 and Y with rank 1 the result is ["Y", "X"].
    final String _sql = "SELECT _organizationName FROM certifications GROUP BY _organizationName ORDER BY _organizationRank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The array length comes from getCount, and the loop fills exactly that many slots, one
        // per cursor row.
        final String[] _result = new String[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final String _item;
          // Column 0 is the only selected column, so no column-index lookup by name is needed.
          _item = _cursor.getString(0);
          _result[_index] = _item;
          _index ++;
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

  /**
   * Returns all certifications of one organization ordered by certification rank; SQLite puts NULL
   * ranks first in an ascending sort.
   */
  @Override
  public List<CertificationEntity> getCertificationOrderByCertificationRank(
      final String organizationName) {
    // A null organizationName binds NULL and `_organizationName=NULL` matches nothing, so the
    // result is an empty list.
    final String _sql = "SELECT * FROM certifications WHERE _organizationName=? ORDER BY _certificationRank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (organizationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationName");
        final int _cursorIndexOfCertificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationType");
        final int _cursorIndexOfCertificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationName");
        final int _cursorIndexOfCertificationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRole");
        final int _cursorIndexOfOrganizationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationRank");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayOrder");
        final int _cursorIndexOfCertificationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRank");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_backgroundColor");
        final int _cursorIndexOfCertificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationColor");
        final int _cursorIndexOfOrganizationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationColor");
        // Each row maps to a new CertificationEntity built with its constructor arguments in the
        // same order as the eleven columns.
        final List<CertificationEntity> _result = new ArrayList<CertificationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CertificationEntity _item;
          final String _tmp_id;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmp_organizationName;
          if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
            _tmp_organizationName = null;
          } else {
            _tmp_organizationName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          final String _tmp_certificationType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmp_certificationType = null;
          } else {
            _tmp_certificationType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          final String _tmp_certificationName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmp_certificationName = null;
          } else {
            _tmp_certificationName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          final String _tmp_certificationRole;
          if (_cursor.isNull(_cursorIndexOfCertificationRole)) {
            _tmp_certificationRole = null;
          } else {
            _tmp_certificationRole = _cursor.getString(_cursorIndexOfCertificationRole);
          }
          // The rank and order columns are read as nullable Integers; the isNull check is needed
          // because getInt would return 0 for a NULL value.
          final Integer _tmp_organizationRank;
          if (_cursor.isNull(_cursorIndexOfOrganizationRank)) {
            _tmp_organizationRank = null;
          } else {
            _tmp_organizationRank = _cursor.getInt(_cursorIndexOfOrganizationRank);
          }
          final Integer _tmp_displayOrder;
          if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
            _tmp_displayOrder = null;
          } else {
            _tmp_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
          }
          final Integer _tmp_certificationRank;
          if (_cursor.isNull(_cursorIndexOfCertificationRank)) {
            _tmp_certificationRank = null;
          } else {
            _tmp_certificationRank = _cursor.getInt(_cursorIndexOfCertificationRank);
          }
          final String _tmp_backgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmp_backgroundColor = null;
          } else {
            _tmp_backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          final String _tmp_certificationColor;
          if (_cursor.isNull(_cursorIndexOfCertificationColor)) {
            _tmp_certificationColor = null;
          } else {
            _tmp_certificationColor = _cursor.getString(_cursorIndexOfCertificationColor);
          }
          final String _tmp_organizationColor;
          if (_cursor.isNull(_cursorIndexOfOrganizationColor)) {
            _tmp_organizationColor = null;
          } else {
            _tmp_organizationColor = _cursor.getString(_cursorIndexOfOrganizationColor);
          }
          // Argument order must match the entity constructor exactly, because every field shares
          // type String or Integer with its neighbours and a swap would still compile.
          _item = new CertificationEntity(_tmp_id,_tmp_organizationName,_tmp_certificationType,_tmp_certificationName,_tmp_certificationRole,_tmp_organizationRank,_tmp_displayOrder,_tmp_certificationRank,_tmp_backgroundColor,_tmp_certificationColor,_tmp_organizationColor);
          _result.add(_item);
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

  /**
   * Same mapping as the certification-rank query but sorted by `_displayOrder`, again with NULL
   * values first.
   */
  @Override
  public List<CertificationEntity> getCertificationOrderByDisplayOrder(
      final String organizationName) {
    // Only the ORDER BY column differs from the certification-rank query, so the mapping loop
    // below stays the same in both.
    final String _sql = "SELECT * FROM certifications WHERE _organizationName=? ORDER BY _displayOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (organizationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationName");
        final int _cursorIndexOfCertificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationType");
        final int _cursorIndexOfCertificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationName");
        final int _cursorIndexOfCertificationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRole");
        final int _cursorIndexOfOrganizationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationRank");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayOrder");
        final int _cursorIndexOfCertificationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRank");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_backgroundColor");
        final int _cursorIndexOfCertificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationColor");
        final int _cursorIndexOfOrganizationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationColor");
        final List<CertificationEntity> _result = new ArrayList<CertificationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CertificationEntity _item;
          final String _tmp_id;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmp_organizationName;
          if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
            _tmp_organizationName = null;
          } else {
            _tmp_organizationName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          final String _tmp_certificationType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmp_certificationType = null;
          } else {
            _tmp_certificationType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          final String _tmp_certificationName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmp_certificationName = null;
          } else {
            _tmp_certificationName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          final String _tmp_certificationRole;
          if (_cursor.isNull(_cursorIndexOfCertificationRole)) {
            _tmp_certificationRole = null;
          } else {
            _tmp_certificationRole = _cursor.getString(_cursorIndexOfCertificationRole);
          }
          final Integer _tmp_organizationRank;
          if (_cursor.isNull(_cursorIndexOfOrganizationRank)) {
            _tmp_organizationRank = null;
          } else {
            _tmp_organizationRank = _cursor.getInt(_cursorIndexOfOrganizationRank);
          }
          final Integer _tmp_displayOrder;
          if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
            _tmp_displayOrder = null;
          } else {
            _tmp_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
          }
          final Integer _tmp_certificationRank;
          if (_cursor.isNull(_cursorIndexOfCertificationRank)) {
            _tmp_certificationRank = null;
          } else {
            _tmp_certificationRank = _cursor.getInt(_cursorIndexOfCertificationRank);
          }
          final String _tmp_backgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmp_backgroundColor = null;
          } else {
            _tmp_backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          final String _tmp_certificationColor;
          if (_cursor.isNull(_cursorIndexOfCertificationColor)) {
            _tmp_certificationColor = null;
          } else {
            _tmp_certificationColor = _cursor.getString(_cursorIndexOfCertificationColor);
          }
          final String _tmp_organizationColor;
          if (_cursor.isNull(_cursorIndexOfOrganizationColor)) {
            _tmp_organizationColor = null;
          } else {
            _tmp_organizationColor = _cursor.getString(_cursorIndexOfOrganizationColor);
          }
          _item = new CertificationEntity(_tmp_id,_tmp_organizationName,_tmp_certificationType,_tmp_certificationName,_tmp_certificationRole,_tmp_organizationRank,_tmp_displayOrder,_tmp_certificationRank,_tmp_backgroundColor,_tmp_certificationColor,_tmp_organizationColor);
          _result.add(_item);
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

  /**
   * Loads one certification by id, returning null when no row matches or when the id is null.
   */
  @Override
  public CertificationEntity getCertificationById(final String id) {
    final String _sql = "SELECT * FROM certifications WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationName");
        final int _cursorIndexOfCertificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationType");
        final int _cursorIndexOfCertificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationName");
        final int _cursorIndexOfCertificationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRole");
        final int _cursorIndexOfOrganizationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationRank");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayOrder");
        final int _cursorIndexOfCertificationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationRank");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_backgroundColor");
        final int _cursorIndexOfCertificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_certificationColor");
        final int _cursorIndexOfOrganizationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "_organizationColor");
        final CertificationEntity _result;
        // moveToFirst is false on an empty cursor, which leads to the null result below.
        if(_cursor.moveToFirst()) {
          final String _tmp_id;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmp_organizationName;
          if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
            _tmp_organizationName = null;
          } else {
            _tmp_organizationName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          final String _tmp_certificationType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmp_certificationType = null;
          } else {
            _tmp_certificationType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          final String _tmp_certificationName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmp_certificationName = null;
          } else {
            _tmp_certificationName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          final String _tmp_certificationRole;
          if (_cursor.isNull(_cursorIndexOfCertificationRole)) {
            _tmp_certificationRole = null;
          } else {
            _tmp_certificationRole = _cursor.getString(_cursorIndexOfCertificationRole);
          }
          final Integer _tmp_organizationRank;
          if (_cursor.isNull(_cursorIndexOfOrganizationRank)) {
            _tmp_organizationRank = null;
          } else {
            _tmp_organizationRank = _cursor.getInt(_cursorIndexOfOrganizationRank);
          }
          final Integer _tmp_displayOrder;
          if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
            _tmp_displayOrder = null;
          } else {
            _tmp_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
          }
          final Integer _tmp_certificationRank;
          if (_cursor.isNull(_cursorIndexOfCertificationRank)) {
            _tmp_certificationRank = null;
          } else {
            _tmp_certificationRank = _cursor.getInt(_cursorIndexOfCertificationRank);
          }
          final String _tmp_backgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmp_backgroundColor = null;
          } else {
            _tmp_backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          final String _tmp_certificationColor;
          if (_cursor.isNull(_cursorIndexOfCertificationColor)) {
            _tmp_certificationColor = null;
          } else {
            _tmp_certificationColor = _cursor.getString(_cursorIndexOfCertificationColor);
          }
          final String _tmp_organizationColor;
          if (_cursor.isNull(_cursorIndexOfOrganizationColor)) {
            _tmp_organizationColor = null;
          } else {
            _tmp_organizationColor = _cursor.getString(_cursorIndexOfOrganizationColor);
          }
          _result = new CertificationEntity(_tmp_id,_tmp_organizationName,_tmp_certificationType,_tmp_certificationName,_tmp_certificationRole,_tmp_organizationRank,_tmp_displayOrder,_tmp_certificationRank,_tmp_backgroundColor,_tmp_certificationColor,_tmp_organizationColor);
        } else {
          // Absence is reported as null, not an exception, so callers must null-check the returned
          // entity.
          _result = null;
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

  /**
   * Fills the given map in place: for each key it loads the certification whose `_id` equals the
   * key and stores it as that key's value. It opens no transaction itself and relies on the
   * caller's, which every caller in this class provides.
   */
  private void __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(
      final ArrayMap<String, CertificationEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there is nothing to look up, so no query is run at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list within SQLite's default limit of 999 bound parameters by splitting larger
    // maps into batches handled recursively.
    if (_map.size() > 999) {
      ArrayMap<String, CertificationEntity> _tmpInnerMap = new ArrayMap<String, CertificationEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys by position with keyAt; values are left null so the recursive call sees only
        // keys to fetch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is fetched and merged, then a fresh batch starts; 2500
        // keys give batches of 999, 999 and 502.
        if (_tmpIndex == 999) {
          __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(_tmpInnerMap);
          // putAll writes the fetched values back under the same keys, so keys not found in the
          // table stay mapped to null in the caller's map.
          _map.putAll((Map<? extends String, ? extends CertificationEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CertificationEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch; when the key count is an exact multiple of 999 the counter
      // is zero here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipcertificationsAscomAtmosAndroidLogbookModelDtoEntityCertificationEntity(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends CertificationEntity>) _tmpInnerMap);
      }
      return;
    }
    // Builds the IN query text with one placeholder per key, so its length follows the batch size
    // rather than being fixed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`_organizationName`,`_certificationType`,`_certificationName`,`_certificationRole`,`_organizationRank`,`_displayOrder`,`_certificationRank`,`_backgroundColor`,`_certificationColor`,`_organizationColor` FROM `certifications` WHERE `_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // For two keys this appends "?,?", giving `WHERE _id IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, which RoomSQLiteQuery.acquire needs to
    // size its binding slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order, one per placeholder; a null key binds NULL, which the
    // IN test never matches, so that entry keeps a null value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query does not open its own transaction; it reads inside whichever transaction the
    // calling relation query has begun.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      // Without an `_id` column no row can be matched to a key, so the method returns and leaves
      // every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column; each field below then falls back to null
      // instead of throwing.
      final int _cursorIndexOf_idSecond = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndex(_cursor, "_organizationName");
      final int _cursorIndexOfCertificationType = CursorUtil.getColumnIndex(_cursor, "_certificationType");
      final int _cursorIndexOfCertificationName = CursorUtil.getColumnIndex(_cursor, "_certificationName");
      final int _cursorIndexOfCertificationRole = CursorUtil.getColumnIndex(_cursor, "_certificationRole");
      final int _cursorIndexOfOrganizationRank = CursorUtil.getColumnIndex(_cursor, "_organizationRank");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "_displayOrder");
      final int _cursorIndexOfCertificationRank = CursorUtil.getColumnIndex(_cursor, "_certificationRank");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "_backgroundColor");
      final int _cursorIndexOfCertificationColor = CursorUtil.getColumnIndex(_cursor, "_certificationColor");
      final int _cursorIndexOfOrganizationColor = CursorUtil.getColumnIndex(_cursor, "_organizationColor");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose id was requested are stored; with the IN filter this holds for every
        // row, and the check guards the put below.
        if (_map.containsKey(_tmpKey)) {
          final CertificationEntity _item_1;
          final String _tmp_id;
          // String fields need no isNull check because getString already yields null for a NULL
          // column value.
          if (_cursorIndexOf_idSecond == -1) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getString(_cursorIndexOf_idSecond);
          }
          final String _tmp_organizationName;
          if (_cursorIndexOfOrganizationName == -1) {
            _tmp_organizationName = null;
          } else {
            _tmp_organizationName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          final String _tmp_certificationType;
          if (_cursorIndexOfCertificationType == -1) {
            _tmp_certificationType = null;
          } else {
            _tmp_certificationType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          final String _tmp_certificationName;
          if (_cursorIndexOfCertificationName == -1) {
            _tmp_certificationName = null;
          } else {
            _tmp_certificationName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          final String _tmp_certificationRole;
          if (_cursorIndexOfCertificationRole == -1) {
            _tmp_certificationRole = null;
          } else {
            _tmp_certificationRole = _cursor.getString(_cursorIndexOfCertificationRole);
          }
          final Integer _tmp_organizationRank;
          if (_cursorIndexOfOrganizationRank == -1) {
            _tmp_organizationRank = null;
          } else {
            // Integer fields are checked for NULL before getInt, since getInt alone would turn a
            // NULL rank into 0.
            if (_cursor.isNull(_cursorIndexOfOrganizationRank)) {
              _tmp_organizationRank = null;
            } else {
              _tmp_organizationRank = _cursor.getInt(_cursorIndexOfOrganizationRank);
            }
          }
          final Integer _tmp_displayOrder;
          if (_cursorIndexOfDisplayOrder == -1) {
            _tmp_displayOrder = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmp_displayOrder = null;
            } else {
              _tmp_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
          }
          final Integer _tmp_certificationRank;
          if (_cursorIndexOfCertificationRank == -1) {
            _tmp_certificationRank = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCertificationRank)) {
              _tmp_certificationRank = null;
            } else {
              _tmp_certificationRank = _cursor.getInt(_cursorIndexOfCertificationRank);
            }
          }
          final String _tmp_backgroundColor;
          if (_cursorIndexOfBackgroundColor == -1) {
            _tmp_backgroundColor = null;
          } else {
            // The color columns are copied as strings with no parsing, so their format is whatever
            // was stored at insert time.
            _tmp_backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          final String _tmp_certificationColor;
          if (_cursorIndexOfCertificationColor == -1) {
            _tmp_certificationColor = null;
          } else {
            _tmp_certificationColor = _cursor.getString(_cursorIndexOfCertificationColor);
          }
          final String _tmp_organizationColor;
          if (_cursorIndexOfOrganizationColor == -1) {
            _tmp_organizationColor = null;
          } else {
            _tmp_organizationColor = _cursor.getString(_cursorIndexOfOrganizationColor);
          }
          _item_1 = new CertificationEntity(_tmp_id,_tmp_organizationName,_tmp_certificationType,_tmp_certificationName,_tmp_certificationRole,_tmp_organizationRank,_tmp_displayOrder,_tmp_certificationRank,_tmp_backgroundColor,_tmp_certificationColor,_tmp_organizationColor);
          // put overwrites the null placeholder for this key; if two rows shared an id, the later
          // row's entity would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
