/*
 * Runs a prepared Room query against the database held by an ActivityDaoImpl and turns the first
 * row of the result into one ActivityEntity. call() first resolves every column index by name. It
 * then reads each column with an explicit null check, boxing numbers and mapping 0 and non-zero
 * integers to Boolean for two flags. Several text columns go to static converter methods that
 * yield lists, coordinates or info objects, and all values are passed positionally to the
 * ActivityEntity constructor. The cursor is closed in a finally block on each call, while the
 * prepared query stays held by this object until finalize releases it.
 */
package app.api;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query and maps its first result row onto an ActivityEntity, or yields null
 * when the query returns no rows. Any rows after the first are ignored.
 */
public final class FenveTixQuery implements Callable<ActivityEntity> {
    /**
     * The DAO whose Room database is fetched through the static ActivityDaoImpl.getRoomDatabase
     * accessor on every call, and whose converter getters are invoked before each decoded column
     * is converted.
     */
    public final ActivityDaoImpl database;
    /**
     * The prepared statement, with whatever arguments were bound before construction. This object
     * keeps it from construction until finalize, so call() may run it more than once, each run
     * opening a fresh cursor over the same bound query.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references as given without checking them; no database work happens until call()
     * runs.
     */
    public FenveTixQuery(ActivityDaoImpl database, RoomSQLiteQuery supportSqlQuery) {
        this.database = database;
        this.query = supportSqlQuery;
    }

