/*
 * Creates the notificationApplication table for the step from version 6 to 7.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // packageName is the required primary key, so each package has at most one row.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `notificationApplication` (" +
            "`packageName` TEXT NOT NULL, " +
            "`enabled` INTEGER, " +
            "PRIMARY KEY(`packageName`))"
        )
    }
}
