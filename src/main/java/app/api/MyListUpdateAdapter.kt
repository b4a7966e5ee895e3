/*
 * Binds a MyList to an UPDATE OR ABORT statement that rewrites every column of the myLists row
 * whose _id equals the entity's id. Parameters 1 to 7 set the columns in the insert adapters'
 * order. If no row has that id, nothing is updated, and a constraint violation aborts the
 * statement.
 */
package app.api

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dive.entity.MyList

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MyListUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MyList>(database) {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `myLists` SET `_id` = ?,`_name` = ?,`_type` = ?,`_lat` = ?,`_long` = ?,`_memoryIndex` = ?,`_pelsaLinId` = ? WHERE `_id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: MyList) {
    statement.bindLong(1, entity.id)
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name)
    }
    if (entity.type == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, entity.type.toLong())
    }
    if (entity.lat == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, entity.lat.toLong())
    }
    if (entity.lng == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.lng.toLong())
    }
    if (entity.memoryIndex == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.memoryIndex.toLong())
    }
    if (entity.pelsaLinId == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, entity.pelsaLinId)
    }
    // The id is bound a second time for the WHERE clause. Parameter 1 sets _id to the same value,
    // so the row's key stays fixed; e.g. id 12 is bound at positions 1 and 8.
    statement.bindLong(8, entity.id)
  }
}
