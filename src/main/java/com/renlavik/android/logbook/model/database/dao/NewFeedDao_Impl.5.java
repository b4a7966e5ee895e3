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

@SuppressWarnings("unchecked")
public final class NewFeedDao_Impl extends NewFeedDao {
  private final RoomDatabase __db;

  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSource(final String userId,
      final String fromEvent){
    // Joins each feed row to its fenvetix through fenvetixId = _fenvetixId and filters by the
    // fenvetix's _userId and the feed's fromEvent. Rows come back in ascending sequence order, and
    // the paging offsets depend on that order staying stable.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND _userId=? AND fromEvent=? ORDER BY sequence";
    // The statement is acquired and bound once, outside the factory. Every data source created by
    // the factory reuses these two bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL. Since "_userId = NULL" is never true in SQL, a null
    // userId returns an empty feed, not every user's feed.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The same SQL NULL rule applies here: a null fromEvent matches no rows, including rows whose
    // fromEvent column is itself NULL.
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // Each create() call returns a fresh data source over the same bound statement. Paging calls
    // create() again after an invalidation, and the new source re-runs the same query.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The listed tables are the ones whose changes invalidate this data source. They include
        // every related table read below, not just the two in the FROM clause, so an edit to a
        // poi, user, event, dive profile or media also refreshes the feed. If a new relation is
        // added to FeedRelation, its table must be added here too. The true flag makes each page
        // load run inside a transaction, so the main query and the relation lookups see the same
        // database state.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois","users","events","diveProfiles","medias","newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
            // sequence, fenvetixId and fromEvent without an underscore belong to the newFeeds side
            // of the join. The underscored names belong to the divelogs side. Both fenvetixId and
            // _fenvetixId are present, so they get separate indexes.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
            // _fenvetixId is the fenvetix's own id. It is the key used to group events, dive
            // profiles and medias below.
            final int _cursorIndexOfFenvetixId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOfDeviceLogId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
            // _userId is read from the fenvetix columns. It is the key for the user relation, not
            // the userId argument, although the WHERE clause makes the two equal for every
            // returned row.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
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
            final int _cursorIndexOfIsSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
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
            // _divePoiId is the key for the poi relation. Rows with no poi simply skip the poi
            // lookup.
            final int _cursorIndexOfDivePoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
            final int _cursorIndexOfDiveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
            final int _cursorIndexOfAirInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
            final int _cursorIndexOfAirOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
            final int _cursorIndexOfCylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
            // _fromEvent is the fenvetix's copy of the column. It is kept apart from the feed's
            // fromEvent read at index _cursorIndexOfFromEvent.
            final int _cursorIndexOfFromEvent_1 = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");
            // These maps hold the relation keys for this page only. Single-valued relations (poi,
            // user) start with null placeholders. List relations (events, dive profiles, medias)
            // start with empty lists that the fetch methods fill in.
            final androidx.collection.ArrayMap<String, PoiEntity> _collectionPois = new androidx.collection.ArrayMap<String, PoiEntity>();
            final androidx.collection.ArrayMap<String, UserEntity> _collectionUsers = new androidx.collection.ArrayMap<String, UserEntity>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<EventEntity>> _collectionEvents = new androidx.collection.ArrayMap<String, java.util.ArrayList<EventEntity>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<DiveProfileEntity>> _collectionDiveProfiles = new androidx.collection.ArrayMap<String, java.util.ArrayList<DiveProfileEntity>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<MediaEntity>> _collectionMedias = new androidx.collection.ArrayMap<String, java.util.ArrayList<MediaEntity>>();
            // First pass: collect keys only. Duplicate keys across rows collapse into one map
            // entry, so two feed rows on the same fenvetix share one fetch and one list instance.
            while (cursor.moveToNext()) {
              // A NULL poi id adds no key, so that row ends up with a null poi.
              if (!cursor.isNull(_cursorIndexOfDivePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfDivePoiId);
                _collectionPois.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _collectionUsers.put(_tmpKey_1, null);
              }
              // The fenvetix id is not null-checked here, unlike the poi and user keys. Every row
              // registers an entry, so every row later finds a list, even an empty one.
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_tmpKey_2);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new java.util.ArrayList<EventEntity>();
                _collectionEvents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new java.util.ArrayList<DiveProfileEntity>();
                _collectionDiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenvetixId_1);
              java.util.ArrayList<MediaEntity> _tmpMediasCollection = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new java.util.ArrayList<MediaEntity>();
                _collectionMedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row
            // one. Without this the second loop would see no rows, and the page would come back
            // empty.
            cursor.moveToPosition(-1);
            // The fetch calls must run after the first pass and before the second. They replace
            // the placeholders with loaded entities and append to the pre-created lists. The
            // second pass only reads these maps.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionPois);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionUsers);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionEvents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectionDiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionMedias);
            // Sized to the cursor's row count, so it holds exactly one FeedRelation per row of
            // this page.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewFeedEntity _item;
              // The feed entity is null only when all three of its columns are NULL. If any one is
              // present, it is built, and missing values fall back to the cursor's default for
              // that type.
              if (! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                // sequence is read as a primitive int with no null check.
                _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = cursor.getString(_cursorIndexOfFromEvent);
                _item = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _item = null;
              }
              final FenvetixEntity _tmpFenvetix;
              // Same rule for the fenvetix: it is null only when every one of its columns is NULL.
              // One non-null column is enough to build a FenvetixEntity with the rest left as null.
              if (! (cursor.isNull(_cursorIndexOfFenvetixId_1) && cursor.isNull(_cursorIndexOfPostId) && cursor.isNull(_cursorIndexOfDeviceLogId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfDiveComputerBrand) && cursor.isNull(_cursorIndexOfDiveComputerModel) && cursor.isNull(_cursorIndexOfHardwareSerialNo) && cursor.isNull(_cursorIndexOfFirmwareVersion) && cursor.isNull(_cursorIndexOfCreateDatetime) && cursor.isNull(_cursorIndexOfModifyDatetime) && cursor.isNull(_cursorIndexOfDeleteDatetime) && cursor.isNull(_cursorIndexOfDiveDatetime) && cursor.isNull(_cursorIndexOfPublishStatus) && cursor.isNull(_cursorIndexOfDeleteFlag) && cursor.isNull(_cursorIndexOfEventCount) && cursor.isNull(_cursorIndexOfGaugeTimeAlarm) && cursor.isNull(_cursorIndexOfGaugeDepthAlarm) && cursor.isNull(_cursorIndexOfScubaTimeAlarm) && cursor.isNull(_cursorIndexOfScubaDepthAlarm) && cursor.isNull(_cursorIndexOfFreeTimeAlarm1) && cursor.isNull(_cursorIndexOfFreeTimeAlarm2) && cursor.isNull(_cursorIndexOfFreeTimeAlarm3) && cursor.isNull(_cursorIndexOfFreeTimeAlarm4) && cursor.isNull(_cursorIndexOfFreeTimeAlarm5) && cursor.isNull(_cursorIndexOfFreeDepthAlarm1) && cursor.isNull(_cursorIndexOfFreeDepthAlarm2) && cursor.isNull(_cursorIndexOfFreeDepthAlarm3) && cursor.isNull(_cursorIndexOfFreeDepthAlarm4) && cursor.isNull(_cursorIndexOfFreeDepthAlarm5) && cursor.isNull(_cursorIndexOfCylinderSize) && cursor.isNull(_cursorIndexOfDiveType) && cursor.isNull(_cursorIndexOfAverageDepth) && cursor.isNull(_cursorIndexOfAirOut) && cursor.isNull(_cursorIndexOfMaxDepth) && cursor.isNull(_cursorIndexOfNoFlightTime) && cursor.isNull(_cursorIndexOfWaterType) && cursor.isNull(_cursorIndexOfPo2) && cursor.isNull(_cursorIndexOfPpo2) && cursor.isNull(_cursorIndexOfLogNumber) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfAirIn) && cursor.isNull(_cursorIndexOfVisibilityType) && cursor.isNull(_cursorIndexOfAltitude) && cursor.isNull(_cursorIndexOfWeatherType) && cursor.isNull(_cursorIndexOfAltitudeType) && cursor.isNull(_cursorIndexOfWaveType) && cursor.isNull(_cursorIndexOfMinTemperature) && cursor.isNull(_cursorIndexOfCurrentType) && cursor.isNull(_cursorIndexOfGfSetting) && cursor.isNull(_cursorIndexOfDiveDuration) && cursor.isNull(_cursorIndexOfLogInterval) && cursor.isNull(_cursorIndexOfMaxPressure) && cursor.isNull(_cursorIndexOfAirTemperature) && cursor.isNull(_cursorIndexOfEntryLat) && cursor.isNull(_cursorIndexOfEntryLng) && cursor.isNull(_cursorIndexOfExitLat) && cursor.isNull(_cursorIndexOfExitLng) && cursor.isNull(_cursorIndexOfIsSyncedFromDevice) && cursor.isNull(_cursorIndexOfTimezone) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfMediaCount) && cursor.isNull(_cursorIndexOfFreeDescentCount) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfSuitThickness) && cursor.isNull(_cursorIndexOfWeight) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfShareCount) && cursor.isNull(_cursorIndexOfDivePoiId) && cursor.isNull(_cursorIndexOfDiveDatetimeLong) && cursor.isNull(_cursorIndexOfAirInText) && cursor.isNull(_cursorIndexOfAirOutText) && cursor.isNull(_cursorIndexOfCylinderSizeText) && cursor.isNull(_cursorIndexOfIsLiked) && cursor.isNull(_cursorIndexOfFromEvent_1))) {
                final String _tmpFenvetixId_1;
                _tmpFenvetixId_1 = cursor.getString(_cursorIndexOfFenvetixId_1);
                final String _tmpPostId;
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
                // Nullable numeric columns follow one pattern. They are checked for NULL first,
                // then read and boxed, so a NULL stays null instead of becoming 0.
                final Integer _tmpDeviceLogId;
                if (cursor.isNull(_cursorIndexOfDeviceLogId)) {
                  _tmpDeviceLogId = null;
                } else {
                  _tmpDeviceLogId = cursor.getInt(_cursorIndexOfDeviceLogId);
                }
                final String _tmpUserId;
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                final String _tmpDiveComputerBrand;
                _tmpDiveComputerBrand = cursor.getString(_cursorIndexOfDiveComputerBrand);
                final String _tmpDiveComputerModel;
                _tmpDiveComputerModel = cursor.getString(_cursorIndexOfDiveComputerModel);
                final String _tmpHardwareSerialNo;
                _tmpHardwareSerialNo = cursor.getString(_cursorIndexOfHardwareSerialNo);
                final String _tmpFirmwareVersion;
                _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                // The datetime columns here are read as Float. Their values pass through whatever
                // the cursor's float conversion gives for the stored value.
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
                _tmpPublishStatus = cursor.getString(_cursorIndexOfPublishStatus);
                // A boolean is stored as an integer. NULL maps to null, 0 maps to false, and any
                // other value, such as 2 or -1, maps to true.
                final Boolean _tmpDeleteFlag;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfDeleteFlag);
                }
                _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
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
                // These depth-alarm columns are read as strings, not numbers. getString returns
                // null for a NULL column, so they need no separate null check.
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
                _tmpAverageDepth = cursor.getString(_cursorIndexOfAverageDepth);
                final Integer _tmpAirOut;
                if (cursor.isNull(_cursorIndexOfAirOut)) {
                  _tmpAirOut = null;
                } else {
                  _tmpAirOut = cursor.getInt(_cursorIndexOfAirOut);
                }
                final String _tmpMaxDepth;
                _tmpMaxDepth = cursor.getString(_cursorIndexOfMaxDepth);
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
                _tmpPpo2 = cursor.getString(_cursorIndexOfPpo2);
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
                _tmpAltitude = cursor.getString(_cursorIndexOfAltitude);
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
                _tmpMinTemperature = cursor.getString(_cursorIndexOfMinTemperature);
                final Integer _tmpCurrentType;
                if (cursor.isNull(_cursorIndexOfCurrentType)) {
                  _tmpCurrentType = null;
                } else {
                  _tmpCurrentType = cursor.getInt(_cursorIndexOfCurrentType);
                }
                final String _tmpGfSetting;
                _tmpGfSetting = cursor.getString(_cursorIndexOfGfSetting);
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
                _tmpMaxPressure = cursor.getString(_cursorIndexOfMaxPressure);
                final String _tmpAirTemperature;
                _tmpAirTemperature = cursor.getString(_cursorIndexOfAirTemperature);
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
                final Boolean _tmpIsSyncedFromDevice;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIsSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfIsSyncedFromDevice);
                }
                // The same integer-to-boolean rule as the delete flag: NULL becomes null, 0
                // becomes false, and any other value becomes true.
                _tmpIsSyncedFromDevice = _tmp_1 == null ? null : _tmp_1 != 0;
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
                // The like, comment and share counts are read as Long, not Integer, so values past
                // the int range are kept.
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
                final String _tmpDivePoiId;
                _tmpDivePoiId = cursor.getString(_cursorIndexOfDivePoiId);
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
                // _isLiked is read as a primitive int with no NULL check, unlike the other numeric
                // columns.
                final int _tmpIsLiked;
                _tmpIsLiked = cursor.getInt(_cursorIndexOfIsLiked);
                final String _tmpFromEvent_1;
                _tmpFromEvent_1 = cursor.getString(_cursorIndexOfFromEvent_1);
                // The constructor arguments must follow the FenvetixEntity constructor's parameter
                // order exactly. Many neighbours share a type, for example the five Integer
                // free-time alarms, so a swap would still compile and would silently put values
                // into the wrong fields.
                _tmpFenvetix = new FenvetixEntity(_tmpFenvetixId_1,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSyncedFromDevice,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpDivePoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEvent_1);
              }  else  {
                _tmpFenvetix = null;
              }
              // After the fetch, get returns the loaded poi, or null if no poi row matched the
              // key.
              final PoiEntity _tmpPois;
              if (!cursor.isNull(_cursorIndexOfDivePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfDivePoiId);
                _tmpPois = _collectionPois.get(_tmpKey);
              }  else  {
                _tmpPois = null;
              }
              // The user is looked up the same way as the poi: null when _userId is NULL or when
              // no user row matched.
              final UserEntity _tmpUsers;
              if (!cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserId);
                _tmpUsers = _collectionUsers.get(_tmpKey_1);
              }  else  {
                _tmpUsers = null;
              }
              // The empty-list fallback only guards the lookup. The first pass already registered
              // every fenvetix id, so the entry is normally present. Rows sharing a fenvetix id get
              // the same list object.
              java.util.ArrayList<EventEntity> _tmpEventsCollection_1;
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_2);
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new java.util.ArrayList<EventEntity>();
              }
              java.util.ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpDiveProfilesCollection_1 = _collectionDiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new java.util.ArrayList<DiveProfileEntity>();
              }
              java.util.ArrayList<MediaEntity> _tmpMediasCollection_1;
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfFenvetixId_1);
              _tmpMediasCollection_1 = _collectionMedias.get(_tmpKey_4);
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new java.util.ArrayList<MediaEntity>();
              }
              // One FeedRelation per cursor row, in cursor order. Its feed or fenvetix part may be
              // null when all of that part's columns were NULL.
              _result.add(new FeedRelation(_item,_tmpFenvetix,_tmpPois,_tmpUsers,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1));
            }
            return _result;
          }
        };
      }
    };
  }

}
