package app.api;

import app.dive.entity.TideEntity;
import o1.h_2;
import o1.t_2;
import s1.e_2;

/**
 * Writes TideEntity rows into tide. Bind indexes 1 to 9 follow the column list in b().
 */
public class TideInsertAdapter extends h_2<TideEntity> {
    public TideInsertAdapter(t_2 database){
        super(database);
    }

    @Override
    public String b() {
        // nullif(?, 0) stores NULL in place of a tideId of 0, while any other value, such as 42,
        // is written as given. OR REPLACE swaps out a row whose key clashes.
        return "INSERT OR REPLACE INTO `tide` (`tideId`,`tideName`,`userId`,`poiId`,`poiName`,`poiRegion`,`macAddress`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }


    @Override
    public void d(e_2 statement, TideEntity value) {
        // tideId is a primitive long and is always bound. Only the value 0 is turned into NULL, by
        // the SQL in b().
        statement.t(value.tideId, 1);
        if (value.tideName == null) {
            statement.Y(2);
        } else {
            statement.m(2, value.tideName);
        }
        if (value.userId == null) {
            statement.Y(3);
        } else {
            statement.m(3, value.userId);
        }
        if (value.poiId == null) {
            statement.Y(4);
        } else {
            statement.m(4, value.poiId);
        }
        if (value.poiName == null) {
            statement.Y(5);
        } else {
            statement.m(5, value.poiName);
        }
        if (value.poiRegion == null) {
            statement.Y(6);
        } else {
            statement.m(6, value.poiRegion);
        }
        if (value.macAddress == null) {
            statement.Y(7);
        } else {
            statement.m(7, value.macAddress);
        }
        if (value.latitude == null) {
            statement.Y(8);
        } else {
            statement.V(value.latitude, 8);
        }
        if (value.longitude == null) {
            statement.Y(9);
        } else {
            statement.V(value.longitude, 9);
        }
    }
}
