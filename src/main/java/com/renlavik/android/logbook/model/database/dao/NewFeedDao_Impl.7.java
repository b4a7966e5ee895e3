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

  @Override
  public DataSource.Factory<Integer, FeedRelation> getFeedsDataSourceByFromEvent(
      final String fromEvent) {
    // The join condition matches newFeeds.fenvetixId with divelogs._fenvetixId, and rows come back
    // in ascending sequence, which fixes the order the paged list shows.
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=_fenvetixId AND fromEvent=? ORDER BY sequence";
    // The statement is acquired once here and shared by every data source the factory creates, so
    // each created source runs the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fromEvent is bound as SQL NULL, and "fromEvent = NULL" matches no row in SQLite, so a
    // null argument gives an empty feed rather than all feeds.
    if (fromEvent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromEvent);
    }
    // Each create() call builds a new source; the paging library asks for a fresh one after an
    // invalidation, so the factory must not cache a source.
    return new DataSource.Factory<Integer, FeedRelation>() {
      @Override
      public LimitOffsetDataSource<FeedRelation> create() {
        // The listed tables are the ones watched for invalidation; a write to any of them,
        // including the relation tables that are not in the SQL, makes the current source invalid
        // so pages reload.
        return new LimitOffsetDataSource<FeedRelation>(__db, _statement, true, "pois","users","events","diveProfiles","medias","newFeeds","divelogs") {
          @Override
          protected List<FeedRelation> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page; a missing column throws at once
            // instead of reading the wrong field.
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "fenvetixId");
            final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "fromEvent");
            // The underscore columns come from the divelogs table, and the unprefixed ones from
            // newFeeds, so both fenvetixId and _fenvetixId exist side by side in the row.
            final int _cursorIndexOf_fenvetixId = CursorUtil.getColumnIndexOrThrow(cursor, "_fenvetixId");
            final int _cursorIndexOf_postId = CursorUtil.getColumnIndexOrThrow(cursor, "_postId");
            final int _cursorIndexOf_deviceLogId = CursorUtil.getColumnIndexOrThrow(cursor, "_deviceLogId");
            final int _cursorIndexOf_userId = CursorUtil.getColumnIndexOrThrow(cursor, "_userId");
            final int _cursorIndexOf_diveComputerBrand = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerBrand");
            final int _cursorIndexOf_diveComputerModel = CursorUtil.getColumnIndexOrThrow(cursor, "_diveComputerModel");
            final int _cursorIndexOf_hardwareSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
            final int _cursorIndexOf_firmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
            final int _cursorIndexOf_createDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_createDatetime");
            final int _cursorIndexOf_modifyDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_modifyDatetime");
            final int _cursorIndexOf_deleteDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteDatetime");
            final int _cursorIndexOf_diveDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetime");
            final int _cursorIndexOf_publishStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_publishStatus");
            final int _cursorIndexOf_deleteFlag = CursorUtil.getColumnIndexOrThrow(cursor, "_deleteFlag");
            final int _cursorIndexOf_eventCount = CursorUtil.getColumnIndexOrThrow(cursor, "_eventCount");
            final int _cursorIndexOf_gaugeTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeTimeAlarm");
            final int _cursorIndexOf_gaugeDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_gaugeDepthAlarm");
            final int _cursorIndexOf_scubaTimeAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaTimeAlarm");
            final int _cursorIndexOf_scubaDepthAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "_scubaDepthAlarm");
            final int _cursorIndexOf_freeTimeAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm1");
            final int _cursorIndexOf_freeTimeAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm2");
            final int _cursorIndexOf_freeTimeAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm3");
            final int _cursorIndexOf_freeTimeAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm4");
            final int _cursorIndexOf_freeTimeAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeTimeAlarm5");
            final int _cursorIndexOf_freeDepthAlarm1 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm1");
            final int _cursorIndexOf_freeDepthAlarm2 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm2");
            final int _cursorIndexOf_freeDepthAlarm3 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm3");
            final int _cursorIndexOf_freeDepthAlarm4 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm4");
            final int _cursorIndexOf_freeDepthAlarm5 = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDepthAlarm5");
            final int _cursorIndexOf_cylinderSize = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSize");
            final int _cursorIndexOf_diveType = CursorUtil.getColumnIndexOrThrow(cursor, "_diveType");
            final int _cursorIndexOf_averageDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_averageDepth");
            final int _cursorIndexOf_airOut = CursorUtil.getColumnIndexOrThrow(cursor, "_airOut");
            final int _cursorIndexOf_maxDepth = CursorUtil.getColumnIndexOrThrow(cursor, "_maxDepth");
            final int _cursorIndexOf_noFlightTime = CursorUtil.getColumnIndexOrThrow(cursor, "_noFlightTime");
            final int _cursorIndexOf_waterType = CursorUtil.getColumnIndexOrThrow(cursor, "_waterType");
            final int _cursorIndexOf_po2 = CursorUtil.getColumnIndexOrThrow(cursor, "_po2");
            final int _cursorIndexOf_ppo2 = CursorUtil.getColumnIndexOrThrow(cursor, "_ppo2");
            final int _cursorIndexOf_logNumber = CursorUtil.getColumnIndexOrThrow(cursor, "_logNumber");
            final int _cursorIndexOf_unit = CursorUtil.getColumnIndexOrThrow(cursor, "_unit");
            final int _cursorIndexOf_airIn = CursorUtil.getColumnIndexOrThrow(cursor, "_airIn");
            final int _cursorIndexOf_visibilityType = CursorUtil.getColumnIndexOrThrow(cursor, "_visibilityType");
            final int _cursorIndexOf_altitude = CursorUtil.getColumnIndexOrThrow(cursor, "_altitude");
            final int _cursorIndexOf_weatherType = CursorUtil.getColumnIndexOrThrow(cursor, "_weatherType");
            final int _cursorIndexOf_altitudeType = CursorUtil.getColumnIndexOrThrow(cursor, "_altitudeType");
            final int _cursorIndexOf_waveType = CursorUtil.getColumnIndexOrThrow(cursor, "_waveType");
            final int _cursorIndexOf_minTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_minTemperature");
            final int _cursorIndexOf_currentType = CursorUtil.getColumnIndexOrThrow(cursor, "_currentType");
            final int _cursorIndexOf_gfSetting = CursorUtil.getColumnIndexOrThrow(cursor, "_gfSetting");
            final int _cursorIndexOf_diveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDuration");
            final int _cursorIndexOf_logInterval = CursorUtil.getColumnIndexOrThrow(cursor, "_logInterval");
            final int _cursorIndexOf_maxPressure = CursorUtil.getColumnIndexOrThrow(cursor, "_maxPressure");
            final int _cursorIndexOf_airTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "_airTemperature");
            final int _cursorIndexOf_entryLat = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLat");
            final int _cursorIndexOf_entryLng = CursorUtil.getColumnIndexOrThrow(cursor, "_entryLng");
            final int _cursorIndexOf_exitLat = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLat");
            final int _cursorIndexOf_exitLng = CursorUtil.getColumnIndexOrThrow(cursor, "_exitLng");
            final int _cursorIndexOf_isSyncedFromDevice = CursorUtil.getColumnIndexOrThrow(cursor, "_isSyncedFromDevice");
            final int _cursorIndexOf_timezone = CursorUtil.getColumnIndexOrThrow(cursor, "_timezone");
            final int _cursorIndexOf_privacy = CursorUtil.getColumnIndexOrThrow(cursor, "_privacy");
            final int _cursorIndexOf_mediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "_mediaCount");
            final int _cursorIndexOf_freeDescentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_freeDescentCount");
            final int _cursorIndexOf_notes = CursorUtil.getColumnIndexOrThrow(cursor, "_notes");
            final int _cursorIndexOf_suitThickness = CursorUtil.getColumnIndexOrThrow(cursor, "_suitThickness");
            final int _cursorIndexOf_weight = CursorUtil.getColumnIndexOrThrow(cursor, "_weight");
            final int _cursorIndexOf_likeCount = CursorUtil.getColumnIndexOrThrow(cursor, "_likeCount");
            final int _cursorIndexOf_commentCount = CursorUtil.getColumnIndexOrThrow(cursor, "_commentCount");
            final int _cursorIndexOf_shareCount = CursorUtil.getColumnIndexOrThrow(cursor, "_shareCount");
            final int _cursorIndexOf_divePoiId = CursorUtil.getColumnIndexOrThrow(cursor, "_divePoiId");
            final int _cursorIndexOf_diveDatetimeLong = CursorUtil.getColumnIndexOrThrow(cursor, "_diveDatetimeLong");
            final int _cursorIndexOf_airInText = CursorUtil.getColumnIndexOrThrow(cursor, "_airInText");
            final int _cursorIndexOf_airOutText = CursorUtil.getColumnIndexOrThrow(cursor, "_airOutText");
            final int _cursorIndexOf_cylinderSizeText = CursorUtil.getColumnIndexOrThrow(cursor, "_cylinderSizeText");
            final int _cursorIndexOf_isLiked = CursorUtil.getColumnIndexOrThrow(cursor, "_isLiked");
            // _fromEvent belongs to the fenvetix, while fromEvent belongs to the feed row; the two
            // are read into separate fields.
            final int _cursorIndexOf_fromEvent = CursorUtil.getColumnIndexOrThrow(cursor, "_fromEvent");
            final ArrayMap<String, PoiEntity> _collectionpoi = new ArrayMap<String, PoiEntity>();
            final ArrayMap<String, UserEntity> _collectionuser = new ArrayMap<String, UserEntity>();
            final ArrayMap<String, ArrayList<EventEntity>> _collectionevents = new ArrayMap<String, ArrayList<EventEntity>>();
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _collectiondiveProfiles = new ArrayMap<String, ArrayList<DiveProfileEntity>>();
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionmedias = new ArrayMap<String, ArrayList<MediaEntity>>();
            // First pass over the page only collects relation keys so each related table is
            // queried once per page instead of once per row; map values stay null or empty until
            // the fetch calls below fill them.
            while(cursor.moveToNext()) {
              // Only non-null poi ids are collected, so rows without a poi add no key and later
              // resolve to a null poi.
              if (!cursor.isNull(_cursorIndexOf_divePoiId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOf_divePoiId);
                _collectionpoi.put(_tmpKey, null);
              }
              if (!cursor.isNull(_cursorIndexOf_userId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOf_userId);
                _collectionuser.put(_tmpKey_1, null);
              }
              // Unlike poi and user, there is no null check here; a null fenvetixId is still used
              // as a key, so every row gets an entry and its list may end up empty.
              final String _tmpKey_2 = cursor.getString(_cursorIndexOf_fenvetixId);
              // Reuses the list already registered for this fenvetixId, so several rows with the
              // same fenvetixId keep a single list; for example, three rows with one fenvetixId
              // leave one entry.
              ArrayList<EventEntity> _tmpEventsCollection = _collectionevents.get(_tmpKey_2);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EventEntity>();
                _collectionevents.put(_tmpKey_2, _tmpEventsCollection);
              }
              final String _tmpKey_3 = cursor.getString(_cursorIndexOf_fenvetixId);
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection = _collectiondiveProfiles.get(_tmpKey_3);
              if (_tmpDiveProfilesCollection == null) {
                _tmpDiveProfilesCollection = new ArrayList<DiveProfileEntity>();
                _collectiondiveProfiles.put(_tmpKey_3, _tmpDiveProfilesCollection);
              }
              final String _tmpKey_4 = cursor.getString(_cursorIndexOf_fenvetixId);
              ArrayList<MediaEntity> _tmpMediasCollection = _collectionmedias.get(_tmpKey_4);
              if (_tmpMediasCollection == null) {
                _tmpMediasCollection = new ArrayList<MediaEntity>();
                _collectionmedias.put(_tmpKey_4, _tmpMediasCollection);
              }
            }
            // Rewinds to before the first row so the second loop sees every row again; without it
            // moveToNext would return false at once and the page would come back empty.
            cursor.moveToPosition(-1);
            // All five relation maps must be filled before the second pass reads them, so these
            // calls have to stay between the two loops.
            __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_collectionpoi);
            __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_collectionuser);
            __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_collectionevents);
            __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_collectiondiveProfiles);
            __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_collectionmedias);
            // Sized to the page's row count, because the second pass adds exactly one item per
            // row, including rows whose parts are null.
            final List<FeedRelation> _result = new ArrayList<FeedRelation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedRelation _item;
              final NewFeedEntity _tmpNewFeeds;
              // The feed part is null only when all three of its columns are null; a row with any
              // one of them set still builds a NewFeedEntity, with getInt giving 0 for a null
              // sequence.
              if(! (cursor.isNull(_cursorIndexOfSequence) && cursor.isNull(_cursorIndexOfFenvetixId) && cursor.isNull(_cursorIndexOfFromEvent))) {
                final int _tmpSequence;
                _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
                final String _tmpFenvetixId;
                _tmpFenvetixId = cursor.getString(_cursorIndexOfFenvetixId);
                final String _tmpFromEvent;
                _tmpFromEvent = cursor.getString(_cursorIndexOfFromEvent);
                _tmpNewFeeds = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
              }  else  {
                _tmpNewFeeds = null;
              }
              final FenvetixEntity _tmpDivelogs;
              // The fenvetix part is null only when every one of its columns is null, so a row with
              // just one non-null fenvetix column still yields a full FenvetixEntity with the rest
              // null or zero.
              if(! (cursor.isNull(_cursorIndexOf_fenvetixId) && cursor.isNull(_cursorIndexOf_postId) && cursor.isNull(_cursorIndexOf_deviceLogId) && cursor.isNull(_cursorIndexOf_userId) && cursor.isNull(_cursorIndexOf_diveComputerBrand) && cursor.isNull(_cursorIndexOf_diveComputerModel) && cursor.isNull(_cursorIndexOf_hardwareSerialNo) && cursor.isNull(_cursorIndexOf_firmwareVersion) && cursor.isNull(_cursorIndexOf_createDatetime) && cursor.isNull(_cursorIndexOf_modifyDatetime) && cursor.isNull(_cursorIndexOf_deleteDatetime) && cursor.isNull(_cursorIndexOf_diveDatetime) && cursor.isNull(_cursorIndexOf_publishStatus) && cursor.isNull(_cursorIndexOf_deleteFlag) && cursor.isNull(_cursorIndexOf_eventCount) && cursor.isNull(_cursorIndexOf_gaugeTimeAlarm) && cursor.isNull(_cursorIndexOf_gaugeDepthAlarm) && cursor.isNull(_cursorIndexOf_scubaTimeAlarm) && cursor.isNull(_cursorIndexOf_scubaDepthAlarm) && cursor.isNull(_cursorIndexOf_freeTimeAlarm1) && cursor.isNull(_cursorIndexOf_freeTimeAlarm2) && cursor.isNull(_cursorIndexOf_freeTimeAlarm3) && cursor.isNull(_cursorIndexOf_freeTimeAlarm4) && cursor.isNull(_cursorIndexOf_freeTimeAlarm5) && cursor.isNull(_cursorIndexOf_freeDepthAlarm1) && cursor.isNull(_cursorIndexOf_freeDepthAlarm2) && cursor.isNull(_cursorIndexOf_freeDepthAlarm3) && cursor.isNull(_cursorIndexOf_freeDepthAlarm4) && cursor.isNull(_cursorIndexOf_freeDepthAlarm5) && cursor.isNull(_cursorIndexOf_cylinderSize) && cursor.isNull(_cursorIndexOf_diveType) && cursor.isNull(_cursorIndexOf_averageDepth) && cursor.isNull(_cursorIndexOf_airOut) && cursor.isNull(_cursorIndexOf_maxDepth) && cursor.isNull(_cursorIndexOf_noFlightTime) && cursor.isNull(_cursorIndexOf_waterType) && cursor.isNull(_cursorIndexOf_po2) && cursor.isNull(_cursorIndexOf_ppo2) && cursor.isNull(_cursorIndexOf_logNumber) && cursor.isNull(_cursorIndexOf_unit) && cursor.isNull(_cursorIndexOf_airIn) && cursor.isNull(_cursorIndexOf_visibilityType) && cursor.isNull(_cursorIndexOf_altitude) && cursor.isNull(_cursorIndexOf_weatherType) && cursor.isNull(_cursorIndexOf_altitudeType) && cursor.isNull(_cursorIndexOf_waveType) && cursor.isNull(_cursorIndexOf_minTemperature) && cursor.isNull(_cursorIndexOf_currentType) && cursor.isNull(_cursorIndexOf_gfSetting) && cursor.isNull(_cursorIndexOf_diveDuration) && cursor.isNull(_cursorIndexOf_logInterval) && cursor.isNull(_cursorIndexOf_maxPressure) && cursor.isNull(_cursorIndexOf_airTemperature) && cursor.isNull(_cursorIndexOf_entryLat) && cursor.isNull(_cursorIndexOf_entryLng) && cursor.isNull(_cursorIndexOf_exitLat) && cursor.isNull(_cursorIndexOf_exitLng) && cursor.isNull(_cursorIndexOf_isSyncedFromDevice) && cursor.isNull(_cursorIndexOf_timezone) && cursor.isNull(_cursorIndexOf_privacy) && cursor.isNull(_cursorIndexOf_mediaCount) && cursor.isNull(_cursorIndexOf_freeDescentCount) && cursor.isNull(_cursorIndexOf_notes) && cursor.isNull(_cursorIndexOf_suitThickness) && cursor.isNull(_cursorIndexOf_weight) && cursor.isNull(_cursorIndexOf_likeCount) && cursor.isNull(_cursorIndexOf_commentCount) && cursor.isNull(_cursorIndexOf_shareCount) && cursor.isNull(_cursorIndexOf_divePoiId) && cursor.isNull(_cursorIndexOf_diveDatetimeLong) && cursor.isNull(_cursorIndexOf_airInText) && cursor.isNull(_cursorIndexOf_airOutText) && cursor.isNull(_cursorIndexOf_cylinderSizeText) && cursor.isNull(_cursorIndexOf_isLiked) && cursor.isNull(_cursorIndexOf_fromEvent))) {
                final String _tmpFenvetixIdFromFenveTix;
                _tmpFenvetixIdFromFenveTix = cursor.getString(_cursorIndexOf_fenvetixId);
                final String _tmpPostId;
                _tmpPostId = cursor.getString(_cursorIndexOf_postId);
                final Integer _tmpDeviceLogId;
                if (cursor.isNull(_cursorIndexOf_deviceLogId)) {
                  _tmpDeviceLogId = null;
                } else {
                  _tmpDeviceLogId = cursor.getInt(_cursorIndexOf_deviceLogId);
                }
                final String _tmpUserId;
                _tmpUserId = cursor.getString(_cursorIndexOf_userId);
                final String _tmpDiveComputerBrand;
                _tmpDiveComputerBrand = cursor.getString(_cursorIndexOf_diveComputerBrand);
                final String _tmpDiveComputerModel;
                _tmpDiveComputerModel = cursor.getString(_cursorIndexOf_diveComputerModel);
                final String _tmpHardwareSerialNo;
                _tmpHardwareSerialNo = cursor.getString(_cursorIndexOf_hardwareSerialNo);
                final String _tmpFirmwareVersion;
                _tmpFirmwareVersion = cursor.getString(_cursorIndexOf_firmwareVersion);
                // Datetime columns are read as Float; a null column stays null rather than turning
                // into 0.
                final Float _tmpCreateDatetime;
                if (cursor.isNull(_cursorIndexOf_createDatetime)) {
                  _tmpCreateDatetime = null;
                } else {
                  _tmpCreateDatetime = cursor.getFloat(_cursorIndexOf_createDatetime);
                }
                final Float _tmpModifyDatetime;
                if (cursor.isNull(_cursorIndexOf_modifyDatetime)) {
                  _tmpModifyDatetime = null;
                } else {
                  _tmpModifyDatetime = cursor.getFloat(_cursorIndexOf_modifyDatetime);
                }
                final Float _tmpDeleteDatetime;
                if (cursor.isNull(_cursorIndexOf_deleteDatetime)) {
                  _tmpDeleteDatetime = null;
                } else {
                  _tmpDeleteDatetime = cursor.getFloat(_cursorIndexOf_deleteDatetime);
                }
                final Float _tmpDiveDatetime;
                if (cursor.isNull(_cursorIndexOf_diveDatetime)) {
                  _tmpDiveDatetime = null;
                } else {
                  _tmpDiveDatetime = cursor.getFloat(_cursorIndexOf_diveDatetime);
                }
                final String _tmpPublishStatus;
                _tmpPublishStatus = cursor.getString(_cursorIndexOf_publishStatus);
                final Boolean _tmpDeleteFlag;
                // Booleans are stored as integers: null stays null, 0 is false, and any other
                // value is true, so 2 also reads as true.
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOf_deleteFlag)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOf_deleteFlag);
                }
                _tmpDeleteFlag = _tmp == null ? null : _tmp != 0;
                final Integer _tmpEventCount;
                if (cursor.isNull(_cursorIndexOf_eventCount)) {
                  _tmpEventCount = null;
                } else {
                  _tmpEventCount = cursor.getInt(_cursorIndexOf_eventCount);
                }
                final Integer _tmpGaugeTimeAlarm;
                if (cursor.isNull(_cursorIndexOf_gaugeTimeAlarm)) {
                  _tmpGaugeTimeAlarm = null;
                } else {
                  _tmpGaugeTimeAlarm = cursor.getInt(_cursorIndexOf_gaugeTimeAlarm);
                }
                final Integer _tmpGaugeDepthAlarm;
                if (cursor.isNull(_cursorIndexOf_gaugeDepthAlarm)) {
                  _tmpGaugeDepthAlarm = null;
                } else {
                  _tmpGaugeDepthAlarm = cursor.getInt(_cursorIndexOf_gaugeDepthAlarm);
                }
                final Integer _tmpScubaTimeAlarm;
                if (cursor.isNull(_cursorIndexOf_scubaTimeAlarm)) {
                  _tmpScubaTimeAlarm = null;
                } else {
                  _tmpScubaTimeAlarm = cursor.getInt(_cursorIndexOf_scubaTimeAlarm);
                }
                final Integer _tmpScubaDepthAlarm;
                if (cursor.isNull(_cursorIndexOf_scubaDepthAlarm)) {
                  _tmpScubaDepthAlarm = null;
                } else {
                  _tmpScubaDepthAlarm = cursor.getInt(_cursorIndexOf_scubaDepthAlarm);
                }
                final Integer _tmpFreeTimeAlarm1;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm1)) {
                  _tmpFreeTimeAlarm1 = null;
                } else {
                  _tmpFreeTimeAlarm1 = cursor.getInt(_cursorIndexOf_freeTimeAlarm1);
                }
                final Integer _tmpFreeTimeAlarm2;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm2)) {
                  _tmpFreeTimeAlarm2 = null;
                } else {
                  _tmpFreeTimeAlarm2 = cursor.getInt(_cursorIndexOf_freeTimeAlarm2);
                }
                final Integer _tmpFreeTimeAlarm3;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm3)) {
                  _tmpFreeTimeAlarm3 = null;
                } else {
                  _tmpFreeTimeAlarm3 = cursor.getInt(_cursorIndexOf_freeTimeAlarm3);
                }
                final Integer _tmpFreeTimeAlarm4;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm4)) {
                  _tmpFreeTimeAlarm4 = null;
                } else {
                  _tmpFreeTimeAlarm4 = cursor.getInt(_cursorIndexOf_freeTimeAlarm4);
                }
                final Integer _tmpFreeTimeAlarm5;
                if (cursor.isNull(_cursorIndexOf_freeTimeAlarm5)) {
                  _tmpFreeTimeAlarm5 = null;
                } else {
                  _tmpFreeTimeAlarm5 = cursor.getInt(_cursorIndexOf_freeTimeAlarm5);
                }
                final String _tmpFreeDepthAlarm1;
                _tmpFreeDepthAlarm1 = cursor.getString(_cursorIndexOf_freeDepthAlarm1);
                final String _tmpFreeDepthAlarm2;
                _tmpFreeDepthAlarm2 = cursor.getString(_cursorIndexOf_freeDepthAlarm2);
                final String _tmpFreeDepthAlarm3;
                _tmpFreeDepthAlarm3 = cursor.getString(_cursorIndexOf_freeDepthAlarm3);
                final String _tmpFreeDepthAlarm4;
                _tmpFreeDepthAlarm4 = cursor.getString(_cursorIndexOf_freeDepthAlarm4);
                final String _tmpFreeDepthAlarm5;
                _tmpFreeDepthAlarm5 = cursor.getString(_cursorIndexOf_freeDepthAlarm5);
                final Integer _tmpCylinderSize;
                if (cursor.isNull(_cursorIndexOf_cylinderSize)) {
                  _tmpCylinderSize = null;
                } else {
                  _tmpCylinderSize = cursor.getInt(_cursorIndexOf_cylinderSize);
                }
                final String _tmpDiveType;
                _tmpDiveType = cursor.getString(_cursorIndexOf_diveType);
                final String _tmpAverageDepth;
                _tmpAverageDepth = cursor.getString(_cursorIndexOf_averageDepth);
                final Integer _tmpAirOut;
                if (cursor.isNull(_cursorIndexOf_airOut)) {
                  _tmpAirOut = null;
                } else {
                  _tmpAirOut = cursor.getInt(_cursorIndexOf_airOut);
                }
                final String _tmpMaxDepth;
                _tmpMaxDepth = cursor.getString(_cursorIndexOf_maxDepth);
                final Integer _tmpNoFlightTime;
                if (cursor.isNull(_cursorIndexOf_noFlightTime)) {
                  _tmpNoFlightTime = null;
                } else {
                  _tmpNoFlightTime = cursor.getInt(_cursorIndexOf_noFlightTime);
                }
                final Integer _tmpWaterType;
                if (cursor.isNull(_cursorIndexOf_waterType)) {
                  _tmpWaterType = null;
                } else {
                  _tmpWaterType = cursor.getInt(_cursorIndexOf_waterType);
                }
                final Integer _tmpPo2;
                if (cursor.isNull(_cursorIndexOf_po2)) {
                  _tmpPo2 = null;
                } else {
                  _tmpPo2 = cursor.getInt(_cursorIndexOf_po2);
                }
                final String _tmpPpo2;
                _tmpPpo2 = cursor.getString(_cursorIndexOf_ppo2);
                final Integer _tmpLogNumber;
                if (cursor.isNull(_cursorIndexOf_logNumber)) {
                  _tmpLogNumber = null;
                } else {
                  _tmpLogNumber = cursor.getInt(_cursorIndexOf_logNumber);
                }
                final Integer _tmpUnit;
                if (cursor.isNull(_cursorIndexOf_unit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = cursor.getInt(_cursorIndexOf_unit);
                }
                final Integer _tmpAirIn;
                if (cursor.isNull(_cursorIndexOf_airIn)) {
                  _tmpAirIn = null;
                } else {
                  _tmpAirIn = cursor.getInt(_cursorIndexOf_airIn);
                }
                final Integer _tmpVisibilityType;
                if (cursor.isNull(_cursorIndexOf_visibilityType)) {
                  _tmpVisibilityType = null;
                } else {
                  _tmpVisibilityType = cursor.getInt(_cursorIndexOf_visibilityType);
                }
                final String _tmpAltitude;
                _tmpAltitude = cursor.getString(_cursorIndexOf_altitude);
                final Integer _tmpWeatherType;
                if (cursor.isNull(_cursorIndexOf_weatherType)) {
                  _tmpWeatherType = null;
                } else {
                  _tmpWeatherType = cursor.getInt(_cursorIndexOf_weatherType);
                }
                final Integer _tmpAltitudeType;
                if (cursor.isNull(_cursorIndexOf_altitudeType)) {
                  _tmpAltitudeType = null;
                } else {
                  _tmpAltitudeType = cursor.getInt(_cursorIndexOf_altitudeType);
                }
                final Integer _tmpWaveType;
                if (cursor.isNull(_cursorIndexOf_waveType)) {
                  _tmpWaveType = null;
                } else {
                  _tmpWaveType = cursor.getInt(_cursorIndexOf_waveType);
                }
                final String _tmpMinTemperature;
                _tmpMinTemperature = cursor.getString(_cursorIndexOf_minTemperature);
                final Integer _tmpCurrentType;
                if (cursor.isNull(_cursorIndexOf_currentType)) {
                  _tmpCurrentType = null;
                } else {
                  _tmpCurrentType = cursor.getInt(_cursorIndexOf_currentType);
                }
                final String _tmpGfSetting;
                _tmpGfSetting = cursor.getString(_cursorIndexOf_gfSetting);
                final Integer _tmpDiveDuration;
                if (cursor.isNull(_cursorIndexOf_diveDuration)) {
                  _tmpDiveDuration = null;
                } else {
                  _tmpDiveDuration = cursor.getInt(_cursorIndexOf_diveDuration);
                }
                final Integer _tmpLogInterval;
                if (cursor.isNull(_cursorIndexOf_logInterval)) {
                  _tmpLogInterval = null;
                } else {
                  _tmpLogInterval = cursor.getInt(_cursorIndexOf_logInterval);
                }
                final String _tmpMaxPressure;
                _tmpMaxPressure = cursor.getString(_cursorIndexOf_maxPressure);
                final String _tmpAirTemperature;
                _tmpAirTemperature = cursor.getString(_cursorIndexOf_airTemperature);
                final Double _tmpEntryLat;
                if (cursor.isNull(_cursorIndexOf_entryLat)) {
                  _tmpEntryLat = null;
                } else {
                  _tmpEntryLat = cursor.getDouble(_cursorIndexOf_entryLat);
                }
                final Double _tmpEntryLng;
                if (cursor.isNull(_cursorIndexOf_entryLng)) {
                  _tmpEntryLng = null;
                } else {
                  _tmpEntryLng = cursor.getDouble(_cursorIndexOf_entryLng);
                }
                final Double _tmpExitLat;
                if (cursor.isNull(_cursorIndexOf_exitLat)) {
                  _tmpExitLat = null;
                } else {
                  _tmpExitLat = cursor.getDouble(_cursorIndexOf_exitLat);
                }
                final Double _tmpExitLng;
                if (cursor.isNull(_cursorIndexOf_exitLng)) {
                  _tmpExitLng = null;
                } else {
                  _tmpExitLng = cursor.getDouble(_cursorIndexOf_exitLng);
                }
                final Boolean _tmpIsSyncedFromDevice;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOf_isSyncedFromDevice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOf_isSyncedFromDevice);
                }
                // Same integer-to-Boolean rule as deleteFlag: null stays null and any non-zero
                // value is true.
                _tmpIsSyncedFromDevice = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmpTimezone;
                if (cursor.isNull(_cursorIndexOf_timezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = cursor.getInt(_cursorIndexOf_timezone);
                }
                final String _tmpPrivacy;
                _tmpPrivacy = cursor.getString(_cursorIndexOf_privacy);
                final Integer _tmpMediaCount;
                if (cursor.isNull(_cursorIndexOf_mediaCount)) {
                  _tmpMediaCount = null;
                } else {
                  _tmpMediaCount = cursor.getInt(_cursorIndexOf_mediaCount);
                }
                final Integer _tmpFreeDescentCount;
                if (cursor.isNull(_cursorIndexOf_freeDescentCount)) {
                  _tmpFreeDescentCount = null;
                } else {
                  _tmpFreeDescentCount = cursor.getInt(_cursorIndexOf_freeDescentCount);
                }
                final String _tmpNotes;
                _tmpNotes = cursor.getString(_cursorIndexOf_notes);
                final String _tmpSuitThickness;
                _tmpSuitThickness = cursor.getString(_cursorIndexOf_suitThickness);
                final String _tmpWeight;
                _tmpWeight = cursor.getString(_cursorIndexOf_weight);
                // The like, comment and share counts are read as Long, so values past the int
                // range are not cut off.
                final Long _tmpLikeCount;
                if (cursor.isNull(_cursorIndexOf_likeCount)) {
                  _tmpLikeCount = null;
                } else {
                  _tmpLikeCount = cursor.getLong(_cursorIndexOf_likeCount);
                }
                final Long _tmpCommentCount;
                if (cursor.isNull(_cursorIndexOf_commentCount)) {
                  _tmpCommentCount = null;
                } else {
                  _tmpCommentCount = cursor.getLong(_cursorIndexOf_commentCount);
                }
                final Long _tmpShareCount;
                if (cursor.isNull(_cursorIndexOf_shareCount)) {
                  _tmpShareCount = null;
                } else {
                  _tmpShareCount = cursor.getLong(_cursorIndexOf_shareCount);
                }
                final String _tmpDivePoiId;
                _tmpDivePoiId = cursor.getString(_cursorIndexOf_divePoiId);
                final Long _tmpDiveDatetimeLong;
                if (cursor.isNull(_cursorIndexOf_diveDatetimeLong)) {
                  _tmpDiveDatetimeLong = null;
                } else {
                  _tmpDiveDatetimeLong = cursor.getLong(_cursorIndexOf_diveDatetimeLong);
                }
                final String _tmpAirInText;
                _tmpAirInText = cursor.getString(_cursorIndexOf_airInText);
                final String _tmpAirOutText;
                _tmpAirOutText = cursor.getString(_cursorIndexOf_airOutText);
                final String _tmpCylinderSizeText;
                _tmpCylinderSizeText = cursor.getString(_cursorIndexOf_cylinderSizeText);
                // isLiked is a primitive int, with no null check, so a null column reads as 0.
                final int _tmpIsLiked;
                _tmpIsLiked = cursor.getInt(_cursorIndexOf_isLiked);
                final String _tmpFromEventFromFenveTix;
                _tmpFromEventFromFenveTix = cursor.getString(_cursorIndexOf_fromEvent);
                _tmpDivelogs = new FenvetixEntity(_tmpFenvetixIdFromFenveTix,_tmpPostId,_tmpDeviceLogId,_tmpUserId,_tmpDiveComputerBrand,_tmpDiveComputerModel,_tmpHardwareSerialNo,_tmpFirmwareVersion,_tmpCreateDatetime,_tmpModifyDatetime,_tmpDeleteDatetime,_tmpDiveDatetime,_tmpPublishStatus,_tmpDeleteFlag,_tmpEventCount,_tmpGaugeTimeAlarm,_tmpGaugeDepthAlarm,_tmpScubaTimeAlarm,_tmpScubaDepthAlarm,_tmpFreeTimeAlarm1,_tmpFreeTimeAlarm2,_tmpFreeTimeAlarm3,_tmpFreeTimeAlarm4,_tmpFreeTimeAlarm5,_tmpFreeDepthAlarm1,_tmpFreeDepthAlarm2,_tmpFreeDepthAlarm3,_tmpFreeDepthAlarm4,_tmpFreeDepthAlarm5,_tmpCylinderSize,_tmpDiveType,_tmpAverageDepth,_tmpAirOut,_tmpMaxDepth,_tmpNoFlightTime,_tmpWaterType,_tmpPo2,_tmpPpo2,_tmpLogNumber,_tmpUnit,_tmpAirIn,_tmpVisibilityType,_tmpAltitude,_tmpWeatherType,_tmpAltitudeType,_tmpWaveType,_tmpMinTemperature,_tmpCurrentType,_tmpGfSetting,_tmpDiveDuration,_tmpLogInterval,_tmpMaxPressure,_tmpAirTemperature,_tmpEntryLat,_tmpEntryLng,_tmpExitLat,_tmpExitLng,_tmpIsSyncedFromDevice,_tmpTimezone,_tmpPrivacy,_tmpMediaCount,_tmpFreeDescentCount,_tmpNotes,_tmpSuitThickness,_tmpWeight,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpDivePoiId,_tmpDiveDatetimeLong,_tmpAirInText,_tmpAirOutText,_tmpCylinderSizeText,_tmpIsLiked,_tmpFromEventFromFenveTix);
              }  else  {
                _tmpDivelogs = null;
              }
              final PoiEntity _tmpPoi;
              // A null divePoiId gives a null poi without touching the map; a non-null key that
              // the fetch left unmatched also yields null, because the first pass stored null for
              // it.
              if (!cursor.isNull(_cursorIndexOf_divePoiId)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOf_divePoiId);
                _tmpPoi = _collectionpoi.get(_tmpKey_5);
              }  else  {
                _tmpPoi = null;
              }
              final UserEntity _tmpUser;
              // Same rule as the poi: a null userId or a user the fetch did not find both end as a
              // null user.
              if (!cursor.isNull(_cursorIndexOf_userId)) {
                final String _tmpKey_6 = cursor.getString(_cursorIndexOf_userId);
                _tmpUser = _collectionuser.get(_tmpKey_6);
              }  else  {
                _tmpUser = null;
              }
              // The fenvetixId key is read again here instead of reusing the first pass's value;
              // the list is the same one the fetch filled, so rows sharing a fenvetixId share one
              // list instance.
              ArrayList<EventEntity> _tmpEventsCollection_1 = _collectionevents.get(cursor.getString(_cursorIndexOf_fenvetixId));
              // Falls back to an empty list so FeedRelation never receives a null events list,
              // even for a key the first pass did not register.
              if (_tmpEventsCollection_1 == null) {
                _tmpEventsCollection_1 = new ArrayList<EventEntity>();
              }
              ArrayList<DiveProfileEntity> _tmpDiveProfilesCollection_1 = _collectiondiveProfiles.get(cursor.getString(_cursorIndexOf_fenvetixId));
              if (_tmpDiveProfilesCollection_1 == null) {
                _tmpDiveProfilesCollection_1 = new ArrayList<DiveProfileEntity>();
              }
              // Media lists follow the same rules as events and dive profiles: a shared list per
              // fenvetixId, with an empty list when no entry exists.
              ArrayList<MediaEntity> _tmpMediasCollection_1 = _collectionmedias.get(cursor.getString(_cursorIndexOf_fenvetixId));
              if (_tmpMediasCollection_1 == null) {
                _tmpMediasCollection_1 = new ArrayList<MediaEntity>();
              }
              // Each item always carries non-null lists; only the feed, the fenvetix, the poi and
              // the user parts may be null.
              _item = new FeedRelation(_tmpNewFeeds,_tmpDivelogs,_tmpPoi,_tmpUser,_tmpEventsCollection_1,_tmpDiveProfilesCollection_1,_tmpMediasCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