    /**
     * Does the whole read synchronously on the calling thread and returns the mapped entity or
     * null; being a Callable, it can be submitted to an executor so the read runs on a thread
     * other than the one that submits it.
     */
    @Override
    public final ActivityEntity call() {
        // Assigned on both branches of the moveToFirst test below, so it is definitely set before
        // the return that follows the finally block.
        ActivityEntity activity;
        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal is attached. The cursor is opened before the try, so if the query
        // itself throws there is nothing to close and the exception propagates directly to the
        // caller.
        Cursor c = DBUtil.query(ActivityDaoImpl.getRoomDatabase(this.database), this.query, false, null);
        try {
            // Every index is looked up by column name before any row is read, so the order of
            // columns in the SELECT does not matter, but each named column must be present.
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing one, and that
            // happens even when the result has no rows.
            int activityIdIndex = CursorUtil.getColumnIndexOrThrow(c, "activityId");
            int activityTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "activityType");
            int userIndex = CursorUtil.getColumnIndexOrThrow(c, "user");
            int activityDatetimeIndex = CursorUtil.getColumnIndexOrThrow(c, "activityDatetime");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(c, "timezone");
            int activityDurationIndex = CursorUtil.getColumnIndexOrThrow(c, "activityDuration");
            int maxDepthIndex = CursorUtil.getColumnIndexOrThrow(c, "maxDepth");
            int minTemperatureIndex = CursorUtil.getColumnIndexOrThrow(c, "minTemperature");
            int altitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "altitude");
            int waterTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "waterType");
            int moveDistanceIndex = CursorUtil.getColumnIndexOrThrow(c, "moveDistance");
            int averagePaceIndex = CursorUtil.getColumnIndexOrThrow(c, "averagePace");
            int averageSpeedIndex = CursorUtil.getColumnIndexOrThrow(c, "averageSpeed");
            int poiIndex = CursorUtil.getColumnIndexOrThrow(c, "poi");
            int diveProfilesIndex = CursorUtil.getColumnIndexOrThrow(c, "diveProfiles");
            int tracksIndex = CursorUtil.getColumnIndexOrThrow(c, "tracks");
            int mediaCountIndex = CursorUtil.getColumnIndexOrThrow(c, "mediaCount");
            int mediasIndex = CursorUtil.getColumnIndexOrThrow(c, "medias");
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(c, "likeCount");
            int commentCountIndex = CursorUtil.getColumnIndexOrThrow(c, "commentCount");
            int isLikedIndex = CursorUtil.getColumnIndexOrThrow(c, "isLiked");
            int deviceLogIdIndex = CursorUtil.getColumnIndexOrThrow(c, "deviceLogId");
            int logNumberIndex = CursorUtil.getColumnIndexOrThrow(c, "logNumber");
            int postIdIndex = CursorUtil.getColumnIndexOrThrow(c, "postId");
            int createDatetimeIndex = CursorUtil.getColumnIndexOrThrow(c, "createDatetime");
            int modifyDatetimeIndex = CursorUtil.getColumnIndexOrThrow(c, "modifyDatetime");
            int deleteDatetimeIndex = CursorUtil.getColumnIndexOrThrow(c, "deleteDatetime");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(c, "unit");
            int gfSettingIndex = CursorUtil.getColumnIndexOrThrow(c, "gfSetting");
            int altitudeTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "altitudeType");
            int noFlightTimeIndex = CursorUtil.getColumnIndexOrThrow(c, "noFlightTime");
            int ppo2Index = CursorUtil.getColumnIndexOrThrow(c, "ppo2");
            int po2Index = CursorUtil.getColumnIndexOrThrow(c, "po2");
            int scubaTimeAlarmIndex = CursorUtil.getColumnIndexOrThrow(c, "scubaTimeAlarm");
            int scubaDepthAlarmIndex = CursorUtil.getColumnIndexOrThrow(c, "scubaDepthAlarm");
            int freeTimeAlarm1Index = CursorUtil.getColumnIndexOrThrow(c, "freeTimeAlarm1");
            int freeDepthAlarm1Index = CursorUtil.getColumnIndexOrThrow(c, "freeDepthAlarm1");
            int freeTimeAlarm2Index = CursorUtil.getColumnIndexOrThrow(c, "freeTimeAlarm2");
            int freeDepthAlarm2Index = CursorUtil.getColumnIndexOrThrow(c, "freeDepthAlarm2");
            int freeTimeAlarm3Index = CursorUtil.getColumnIndexOrThrow(c, "freeTimeAlarm3");
            int freeDepthAlarm3Index = CursorUtil.getColumnIndexOrThrow(c, "freeDepthAlarm3");
            int freeTimeAlarm4Index = CursorUtil.getColumnIndexOrThrow(c, "freeTimeAlarm4");
            int freeDepthAlarm4Index = CursorUtil.getColumnIndexOrThrow(c, "freeDepthAlarm4");
            int freeTimeAlarm5Index = CursorUtil.getColumnIndexOrThrow(c, "freeTimeAlarm5");
            int freeDepthAlarm5Index = CursorUtil.getColumnIndexOrThrow(c, "freeDepthAlarm5");
            int gaugeTimeAlarmIndex = CursorUtil.getColumnIndexOrThrow(c, "gaugeTimeAlarm");
            // The name gaugeDepthAlrm is looked up exactly as written; since lookup is by name, a
            // query whose column is spelled any other way throws here.
            int gaugeDepthAlrmIndex = CursorUtil.getColumnIndexOrThrow(c, "gaugeDepthAlrm");
            int logIntervalIndex = CursorUtil.getColumnIndexOrThrow(c, "logInterval");
            int maxPressureIndex = CursorUtil.getColumnIndexOrThrow(c, "maxPressure");
            int eventCountIndex = CursorUtil.getColumnIndexOrThrow(c, "eventCount");
            int eventsIndex = CursorUtil.getColumnIndexOrThrow(c, "events");
            int weatherTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "weatherType");
            int waveTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "waveType");
            int currentTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "currentType");
            int visibilityTypeIndex = CursorUtil.getColumnIndexOrThrow(c, "visibilityType");
            int airTemperatureIndex = CursorUtil.getColumnIndexOrThrow(c, "airTemperature");
            int averageDepthIndex = CursorUtil.getColumnIndexOrThrow(c, "averageDepth");
            int cylinderSizeIndex = CursorUtil.getColumnIndexOrThrow(c, "cylinderSize");
            int airInIndex = CursorUtil.getColumnIndexOrThrow(c, "airIn");
            int airOutIndex = CursorUtil.getColumnIndexOrThrow(c, "airOut");
            int diveBuddiesIndex = CursorUtil.getColumnIndexOrThrow(c, "diveBuddies");
            int instructorsIndex = CursorUtil.getColumnIndexOrThrow(c, "instructors");
            int divecomputerBrandIndex = CursorUtil.getColumnIndexOrThrow(c, "divecomputerBrand");
            int divecomputerModelIndex = CursorUtil.getColumnIndexOrThrow(c, "divecomputerModel");
            // harewareSerialNo here and hardwareSerialNo further down are two separate columns,
            // each read into its own constructor argument; both must be present in the result.
            int harewareSerialNoIndex = CursorUtil.getColumnIndexOrThrow(c, "harewareSerialNo");
            int firmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(c, "firmwareVersion");
            int entryPositionIndex = CursorUtil.getColumnIndexOrThrow(c, "entryPosition");
            int exitPositionIndex = CursorUtil.getColumnIndexOrThrow(c, "exitPosition");
            int publishStatusIndex = CursorUtil.getColumnIndexOrThrow(c, "publishStatus");
            int deleteFlagIndex = CursorUtil.getColumnIndexOrThrow(c, "deleteFlag");
            int freeDescentCountIndex = CursorUtil.getColumnIndexOrThrow(c, "freeDescentCount");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(c, "notes");
            int suitThicknessIndex = CursorUtil.getColumnIndexOrThrow(c, "suitThickness");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(c, "weight");
            int shareCountIndex = CursorUtil.getColumnIndexOrThrow(c, "shareCount");
            int privacyIndex = CursorUtil.getColumnIndexOrThrow(c, "privacy");
            int surfaceIntervalIndex = CursorUtil.getColumnIndexOrThrow(c, "surfaceInterval");
            int airInTextIndex = CursorUtil.getColumnIndexOrThrow(c, "airInText");
            int airOutTextIndex = CursorUtil.getColumnIndexOrThrow(c, "airOutText");
            int cylinderSizeTextIndex = CursorUtil.getColumnIndexOrThrow(c, "cylinderSizeText");
            int moveDurationIndex = CursorUtil.getColumnIndexOrThrow(c, "moveDuration");
            int averageTemperatureIndex = CursorUtil.getColumnIndexOrThrow(c, "averageTemperature");
            int maxTemperatureIndex = CursorUtil.getColumnIndexOrThrow(c, "maxTemperature");
            int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(c, "maxSpeed");
            int maxPaceIndex = CursorUtil.getColumnIndexOrThrow(c, "maxPace");
            int averageHeartRateIndex = CursorUtil.getColumnIndexOrThrow(c, "averageHeartRate");
            int maxHeartRateIndex = CursorUtil.getColumnIndexOrThrow(c, "maxHeartRate");
            int ascentAltitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "ascentAltitude");
            int descentAltitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "descentAltitude");
            int averageAltitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "averageAltitude");
            int maxAltitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "maxAltitude");
            int minAltitudeIndex = CursorUtil.getColumnIndexOrThrow(c, "minAltitude");
            int averageCadenceIndex = CursorUtil.getColumnIndexOrThrow(c, "averageCadence");
            int maxCadenceIndex = CursorUtil.getColumnIndexOrThrow(c, "maxCadence");
            int averagePitchIndex = CursorUtil.getColumnIndexOrThrow(c, "averagePitch");
            int totalStepsIndex = CursorUtil.getColumnIndexOrThrow(c, "totalSteps");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(c, "calories");
            int skiTimesIndex = CursorUtil.getColumnIndexOrThrow(c, "skiTimes");
            int totalDescentDistanceIndex = CursorUtil.getColumnIndexOrThrow(c, "totalDescentDistance");
            int deviceBrandIndex = CursorUtil.getColumnIndexOrThrow(c, "deviceBrand");
            int deviceModelIndex = CursorUtil.getColumnIndexOrThrow(c, "deviceModel");
            int hardwareSerialNoIndex = CursorUtil.getColumnIndexOrThrow(c, "hardwareSerialNo");
            int autoLapCountIndex = CursorUtil.getColumnIndexOrThrow(c, "autoLapCount");
            int manualLapCountIndex = CursorUtil.getColumnIndexOrThrow(c, "manualLapCount");
            // mapboxPolyline is later read as plain text and passed to the entity without any
            // converter.
            int mapboxPolylineIndex = CursorUtil.getColumnIndexOrThrow(c, "mapboxPolyline");
            int autoLapsIndex = CursorUtil.getColumnIndexOrThrow(c, "autoLaps");
            int manualLapsIndex = CursorUtil.getColumnIndexOrThrow(c, "manualLaps");
            int hrZonesIndex = CursorUtil.getColumnIndexOrThrow(c, "hrZones");
            int startPositionIndex = CursorUtil.getColumnIndexOrThrow(c, "startPosition");
            int endPositionIndex = CursorUtil.getColumnIndexOrThrow(c, "endPosition");
            int waterTemperatureIndex = CursorUtil.getColumnIndexOrThrow(c, "waterTemperature");
            int totalStrokeCountIndex = CursorUtil.getColumnIndexOrThrow(c, "totalStrokeCount");
            int averageStrokeRateIndex = CursorUtil.getColumnIndexOrThrow(c, "averageStrokeRate");
            int maxStrokeRateIndex = CursorUtil.getColumnIndexOrThrow(c, "maxStrokeRate");
            int averageSwolfIndex = CursorUtil.getColumnIndexOrThrow(c, "averageSwolf");
            int maxSwolfIndex = CursorUtil.getColumnIndexOrThrow(c, "maxSwolf");
            int poolSizeIndex = CursorUtil.getColumnIndexOrThrow(c, "poolSize");
            int turnTimesIndex = CursorUtil.getColumnIndexOrThrow(c, "turnTimes");
            int freeFallDepthIndex = CursorUtil.getColumnIndexOrThrow(c, "freeFallDepth");
            int divePurposeIndex = CursorUtil.getColumnIndexOrThrow(c, "divePurpose");
            int totalDescentRateIndex = CursorUtil.getColumnIndexOrThrow(c, "totalDescentRate");
            int totalAscentRateIndex = CursorUtil.getColumnIndexOrThrow(c, "totalAscentRate");
            int beforeFreeFallRateIndex = CursorUtil.getColumnIndexOrThrow(c, "beforeFreeFallRate");
            int afterFreeFallRateIndex = CursorUtil.getColumnIndexOrThrow(c, "afterFreeFallRate");
            int diveDurationIndex = CursorUtil.getColumnIndexOrThrow(c, "diveDuration");
            // daylight is the last lookup; any column absent from the result has already thrown by
            // this point, before the cursor is moved to a row.
            int daylightIndex = CursorUtil.getColumnIndexOrThrow(c, "daylight");
            // Only the first row is read. When the cursor is empty the result is null, not an
            // empty ActivityEntity, so callers must check for null.
            if (c.moveToFirst()) {
                // Declared up front and assigned in the if/else blocks below. The List variables
                // are raw types, so their element types come only from whatever the converter
                // methods return.
                String activityId;
                String activityType;
                ActivityCategory category;
                Long activityDatetime;
                Integer timezone;
                Integer activityDuration;
                String maxDepth;
                String minTemperature;
                String altitude;
                Integer waterType;
                String moveDistance;
                String averagePace;
                String averageSpeed;
                PoiInfo poiInfo;
                List diveProfileList;
                List aLaps;
                // isNull is tested before each getter so that an SQL NULL becomes a Java null
                // rather than whatever getString, getInt or getLong would return for it; for
                // numeric columns this keeps a missing value apart from a stored 0.
                if (c.isNull(activityIdIndex)) {
                    activityId = null;
                } else {
                    activityId = c.getString(activityIdIndex);
                }
                if (c.isNull(activityTypeIndex)) {
                    activityType = null;
                } else {
                    activityType = c.getString(activityTypeIndex);
                }
                // The user column is not passed to the entity as a string; its text is only the
                // input for the category argument built below.
                String user = c.isNull(userIndex) ? null : c.getString(userIndex);
                // Each converter getter is called for its effect inside ActivityDaoImpl and its
                // return value is dropped. The static fromString that follows does the actual
                // work. Keep the getter before its conversion when reordering these lines.
                ActivityDaoImpl.getPoiConverter(this.database);
                // category is produced by PoiConverter.jsonToPoi from the user column text, which
                // is null when that column is NULL; whatever the converter returns for that input
                // is what the entity receives.
                category = PoiConverter.jsonToPoi(user);
                if (c.isNull(activityDatetimeIndex)) {
                    activityDatetime = null;
                } else {
                    // activityDatetime is read as a 64-bit long, so a value such as 1234567890123
                    // fits, whereas timezone and activityDuration below are read with the narrower
                    // getInt.
                    activityDatetime = Long.valueOf(c.getLong(activityDatetimeIndex));
                }
                if (c.isNull(timezoneIndex)) {
                    timezone = null;
                } else {
                    timezone = Integer.valueOf(c.getInt(timezoneIndex));
                }
                if (c.isNull(activityDurationIndex)) {
                    activityDuration = null;
                } else {
                    activityDuration = Integer.valueOf(c.getInt(activityDurationIndex));
                }
                // maxDepth, like the other measurement columns read with getString, is kept as
                // text, so a stored 12.5 reaches the entity as the string "12.5" without parsing
                // or rounding.
                if (c.isNull(maxDepthIndex)) {
                    maxDepth = null;
                } else {
                    maxDepth = c.getString(maxDepthIndex);
                }
                if (c.isNull(minTemperatureIndex)) {
                    minTemperature = null;
                } else {
                    minTemperature = c.getString(minTemperatureIndex);
                }
                if (c.isNull(altitudeIndex)) {
                    altitude = null;
                } else {
                    altitude = c.getString(altitudeIndex);
                }
                if (c.isNull(waterTypeIndex)) {
                    waterType = null;
                } else {
                    waterType = Integer.valueOf(c.getInt(waterTypeIndex));
                }
                if (c.isNull(moveDistanceIndex)) {
                    moveDistance = null;
                } else {
                    moveDistance = c.getString(moveDistanceIndex);
                }
                if (c.isNull(averagePaceIndex)) {
                    averagePace = null;
                } else {
                    averagePace = c.getString(averagePaceIndex);
                }
                if (c.isNull(averageSpeedIndex)) {
                    averageSpeed = null;
                } else {
                    averageSpeed = c.getString(averageSpeedIndex);
                }
                // The poi column is decoded by TrackConverter.jsonToTrack, and the PoiInfo it
                // returns becomes the poiInfo argument.
                String poi = c.isNull(poiIndex) ? null : c.getString(poiIndex);
                ActivityDaoImpl.getTrackConverter(this.database);
                poiInfo = TrackConverter.jsonToTrack(poi);
                // The diveProfiles column text goes through DiveBuddyConverter.jsonToDiveBuddies,
                // and that list is passed as the diveProfileList argument.
                String diveProfiles = c.isNull(diveProfilesIndex) ? null : c.getString(diveProfilesIndex);
                ActivityDaoImpl.getDiveBuddyConverter(this.database);
                diveProfileList = DiveBuddyConverter.jsonToDiveBuddies(diveProfiles);
                String tracks = c.isNull(tracksIndex) ? null : c.getString(tracksIndex);
                ActivityDaoImpl.getMediaConverter(this.database);
                // The tracks column is decoded by MediaConverter and passed to ActivityEntity as aLaps.
                aLaps = MediaConverter.jsonToMedias(tracks);
                // mediaCount comes from its own column, not from the size of the decoded medias
                // list; the two are passed independently and nothing here makes them agree.
                Integer mediaCount = c.isNull(mediaCountIndex) ? null : Integer.valueOf(c.getInt(mediaCountIndex));
                String medias = c.isNull(mediasIndex) ? null : c.getString(mediasIndex);
                ActivityDaoImpl.getEventConverter(this.database);
                // The medias column is decoded by EventConverter.jsonToEvents into mediaList.
                List mediaList = EventConverter.jsonToEvents(medias);
                Integer likeCount = c.isNull(likeCountIndex) ? null : Integer.valueOf(c.getInt(likeCountIndex));
                Integer commentCount = c.isNull(commentCountIndex) ? null : Integer.valueOf(c.getInt(commentCountIndex));
                Integer isLiked = c.isNull(isLikedIndex) ? null : Integer.valueOf(c.getInt(isLikedIndex));
                // Stored integer to Boolean: NULL gives null, 0 gives false and any other value
                // gives true, so both 1 and 2 become true.
                Boolean likedBoolean = isLiked == null ? null : Boolean.valueOf(isLiked.intValue() != 0);
                Integer deviceLogId = c.isNull(deviceLogIdIndex) ? null : Integer.valueOf(c.getInt(deviceLogIdIndex));
                Integer logNumber = c.isNull(logNumberIndex) ? null : Integer.valueOf(c.getInt(logNumberIndex));
                String postId = c.isNull(postIdIndex) ? null : c.getString(postIdIndex);
                // The create, modify and delete datetimes are read as doubles, so a stored value
                // with a fractional part such as 10.25 keeps it, unlike the long read used for
                // activityDatetime.
                Double createDatetime = c.isNull(createDatetimeIndex) ? null : Double.valueOf(c.getDouble(createDatetimeIndex));
                Double modifyDatetime = c.isNull(modifyDatetimeIndex) ? null : Double.valueOf(c.getDouble(modifyDatetimeIndex));
                Double deleteDatetime = c.isNull(deleteDatetimeIndex) ? null : Double.valueOf(c.getDouble(deleteDatetimeIndex));
                Integer unit = c.isNull(unitIndex) ? null : Integer.valueOf(c.getInt(unitIndex));
                String gfSetting = c.isNull(gfSettingIndex) ? null : c.getString(gfSettingIndex);
                Integer altitudeType = c.isNull(altitudeTypeIndex) ? null : Integer.valueOf(c.getInt(altitudeTypeIndex));
                Integer noFlightTime = c.isNull(noFlightTimeIndex) ? null : Integer.valueOf(c.getInt(noFlightTimeIndex));
                // ppo2 is read as text while po2 on the next line is read as an integer; they are
                // separate columns with separate constructor arguments.
                String ppo2 = c.isNull(ppo2Index) ? null : c.getString(ppo2Index);
                Integer po2 = c.isNull(po2Index) ? null : Integer.valueOf(c.getInt(po2Index));
                Integer scubaTimeAlarm = c.isNull(scubaTimeAlarmIndex) ? null : Integer.valueOf(c.getInt(scubaTimeAlarmIndex));
                Integer scubaDepthAlarm = c.isNull(scubaDepthAlarmIndex) ? null : Integer.valueOf(c.getInt(scubaDepthAlarmIndex));
                // The five free alarms are read as time and depth pairs numbered 1 to 5 and passed
                // to the constructor in the same interleaved order: time1, depth1, time2, depth2
                // and so on.
                Integer freeTimeAlarm1 = c.isNull(freeTimeAlarm1Index) ? null : Integer.valueOf(c.getInt(freeTimeAlarm1Index));
                Integer freeDepthAlarm1 = c.isNull(freeDepthAlarm1Index) ? null : Integer.valueOf(c.getInt(freeDepthAlarm1Index));
                Integer freeTimeAlarm2 = c.isNull(freeTimeAlarm2Index) ? null : Integer.valueOf(c.getInt(freeTimeAlarm2Index));
                Integer freeDepthAlarm2 = c.isNull(freeDepthAlarm2Index) ? null : Integer.valueOf(c.getInt(freeDepthAlarm2Index));
                Integer freeTimeAlarm3 = c.isNull(freeTimeAlarm3Index) ? null : Integer.valueOf(c.getInt(freeTimeAlarm3Index));
                Integer freeDepthAlarm3 = c.isNull(freeDepthAlarm3Index) ? null : Integer.valueOf(c.getInt(freeDepthAlarm3Index));
                Integer freeTimeAlarm4 = c.isNull(freeTimeAlarm4Index) ? null : Integer.valueOf(c.getInt(freeTimeAlarm4Index));
                Integer freeDepthAlarm4 = c.isNull(freeDepthAlarm4Index) ? null : Integer.valueOf(c.getInt(freeDepthAlarm4Index));
                Integer freeTimeAlarm5 = c.isNull(freeTimeAlarm5Index) ? null : Integer.valueOf(c.getInt(freeTimeAlarm5Index));
                Integer freeDepthAlarm5 = c.isNull(freeDepthAlarm5Index) ? null : Integer.valueOf(c.getInt(freeDepthAlarm5Index));
                Integer gaugeTimeAlarm = c.isNull(gaugeTimeAlarmIndex) ? null : Integer.valueOf(c.getInt(gaugeTimeAlarmIndex));
                Integer gaugeDepthAlrm = c.isNull(gaugeDepthAlrmIndex) ? null : Integer.valueOf(c.getInt(gaugeDepthAlrmIndex));
                Integer logInterval = c.isNull(logIntervalIndex) ? null : Integer.valueOf(c.getInt(logIntervalIndex));
                String maxPressure = c.isNull(maxPressureIndex) ? null : c.getString(maxPressureIndex);
                // eventCount is read from its own column and is independent of the eventList
                // decoded from the events column below.
                Integer eventCount = c.isNull(eventCountIndex) ? null : Integer.valueOf(c.getInt(eventCountIndex));
                String events = c.isNull(eventsIndex) ? null : c.getString(eventsIndex);
                ActivityDaoImpl.getDiveProfileConverter(this.database);
                // The events column is decoded by DiveProfileConverter.jsonToDiveProfiles, and the
                // result becomes eventList.
                List eventList = DiveProfileConverter.jsonToDiveProfiles(events);
                Integer weatherType = c.isNull(weatherTypeIndex) ? null : Integer.valueOf(c.getInt(weatherTypeIndex));
                Integer waveType = c.isNull(waveTypeIndex) ? null : Integer.valueOf(c.getInt(waveTypeIndex));
                Integer currentType = c.isNull(currentTypeIndex) ? null : Integer.valueOf(c.getInt(currentTypeIndex));
                Integer visibilityType = c.isNull(visibilityTypeIndex) ? null : Integer.valueOf(c.getInt(visibilityTypeIndex));
                String airTemperature = c.isNull(airTemperatureIndex) ? null : c.getString(airTemperatureIndex);
                String averageDepth = c.isNull(averageDepthIndex) ? null : c.getString(averageDepthIndex);
                // cylinderSize, airIn and airOut are read as integers here, while
                // cylinderSizeText, airInText and airOutText further down are separate text
                // columns; both forms are passed to the entity as read.
                Integer cylinderSize = c.isNull(cylinderSizeIndex) ? null : Integer.valueOf(c.getInt(cylinderSizeIndex));
                Integer airIn = c.isNull(airInIndex) ? null : Integer.valueOf(c.getInt(airInIndex));
                Integer airOut = c.isNull(airOutIndex) ? null : Integer.valueOf(c.getInt(airOutIndex));
                String diveBuddies = c.isNull(diveBuddiesIndex) ? null : c.getString(diveBuddiesIndex);
                // InstructorConverter.jsonToInstructors decodes both the diveBuddies column and
                // the instructors column; each call gets only its own column text, so the two
                // lists are built separately and the getter is called again before each.
                ActivityDaoImpl.getInstructorConverter(this.database);
                List diveBuddyList = InstructorConverter.jsonToInstructors(diveBuddies);
                String instructors = c.isNull(instructorsIndex) ? null : c.getString(instructorsIndex);
                ActivityDaoImpl.getInstructorConverter(this.database);
                List instructorList = InstructorConverter.jsonToInstructors(instructors);
                String divecomputerBrand = c.isNull(divecomputerBrandIndex) ? null : c.getString(divecomputerBrandIndex);
                String divecomputerModel = c.isNull(divecomputerModelIndex) ? null : c.getString(divecomputerModelIndex);
                String harewareSerialNo = c.isNull(harewareSerialNoIndex) ? null : c.getString(harewareSerialNoIndex);
                String firmwareVersion = c.isNull(firmwareVersionIndex) ? null : c.getString(firmwareVersionIndex);
                String entryPositionText = c.isNull(entryPositionIndex) ? null : c.getString(entryPositionIndex);
                ActivityDaoImpl.getLocationConverter(this.database);
                // LocationConverter.jsonToLocation turns each of the four position columns, entry,
                // exit, start and end, into an ActivityCoordinates, each from its own column text.
                ActivityCoordinates entryPosition = LocationConverter.jsonToLocation(entryPositionText);
                String exitPositionText = c.isNull(exitPositionIndex) ? null : c.getString(exitPositionIndex);
                ActivityDaoImpl.getLocationConverter(this.database);
                ActivityCoordinates exitPosition = LocationConverter.jsonToLocation(exitPositionText);
                String publishStatus = c.isNull(publishStatusIndex) ? null : c.getString(publishStatusIndex);
                Integer deleteFlagValue = c.isNull(deleteFlagIndex) ? null : Integer.valueOf(c.getInt(deleteFlagIndex));
                // deleteFlag follows the same rule as isLiked: NULL stays null, 0 is false and
                // anything else is true.
                Boolean deleteFlag = deleteFlagValue == null ? null : Boolean.valueOf(deleteFlagValue.intValue() != 0);
                Integer freeDescentCount = c.isNull(freeDescentCountIndex) ? null : Integer.valueOf(c.getInt(freeDescentCountIndex));
                String notes = c.isNull(notesIndex) ? null : c.getString(notesIndex);
                String suitThickness = c.isNull(suitThicknessIndex) ? null : c.getString(suitThicknessIndex);
                String weight = c.isNull(weightIndex) ? null : c.getString(weightIndex);
                Integer shareCount = c.isNull(shareCountIndex) ? null : Integer.valueOf(c.getInt(shareCountIndex));
                String privacy = c.isNull(privacyIndex) ? null : c.getString(privacyIndex);
                Integer surfaceInterval = c.isNull(surfaceIntervalIndex) ? null : Integer.valueOf(c.getInt(surfaceIntervalIndex));
                String airInText = c.isNull(airInTextIndex) ? null : c.getString(airInTextIndex);
                String airOutText = c.isNull(airOutTextIndex) ? null : c.getString(airOutTextIndex);
                String cylinderSizeText = c.isNull(cylinderSizeTextIndex) ? null : c.getString(cylinderSizeTextIndex);
                Integer moveDuration = c.isNull(moveDurationIndex) ? null : Integer.valueOf(c.getInt(moveDurationIndex));
                String averageTemperature = c.isNull(averageTemperatureIndex) ? null : c.getString(averageTemperatureIndex);
                String maxTemperature = c.isNull(maxTemperatureIndex) ? null : c.getString(maxTemperatureIndex);
                String maxSpeed = c.isNull(maxSpeedIndex) ? null : c.getString(maxSpeedIndex);
                String maxPace = c.isNull(maxPaceIndex) ? null : c.getString(maxPaceIndex);
                Integer averageHeartRate = c.isNull(averageHeartRateIndex) ? null : Integer.valueOf(c.getInt(averageHeartRateIndex));
                Integer maxHeartRate = c.isNull(maxHeartRateIndex) ? null : Integer.valueOf(c.getInt(maxHeartRateIndex));
                String ascentAltitude = c.isNull(ascentAltitudeIndex) ? null : c.getString(ascentAltitudeIndex);
                String descentAltitude = c.isNull(descentAltitudeIndex) ? null : c.getString(descentAltitudeIndex);
                String averageAltitude = c.isNull(averageAltitudeIndex) ? null : c.getString(averageAltitudeIndex);
                String maxAltitude = c.isNull(maxAltitudeIndex) ? null : c.getString(maxAltitudeIndex);
                String minAltitude = c.isNull(minAltitudeIndex) ? null : c.getString(minAltitudeIndex);
                String averageCadence = c.isNull(averageCadenceIndex) ? null : c.getString(averageCadenceIndex);
                String maxCadence = c.isNull(maxCadenceIndex) ? null : c.getString(maxCadenceIndex);
                Integer averagePitch = c.isNull(averagePitchIndex) ? null : Integer.valueOf(c.getInt(averagePitchIndex));
                Integer totalSteps = c.isNull(totalStepsIndex) ? null : Integer.valueOf(c.getInt(totalStepsIndex));
                Integer calories = c.isNull(caloriesIndex) ? null : Integer.valueOf(c.getInt(caloriesIndex));
                Integer skiTimes = c.isNull(skiTimesIndex) ? null : Integer.valueOf(c.getInt(skiTimesIndex));
                String totalDescentDistance = c.isNull(totalDescentDistanceIndex) ? null : c.getString(totalDescentDistanceIndex);
                String deviceBrand = c.isNull(deviceBrandIndex) ? null : c.getString(deviceBrandIndex);
                String deviceModel = c.isNull(deviceModelIndex) ? null : c.getString(deviceModelIndex);
                // hardwareSerialNo is distinct from the harewareSerialNo value read earlier; each
                // goes to its own constructor argument.
                String hardwareSerialNo = c.isNull(hardwareSerialNoIndex) ? null : c.getString(hardwareSerialNoIndex);
                Integer autoLapCount = c.isNull(autoLapCountIndex) ? null : Integer.valueOf(c.getInt(autoLapCountIndex));
                Integer manualLapCount = c.isNull(manualLapCountIndex) ? null : Integer.valueOf(c.getInt(manualLapCountIndex));
                // The polyline text is passed through as read, with no decoding step.
                String mapboxPolyline = c.isNull(mapboxPolylineIndex) ? null : c.getString(mapboxPolylineIndex);
                String autoLaps = c.isNull(autoLapsIndex) ? null : c.getString(autoLapsIndex);
                ActivityDaoImpl.getLapConverter(this.database);
                // Both lap columns go through LapConverter.jsonToLaps; the autoLapCount and
                // manualLapCount read just above come from their own columns, not from the sizes
                // of these lists.
                List autoLapList = LapConverter.jsonToLaps(autoLaps);
                String manualLaps = c.isNull(manualLapsIndex) ? null : c.getString(manualLapsIndex);
                ActivityDaoImpl.getLapConverter(this.database);
                List manualLapList = LapConverter.jsonToLaps(manualLaps);
                String hrZones = c.isNull(hrZonesIndex) ? null : c.getString(hrZonesIndex);
                ActivityDaoImpl.getHrRateListConverter(this.database);
                // hrZones is decoded by HrRateListConverter.jsonToHrRates into hrZoneList.
                List hrZoneList = HrRateListConverter.jsonToHrRates(hrZones);
                String startPositionText = c.isNull(startPositionIndex) ? null : c.getString(startPositionIndex);
                ActivityDaoImpl.getLocationConverter(this.database);
                ActivityCoordinates startPosition = LocationConverter.jsonToLocation(startPositionText);
                String endPositionText = c.isNull(endPositionIndex) ? null : c.getString(endPositionIndex);
                ActivityDaoImpl.getLocationConverter(this.database);
                ActivityCoordinates endPosition = LocationConverter.jsonToLocation(endPositionText);
                String waterTemperature = c.isNull(waterTemperatureIndex) ? null : c.getString(waterTemperatureIndex);
                Integer totalStrokeCount = c.isNull(totalStrokeCountIndex) ? null : Integer.valueOf(c.getInt(totalStrokeCountIndex));
                String averageStrokeRate = c.isNull(averageStrokeRateIndex) ? null : c.getString(averageStrokeRateIndex);
                String maxStrokeRate = c.isNull(maxStrokeRateIndex) ? null : c.getString(maxStrokeRateIndex);
                String averageSwolf = c.isNull(averageSwolfIndex) ? null : c.getString(averageSwolfIndex);
                String maxSwolf = c.isNull(maxSwolfIndex) ? null : c.getString(maxSwolfIndex);
                Integer poolSize = c.isNull(poolSizeIndex) ? null : Integer.valueOf(c.getInt(poolSizeIndex));
                Integer turnTimes = c.isNull(turnTimesIndex) ? null : Integer.valueOf(c.getInt(turnTimesIndex));
                // freeFallDepth, divePurpose and the four rate columns are kept as text and passed
                // in this same order near the end of the constructor call.
                String freeFallDepth = c.isNull(freeFallDepthIndex) ? null : c.getString(freeFallDepthIndex);
                String divePurpose1 = c.isNull(divePurposeIndex) ? null : c.getString(divePurposeIndex);
                String totalDescentRate1 = c.isNull(totalDescentRateIndex) ? null : c.getString(totalDescentRateIndex);
                String totalAscentRate1 = c.isNull(totalAscentRateIndex) ? null : c.getString(totalAscentRateIndex);
                String beforeFreeFallRate1 = c.isNull(beforeFreeFallRateIndex) ? null : c.getString(beforeFreeFallRateIndex);
                String afterFreeFallRate1 = c.isNull(afterFreeFallRateIndex) ? null : c.getString(afterFreeFallRateIndex);
                Integer diveDuration1 = c.isNull(diveDurationIndex) ? null : Integer.valueOf(c.getInt(diveDurationIndex));
                // daylight, like diveDuration, stays an Integer; unlike isLiked and deleteFlag it
                // is not turned into a Boolean, so any stored number reaches the entity unchanged.
                Integer daylight1 = c.isNull(daylightIndex) ? null : Integer.valueOf(c.getInt(daylightIndex));
                // The arguments are matched to the ActivityEntity constructor by position only. Adding
                // or moving a column means changing the index lookup, the read and this argument
                // list together. Several neighbouring arguments share a type, so a swap would
                // still compile but would put values in the wrong fields.
                activity = new ActivityEntity(activityId, activityType, category, activityDatetime, timezone, activityDuration, maxDepth, minTemperature, altitude, waterType, moveDistance, averagePace, averageSpeed, poiInfo, diveProfileList, aLaps, mediaCount, mediaList, likeCount, commentCount, likedBoolean, deviceLogId, logNumber, postId, createDatetime, modifyDatetime, deleteDatetime, unit, gfSetting, altitudeType, noFlightTime, ppo2, po2, scubaTimeAlarm, scubaDepthAlarm, freeTimeAlarm1, freeDepthAlarm1, freeTimeAlarm2, freeDepthAlarm2, freeTimeAlarm3, freeDepthAlarm3, freeTimeAlarm4, freeDepthAlarm4, freeTimeAlarm5, freeDepthAlarm5, gaugeTimeAlarm, gaugeDepthAlrm, logInterval, maxPressure, eventCount, eventList, weatherType, waveType, currentType, visibilityType, airTemperature, averageDepth, cylinderSize, airIn, airOut, diveBuddyList, instructorList, divecomputerBrand, divecomputerModel, harewareSerialNo, firmwareVersion, entryPosition, exitPosition, publishStatus, deleteFlag, freeDescentCount, notes, suitThickness, weight, shareCount, privacy, surfaceInterval, airInText, airOutText, cylinderSizeText, moveDuration, averageTemperature, maxTemperature, maxSpeed, maxPace, averageHeartRate, maxHeartRate, ascentAltitude, descentAltitude, averageAltitude, maxAltitude, minAltitude, averageCadence, maxCadence, averagePitch, totalSteps, calories, skiTimes, totalDescentDistance, deviceBrand, deviceModel, hardwareSerialNo, autoLapCount, manualLapCount, mapboxPolyline, autoLapList, manualLapList, hrZoneList, startPosition, endPosition, waterTemperature, totalStrokeCount, averageStrokeRate, maxStrokeRate, averageSwolf, maxSwolf, poolSize, turnTimes, freeFallDepth, divePurpose1, totalDescentRate1, totalAscentRate1, beforeFreeFallRate1, afterFreeFallRate1, diveDuration1, daylight1);
            } else {
                // With no row the method returns null rather than throwing, and the finally block
                // still closes the cursor.
                activity = null;
            }
        } finally {
            // The cursor is closed even when reading or converting a column throws. The exception
            // still reaches the caller, and no partial ActivityEntity is returned.
            c.close();
        }
        // By this point the cursor is closed; the entity holds only values read out of it and
        // objects built by the converters, so it remains usable after the close.
        return activity;
    }

    /**
     * Release is tied to garbage collection rather than to the end of call(), so the bound query
     * stays usable for repeated calls while this object is reachable. RoomSQLiteQuery.release
     * hands the statement back to Room's shared pool, where another acquire can reuse it, so the
     * query must not still be in use by any other holder at that point.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
