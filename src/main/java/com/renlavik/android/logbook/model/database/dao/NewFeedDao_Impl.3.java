package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewFeedDao_Impl extends NewFeedDao {
  private final RoomDatabase __db;

  /**
   * Builds the paged feed data source. It runs the feed query, maps each cursor row into the feed,
   * fenvetix, poi, user, event, dive profile and media parts, and loads the related rows for the
   * collected keys.
   */
  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource() {
    // Only feeds whose fromEvent is an empty string are returned, joined to their fenvetix and
    // ordered by sequence. Rows with a null fromEvent do not match this equality test.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND fromEvent='' ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The table names are the tables this source watches. A change to any of them invalidates
        // the data source, including the related tables loaded only through the fetch calls.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois", "users", "events", "diveProfiles", "medias", "newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
              // Every column index is looked up by name and throws if the column is missing. Names
              // that start with an underscore are the fenvetix columns, which keeps them apart from
              // the feed columns of the same meaning.
              final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
              final int _cursorIndexOfFenveTixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
              final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
              final int _cursorIndexOfFenveTixId2 = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
              final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
              final int _cursorIndexOfFenveTixDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
              final int _cursorIndexOfFenveTixUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
              final int _cursorIndexOfDiveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
              final int _cursorIndexOfDiveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
              final int _cursorIndexOfHardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
              final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
              final int _cursorIndexOfCreateDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
              final int _cursorIndexOfModifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
              final int _cursorIndexOfDeleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
              final int _cursorIndexOfDiveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
              final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
              final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
              final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
              final int _cursorIndexOfGaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
              final int _cursorIndexOfGaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
              final int _cursorIndexOfScubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
              final int _cursorIndexOfScubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
              final int _cursorIndexOfFreeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
              final int _cursorIndexOfFreeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
              final int _cursorIndexOfFreeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
              final int _cursorIndexOfFreeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
              final int _cursorIndexOfFreeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
              final int _cursorIndexOfFreeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
              final int _cursorIndexOfFreeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
              final int _cursorIndexOfFreeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
              final int _cursorIndexOfFreeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
              final int _cursorIndexOfFreeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
              final int _cursorIndexOfCylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
              final int _cursorIndexOfDiveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
              final int _cursorIndexOfAverageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
              final int _cursorIndexOfAirOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
              final int _cursorIndexOfMaxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
              final int _cursorIndexOfNoFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
              final int _cursorIndexOfWaterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
              final int _cursorIndexOfPo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
              final int _cursorIndexOfPpo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
              final int _cursorIndexOfLogNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
              final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
              final int _cursorIndexOfAirIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
              final int _cursorIndexOfVisibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
              final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
              final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
              final int _cursorIndexOfAltitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
              final int _cursorIndexOfWaveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
              final int _cursorIndexOfMinTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
              final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
              final int _cursorIndexOfGfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
              final int _cursorIndexOfDiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
              final int _cursorIndexOfLogInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
              final int _cursorIndexOfMaxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
              final int _cursorIndexOfAirTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
              final int _cursorIndexOfEntryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
              final int _cursorIndexOfEntryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
              final int _cursorIndexOfExitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
              final int _cursorIndexOfExitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
              final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
              final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
              final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
              final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
              final int _cursorIndexOfFreeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
              final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
              final int _cursorIndexOfSuitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
              final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
              final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
              final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
              final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
              final int _cursorIndexOfFenveTixPOIId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
              final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
              final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
              final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
              final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
              final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
              final int _cursorIndexOfFenveTixFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");

              final ArrayMap<String, PoiEntity> _collectionPois = new ArrayMap<String, PoiEntity>();
              final ArrayMap<String, UserEntity> _collectionUsers = new ArrayMap<String, UserEntity>();
              final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<String, ArrayList<EventEntity>>();
              final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
              final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<MediaEntity>>();
              // The first pass only collects keys, so that each related table is queried once per
              // page instead of once per row. Each key is put with a null value or an empty list,
              // and the fetch calls below fill those values in.
              while (cursor.moveToNext()) {
                // A null POI or user id adds no key, so that row's poi or user stays null in the
                // second pass.
                final String _tmpKey = cursor.isNull(_cursorIndexOfFenveTixPOIId)? null : cursor.getString(_cursorIndexOfFenveTixPOIId);
                if (_tmpKey != null) {
                  _collectionPois.put(_tmpKey, null);
                }
                final String _tmpKey_1 = cursor.isNull(_cursorIndexOfFenveTixUserId)? null : cursor.getString(_cursorIndexOfFenveTixUserId);
                if (_tmpKey_1 != null) {
                  _collectionUsers.put(_tmpKey_1, null);
                }
                // The events, dive profiles and media lists are all keyed by the joined
                // "_fenvetixId" column, so rows that share a fenvetix share the same list objects.
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<EventEntity>();
                  _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
                }
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
                if (_tmpDiveProfilesCollection == null) {
                  _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                  _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
                }
                final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenveTixId2);
                ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
                if (_tmpMediasCollection == null) {
                  _tmpMediasCollection = new ArrayList<MediaEntity>();
                  _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
                }
              }
              // The first pass leaves the cursor after the last row, so it is rewound to before
              // the first row; without this the second loop would see no rows and the page would
              // come back empty.
              cursor.moveToPosition(-1);
              // These calls must run before the second pass reads the maps, because until then the
              // poi and user values are still null and the lists are still empty.
              __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
              __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
              __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
              __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
              __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
              // The capacity is the row count of this page, since exactly one FeedRelation is
              // added for each row.
              final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
              while(cursor.moveToNext()) {
                final FeedRelation _item;
                final NewFeedEntity _tmpNewFeed;
                // A feed part is built unless all three of its columns are null. When only some
                // are null, getInt gives 0 for a null sequence and getString gives null for the
                // string columns.
                if (! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenveTixId) && cursor.isNull(_cursorIndexOfEventId))) {
                  final int _tmpSequence;
                  _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                  final String _tmpFenveTixId;
                  _tmpFenveTixId = cursor.getString(_cursorIndexOfFenveTixId);
                  final String _tmpEventId;
                  _tmpEventId = cursor.getString(_cursorIndexOfEventId);
                  _tmpNewFeed = new NewFeedEntity(_tmpSequence,_tmpFenveTixId,_tmpEventId);
                }  else  {
                  _tmpNewFeed = null;
                }
                final FenvetixEntity _tmpFenveTix;
                // The fenvetix is left null only when every one of its columns is null. One
                // non-null column is enough to build it, with the unchecked columns read as
                // stored.
                if (! (cursor.isNull(_cursorIndexOfFenveTixId2) && cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfFenveTixDeviceId) && cursor.isNull(_cursorIndexOfFenveTixUserId) && cursor.isNull(_cursorIndexOfDiveComputerBrand) && cursor.isNull(_cursorIndexOfDiveComputerModel) && cursor.isNull(_cursorIndexOfHardwareSerialNo) && cursor.isNull(_cursorIndexOfFirmwareVersion) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfDeleteDatetime) && cursor.isNull(_cursorIndexOfDiveDatetime) && cursor.isNull(_cursorIndexOfPublishStatus) && cursor.isNull(_cursorIndexOfDeleteFlag) && cursor.isNull(_cursorIndexOfEventCount) && cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && cursor.isNull(_cursorIndexOfScubaTimeAlarm) && cursor.isNull(_cursorIndexOfScubaDepthAlarm) && cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && cursor.isNull(_cursorIndexOfCylinderSize) && cursor.isNull(_cursorIndexOfDiveType) && cursor.isNull(_cursorIndexOfAverageDepth) && cursor.isNull(_cursorIndexOfAirOut) && cursor.isNull(_cursorIndexOfMaxDepth) && cursor.isNull(_cursorIndexOfNoFlightTime) && cursor.isNull(_cursorIndexOfWaterType) && cursor.isNull(_cursorIndexOfPo2) && cursor.isNull(_cursorIndexOfPpo2) && cursor.isNull(_cursorIndexOfLogNumber) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAirIn) && cursor.isNull(_cursorIndexOfVisibilityType) && cursor.isNull(_cursorIndexOfAltitude) && cursor.isNull(_cursorIndexOfWeatherType) && cursor.isNull(_cursorIndexOfAltitudeType) && cursor.isNull(_cursorIndexOfWaveType) && cursor.isNull(_cursorIndexOfMinTemperature) && cursor.isNull(_cursorIndexOfCurrentType) && cursor.isNull(_cursorIndexOfGfSetting) && cursor.isNull(_cursorIndexOfDiveDuration) && cursor.isNull(_cursorIndexOfLogInterval) && cursor.isNull(_cursorIndexOfMaxPressure) && cursor.isNull(_cursorIndexOfAirTemperature) && cursor.isNull(_cursorIndexOfEntryLat) && cursor.isNull(_cursorIndexOfEntryLng) && cursor.isNull(_cursorIndexOfExitLat) && cursor.isNull(_cursorIndexOfExitLng) && cursor.isNull(_cursorIndexOfIsSynced) && cursor.isNull(_cursorIndexOfTimezone) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfMediaCount) && cursor.isNull(_cursorIndexOfFreeDescentCount) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfSuitThickness) && cursor.isNull(_cursorIndexOfWeight) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfFenveTixPOIId) && cursor.isNull(_cursorIndexOfDiveDatetimeLong) && cursor.isNull(_cursorIndexOfAirInText) && cursor.isNull(_cursorIndexOfAirOutText) && cursor.isNull(_cursorIndexOfCylinderSizeText) && cursor.isNull(_cursorIndexOfIsLiked) && cursor.isNull(_cursorIndexOfFenveTixFromEvent))) {
                  final String _tmpFenveTixId2;
                  _tmpFenveTixId2 = cursor.getString(_cursorIndexOfFenveTixId2);
                  final String _tmpPostId;
                  _tmpPostId = cursor.getString(_cursorIndexOfPostId);
                  final Integer _tmpDeviceLogId;
                  if (cursor.isNull(_cursorIndexOfFenveTixDeviceId)) {
                    _tmpDeviceLogId = null;
                  } else {
                    _tmpDeviceLogId = cursor.getInt(_cursorIndexOfFenveTixDeviceId);
                  }
                  final String _tmpUserId;
                  if (cursor.isNull(_cursorIndexOfFenveTixUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = cursor.getString(_cursorIndexOfFenveTixUserId);
                  }
                  final String _tmpDiveComputerBrand;
                  if (cursor.isNull(_cursorIndexOfDiveComputerBrand)) {
                    _tmpDiveComputerBrand = null;
                  } else {
                    _tmpDiveComputerBrand = cursor.getString(_cursorIndexOfDiveComputerBrand);
                  }
                  final String _tmpDiveComputerModel;
                  if (cursor.isNull(_cursorIndexOfDiveComputerModel)) {
                    _tmpDiveComputerModel = null;
                  } else {
                    _tmpDiveComputerModel = cursor.getString(_cursorIndexOfDiveComputerModel);
                  }
                  final String _tmpHardwareSerialNo;
                  if (cursor.isNull(_cursorIndexOfHardwareSerialNo)) {
                    _tmpHardwareSerialNo = null;
                  } else {
                    _tmpHardwareSerialNo = cursor.getString(_cursorIndexOfHardwareSerialNo);
                  }
                  final String _tmpFirmwareVersion;
                  if (cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                  } else {
                    _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                  }
                  final Float _tmpCreateDatetime;
                  if (cursor.isNull(_cursorIndexOfCreateDatetime)) {
                    _tmpCreateDatetime = null;
                  } else {
                    _tmpCreateDatetime = cursor.getFloat(_cursorIndexOfCreateDatetime);
                  }
                  final Float _tmpModifyDatetime;
                  if (cursor.isNull(_cursorIndexOfModifyDatetime)) {
                    _tmpModifyDatetime = null;
                  } else {
                    _tmpModifyDatetime = cursor.getFloat(_cursorIndexOfModifyDatetime);
                  }
                  final Float _tmpDeleteDatetime;
                  if (cursor.isNull(_cursorIndexOfDeleteDatetime)) {
                    _tmpDeleteDatetime = null;
                  } else {
                    _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOfDeleteDatetime);
                  }
                  final Float _tmpDiveDatetime;
                  if (cursor.isNull(_cursorIndexOfDiveDatetime)) {
                    _tmpDiveDatetime = null;
                  } else {
                    _tmpDiveDatetime = cursor.getFloat(_cursorIndexOfDiveDatetime);
                  }
                  final String _tmpPublishStatus;
                  if (cursor.isNull(_cursorIndexOfPublishStatus)) {
                    _tmpPublishStatus = null;
                  } else {
                    _tmpPublishStatus = cursor.getString(_cursorIndexOfPublishStatus);
                  }
                  // The delete flag is stored as an integer. Null stays null, 0 becomes false and
                  // any other value becomes true.
                  final Integer _tmp;
                  if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
                    _tmp = null;
                  } else {
                    _tmp = cursor.getInt(_cursorIndexOfDeleteFlag);
                  }
                  final Boolean _tmpDeleteFlag;
                  if (_tmp == null) {
                    _tmpDeleteFlag = null;
                  } else {
                    _tmpDeleteFlag = _tmp != 0;
                  }
                  final Integer _tmpEventCount;
                  if (cursor.isNull(_cursorIndexOfEventCount)) {
                    _tmpEventCount = null;
                  } else {
                    _tmpEventCount = cursor.getInt(_cursorIndexOfEventCount);
                  }
                  final Integer _tmpGaugeTimeAlarm;
                  if (cursor.isNull(_cursorIndexOfGaugeTimeAlarm)) {
                    _tmpGaugeTimeAlarm = null;
                  } else {
                    _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOfGaugeTimeAlarm);
                  }
                  final Integer _tmpGaugeDepthAlarm;
                  if (cursor.isNull(_cursorIndexOfGaugeDepthAlarm)) {
                    _tmpGaugeDepthAlarm = null;
                  } else {
                    _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOfGaugeDepthAlarm);
                  }
                  final Integer _tmpScubaTimeAlarm;
                  if (cursor.isNull(_cursorIndexOfScubaTimeAlarm)) {
                    _tmpScubaTimeAlarm = null;
                  } else {
                    _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOfScubaTimeAlarm);
                  }
                  final Integer _tmpScubaDepthAlarm;
                  if (cursor.isNull(_cursorIndexOfScubaDepthAlarm)) {
                    _tmpScubaDepthAlarm = null;
                  } else {
                    _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOfScubaDepthAlarm);
                  }
                  final Integer _tmpFreeTimeAlarm1;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm1)) {
                    _tmpFreeTimeAlarm1 = null;
                  } else {
                    _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOfFreeTimeAlarm1);
                  }
                  final Integer _tmpFreeTimeAlarm2;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm2)) {
                    _tmpFreeTimeAlarm2 = null;
                  } else {
                    _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOfFreeTimeAlarm2);
                  }
                  final Integer _tmpFreeTimeAlarm3;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm3)) {
                    _tmpFreeTimeAlarm3 = null;
                  } else {
                    _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOfFreeTimeAlarm3);
                  }
                  final Integer _tmpFreeTimeAlarm4;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm4)) {
                    _tmpFreeTimeAlarm4 = null;
                  } else {
                    _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOfFreeTimeAlarm4);
                  }
                  final Integer _tmpFreeTimeAlarm5;
                  if (cursor.isNull(_cursorIndexOfFreeTimeAlarm5)) {
                    _tmpFreeTimeAlarm5 = null;
                  } else {
                    _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOfFreeTimeAlarm5);
                  }
                  // These columns are read without a null check, so a null in the database becomes
                  // a null String.
                  final String _tmpFreeDepthAlarm1;
                  _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOfFreeDepthAlarm1);
                  final String _tmpFreeDepthAlarm2;
                  _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOfFreeDepthAlarm2);
                  final String _tmpFreeDepthAlarm3;
                  _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOfFreeDepthAlarm3);
                  final String _tmpFreeDepthAlarm4;
                  _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOfFreeDepthAlarm4);
                  final String _tmpFreeDepthAlarm5;
                  _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOfFreeDepthAlarm5);
                  final Integer _tmpCylinderSize;
                  if (cursor.isNull(_cursorIndexOfCylinderSize)) {
                    _tmpCylinderSize = null;
                  } else {
                    _tmpCylinderSize = cursor.getInt(_cursorIndexOfCylinderSize);
                  }
                  final String _tmpDiveType;
                  _tmpDiveType = cursor.getString(_cursorIndexOfDiveType);
                  final String _tmpAverageDepth;
                  if (cursor.isNull(_cursorIndexOfAverageDepth)) {
                    _tmpAverageDepth = null;
                  } else {
                    _tmpAverageDepth = cursor.getString(_cursorIndexOfAverageDepth);
                  }
                  final Integer _tmpAirOut;
                  if (cursor.isNull(_cursorIndexOfAirOut)) {
                    _tmpAirOut = null;
                  } else {
                    _tmpAirOut = cursor.getInt(_cursorIndexOfAirOut);
                  }
                  final String _tmpMaxDepth;
                  if (cursor.isNull(_cursorIndexOfMaxDepth)) {
                    _tmpMaxDepth = null;
                  } else {
                    _tmpMaxDepth = cursor.getString(_cursorIndexOfMaxDepth);
                  }
                  final Integer _tmpNoFlightTime;
                  if (cursor.isNull(_cursorIndexOfNoFlightTime)) {
                    _tmpNoFlightTime = null;
                  } else {
                    _tmpNoFlightTime = cursor.getInt(_cursorIndexOfNoFlightTime);
                  }
                  final Integer _tmpWaterType;
                  if (cursor.isNull(_cursorIndexOfWaterType)) {
                    _tmpWaterType = null;
                  } else {
                    _tmpWaterType = cursor.getInt(_cursorIndexOfWaterType);
                  }
                  final Integer _tmpPo2;
                  if (cursor.isNull(_cursorIndexOfPo2)) {
                    _tmpPo2 = null;
                  } else {
                    _tmpPo2 = cursor.getInt(_cursorIndexOfPo2);
                  }
                  final String _tmpPpo2;
                  if (cursor.isNull(_cursorIndexOfPpo2)) {
                    _tmpPpo2 = null;
                  } else {
                    _tmpPpo2 = cursor.getString(_cursorIndexOfPpo2);
                  }
                  final Integer _tmpLogNumber;
                  if (cursor.isNull(_cursorIndexOfLogNumber)) {
                    _tmpLogNumber = null;
                  } else {
                    _tmpLogNumber = cursor.getInt(_cursorIndexOfLogNumber);
                  }
                  final Integer _tmpUnit;
                  if (cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                  } else {
                    _tmpUnit = cursor.getInt(_cursorIndexOfUnit);
                  }
                  final Integer _tmpAirIn;
                  if (cursor.isNull(_cursorIndexOfAirIn)) {
                    _tmpAirIn = null;
                  } else {
                    _tmpAirIn = cursor.getInt(_cursorIndexOfAirIn);
                  }
                  final Integer _tmpVisibilityType;
                  if (cursor.isNull(_cursorIndexOfVisibilityType)) {
                    _tmpVisibilityType = null;
                  } else {
                    _tmpVisibilityType = cursor.getInt(_cursorIndexOfVisibilityType);
                  }
                  final String _tmpAltitude;
                  if (cursor.isNull(_cursorIndexOfAltitude)) {
                    _tmpAltitude = null;
                  } else {
                    _tmpAltitude = cursor.getString(_cursorIndexOfAltitude);
                  }
                  final Integer _tmpWeatherType;
                  if (cursor.isNull(_cursorIndexOfWeatherType)) {
                    _tmpWeatherType = null;
                  } else {
                    _tmpWeatherType = cursor.getInt(_cursorIndexOfWeatherType);
                  }
                  final Integer _tmpAltitudeType;
                  if (cursor.isNull(_cursorIndexOfAltitudeType)) {
                    _tmpAltitudeType = null;
                  } else {
                    _tmpAltitudeType = cursor.getInt(_cursorIndexOfAltitudeType);
                  }
                  final Integer _tmpWaveType;
                  if (cursor.isNull(_cursorIndexOfWaveType)) {
                    _tmpWaveType = null;
                  } else {
                    _tmpWaveType = cursor.getInt(_cursorIndexOfWaveType);
                  }
                  final String _tmpMinTemperature;
                  if (cursor.isNull(_cursorIndexOfMinTemperature)) {
                    _tmpMinTemperature = null;
                  } else {
                    _tmpMinTemperature = cursor.getString(_cursorIndexOfMinTemperature);
                  }
                  final Integer _tmpCurrentType;
                  if (cursor.isNull(_cursorIndexOfCurrentType)) {
                    _tmpCurrentType = null;
                  } else {
                    _tmpCurrentType = cursor.getInt(_cursorIndexOfCurrentType);
                  }
                  final String _tmpGfSetting;
                  if (cursor.isNull(_cursorIndexOfGfSetting)) {
                    _tmpGfSetting = null;
                  } else {
                    _tmpGfSetting = cursor.getString(_cursorIndexOfGfSetting);
                  }
                  final Integer _tmpDiveDuration;
                  if (cursor.isNull(_cursorIndexOfDiveDuration)) {
                    _tmpDiveDuration = null;
                  } else {
                    _tmpDiveDuration = cursor.getInt(_cursorIndexOfDiveDuration);
                  }
                  final Integer _tmpLogInterval;
                  if (cursor.isNull(_cursorIndexOfLogInterval)) {
                    _tmpLogInterval = null;
                  } else {
                    _tmpLogInterval = cursor.getInt(_cursorIndexOfLogInterval);
                  }
                  final String _tmpMaxPressure;
                  if (cursor.isNull(_cursorIndexOfMaxPressure)) {
                    _tmpMaxPressure = null;
                  } else {
                    _tmpMaxPressure = cursor.getString(_cursorIndexOfMaxPressure);
                  }
                  final String _tmpAirTemperature;
                  if (cursor.isNull(_cursorIndexOfAirTemperature)) {
                    _tmpAirTemperature = null;
                  } else {
                    _tmpAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
                  }
                  final Double _tmpEntryLat;
                  if (cursor.isNull(_cursorIndexOfEntryLat)) {
                    _tmpEntryLat = null;
                  } else {
                    _tmpEntryLat = cursor.getDouble(_cursorIndexOfEntryLat);
                  }
                  final Double _tmpEntryLng;
                  if (cursor.isNull(_cursorIndexOfEntryLng)) {
                    _tmpEntryLng = null;
                  } else {
                    _tmpEntryLng = cursor.getDouble(_cursorIndexOfEntryLng);
                  }
                  final Double _tmpExitLat;
                  if (cursor.isNull(_cursorIndexOfExitLat)) {
                    _tmpExitLat = null;
                  } else {
                    _tmpExitLat = cursor.getDouble(_cursorIndexOfExitLat);
                  }
                  final Double _tmpExitLng;
                  if (cursor.isNull(_cursorIndexOfExitLng)) {
                    _tmpExitLng = null;
                  } else {
                    _tmpExitLng = cursor.getDouble(_cursorIndexOfExitLng);
                  }
                  // The synced flag follows the same rule as the delete flag: null stays null and
                  // non-zero becomes true.
                  final Integer _tmp_1;
                  if (cursor.isNull(_cursorIndexOfIsSynced)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
                  }
                  final Boolean _tmpIsSynced;
                  if (_tmp_1 == null) {
                    _tmpIsSynced = null;
                  } else {
                    _tmpIsSynced = _tmp_1 != 0;
                  }
                  final Integer _tmpTimezone;
                  if (cursor.isNull(_cursorIndexOfTimezone)) {
                    _tmpTimezone = null;
                  } else {
                    _tmpTimezone = cursor.getInt(_cursorIndexOfTimezone);
                  }
                  final String _tmpPrivacy;
                  _tmpPrivacy = cursor.getString(_cursorIndexOfPrivacy);
                  final Integer _tmpMediaCount;
                  if (cursor.isNull(_cursorIndexOfMediaCount)) {
                    _tmpMediaCount = null;
                  } else {
                    _tmpMediaCount = cursor.getInt(_cursorIndexOfMediaCount);
                  }
                  final Integer _tmpFreeDescentCount;
                  if (cursor.isNull(_cursorIndexOfFreeDescentCount)) {
                    _tmpFreeDescentCount = null;
                  } else {
                    _tmpFreeDescentCount = cursor.getInt(_cursorIndexOfFreeDescentCount);
                  }
                  final String _tmpNotes;
                  _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                  final String _tmpSuitThickness;
                  _tmpSuitThickness = cursor.getString(_cursorIndexOfSuitThickness);
                  final String _tmpWeight;
                  _tmpWeight = cursor.getString(_cursorIndexOfWeight);
                  final Long _tmpLikeCount;
                  if (cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                  } else {
                    _tmpLikeCount = cursor.getLong(_cursorIndexOfLikeCount);
                  }
                  final Long _tmpCommentCount;
                  if (cursor.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                  } else {
                    _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                  }
                  final Long _tmpShareCount;
                  if (cursor.isNull(_cursorIndexOfShareCount)) {
                    _tmpShareCount = null;
                  } else {
                    _tmpShareCount = cursor.getLong(_cursorIndexOfShareCount);
                  }
                  final String _tmpPoiId;
                  _tmpPoiId = cursor.getString(_cursorIndexOfFenveTixPOIId);
                  final Long _tmpDiveDatetimeLong;
                  if (cursor.isNull(_cursorIndexOfDiveDatetimeLong)) {
                    _tmpDiveDatetimeLong = null;
                  } else {
                    _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOfDiveDatetimeLong);
                  }
                  final String _tmpAirInText;
                  _tmpAirInText = cursor.getString(_cursorIndexOfAirInText);
                  final String _tmpAirOutText;
                  _tmpAirOutText = cursor.getString(_cursorIndexOfAirOutText);
                  final String _tmpCylinderSizeText;
                  _tmpCylinderSizeText = cursor.getString(_cursorIndexOfCylinderSizeText);
                  // isLiked is read as a primitive int, so a null column is read as 0.
                  final int _tmpIsLiked;
                  _tmpIsLiked = cursor.getInt(_cursorIndexOfIsLiked);
                  final String _tmpFromEvent;
                  _tmpFromEvent = cursor.getString(_cursorIndexOfFenveTixFromEvent);
                  _tmpFenveTix = new FenvetixEntity(_tmpFenveTixId2,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSynced,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpPoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent);
                }  else  {
                  _tmpFenveTix = null;
                }
                final PoiEntity _tmpPoi;
                // The lookup may still give null when no poi row was loaded for the key, so
                // _tmpPoi can be null even though the id is set.
                if(!cursor.isNull(_cursorIndexOfFenveTixPOIId)) {
                  final String _tmpKey_5 = cursor.getString(_cursorIndexOfFenveTixPOIId);
                  _tmpPoi = _collectionPois.get(_tmpKey_5);
                }  else  {
                  _tmpPoi = null;
                }
                final UserEntity _tmpUser;
                if(!cursor.isNull(_cursorIndexOfFenveTixUserId)) {
                  final String _tmpKey_6 = cursor.getString(_cursorIndexOfFenveTixUserId);
                  _tmpUser = _collectionUsers.get(_tmpKey_6);
                }  else  {
                  _tmpUser = null;
                }
                // A missing list means no entry was collected for this key, so an empty list is
                // used. The FeedRelation is then always given a list, never null.
                final ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionEvents.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<EventEntity> _tmpEvents;
                if(_tmpEventsCollection_1 != null) {
                  _tmpEvents = _tmpEventsCollection_1;
                } else {
                  _tmpEvents = new ArrayList<EventEntity>();
                }
                final ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<DiveProfileEntity> _tmpDiveProfiles;
                if(_tmpDiveProfilesCollection_1 != null) {
                  _tmpDiveProfiles = _tmpDiveProfilesCollection_1;
                } else {
                  _tmpDiveProfiles = new ArrayList<DiveProfileEntity>();
                }
                final ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionMedias.get(cursor.getString(_cursorIndexOfFenveTixId2));
                final ArrayList<MediaEntity> _tmpMedias;
                if(_tmpMediasCollection_1 != null) {
                  _tmpMedias = _tmpMediasCollection_1;
                } else {
                  _tmpMedias = new ArrayList<MediaEntity>();
                }
                _item = new FeedRelation(_tmpNewFeed,_tmpFenveTix,_tmpPoi,_tmpUser,_tmpEvents,_tmpDiveProfiles,_tmpMedias);
                _result.add(_item);
              }
              return _result;
          }
          };
      }
    };
  }

}
