/*
 * Loads the rows of a Room query and turns each into an ActivityEntity. The DAO supplies the Room
 * database that runs the query, and its converter getters are checked before each JSON-style
 * column goes to a static converter method. call() resolves all 126 column indexes once, then
 * walks the cursor. For each row it reads every column as a nullable String, Integer, Long, Double
 * or Boolean, or as a converted object, and hands the values to the ActivityEntity constructor in
 * a fixed order. The query object belongs to the loader rather than to one call, while each cursor
 * is confined to the call that opened it.
 */
package app.api;

import android.database.Cursor;

import app.data.converters.DiveBuddyConverter;
import app.data.converters.DiveProfileConverter;
import app.data.converters.EventConverter;
import app.data.converters.HrRateListConverter;
import app.data.converters.InstructorConverter;
import app.data.converters.LapConverter;
import app.data.converters.LocationConverter;
import app.data.converters.MediaConverter;
import app.data.converters.PoiConverter;
import app.data.converters.TrackConverter;
import app.dive.data.ActivityCategory;
import app.dive.data.ActivityCoordinates;
import app.dive.data.PoiInfo;
import app.dive.entity.ActivityEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query against the database and maps every row of the result to an ActivityEntity. Nothing is
 * cached between calls: each call() obtains a new cursor and builds a new list.
 */
