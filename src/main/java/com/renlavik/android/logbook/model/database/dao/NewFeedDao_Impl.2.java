package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the feed list. Each feed row is read together with its joined
 * fenvetix row, and related POI, user, event, dive profile and media rows are attached in memory.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewFeedDao_Impl extends NewFeedDao {
    // Database that owns every query and transaction in this class. Every helper call and the
    // whole read below go through it.
    private final RoomDatabase __db;

    // Loads feed rows joined with their fenvetix data, then fills the related POIs, users,
    // events, dive profiles and media for each row.
    @Override
    public Object getFeedsByPublishedStatusSuspend(final Continuation<? super List<FeedRelation>> $completion) {
        // LEFT JOIN keeps feed rows that have no matching fenvetix. In that case every fenvetix
        // column in the row is null. The fenvetix columns carry a leading underscore, so names such
        // as fenvetixId and _fenvetixId, or fromEvent and _fromEvent, stay distinct in the result
        // set.
        final String _sql = "SELECT * FROM newFeeds LEFT JOIN divelogs on fenvetixId=_fenvetixId";
        // No bind arguments are needed, so the statement is acquired with a count of 0. It must be
        // released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The second argument, true, runs the callable as a transaction. The result is delivered
        // through the coroutine continuation instead of being returned on the calling thread.
        return CoroutinesRoom.execute(__db, true, new Callable<List<FeedRelation>>() {
            @Override
            public List<FeedRelation> call() throws Exception {
                // The main query and the five relation fetches must see the same database state.
                // Otherwise a row could reference a fenvetix whose events or media changed between
                // the reads.
                __db.beginTransaction();
                try {
                    // Passing true allows the cursor to be copied into memory. The code below
                    // walks it twice, so it must support moving back to the start.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each index lookup throws if the column is absent from the result.
                        // Renaming a column in either table makes this method fail here, before
                        // any row is read.
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
                        final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
                        // _fenvetixId is the key for events, dive profiles and media, and it
                        // becomes the fenvetix's id. fenvetixId, a few lines up, belongs to the feed
                        // row.
                        final int _cursorIndexOfFenvetixId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "_postId");
                        final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "_deviceLogId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userId");
                        final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerBrand");
                        final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveComputerModel");
                        final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "_hardwareSerialNo");
                        final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "_firmwareVersion");
                        final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_createDatetime");
                        final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_modifyDatetime");
                        final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteDatetime");
                        final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetime");
                        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_publishStatus");
                        final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "_deleteFlag");
                        final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_eventCount");
                        final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeTimeAlarm");
                        final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_gaugeDepthAlarm");
                        final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaTimeAlarm");
                        final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "_scubaDepthAlarm");
                        final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm1");
                        final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm2");
                        final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm3");
                        final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm4");
                        final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeTimeAlarm5");
                        final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm1");
                        final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm2");
                        final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm3");
                        final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm4");
                        final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDepthAlarm5");
                        final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSize");
                        final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveType");
                        final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_averageDepth");
                        final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOut");
                        final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxDepth");
                        final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_noFlightTime");
                        final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waterType");
                        final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_po2");
                        final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ppo2");
                        final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_logNumber");
                        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "_unit");
                        final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(_cursor, "_airIn");
                        final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "_visibilityType");
                        final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitude");
                        final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_weatherType");
                        final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_altitudeType");
                        final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "_waveType");
                        final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_minTemperature");
                        final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "_currentType");
                        final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "_gfSetting");
                        final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDuration");
                        final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "_logInterval");
                        final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "_maxPressure");
                        final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "_airTemperature");
                        final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLat");
                        final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_entryLng");
                        final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLat");
                        final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_exitLng");
                        final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "_isSyncedFromDevice");
                        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "_timezone");
                        final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_privacy");
                        final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_mediaCount");
                        final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_freeDescentCount");
                        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "_notes");
                        final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "_suitThickness");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_weight");
                        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_likeCount");
                        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentCount");
                        final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_shareCount");
                        final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "_divePoiId");
                        final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "_diveDatetimeLong");
                        final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airInText");
                        final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(_cursor, "_airOutText");
                        final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(_cursor, "_cylinderSizeText");
                        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "_isLiked");
                        // _fromEvent belongs to the fenvetix. fromEvent, read at line 46, belongs
                        // to the feed row, and both are read separately.
                        final int _cursorIndexOfFromEvent_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_fromEvent");
                        // The five maps are filled in two steps. The first cursor pass collects
                        // the keys, with null or empty placeholders. The fetch helpers then fill
                        // the values in place.
                        final ArrayMap<String, PoiEntity> _collectionpois = new ArrayMap<String, PoiEntity>();
                        final ArrayMap<String, UserEntity> _collectionusers = new ArrayMap<String, UserEntity>();
                        final ArrayMap<String, ArrayList<EventEntity>> _collectionevents = new ArrayMap<String, ArrayList<EventEntity>>();
                        final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectiondiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
                        final ArrayMap<String, ArrayList<MediaEntity>> _collectionmedias = new ArrayMap<String, ArrayList<MediaEntity>>();
                        // This first pass only gathers keys. No result objects are built until the
                        // related rows have been loaded.
                        while (_cursor.moveToNext()) {
                            // Rows without a POI id add no key, so their POI stays null in the
                            // result.
                            if (!_cursor.isNull(_cursorIndexOfDivePoiId)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfDivePoiId);
                                // The null value is a placeholder. Putting the same id twice keeps
                                // one key, so each POI is fetched once however many feeds share
                                // it.
                                _collectionpois.put(_tmpKey, null);
                            }
                            // The user key comes from the fenvetix's _userId. Feeds whose join
                            // found no fenvetix therefore add no user key.
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                                _collectionusers.put(_tmpKey_1, null);
                            }
                            // This key is read without a null check. When the join finds no
                            // fenvetix, the key is null, and ArrayMap accepts a null key.
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<EventEntity> _tmpEventsCollection = _collectionevents.get(_tmpKey_2);
                            // Only the first row with a given fenvetix id creates the list. Later
                            // rows with the same id reuse it, so duplicate ids never produce
                            // duplicate fetches.
                            if (_tmpEventsCollection == null) {
                                _tmpEventsCollection = new ArrayList<EventEntity>();
                                _collectionevents.put(_tmpKey_2, _tmpEventsCollection);
                            }
                            // The same key is read again for the dive profile map. The three list
                            // maps are keyed identically and stay in step.
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectiondiveProfiles.get(_tmpKey_3);
                            if (_tmpDiveProfilesCollection == null) {
                                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                                _collectiondiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
                            }
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFenvetixId_);
                            ArrayList<MediaEntity> _tmpMediasCollection = _collectionmedias.get(_tmpKey_4);
                            if (_tmpMediasCollection == null) {
                                _tmpMediasCollection = new ArrayList<MediaEntity>();
                                _collectionmedias.put(_tmpKey_4, _tmpMediasCollection);
                            }
                        }
                        // Rewinding to before the first row is required. Without it, the second
                        // loop would start past the end and return an empty list.
                        _cursor.moveToPosition(-1);
                        // The helpers replace placeholders and append to the lists in these maps.
                        // They must all finish before the second pass reads the maps. Their order
                        // among themselves does not matter, because each writes only its own map.
                        __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionpois);
                        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionusers);
                        __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionevents);
                        __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectiondiveProfiles);
                        __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionmedias);
                        // The row count is known from the first pass, so the result list is
                        // presized to hold exactly one FeedRelation per cursor row.
                        final List<FeedRelation> _result = new ArrayList<FeedRelation>(_cursor.getCount());
                        // The second pass builds one FeedRelation per row. Rows are never skipped,
                        // even when both entities come out null.
                        while (_cursor.moveToNext()) {
                            final NewFeedEntity _tmpNewFeedEntity;
                            // The feed entity is null only when all three feed columns are null. A
                            // single non-null column is enough to build it. With the null check
                            // done, getInt turns a null sequence into 0.
                            if (!(_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfFromEvent))) {
                                final int _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                                final String _tmpFeedFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                                final String _tmpFeedFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
                                _tmpNewFeedEntity = new NewFeedEntity(_tmpSequence, _tmpFeedFenvetixId, _tmpFeedFromEvent);
                            } else {
                                _tmpNewFeedEntity = null;
                            }
                            final FenvetixEntity _tmpFenvetixEntity;
                            // The fenvetix entity is null only when every fenvetix column is null,
                            // which is what the LEFT JOIN yields when no fenvetix matches. Any
                            // non-null column builds the entity, with the remaining fields left
                            // null.
                            if (!(_cursor.isNull(_cursorIndexOfFenvetixId_) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDeviceLogId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDiveComputerBrand) && _cursor.isNull(_cursorIndexOfDiveComputerModel) && _cursor.isNull(_cursorIndexOfHardwareSerialNo) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfModifyDatetime) && _cursor.isNull(_cursorIndexOfDeleteDatetime) && _cursor.isNull(_cursorIndexOfDiveDatetime) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfDeleteFlag) && _cursor.isNull(_cursorIndexOfEventCount) && _cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && _cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && _cursor.isNull(_cursorIndexOfScubaTimeAlarm) && _cursor.isNull(_cursorIndexOfScubaDepthAlarm) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && _cursor.isNull(_cursorIndexOfCylinderSize) && _cursor.isNull(_cursorIndexOfDiveType) && _cursor.isNull(_cursorIndexOfAverageDepth) && _cursor.isNull(_cursorIndexOfAirOut) && _cursor.isNull(_cursorIndexOfMaxDepth) && _cursor.isNull(_cursorIndexOfNoFlightTime) && _cursor.isNull(_cursorIndexOfWaterType) && _cursor.isNull(_cursorIndexOfPo2) && _cursor.isNull(_cursorIndexOfPpo2) && _cursor.isNull(_cursorIndexOfLogNumber) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAirIn) && _cursor.isNull(_cursorIndexOfVisibilityType) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfWeatherType) && _cursor.isNull(_cursorIndexOfAltitudeType) && _cursor.isNull(_cursorIndexOfWaveType) && _cursor.isNull(_cursorIndexOfMinTemperature) && _cursor.isNull(_cursorIndexOfCurrentType) && _cursor.isNull(_cursorIndexOfGfSetting) && _cursor.isNull(_cursorIndexOfDiveDuration) && _cursor.isNull(_cursorIndexOfLogInterval) && _cursor.isNull(_cursorIndexOfMaxPressure) && _cursor.isNull(_cursorIndexOfAirTemperature) && _cursor.isNull(_cursorIndexOfEntryLat) && _cursor.isNull(_cursorIndexOfEntryLng) && _cursor.isNull(_cursorIndexOfExitLat) && _cursor.isNull(_cursorIndexOfExitLng) && _cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfMediaCount) && _cursor.isNull(_cursorIndexOfFreeDescentCount) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSuitThickness) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfDivePoiId) && _cursor.isNull(_cursorIndexOfDiveDatetimeLong) && _cursor.isNull(_cursorIndexOfAirInText) && _cursor.isNull(_cursorIndexOfAirOutText) && _cursor.isNull(_cursorIndexOfCylinderSizeText) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfFromEvent_))) {
                                final String _tmpId = _cursor.getString(_cursorIndexOfFenvetixId_);
                                final String _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                // Nullable numeric columns are read into boxed types after an
                                // isNull check. This keeps SQL NULL as Java null instead of the 0
                                // that getInt returns.
                                final Integer _tmpDeviceLogId;
                                if (_cursor.isNull(_cursorIndexOfDeviceLogId)) {
                                    _tmpDeviceLogId = null;
                                } else {
                                    _tmpDeviceLogId = _cursor.getInt(_cursorIndexOfDeviceLogId);
                                }
                                final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                final String _tmpDiveComputerBrand = _cursor.getString(_cursorIndexOfDiveComputerBrand);
                                final String _tmpDiveComputerModel = _cursor.getString(_cursorIndexOfDiveComputerModel);
                                final String _tmpHardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
                                final String _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                                // Datetimes are read as Float. A float holds about 7 significant
                                // digits. Near 1,600,000,000, adjacent float values are 128 apart,
                                // so a stored value there comes back rounded to a multiple of 128.
                                final Float _tmpCreateDatetime;
                                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                                    _tmpCreateDatetime = null;
                                } else {
                                    _tmpCreateDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                                }
                                final Float _tmpModifyDatetime;
                                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                                    _tmpModifyDatetime = null;
                                } else {
                                    _tmpModifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
                                }
                                final Float _tmpDeleteDatetime;
                                if (_cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                                    _tmpDeleteDatetime = null;
                                } else {
                                    _tmpDeleteDatetime = _cursor.getFloat(_cursorIndexOfDeleteDatetime);
                                }
                                final Float _tmpDiveDatetime;
                                if (_cursor.isNull(_cursorIndexOfDiveDatetime)) {
                                    _tmpDiveDatetime = null;
                                } else {
                                    _tmpDiveDatetime = _cursor.getFloat(_cursorIndexOfDiveDatetime);
                                }
                                final String _tmpPublishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
                                // The delete flag is stored as an integer. Any nonzero value maps
                                // to true and 0 maps to false. SQL NULL stays null instead of
                                // becoming false.
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
                                }
                                final Boolean _tmpDeleteFlag;
                                if (_tmp == null) {
                                    _tmpDeleteFlag = null;
                                } else {
                                    _tmpDeleteFlag = _tmp != 0;
                                }
                                final Integer _tmpEventCount;
                                if (_cursor.isNull(_cursorIndexOfEventCount)) {
                                    _tmpEventCount = null;
                                } else {
                                    _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
                                }
                                final Integer _tmpGaugeTimeAlarm;
                                if (_cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                                    _tmpGaugeTimeAlarm = null;
                                } else {
                                    _tmpGaugeTimeAlarm = _cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                                }
                                final Integer _tmpGaugeDepthAlarm;
                                if (_cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                                    _tmpGaugeDepthAlarm = null;
                                } else {
                                    _tmpGaugeDepthAlarm = _cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                                }
                                final Integer _tmpScubaTimeAlarm;
                                if (_cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                                    _tmpScubaTimeAlarm = null;
                                } else {
                                    _tmpScubaTimeAlarm = _cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                                }
                                final Integer _tmpScubaDepthAlarm;
                                if (_cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                                    _tmpScubaDepthAlarm = null;
                                } else {
                                    _tmpScubaDepthAlarm = _cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                                }
                                final Integer _tmpFreeTimeAlarm1;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                                    _tmpFreeTimeAlarm1 = null;
                                } else {
                                    _tmpFreeTimeAlarm1 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                                }
                                final Integer _tmpFreeTimeAlarm2;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                                    _tmpFreeTimeAlarm2 = null;
                                } else {
                                    _tmpFreeTimeAlarm2 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                                }
                                final Integer _tmpFreeTimeAlarm3;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                                    _tmpFreeTimeAlarm3 = null;
                                } else {
                                    _tmpFreeTimeAlarm3 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                                }
                                final Integer _tmpFreeTimeAlarm4;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                                    _tmpFreeTimeAlarm4 = null;
                                } else {
                                    _tmpFreeTimeAlarm4 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                                }
                                final Integer _tmpFreeTimeAlarm5;
                                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                                    _tmpFreeTimeAlarm5 = null;
                                } else {
                                    _tmpFreeTimeAlarm5 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                                }
                                // The free depth alarms are read as text, unlike the free time
                                // alarms above, which are integers. Changing a column's type needs
                                // the matching getter here.
                                final String _tmpFreeDepthAlarm1 = _cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                                final String _tmpFreeDepthAlarm2 = _cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                                final String _tmpFreeDepthAlarm3 = _cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                                final String _tmpFreeDepthAlarm4 = _cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                                final String _tmpFreeDepthAlarm5 = _cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                                final Integer _tmpCylinderSize;
                                if (_cursor.isNull(_cursorIndexOfCylinderSize)) {
                                    _tmpCylinderSize = null;
                                } else {
                                    _tmpCylinderSize = _cursor.getInt(_cursorIndexOfCylinderSize);
                                }
                                final String _tmpDiveType = _cursor.getString(_cursorIndexOfDiveType);
                                // Average depth, max depth, ppo2, altitude, min temperature, GF
                                // setting, max pressure and air temperature are all read as
                                // strings. No numeric conversion happens in this method.
                                final String _tmpAverageDepth = _cursor.getString(_cursorIndexOfAverageDepth);
                                final Integer _tmpAirOut;
                                if (_cursor.isNull(_cursorIndexOfAirOut)) {
                                    _tmpAirOut = null;
                                } else {
                                    _tmpAirOut = _cursor.getInt(_cursorIndexOfAirOut);
                                }
                                final String _tmpMaxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
                                final Integer _tmpNoFlightTime;
                                if (_cursor.isNull(_cursorIndexOfNoFlightTime)) {
                                    _tmpNoFlightTime = null;
                                } else {
                                    _tmpNoFlightTime = _cursor.getInt(_cursorIndexOfNoFlightTime);
                                }
                                final Integer _tmpWaterType;
                                if (_cursor.isNull(_cursorIndexOfWaterType)) {
                                    _tmpWaterType = null;
                                } else {
                                    _tmpWaterType = _cursor.getInt(_cursorIndexOfWaterType);
                                }
                                final Integer _tmpPo2;
                                if (_cursor.isNull(_cursorIndexOfPo2)) {
                                    _tmpPo2 = null;
                                } else {
                                    _tmpPo2 = _cursor.getInt(_cursorIndexOfPo2);
                                }
                                final String _tmpPpo2 = _cursor.getString(_cursorIndexOfPpo2);
                                final Integer _tmpLogNumber;
                                if (_cursor.isNull(_cursorIndexOfLogNumber)) {
                                    _tmpLogNumber = null;
                                } else {
                                    _tmpLogNumber = _cursor.getInt(_cursorIndexOfLogNumber);
                                }
                                final Integer _tmpUnit;
                                if (_cursor.isNull(_cursorIndexOfUnit)) {
                                    _tmpUnit = null;
                                } else {
                                    _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
                                }
                                final Integer _tmpAirIn;
                                if (_cursor.isNull(_cursorIndexOfAirIn)) {
                                    _tmpAirIn = null;
                                } else {
                                    _tmpAirIn = _cursor.getInt(_cursorIndexOfAirIn);
                                }
                                final Integer _tmpVisibilityType;
                                if (_cursor.isNull(_cursorIndexOfVisibilityType)) {
                                    _tmpVisibilityType = null;
                                } else {
                                    _tmpVisibilityType = _cursor.getInt(_cursorIndexOfVisibilityType);
                                }
                                final String _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
                                final Integer _tmpWeatherType;
                                if (_cursor.isNull(_cursorIndexOfWeatherType)) {
                                    _tmpWeatherType = null;
                                } else {
                                    _tmpWeatherType = _cursor.getInt(_cursorIndexOfWeatherType);
                                }
                                final Integer _tmpAltitudeType;
                                if (_cursor.isNull(_cursorIndexOfAltitudeType)) {
                                    _tmpAltitudeType = null;
                                } else {
                                    _tmpAltitudeType = _cursor.getInt(_cursorIndexOfAltitudeType);
                                }
                                final Integer _tmpWaveType;
                                if (_cursor.isNull(_cursorIndexOfWaveType)) {
                                    _tmpWaveType = null;
                                } else {
                                    _tmpWaveType = _cursor.getInt(_cursorIndexOfWaveType);
                                }
                                final String _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                                final Integer _tmpCurrentType;
                                if (_cursor.isNull(_cursorIndexOfCurrentType)) {
                                    _tmpCurrentType = null;
                                } else {
                                    _tmpCurrentType = _cursor.getInt(_cursorIndexOfCurrentType);
                                }
                                final String _tmpGfSetting = _cursor.getString(_cursorIndexOfGfSetting);
                                final Integer _tmpDiveDuration;
                                if (_cursor.isNull(_cursorIndexOfDiveDuration)) {
                                    _tmpDiveDuration = null;
                                } else {
                                    _tmpDiveDuration = _cursor.getInt(_cursorIndexOfDiveDuration);
                                }
                                final Integer _tmpLogInterval;
                                if (_cursor.isNull(_cursorIndexOfLogInterval)) {
                                    _tmpLogInterval = null;
                                } else {
                                    _tmpLogInterval = _cursor.getInt(_cursorIndexOfLogInterval);
                                }
                                final String _tmpMaxPressure = _cursor.getString(_cursorIndexOfMaxPressure);
                                final String _tmpAirTemperature = _cursor.getString(_cursorIndexOfAirTemperature);
                                // Coordinates are read as Double after a null check. A missing
                                // entry or exit point stays null rather than becoming 0.0, which
                                // is a real position.
                                final Double _tmpEntryLat;
                                if (_cursor.isNull(_cursorIndexOfEntryLat)) {
                                    _tmpEntryLat = null;
                                } else {
                                    _tmpEntryLat = _cursor.getDouble(_cursorIndexOfEntryLat);
                                }
                                final Double _tmpEntryLng;
                                if (_cursor.isNull(_cursorIndexOfEntryLng)) {
                                    _tmpEntryLng = null;
                                } else {
                                    _tmpEntryLng = _cursor.getDouble(_cursorIndexOfEntryLng);
                                }
                                final Double _tmpExitLat;
                                if (_cursor.isNull(_cursorIndexOfExitLat)) {
                                    _tmpExitLat = null;
                                } else {
                                    _tmpExitLat = _cursor.getDouble(_cursorIndexOfExitLat);
                                }
                                final Double _tmpExitLng;
                                if (_cursor.isNull(_cursorIndexOfExitLng)) {
                                    _tmpExitLng = null;
                                } else {
                                    _tmpExitLng = _cursor.getDouble(_cursorIndexOfExitLng);
                                }
                                // This follows the same int-to-Boolean rule as the delete flag:
                                // nonzero is true, 0 is false, and null stays null.
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                                }
                                final Boolean _tmpIsSyncedFromDevice;
                                if (_tmp_1 == null) {
                                    _tmpIsSyncedFromDevice = null;
                                } else {
                                    _tmpIsSyncedFromDevice = _tmp_1 != 0;
                                }
                                final Integer _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
                                }
                                final String _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
                                final Integer _tmpMediaCount;
                                if (_cursor.isNull(_cursorIndexOfMediaCount)) {
                                    _tmpMediaCount = null;
                                } else {
                                    _tmpMediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
                                }
                                final Integer _tmpFreeDescentCount;
                                if (_cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                                    _tmpFreeDescentCount = null;
                                } else {
                                    _tmpFreeDescentCount = _cursor.getInt(_cursorIndexOfFreeDescentCount);
                                }
                                final String _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                                final String _tmpSuitThickness = _cursor.getString(_cursorIndexOfSuitThickness);
                                final String _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                                // The like, comment and share counts use Long, so values beyond
                                // the int range are read without overflow.
                                final Long _tmpLikeCount;
                                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                                    _tmpLikeCount = null;
                                } else {
                                    _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                                }
                                final Long _tmpCommentCount;
                                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                                    _tmpCommentCount = null;
                                } else {
                                    _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                                }
                                final Long _tmpShareCount;
                                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                                    _tmpShareCount = null;
                                } else {
                                    _tmpShareCount = _cursor.getLong(_cursorIndexOfShareCount);
                                }
                                final String _tmpDivePoiId = _cursor.getString(_cursorIndexOfDivePoiId);
                                final Long _tmpDiveDatetimeLong;
                                if (_cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                                    _tmpDiveDatetimeLong = null;
                                } else {
                                    _tmpDiveDatetimeLong = _cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                                }
                                final String _tmpAirInText = _cursor.getString(_cursorIndexOfAirInText);
                                final String _tmpAirOutText = _cursor.getString(_cursorIndexOfAirOutText);
                                final String _tmpCylinderSizeText = _cursor.getString(_cursorIndexOfCylinderSizeText);
                                // Unlike the other numeric fields, isLiked is read without a null
                                // check into a primitive int. The field therefore always receives
                                // an int value.
                                final int _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                                final String _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent_);
                                // The argument order must match the FenvetixEntity constructor
                                // exactly. Several neighbouring parameters share a type, so a swap
                                // would still compile and silently misassign fields.
                                _tmpFenvetixEntity = new FenvetixEntity(_tmpId, _tmpPostId, _tmpDeviceLogId, _tmpUserId,
                                        _tmpDiveComputerBrand, _tmpDiveComputerModel, _tmpHardwareSerialNo, _tmpFirmwareVersion,
                                        _tmpCreateDatetime, _tmpModifyDatetime, _tmpDeleteDatetime, _tmpDiveDatetime,
                                        _tmpPublishStatus, _tmpDeleteFlag, _tmpEventCount, _tmpGaugeTimeAlarm,
                                        _tmpGaugeDepthAlarm, _tmpScubaTimeAlarm, _tmpScubaDepthAlarm, _tmpFreeTimeAlarm1,
                                        _tmpFreeTimeAlarm2, _tmpFreeTimeAlarm3, _tmpFreeTimeAlarm4, _tmpFreeTimeAlarm5,
                                        _tmpFreeDepthAlarm1, _tmpFreeDepthAlarm2, _tmpFreeDepthAlarm3, _tmpFreeDepthAlarm4,
                                        _tmpFreeDepthAlarm5, _tmpCylinderSize, _tmpDiveType, _tmpAverageDepth, _tmpAirOut,
                                        _tmpMaxDepth, _tmpNoFlightTime, _tmpWaterType, _tmpPo2, _tmpPpo2, _tmpLogNumber,
                                        _tmpUnit, _tmpAirIn, _tmpVisibilityType, _tmpAltitude, _tmpWeatherType,
                                        _tmpAltitudeType, _tmpWaveType, _tmpMinTemperature, _tmpCurrentType, _tmpGfSetting,
                                        _tmpDiveDuration, _tmpLogInterval, _tmpMaxPressure, _tmpAirTemperature, _tmpEntryLat,
                                        _tmpEntryLng, _tmpExitLat, _tmpExitLng, _tmpIsSyncedFromDevice, _tmpTimezone,
                                        _tmpPrivacy, _tmpMediaCount, _tmpFreeDescentCount, _tmpNotes, _tmpSuitThickness,
                                        _tmpWeight, _tmpLikeCount, _tmpCommentCount, _tmpShareCount, _tmpDivePoiId,
                                        _tmpDiveDatetimeLong, _tmpAirInText, _tmpAirOutText, _tmpCylinderSizeText,
                                        _tmpIsLiked, _tmpFromEvent);
                            } else {
                                _tmpFenvetixEntity = null;
                            }
                            final PoiEntity _tmpPoiEntity;
                            // The POI comes from the map filled at line 156. The lookup returns
                            // null when the POI id had no matching row, as well as when the id
                            // column is null.
                            if (!_cursor.isNull(_cursorIndexOfDivePoiId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfDivePoiId);
                                _tmpPoiEntity = _collectionpois.get(_tmpKey_5);
                            } else {
                                _tmpPoiEntity = null;
                            }
                            final UserEntity _tmpUserEntity;
                            // The user is looked up by the fenvetix's _userId. A feed with no
                            // joined fenvetix therefore always gets a null user.
                            if (!_cursor.isNull(_cursorIndexOfUserId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUserId);
                                _tmpUserEntity = _collectionusers.get(_tmpKey_6);
                            } else {
                                _tmpUserEntity = null;
                            }
                            // Rows sharing a fenvetix id receive the same list instance from the
                            // map. A caller that mutates one row's event list affects every row
                            // with that fenvetix.
                            final ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionevents.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            // The fallback gives each relation a non-null list, so callers never
                            // need to check for null events. Because every key was added in the
                            // first pass, the fallback is reached only if a helper removed an
                            // entry.
                            final ArrayList<EventEntity> _tmpEvents = _tmpEventsCollection_1 != null ? _tmpEventsCollection_1 : new ArrayList<EventEntity>();
                            final ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectiondiveProfiles.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            final ArrayList<DiveProfileEntity> _tmpDiveProfiles = _tmpDiveProfilesCollection_1 != null ? _tmpDiveProfilesCollection_1 : new ArrayList<DiveProfileEntity>();
                            final ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionmedias.get(_cursor.getString(_cursorIndexOfFenvetixId_));
                            final ArrayList<MediaEntity> _tmpMedias = _tmpMediasCollection_1 != null ? _tmpMediasCollection_1 : new ArrayList<MediaEntity>();
                            final FeedRelation _item;
                            // The constructor order is feed, fenvetix, POI, user, events, dive
                            // profiles, media. The feed and fenvetix may be null, but the three
                            // lists never are.
                            _item = new FeedRelation(_tmpNewFeedEntity, _tmpFenvetixEntity, _tmpPoiEntity, _tmpUserEntity,
                                    _tmpEvents, _tmpDiveProfiles, _tmpMedias);
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row has been
                        // built. An exception anywhere above makes endTransaction roll back
                        // instead.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed even when reading throws. The statement is released
                        // back to the shared pool, so the callable can only run once per call of
                        // this method.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // Runs after the cursor is closed. It commits if setTransactionSuccessful was
                    // reached and rolls back otherwise, so the transaction never outlives the
                    // callable.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
