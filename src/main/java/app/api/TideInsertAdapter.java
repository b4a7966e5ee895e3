/*
 * Supplies the SQL and the parameter binding for TideDaoImpl.insert. Room pairs createQuery() with
 * bind() for each entity written.
 */
package app.api;

import app.dive.entity.TideEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes TideEntity rows into tide. Bind indexes 1 to 9 follow the column list in createQuery().
 */
public class TideInsertAdapter extends EntityInsertionAdapter<TideEntity> {
    public TideInsertAdapter(RoomDatabase database){
        super(database);
    }

    @Override
    public String createQuery() {
        // For example, tideId 0 is stored as NULL, while tideId 42 is stored as 42. A conflict
        // with an existing row is resolved by REPLACE, which overwrites that row.
        return "INSERT OR REPLACE INTO `tide` (`tideId`,`tideName`,`userId`,`poiId`,`poiName`,`poiRegion`,`macAddress`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }


    @Override
    public void bind(SupportSQLiteStatement statement, TideEntity value) {
        // tideId is a primitive long and is always bound. Only the value 0 is turned into NULL, by
        // the SQL in createQuery().
        statement.bindLong(1, value.tideId);
        // Each nullable text field becomes SQL NULL when null, so an absent value is never stored
        // as an empty string.
        if (value.tideName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.tideName);
        }
        if (value.userId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.userId);
        }
        if (value.poiId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.poiId);
        }
        if (value.poiName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.poiName);
        }
        if (value.poiRegion == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.poiRegion);
        }
        if (value.macAddress == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.macAddress);
        }
        // Coordinates are bound as doubles, and TideByIdCallable and getTideByIdAndMac read them
        // back with getDouble.
        if (value.latitude == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, value.latitude);
        }
        if (value.longitude == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, value.longitude);
        }
    }
}
