/*
 * Adds three nullable integer timestamp columns to diveComputers for the step from version 7 to 8.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows read NULL in each new column, since no default is given.
        database.execSQL("ALTER TABLE `diveComputers` ADD COLUMN `_lastSyncFenveTixTimestamp` INTEGER")
        database.execSQL("ALTER TABLE `diveComputers` ADD COLUMN `_lastSyncHealthTrackTimestamp` INTEGER")
        database.execSQL("ALTER TABLE `diveComputers` ADD COLUMN `_lastSyncGpsDataTimestamp` INTEGER")
    }
}
