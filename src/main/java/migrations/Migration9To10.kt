package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds four rate columns as text and diveDuration as an integer; with no defaults, rows
        // made before version 10 read NULL in all five.
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `totalDescentRate` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `totalAscentRate` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `beforeFreeFallRate` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `afterFreeFallRate` TEXT")
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `diveDuration` INTEGER")
    }
}
