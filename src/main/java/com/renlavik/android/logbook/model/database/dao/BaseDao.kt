/*
 * Declares the generic Room insert, update and delete for every entity DAO, in blocking and
 * suspend forms. Blocking inserts replace a row with the same key, while all suspend inserts
 * ignore it, and the single-object one then returns -1. Update and delete match rows by primary
 * key.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun suspendInsert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun suspendInsert(obj: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun suspendInsertIgnore(obj: T): Long

    @Update
    fun update(obj: T)

    @Update
    suspend fun suspendUpdate(obj: T)

    @Delete
    fun delete(obj: T)

    @Delete
    fun delete(vararg obj: T)
}
