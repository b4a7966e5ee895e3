/*
 * Moves the schema from version 10 to 11 by adding one column to activity.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // With no default given, rows already present read NULL in daylight.
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `daylight` INTEGER")
    }
}
