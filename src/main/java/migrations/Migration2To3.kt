/*
 * Adds pairedM2 to user for the step from version 2 to 3.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT 0 gives each existing user row 0 here instead of NULL.
        database.execSQL("ALTER TABLE `user` ADD COLUMN `pairedM2` INTEGER DEFAULT 0")
    }
}
