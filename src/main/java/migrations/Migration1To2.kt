/*
 * Creates the recentSearchPelsaLin table for the step from version 1 to 2; nothing is copied into
 * it, so it starts empty.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // poiId is the required primary key, so two rows cannot share a poiId; every other column
        // may be NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `recentSearchPelsaLin` (" +
            "`poiId` TEXT NOT NULL, " +
            "`countryCode` TEXT, " +
            "`poiRegion` TEXT, " +
            "`poiName` TEXT, " +
            "`poiType` TEXT, " +
            "`gpsLocation` TEXT, " +
            "`logCount` INTEGER, " +
            "`searchTime` INTEGER, " +
            "PRIMARY KEY(`poiId`))"
        )
    }
}
