/*
 * Stores and reads activity rows through Room. Both writes pass each entity through bindActivity,
 * which fills 126 placeholders in column order; the update then binds the id as a 127th
 * placeholder for its WHERE clause. Reads take a RoomSQLiteQuery bound with the id or ids and hand
 * it to a callable. That callable either runs at once on the calling thread or is wrapped in
 * LiveData, which reruns it after every write to the activity table. The two adapters are built in
 * the constructor and keep their statements across calls, so an instance belongs to one database.
 */
package app.api;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import app.dive.entity.ActivityEntity;

import java.util.List;

/**
 * Data-access object for the `activity` table, in the form of the other generated DAOs: each write
 * runs in its own transaction, FenveTixQuery maps one row and FenveTixLoader maps a list of rows.
 * List and object columns are written as JSON by the converters that FenveTixQuery reads them
 * back with.
 */
public final class ActivityDaoImpl implements ActivityDao {
    /**
     * The database that every statement, transaction and invalidation tracker here belongs to; it
     * is fixed at construction and is also handed out by getRoomDatabase.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT statement, compiled on first use and then rebound for each entity that
     * insertActivities passes in.
     */
    public final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

    /**
     * Holds the UPDATE statement; its handle call binds one entity, executes the statement and
     * counts the rows changed.
     */
    public final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

