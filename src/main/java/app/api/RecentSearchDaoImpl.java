package app.api;

import android.database.Cursor;
import app.data.converters.LocationConverter;
import app.dive.data.ActivityCoordinates;
import app.dive.entity.RecentSearchEntity;
import o1.b0_2;
import o1.c0_2;
import o1.h_2;
import o1.t_2;
import q1.b_2;
import q1.c_2;
import s1.e_2;

import java.util.ArrayList;

/**
 * Reads and writes recentSearchPelsaLin. gpsLocation is kept as the text from LocationConverter
 * and turned back into ActivityCoordinates on read.
 */
public final class RecentSearchDaoImpl implements PelsaLinSearchDao {
    public RecentSearchDaoImpl(t_2 __db) {
        this.__db = __db;
        this.converters = new LocationConverter();
        this.__insertionAdapterOfRecentSearchEntity = new h_2<RecentSearchEntity>(__db) {
            @Override
            public String b() {
                // INSERT OR REPLACE means a row that clashes with an existing key or unique column
                // replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `recentSearchPelsaLin` (`poiId`,`countryCode`,`poiRegion`,`poiName`,`poiType`,`gpsLocation`,`logCount`,`searchTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes 1 to 8 must follow the column list in b(). A null field takes the
            // Y branch, and any other value goes to m or t with the same index.
            @Override
            public void d(e_2 statement, RecentSearchEntity value) {
                String _tmpPoiId = value.poiId;
                if (_tmpPoiId == null) {
                    statement.Y(1);
                } else {
                    statement.m(1, _tmpPoiId);
                }

                String _tmpCountryCode = value.countryCode;
                if (_tmpCountryCode == null) {
                    statement.Y(2);
                } else {
                    statement.m(2, _tmpCountryCode);
                }

                String _tmpPoiRegion = value.poiRegion;
                if (_tmpPoiRegion == null) {
                    statement.Y(3);
                } else {
                    statement.m(3, _tmpPoiRegion);
                }

                String _tmpPoiName = value.poiName;
                if (_tmpPoiName == null) {
                    statement.Y(4);
                } else {
                    statement.m(4, _tmpPoiName);
                }

                String _tmpPoiType = value.poiType;
                if (_tmpPoiType == null) {
                    statement.Y(5);
                } else {
                    statement.m(5, _tmpPoiType);
                }

                // The stored text comes from locationToJson. getAll and RecentSearchQueryCallable
                // read it back with jsonToLocation from the same converter class.
                final String _tmp = converters.locationToJson(value.gpsLocation);
                statement.m(6, _tmp);

                if (value.logCount == null) {
                    statement.Y(7);
                } else {
                    statement.t(value.logCount, 7);
                }

                if (value.searchTime == null) {
                    statement.Y(8);
                } else {
                    statement.t(value.searchTime, 8);
                }
            }
        };
    }

    @Override
    public void insert(RecentSearchEntity recentSearch) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfRecentSearchEntity.e(recentSearch);
            // o runs only if e returns normally. k in finally runs either way.
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public c0_2 observeAll() {
        final String _sql = "SELECT * FROM recentSearchPelsaLin";
        final b0_2 _statement = b0_2.e(0, _sql);
        // The statement is handed to RecentSearchQueryCallable, which keeps it and calls f from
        // finalize, so it is not released here.
        return this.__db.e.b(new String[]{"recentSearchPelsaLin"}, new RecentSearchQueryCallable(this, _statement));
    }

    @Override
    public ArrayList<RecentSearchEntity> getAll() {
        // Runs on the calling thread. There is no ORDER BY, so row order is not specified, and an
        // empty table gives an empty list.
        final String _sql = "SELECT * FROM recentSearchPelsaLin";
        final b0_2 _statement = b0_2.e(0, _sql);
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false);
        try {
            // Positions are looked up once before the loop and reused for every row.
            final int _cursorIndexOfPoiId = b_2.b(_cursor, "poiId");
            final int _cursorIndexOfCountryCode = b_2.b(_cursor, "countryCode");
            final int _cursorIndexOfPoiRegion = b_2.b(_cursor, "poiRegion");
            final int _cursorIndexOfPoiName = b_2.b(_cursor, "poiName");
            final int _cursorIndexOfPoiType = b_2.b(_cursor, "poiType");
            final int _cursorIndexOfGpsLocation = b_2.b(_cursor, "gpsLocation");
            final int _cursorIndexOfLogCount = b_2.b(_cursor, "logCount");
            final int _cursorIndexOfSearchTime = b_2.b(_cursor, "searchTime");
            final ArrayList<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpPoiRegion;
                if (_cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = _cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpPoiName;
                if (_cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiType;
                if (_cursor.isNull(_cursorIndexOfPoiType)) {
                    _tmpPoiType = null;
                } else {
                    _tmpPoiType = _cursor.getString(_cursorIndexOfPoiType);
                }
                final ActivityCoordinates _tmpGpsLocation;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGpsLocation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGpsLocation);
                }
                // A NULL gpsLocation column still goes through jsonToLocation, as null.
                _tmpGpsLocation = converters.jsonToLocation(_tmp);
                final Integer _tmpLogCount;
                // isNull comes first so NULL stays null instead of becoming a number read from
                // NULL.
                if (_cursor.isNull(_cursorIndexOfLogCount)) {
                    _tmpLogCount = null;
                } else {
                    _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
                }
                final Long _tmpSearchTime;
                if (_cursor.isNull(_cursorIndexOfSearchTime)) {
                    _tmpSearchTime = null;
                } else {
                    _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                }
                final RecentSearchEntity _item = new RecentSearchEntity(_tmpPoiId, _tmpCountryCode, _tmpPoiRegion, _tmpPoiName, _tmpPoiType, _tmpGpsLocation, _tmpLogCount, _tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before f runs on the statement, and both run even if mapping a
            // row throws.
            _cursor.close();
            _statement.f();
        }
    }

    public final t_2 __db;

    public final h_2<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

    public final LocationConverter converters;
}
