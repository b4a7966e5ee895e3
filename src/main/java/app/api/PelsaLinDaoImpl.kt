package app.api

import app.dive.entity.PelsaLin
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.i_2
import o1.f0_2
import o1.g
import o1.h_2
import o1.t_2
import s1.e_2

class PelsaLinDaoImpl(
    val __db: t_2,
) : PelsaLinDao {
    /**
     * Each adapter is built once per DAO and shares the same `__db`, so every operation below
     * reuses its SQL text instead of rebuilding it.
     */
    val __insertOrReplaceAdapterOfPelsaLin: InsertOrReplaceAdapter = InsertOrReplaceAdapter(__db)

    val __insertOrIgnoreAdapterOfPelsaLin: InsertOrIgnoreAdapter = InsertOrIgnoreAdapter(__db)

    init {
        AtomicBoolean(false)
    }

    val __updateAdapterOfPelsaLin: UpdateAdapter = UpdateAdapter(__db)

    val __preparedStmtOfDeleteAll: DeleteAllStatement = DeleteAllStatement(__db)

    /**
     * Insert entity to database.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun insert(entity: PelsaLin): Unit = i_2.h(
        __db,
        InsertPelsaLinCallable(this, entity)
    )

    /**
     * Insert entity to database, ignoring it on a collision.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun insertOrIgnore(entity: PelsaLin): Unit = i_2.h(
        __db,
        InsertOrIgnorePelsaLinCallable(this, entity)
    )

    /**
     * Update a changed entity to database.
     *
     * @param entity the entity item we're performing database operation with.
     */
    override suspend fun update(entity: PelsaLin): Unit = i_2.h(
        __db,
        UpdatePelsaLinCallable(this, entity)
    )

    /**
     * Inserts the given dive sites in one transaction, replacing rows with the same id.
     *
     * @param diveSites the dive sites to store.
     */
    public override suspend fun replaceAll(diveSites: List<PelsaLin>): Unit = i_2.h(
        __db,
        object : Callable<Unit> {
            override fun call() {
                // Order matters: `c()` runs first, `o()` is reached only if `f(diveSites)` returns
                // without throwing, and `k()` runs in `finally` whether or not anything before it
                // threw. A failure on any row therefore skips `o()` for the whole list.
                __db.c()
                try {
                    __insertOrReplaceAdapterOfPelsaLin.f(diveSites)
                    __db.o()
                } finally {
                    __db.k()
                }
            }
        }
    )

    override suspend fun deleteAll(): Unit = i_2.h(
        __db,
        object : Callable<Unit> {
            override fun call() {
                // The statement is obtained before the `try`, so if `a()` throws, neither `c()`
                // nor the cleanup in `finally` runs.
                val _stmt: e_2 = __preparedStmtOfDeleteAll.a()
                __db.c()
                try {
                    _stmt.n()
                    __db.o()
                } finally {
                    __db.k()
                    // This runs after `k()`, even when `n()` throws, so the statement taken from
                    // `a()` is always handed back through `c(_stmt)` once the `try` is entered.
                    __preparedStmtOfDeleteAll.c(_stmt)
                }
            }
        }
    )

    class InsertOrReplaceAdapter(
        database: t_2,
    ) : h_2<PelsaLin>(database) {
        // In SQLite, OR REPLACE deletes any existing row that conflicts on a unique or primary key
        // and then inserts this one, so the old row's values are not merged.
        override fun b(): String =
            "INSERT OR REPLACE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)"

        // Bind indices 1..8 follow the column order in `b()`. Reordering either side shifts values
        // into the wrong columns. Note that `V` takes the value before the index, while `m` takes
        // the index first.
        override fun d(statement: e_2, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.Y(1)
            } else {
                statement.m(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.Y(2)
            } else {
                statement.m(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.Y(3)
            } else {
                statement.m(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.Y(4)
            } else {
                statement.m(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.Y(5)
            } else {
                statement.m(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.Y(6)
            } else {
                statement.m(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.Y(7)
            } else {
                statement.V(_tmpGpsLat, 7)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.Y(8)
            } else {
                statement.V(_tmpGpsLong, 8)
            }
        }
    }

    class InsertOrIgnoreAdapter(
        database: t_2,
    ) : h_2<PelsaLin>(database) {
        /**
         * In SQLite, OR IGNORE skips a row that conflicts on a unique or primary key and keeps the
         * existing row, without raising an error.
         */
        override fun b(): String =
            "INSERT OR IGNORE INTO `diveSites` (`_pelsaLinId`,`_pelsalinType`,`_pelsalinName`,`_pelsaLinCountryCode`,`_pelsalinRegion`,`_pelsalinArea`,`_gpsLat`,`_gpsLong`) VALUES (?,?,?,?,?,?,?,?)"

        override fun d(statement: e_2, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.Y(1)
            } else {
                statement.m(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.Y(2)
            } else {
                statement.m(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.Y(3)
            } else {
                statement.m(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.Y(4)
            } else {
                statement.m(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.Y(5)
            } else {
                statement.m(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.Y(6)
            } else {
                statement.m(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.Y(7)
            } else {
                statement.V(_tmpGpsLat, 7)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.Y(8)
            } else {
                statement.V(_tmpGpsLong, 8)
            }
        }
    }

    class UpdateAdapter(
        database: t_2,
    ) : g<PelsaLin>(database) {
        /**
         * With OR ABORT, a constraint violation stops this statement and undoes its changes. Index
         * 9 is the WHERE key.
         */
        override fun b(): String =
            "UPDATE OR ABORT `diveSites` SET `_pelsaLinId` = ?,`_pelsalinType` = ?,`_pelsalinName` = ?,`_pelsaLinCountryCode` = ?,`_pelsalinRegion` = ?,`_pelsalinArea` = ?,`_gpsLat` = ?,`_gpsLong` = ? WHERE `_pelsaLinId` = ?"

        override fun d(statement: e_2, entity: PelsaLin) {
            val _tmpPelsaLinId: String? = entity.pelsaLinId
            if (_tmpPelsaLinId == null) {
                statement.Y(1)
            } else {
                statement.m(1, _tmpPelsaLinId)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.Y(2)
            } else {
                statement.m(2, _tmpType)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.Y(3)
            } else {
                statement.m(3, _tmpName)
            }
            val _tmpCountryCode: String? = entity.countryCode
            if (_tmpCountryCode == null) {
                statement.Y(4)
            } else {
                statement.m(4, _tmpCountryCode)
            }
            val _tmpRegion: String? = entity.region
            if (_tmpRegion == null) {
                statement.Y(5)
            } else {
                statement.m(5, _tmpRegion)
            }
            val _tmpArea: String? = entity.area
            if (_tmpArea == null) {
                statement.Y(6)
            } else {
                statement.m(6, _tmpArea)
            }
            val _tmpGpsLat: Double? = entity.gpsLat
            if (_tmpGpsLat == null) {
                statement.Y(7)
            } else {
                statement.V(_tmpGpsLat, 7)
            }
            val _tmpGpsLong: Double? = entity.gpsLong
            if (_tmpGpsLong == null) {
                statement.Y(8)
            } else {
                statement.V(_tmpGpsLong, 8)
            }
            // Index 9 reuses the id bound at index 1, so a matched row keeps its id. With a null
            // id, `WHERE _pelsaLinId = NULL` is never true in SQL, so no row is updated.
            if (_tmpPelsaLinId == null) {
                statement.Y(9)
            } else {
                statement.m(9, _tmpPelsaLinId)
            }
        }
    }

    class DeleteAllStatement(
        database: t_2,
    ) : f0_2(database) {
        /**
         * With no WHERE clause, this removes every row of `diveSites`.
         */
        override fun b(): String = "DELETE FROM diveSites"
    }
}
