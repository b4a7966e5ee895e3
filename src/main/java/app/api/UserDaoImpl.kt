/*
 * Reads and writes rows of the `user` table as `User` objects, using Room's low-level query,
 * cursor and statement APIs directly. Both reads run the same one-parameter SELECT keyed by
 * userId. `observeUser` wraps it in a Callable that Room re-runs whenever the `user` table is
 * invalidated, while `getUser` runs it once on the caller's thread. Each read looks up every
 * column index by name and builds a `User` only when a first row exists. `saveUser` sends the
 * entity through an insertion adapter that binds 22 columns in a fixed order inside a transaction,
 * storing list fields as JSON text and booleans as 0 or 1.
 */
package app.api

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.converters.CertificationConverter
import app.data.converters.CertificationListTypeToken
import app.data.converters.StringListConverter
import app.data.converters.StringListTypeToken
import app.dive.data.CertificationDetail
import app.dive.entity.User
import com.google.gson.Gson
import java.util.concurrent.Callable

/**
 * Every query and the insertion adapter run against the given `RoomDatabase`; the class keeps no
 * cached rows, so each read goes back to the database.
 */
class UserDaoImpl(val database: RoomDatabase) : UserDao{

    /**
     * Only `observeUser` decodes its list columns through these two converters; `getUser` and the
     * insertion adapter call Gson directly instead.
     */
    val stringListConverter = StringListConverter()
    val certificationConverter = CertificationConverter()

    /**
     * The statement is acquired and bound once, outside the Callable, so every recomputation
     * reuses the same bound query. A null `userId` binds SQL NULL, and `userId = NULL` never
     * matches in SQL, so the LiveData then emits null.
     */
    override fun observeUser(userId: String?): LiveData<User?> {
        val sql = "SELECT * FROM user WHERE userId = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)

        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }

