package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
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

/**
 * Room DAO that joins newFeeds with divelogs and attaches the POI, user, events, dive profiles and
 * media rows that belong to each joined row.
 */
@SuppressWarnings("unchecked")
public final class NewFeedDao_Impl extends NewFeedDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource(String userId, String fromPage,
      String privacy) {
    // The SQL placeholders run userId, privacy, fromEvent, which is not the order of the method
    // parameters, so each value is bound to its index explicitly below.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND _privacy=? AND fromEvent=? ORDER BY sequence";
    // This single statement is shared by every data source the returned factory creates, so it is
    // not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "column = NULL" is never true, so a null userId
    // yields no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The second placeholder is _privacy, so privacy goes here even though it is the method's
    // third parameter.
    _argIndex = 2;
    if (privacy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privacy);
    }
    // The third placeholder is fromEvent, and it takes the fromPage argument.
    _argIndex = 3;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromPage);
    }
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The table names let the data source invalidate itself when any of them changes,
        // including the related tables read only by the relation fetches. The true flag runs each
        // page query inside a transaction, so the page rows and their relation lookups see one
        // consistent state.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois", "users", "events", "diveProfiles", "medias", "newFeeds", "divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor _cursor) {
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
            // "_fenvetixId" is the divelogs column and "fenvetixId" is the newFeeds column. Both are
            // needed because the two tables are mapped into separate entities.
            final int _cursorIndexOfFenvetixId_fenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "_fenvetixId");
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
            final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "_po2");
            final int _cursorIndexOfPpo = CursorUtil.getColumnIndexOrThrow(_cursor, "_ppo2");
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
            // "_fromEvent" belongs to divelogs, while "fromEvent" on line 61 belongs to newFeeds.
            final int _cursorIndexOfFromEvent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_fromEvent");
            // Relation keys are collected first, then the related rows are fetched in bulk.
            final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<>();
            final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<>();
            final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<>();
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<>();
            // The first pass only gathers keys. Each map then holds one entry per distinct key,
            // with duplicates collapsed, so each related table is queried once per page rather
            // than once per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.isNull(_cursorIndexOfDivePoiId) ? null : _cursor.getString(_cursorIndexOfDivePoiId);
              // Rows with no POI id add no key, so their poi stays null in the second pass.
              if (_tmpKey != null) {
                _collectionPois.put(_tmpKey, null);
              }
              final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              if (_tmpKey_1 != null) {
                _collectionUsers.put(_tmpKey_1, null);
              }
              // The fenvetix id is read without a null check. A row whose _fenvetixId is null would
              // therefore register a null key in the list maps.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
              // Several rows that share a fenvetix id share one list instance, which the fetch
              // below fills once.
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventEntity>();
                _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new ArrayList<MediaEntity>();
                _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts at row 0
            // again.
            _cursor.moveToPosition(-1);
            // These calls must run after key collection and before the rows are built, because
            // they fill the maps in place. Single-valued maps get their values replaced, and list
            // maps get entries appended.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            // Pre-sized to the page's row count, since exactly one FeedRelation is added per
            // cursor row.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FeedRelation _item;
              final NewFeedEntity _tmpNewFeed;
              // The NewFeedEntity is null only when all three of its columns are null. If even one
              // is set, the entity is built, and null ints read as the primitive default.
              if ( !(_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfFenvetixId) && _cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
                _tmpNewFeed = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _tmpNewFeed = null;
              }
              final FenvetixEntity _tmpFenvetix;
              // The FenvetixEntity is null only when every one of its columns is null. If any
              // column is added to the entity, it must be added to this check and to the
              // constructor call in the same order.
              if ( !(_cursor.isNull(_cursorIndexOfFenvetixId_fenvetixId) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDeviceLogId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDiveComputerBrand) && _cursor.isNull(_cursorIndexOfDiveComputerModel) && _cursor.isNull(_cursorIndexOfHardwareSerialNo) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfCreateDatetime) && _cursor.isNull(_cursorIndexOfModifyDatetime) && _cursor.isNull(_cursorIndexOfDeleteDatetime) && _cursor.isNull(_cursorIndexOfDiveDatetime) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfDeleteFlag) && _cursor.isNull(_cursorIndexOfEventCount) && _cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && _cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && _cursor.isNull(_cursorIndexOfScubaTimeAlarm) && _cursor.isNull(_cursorIndexOfScubaDepthAlarm) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && _cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && _cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && _cursor.isNull(_cursorIndexOfCylinderSize) && _cursor.isNull(_cursorIndexOfDiveType) && _cursor.isNull(_cursorIndexOfAverageDepth) && _cursor.isNull(_cursorIndexOfAirOut) && _cursor.isNull(_cursorIndexOfMaxDepth) && _cursor.isNull(_cursorIndexOfNoFlightTime) && _cursor.isNull(_cursorIndexOfWaterType) && _cursor.isNull(_cursorIndexOfPo) && _cursor.isNull(_cursorIndexOfPpo) && _cursor.isNull(_cursorIndexOfLogNumber) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfAirIn) && _cursor.isNull(_cursorIndexOfVisibilityType) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfWeatherType) && _cursor.isNull(_cursorIndexOfAltitudeType) && _cursor.isNull(_cursorIndexOfWaveType) && _cursor.isNull(_cursorIndexOfMinTemperature) && _cursor.isNull(_cursorIndexOfCurrentType) && _cursor.isNull(_cursorIndexOfGfSetting) && _cursor.isNull(_cursorIndexOfDiveDuration) && _cursor.isNull(_cursorIndexOfLogInterval) && _cursor.isNull(_cursorIndexOfMaxPressure) && _cursor.isNull(_cursorIndexOfAirTemperature) && _cursor.isNull(_cursorIndexOfEntryLat) && _cursor.isNull(_cursorIndexOfEntryLng) && _cursor.isNull(_cursorIndexOfExitLat) && _cursor.isNull(_cursorIndexOfExitLng) && _cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfMediaCount) && _cursor.isNull(_cursorIndexOfFreeDescentCount) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSuitThickness) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfDivePoiId) && _cursor.isNull(_cursorIndexOfDiveDatetimeLong) && _cursor.isNull(_cursorIndexOfAirInText) && _cursor.isNull(_cursorIndexOfAirOutText) && _cursor.isNull(_cursorIndexOfCylinderSizeText) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfFromEvent_1))) {
                final String _tmpFenvetix_fenvetixId;
                _tmpFenvetix_fenvetixId = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
                final String _tmpFenvetix_postId;
                _tmpFenvetix_postId = _cursor.getString(_cursorIndexOfPostId);
                final Integer _tmpFenvetix_deviceLogId;
                // Nullable numeric columns are read through isNull first, because getInt on a NULL
                // column cannot yield a Java null.
                if (_cursor.isNull(_cursorIndexOfDeviceLogId)) {
                  _tmpFenvetix_deviceLogId = null;
                } else {
                  _tmpFenvetix_deviceLogId = _cursor.getInt(_cursorIndexOfDeviceLogId);
                }
                final String _tmpFenvetix_userId;
                _tmpFenvetix_userId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpFenvetix_diveComputerBrand;
                _tmpFenvetix_diveComputerBrand = _cursor.getString(_cursorIndexOfDiveComputerBrand);
                final String _tmpFenvetix_diveComputerModel;
                _tmpFenvetix_diveComputerModel = _cursor.getString(_cursorIndexOfDiveComputerModel);
                final String _tmpFenvetix_hardwareSerialNo;
                _tmpFenvetix_hardwareSerialNo = _cursor.getString(_cursorIndexOfHardwareSerialNo);
                final String _tmpFenvetix_firmwareVersion;
                _tmpFenvetix_firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                // These datetime columns are read as Float, not Long, so large values lose
                // precision when they are read.
                final Float _tmpFenvetix_createDatetime;
                if (_cursor.isNull(_cursorIndexOfCreateDatetime)) {
                  _tmpFenvetix_createDatetime = null;
                } else {
                  _tmpFenvetix_createDatetime = _cursor.getFloat(_cursorIndexOfCreateDatetime);
                }
                final Float _tmpFenvetix_modifyDatetime;
                if (_cursor.isNull(_cursorIndexOfModifyDatetime)) {
                  _tmpFenvetix_modifyDatetime = null;
                } else {
                  _tmpFenvetix_modifyDatetime = _cursor.getFloat(_cursorIndexOfModifyDatetime);
                }
                final Float _tmpFenvetix_deleteDatetime;
                if (_cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                  _tmpFenvetix_deleteDatetime = null;
                } else {
                  _tmpFenvetix_deleteDatetime = _cursor.getFloat(_cursorIndexOfDeleteDatetime);
                }
                final Float _tmpFenvetix_diveDatetime;
                if (_cursor.isNull(_cursorIndexOfDiveDatetime)) {
                  _tmpFenvetix_diveDatetime = null;
                } else {
                  _tmpFenvetix_diveDatetime = _cursor.getFloat(_cursorIndexOfDiveDatetime);
                }
                final String _tmpFenvetix_publishStatus;
                _tmpFenvetix_publishStatus = _cursor.getString(_cursorIndexOfPublishStatus);
                final Boolean _tmpFenvetix_deleteFlag;
                // The flag is stored as an integer. Null stays null, 0 becomes false, and any
                // other value becomes true, so 2 reads as true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfDeleteFlag);
                }
                if (_tmp == null) {
                  _tmpFenvetix_deleteFlag = null;
                } else {
                  _tmpFenvetix_deleteFlag = _tmp != 0;
                }
                final Integer _tmpFenvetix_eventCount;
                if (_cursor.isNull(_cursorIndexOfEventCount)) {
                  _tmpFenvetix_eventCount = null;
                } else {
                  _tmpFenvetix_eventCount = _cursor.getInt(_cursorIndexOfEventCount);
                }
                final Integer _tmpFenvetix_gaugeTimeAlarm;
                if (_cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                  _tmpFenvetix_gaugeTimeAlarm = null;
                } else {
                  _tmpFenvetix_gaugeTimeAlarm = _cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                }
                final Integer _tmpFenvetix_gaugeDepthAlarm;
                if (_cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                  _tmpFenvetix_gaugeDepthAlarm = null;
                } else {
                  _tmpFenvetix_gaugeDepthAlarm = _cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                }
                final Integer _tmpFenvetix_scubaTimeAlarm;
                if (_cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                  _tmpFenvetix_scubaTimeAlarm = null;
                } else {
                  _tmpFenvetix_scubaTimeAlarm = _cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                }
                final Integer _tmpFenvetix_scubaDepthAlarm;
                if (_cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                  _tmpFenvetix_scubaDepthAlarm = null;
                } else {
                  _tmpFenvetix_scubaDepthAlarm = _cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                }
                final Integer _tmpFenvetix_freeTimeAlarm1;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                  _tmpFenvetix_freeTimeAlarm1 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm1 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                }
                final Integer _tmpFenvetix_freeTimeAlarm2;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                  _tmpFenvetix_freeTimeAlarm2 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm2 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                }
                final Integer _tmpFenvetix_freeTimeAlarm3;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                  _tmpFenvetix_freeTimeAlarm3 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm3 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                }
                final Integer _tmpFenvetix_freeTimeAlarm4;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                  _tmpFenvetix_freeTimeAlarm4 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm4 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                }
                final Integer _tmpFenvetix_freeTimeAlarm5;
                if (_cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                  _tmpFenvetix_freeTimeAlarm5 = null;
                } else {
                  _tmpFenvetix_freeTimeAlarm5 = _cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                }
                // The free-depth alarms are read as strings, unlike the free-time alarms above,
                // which are read as integers.
                final String _tmpFenvetix_freeDepthAlarm1;
                _tmpFenvetix_freeDepthAlarm1 = _cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                final String _tmpFenvetix_freeDepthAlarm2;
                _tmpFenvetix_freeDepthAlarm2 = _cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                final String _tmpFenvetix_freeDepthAlarm3;
                _tmpFenvetix_freeDepthAlarm3 = _cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                final String _tmpFenvetix_freeDepthAlarm4;
                _tmpFenvetix_freeDepthAlarm4 = _cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                final String _tmpFenvetix_freeDepthAlarm5;
                _tmpFenvetix_freeDepthAlarm5 = _cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                final Integer _tmpFenvetix_cylinderSize;
                if (_cursor.isNull(_cursorIndexOfCylinderSize)) {
                  _tmpFenvetix_cylinderSize = null;
                } else {
                  _tmpFenvetix_cylinderSize = _cursor.getInt(_cursorIndexOfCylinderSize);
                }
                final String _tmpFenvetix_diveType;
                _tmpFenvetix_diveType = _cursor.getString(_cursorIndexOfDiveType);
                final String _tmpFenvetix_averageDepth;
                _tmpFenvetix_averageDepth = _cursor.getString(_cursorIndexOfAverageDepth);
                final Integer _tmpFenvetix_airOut;
                if (_cursor.isNull(_cursorIndexOfAirOut)) {
                  _tmpFenvetix_airOut = null;
                } else {
                  _tmpFenvetix_airOut = _cursor.getInt(_cursorIndexOfAirOut);
                }
                final String _tmpFenvetix_maxDepth;
                _tmpFenvetix_maxDepth = _cursor.getString(_cursorIndexOfMaxDepth);
                final Integer _tmpFenvetix_noFlightTime;
                if (_cursor.isNull(_cursorIndexOfNoFlightTime)) {
                  _tmpFenvetix_noFlightTime = null;
                } else {
                  _tmpFenvetix_noFlightTime = _cursor.getInt(_cursorIndexOfNoFlightTime);
                }
                final Integer _tmpFenvetix_waterType;
                if (_cursor.isNull(_cursorIndexOfWaterType)) {
                  _tmpFenvetix_waterType = null;
                } else {
                  _tmpFenvetix_waterType = _cursor.getInt(_cursorIndexOfWaterType);
                }
                final Integer _tmpFenvetix_po2;
                if (_cursor.isNull(_cursorIndexOfPo)) {
                  _tmpFenvetix_po2 = null;
                } else {
                  _tmpFenvetix_po2 = _cursor.getInt(_cursorIndexOfPo);
                }
                final String _tmpFenvetix_ppo2;
                _tmpFenvetix_ppo2 = _cursor.getString(_cursorIndexOfPpo);
                final Integer _tmpFenvetix_logNumber;
                if (_cursor.isNull(_cursorIndexOfLogNumber)) {
                  _tmpFenvetix_logNumber = null;
                } else {
                  _tmpFenvetix_logNumber = _cursor.getInt(_cursorIndexOfLogNumber);
                }
                final Integer _tmpFenvetix_unit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpFenvetix_unit = null;
                } else {
                  _tmpFenvetix_unit = _cursor.getInt(_cursorIndexOfUnit);
                }
                final Integer _tmpFenvetix_airIn;
                if (_cursor.isNull(_cursorIndexOfAirIn)) {
                  _tmpFenvetix_airIn = null;
                } else {
                  _tmpFenvetix_airIn = _cursor.getInt(_cursorIndexOfAirIn);
                }
                final Integer _tmpFenvetix_visibilityType;
                if (_cursor.isNull(_cursorIndexOfVisibilityType)) {
                  _tmpFenvetix_visibilityType = null;
                } else {
                  _tmpFenvetix_visibilityType = _cursor.getInt(_cursorIndexOfVisibilityType);
                }
                final String _tmpFenvetix_altitude;
                _tmpFenvetix_altitude = _cursor.getString(_cursorIndexOfAltitude);
                final Integer _tmpFenvetix_weatherType;
                if (_cursor.isNull(_cursorIndexOfWeatherType)) {
                  _tmpFenvetix_weatherType = null;
                } else {
                  _tmpFenvetix_weatherType = _cursor.getInt(_cursorIndexOfWeatherType);
                }
                final Integer _tmpFenvetix_altitudeType;
                if (_cursor.isNull(_cursorIndexOfAltitudeType)) {
                  _tmpFenvetix_altitudeType = null;
                } else {
                  _tmpFenvetix_altitudeType = _cursor.getInt(_cursorIndexOfAltitudeType);
                }
                final Integer _tmpFenvetix_waveType;
                if (_cursor.isNull(_cursorIndexOfWaveType)) {
                  _tmpFenvetix_waveType = null;
                } else {
                  _tmpFenvetix_waveType = _cursor.getInt(_cursorIndexOfWaveType);
                }
                final String _tmpFenvetix_minTemperature;
                _tmpFenvetix_minTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
                final Integer _tmpFenvetix_currentType;
                if (_cursor.isNull(_cursorIndexOfCurrentType)) {
                  _tmpFenvetix_currentType = null;
                } else {
                  _tmpFenvetix_currentType = _cursor.getInt(_cursorIndexOfCurrentType);
                }
                final String _tmpFenvetix_gfSetting;
                _tmpFenvetix_gfSetting = _cursor.getString(_cursorIndexOfGfSetting);
                final Integer _tmpFenvetix_diveDuration;
                if (_cursor.isNull(_cursorIndexOfDiveDuration)) {
                  _tmpFenvetix_diveDuration = null;
                } else {
                  _tmpFenvetix_diveDuration = _cursor.getInt(_cursorIndexOfDiveDuration);
                }
                final Integer _tmpFenvetix_logInterval;
                if (_cursor.isNull(_cursorIndexOfLogInterval)) {
                  _tmpFenvetix_logInterval = null;
                } else {
                  _tmpFenvetix_logInterval = _cursor.getInt(_cursorIndexOfLogInterval);
                }
                final String _tmpFenvetix_maxPressure;
                _tmpFenvetix_maxPressure = _cursor.getString(_cursorIndexOfMaxPressure);
                final String _tmpFenvetix_airTemperature;
                _tmpFenvetix_airTemperature = _cursor.getString(_cursorIndexOfAirTemperature);
                final Double _tmpFenvetix_entryLat;
                if (_cursor.isNull(_cursorIndexOfEntryLat)) {
                  _tmpFenvetix_entryLat = null;
                } else {
                  _tmpFenvetix_entryLat = _cursor.getDouble(_cursorIndexOfEntryLat);
                }
                final Double _tmpFenvetix_entryLng;
                if (_cursor.isNull(_cursorIndexOfEntryLng)) {
                  _tmpFenvetix_entryLng = null;
                } else {
                  _tmpFenvetix_entryLng = _cursor.getDouble(_cursorIndexOfEntryLng);
                }
                final Double _tmpFenvetix_exitLat;
                if (_cursor.isNull(_cursorIndexOfExitLat)) {
                  _tmpFenvetix_exitLat = null;
                } else {
                  _tmpFenvetix_exitLat = _cursor.getDouble(_cursorIndexOfExitLat);
                }
                final Double _tmpFenvetix_exitLng;
                if (_cursor.isNull(_cursorIndexOfExitLng)) {
                  _tmpFenvetix_exitLng = null;
                } else {
                  _tmpFenvetix_exitLng = _cursor.getDouble(_cursorIndexOfExitLng);
                }
                // This uses the same integer-to-Boolean rule as deleteFlag: null, then 0 for false
                // and nonzero for true.
                final Boolean _tmpFenvetix_isSyncedFromDevice;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                }
                if (_tmp_1 == null) {
                  _tmpFenvetix_isSyncedFromDevice = null;
                } else {
                  _tmpFenvetix_isSyncedFromDevice = _tmp_1 != 0;
                }
                final Integer _tmpFenvetix_timezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpFenvetix_timezone = null;
                } else {
                  _tmpFenvetix_timezone = _cursor.getInt(_cursorIndexOfTimezone);
                }
                final String _tmpFenvetix_privacy;
                _tmpFenvetix_privacy = _cursor.getString(_cursorIndexOfPrivacy);
                final Integer _tmpFenvetix_mediaCount;
                if (_cursor.isNull(_cursorIndexOfMediaCount)) {
                  _tmpFenvetix_mediaCount = null;
                } else {
                  _tmpFenvetix_mediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
                }
                final Integer _tmpFenvetix_freeDescentCount;
                if (_cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                  _tmpFenvetix_freeDescentCount = null;
                } else {
                  _tmpFenvetix_freeDescentCount = _cursor.getInt(_cursorIndexOfFreeDescentCount);
                }
                final String _tmpFenvetix_notes;
                _tmpFenvetix_notes = _cursor.getString(_cursorIndexOfNotes);
                final String _tmpFenvetix_suitThickness;
                _tmpFenvetix_suitThickness = _cursor.getString(_cursorIndexOfSuitThickness);
                final String _tmpFenvetix_weight;
                _tmpFenvetix_weight = _cursor.getString(_cursorIndexOfWeight);
                // The counters are read as Long, so values beyond the int range are kept.
                final Long _tmpFenvetix_likeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                  _tmpFenvetix_likeCount = null;
                } else {
                  _tmpFenvetix_likeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                }
                final Long _tmpFenvetix_commentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmpFenvetix_commentCount = null;
                } else {
                  _tmpFenvetix_commentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                }
                final Long _tmpFenvetix_shareCount;
                if (_cursor.isNull(_cursorIndexOfShareCount)) {
                  _tmpFenvetix_shareCount = null;
                } else {
                  _tmpFenvetix_shareCount = _cursor.getLong(_cursorIndexOfShareCount);
                }
                final String _tmpFenvetix_divePoiId;
                _tmpFenvetix_divePoiId = _cursor.getString(_cursorIndexOfDivePoiId);
                final Long _tmpFenvetix_diveDatetimeLong;
                if (_cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                  _tmpFenvetix_diveDatetimeLong = null;
                } else {
                  _tmpFenvetix_diveDatetimeLong = _cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                }
                final String _tmpFenvetix_airInText;
                _tmpFenvetix_airInText = _cursor.getString(_cursorIndexOfAirInText);
                final String _tmpFenvetix_airOutText;
                _tmpFenvetix_airOutText = _cursor.getString(_cursorIndexOfAirOutText);
                final String _tmpFenvetix_cylinderSizeText;
                _tmpFenvetix_cylinderSizeText = _cursor.getString(_cursorIndexOfCylinderSizeText);
                // isLiked is a primitive int with no isNull check, so it can never come back null.
                final int _tmpFenvetix_isLiked;
                _tmpFenvetix_isLiked = _cursor.getInt(_cursorIndexOfIsLiked);
                final String _tmpFenvetix_fromEvent;
                _tmpFenvetix_fromEvent = _cursor.getString(_cursorIndexOfFromEvent_1);
                _tmpFenvetix = new FenvetixEntity(_tmpFenvetix_fenvetixId,_tmpFenvetix_postId,_tmpFenvetix_deviceLogId,_tmpFenvetix_userId,_tmpFenvetix_diveComputerBrand,_tmpFenvetix_diveComputerModel,_tmpFenvetix_hardwareSerialNo,_tmpFenvetix_firmwareVersion,_tmpFenvetix_createDatetime,_tmpFenvetix_modifyDatetime,_tmpFenvetix_deleteDatetime,_tmpFenvetix_diveDatetime,_tmpFenvetix_publishStatus,_tmpFenvetix_deleteFlag,_tmpFenvetix_eventCount,_tmpFenvetix_gaugeTimeAlarm,_tmpFenvetix_gaugeDepthAlarm,_tmpFenvetix_scubaTimeAlarm,_tmpFenvetix_scubaDepthAlarm,_tmpFenvetix_freeTimeAlarm1,_tmpFenvetix_freeTimeAlarm2,_tmpFenvetix_freeTimeAlarm3,_tmpFenvetix_freeTimeAlarm4,_tmpFenvetix_freeTimeAlarm5,_tmpFenvetix_freeDepthAlarm1,_tmpFenvetix_freeDepthAlarm2,_tmpFenvetix_freeDepthAlarm3,_tmpFenvetix_freeDepthAlarm4,_tmpFenvetix_freeDepthAlarm5,_tmpFenvetix_cylinderSize,_tmpFenvetix_diveType,_tmpFenvetix_averageDepth,_tmpFenvetix_airOut,_tmpFenvetix_maxDepth,_tmpFenvetix_noFlightTime,_tmpFenvetix_waterType,_tmpFenvetix_po2,_tmpFenvetix_ppo2,_tmpFenvetix_logNumber,_tmpFenvetix_unit,_tmpFenvetix_airIn,_tmpFenvetix_visibilityType,_tmpFenvetix_altitude,_tmpFenvetix_weatherType,_tmpFenvetix_altitudeType,_tmpFenvetix_waveType,_tmpFenvetix_minTemperature,_tmpFenvetix_currentType,_tmpFenvetix_gfSetting,_tmpFenvetix_diveDuration,_tmpFenvetix_logInterval,_tmpFenvetix_maxPressure,_tmpFenvetix_airTemperature,_tmpFenvetix_entryLat,_tmpFenvetix_entryLng,_tmpFenvetix_exitLat,_tmpFenvetix_exitLng,_tmpFenvetix_isSyncedFromDevice,_tmpFenvetix_timezone,_tmpFenvetix_privacy,_tmpFenvetix_mediaCount,_tmpFenvetix_freeDescentCount,_tmpFenvetix_notes,_tmpFenvetix_suitThickness,_tmpFenvetix_weight,_tmpFenvetix_likeCount,_tmpFenvetix_commentCount,_tmpFenvetix_shareCount,_tmpFenvetix_divePoiId,_tmpFenvetix_diveDatetimeLong,_tmpFenvetix_airInText,_tmpFenvetix_airOutText,_tmpFenvetix_cylinderSizeText,_tmpFenvetix_isLiked,_tmpFenvetix_fromEvent);
              }  else  {
                _tmpFenvetix = null;
              }
              final PoiEntity _tmpPoi;
              // The POI key is read again rather than reused from the first pass, because the
              // cursor row was revisited after the rewind.
              final String _tmpKey_5 = _cursor.isNull(_cursorIndexOfDivePoiId) ? null : _cursor.getString(_cursorIndexOfDivePoiId);
              // A null key or a POI that the fetch did not find gives a null poi. The same applies
              // to the user below.
              _tmpPoi = _collectionPois.get(_tmpKey_5);
              final UserEntity _tmpUser;
              final String _tmpKey_6 = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
              _tmpUser = _collectionUsers.get(_tmpKey_6);
              ArrayList<EventEntity> _tmpEventsCollection_1;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_7);
              // This falls back to a fresh empty list, so the relation lists passed to
              // FeedRelation are never null.
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<EventEntity>();
              }
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1;
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(_tmpKey_8);
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new ArrayList<DiveProfileEntity>();
              }
              ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfFenvetixId_fenvetixId);
              _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_9);
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              // Argument order must match the FeedRelation constructor: feed, fenvetix, poi, user,
              // events, profiles, media.
              _item = new FeedRelation(_tmpNewFeed,_tmpFenvetix,_tmpPoi,_tmpUser,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Counts the joined feed rows for a user whose newFeeds.fromEvent equals fromEvent, with no
   * privacy filter.
   */
  @Override
  public int getFeedCountByUserId(String userId, String fromEvent) {
    // The bind order here is userId then fromEvent, which matches the parameter order.
    final String _sql = "SELECT count(*) FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND fromEvent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // This throws if called from inside a suspending transaction, because this blocking query must
    // not run on that connection's thread.
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction even though it only reads data. endTransaction in the
    // outer finally always runs, and it commits only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // A count query returns one row, and an absent row is reported as 0 rather than as an
        // error.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same count as getFeedsDataSource's query, also filtered by _privacy. Note the overload: the
   * two-string form has no privacy filter.
   */
  @Override
  public int getFeedCountByUserId(String userId, String fromPage, String privacy) {
    // The placeholder order is userId, privacy, fromEvent. fromPage is bound last, to fromEvent.
    final String _sql = "SELECT count(*) FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND _privacy=? AND fromEvent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (privacy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privacy);
    }
    // The third placeholder is fromEvent, which takes the fromPage argument.
    _argIndex = 3;
    if (fromPage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromPage);
    }
    // As in the two-argument overload, this blocking read may not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // An empty cursor gives 0, so callers get a count and never an exception for no match.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
