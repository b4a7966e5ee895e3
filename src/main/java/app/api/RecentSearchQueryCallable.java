package app.api;

import android.database.Cursor;
import app.dive.data.ActivityCoordinates;
import app.dive.entity.RecentSearchEntity;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each recentSearchPelsaLin row to a RecentSearchEntity. The query is kept across calls and
 * released only in finalize.
 */
public final class RecentSearchQueryCallable implements Callable<List<RecentSearchEntity>> {
    public RecentSearchQueryCallable(RecentSearchDaoImpl dao, b0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<RecentSearchEntity> call(){
        Cursor cursor = c_2.a(dao.__db, query, false);
        try {
            // Positions are looked up once by column name before the loop, so the mapping does not
            // depend on column order in the table.
            final int _cursorIndexOfPoiId = b_2.b(cursor, "poiId");
            final int _cursorIndexOfCountryCode = b_2.b(cursor, "countryCode");
            final int _cursorIndexOfPoiRegion = b_2.b(cursor, "poiRegion");
            final int _cursorIndexOfPoiName = b_2.b(cursor, "poiName");
            final int _cursorIndexOfPoiType = b_2.b(cursor, "poiType");
            final int _cursorIndexOfGpsLocation = b_2.b(cursor, "gpsLocation");
            final int _cursorIndexOfLogCount = b_2.b(cursor, "logCount");
            final int _cursorIndexOfSearchTime = b_2.b(cursor, "searchTime");
            // Presized from the row count. An empty table gives an empty list, never null.
            final ArrayList<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpPoiId;
                if (cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpCountryCode;
                if (cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpPoiRegion;
                if (cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpPoiName;
                if (cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiType;
                if (cursor.isNull(_cursorIndexOfPoiType)) {
                    _tmpPoiType = null;
                } else {
                    _tmpPoiType = cursor.getString(_cursorIndexOfPoiType);
                }
                final ActivityCoordinates _tmpGpsLocation;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfGpsLocation)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfGpsLocation);
                }
                // Uses the DAO's own converter, the same LocationConverter class that wrote the
                // text.
                _tmpGpsLocation = dao.converters.jsonToLocation(_tmp);
                final Integer _tmpLogCount;
                // isNull comes first so a NULL count or time stays null.
                if (cursor.isNull(_cursorIndexOfLogCount)) {
                    _tmpLogCount = null;
                } else {
                    _tmpLogCount = cursor.getInt(_cursorIndexOfLogCount);
                }
                final Long _tmpSearchTime;
                if (cursor.isNull(_cursorIndexOfSearchTime)) {
                    _tmpSearchTime = null;
                } else {
                    _tmpSearchTime = cursor.getLong(_cursorIndexOfSearchTime);
                }
                // The argument order matches getAll in RecentSearchDaoImpl. Changing one without
                // the other would map fields differently on the two read paths.
                final RecentSearchEntity _item = new RecentSearchEntity(_tmpPoiId, _tmpCountryCode, _tmpPoiRegion, _tmpPoiName, _tmpPoiType, _tmpGpsLocation, _tmpLogCount, _tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here, because query must stay open for the next call.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.f();
    }
    public final RecentSearchDaoImpl dao;
    public final b0_2 query;
}