        // Room re-runs the Callable whenever a table named in this array is invalidated while the
        // LiveData has active observers. A write through `saveUser` therefore triggers a fresh
        // emission.
        return database.invalidationTracker.createLiveData(
            arrayOf("user"),
            object : Callable<User?> {
                override fun call(): User? {
                    // Room throws here if this blocking query is run from inside a suspending
                    // transaction, where it could block the transaction's thread.
                    database.assertNotSuspendingTransaction()
                    val cursor = DBUtil.query(database, statement, false)
                    try {
                        // Indexes are looked up by name, so the mapping does not depend on the
                        // column order that `SELECT *` returns. If any named column is missing,
                        // such as `pairedM2`, the lookup throws before any row is read.
                        val cursorUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
                        val cursorUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName")
                        val cursorStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status")
                        val cursorRole = CursorUtil.getColumnIndexOrThrow(cursor, "role")
                        val cursorProfileImagePath =
                            CursorUtil.getColumnIndexOrThrow(cursor, "profileImagePath")
                        val cursorFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName")
                        val cursorLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName")
                        val cursorGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender")
                        val cursorBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday")
                        val cursorIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity")
                        val cursorCountryCode =
                            CursorUtil.getColumnIndexOrThrow(cursor, "countryCode")
                        val cursorCity = CursorUtil.getColumnIndexOrThrow(cursor, "city")
                        val cursorZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip")
                        val cursorAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address")
                        val cursorEmailVerified =
                            CursorUtil.getColumnIndexOrThrow(cursor, "emailVerified")
                        val cursorHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height")
                        val cursorWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
                        val cursorAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about")
                        val cursorCertifications =
                            CursorUtil.getColumnIndexOrThrow(cursor, "certifications")
                        val cursorCertificationId =
                            CursorUtil.getColumnIndexOrThrow(cursor, "certificationId")
                        val cursorCertificationDetails = CursorUtil.getColumnIndexOrThrow(cursor, "certificationDetails")
                        val cursorPairedM2 = CursorUtil.getColumnIndexOrThrow(cursor, "pairedM2")

                        // `moveToFirst` is false on an empty result, so an unknown id yields null.
                        // Only the first row is mapped; any further matching rows are ignored.
                        val user = if (cursor.moveToFirst()) {
                            // `userId` is read without a NULL check, unlike the other text
                            // columns. `emailVerified` and `paired` treat any nonzero integer as
                            // true, for example 2 gives true and 0 gives false. The two list
                            // columns hand their raw string to the converters without an `isNull`
                            // check.
                            User(
                                userId = cursor.getString(cursorUserId),
                                userName = if (cursor.isNull(cursorUserName)) null else cursor.getString(cursorUserName),
                                status = if (cursor.isNull(cursorStatus)) null else cursor.getString(cursorStatus),
                                role = if (cursor.isNull(cursorRole)) null else cursor.getString(cursorRole),
                                profileImagePath = if (cursor.isNull(cursorProfileImagePath)) null else cursor.getString(cursorProfileImagePath),
                                firstName = if (cursor.isNull(cursorFirstName)) null else cursor.getString(cursorFirstName),
                                lastName = if (cursor.isNull(cursorLastName)) null else cursor.getString(cursorLastName),
                                gender = if (cursor.isNull(cursorGender)) null else cursor.getInt(cursorGender),
                                birthday = if (cursor.isNull(cursorBirthday)) null else cursor.getString(cursorBirthday),
                                identity = if (cursor.isNull(cursorIdentity)) null else cursor.getString(cursorIdentity),
                                countryCode = if (cursor.isNull(cursorCountryCode)) null else cursor.getString(cursorCountryCode),
                                city = if (cursor.isNull(cursorCity)) null else cursor.getString(cursorCity),
                                zip = if (cursor.isNull(cursorZip)) null else cursor.getString(cursorZip),
                                address = if (cursor.isNull(cursorAddress)) null else cursor.getString(cursorAddress),
                                emailVerified = if (cursor.isNull(cursorEmailVerified)) null else (cursor.getInt(
                                    cursorEmailVerified
                                ) != 0),
                                height = if (cursor.isNull(cursorHeight)) null else cursor.getString(cursorHeight),
                                weight = if (cursor.isNull(cursorWeight)) null else cursor.getString(cursorWeight),
                                about = if (cursor.isNull(cursorAbout)) null else cursor.getString(cursorAbout),
                                certifications = stringListConverter.fromString(cursor.getString(cursorCertifications)),
                                certificationId = if (cursor.isNull(cursorCertificationId)) null else cursor.getString(
                                    cursorCertificationId
                                ),
                                certificationDetails = certificationConverter.toCertificationList(
                                    cursor.getString(
                                        cursorCertificationDetails
                                    )
                                ),
                                paired = if(cursor.isNull(cursorPairedM2)) null else (cursor.getInt(
                                    cursorPairedM2
                                ) != 0)
                            )
                        } else {
                            null
                        }

                        // Returning inside `try` still runs the `finally` block, so the cursor is
                        // closed before the value reaches LiveData.
                        return user
                    } finally {
                        // Only the cursor is closed per run. The statement must stay usable
                        // because the tracker calls this Callable again on every invalidation.
                        cursor.close()
                    }
                }

                // The shared statement goes back to `RoomSQLiteQuery`'s pool only when this
                // Callable object is finalized by the garbage collector. Its lifetime is therefore
                // tied to the Callable held by the LiveData.
                protected fun finalize() {
                    statement.release()
                }
            }
        )
    }

    /**
     * This is a one-shot, blocking version of `observeUser` with the same SQL and binding. It runs
     * on the caller's thread, and a null id again matches no row and returns null.
     */
    override fun getUser(userId: String?): User? {
        val sql = "SELECT * FROM user WHERE userId = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)

        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }

        // This is the same Room guard against running a blocking query inside a suspending
        // transaction, checked before the cursor is opened.
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, statement, false)

        try {
            val cursorUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
            val cursorUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName")
            val cursorStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status")
            val cursorRole = CursorUtil.getColumnIndexOrThrow(cursor, "role")
            val cursorProfileImagePath =
                CursorUtil.getColumnIndexOrThrow(cursor, "profileImagePath")
            val cursorFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName")
            val cursorLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName")
            val cursorGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender")
            val cursorBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday")
            val cursorIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity")
            val cursorCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode")
            val cursorCity = CursorUtil.getColumnIndexOrThrow(cursor, "city")
            val cursorZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip")
            val cursorAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address")
            val cursorEmailVerified =
                CursorUtil.getColumnIndexOrThrow(cursor, "emailVerified")
            val cursorHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height")
            val cursorWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
            val cursorAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about")
            val cursorCertifications = CursorUtil.getColumnIndexOrThrow(cursor, "certifications")
            val cursorCertificationId = CursorUtil.getColumnIndexOrThrow(cursor, "certificationId")
            val cursorCertificationDetails = CursorUtil.getColumnIndexOrThrow(cursor, "certificationDetails")
            val cursorPairedM2 = CursorUtil.getColumnIndexOrThrow(cursor, "pairedM2")


            // The rules match `observeUser`: no first row gives null, and only the first matching
            // row is mapped into a `User`.
            val user = if (cursor.moveToFirst()) {
                // Here the list columns are decoded by fresh Gson instances with the type tokens.
                // For `certifications`, the whole `if` is wrapped before `?:`, so a NULL column
                // becomes an empty string. For `certificationDetails`, the `?:` binds only to the
                // `else` branch, so a NULL column passes null to `fromJson`.
                User(
                    userId = cursor.getString(cursorUserId),
                    userName = if (cursor.isNull(cursorUserName)) null else cursor.getString(cursorUserName),
                    status = if (cursor.isNull(cursorStatus)) null else cursor.getString(cursorStatus),
                    role = if (cursor.isNull(cursorRole)) null else cursor.getString(cursorRole),
                    profileImagePath = if (cursor.isNull(cursorProfileImagePath)) null else cursor.getString(
                        cursorProfileImagePath
                    ),
                    firstName = if (cursor.isNull(cursorFirstName)) null else cursor.getString(
                        cursorFirstName
                    ),
                    lastName = if (cursor.isNull(cursorLastName)) null else cursor.getString(
                        cursorLastName
                    ),
                    gender = if (cursor.isNull(cursorGender)) null else cursor.getInt(cursorGender),
                    birthday = if (cursor.isNull(cursorBirthday)) null else cursor.getString(
                        cursorBirthday
                    ),
                    identity = if (cursor.isNull(cursorIdentity)) null else cursor.getString(
                        cursorIdentity
                    ),
                    countryCode = if (cursor.isNull(cursorCountryCode)) null else cursor.getString(
                        cursorCountryCode
                    ),
                    city = if (cursor.isNull(cursorCity)) null else cursor.getString(cursorCity),
                    zip = if (cursor.isNull(cursorZip)) null else cursor.getString(cursorZip),
                    address = if (cursor.isNull(cursorAddress)) null else cursor.getString(
                        cursorAddress
                    ),
                    emailVerified = if (cursor.isNull(cursorEmailVerified)) null else (cursor.getInt(
                        cursorEmailVerified
                    ) != 0),
                    height = if (cursor.isNull(cursorHeight)) null else cursor.getString(
                        cursorHeight
                    ),
                    weight = if (cursor.isNull(cursorWeight)) null else cursor.getString(
                        cursorWeight
                    ),
                    about = if (cursor.isNull(cursorAbout)) null else cursor.getString(cursorAbout),
                    certifications = Gson().fromJson(
                        (if (cursor.isNull(cursorCertifications)) null else cursor.getString(
                            cursorCertifications
                        )) ?: "",
                        StringListTypeToken().type
                    ),
                    certificationId = if (cursor.isNull(cursorCertificationId)) null else cursor.getString(
                        cursorCertificationId
                    ),
                    certificationDetails = Gson().fromJson(
                        if (cursor.isNull(cursorCertificationDetails)) null else cursor.getString(
                            cursorCertificationDetails
                        ) ?: "",
                        CertificationListTypeToken().type
                    ),
                    paired = if (cursor.isNull(cursorPairedM2)) null else (cursor.getInt(
                        cursorPairedM2
                    ) !=0)

                )
            } else {
                // No row matched, so there is nothing to map; the cursor and statement are still
                // cleaned up in `finally`.
                null
            }

            // The value is returned from inside `try`, so `finally` closes the cursor and releases
            // the statement before the caller receives it.
            return user
        } finally {
            // Unlike `observeUser`, this statement is used only once. It is released right after
            // the cursor closes, which returns it to Room's shared pool.
            cursor.close()
            statement.release()
        }
    }
    /**
     * Room prepares the SQL from `createQuery` and calls `bind` for each entity it inserts.
     * Because of `OR REPLACE`, a row that conflicts on a unique key is removed and the new row is
     * written in its place.
     */
    val __insertionAdapterOfUser = object : EntityInsertionAdapter<User>(database) {
        override fun createQuery(): String {
            // Placeholder n is bound to the nth column in this list. The `bind` indexes 1 through
            // 22 must therefore stay in exactly this order when a column is added or removed.
            return "INSERT OR REPLACE INTO `user` (`userId`,`userName`,`status`,`role`,`profileImagePath`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`height`,`weight`,`about`,`certifications`,`certificationId`,`certificationDetails`,`pairedM2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // SQLite parameters are 1-based. Each nullable field becomes `bindNull` when it is null;
        // otherwise it is bound as its typed value.
        override fun bind(statement: SupportSQLiteStatement, value: User) {
            if (value.userId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.userId)
            }
            if (value.userName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.userName)
            }
            if (value.status == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.status)
            }
            if (value.role == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, value.role)
            }
            if (value.profileImagePath == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, value.profileImagePath)
            }
            if (value.firstName == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, value.firstName)
            }
            if (value.lastName == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, value.lastName)
            }
            if (value.gender == null) {
                statement.bindNull(8)
            } else {
                // SQLite binds integers as 64-bit values, so the `Int` gender is widened to
                // `Long`.
                statement.bindLong(8, value.gender!!.toLong())
            }
            if (value.birthday == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, value.birthday)
            }
            if (value.identity == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, value.identity)
            }
            if (value.countryCode == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, value.countryCode)
            }
            if (value.city == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, value.city)
            }
            if (value.zip == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, value.zip)
            }
            if (value.address == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, value.address)
            }
            // This is a three-state mapping: null stores NULL, true stores 1 and false stores 0.
            // The readers above turn any nonzero value back into true.
            val _tmp: Int? = if (value.emailVerified == null) null else if (value.emailVerified!!) 1 else 0
            if (_tmp == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15, _tmp.toLong())
            }
            if (value.height == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, value.height)
            }
            if (value.weight == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17, value.weight)
            }
            if (value.about == null) {
                statement.bindNull(18)
            } else {
                statement.bindString(18, value.about)
            }
            // A null list is stored as the JSON text `[]`, so column 19 is never NULL after a
            // save. A null `certifications` therefore reads back as an empty list rather than
            // null.
            val StringList = value.certifications ?: listOf<String>()

            val StrinListGson = Gson()
            val StringListJson: String = StrinListGson.toJson(StringList)

            statement.bindString(19, StringListJson)

            if (value.certificationId == null) {
                statement.bindNull(20)
            } else {
                statement.bindString(20, value.certificationId)
            }

            // As with column 19, a null `certificationDetails` becomes `[]`. Each
            // `CertificationDetail` is serialized by Gson from its fields, so renaming a field
            // changes the stored JSON keys.
            val gson = Gson()
            val jsonCertList = value.certificationDetails ?: listOf<CertificationDetail>()
            val certificationDetailsJsonList: String = gson.toJson(jsonCertList)

            statement.bindString(21, certificationDetailsJsonList)

            // The `paired` property is written to the `pairedM2` column with the same null, 1 or 0
            // mapping that `emailVerified` uses.
            val _tmpPairedM2: Int? = if (value.paired == null) null else if (value.paired!!) 1 else 0
            if (_tmpPairedM2 == null) {
                statement.bindNull(22)
            } else {
                statement.bindLong(22, _tmpPairedM2.toLong())
            }
        }
    }
    /**
     * The insert runs inside a transaction. If `insert` throws, `setTransactionSuccessful` is
     * skipped and `endTransaction` rolls the write back. On success, commit invalidates the `user`
     * table and wakes `observeUser`.
     */
    override fun saveUser(user: User) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The adapter acquires its compiled statement, calls `bind` with this user and
            // executes the `INSERT OR REPLACE`.
            __insertionAdapterOfUser.insert(user)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

}
