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
    public final ActivityDaoImpl database;
    public final RoomSQLiteQuery query;

    /**
     * Both arguments are stored as given and read only in call() and finalize(); no null check is
     * made here.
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
        // This method owns the cursor from here on; the finally block below closes it on every
        // exit, normal or exceptional.
        Cursor query2 = DBUtil.query(ActivityDaoImpl.getRoomDatabase(database), query, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the per-row
            // code only indexes by position. Each name must match a result column exactly as
            // spelled here.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "activityId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "activityType");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "user");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "activityDatetime");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "timezone");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "activityDuration");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "maxDepth");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "minTemperature");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "altitude");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "waterType");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "moveDistance");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "averagePace");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "averageSpeed");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "poi");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query2, "diveProfiles");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query2, "tracks");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query2, "mediaCount");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query2, "medias");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query2, "likeCount");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query2, "commentCount");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query2, "isLiked");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query2, "deviceLogId");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query2, "logNumber");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query2, "postId");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query2, "createDatetime");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query2, "modifyDatetime");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query2, "deleteDatetime");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query2, "unit");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query2, "gfSetting");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query2, "altitudeType");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query2, "noFlightTime");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query2, "ppo2");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query2, "po2");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query2, "scubaTimeAlarm");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query2, "scubaDepthAlarm");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query2, "freeTimeAlarm1");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query2, "freeDepthAlarm1");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query2, "freeTimeAlarm2");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query2, "freeDepthAlarm2");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query2, "freeTimeAlarm3");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query2, "freeDepthAlarm3");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query2, "freeTimeAlarm4");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query2, "freeDepthAlarm4");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query2, "freeTimeAlarm5");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query2, "freeDepthAlarm5");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query2, "gaugeTimeAlarm");
            // "gaugeDepthAlrm" is looked up with this exact spelling and has to stay in step with
            // the column name in the query result.
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query2, "gaugeDepthAlrm");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query2, "logInterval");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query2, "maxPressure");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query2, "eventCount");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query2, "events");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query2, "weatherType");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query2, "waveType");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query2, "currentType");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query2, "visibilityType");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query2, "airTemperature");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query2, "averageDepth");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query2, "cylinderSize");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query2, "airIn");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query2, "airOut");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query2, "diveBuddies");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query2, "instructors");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query2, "divecomputerBrand");
            int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query2, "divecomputerModel");
            // "harewareSerialNo" here and "hardwareSerialNo" further down are two separate
            // columns, each read into its own constructor argument.
            int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query2, "harewareSerialNo");
            int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query2, "firmwareVersion");
            int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query2, "entryPosition");
            int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query2, "exitPosition");
            int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query2, "publishStatus");
            int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query2, "deleteFlag");
            int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query2, "freeDescentCount");
            int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query2, "notes");
            int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query2, "suitThickness");
            int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query2, "weight");
            int columnIndex75 = CursorUtil.getColumnIndexOrThrow(query2, "shareCount");
            int columnIndex76 = CursorUtil.getColumnIndexOrThrow(query2, "privacy");
            int columnIndex77 = CursorUtil.getColumnIndexOrThrow(query2, "surfaceInterval");
            int columnIndex78 = CursorUtil.getColumnIndexOrThrow(query2, "airInText");
            int columnIndex79 = CursorUtil.getColumnIndexOrThrow(query2, "airOutText");
            int columnIndex80 = CursorUtil.getColumnIndexOrThrow(query2, "cylinderSizeText");
            int columnIndex81 = CursorUtil.getColumnIndexOrThrow(query2, "moveDuration");
            int columnIndex82 = CursorUtil.getColumnIndexOrThrow(query2, "averageTemperature");
            int columnIndex83 = CursorUtil.getColumnIndexOrThrow(query2, "maxTemperature");
            int columnIndex84 = CursorUtil.getColumnIndexOrThrow(query2, "maxSpeed");
            int columnIndex85 = CursorUtil.getColumnIndexOrThrow(query2, "maxPace");
            int columnIndex86 = CursorUtil.getColumnIndexOrThrow(query2, "averageHeartRate");
            int columnIndex87 = CursorUtil.getColumnIndexOrThrow(query2, "maxHeartRate");
            int columnIndex88 = CursorUtil.getColumnIndexOrThrow(query2, "ascentAltitude");
            int columnIndex89 = CursorUtil.getColumnIndexOrThrow(query2, "descentAltitude");
            int columnIndex90 = CursorUtil.getColumnIndexOrThrow(query2, "averageAltitude");
            int columnIndex91 = CursorUtil.getColumnIndexOrThrow(query2, "maxAltitude");
            int columnIndex92 = CursorUtil.getColumnIndexOrThrow(query2, "minAltitude");
            int columnIndex93 = CursorUtil.getColumnIndexOrThrow(query2, "averageCadence");
            int columnIndex94 = CursorUtil.getColumnIndexOrThrow(query2, "maxCadence");
            int columnIndex95 = CursorUtil.getColumnIndexOrThrow(query2, "averagePitch");
            int columnIndex96 = CursorUtil.getColumnIndexOrThrow(query2, "totalSteps");
            int columnIndex97 = CursorUtil.getColumnIndexOrThrow(query2, "calories");
            int columnIndex98 = CursorUtil.getColumnIndexOrThrow(query2, "skiTimes");
            int columnIndex99 = CursorUtil.getColumnIndexOrThrow(query2, "totalDescentDistance");
            int columnIndex100 = CursorUtil.getColumnIndexOrThrow(query2, "deviceBrand");
            int columnIndex101 = CursorUtil.getColumnIndexOrThrow(query2, "deviceModel");
            int columnIndex102 = CursorUtil.getColumnIndexOrThrow(query2, "hardwareSerialNo");
            int columnIndex103 = CursorUtil.getColumnIndexOrThrow(query2, "autoLapCount");
            int columnIndex104 = CursorUtil.getColumnIndexOrThrow(query2, "manualLapCount");
            int columnIndex105 = CursorUtil.getColumnIndexOrThrow(query2, "mapboxPolyline");
            int columnIndex106 = CursorUtil.getColumnIndexOrThrow(query2, "autoLaps");
            int columnIndex107 = CursorUtil.getColumnIndexOrThrow(query2, "manualLaps");
            int columnIndex108 = CursorUtil.getColumnIndexOrThrow(query2, "hrZones");
            int columnIndex109 = CursorUtil.getColumnIndexOrThrow(query2, "startPosition");
            int columnIndex110 = CursorUtil.getColumnIndexOrThrow(query2, "endPosition");
            int columnIndex111 = CursorUtil.getColumnIndexOrThrow(query2, "waterTemperature");
            int columnIndex112 = CursorUtil.getColumnIndexOrThrow(query2, "totalStrokeCount");
            int columnIndex113 = CursorUtil.getColumnIndexOrThrow(query2, "averageStrokeRate");
            int columnIndex114 = CursorUtil.getColumnIndexOrThrow(query2, "maxStrokeRate");
            int columnIndex115 = CursorUtil.getColumnIndexOrThrow(query2, "averageSwolf");
            int columnIndex116 = CursorUtil.getColumnIndexOrThrow(query2, "maxSwolf");
            int columnIndex117 = CursorUtil.getColumnIndexOrThrow(query2, "poolSize");
            int columnIndex118 = CursorUtil.getColumnIndexOrThrow(query2, "turnTimes");
            int columnIndex119 = CursorUtil.getColumnIndexOrThrow(query2, "freeFallDepth");
            int columnIndex120 = CursorUtil.getColumnIndexOrThrow(query2, "divePurpose");
            int columnIndex121 = CursorUtil.getColumnIndexOrThrow(query2, "totalDescentRate");
            int columnIndex122 = CursorUtil.getColumnIndexOrThrow(query2, "totalAscentRate");
            int columnIndex123 = CursorUtil.getColumnIndexOrThrow(query2, "beforeFreeFallRate");
            int columnIndex124 = CursorUtil.getColumnIndexOrThrow(query2, "afterFreeFallRate");
            int columnIndex125 = CursorUtil.getColumnIndexOrThrow(query2, "diveDuration");
            int columnIndex126 = CursorUtil.getColumnIndexOrThrow(query2, "daylight");
            // Presized to the row count so the list does not grow while filling; a cursor with no
            // rows yields an empty list.
            ArrayList arrayList = new ArrayList(query2.getCount());
            // moveToNext() advances from before the first row, so every row, including the first,
            // is visited exactly once and the loop ends after the last.
            while (query2.moveToNext()) {
                // Each column is tested with isNull() before reading, so a SQL NULL reaches
                // ActivityEntity as null rather than as a primitive default such as 0.
                String string = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                String string2 = query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2);
                String string3 = query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3);
                // The converter instance is fetched only to call getClass() on it, which throws
                // NullPointerException if the getter returns null. The conversion itself is a
                // static call on the converter class. The same pattern repeats for every JSON
                // column below.
                ActivityDaoImpl.getPoiConverter(database).getClass();
                // When the column is NULL the converter is called with null, and whatever it
                // returns is stored as is; no fallback value is applied here.
                ActivityCategory jsonToPoi = PoiConverter.jsonToPoi(string3);
                // activityDatetime is read as a Long, while createDatetime, modifyDatetime and
                // deleteDatetime further down are read as Double.
                Long valueOf = query2.isNull(columnIndex4) ? null : Long.valueOf(query2.getLong(columnIndex4));
                Integer valueOf2 = query2.isNull(columnIndex5) ? null : Integer.valueOf(query2.getInt(columnIndex5));
                Integer valueOf3 = query2.isNull(columnIndex6) ? null : Integer.valueOf(query2.getInt(columnIndex6));
                // maxDepth, minTemperature, altitude and similar measurements are kept as the text
                // stored in the column; no parsing or unit handling happens in this loader.
                String string4 = query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7);
                String string5 = query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8);
                String string6 = query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9);
                Integer valueOf4 = query2.isNull(columnIndex10) ? null : Integer.valueOf(query2.getInt(columnIndex10));
                String string7 = query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11);
                String string8 = query2.isNull(columnIndex12) ? null : query2.getString(columnIndex12);
                String string9 = query2.isNull(columnIndex13) ? null : query2.getString(columnIndex13);
                String string10 = query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14);
                ActivityDaoImpl.getTrackConverter(database).getClass();
                PoiInfo jsonToTrack = TrackConverter.jsonToTrack(string10);
                String string11 = query2.isNull(columnIndex15) ? null : query2.getString(columnIndex15);
                ActivityDaoImpl.getDiveBuddyConverter(database).getClass();
                List jsonToDiveBuddies = DiveBuddyConverter.jsonToDiveBuddies(string11);
                String string12 = query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16);
                ActivityDaoImpl.getMediaConverter(database).getClass();
                List jsonToMedias = MediaConverter.jsonToMedias(string12);
                Integer valueOf5 = query2.isNull(columnIndex17) ? null : Integer.valueOf(query2.getInt(columnIndex17));
                String string13 = query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18);
                ActivityDaoImpl.getEventConverter(database).getClass();
                List jsonToEvents = EventConverter.jsonToEvents(string13);
                Integer valueOf6 = query2.isNull(columnIndex19) ? null : Integer.valueOf(query2.getInt(columnIndex19));
                Integer valueOf7 = query2.isNull(columnIndex20) ? null : Integer.valueOf(query2.getInt(columnIndex20));
                Integer valueOf8 = query2.isNull(columnIndex21) ? null : Integer.valueOf(query2.getInt(columnIndex21));
                // isLiked is stored as an integer. NULL stays null, 0 becomes false, and any other
                // value, for example 1 or 2, becomes true.
                Boolean valueOf9 = valueOf8 == null ? null : Boolean.valueOf(valueOf8.intValue() != 0);
                Integer valueOf10 = query2.isNull(columnIndex22) ? null : Integer.valueOf(query2.getInt(columnIndex22));
                Integer valueOf11 = query2.isNull(columnIndex23) ? null : Integer.valueOf(query2.getInt(columnIndex23));
                String string14 = query2.isNull(columnIndex24) ? null : query2.getString(columnIndex24);
                Double valueOf12 = query2.isNull(columnIndex25) ? null : Double.valueOf(query2.getDouble(columnIndex25));
                Double valueOf13 = query2.isNull(columnIndex26) ? null : Double.valueOf(query2.getDouble(columnIndex26));
                Double valueOf14 = query2.isNull(columnIndex27) ? null : Double.valueOf(query2.getDouble(columnIndex27));
                Integer valueOf15 = query2.isNull(columnIndex28) ? null : Integer.valueOf(query2.getInt(columnIndex28));
                String string15 = query2.isNull(columnIndex29) ? null : query2.getString(columnIndex29);
                Integer valueOf16 = query2.isNull(columnIndex30) ? null : Integer.valueOf(query2.getInt(columnIndex30));
                Integer valueOf17 = query2.isNull(columnIndex31) ? null : Integer.valueOf(query2.getInt(columnIndex31));
                String string16 = query2.isNull(columnIndex32) ? null : query2.getString(columnIndex32);
                Integer valueOf18 = query2.isNull(columnIndex33) ? null : Integer.valueOf(query2.getInt(columnIndex33));
                Integer valueOf19 = query2.isNull(columnIndex34) ? null : Integer.valueOf(query2.getInt(columnIndex34));
                Integer valueOf20 = query2.isNull(columnIndex35) ? null : Integer.valueOf(query2.getInt(columnIndex35));
                Integer valueOf21 = query2.isNull(columnIndex36) ? null : Integer.valueOf(query2.getInt(columnIndex36));
                Integer valueOf22 = query2.isNull(columnIndex37) ? null : Integer.valueOf(query2.getInt(columnIndex37));
                Integer valueOf23 = query2.isNull(columnIndex38) ? null : Integer.valueOf(query2.getInt(columnIndex38));
                Integer valueOf24 = query2.isNull(columnIndex39) ? null : Integer.valueOf(query2.getInt(columnIndex39));
                Integer valueOf25 = query2.isNull(columnIndex40) ? null : Integer.valueOf(query2.getInt(columnIndex40));
                Integer valueOf26 = query2.isNull(columnIndex41) ? null : Integer.valueOf(query2.getInt(columnIndex41));
                Integer valueOf27 = query2.isNull(columnIndex42) ? null : Integer.valueOf(query2.getInt(columnIndex42));
                Integer valueOf28 = query2.isNull(columnIndex43) ? null : Integer.valueOf(query2.getInt(columnIndex43));
                Integer valueOf29 = query2.isNull(columnIndex44) ? null : Integer.valueOf(query2.getInt(columnIndex44));
                Integer valueOf30 = query2.isNull(columnIndex45) ? null : Integer.valueOf(query2.getInt(columnIndex45));
                Integer valueOf31 = query2.isNull(columnIndex46) ? null : Integer.valueOf(query2.getInt(columnIndex46));
                Integer valueOf32 = query2.isNull(columnIndex47) ? null : Integer.valueOf(query2.getInt(columnIndex47));
                Integer valueOf33 = query2.isNull(columnIndex48) ? null : Integer.valueOf(query2.getInt(columnIndex48));
                String string17 = query2.isNull(columnIndex49) ? null : query2.getString(columnIndex49);
                Integer valueOf34 = query2.isNull(columnIndex50) ? null : Integer.valueOf(query2.getInt(columnIndex50));
                String string18 = query2.isNull(columnIndex51) ? null : query2.getString(columnIndex51);
                ActivityDaoImpl.getDiveProfileConverter(database).getClass();
                List jsonToDiveProfiles = DiveProfileConverter.jsonToDiveProfiles(string18);
                Integer valueOf35 = query2.isNull(columnIndex52) ? null : Integer.valueOf(query2.getInt(columnIndex52));
                Integer valueOf36 = query2.isNull(columnIndex53) ? null : Integer.valueOf(query2.getInt(columnIndex53));
                Integer valueOf37 = query2.isNull(columnIndex54) ? null : Integer.valueOf(query2.getInt(columnIndex54));
                Integer valueOf38 = query2.isNull(columnIndex55) ? null : Integer.valueOf(query2.getInt(columnIndex55));
                String string19 = query2.isNull(columnIndex56) ? null : query2.getString(columnIndex56);
                String string20 = query2.isNull(columnIndex57) ? null : query2.getString(columnIndex57);
                Integer valueOf39 = query2.isNull(columnIndex58) ? null : Integer.valueOf(query2.getInt(columnIndex58));
                Integer valueOf40 = query2.isNull(columnIndex59) ? null : Integer.valueOf(query2.getInt(columnIndex59));
                Integer valueOf41 = query2.isNull(columnIndex60) ? null : Integer.valueOf(query2.getInt(columnIndex60));
                String string21 = query2.isNull(columnIndex61) ? null : query2.getString(columnIndex61);
                ActivityDaoImpl.getInstructorConverter(database).getClass();
                List jsonToInstructors = InstructorConverter.jsonToInstructors(string21);
                String string22 = query2.isNull(columnIndex62) ? null : query2.getString(columnIndex62);
                ActivityDaoImpl.getInstructorConverter(database).getClass();
                List jsonToInstructors2 = InstructorConverter.jsonToInstructors(string22);
                String string23 = query2.isNull(columnIndex63) ? null : query2.getString(columnIndex63);
                String string24 = query2.isNull(columnIndex64) ? null : query2.getString(columnIndex64);
                String string25 = query2.isNull(columnIndex65) ? null : query2.getString(columnIndex65);
                String string26 = query2.isNull(columnIndex66) ? null : query2.getString(columnIndex66);
                // entryPosition and exitPosition, like startPosition and endPosition below, are
                // each decoded separately through LocationConverter, so one NULL column does not
                // affect the others.
                String string27 = query2.isNull(columnIndex67) ? null : query2.getString(columnIndex67);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation = LocationConverter.jsonToLocation(string27);
                String string28 = query2.isNull(columnIndex68) ? null : query2.getString(columnIndex68);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation2 = LocationConverter.jsonToLocation(string28);
                String string29 = query2.isNull(columnIndex69) ? null : query2.getString(columnIndex69);
                Integer valueOf42 = query2.isNull(columnIndex70) ? null : Integer.valueOf(query2.getInt(columnIndex70));
                // deleteFlag follows the same rule as isLiked: NULL gives null, 0 gives false, and
                // any nonzero value gives true.
                Boolean valueOf43 = valueOf42 == null ? null : Boolean.valueOf(valueOf42.intValue() != 0);
                Integer valueOf44 = query2.isNull(columnIndex71) ? null : Integer.valueOf(query2.getInt(columnIndex71));
                String string30 = query2.isNull(columnIndex72) ? null : query2.getString(columnIndex72);
                String string31 = query2.isNull(columnIndex73) ? null : query2.getString(columnIndex73);
                String string32 = query2.isNull(columnIndex74) ? null : query2.getString(columnIndex74);
                Integer valueOf45 = query2.isNull(columnIndex75) ? null : Integer.valueOf(query2.getInt(columnIndex75));
                String string33 = query2.isNull(columnIndex76) ? null : query2.getString(columnIndex76);
                Integer valueOf46 = query2.isNull(columnIndex77) ? null : Integer.valueOf(query2.getInt(columnIndex77));
                String string34 = query2.isNull(columnIndex78) ? null : query2.getString(columnIndex78);
                String string35 = query2.isNull(columnIndex79) ? null : query2.getString(columnIndex79);
                String string36 = query2.isNull(columnIndex80) ? null : query2.getString(columnIndex80);
                Integer valueOf47 = query2.isNull(columnIndex81) ? null : Integer.valueOf(query2.getInt(columnIndex81));
                String string37 = query2.isNull(columnIndex82) ? null : query2.getString(columnIndex82);
                String string38 = query2.isNull(columnIndex83) ? null : query2.getString(columnIndex83);
                String string39 = query2.isNull(columnIndex84) ? null : query2.getString(columnIndex84);
                String string40 = query2.isNull(columnIndex85) ? null : query2.getString(columnIndex85);
                Integer valueOf48 = query2.isNull(columnIndex86) ? null : Integer.valueOf(query2.getInt(columnIndex86));
                Integer valueOf49 = query2.isNull(columnIndex87) ? null : Integer.valueOf(query2.getInt(columnIndex87));
                String string41 = query2.isNull(columnIndex88) ? null : query2.getString(columnIndex88);
                String string42 = query2.isNull(columnIndex89) ? null : query2.getString(columnIndex89);
                String string43 = query2.isNull(columnIndex90) ? null : query2.getString(columnIndex90);
                String string44 = query2.isNull(columnIndex91) ? null : query2.getString(columnIndex91);
                String string45 = query2.isNull(columnIndex92) ? null : query2.getString(columnIndex92);
                String string46 = query2.isNull(columnIndex93) ? null : query2.getString(columnIndex93);
                String string47 = query2.isNull(columnIndex94) ? null : query2.getString(columnIndex94);
                Integer valueOf50 = query2.isNull(columnIndex95) ? null : Integer.valueOf(query2.getInt(columnIndex95));
                Integer valueOf51 = query2.isNull(columnIndex96) ? null : Integer.valueOf(query2.getInt(columnIndex96));
                Integer valueOf52 = query2.isNull(columnIndex97) ? null : Integer.valueOf(query2.getInt(columnIndex97));
                Integer valueOf53 = query2.isNull(columnIndex98) ? null : Integer.valueOf(query2.getInt(columnIndex98));
                String string48 = query2.isNull(columnIndex99) ? null : query2.getString(columnIndex99);
                String string49 = query2.isNull(columnIndex100) ? null : query2.getString(columnIndex100);
                String string50 = query2.isNull(columnIndex101) ? null : query2.getString(columnIndex101);
                String string51 = query2.isNull(columnIndex102) ? null : query2.getString(columnIndex102);
                Integer valueOf54 = query2.isNull(columnIndex103) ? null : Integer.valueOf(query2.getInt(columnIndex103));
                Integer valueOf55 = query2.isNull(columnIndex104) ? null : Integer.valueOf(query2.getInt(columnIndex104));
                String string52 = query2.isNull(columnIndex105) ? null : query2.getString(columnIndex105);
                // autoLaps and manualLaps share LapConverter but are converted independently, so a
                // NULL in one column does not affect the other.
                String string53 = query2.isNull(columnIndex106) ? null : query2.getString(columnIndex106);
                ActivityDaoImpl.getLapConverter(database).getClass();
                List jsonToLaps = LapConverter.jsonToLaps(string53);
                String string54 = query2.isNull(columnIndex107) ? null : query2.getString(columnIndex107);
                ActivityDaoImpl.getLapConverter(database).getClass();
                List jsonToLaps2 = LapConverter.jsonToLaps(string54);
                String string55 = query2.isNull(columnIndex108) ? null : query2.getString(columnIndex108);
                ActivityDaoImpl.getHrRateListConverter(database).getClass();
                List jsonToHrRates = HrRateListConverter.jsonToHrRates(string55);
                String string56 = query2.isNull(columnIndex109) ? null : query2.getString(columnIndex109);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation3 = LocationConverter.jsonToLocation(string56);
                String string57 = query2.isNull(columnIndex110) ? null : query2.getString(columnIndex110);
                ActivityDaoImpl.getLocationConverter(database).getClass();
                ActivityCoordinates jsonToLocation4 = LocationConverter.jsonToLocation(string57);
                String string58 = query2.isNull(columnIndex111) ? null : query2.getString(columnIndex111);
                Integer valueOf56 = query2.isNull(columnIndex112) ? null : Integer.valueOf(query2.getInt(columnIndex112));
                String string59 = query2.isNull(columnIndex113) ? null : query2.getString(columnIndex113);
                String string60 = query2.isNull(columnIndex114) ? null : query2.getString(columnIndex114);
                String string61 = query2.isNull(columnIndex115) ? null : query2.getString(columnIndex115);
                String string62 = query2.isNull(columnIndex116) ? null : query2.getString(columnIndex116);
                Integer valueOf57 = query2.isNull(columnIndex117) ? null : Integer.valueOf(query2.getInt(columnIndex117));
                Integer valueOf58 = query2.isNull(columnIndex118) ? null : Integer.valueOf(query2.getInt(columnIndex118));
                String string63 = query2.isNull(columnIndex119) ? null : query2.getString(columnIndex119);
                String string64 = query2.isNull(columnIndex120) ? null : query2.getString(columnIndex120);
                String string65 = query2.isNull(columnIndex121) ? null : query2.getString(columnIndex121);
                String string66 = query2.isNull(columnIndex122) ? null : query2.getString(columnIndex122);
                String string67 = query2.isNull(columnIndex123) ? null : query2.getString(columnIndex123);
                String string68 = query2.isNull(columnIndex124) ? null : query2.getString(columnIndex124);
                Integer valueOf59 = query2.isNull(columnIndex125) ? null : Integer.valueOf(query2.getInt(columnIndex125));
                Integer valueOf60 = query2.isNull(columnIndex126) ? null : Integer.valueOf(query2.getInt(columnIndex126));
                // ActivityEntity is built positionally from 126 values, one per column, in the same
                // order as the lookups above. Neighbouring values of the same type could be
                // swapped without a compile error. A new or moved column must therefore be placed
                // at matching positions in the lookup list, the read block and this call.
                arrayList.add(new ActivityEntity(string, string2, jsonToPoi, valueOf, valueOf2, valueOf3, string4, string5, string6, valueOf4, string7, string8, string9, jsonToTrack, jsonToDiveBuddies, jsonToMedias, valueOf5, jsonToEvents, valueOf6, valueOf7, valueOf9, valueOf10, valueOf11, string14, valueOf12, valueOf13, valueOf14, valueOf15, string15, valueOf16, valueOf17, string16, valueOf18, valueOf19, valueOf20, valueOf21, valueOf22, valueOf23, valueOf24, valueOf25, valueOf26, valueOf27, valueOf28, valueOf29, valueOf30, valueOf31, valueOf32, valueOf33, string17, valueOf34, jsonToDiveProfiles, valueOf35, valueOf36, valueOf37, valueOf38, string19, string20, valueOf39, valueOf40, valueOf41, jsonToInstructors, jsonToInstructors2, string23, string24, string25, string26, jsonToLocation, jsonToLocation2, string29, valueOf43, valueOf44, string30, string31, string32, valueOf45, string33, valueOf46, string34, string35, string36, valueOf47, string37, string38, string39, string40, valueOf48, valueOf49, string41, string42, string43, string44, string45, string46, string47, valueOf50, valueOf51, valueOf52, valueOf53, string48, string49, string50, string51, valueOf54, valueOf55, string52, jsonToLaps, jsonToLaps2, jsonToHrRates, jsonToLocation3, jsonToLocation4, string58, valueOf56, string59, string60, string61, string62, valueOf57, valueOf58, string63, string64, string65, string66, string67, string68, valueOf59, valueOf60));
            }
            // The finally block still runs before control reaches the caller, so the caller
            // receives a complete list with the cursor already closed.
            return arrayList;
        } finally {
            // Runs on both normal return and exception, so a failing read or converter does not
            // leave the cursor open.
            query2.close();
        }
    }

    /**
     * finalize() runs only when the garbage collector reclaims this loader, at an unspecified time
     * and possibly never. query.release() is therefore not tied to the end of call(). Any later call()
     * before then still uses the same query object.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
