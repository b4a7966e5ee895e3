/*
 * Binds a MyList to an INSERT OR IGNORE statement on myLists. A row that conflicts with an
 * existing key or another constraint is skipped without error, and the stored row stays as it was.
 * Binding matches MyListInsertAdapter column for column, with nulls bound as NULL and numbers
 * widened by toLong. Through nullif(?, 0), a MyList with id 0 is inserted with a NULL _id rather
 * than 0.
 */
package app.api

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dive.entity.MyList

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MyListInsertOrIgnoreAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<MyList>(database) {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `myLists` (`_id`,`_name`,`_type`,`_lat`,`_long`,`_memoryIndex`,`_pelsaLinId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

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
  }
}
