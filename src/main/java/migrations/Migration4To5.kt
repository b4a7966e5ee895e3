/*
 * Adds startPosition and endPosition to activity as nullable text for the step from version 4 to
 * 5.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ADD COLUMN takes one column per statement.
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `startPosition` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `endPosition` TEXT")
    }
}
