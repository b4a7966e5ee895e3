/*
 * Moves the schema from version 0 to 1 without running any statement.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration0To1 : Migration(0, 1) {
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}
