/*
 * Implements MyListDao on a Room database, reading and writing rows of the myLists table as MyList
 * objects. The constructor builds three entity adapters and one reusable delete statement, and the
 * write methods share them. Each read method acquires a pooled RoomSQLiteQuery, binds its
 * arguments and maps the cursor inside a Callable. Suspend methods hand that Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread, with a CancellationSignal for
 * reads. observeAll returns LiveData that re-runs its query when the invalidation tracker reports
 * a table change, and a further helper loads PelsaLin rows from diveSites for a map of keys.
 */
package app.api

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.StringUtil.appendPlaceholders
import androidx.room.util.CursorUtil.getColumnIndex
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.StringUtil.newStringBuilder
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.dive.entity.PelsaLin
import app.dive.entity.MyList
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MyListDaoImpl(
  private val __db: RoomDatabase,
) : MyListDao {
  /**
   * INSERT OR REPLACE adapter, used only by insertAll: a row whose key already exists is
   * overwritten.
   */
  private val __insertAdapterOfMyList: EntityInsertionAdapter<MyList>

  /**
   * INSERT OR IGNORE adapter, used only by insert: a conflicting row is skipped and the stored row
   * stays as it was.
   */
  private val __insertAdapterOfMyList_1: EntityInsertionAdapter<MyList>

  /**
   * Rewrites the row whose _id matches the entity's id; used only by update.
   */
  private val __updateAdapterOfMyList: EntityDeletionOrUpdateAdapter<MyList>

  /**
   * Reusable DELETE FROM myLists statement, acquired and released around each deleteAll call.
   */
  private val __deleteAllQuery: SharedSQLiteStatement

  /**
   * The adapters are built once per DAO and cache their compiled statements against __db, so every
   * call reuses them instead of recompiling.
   */
  init {
    val _tmpCoroutineDispatcher_2: AtomicBoolean = AtomicBoolean(false)
    this.__insertAdapterOfMyList = MyListInsertAdapter(__db)
    this.__insertAdapterOfMyList_1 = MyListInsertOrIgnoreAdapter(__db)
    this.__updateAdapterOfMyList = MyListUpdateAdapter(__db)
    this.__deleteAllQuery = MyListDeleteAllQuery(__db)
  }

  /**
   * Unlike insertAll, a MyList whose _id already exists is ignored, not replaced. An id of 0 is
   * stored as NULL through the adapter's nullif.
   */
  public override suspend fun insert(list: MyList): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __insertAdapterOfMyList_1.insert(list)
    }
  })

  /**
   * The whole list goes into one transaction, so it lands all or nothing. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows inserted before it.
   */
  public override suspend fun insertAll(lists: List<MyList>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfMyList.insert(lists)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Matches on _id. If no row has that id, nothing changes and no error is raised.
   */
  public override suspend fun update(list: MyList): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __updateAdapterOfMyList.handle(list)
    }
  })

  public override suspend fun getById(id: Long): MyList? {
    val _sql: String = "SELECT * FROM myLists WHERE _id = ?"
    // Pooled statement with one argument slot. It goes back to the pool only through release,
    // which the finally block below calls.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag marks a read. The CancellationSignal lets Room stop the running query if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<MyList?> {
      public override fun call(): MyList? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once by name before any row is read; a missing column
          // throws IllegalArgumentException here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "_name")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "_type")
          val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "_lat")
          val _cursorIndexOfLong: Int = getColumnIndexOrThrow(_cursor, "_long")
          val _cursorIndexOfMemoryIndex: Int = getColumnIndexOrThrow(_cursor, "_memoryIndex")
          val _cursorIndexOfPelsaLinId: Int = getColumnIndexOrThrow(_cursor, "_pelsaLinId")
          val _result: MyList?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpType: Byte?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              // toByte keeps only the low 8 bits, so a stored 200 would come back as -56. Values
              // written from a Byte always fit -128..127 and round-trip unchanged.
              _tmpType = _cursor.getShort(_cursorIndexOfType).toByte()
            }
            val _tmpLat: Int?
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null
            } else {
              _tmpLat = _cursor.getInt(_cursorIndexOfLat)
            }
            val _tmpLong: Int?
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmpLong = null
            } else {
              _tmpLong = _cursor.getInt(_cursorIndexOfLong)
            }
            val _tmpMemoryIndex: Int?
            if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
              _tmpMemoryIndex = null
            } else {
              _tmpMemoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex)
            }
            val _tmpPelsaLinId: String?
            if (_cursor.isNull(_cursorIndexOfPelsaLinId)) {
              _tmpPelsaLinId = null
            } else {
              _tmpPelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId)
            }
            // Arguments are positional and must follow MyList's constructor order: id, name, type,
            // lat, long, memoryIndex, pelsaLinId.
            _result = MyList(_tmpId,_tmpName,_tmpType,_tmpLat,_tmpLong,_tmpMemoryIndex,_tmpPelsaLinId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing after the cursor is closed returns the statement to the pool whether mapping
          // succeeded or threw.
          _statement.release()
        }
      }
    })
  }

  public override fun observeAll(): LiveData<List<MyList>> {
    val _sql: String = "SELECT * FROM myLists ORDER BY _name ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Two tables are observed although only myLists is read: a change to either diveSites or
    // myLists re-runs the query. The false flag means the query is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("diveSites", "myLists"), false, object :
        Callable<List<MyList>> {
      public override fun call(): List<MyList> {
        // Runs again on a background executor each time the LiveData is active and one of the
        // observed tables has changed.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("_id")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("_name")
          val _cursorIndexOfType: Int = _cursor.getColumnIndexOrThrow("_type")
          val _cursorIndexOfLat: Int = _cursor.getColumnIndexOrThrow("_lat")
          val _cursorIndexOfLong: Int = _cursor.getColumnIndexOrThrow("_long")
          val _cursorIndexOfMemoryIndex: Int = _cursor.getColumnIndexOrThrow("_memoryIndex")
          val _cursorIndexOfPelsaLinId: Int = _cursor.getColumnIndexOrThrow("_pelsaLinId")
          val _result: MutableList<MyList> = mutableListOf()
          // Rows arrive sorted by _name ascending, and SQLite places NULL names first.
          while (_cursor.moveToNext()) {
            val _item: MyList
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpType: Byte?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getShort(_cursorIndexOfType).toByte()
            }
            val _tmpLat: Int?
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null
            } else {
              _tmpLat = _cursor.getInt(_cursorIndexOfLat)
            }
            val _tmpLong: Int?
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmpLong = null
            } else {
              _tmpLong = _cursor.getInt(_cursorIndexOfLong)
            }
            val _tmpMemoryIndex: Int?
            if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
              _tmpMemoryIndex = null
            } else {
              _tmpMemoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex)
            }
            val _tmpPelsaLinId: String?
            if (_cursor.isNull(_cursorIndexOfPelsaLinId)) {
              _tmpPelsaLinId = null
            } else {
              _tmpPelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId)
            }
            _item = MyList(_tmpId,_tmpName,_tmpType,_tmpLat,_tmpLong,_tmpMemoryIndex,_tmpPelsaLinId)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here. The statement stays bound for later re-runs of this
          // same query.
          _cursor.close()
        }
      }

      // The statement is released only when the Callable itself is garbage-collected, because the
      // LiveData may run the query any number of times.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getByType(type: Byte): List<MyList> {
    // SQLite sorts NULL _memoryIndex values before numbered ones in ascending order.
    val _sql: String = "SELECT * FROM myLists WHERE _type = ? ORDER BY _memoryIndex ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Byte is widened to a long for binding, so -3 is bound as -3. This matches how the
    // adapters store _type.
    _statement.bindLong(_argIndex, type.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<MyList>> {
      public override fun call(): List<MyList> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "_name")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "_type")
          val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "_lat")
          val _cursorIndexOfLong: Int = getColumnIndexOrThrow(_cursor, "_long")
          val _cursorIndexOfMemoryIndex: Int = getColumnIndexOrThrow(_cursor, "_memoryIndex")
          val _cursorIndexOfPelsaLinId: Int = getColumnIndexOrThrow(_cursor, "_pelsaLinId")
          // The list is pre-sized to the cursor's row count.
          val _result: MutableList<MyList> = ArrayList<MyList>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MyList
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpType: Byte?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getShort(_cursorIndexOfType).toByte()
            }
            val _tmpLat: Int?
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null
            } else {
              _tmpLat = _cursor.getInt(_cursorIndexOfLat)
            }
            val _tmpLong: Int?
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmpLong = null
            } else {
              _tmpLong = _cursor.getInt(_cursorIndexOfLong)
            }
            val _tmpMemoryIndex: Int?
            if (_cursor.isNull(_cursorIndexOfMemoryIndex)) {
              _tmpMemoryIndex = null
            } else {
              _tmpMemoryIndex = _cursor.getInt(_cursorIndexOfMemoryIndex)
            }
            val _tmpPelsaLinId: String?
            if (_cursor.isNull(_cursorIndexOfPelsaLinId)) {
              _tmpPelsaLinId = null
            } else {
              _tmpPelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId)
            }
            _item = MyList(_tmpId,_tmpName,_tmpType,_tmpLat,_tmpLong,_tmpMemoryIndex,_tmpPelsaLinId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Builds the IN list to fit the input. For ids [4, 9, 12] the SQL ends in IN (?,?,?), and the
   * ids are bound at positions 1, 2 and 3.
   */
  public override suspend fun getDistinctTypesByIds(ids: List<Long>): List<Byte> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT DISTINCT _type FROM myLists WHERE _id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The list elements are the only arguments, so the argument count equals ids.size.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: Long? in ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindLong(_argIndex, _item)
      }
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Byte>> {
      public override fun call(): List<Byte> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<Byte> = ArrayList<Byte>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: Byte?
            if (_cursor.isNull(0)) {
              _item_1 = null
            } else {
              _item_1 = _cursor.getShort(0).toByte()
            }
            // DISTINCT yields one NULL row if any matched row has a NULL _type. That row throws
            // IllegalStateException instead of putting null into a List<Byte>.
            if (_item_1 == null) {
              error("null element found in _result")
            } else {
              _result.add(_item_1)
            }
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getMaxMemoryIndex(type: Byte): Int? {
    // MAX returns one row even when no row matches. For type 2 with _memoryIndex values 2, 5 and
    // NULL, the result is 5, since MAX ignores NULL. For a type with no rows it is NULL, which
    // maps to null.
    val _sql: String = "SELECT MAX(_memoryIndex) FROM myLists WHERE _type = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, type.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            // Kept for a cursor with no rows at all; the aggregate query itself returns one row.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The shared statement is acquired before the transaction and released in the finally block
   * after endTransaction, so it returns for reuse even if the delete throws.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __deleteAllQuery.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __deleteAllQuery.release(_stmt)
      }
    }
  })

  /**
   * A new statement is compiled on every call because the placeholder count depends on ids.size;
   * two ids give IN (?,?). Arguments are bound before the transaction begins, and the delete then
   * commits or rolls back as one step.
   */
  public override suspend fun deleteByIds(ids: List<Long>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("DELETE FROM myLists WHERE _id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Long? in ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _item)
        }
        _argIndex++
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Fills each key of _map with its PelsaLin. Keys with no matching diveSites row keep their
   * existing value.
   */
  fun __fetchRelationshipdiveSitesAsappDiveData(_map: ArrayMap<String, PelsaLin?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map returns at once, with no query.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks of 999 keys.
    if (_map.size > 999) {
      // Batching example: 2,500 keys are split into batches of 999, 999 and 502. Each batch goes
      // through a recursive call, which takes the single-query path since it has at most 999 keys,
      // and its results are merged back into _map with putAll. A map of exactly 999 keys is not
      // batched.
      var _tmpInnerMap: ArrayMap<String, PelsaLin?> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null)
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipdiveSitesAsappDiveData(_tmpInnerMap)
          _map.putAll(_tmpInnerMap as Map<String, PelsaLin?>)
          _tmpInnerMap = ArrayMap(999)
          _tmpIndex = 0
        }
      }
      // Sends the last, partly filled batch, if any.
      if (_tmpIndex > 0) {
        __fetchRelationshipdiveSitesAsappDiveData(_tmpInnerMap)
        _map.putAll(_tmpInnerMap as Map<String, PelsaLin?>)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SELECT column order fixes positions 0 to 7 used below. Changing the column list means
    // changing those indices as well.
    _stringBuilder.append("SELECT `_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong` FROM `diveSites` WHERE `_pelsaLinId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound as strings in key-set order, at positions 1 to n.
    for (_item: String? in __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "_pelsaLinId")
      // If the result has no _pelsaLinId column, the method returns and leaves _map unchanged.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices rely on the SELECT column order above, not on a lookup by name.
      val _cursorIndexOfPelsaLinId: Int = 0
      val _cursorIndexOfPelsalinType: Int = 1
      val _cursorIndexOfPelsalinName: Int = 2
      val _cursorIndexOfPelsaLinCountryCode: Int = 3
      val _cursorIndexOfPelsalinRegion: Int = 4
      val _cursorIndexOfPelsalinArea: Int = 5
      val _cursorIndexOfGpsLat: Int = 6
      val _cursorIndexOfGpsLong: Int = 7
      while (_cursor.moveToNext()) {
        // Rows with a NULL key are skipped, and so are rows whose key is not in _map.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue
        }
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PelsaLin
          val _tmpPelsaLinId: String
          _tmpPelsaLinId = _cursor.getString(_cursorIndexOfPelsaLinId)
          val _tmpPelsalinType: String?
          if (_cursor.isNull(_cursorIndexOfPelsalinType)) {
            _tmpPelsalinType = null
          } else {
            _tmpPelsalinType = _cursor.getString(_cursorIndexOfPelsalinType)
          }
          val _tmpPelsalinName: String?
          if (_cursor.isNull(_cursorIndexOfPelsalinName)) {
            _tmpPelsalinName = null
          } else {
            _tmpPelsalinName = _cursor.getString(_cursorIndexOfPelsalinName)
          }
          val _tmpPelsaLinCountryCode: String?
          if (_cursor.isNull(_cursorIndexOfPelsaLinCountryCode)) {
            _tmpPelsaLinCountryCode = null
          } else {
            _tmpPelsaLinCountryCode = _cursor.getString(_cursorIndexOfPelsaLinCountryCode)
          }
          val _tmpPelsalinRegion: String?
          if (_cursor.isNull(_cursorIndexOfPelsalinRegion)) {
            _tmpPelsalinRegion = null
          } else {
            _tmpPelsalinRegion = _cursor.getString(_cursorIndexOfPelsalinRegion)
          }
          val _tmpPelsalinArea: String?
          if (_cursor.isNull(_cursorIndexOfPelsalinArea)) {
            _tmpPelsalinArea = null
          } else {
            _tmpPelsalinArea = _cursor.getString(_cursorIndexOfPelsalinArea)
          }
          val _tmpGpsLat: Double?
          if (_cursor.isNull(_cursorIndexOfGpsLat)) {
            _tmpGpsLat = null
          } else {
            _tmpGpsLat = _cursor.getDouble(_cursorIndexOfGpsLat)
          }
          val _tmpGpsLong: Double?
          if (_cursor.isNull(_cursorIndexOfGpsLong)) {
            _tmpGpsLong = null
          } else {
            _tmpGpsLong = _cursor.getDouble(_cursorIndexOfGpsLong)
          }
          _item_1 =
              PelsaLin(_tmpPelsaLinId,_tmpPelsalinType,_tmpPelsalinName,_tmpPelsaLinCountryCode,_tmpPelsalinRegion,_tmpPelsalinArea,_tmpGpsLat,_tmpGpsLong)
          // Replaces the value stored for the matched key. If two rows share a key, the last one
          // read wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }
}
