/*
 * Reads and writes `PelsaLin` rows in the `diveSites` table through Room. Reads go through
 * `observeAll`, whose LiveData reruns one `SELECT` whenever Room's invalidation tracker reports a
 * change to `diveSites`. Writes suspend inside `CoroutinesRoom.execute` with the transaction flag
 * set. `replaceAll` and `deleteAll` use this class's own adapters and open and close their
 * transactions themselves. The insert and update calls instead pass the DAO instance to separate
 * callables. All three entity adapters bind the eight fields in one fixed column order, so the SQL
 * text and each `bind` must change together.
 */
package app.api

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil.query
import app.dive.entity.PelsaLin
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import androidx.room.CoroutinesRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Every adapter and statement below is built from the `__db` passed in here, so they all work on
 * the same database.
 */
class PelsaLinDaoImpl(
    val __db: RoomDatabase,
) : PelsaLinDao {
    /**
     * Built once per DAO and reused. `EntityInsertionAdapter` compiles its `createQuery()` SQL and
     * binds each entity into it.
     */
    val __insertOrReplaceAdapterOfPelsaLin: InsertOrReplaceAdapter = InsertOrReplaceAdapter(__db)

    /**
     * The same insertion mechanism as above, but a row that conflicts with an existing one is
     * skipped instead of replacing it.
     */
    val __insertOrIgnoreAdapterOfPelsaLin: InsertOrIgnoreAdapter = InsertOrIgnoreAdapter(__db)

    init {
        AtomicBoolean(false)
    }

    /**
     * Updates one row, matched by id, with all eight columns.
     */
    val __updateAdapterOfPelsaLin: UpdateAdapter = UpdateAdapter(__db)

    /**
     * Wraps a statement with no parameters, so one compiled statement can be handed out and
     * returned on each `deleteAll` call.
     */
    val __preparedStmtOfDeleteAll: DeleteAllStatement = DeleteAllStatement(__db)

    override fun observeAll(): LiveData<List<PelsaLin>> {
        // The statement takes 0 bind arguments, and the LiveData keeps it and reuses it on each
        // rerun instead of acquiring a new one.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM diveSites", 0)
        // `createLiveData` runs `call()` while the LiveData is active and runs it again after each
        // invalidation of the listed table. The `false` means the query is not wrapped in a
        // transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("diveSites"), false, object :
            Callable<List<PelsaLin>> {
            override fun call(): List<PelsaLin> {
                // The query runs directly on the database, with no cursor copy (`false`) and no
                // cancellation signal (`null`).
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // here before any row is read.
                    val _id = getColumnIndexOrThrow(_cursor, "_pelsaLinId")
                    val _type = getColumnIndexOrThrow(_cursor, "_pelsalinType")
                    val _name = getColumnIndexOrThrow(_cursor, "_pelsalinName")
                    val _country = getColumnIndexOrThrow(_cursor, "_pelsaLinCountryCode")
                    val _region = getColumnIndexOrThrow(_cursor, "_pelsalinRegion")
                    val _area = getColumnIndexOrThrow(_cursor, "_pelsalinArea")
                    val _lat = getColumnIndexOrThrow(_cursor, "_gpsLat")
                    val _long = getColumnIndexOrThrow(_cursor, "_gpsLong")
                    // The capacity is sized to the row count, so an empty table yields an empty
                    // list and not null.
                    val _result = ArrayList<PelsaLin>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(
                            PelsaLin(
                                _cursor.getString(_id),
                                if (_cursor.isNull(_type)) null else _cursor.getString(_type),
                                if (_cursor.isNull(_name)) null else _cursor.getString(_name),
                                if (_cursor.isNull(_country)) null else _cursor.getString(_country),
                                if (_cursor.isNull(_region)) null else _cursor.getString(_region),
                                if (_cursor.isNull(_area)) null else _cursor.getString(_area),
                                if (_cursor.isNull(_lat)) null else _cursor.getDouble(_lat),
                                if (_cursor.isNull(_long)) null else _cursor.getDouble(_long)
                            )
                        )
                    }
                    return _result
                } finally {
                    // Closing in `finally` frees the cursor even when a column lookup or a row
                    // read throws.
                    _cursor.close()
                }
            }

            // Released when the callable is collected, since each invalidation reruns the query.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Insert entity to database.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun insert(entity: PelsaLin) {
        // The call suspends until the callable finishes. Passing `true` asks Room to run it in a
        // transaction context, and any exception from the callable is thrown from here.
        CoroutinesRoom.execute(
            __db, true,
            WearableInsertCallable(this, entity)
        )
    }

    /**
     * Insert entity to database, ignoring it on a collision.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun insertOrIgnore(entity: PelsaLin) {
        // Same pattern as `insert`: this DAO and the entity go to the callable, which runs under
        // the transaction flag.
        CoroutinesRoom.execute(
            __db, true,
            WearableUpsertCallable(this, entity)
        )
    }

    /**
     * Update a changed entity to database.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun update(entity: PelsaLin): Unit = CoroutinesRoom.execute(
        __db, true,
        WearableDeleteCallable(this, entity)
    )

    /**
     * Inserts the given dive sites in one transaction, replacing rows with the same id.
     *
     * @param diveSites the dive sites to store.
     */
    public override suspend fun replaceAll(diveSites: List<PelsaLin>): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
            // Example: given `[A, B]` where B's id already exists, A is added, and B's old row is
            // removed and B is written in its place. An empty list commits a transaction that
            // changed nothing.
            override fun call() {
                // Order matters: `beginTransaction()` runs first, `setTransactionSuccessful()` is reached
                // only if `insert(diveSites)` returns without throwing, and `endTransaction()` runs in
                // `finally` whether or not anything before it threw. A failure on any row therefore
                // skips `setTransactionSuccessful()` for the whole list.
                __db.beginTransaction()
                try {
                    // The list overload binds and runs the compiled INSERT OR REPLACE once per
                    // element, in list order, inside the transaction opened above.
                    __insertOrReplaceAdapterOfPelsaLin.insert(diveSites)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        }
    )

    override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
        object : Callable<Unit> {
            override fun call() {
                // The statement is obtained before the `try`, so if `acquire()` throws, neither
                // `beginTransaction()` nor the cleanup in `finally` runs.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                __db.beginTransaction()
                try {
                    // This removes every row in `diveSites`. The count of deleted rows that
                    // `executeUpdateDelete()` returns is not used.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                    // This runs after `endTransaction()`, even when `executeUpdateDelete()` throws, so the
                    // statement taken from `acquire()` is always handed back through `release(_stmt)`
                    // once the `try` is entered.
                    __preparedStmtOfDeleteAll.release(_stmt)
                }
            }
        }
    )

    /**
     * This adapter backs `replaceAll`. It writes all eight columns, and with OR REPLACE a
     * conflicting row is removed before the new one is inserted.
     */
    class InsertOrReplaceAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<PelsaLin>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)"

        // Bind indices 1..8 follow the column order in `createQuery()`. Reordering either side shifts
        // values into the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.bindNull(7)
            } else {
                statement.bindDouble(7, _tmpGpsLat)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.bindNull(8)
            } else {
                statement.bindDouble(8, _tmpGpsLong)
            }
        }
    }

    /**
     * With OR IGNORE, a row that conflicts on a unique constraint is left as it is and the new
     * entity is skipped without an error.
     */
    class InsertOrIgnoreAdapter(
        database: RoomDatabase,
    ) : EntityInsertionAdapter<PelsaLin>(database) {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)"

        /**
         * Binds in the same order as the replace adapter: indices 1 to 8 match the column list in
         * this adapter's `createQuery()`.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.bindNull(7)
            } else {
                statement.bindDouble(7, _tmpGpsLat)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.bindNull(8)
            } else {
                statement.bindDouble(8, _tmpGpsLong)
            }
        }
    }

    /**
     * Unlike the insert adapters, this one fills nine placeholders: eight for SET and one for the
     * WHERE id.
     */
    class UpdateAdapter(
        database: RoomDatabase,
    ) : EntityDeletionOrUpdateAdapter<PelsaLin>(database) {
        /**
         * With OR ABORT, a constraint violation undoes this statement's change and throws, while
         * earlier statements in the same transaction keep their effect.
         */
        override fun createQuery(): String =
            "UPDATE OR ABORT `diveSites` SET `_pelsaLinId` = ?,`_pelsalinType` = ?,`_pelsalinName` = ?,`_pelsaLinCountryCode` = ?,`_pelsalinRegion` = ?,`_pelsalinArea` = ?,`_gpsLat` = ?,`_gpsLong` = ? WHERE `_pelsaLinId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.bindNull(7)
            } else {
                statement.bindDouble(7, _tmpGpsLat)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.bindNull(8)
            } else {
                statement.bindDouble(8, _tmpGpsLong)
            }
            // Index 9 reuses the id bound at index 1, so a matched row keeps its id. With a null
            // id, `WHERE _pelsaLinId = NULL` is never true in SQL, so no row is updated.
            if (_tmpPelsaLinId == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmpPelsaLinId)
            }
        }
    }

    /**
     * `SharedSQLiteStatement` compiles the query once and reuses it. `acquire()` must be paired
     * with `release()`, as `deleteAll` does.
     */
    class DeleteAllStatement(
        database: RoomDatabase,
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM diveSites"
    }
}