public final class FenveTixLoader implements Callable<List<ActivityEntity>> {
    /**
     * DAO that call() never invokes directly: it is passed to static ActivityDaoImpl accessors,
     * one for the Room database and one for each converter. Those accessors are reached on every
     * row, not once per call.
     */
    public final ActivityDaoImpl database;
    /**
     * Query run by every call(); nothing in this class binds or changes its arguments, so each
     * call runs it exactly as the creator set it up.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references as given, with no checks. Nothing is opened or queried until call()
     * runs, so building a loader costs nothing beyond the object itself.
     */
    public FenveTixLoader(ActivityDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Returns one ActivityEntity per row, in cursor order. An empty result gives an empty list, never
     * null. An exception thrown while reading or converting any row propagates out of call(), and
     * the partly filled list is dropped with it.
     */
    @Override
    public final ArrayList call() {
        ActivityDaoImpl database = this.database;
        RoomSQLiteQuery query = this.query;
        // The query runs outside the try, so if DBUtil.query throws there is no cursor yet and
        // nothing to close. false asks Room to return the cursor as is rather than copying it, and
        // null passes no cancellation signal.
        Cursor cursor = DBUtil.query(ActivityDaoImpl.getRoomDatabase(database), query, false, null);
        // Every step from the column lookups to the return sits in this try. The finally therefore
        // closes the cursor whether call() returns the list or throws from a missing column, a
        // cursor read or a converter.
        try {
            // Each index is resolved once, before any row is read, and reused for every row.
            // getColumnIndexOrThrow throws IllegalArgumentException when the result has no column
            // of that exact name. A query that omits any of these 126 columns therefore fails
            // here, even when it would return zero rows.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "activityType");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "activityDatetime");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "activityDuration");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "maxDepth");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "minTemperature");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "waterType");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "moveDistance");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "averagePace");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "poi");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "diveProfiles");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "tracks");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "mediaCount");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "deviceLogId");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "logNumber");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "createDatetime");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDatetime");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDatetime");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "gfSetting");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "altitudeType");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "noFlightTime");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "ppo2");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "po2");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "scubaTimeAlarm");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "scubaDepthAlarm");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "freeTimeAlarm1");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDepthAlarm1");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, "freeTimeAlarm2");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDepthAlarm2");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor, "freeTimeAlarm3");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDepthAlarm3");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(cursor, "freeTimeAlarm4");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDepthAlarm4");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(cursor, "freeTimeAlarm5");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDepthAlarm5");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(cursor, "gaugeTimeAlarm");
            // Lookups match the result's column names exactly as written, so gaugeDepthAlrm must
            // appear in the query result with this spelling, and renaming the column in the schema
            // requires the same change here.
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(cursor, "gaugeDepthAlrm");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(cursor, "logInterval");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(cursor, "maxPressure");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(cursor, "events");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(cursor, "weatherType");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(cursor, "waveType");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(cursor, "currentType");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityType");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(cursor, "airTemperature");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(cursor, "averageDepth");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(cursor, "cylinderSize");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(cursor, "airIn");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(cursor, "airOut");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(cursor, "diveBuddies");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(cursor, "instructors");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(cursor, "divecomputerBrand");
            int columnIndex64 = CursorUtil.getColumnIndexOrThrow(cursor, "divecomputerModel");
            // harewareSerialNo here and hardwareSerialNo further down are two distinct lookups
            // feeding two separate constructor arguments, the 65th and the 102nd. The same holds
            // for divecomputerBrand and divecomputerModel against deviceBrand and deviceModel.
            int columnIndex65 = CursorUtil.getColumnIndexOrThrow(cursor, "harewareSerialNo");
            int columnIndex66 = CursorUtil.getColumnIndexOrThrow(cursor, "firmwareVersion");
            int columnIndex67 = CursorUtil.getColumnIndexOrThrow(cursor, "entryPosition");
            int columnIndex68 = CursorUtil.getColumnIndexOrThrow(cursor, "exitPosition");
            int columnIndex69 = CursorUtil.getColumnIndexOrThrow(cursor, "publishStatus");
            int columnIndex70 = CursorUtil.getColumnIndexOrThrow(cursor, "deleteFlag");
            int columnIndex71 = CursorUtil.getColumnIndexOrThrow(cursor, "freeDescentCount");
            int columnIndex72 = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int columnIndex73 = CursorUtil.getColumnIndexOrThrow(cursor, "suitThickness");
            int columnIndex74 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int columnIndex75 = CursorUtil.getColumnIndexOrThrow(cursor, "shareCount");
            int columnIndex76 = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            int columnIndex77 = CursorUtil.getColumnIndexOrThrow(cursor, "surfaceInterval");
            int columnIndex78 = CursorUtil.getColumnIndexOrThrow(cursor, "airInText");
            int columnIndex79 = CursorUtil.getColumnIndexOrThrow(cursor, "airOutText");
            int columnIndex80 = CursorUtil.getColumnIndexOrThrow(cursor, "cylinderSizeText");
            int columnIndex81 = CursorUtil.getColumnIndexOrThrow(cursor, "moveDuration");
            int columnIndex82 = CursorUtil.getColumnIndexOrThrow(cursor, "averageTemperature");
            int columnIndex83 = CursorUtil.getColumnIndexOrThrow(cursor, "maxTemperature");
            int columnIndex84 = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
            int columnIndex85 = CursorUtil.getColumnIndexOrThrow(cursor, "maxPace");
            int columnIndex86 = CursorUtil.getColumnIndexOrThrow(cursor, "averageHeartRate");
            int columnIndex87 = CursorUtil.getColumnIndexOrThrow(cursor, "maxHeartRate");
            int columnIndex88 = CursorUtil.getColumnIndexOrThrow(cursor, "ascentAltitude");
            int columnIndex89 = CursorUtil.getColumnIndexOrThrow(cursor, "descentAltitude");
            int columnIndex90 = CursorUtil.getColumnIndexOrThrow(cursor, "averageAltitude");
            int columnIndex91 = CursorUtil.getColumnIndexOrThrow(cursor, "maxAltitude");
            int columnIndex92 = CursorUtil.getColumnIndexOrThrow(cursor, "minAltitude");
            int columnIndex93 = CursorUtil.getColumnIndexOrThrow(cursor, "averageCadence");
            int columnIndex94 = CursorUtil.getColumnIndexOrThrow(cursor, "maxCadence");
            int columnIndex95 = CursorUtil.getColumnIndexOrThrow(cursor, "averagePitch");
            int columnIndex96 = CursorUtil.getColumnIndexOrThrow(cursor, "totalSteps");
            int columnIndex97 = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int columnIndex98 = CursorUtil.getColumnIndexOrThrow(cursor, "skiTimes");
            int columnIndex99 = CursorUtil.getColumnIndexOrThrow(cursor, "totalDescentDistance");
            int columnIndex100 = CursorUtil.getColumnIndexOrThrow(cursor, "deviceBrand");
            int columnIndex101 = CursorUtil.getColumnIndexOrThrow(cursor, "deviceModel");
            int columnIndex102 = CursorUtil.getColumnIndexOrThrow(cursor, "hardwareSerialNo");
            int columnIndex103 = CursorUtil.getColumnIndexOrThrow(cursor, "autoLapCount");
            int columnIndex104 = CursorUtil.getColumnIndexOrThrow(cursor, "manualLapCount");
            int columnIndex105 = CursorUtil.getColumnIndexOrThrow(cursor, "mapboxPolyline");
            int columnIndex106 = CursorUtil.getColumnIndexOrThrow(cursor, "autoLaps");
            int columnIndex107 = CursorUtil.getColumnIndexOrThrow(cursor, "manualLaps");
            int columnIndex108 = CursorUtil.getColumnIndexOrThrow(cursor, "hrZones");
            int columnIndex109 = CursorUtil.getColumnIndexOrThrow(cursor, "startPosition");
            int columnIndex110 = CursorUtil.getColumnIndexOrThrow(cursor, "endPosition");
            int columnIndex111 = CursorUtil.getColumnIndexOrThrow(cursor, "waterTemperature");
            int columnIndex112 = CursorUtil.getColumnIndexOrThrow(cursor, "totalStrokeCount");
            int columnIndex113 = CursorUtil.getColumnIndexOrThrow(cursor, "averageStrokeRate");
            int columnIndex114 = CursorUtil.getColumnIndexOrThrow(cursor, "maxStrokeRate");
            int columnIndex115 = CursorUtil.getColumnIndexOrThrow(cursor, "averageSwolf");
            int columnIndex116 = CursorUtil.getColumnIndexOrThrow(cursor, "maxSwolf");
            int columnIndex117 = CursorUtil.getColumnIndexOrThrow(cursor, "poolSize");
            int columnIndex118 = CursorUtil.getColumnIndexOrThrow(cursor, "turnTimes");
            int columnIndex119 = CursorUtil.getColumnIndexOrThrow(cursor, "freeFallDepth");
            int columnIndex120 = CursorUtil.getColumnIndexOrThrow(cursor, "divePurpose");
            int columnIndex121 = CursorUtil.getColumnIndexOrThrow(cursor, "totalDescentRate");
            int columnIndex122 = CursorUtil.getColumnIndexOrThrow(cursor, "totalAscentRate");
            int columnIndex123 = CursorUtil.getColumnIndexOrThrow(cursor, "beforeFreeFallRate");
            int columnIndex124 = CursorUtil.getColumnIndexOrThrow(cursor, "afterFreeFallRate");
            int columnIndex125 = CursorUtil.getColumnIndexOrThrow(cursor, "diveDuration");
            int columnIndex126 = CursorUtil.getColumnIndexOrThrow(cursor, "daylight");
            // Pre-sizing the list to getCount() lets it take every row without growing. For
            // example, 3 rows give a starting capacity of 3 and no resize, and 0 rows give
            // capacity 0 and a loop body that never runs.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext() lands on row 0.
            // It returns false after the last row, which ends the loop, and on an empty result it
            // returns false at once.
            while (cursor.moveToNext()) {
                // Each column is tested with isNull() before reading, so a SQL NULL reaches
                // ActivityEntity as null rather than as a primitive default such as 0.
                String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                // getClass() is called only so that a null converter getter result throws
                // NullPointerException here. The parsing itself is the static
                // PoiConverter.jsonToPoi, applied to the text of the user column; its
                // ActivityCategory result becomes the third constructor argument. Every converted
                // column below follows the same check-then-static-call pattern.
                ActivityDaoImpl.getPoiConverter(database).getClass();
                // A NULL user column passes null into jsonToPoi, and what comes back in that case
                // is decided inside the converter, not here.
                ActivityCategory jsonToPoi = PoiConverter.jsonToPoi(string3);
                // activityDatetime is the only column read with getLong, so it keeps 64-bit
                // values. The other whole-number columns go through getInt into Integer.
                Long valueOf = cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4));
                Integer valueOf2 = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                Integer valueOf3 = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
                // maxDepth, minTemperature and altitude are read as text and passed on unchanged.
                // The entity receives whatever textual form the column holds, with no numeric
                // parsing at this point.
                String string4 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                String string5 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                String string6 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                Integer valueOf4 = cursor.isNull(columnIndex10) ? null : Integer.valueOf(cursor.getInt(columnIndex10));
                String string7 = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                String string8 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                String string9 = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                String string10 = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                // The poi column's text goes to TrackConverter.jsonToTrack and comes back as a
                // PoiInfo, the 14th constructor argument. The converter class and method in each
                // pair decide the parsing; the column name does not.
                ActivityDaoImpl.getTrackConverter(database).getClass();
                PoiInfo jsonToTrack = TrackConverter.jsonToTrack(string10);
                String string11 = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                // The diveProfiles column's text is parsed by DiveBuddyConverter.jsonToDiveBuddies
                // into the list passed as the 15th argument.
                ActivityDaoImpl.getDiveBuddyConverter(database).getClass();
                List jsonToDiveBuddies = DiveBuddyConverter.jsonToDiveBuddies(string11);
                String string12 = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                // The tracks column's text is parsed by MediaConverter.jsonToMedias into the 16th
                // argument. mediaCount, read just after it as a plain Integer, is the 17th and is
                // not derived from this list.
                ActivityDaoImpl.getMediaConverter(database).getClass();
                List jsonToMedias = MediaConverter.jsonToMedias(string12);
                Integer valueOf5 = cursor.isNull(columnIndex17) ? null : Integer.valueOf(cursor.getInt(columnIndex17));
                String string13 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                // The medias column's text is parsed by EventConverter.jsonToEvents into the 18th
                // argument.
                ActivityDaoImpl.getEventConverter(database).getClass();
                List jsonToEvents = EventConverter.jsonToEvents(string13);
                Integer valueOf6 = cursor.isNull(columnIndex19) ? null : Integer.valueOf(cursor.getInt(columnIndex19));
                Integer valueOf7 = cursor.isNull(columnIndex20) ? null : Integer.valueOf(cursor.getInt(columnIndex20));
                Integer valueOf8 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                // isLiked is read as an Integer first, so a SQL NULL can stay null instead of
                // turning into false. Any non-zero value maps to true: 0 gives false, 1 or -1
                // gives true, and NULL gives null.
                Boolean valueOf9 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                Integer valueOf10 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                Integer valueOf11 = cursor.isNull(columnIndex23) ? null : Integer.valueOf(cursor.getInt(columnIndex23));
                String string14 = cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24);
                // createDatetime, modifyDatetime and deleteDatetime are read with getDouble into
                // Double, so fractional parts stored in these columns are kept, unlike the Long
                // read of activityDatetime.
                Double valueOf12 = cursor.isNull(columnIndex25) ? null : Double.valueOf(cursor.getDouble(columnIndex25));
                Double valueOf13 = cursor.isNull(columnIndex26) ? null : Double.valueOf(cursor.getDouble(columnIndex26));
                Double valueOf14 = cursor.isNull(columnIndex27) ? null : Double.valueOf(cursor.getDouble(columnIndex27));
                Integer valueOf15 = cursor.isNull(columnIndex28) ? null : Integer.valueOf(cursor.getInt(columnIndex28));
                String string15 = cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29);
                Integer valueOf16 = cursor.isNull(columnIndex30) ? null : Integer.valueOf(cursor.getInt(columnIndex30));
                Integer valueOf17 = cursor.isNull(columnIndex31) ? null : Integer.valueOf(cursor.getInt(columnIndex31));
                String string16 = cursor.isNull(columnIndex32) ? null : cursor.getString(columnIndex32);
                Integer valueOf18 = cursor.isNull(columnIndex33) ? null : Integer.valueOf(cursor.getInt(columnIndex33));
                Integer valueOf19 = cursor.isNull(columnIndex34) ? null : Integer.valueOf(cursor.getInt(columnIndex34));
                Integer valueOf20 = cursor.isNull(columnIndex35) ? null : Integer.valueOf(cursor.getInt(columnIndex35));
                Integer valueOf21 = cursor.isNull(columnIndex36) ? null : Integer.valueOf(cursor.getInt(columnIndex36));
                Integer valueOf22 = cursor.isNull(columnIndex37) ? null : Integer.valueOf(cursor.getInt(columnIndex37));
                Integer valueOf23 = cursor.isNull(columnIndex38) ? null : Integer.valueOf(cursor.getInt(columnIndex38));
                Integer valueOf24 = cursor.isNull(columnIndex39) ? null : Integer.valueOf(cursor.getInt(columnIndex39));
                Integer valueOf25 = cursor.isNull(columnIndex40) ? null : Integer.valueOf(cursor.getInt(columnIndex40));
                Integer valueOf26 = cursor.isNull(columnIndex41) ? null : Integer.valueOf(cursor.getInt(columnIndex41));
                Integer valueOf27 = cursor.isNull(columnIndex42) ? null : Integer.valueOf(cursor.getInt(columnIndex42));
                Integer valueOf28 = cursor.isNull(columnIndex43) ? null : Integer.valueOf(cursor.getInt(columnIndex43));
                Integer valueOf29 = cursor.isNull(columnIndex44) ? null : Integer.valueOf(cursor.getInt(columnIndex44));
                Integer valueOf30 = cursor.isNull(columnIndex45) ? null : Integer.valueOf(cursor.getInt(columnIndex45));
                Integer valueOf31 = cursor.isNull(columnIndex46) ? null : Integer.valueOf(cursor.getInt(columnIndex46));
                Integer valueOf32 = cursor.isNull(columnIndex47) ? null : Integer.valueOf(cursor.getInt(columnIndex47));
                Integer valueOf33 = cursor.isNull(columnIndex48) ? null : Integer.valueOf(cursor.getInt(columnIndex48));
                String string17 = cursor.isNull(columnIndex49) ? null : cursor.getString(columnIndex49);
                Integer valueOf34 = cursor.isNull(columnIndex50) ? null : Integer.valueOf(cursor.getInt(columnIndex50));
                String string18 = cursor.isNull(columnIndex51) ? null : cursor.getString(columnIndex51);
                // The events column's text is parsed by DiveProfileConverter.jsonToDiveProfiles
                // into the list passed as the 51st argument. eventCount, read just before it, is
                // passed separately as the 50th.
                ActivityDaoImpl.getDiveProfileConverter(database).getClass();
                List jsonToDiveProfiles = DiveProfileConverter.jsonToDiveProfiles(string18);
                Integer valueOf35 = cursor.isNull(columnIndex52) ? null : Integer.valueOf(cursor.getInt(columnIndex52));
                Integer valueOf36 = cursor.isNull(columnIndex53) ? null : Integer.valueOf(cursor.getInt(columnIndex53));
                Integer valueOf37 = cursor.isNull(columnIndex54) ? null : Integer.valueOf(cursor.getInt(columnIndex54));
                Integer valueOf38 = cursor.isNull(columnIndex55) ? null : Integer.valueOf(cursor.getInt(columnIndex55));
                String string19 = cursor.isNull(columnIndex56) ? null : cursor.getString(columnIndex56);
                String string20 = cursor.isNull(columnIndex57) ? null : cursor.getString(columnIndex57);
                // cylinderSize, airIn and airOut are read as Integer. cylinderSizeText, airInText
                // and airOutText (columns 80, 78 and 79) are separate String columns. Each pair is
                // passed as independent arguments, so neither is computed from the other here.
                Integer valueOf39 = cursor.isNull(columnIndex58) ? null : Integer.valueOf(cursor.getInt(columnIndex58));
                Integer valueOf40 = cursor.isNull(columnIndex59) ? null : Integer.valueOf(cursor.getInt(columnIndex59));
                Integer valueOf41 = cursor.isNull(columnIndex60) ? null : Integer.valueOf(cursor.getInt(columnIndex60));
                String string21 = cursor.isNull(columnIndex61) ? null : cursor.getString(columnIndex61);
                // diveBuddies and instructors both go through
                // InstructorConverter.jsonToInstructors. Each is parsed from its own column text,
                // giving two independent lists at argument positions 61 and 62.
                ActivityDaoImpl.getInstructorConverter(database).getClass();
                List jsonToInstructors = InstructorConverter.jsonToInstructors(string21);
                String string22 = cursor.isNull(columnIndex62) ? null : cursor.getString(columnIndex62);
                ActivityDaoImpl.getInstructorConverter(database).getClass();
                List jsonToInstructors2 = InstructorConverter.jsonToInstructors(string22);
                String string23 = cursor.isNull(columnIndex63) ? null : cursor.getString(columnIndex63);
                String string24 = cursor.isNull(columnIndex64) ? null : cursor.getString(columnIndex64);
                String string25 = cursor.isNull(columnIndex65) ? null : cursor.getString(columnIndex65);
                String string26 = cursor.isNull(columnIndex66) ? null : cursor.getString(columnIndex66);
                String string27 = cursor.isNull(columnIndex67) ? null : cursor.getString(columnIndex67);
                // entryPosition and exitPosition each get their own
                // LocationConverter.jsonToLocation call, producing two separate
                // ActivityCoordinates objects at positions 67 and 68.
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation = LocationConverter.jsonToLocation(string27);
                String string28 = cursor.isNull(columnIndex68) ? null : cursor.getString(columnIndex68);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation2 = LocationConverter.jsonToLocation(string28);
                String string29 = cursor.isNull(columnIndex69) ? null : cursor.getString(columnIndex69);
                Integer valueOf42 = cursor.isNull(columnIndex70) ? null : Integer.valueOf(cursor.getInt(columnIndex70));
                // deleteFlag uses the same non-zero-is-true mapping as isLiked: 2 becomes true, 0
                // becomes false, and a NULL stays null rather than false.
                Boolean valueOf43 = valueOf42 == null ? null : Boolean.valueOf(valueOf42.intValue() != 0);
                Integer valueOf44 = cursor.isNull(columnIndex71) ? null : Integer.valueOf(cursor.getInt(columnIndex71));
                String string30 = cursor.isNull(columnIndex72) ? null : cursor.getString(columnIndex72);
                String string31 = cursor.isNull(columnIndex73) ? null : cursor.getString(columnIndex73);
                String string32 = cursor.isNull(columnIndex74) ? null : cursor.getString(columnIndex74);
                Integer valueOf45 = cursor.isNull(columnIndex75) ? null : Integer.valueOf(cursor.getInt(columnIndex75));
                String string33 = cursor.isNull(columnIndex76) ? null : cursor.getString(columnIndex76);
                Integer valueOf46 = cursor.isNull(columnIndex77) ? null : Integer.valueOf(cursor.getInt(columnIndex77));
                String string34 = cursor.isNull(columnIndex78) ? null : cursor.getString(columnIndex78);
                String string35 = cursor.isNull(columnIndex79) ? null : cursor.getString(columnIndex79);
                String string36 = cursor.isNull(columnIndex80) ? null : cursor.getString(columnIndex80);
                Integer valueOf47 = cursor.isNull(columnIndex81) ? null : Integer.valueOf(cursor.getInt(columnIndex81));
                String string37 = cursor.isNull(columnIndex82) ? null : cursor.getString(columnIndex82);
                String string38 = cursor.isNull(columnIndex83) ? null : cursor.getString(columnIndex83);
                String string39 = cursor.isNull(columnIndex84) ? null : cursor.getString(columnIndex84);
                String string40 = cursor.isNull(columnIndex85) ? null : cursor.getString(columnIndex85);
                Integer valueOf48 = cursor.isNull(columnIndex86) ? null : Integer.valueOf(cursor.getInt(columnIndex86));
                Integer valueOf49 = cursor.isNull(columnIndex87) ? null : Integer.valueOf(cursor.getInt(columnIndex87));
                String string41 = cursor.isNull(columnIndex88) ? null : cursor.getString(columnIndex88);
                String string42 = cursor.isNull(columnIndex89) ? null : cursor.getString(columnIndex89);
                String string43 = cursor.isNull(columnIndex90) ? null : cursor.getString(columnIndex90);
                String string44 = cursor.isNull(columnIndex91) ? null : cursor.getString(columnIndex91);
                String string45 = cursor.isNull(columnIndex92) ? null : cursor.getString(columnIndex92);
                String string46 = cursor.isNull(columnIndex93) ? null : cursor.getString(columnIndex93);
                String string47 = cursor.isNull(columnIndex94) ? null : cursor.getString(columnIndex94);
                Integer valueOf50 = cursor.isNull(columnIndex95) ? null : Integer.valueOf(cursor.getInt(columnIndex95));
                Integer valueOf51 = cursor.isNull(columnIndex96) ? null : Integer.valueOf(cursor.getInt(columnIndex96));
                Integer valueOf52 = cursor.isNull(columnIndex97) ? null : Integer.valueOf(cursor.getInt(columnIndex97));
                Integer valueOf53 = cursor.isNull(columnIndex98) ? null : Integer.valueOf(cursor.getInt(columnIndex98));
                String string48 = cursor.isNull(columnIndex99) ? null : cursor.getString(columnIndex99);
                String string49 = cursor.isNull(columnIndex100) ? null : cursor.getString(columnIndex100);
                String string50 = cursor.isNull(columnIndex101) ? null : cursor.getString(columnIndex101);
                String string51 = cursor.isNull(columnIndex102) ? null : cursor.getString(columnIndex102);
                Integer valueOf54 = cursor.isNull(columnIndex103) ? null : Integer.valueOf(cursor.getInt(columnIndex103));
                Integer valueOf55 = cursor.isNull(columnIndex104) ? null : Integer.valueOf(cursor.getInt(columnIndex104));
                // mapboxPolyline is kept as the raw column text. Unlike the laps and positions
                // around it, it goes through no converter.
                String string52 = cursor.isNull(columnIndex105) ? null : cursor.getString(columnIndex105);
                String string53 = cursor.isNull(columnIndex106) ? null : cursor.getString(columnIndex106);
                // autoLaps and manualLaps share LapConverter.jsonToLaps but are parsed from
                // separate strings, so one column's content never affects the other list. They
                // become arguments 106 and 107.
                ActivityDaoImpl.getLapConverter(database).getClass();
                List jsonToLaps = LapConverter.jsonToLaps(string53);
                String string54 = cursor.isNull(columnIndex107) ? null : cursor.getString(columnIndex107);
                ActivityDaoImpl.getLapConverter(database).getClass();
                List jsonToLaps2 = LapConverter.jsonToLaps(string54);
                String string55 = cursor.isNull(columnIndex108) ? null : cursor.getString(columnIndex108);
                // The hrZones text is parsed by HrRateListConverter.jsonToHrRates into the list
                // passed as argument 108.
                ActivityDaoImpl.getHrRateListConverter(database).getClass();
                List jsonToHrRates = HrRateListConverter.jsonToHrRates(string55);
                String string56 = cursor.isNull(columnIndex109) ? null : cursor.getString(columnIndex109);
                // startPosition and endPosition are parsed like the entry and exit positions, into
                // two more independent ActivityCoordinates objects at positions 109 and 110.
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation3 = LocationConverter.jsonToLocation(string56);
                String string57 = cursor.isNull(columnIndex110) ? null : cursor.getString(columnIndex110);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation4 = LocationConverter.jsonToLocation(string57);
                String string58 = cursor.isNull(columnIndex111) ? null : cursor.getString(columnIndex111);
                Integer valueOf56 = cursor.isNull(columnIndex112) ? null : Integer.valueOf(cursor.getInt(columnIndex112));
                String string59 = cursor.isNull(columnIndex113) ? null : cursor.getString(columnIndex113);
                String string60 = cursor.isNull(columnIndex114) ? null : cursor.getString(columnIndex114);
                String string61 = cursor.isNull(columnIndex115) ? null : cursor.getString(columnIndex115);
                String string62 = cursor.isNull(columnIndex116) ? null : cursor.getString(columnIndex116);
                Integer valueOf57 = cursor.isNull(columnIndex117) ? null : Integer.valueOf(cursor.getInt(columnIndex117));
                Integer valueOf58 = cursor.isNull(columnIndex118) ? null : Integer.valueOf(cursor.getInt(columnIndex118));
                String string63 = cursor.isNull(columnIndex119) ? null : cursor.getString(columnIndex119);
                String string64 = cursor.isNull(columnIndex120) ? null : cursor.getString(columnIndex120);
                String string65 = cursor.isNull(columnIndex121) ? null : cursor.getString(columnIndex121);
                String string66 = cursor.isNull(columnIndex122) ? null : cursor.getString(columnIndex122);
                String string67 = cursor.isNull(columnIndex123) ? null : cursor.getString(columnIndex123);
                String string68 = cursor.isNull(columnIndex124) ? null : cursor.getString(columnIndex124);
                Integer valueOf59 = cursor.isNull(columnIndex125) ? null : Integer.valueOf(cursor.getInt(columnIndex125));
                // daylight, the last column, stays an Integer. It is not mapped through the
                // non-zero-to-Boolean step used for isLiked and deleteFlag, so a stored 1 reaches
                // the entity as 1, not true.
                Integer valueOf60 = cursor.isNull(columnIndex126) ? null : Integer.valueOf(cursor.getInt(columnIndex126));
                // ActivityEntity is built positionally from 126 values, one per column, in the same
                // order as the lookups above. Neighbouring values of the same type could be
                // swapped without a compile error. A new or moved column must therefore be placed
                // at matching positions in the lookup list, the read block and this call.
                arrayList.add(new ActivityEntity(string, string2, jsonToPoi, valueOf, valueOf2, valueOf3, string4, string5, string6, valueOf4, string7, string8, string9, jsonToTrack, jsonToDiveBuddies, jsonToMedias, valueOf5, jsonToEvents, valueOf6, valueOf7, valueOf9, valueOf10, valueOf11, string14, valueOf12, valueOf13, valueOf14, valueOf15, string15, valueOf16, valueOf17, string16, valueOf18, valueOf19, valueOf20, valueOf21, valueOf22, valueOf23, valueOf24, valueOf25, valueOf26, valueOf27, valueOf28, valueOf29, valueOf30, valueOf31, valueOf32, valueOf33, string17, valueOf34, jsonToDiveProfiles, valueOf35, valueOf36, valueOf37, valueOf38, string19, string20, valueOf39, valueOf40, valueOf41, jsonToInstructors, jsonToInstructors2, string23, string24, string25, string26, jsonToLocation, jsonToLocation2, string29, valueOf43, valueOf44, string30, string31, string32, valueOf45, string33, valueOf46, string34, string35, string36, valueOf47, string37, string38, string39, string40, valueOf48, valueOf49, string41, string42, string43, string44, string45, string46, string47, valueOf50, valueOf51, valueOf52, valueOf53, string48, string49, string50, string51, valueOf54, valueOf55, string52, jsonToLaps, jsonToLaps2, jsonToHrRates, jsonToLocation3, jsonToLocation4, string58, valueOf56, string59, string60, string61, string62, valueOf57, valueOf58, string63, string64, string65, string66, string67, string68, valueOf59, valueOf60));
            }
            // The list is returned from inside the try, but the finally runs before the caller
            // gets it, so the cursor is always closed by then. The entities hold only values
            // already read out of the cursor or built from them by converters, so they stay usable
            // after the close.
            return arrayList;
        } finally {
            // Closing here covers every exit path, including an IllegalArgumentException from a
            // column lookup or an exception from a converter. Only the cursor is closed; the query
            // object is left untouched and can be run again by a later call().
            cursor.close();
        }
    }

    /**
     * finalize() runs only when the garbage collector reclaims this loader, at an unspecified time
     * and possibly never. query.release() is therefore not tied to the end of call(). Any later call()
     * before then still uses the same query object.
     */
    @Override
    public final void finalize() {
        // RoomSQLiteQuery.release() hands the query back to Room's shared pool, from which a later
        // acquire may give the same object out with new arguments.
        this.query.release();
    }
}
