/*
 * Stores and reads dive computer records in the Room table diveComputers, where each row maps to a
 * DeviceInfo with thirteen columns and rows are looked up by _macAddress or by _ownerUserId. The
 * constructor builds two insertion adapters (replace and ignore), a full-row update adapter and
 * six single-purpose shared statements, all bound to the same RoomDatabase. Write methods acquire
 * one of these statements, bind arguments by position, run it inside a database transaction and
 * release it in a finally block. Suspend methods hand their work to CoroutinesRoom.execute, while
 * markSynced, markDeleted, markUploaded and listByKey block the calling thread and first assert
 * that no suspending Room transaction is open. Reads copy each cursor row into a new DeviceInfo
 * column by column, turning SQL NULL into Kotlin null.
 */
package app.api

import android.os.CancellationSignal
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.RoomDatabase
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.lifecycle.LiveData
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import app.dive.entity.DeviceInfo
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * db is the only state passed in; every adapter and shared statement created below keeps a
 * reference to it, so they all work against this one database instance.
 */
class DiveComputerDaoImpl(
    val db: RoomDatabase
) : DiveComputerDao() {
    /**
     * INSERT OR REPLACE means that when a new row clashes with an existing row on a unique or
     * primary key, SQLite deletes the old row and inserts the new one. All thirteen columns are
     * then overwritten, including sync timestamps that the caller left null.
     */
    val _insertOrReplaceAdapter: EntityInsertionAdapter<Any?> = object :
        EntityInsertionAdapter<Any?>(db) {
        // The column list fixes the parameter positions: bind() below writes index 1 to
        // _macAddress through index 13 to _ownerUserId. If a column is added or reordered here
        // without the same change in bind(), values land in the wrong columns without any error.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `diveComputers` (`_macAddress`,`_btName`,`_displayName`,`_firmwareVersion`,`_hardwareSerialNo`,`_lastAccessTimestamp`,`_lastSyncFenveTixTimestamp`,`_lastSyncHealthTrackTimestamp`,`_lastSyncGpsDataTimestamp`,`_registrationDateTime`,`_brand`,`_model`,`_ownerUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
            // The adapter is typed Any?, so the entity is cast first. Passing anything other than
            // a DeviceInfo throws ClassCastException before any value is bound.
            val entity = entity as DeviceInfo
            // Each nullable field is checked before binding because bindString and bindLong take
            // non-null values. A null field is written as SQL NULL instead, so a device with no
            // firmwareVersion gets NULL at position 4.
            if (entity.macAddress == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, entity.macAddress)
            }
            if (entity.btName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.btName)
            }
            if (entity.displayName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.displayName)
            }
            if (entity.firmwareVersion == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.firmwareVersion)
            }
            if (entity.hardwareSerialNo == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.hardwareSerialNo)
            }
            // The timestamp fields are bound as 64-bit integers. findByKey and listByKey read them
            // back with getLong, so the stored values keep the full Long range.
            if (entity.lastAccessTimestamp == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, entity.lastAccessTimestamp)
            }
            if (entity.lastSyncFenveTixTimestamp == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, entity.lastSyncFenveTixTimestamp)
            }
            if (entity.lastSyncHealthTrackTimestamp == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, entity.lastSyncHealthTrackTimestamp)
            }
            if (entity.lastSyncGpsDataTimestamp == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, entity.lastSyncGpsDataTimestamp)
            }
            if (entity.registrationDateTime == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, entity.registrationDateTime)
            }
            if (entity.brand == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, entity.brand)
            }
            if (entity.model == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, entity.model)
            }
            if (entity.ownerUserId == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, entity.ownerUserId)
            }
        }
    }
    /**
     * Initialised in init as INSERT OR IGNORE. On a key clash SQLite keeps the existing row
     * unchanged and drops the incoming one without raising an error.
     */
    val _insertOrIgnoreAdapter: EntityInsertionAdapter<Any?>
    /**
     * Full-row update that matches rows on _macAddress. It is built in init next to the two
     * insertion adapters.
     */
    val _updateAdapter: EntityDeletionOrUpdateAdapter<Any?>
    /**
     * SharedSQLiteStatement lends out its compiled statement for reuse. Each caller must acquire
     * it, bind its arguments, execute and then release it; every method below releases it in a
     * finally block.
     */
    val __updateRegistrationDate_1: SharedSQLiteStatement
    val __preparedStmtOfUpdateLastSyncFenveTix: SharedSQLiteStatement
    val __preparedStmtOfUpdateLastSyncHealthTrack: SharedSQLiteStatement
    val __preparedStmtOfUpdateLastSyncGpsData: SharedSQLiteStatement
    val __preparedStmtOfUpdateFirmware: SharedSQLiteStatement
    /**
     * Backs deleteByKey. The other five shared statements above each update one or two columns of
     * a single row chosen by MAC.
     */
    val __preparedStmtOfDeleteByMac: SharedSQLiteStatement

    init {
        // Binds exactly like the replace adapter and differs only in the conflict clause. The
        // three bind bodies in this class have to be kept in step with their column lists.
        this._insertOrIgnoreAdapter = object : EntityInsertionAdapter<Any?>(db) {
            override fun createQuery(): String = "INSERT OR IGNORE INTO `diveComputers` (`_macAddress`,`_btName`,`_displayName`,`_firmwareVersion`,`_hardwareSerialNo`,`_lastAccessTimestamp`,`_lastSyncFenveTixTimestamp`,`_lastSyncHealthTrackTimestamp`,`_lastSyncGpsDataTimestamp`,`_registrationDateTime`,`_brand`,`_model`,`_ownerUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
                val entity = entity as DeviceInfo
                if (entity.macAddress == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.macAddress)
                }
                if (entity.btName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.btName)
                }
                if (entity.displayName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.displayName)
                }
                if (entity.firmwareVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.firmwareVersion)
                }
                if (entity.hardwareSerialNo == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.hardwareSerialNo)
                }
                if (entity.lastAccessTimestamp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.lastAccessTimestamp)
                }
                if (entity.lastSyncFenveTixTimestamp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.lastSyncFenveTixTimestamp)
                }
                if (entity.lastSyncHealthTrackTimestamp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.lastSyncHealthTrackTimestamp)
                }
                if (entity.lastSyncGpsDataTimestamp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, entity.lastSyncGpsDataTimestamp)
                }
                if (entity.registrationDateTime == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.registrationDateTime)
                }
                if (entity.brand == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.brand)
                }
                if (entity.model == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.model)
                }
                if (entity.ownerUserId == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.ownerUserId)
                }
            }
        }
        AtomicBoolean(false)
        // UPDATE OR ABORT: if the update breaks a constraint, SQLite aborts this statement, undoes
        // its own changes and reports an error to the caller.
        this._updateAdapter = object : EntityDeletionOrUpdateAdapter<Any?>(db) {
            override fun createQuery(): String = "UPDATE OR ABORT `diveComputers` SET `_macAddress` = ?,`_btName` = ?,`_displayName` = ?,`_firmwareVersion` = ?,`_hardwareSerialNo` = ?,`_lastAccessTimestamp` = ?,`_lastSyncFenveTixTimestamp` = ?,`_lastSyncHealthTrackTimestamp` = ?,`_lastSyncGpsDataTimestamp` = ?,`_registrationDateTime` = ?,`_brand` = ?,`_model` = ?,`_ownerUserId` = ? WHERE `_macAddress` = ?"

            // Binds fourteen arguments: the thirteen SET values in column order, then macAddress
            // once more for the WHERE clause.
            override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
                val entity = entity as DeviceInfo
                if (entity.macAddress == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.macAddress)
                }
                if (entity.btName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.btName)
                }
                if (entity.displayName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.displayName)
                }
                if (entity.firmwareVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.firmwareVersion)
                }
                if (entity.hardwareSerialNo == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.hardwareSerialNo)
                }
                if (entity.lastAccessTimestamp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.lastAccessTimestamp)
                }
                if (entity.lastSyncFenveTixTimestamp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.lastSyncFenveTixTimestamp)
                }
                if (entity.lastSyncHealthTrackTimestamp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.lastSyncHealthTrackTimestamp)
                }
                if (entity.lastSyncGpsDataTimestamp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, entity.lastSyncGpsDataTimestamp)
                }
                if (entity.registrationDateTime == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.registrationDateTime)
                }
                if (entity.brand == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.brand)
                }
                if (entity.model == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.model)
                }
                if (entity.ownerUserId == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.ownerUserId)
                }
                // Position 14 is the row selector. It takes the same macAddress as position 1, so
                // this adapter rewrites a row in place and cannot move it to a different MAC. A
                // null macAddress becomes WHERE _macAddress = NULL, which matches no row, so
                // nothing is updated.
                if (entity.macAddress == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.macAddress)
                }
            }
        }
        // Changes only _registrationDateTime for one MAC and leaves every other column as it is.
        // updateTimestamp is the method that uses it.
        this.__updateRegistrationDate_1 = object : SharedSQLiteStatement(db) {
            public override fun createQuery(): String = "UPDATE diveComputers SET _registrationDateTime = ? WHERE _macAddress = ?"
        }
        AtomicBoolean(false)
        // Used by markSynced. Parameter 1 is the timestamp and parameter 2 is the MAC.
        this.__preparedStmtOfUpdateLastSyncFenveTix = object : SharedSQLiteStatement(db) {
            public override fun createQuery(): String = "UPDATE diveComputers SET _lastSyncFenveTixTimestamp = ? WHERE _macAddress = ?"
        }
        // Used by markUploaded to set the health-track sync time. Arguments bind in the same
        // order: timestamp first, then MAC.
        this.__preparedStmtOfUpdateLastSyncHealthTrack = object :
            SharedSQLiteStatement(db) {
            public override fun createQuery(): String = "UPDATE diveComputers SET _lastSyncHealthTrackTimestamp = ? WHERE _macAddress = ?"
        }
        // Used by markDeleted. It writes the GPS data sync time and removes no rows.
        this.__preparedStmtOfUpdateLastSyncGpsData = object : SharedSQLiteStatement(db) {
            public override fun createQuery(): String = "UPDATE diveComputers SET _lastSyncGpsDataTimestamp = ? WHERE _macAddress = ?"
        }
        this.__preparedStmtOfUpdateFirmware = object : SharedSQLiteStatement(db) {
            // Firmware version and last access time are set in one statement, so both columns
            // change together for the matched row.
            public override fun createQuery(): String = "UPDATE diveComputers SET _firmwareVersion = ?, _lastAccessTimestamp = ? WHERE _macAddress = ?"
        }
        this.__preparedStmtOfDeleteByMac = object : SharedSQLiteStatement(db) {
            // With a null key the condition _macAddress = NULL is never true in SQL, so no rows
            // are deleted.
            public override fun createQuery(): String = "DELETE FROM diveComputers WHERE _macAddress = ?"
        }
    }

    /**
     * Writes the device through the replace adapter.
     */
    override suspend fun insert(entity: DeviceInfo) {
        // The second argument, true, makes CoroutinesRoom run the callable inside a database
        // transaction off the caller's thread. The callable receives this DAO and the entity.
        CoroutinesRoom.execute(
            db, true,
            DeviceInsertCallable(this, entity))
    }

    /**
     * The cast runs before execute, so a wrong item type fails in the calling coroutine and no
     * database work starts. The result is whatever DeviceInsertCallable returns.
     */
    override suspend fun replaceDiveComputer(item: Any?): Any? {
        return CoroutinesRoom.execute(
            db, true,
            DeviceInsertCallable(this, item as DeviceInfo))
    }

    /**
     * Same shape as replaceDiveComputer, but the work goes to DeviceUpsertCallable. The item must
     * still be a DeviceInfo or the cast throws.
     */
    override suspend fun ignoreDiveComputer(item: Any?): Any? {
        return CoroutinesRoom.execute(
            db, true,
            DeviceUpsertCallable(this, item as DeviceInfo))
    }


    /**
     * Returns LiveData that Room's invalidation tracker re-runs through DeviceListCallable
     * whenever the diveComputers table changes. A null ownerId binds NULL, and because = NULL
     * never matches, observers then receive an empty list.
     */
    override fun observeByKey(ownerId: String?): LiveData<List<DeviceInfo>> {
        // DESC puts the most recently accessed devices first. In SQLite, NULL sorts as the
        // smallest value, so rows with no _lastAccessTimestamp come last.
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM diveComputers WHERE _ownerUserId = ? ORDER BY _lastAccessTimestamp DESC", 1)
        run {
            if (ownerId == null) _sql.bindNull(1) else _sql.bindString(1, ownerId)
        }
        return this.db.invalidationTracker.createLiveData(arrayOf<String>("diveComputers"), false, DeviceListCallable(this, _sql))
    }


    /**
     * Reads without a transaction (false). The CancellationSignal is passed so that cancelling the
     * coroutine can cut the read short. A null id matches no row and returns null.
     */
    override suspend fun findByKey(id: String?): DeviceInfo? {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM diveComputers WHERE _macAddress = ?", 1)
        if (id == null) _sql.bindNull(1) else _sql.bindString(1, id)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute<DeviceInfo?>(
            db, false,
            _cancellationSignal,
            Callable<DeviceInfo?> {
                // Opens the cursor directly on db. Everything after this point runs inside try, so
                // the cursor is closed and the query released even if a column lookup throws.
                val _cursor = DBUtil.query(db, _sql, false, null)
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order that SELECT * returns. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing from the table.
                    val _cursorIndexOfMacAddress =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_macAddress")
                    val _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "_btName")
                    val _cursorIndexOfDisplayName =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_displayName")
                    val _cursorIndexOfFirmwareVersion =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion")
                    val _cursorIndexOfHardwareSerialNo =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo")
                    val _cursorIndexOfLastAccessTimestamp =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_lastAccessTimestamp")
                    val _cursorIndexOfLastSyncFenveTixTimestamp =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncFenveTixTimestamp")
                    val _cursorIndexOfLastSyncHealthTrackTimestamp =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncHealthTrackTimestamp")
                    val _cursorIndexOfLastSyncGpsDataTimestamp =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncGpsDataTimestamp")
                    val _cursorIndexOfRegistrationDateTime =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_registrationDateTime")
                    val _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand")
                    val _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model")
                    val _cursorIndexOfOwnerUserId =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerUserId")
                    val _result: DeviceInfo?
                    if (_cursor.moveToFirst()) {
                        // Each column is read only after an isNull check, because getString and
                        // getLong cannot report NULL. A NULL cell therefore becomes a Kotlin null
                        // rather than an empty string or 0.
                        val _tmpMacAddress: String? =
                            if (_cursor.isNull(_cursorIndexOfMacAddress)) null else _cursor.getString(
                                _cursorIndexOfMacAddress
                            )
                        val _tmpBtName: String? =
                            if (_cursor.isNull(_cursorIndexOfBtName)) null else _cursor.getString(
                                _cursorIndexOfBtName
                            )
                        val _tmpDisplayName: String? =
                            if (_cursor.isNull(_cursorIndexOfDisplayName)) null else _cursor.getString(
                                _cursorIndexOfDisplayName
                            )
                        val _tmpFirmwareVersion: String? =
                            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) null else _cursor.getString(
                                _cursorIndexOfFirmwareVersion
                            )
                        val _tmpHardwareSerialNo: String? =
                            if (_cursor.isNull(_cursorIndexOfHardwareSerialNo)) null else _cursor.getString(
                                _cursorIndexOfHardwareSerialNo
                            )
                        val _tmpLastAccessTimestamp: Long? =
                            if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) null else _cursor.getLong(
                                _cursorIndexOfLastAccessTimestamp
                            )
                        val _tmpLastSyncFenveTixTimestamp: Long? =
                            if (_cursor.isNull(_cursorIndexOfLastSyncFenveTixTimestamp)) null else _cursor.getLong(
                                _cursorIndexOfLastSyncFenveTixTimestamp
                            )
                        val _tmpLastSyncHealthTrackTimestamp: Long? =
                            if (_cursor.isNull(_cursorIndexOfLastSyncHealthTrackTimestamp)) null else _cursor.getLong(
                                _cursorIndexOfLastSyncHealthTrackTimestamp
                            )
                        val _tmpLastSyncGpsDataTimestamp: Long? =
                            if (_cursor.isNull(_cursorIndexOfLastSyncGpsDataTimestamp)) null else _cursor.getLong(
                                _cursorIndexOfLastSyncGpsDataTimestamp
                            )
                        val _tmpRegistrationDateTime: Long? =
                            if (_cursor.isNull(_cursorIndexOfRegistrationDateTime)) null else _cursor.getLong(
                                _cursorIndexOfRegistrationDateTime
                            )
                        val _tmpBrand: String? =
                            if (_cursor.isNull(_cursorIndexOfBrand)) null else _cursor.getString(
                                _cursorIndexOfBrand
                            )
                        val _tmpModel: String? =
                            if (_cursor.isNull(_cursorIndexOfModel)) null else _cursor.getString(
                                _cursorIndexOfModel
                            )
                        val _tmpOwnerUserId: String?
                        if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                            _tmpOwnerUserId = null
                        } else {
                            _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId)
                        }
                        // The arguments are positional and follow the same thirteen-column order
                        // as the insert statements. Swapping two same-typed arguments would
                        // compile but mix up the fields.
                        _result = DeviceInfo(
                            _tmpMacAddress,
                            _tmpBtName,
                            _tmpDisplayName,
                            _tmpFirmwareVersion,
                            _tmpHardwareSerialNo,
                            _tmpLastAccessTimestamp,
                            _tmpLastSyncFenveTixTimestamp,
                            _tmpLastSyncHealthTrackTimestamp,
                            _tmpLastSyncGpsDataTimestamp,
                            _tmpRegistrationDateTime,
                            _tmpBrand,
                            _tmpModel,
                            _tmpOwnerUserId
                        )
                    } else {
                        _result = null
                    }
                    return@Callable _result
                } finally {
                    // Closing the cursor frees its window, and release() returns _sql to
                    // RoomSQLiteQuery's shared pool. _sql must not be used after this, because
                    // another query may reuse it.
                    _cursor.close()
                    _sql.release()
                }
            })
    }

    /**
     * Sets `_lastSyncFenveTixTimestamp` to ts for the given MAC. This is a blocking call.
     */
    override fun markSynced(
        ts: Long,
        mac: String?
    ): Unit {
        // This method blocks, so it first checks that no suspending Room transaction is active. If
        // one is, it fails at once instead of running outside that transaction.
        this.db.assertNotSuspendingTransaction()
        val _stmt = this.__preparedStmtOfUpdateLastSyncFenveTix.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, ts)
        _argIndex = 2
        if (mac == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, mac)
        }
        // The transaction is opened only after binding. setTransactionSuccessful followed by
        // endTransaction commits the change, while an exception from executeUpdateDelete skips the
        // success mark and endTransaction rolls it back.
        this.db.beginTransaction()
        try {
            // The number of affected rows is discarded. An unknown or null MAC updates nothing and
            // the caller gets no signal.
            _stmt.executeUpdateDelete()
            this.db.setTransactionSuccessful()
            return
        } finally {
            this.db.endTransaction()
            // The statement is released after the transaction ends, on both the success path and
            // the exception path.
            this.__preparedStmtOfUpdateLastSyncFenveTix.release(_stmt)
        }
    }

    /**
     * Writes ts into _lastSyncGpsDataTimestamp for the matching MAC through the GPS data
     * statement. No row is removed.
     */
    override fun markDeleted(
        ts: Long,
        mac: String?
    ): Unit {
        // Same blocking pattern as markSynced: assert, bind ts then mac, execute in a transaction,
        // release in finally.
        this.db.assertNotSuspendingTransaction()
        val _stmt = this.__preparedStmtOfUpdateLastSyncGpsData.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, ts)
        _argIndex = 2
        if (mac == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, mac)
        }
        this.db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            this.db.setTransactionSuccessful()
            return
        } finally {
            this.db.endTransaction()
            this.__preparedStmtOfUpdateLastSyncGpsData.release(_stmt)
        }
    }

    /**
     * Writes ts into _lastSyncHealthTrackTimestamp for the matching MAC. It blocks the calling
     * thread like markSynced.
     */
    override fun markUploaded(
        ts: Long,
        mac: String?
    ): Unit {
        this.db.assertNotSuspendingTransaction()
        val _stmt = this.__preparedStmtOfUpdateLastSyncHealthTrack.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, ts)
        _argIndex = 2
        if (mac == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, mac)
        }
        this.db.beginTransaction()
        try {
            // The affected-row count is ignored here as well, so an unmatched MAC is a silent
            // no-op.
            _stmt.executeUpdateDelete()
            this.db.setTransactionSuccessful()
            return
        } finally {
            this.db.endTransaction()
            this.__preparedStmtOfUpdateLastSyncHealthTrack.release(_stmt)
        }
    }

    /**
     * CoroutinesRoom.execute runs this callable inside a transaction (true). The callable also
     * opens its own transaction around the delete, which Room nests inside the outer one.
     */
    override suspend fun deleteByKey(id: String?): Unit {
        return CoroutinesRoom.execute<Unit>(
            db, true,
            Callable<Unit> {
                // The statement is acquired inside the callable, so it is bound and executed on
                // the thread CoroutinesRoom chooses, not on the caller's thread.
                val _stmt = this@DiveComputerDaoImpl.__preparedStmtOfDeleteByMac.acquire()
                if (id == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, id)
                }
                this@DiveComputerDaoImpl.db.beginTransaction()
                try {
                    // Deleting a MAC that has no row affects zero rows and does not throw.
                    _stmt.executeUpdateDelete()
                    this@DiveComputerDaoImpl.db.setTransactionSuccessful()
                } finally {
                    this@DiveComputerDaoImpl.db.endTransaction()
                    this@DiveComputerDaoImpl.__preparedStmtOfDeleteByMac.release(_stmt)
                }
                return@Callable Unit
            })
    }

    /**
     * Blocking, one-off version of the observeByKey query. It returns an ArrayList snapshot that
     * does not change when the table changes later.
     */
    override fun listByKey(ownerId: String?): ArrayList<DeviceInfo> {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM diveComputers WHERE _ownerUserId = ? ORDER BY _lastAccessTimestamp DESC", 1)
        run {
            if (ownerId == null) _sql.bindNull(1) else _sql.bindString(1, ownerId)
        }
        // The query is bound before this assertion. If the assertion throws, _sql is never
        // released back to the pool.
        this.db.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(this.db, _sql, false, null)
        try {
            val _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_macAddress")
            val _cursorIndexOfBtName = CursorUtil.getColumnIndexOrThrow(_cursor, "_btName")
            val _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "_displayName")
            val _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion")
            val _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo")
            val _cursorIndexOfLastAccessTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastAccessTimestamp")
            val _cursorIndexOfLastSyncFenveTixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncFenveTixTimestamp")
            val _cursorIndexOfLastSyncHealthTrackTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncHealthTrackTimestamp")
            val _cursorIndexOfLastSyncGpsDataTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_lastSyncGpsDataTimestamp")
            val _cursorIndexOfRegistrationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_registrationDateTime")
            val _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_brand")
            val _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_model")
            val _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerUserId")
            // The list is sized from the cursor's row count, so adding rows does not need to grow
            // it. No matching rows, including a null ownerId, gives an empty list rather than
            // null.
            val _result = ArrayList<DeviceInfo>(_cursor.count)
            // A new cursor starts before the first row, so the first moveToNext lands on row one.
            // The loop ends when moveToNext returns false after the last row.
            while (_cursor.moveToNext()) {
                val _item: DeviceInfo
                val _tmpMacAddress: String?
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress)
                }
                val _tmpBtName: String?
                if (_cursor.isNull(_cursorIndexOfBtName)) {
                    _tmpBtName = null
                } else {
                    _tmpBtName = _cursor.getString(_cursorIndexOfBtName)
                }
                val _tmpDisplayName: String?
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
                }
                val _tmpFirmwareVersion: String?
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion)
                }
                val _tmpHardwareSerialNo: String?
                if (_cursor.isNull(_cursorIndexOfHardwareSerialNo)) {
                    _tmpHardwareSerialNo = null
                } else {
                    _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo)
                }
                val _tmpLastAccessTimestamp: Long?
                if (_cursor.isNull(_cursorIndexOfLastAccessTimestamp)) {
                    _tmpLastAccessTimestamp = null
                } else {
                    _tmpLastAccessTimestamp = _cursor.getLong(_cursorIndexOfLastAccessTimestamp)
                }
                val _tmpLastSyncFenveTixTimestamp: Long?
                if (_cursor.isNull(_cursorIndexOfLastSyncFenveTixTimestamp)) {
                    _tmpLastSyncFenveTixTimestamp = null
                } else {
                    _tmpLastSyncFenveTixTimestamp = _cursor.getLong(_cursorIndexOfLastSyncFenveTixTimestamp)
                }
                val _tmpLastSyncHealthTrackTimestamp: Long?
                if (_cursor.isNull(_cursorIndexOfLastSyncHealthTrackTimestamp)) {
                    _tmpLastSyncHealthTrackTimestamp = null
                } else {
                    _tmpLastSyncHealthTrackTimestamp = _cursor.getLong(_cursorIndexOfLastSyncHealthTrackTimestamp)
                }
                val _tmpLastSyncGpsDataTimestamp: Long?
                if (_cursor.isNull(_cursorIndexOfLastSyncGpsDataTimestamp)) {
                    _tmpLastSyncGpsDataTimestamp = null
                } else {
                    _tmpLastSyncGpsDataTimestamp = _cursor.getLong(_cursorIndexOfLastSyncGpsDataTimestamp)
                }
                val _tmpRegistrationDateTime: Long?
                if (_cursor.isNull(_cursorIndexOfRegistrationDateTime)) {
                    _tmpRegistrationDateTime = null
                } else {
                    _tmpRegistrationDateTime = _cursor.getLong(_cursorIndexOfRegistrationDateTime)
                }
                val _tmpBrand: String?
                if (_cursor.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null
                } else {
                    _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
                }
                val _tmpModel: String?
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel)
                }
                val _tmpOwnerUserId: String?
                if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                    _tmpOwnerUserId = null
                } else {
                    _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId)
                }
                // Builds one DeviceInfo per row in the query's DESC _lastAccessTimestamp order, so
                // the list keeps that order.
                _item = DeviceInfo(_tmpMacAddress,_tmpBtName,_tmpDisplayName,_tmpFirmwareVersion,_tmpHardwareSerialNo,_tmpLastAccessTimestamp,_tmpLastSyncFenveTixTimestamp,_tmpLastSyncHealthTrackTimestamp,_tmpLastSyncGpsDataTimestamp,_tmpRegistrationDateTime,_tmpBrand,_tmpModel,_tmpOwnerUserId)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _sql.release()
        }
    }

    /**
     * The parameter order (id, fw, ts) differs from the SQL order (firmware, timestamp, MAC). For
     * example, updateByKey("X", "2.1", 1000) binds "2.1" at 1, 1000 at 2 and "X" at 3, and runs
     * SET _firmwareVersion = '2.1', _lastAccessTimestamp = 1000 WHERE _macAddress = 'X'.
     */
    override suspend fun updateByKey(
        id: String?,
        fw: String?,
        ts: Long
    ): Unit {
        return CoroutinesRoom.execute<Unit>(
            db, true,
            Callable<Unit> {
                val _stmt = this@DiveComputerDaoImpl.__preparedStmtOfUpdateFirmware.acquire()
                var _argIndex = 1
                // A null fw is bound as NULL, so it clears the stored firmware version instead of
                // leaving it as it was.
                if (fw == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, fw)
                }
                _argIndex = 2
                _stmt.bindLong(_argIndex, ts)
                _argIndex = 3
                if (id == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, id)
                }
                this@DiveComputerDaoImpl.db.beginTransaction()
                try {
                    // The firmware version and last access time change together in this one
                    // statement. A MAC with no row changes nothing.
                    _stmt.executeUpdateDelete()
                    this@DiveComputerDaoImpl.db.setTransactionSuccessful()
                } finally {
                    this@DiveComputerDaoImpl.db.endTransaction()
                    this@DiveComputerDaoImpl.__preparedStmtOfUpdateFirmware.release(_stmt)
                }
                return@Callable Unit
            })
    }

    /**
     * Despite the method's name, it writes the macAddress row's _registrationDateTime through
     * __updateRegistrationDate_1. _lastAccessTimestamp is not touched.
     */
    override suspend fun updateTimestamp(
        macAddress: String?,
        registrationDateTime: Long
    ): Unit {
        return CoroutinesRoom.execute<Unit>(
            db, true,
            Callable<Unit> {
                val _stmt = this@DiveComputerDaoImpl.__updateRegistrationDate_1.acquire()
                var _argIndex = 1
                // Position 1 takes the new registration time and position 2 the MAC, matching the
                // order of the ? placeholders in the statement's SQL.
                _stmt.bindLong(_argIndex, registrationDateTime)
                _argIndex = 2
                if (macAddress == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, macAddress)
                }
                this@DiveComputerDaoImpl.db.beginTransaction()
                try {
                    // A null macAddress is bound as NULL, and WHERE _macAddress = NULL matches
                    // nothing, so the registration date stays as it was and no error is raised.
                    _stmt.executeUpdateDelete()
                    this@DiveComputerDaoImpl.db.setTransactionSuccessful()
                } finally {
                    this@DiveComputerDaoImpl.db.endTransaction()
                    this@DiveComputerDaoImpl.__updateRegistrationDate_1.release(_stmt)
                }
                return@Callable Unit
            })
    }
}