    /**
     * Both adapters are built here against the same database and keep it for their whole life, so
     * one dao instance serves one database.
     */
    public ActivityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: an activity fetched again from the server overwrites the stored row.
        this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list must stay in bindActivity's order: column n takes placeholder n,
                // from activityId at 1 to daylight at 126. A mismatch stores values under the
                // wrong columns, often with no error, since SQLite accepts most value types in
                // most columns.
                return "INSERT OR REPLACE INTO `activity` (`activityId`,`activityType`,`user`,`activityDatetime`,`timezone`,`activityDuration`,`maxDepth`,`minTemperature`,`altitude`,`waterType`,`moveDistance`,`averagePace`,`averageSpeed`,`poi`,`diveProfiles`,`tracks`,`mediaCount`,`medias`,`likeCount`,`commentCount`,`isLiked`,`deviceLogId`,`logNumber`,`postId`,`createDatetime`,`modifyDatetime`,`deleteDatetime`,`unit`,`gfSetting`,`altitudeType`,`noFlightTime`,`ppo2`,`po2`,`scubaTimeAlarm`,`scubaDepthAlarm`,`freeTimeAlarm1`,`freeDepthAlarm1`,`freeTimeAlarm2`,`freeDepthAlarm2`,`freeTimeAlarm3`,`freeDepthAlarm3`,`freeTimeAlarm4`,`freeDepthAlarm4`,`freeTimeAlarm5`,`freeDepthAlarm5`,`gaugeTimeAlarm`,`gaugeDepthAlrm`,`logInterval`,`maxPressure`,`eventCount`,`events`,`weatherType`,`waveType`,`currentType`,`visibilityType`,`airTemperature`,`averageDepth`,`cylinderSize`,`airIn`,`airOut`,`diveBuddies`,`instructors`,`divecomputerBrand`,`divecomputerModel`,`harewareSerialNo`,`firmwareVersion`,`entryPosition`,`exitPosition`,`publishStatus`,`deleteFlag`,`freeDescentCount`,`notes`,`suitThickness`,`weight`,`shareCount`,`privacy`,`surfaceInterval`,`airInText`,`airOutText`,`cylinderSizeText`,`moveDuration`,`averageTemperature`,`maxTemperature`,`maxSpeed`,`maxPace`,`averageHeartRate`,`maxHeartRate`,`ascentAltitude`,`descentAltitude`,`averageAltitude`,`maxAltitude`,`minAltitude`,`averageCadence`,`maxCadence`,`averagePitch`,`totalSteps`,`calories`,`skiTimes`,`totalDescentDistance`,`deviceBrand`,`deviceModel`,`hardwareSerialNo`,`autoLapCount`,`manualLapCount`,`mapboxPolyline`,`autoLaps`,`manualLaps`,`hrZones`,`startPosition`,`endPosition`,`waterTemperature`,`totalStrokeCount`,`averageStrokeRate`,`maxStrokeRate`,`averageSwolf`,`maxSwolf`,`poolSize`,`turnTimes`,`freeFallDepth`,`divePurpose`,`totalDescentRate`,`totalAscentRate`,`beforeFreeFallRate`,`afterFreeFallRate`,`diveDuration`,`daylight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityEntity value) {
                // Insert and update share one binder, so their first 126 placeholders always line
                // up with each other.
                bindActivity(statement, value);
            }
        };
        this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict end this statement with an exception, which
                // skips setTransactionSuccessful and so rolls back updateActivity's transaction;
                // an id with no stored row changes nothing and raises no error.
                return "UPDATE OR ABORT `activity` SET `activityId` = ?,`activityType` = ?,`user` = ?,`activityDatetime` = ?,`timezone` = ?,`activityDuration` = ?,`maxDepth` = ?,`minTemperature` = ?,`altitude` = ?,`waterType` = ?,`moveDistance` = ?,`averagePace` = ?,`averageSpeed` = ?,`poi` = ?,`diveProfiles` = ?,`tracks` = ?,`mediaCount` = ?,`medias` = ?,`likeCount` = ?,`commentCount` = ?,`isLiked` = ?,`deviceLogId` = ?,`logNumber` = ?,`postId` = ?,`createDatetime` = ?,`modifyDatetime` = ?,`deleteDatetime` = ?,`unit` = ?,`gfSetting` = ?,`altitudeType` = ?,`noFlightTime` = ?,`ppo2` = ?,`po2` = ?,`scubaTimeAlarm` = ?,`scubaDepthAlarm` = ?,`freeTimeAlarm1` = ?,`freeDepthAlarm1` = ?,`freeTimeAlarm2` = ?,`freeDepthAlarm2` = ?,`freeTimeAlarm3` = ?,`freeDepthAlarm3` = ?,`freeTimeAlarm4` = ?,`freeDepthAlarm4` = ?,`freeTimeAlarm5` = ?,`freeDepthAlarm5` = ?,`gaugeTimeAlarm` = ?,`gaugeDepthAlrm` = ?,`logInterval` = ?,`maxPressure` = ?,`eventCount` = ?,`events` = ?,`weatherType` = ?,`waveType` = ?,`currentType` = ?,`visibilityType` = ?,`airTemperature` = ?,`averageDepth` = ?,`cylinderSize` = ?,`airIn` = ?,`airOut` = ?,`diveBuddies` = ?,`instructors` = ?,`divecomputerBrand` = ?,`divecomputerModel` = ?,`harewareSerialNo` = ?,`firmwareVersion` = ?,`entryPosition` = ?,`exitPosition` = ?,`publishStatus` = ?,`deleteFlag` = ?,`freeDescentCount` = ?,`notes` = ?,`suitThickness` = ?,`weight` = ?,`shareCount` = ?,`privacy` = ?,`surfaceInterval` = ?,`airInText` = ?,`airOutText` = ?,`cylinderSizeText` = ?,`moveDuration` = ?,`averageTemperature` = ?,`maxTemperature` = ?,`maxSpeed` = ?,`maxPace` = ?,`averageHeartRate` = ?,`maxHeartRate` = ?,`ascentAltitude` = ?,`descentAltitude` = ?,`averageAltitude` = ?,`maxAltitude` = ?,`minAltitude` = ?,`averageCadence` = ?,`maxCadence` = ?,`averagePitch` = ?,`totalSteps` = ?,`calories` = ?,`skiTimes` = ?,`totalDescentDistance` = ?,`deviceBrand` = ?,`deviceModel` = ?,`hardwareSerialNo` = ?,`autoLapCount` = ?,`manualLapCount` = ?,`mapboxPolyline` = ?,`autoLaps` = ?,`manualLaps` = ?,`hrZones` = ?,`startPosition` = ?,`endPosition` = ?,`waterTemperature` = ?,`totalStrokeCount` = ?,`averageStrokeRate` = ?,`maxStrokeRate` = ?,`averageSwolf` = ?,`maxSwolf` = ?,`poolSize` = ?,`turnTimes` = ?,`freeFallDepth` = ?,`divePurpose` = ?,`totalDescentRate` = ?,`totalAscentRate` = ?,`beforeFreeFallRate` = ?,`afterFreeFallRate` = ?,`diveDuration` = ?,`daylight` = ? WHERE `activityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityEntity value) {
                bindActivity(statement, value);
                // Placeholder 127 is the WHERE id, the same value bound at 1, so the SET never
                // changes a row's id; a null id binds NULL there, which matches no row, and the
                // update does nothing.
                if (value.getActivityId() == null) {
                    statement.bindNull(127);
                } else {
                    statement.bindString(127, value.getActivityId());
                }
            }
        };
    }

    @Override
    public void insertActivities(List<ActivityEntity> activities) {
        // Room refuses this blocking call from inside a suspending transaction, and checks that
        // before opening its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction: if any row throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back every row of the batch; an empty list
            // commits nothing.
            __insertionAdapterOfActivityEntity.insert(activities);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path and commits only when the success flag was set above.
            __db.endTransaction();
        }
    }

    @Override
    public void updateActivity(ActivityEntity activity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here, so the caller
            // cannot tell an update from a miss.
            __updateAdapterOfActivityEntity.handle(activity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits the activity with this id, or null while none is stored, again after every change of
     * the table. FenveTixQuery keeps the statement and releases it when it is collected.
     */
    @Override
    public LiveData observeActivity(String activityId) {
        // The id is bound once here; every rerun of this LiveData looks up that same id.
        final RoomSQLiteQuery _statement = acquireById(activityId);
        // Any write to the activity table, even to another row, reruns the query on Room's
        // executor while the LiveData has active observers; false runs the query outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"activity"}, false, new FenveTixQuery(this, _statement));
    }

    @Override
    public ActivityEntity getActivity(String activityId) {
        // A blocking read shared with findActivity through readOne; both return the same row, or
        // null.
        return readOne(activityId);
    }

    @Override
    public ActivityEntity findActivity(String activityId) {
        return readOne(activityId);
    }

    /**
     * Emits the stored activities whose ids are in the list, in table order, again after every
     * change of the table.
     */
    @Override
    public LiveData observeActivities(List activityIds) {
        // The SQL is built on each call because its placeholder count follows the list: for ids a,
        // b, c it becomes SELECT * FROM activity WHERE activityId IN (?,?,?), with a, b and c
        // bound at 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM activity WHERE activityId IN (");
        final int _inputSize = activityIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Duplicate ids still yield each matching row once, because IN filters rows rather than
        // looking up each id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        // Starts at 1 because SQLite parameters are numbered from 1.
        int _argIndex = 1;
        // The raw list is cast element by element, so an element that is not a String fails with
        // ClassCastException here; a null element binds NULL, which equals nothing in SQL and adds
        // no row.
        for (Object _item : activityIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, (String) _item);
            }
            _argIndex++;
        }
        // Unlike observeActivity, this maps every matching row through FenveTixLoader, under the
        // same whole-table invalidation.
        return __db.getInvalidationTracker().createLiveData(new String[]{"activity"}, false, new FenveTixLoader(this, _statement));
    }

    private RoomSQLiteQuery acquireById(String activityId) {
        // acquire can hand back a pooled query object rather than a new one; each caller here
        // passes it straight to FenveTixQuery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity WHERE activityId = ?", 1);
        // A null id binds NULL, and activityId = NULL is never true in SQL, so such a lookup finds
        // no row, not even one stored with a null id.
        if (activityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, activityId);
        }
        return _statement;
    }

    /**
     * A blocking read of one row on the calling thread; null when no activity has this id. The
     * statement is released by FenveTixQuery when it is collected.
     */
    private ActivityEntity readOne(String activityId) {
        __db.assertNotSuspendingTransaction();
        // The query runs now on the calling thread and blocks until the row is mapped, unlike the
        // LiveData reads, which run on Room's executor.
        return new FenveTixQuery(this, acquireById(activityId)).call();
    }

    public static RoomDatabase getRoomDatabase(ActivityDaoImpl dao) {
        // A static accessor that returns the same database as the field, for code that holds the
        // dao.
        return dao.__db;
    }

    public static DiveBuddyConverter getDiveBuddyConverter(ActivityDaoImpl dao) {
        // Each converter accessor returns that converter's INSTANCE object, the same one whichever
        // dao is passed.
        return DiveBuddyConverter.INSTANCE;
    }

    public static DiveProfileConverter getDiveProfileConverter(ActivityDaoImpl dao) {
        return DiveProfileConverter.INSTANCE;
    }

    public static EventConverter getEventConverter(ActivityDaoImpl dao) {
        return EventConverter.INSTANCE;
    }

    public static HrRateListConverter getHrRateListConverter(ActivityDaoImpl dao) {
        return HrRateListConverter.INSTANCE;
    }

    public static InstructorConverter getInstructorConverter(ActivityDaoImpl dao) {
        return InstructorConverter.INSTANCE;
    }

    public static LapConverter getLapConverter(ActivityDaoImpl dao) {
        return LapConverter.INSTANCE;
    }

    public static LocationConverter getLocationConverter(ActivityDaoImpl dao) {
        return LocationConverter.INSTANCE;
    }

    public static MediaConverter getMediaConverter(ActivityDaoImpl dao) {
        return MediaConverter.INSTANCE;
    }

    public static PoiConverter getPoiConverter(ActivityDaoImpl dao) {
        return PoiConverter.INSTANCE;
    }

    public static TrackConverter getTrackConverter(ActivityDaoImpl dao) {
        return TrackConverter.INSTANCE;
    }

    /** Binds the 126 columns of one activity row, in the column order of both adapters' queries. */
    private static void bindActivity(SupportSQLiteStatement statement, ActivityEntity value) {
        // Every field follows one pattern: null binds SQL NULL, and any other value is bound at
        // its fixed index with the binder for its type.
        if (value.getActivityId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getActivityId());
        }
        if (value.getActivityType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getActivityType());
        }
        // Object and list fields are first turned into strings by a converter; the converter's
        // result, not the field itself, decides whether NULL is bound.
        final String _tmp3 = PoiConverter.poiToJson(value.getUser());
        if (_tmp3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp3);
        }
        if (value.getActivityDatetime() == null) {
            statement.bindNull(4);
        } else {
            // Boxed whole numbers are unboxed and widened to long, so the null check has to come
            // first, or unboxing would throw NullPointerException.
            statement.bindLong(4, value.getActivityDatetime());
        }
        if (value.getTimezone() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, value.getTimezone());
        }
        if (value.getActivityDuration() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getActivityDuration());
        }
        if (value.getMaxDepth() == null) {
            statement.bindNull(7);
        } else {
            // Measures such as depths, temperatures and altitudes are strings in the entity and
            // are stored as text exactly as given, with no parsing or rounding here.
            statement.bindString(7, value.getMaxDepth());
        }
        if (value.getMinTemperature() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getMinTemperature());
        }
        if (value.getAltitude() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getAltitude());
        }
        if (value.getWaterType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, value.getWaterType());
        }
        if (value.getMoveDistance() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getMoveDistance());
        }
        if (value.getAveragePace() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getAveragePace());
        }
        if (value.getAverageSpeed() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getAverageSpeed());
        }
        final String _tmp14 = TrackConverter.trackToJson(value.getPoi());
        if (_tmp14 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, _tmp14);
        }
        final String _tmp15 = DiveBuddyConverter.diveBuddiesToJson(value.getDiveProfiles());
        if (_tmp15 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, _tmp15);
        }
        final String _tmp16 = MediaConverter.mediasToJson(value.getTracks());
        if (_tmp16 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, _tmp16);
        }
        if (value.getMediaCount() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, value.getMediaCount());
        }
        final String _tmp18 = EventConverter.eventsToJson(value.getMedias());
        if (_tmp18 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, _tmp18);
        }
        if (value.getLikeCount() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, value.getLikeCount());
        }
        if (value.getCommentCount() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, value.getCommentCount());
        }
        // Booleans become integers: true binds 1, false 0 and null NULL, so isLiked = false stores
        // 0 at index 21.
        final Integer _tmp21 = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp21 == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, _tmp21);
        }
        if (value.getDeviceLogId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, value.getDeviceLogId());
        }
        if (value.getLogNumber() == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, value.getLogNumber());
        }
        if (value.getPostId() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, value.getPostId());
        }
        if (value.getCreateDatetime() == null) {
            statement.bindNull(25);
        } else {
            // The record datetimes at 25 to 27 are doubles bound as REAL, unlike activityDatetime
            // at 4, which is bound as an integer.
            statement.bindDouble(25, value.getCreateDatetime());
        }
        if (value.getModifyDatetime() == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, value.getModifyDatetime());
        }
        if (value.getDeleteDatetime() == null) {
            statement.bindNull(27);
        } else {
            statement.bindDouble(27, value.getDeleteDatetime());
        }
        if (value.getUnit() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, value.getUnit());
        }
        if (value.getGfSetting() == null) {
            statement.bindNull(29);
        } else {
            // gfSetting is stored as the string given, unparsed.
            statement.bindString(29, value.getGfSetting());
        }
        if (value.getAltitudeType() == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, value.getAltitudeType());
        }
        if (value.getNoFlightTime() == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, value.getNoFlightTime());
        }
        if (value.getPpo2() == null) {
            statement.bindNull(32);
        } else {
            // ppo2 at 32 is text while po2 at 33 is an integer; they are separate columns bound
            // from separate getters.
            statement.bindString(32, value.getPpo2());
        }
        if (value.getPo2() == null) {
            statement.bindNull(33);
        } else {
            statement.bindLong(33, value.getPo2());
        }
        if (value.getScubaTimeAlarm() == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, value.getScubaTimeAlarm());
        }
        if (value.getScubaDepthAlarm() == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong(35, value.getScubaDepthAlarm());
        }
        // The five free-dive alarm slots come in time and depth pairs: slot k uses indexes 34 + 2k
        // and 35 + 2k, so slot 3 takes 40 and 41.
        if (value.getFreeTimeAlarm1() == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, value.getFreeTimeAlarm1());
        }
        if (value.getFreeDepthAlarm1() == null) {
            statement.bindNull(37);
        } else {
            statement.bindLong(37, value.getFreeDepthAlarm1());
        }
        if (value.getFreeTimeAlarm2() == null) {
            statement.bindNull(38);
        } else {
            statement.bindLong(38, value.getFreeTimeAlarm2());
        }
        if (value.getFreeDepthAlarm2() == null) {
            statement.bindNull(39);
        } else {
            statement.bindLong(39, value.getFreeDepthAlarm2());
        }
        if (value.getFreeTimeAlarm3() == null) {
            statement.bindNull(40);
        } else {
            statement.bindLong(40, value.getFreeTimeAlarm3());
        }
        if (value.getFreeDepthAlarm3() == null) {
            statement.bindNull(41);
        } else {
            statement.bindLong(41, value.getFreeDepthAlarm3());
        }
        if (value.getFreeTimeAlarm4() == null) {
            statement.bindNull(42);
        } else {
            statement.bindLong(42, value.getFreeTimeAlarm4());
        }
        if (value.getFreeDepthAlarm4() == null) {
            statement.bindNull(43);
        } else {
            statement.bindLong(43, value.getFreeDepthAlarm4());
        }
        if (value.getFreeTimeAlarm5() == null) {
            statement.bindNull(44);
        } else {
            statement.bindLong(44, value.getFreeTimeAlarm5());
        }
        if (value.getFreeDepthAlarm5() == null) {
            statement.bindNull(45);
        } else {
            statement.bindLong(45, value.getFreeDepthAlarm5());
        }
        if (value.getGaugeTimeAlarm() == null) {
            statement.bindNull(46);
        } else {
            statement.bindLong(46, value.getGaugeTimeAlarm());
        }
        if (value.getGaugeDepthAlrm() == null) {
            statement.bindNull(47);
        } else {
            // gaugeDepthAlrm is spelled this way in the getter and in both column lists; renaming
            // only one of them breaks the match.
            statement.bindLong(47, value.getGaugeDepthAlrm());
        }
        if (value.getLogInterval() == null) {
            statement.bindNull(48);
        } else {
            statement.bindLong(48, value.getLogInterval());
        }
        if (value.getMaxPressure() == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, value.getMaxPressure());
        }
        if (value.getEventCount() == null) {
            statement.bindNull(50);
        } else {
            statement.bindLong(50, value.getEventCount());
        }
        final String _tmp51 = DiveProfileConverter.diveProfilesToJson(value.getEvents());
        if (_tmp51 == null) {
            statement.bindNull(51);
        } else {
            statement.bindString(51, _tmp51);
        }
        if (value.getWeatherType() == null) {
            statement.bindNull(52);
        } else {
            statement.bindLong(52, value.getWeatherType());
        }
        if (value.getWaveType() == null) {
            statement.bindNull(53);
        } else {
            statement.bindLong(53, value.getWaveType());
        }
        if (value.getCurrentType() == null) {
            statement.bindNull(54);
        } else {
            statement.bindLong(54, value.getCurrentType());
        }
        if (value.getVisibilityType() == null) {
            statement.bindNull(55);
        } else {
            statement.bindLong(55, value.getVisibilityType());
        }
        if (value.getAirTemperature() == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, value.getAirTemperature());
        }
        if (value.getAverageDepth() == null) {
            statement.bindNull(57);
        } else {
            statement.bindString(57, value.getAverageDepth());
        }
        if (value.getCylinderSize() == null) {
            statement.bindNull(58);
        } else {
            statement.bindLong(58, value.getCylinderSize());
        }
        // airIn, airOut and cylinderSize are integers at 58 to 60, while their text forms at 78 to
        // 80 are separate columns; neither is derived from the other here.
        if (value.getAirIn() == null) {
            statement.bindNull(59);
        } else {
            statement.bindLong(59, value.getAirIn());
        }
        if (value.getAirOut() == null) {
            statement.bindNull(60);
        } else {
            statement.bindLong(60, value.getAirOut());
        }
        final String _tmp61 = InstructorConverter.instructorsToJson(value.getDiveBuddies());
        if (_tmp61 == null) {
            statement.bindNull(61);
        } else {
            statement.bindString(61, _tmp61);
        }
        final String _tmp62 = InstructorConverter.instructorsToJson(value.getInstructors());
        if (_tmp62 == null) {
            statement.bindNull(62);
        } else {
            statement.bindString(62, _tmp62);
        }
        if (value.getDivecomputerBrand() == null) {
            statement.bindNull(63);
        } else {
            statement.bindString(63, value.getDivecomputerBrand());
        }
        if (value.getDivecomputerModel() == null) {
            statement.bindNull(64);
        } else {
            statement.bindString(64, value.getDivecomputerModel());
        }
        if (value.getHarewareSerialNo() == null) {
            statement.bindNull(65);
        } else {
            // harewareSerialNo at 65 and hardwareSerialNo at 102 are distinct columns, each bound
            // from its own getter.
            statement.bindString(65, value.getHarewareSerialNo());
        }
        if (value.getFirmwareVersion() == null) {
            statement.bindNull(66);
        } else {
            statement.bindString(66, value.getFirmwareVersion());
        }
        // The positions share LocationConverter: entry and exit here, start and end at 109 and
        // 110.
        final String _tmp67 = LocationConverter.locationToJson(value.getEntryPosition());
        if (_tmp67 == null) {
            statement.bindNull(67);
        } else {
            statement.bindString(67, _tmp67);
        }
        final String _tmp68 = LocationConverter.locationToJson(value.getExitPosition());
        if (_tmp68 == null) {
            statement.bindNull(68);
        } else {
            statement.bindString(68, _tmp68);
        }
        if (value.getPublishStatus() == null) {
            statement.bindNull(69);
        } else {
            statement.bindString(69, value.getPublishStatus());
        }
        // deleteFlag uses the same 1, 0 or NULL encoding as isLiked.
        final Integer _tmp70 = value.getDeleteFlag() == null ? null : (value.getDeleteFlag() ? 1 : 0);
        if (_tmp70 == null) {
            statement.bindNull(70);
        } else {
            statement.bindLong(70, _tmp70);
        }
        if (value.getFreeDescentCount() == null) {
            statement.bindNull(71);
        } else {
            statement.bindLong(71, value.getFreeDescentCount());
        }
        if (value.getNotes() == null) {
            statement.bindNull(72);
        } else {
            statement.bindString(72, value.getNotes());
        }
        if (value.getSuitThickness() == null) {
            statement.bindNull(73);
        } else {
            statement.bindString(73, value.getSuitThickness());
        }
        if (value.getWeight() == null) {
            statement.bindNull(74);
        } else {
            statement.bindString(74, value.getWeight());
        }
        if (value.getShareCount() == null) {
            statement.bindNull(75);
        } else {
            statement.bindLong(75, value.getShareCount());
        }
        if (value.getPrivacy() == null) {
            statement.bindNull(76);
        } else {
            statement.bindString(76, value.getPrivacy());
        }
        if (value.getSurfaceInterval() == null) {
            statement.bindNull(77);
        } else {
            statement.bindLong(77, value.getSurfaceInterval());
        }
        if (value.getAirInText() == null) {
            statement.bindNull(78);
        } else {
            statement.bindString(78, value.getAirInText());
        }
        if (value.getAirOutText() == null) {
            statement.bindNull(79);
        } else {
            statement.bindString(79, value.getAirOutText());
        }
        if (value.getCylinderSizeText() == null) {
            statement.bindNull(80);
        } else {
            statement.bindString(80, value.getCylinderSizeText());
        }
        if (value.getMoveDuration() == null) {
            statement.bindNull(81);
        } else {
            statement.bindLong(81, value.getMoveDuration());
        }
        if (value.getAverageTemperature() == null) {
            statement.bindNull(82);
        } else {
            statement.bindString(82, value.getAverageTemperature());
        }
        if (value.getMaxTemperature() == null) {
            statement.bindNull(83);
        } else {
            statement.bindString(83, value.getMaxTemperature());
        }
        if (value.getMaxSpeed() == null) {
            statement.bindNull(84);
        } else {
            statement.bindString(84, value.getMaxSpeed());
        }
        if (value.getMaxPace() == null) {
            statement.bindNull(85);
        } else {
            statement.bindString(85, value.getMaxPace());
        }
        if (value.getAverageHeartRate() == null) {
            statement.bindNull(86);
        } else {
            statement.bindLong(86, value.getAverageHeartRate());
        }
        if (value.getMaxHeartRate() == null) {
            statement.bindNull(87);
        } else {
            statement.bindLong(87, value.getMaxHeartRate());
        }
        if (value.getAscentAltitude() == null) {
            statement.bindNull(88);
        } else {
            statement.bindString(88, value.getAscentAltitude());
        }
        if (value.getDescentAltitude() == null) {
            statement.bindNull(89);
        } else {
            statement.bindString(89, value.getDescentAltitude());
        }
        if (value.getAverageAltitude() == null) {
            statement.bindNull(90);
        } else {
            statement.bindString(90, value.getAverageAltitude());
        }
        if (value.getMaxAltitude() == null) {
            statement.bindNull(91);
        } else {
            statement.bindString(91, value.getMaxAltitude());
        }
        if (value.getMinAltitude() == null) {
            statement.bindNull(92);
        } else {
            statement.bindString(92, value.getMinAltitude());
        }
        if (value.getAverageCadence() == null) {
            statement.bindNull(93);
        } else {
            statement.bindString(93, value.getAverageCadence());
        }
        if (value.getMaxCadence() == null) {
            statement.bindNull(94);
        } else {
            statement.bindString(94, value.getMaxCadence());
        }
        if (value.getAveragePitch() == null) {
            statement.bindNull(95);
        } else {
            statement.bindLong(95, value.getAveragePitch());
        }
        if (value.getTotalSteps() == null) {
            statement.bindNull(96);
        } else {
            statement.bindLong(96, value.getTotalSteps());
        }
        if (value.getCalories() == null) {
            statement.bindNull(97);
        } else {
            statement.bindLong(97, value.getCalories());
        }
        if (value.getSkiTimes() == null) {
            statement.bindNull(98);
        } else {
            statement.bindLong(98, value.getSkiTimes());
        }
        if (value.getTotalDescentDistance() == null) {
            statement.bindNull(99);
        } else {
            statement.bindString(99, value.getTotalDescentDistance());
        }
        if (value.getDeviceBrand() == null) {
            statement.bindNull(100);
        } else {
            statement.bindString(100, value.getDeviceBrand());
        }
        if (value.getDeviceModel() == null) {
            statement.bindNull(101);
        } else {
            statement.bindString(101, value.getDeviceModel());
        }
        if (value.getHardwareSerialNo() == null) {
            statement.bindNull(102);
        } else {
            statement.bindString(102, value.getHardwareSerialNo());
        }
        if (value.getAutoLapCount() == null) {
            statement.bindNull(103);
        } else {
            statement.bindLong(103, value.getAutoLapCount());
        }
        if (value.getManualLapCount() == null) {
            statement.bindNull(104);
        } else {
            statement.bindLong(104, value.getManualLapCount());
        }
        // The polyline is stored as the string the entity holds, without a converter.
        if (value.getMapboxPolyline() == null) {
            statement.bindNull(105);
        } else {
            statement.bindString(105, value.getMapboxPolyline());
        }
        // Automatic and manual laps go through LapConverter into separate columns, 106 and 107,
        // beside their counts at 103 and 104.
        final String _tmp106 = LapConverter.lapsToJson(value.getAutoLaps());
        if (_tmp106 == null) {
            statement.bindNull(106);
        } else {
            statement.bindString(106, _tmp106);
        }
        final String _tmp107 = LapConverter.lapsToJson(value.getManualLaps());
        if (_tmp107 == null) {
            statement.bindNull(107);
        } else {
            statement.bindString(107, _tmp107);
        }
        // hrZones is the one field written by HrRateListConverter.
        final String _tmp108 = HrRateListConverter.listToJson(value.getHrZones());
        if (_tmp108 == null) {
            statement.bindNull(108);
        } else {
            statement.bindString(108, _tmp108);
        }
        final String _tmp109 = LocationConverter.locationToJson(value.getStartPosition());
        if (_tmp109 == null) {
            statement.bindNull(109);
        } else {
            statement.bindString(109, _tmp109);
        }
        final String _tmp110 = LocationConverter.locationToJson(value.getEndPosition());
        if (_tmp110 == null) {
            statement.bindNull(110);
        } else {
            statement.bindString(110, _tmp110);
        }
        if (value.getWaterTemperature() == null) {
            statement.bindNull(111);
        } else {
            statement.bindString(111, value.getWaterTemperature());
        }
        if (value.getTotalStrokeCount() == null) {
            statement.bindNull(112);
        } else {
            // Stroke counts are integers, while the stroke rates and swolf values at 113 to 116
            // are text.
            statement.bindLong(112, value.getTotalStrokeCount());
        }
        if (value.getAverageStrokeRate() == null) {
            statement.bindNull(113);
        } else {
            statement.bindString(113, value.getAverageStrokeRate());
        }
        if (value.getMaxStrokeRate() == null) {
            statement.bindNull(114);
        } else {
            statement.bindString(114, value.getMaxStrokeRate());
        }
        if (value.getAverageSwolf() == null) {
            statement.bindNull(115);
        } else {
            statement.bindString(115, value.getAverageSwolf());
        }
        if (value.getMaxSwolf() == null) {
            statement.bindNull(116);
        } else {
            statement.bindString(116, value.getMaxSwolf());
        }
        if (value.getPoolSize() == null) {
            statement.bindNull(117);
        } else {
            statement.bindLong(117, value.getPoolSize());
        }
        if (value.getTurnTimes() == null) {
            statement.bindNull(118);
        } else {
            statement.bindLong(118, value.getTurnTimes());
        }
        // freeFallDepth and the rates through 124 are text, while diveDuration and daylight after
        // them are integers.
        if (value.getFreeFallDepth() == null) {
            statement.bindNull(119);
        } else {
            statement.bindString(119, value.getFreeFallDepth());
        }
        if (value.getDivePurpose() == null) {
            statement.bindNull(120);
        } else {
            statement.bindString(120, value.getDivePurpose());
        }
        if (value.getTotalDescentRate() == null) {
            statement.bindNull(121);
        } else {
            statement.bindString(121, value.getTotalDescentRate());
        }
        if (value.getTotalAscentRate() == null) {
            statement.bindNull(122);
        } else {
            statement.bindString(122, value.getTotalAscentRate());
        }
        if (value.getBeforeFreeFallRate() == null) {
            statement.bindNull(123);
        } else {
            statement.bindString(123, value.getBeforeFreeFallRate());
        }
        if (value.getAfterFreeFallRate() == null) {
            statement.bindNull(124);
        } else {
            statement.bindString(124, value.getAfterFreeFallRate());
        }
        if (value.getDiveDuration() == null) {
            statement.bindNull(125);
        } else {
            statement.bindLong(125, value.getDiveDuration());
        }
        // Index 126 ends the row, since the INSERT has exactly 126 placeholders. A new column
        // needs a new index here and an entry in both column lists, and the update's WHERE index
        // must move past it.
        if (value.getDaylight() == null) {
            statement.bindNull(126);
        } else {
            statement.bindLong(126, value.getDaylight());
        }
    }
}
