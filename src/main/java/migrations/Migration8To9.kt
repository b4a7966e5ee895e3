/*
 * Adds freeFallDepth and divePurpose to activity as nullable text for the step from version 8 to
 * 9.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `freeFallDepth` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `divePurpose` TEXT")
    }
}
