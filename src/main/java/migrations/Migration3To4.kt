/*
 * Creates the tide table, empty, for the step from version 3 to 4.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite assigns tideId when a row is inserted without one, and AUTOINCREMENT keeps it
        // from reusing ids of deleted rows.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `tide` (" +
            "`tideId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`tideName` TEXT, " +
            "`userId` TEXT, " +
            "`poiId` TEXT, " +
            "`poiName` TEXT, " +
            "`poiRegion` TEXT, " +
            "`macAddress` TEXT, " +
            "`latitude` REAL, " +
            "`longitude` REAL)"
        )
    }
}
