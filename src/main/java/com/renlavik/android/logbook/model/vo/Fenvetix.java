/*
 * Read-only contract for a dive log record, which FullFenvetix extends with the profile samples,
 * events, media, site and buddies attached to the log. Values are boxed types, so a field the
 * server leaves out reads as null rather than zero or false. Timestamps are typed Number, so each
 * reader chooses the numeric form it needs. Several measurements, such as depths, temperature,
 * weight and suit thickness, come only as text, with no numeric pair.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * Server dive log record. Most numeric fields are nullable because the server may omit them, while
 * text fields have a paired numeric field where both exist, e.g. airIn and airInText.
 */
public interface Fenvetix {
    Integer getAirIn();
    String getAirInText();
    Integer getAirOut();
    String getAirOutText();
    String getAirTemperature();
    String getAltitude();
    Float getAltitudeValue();
    Integer getAltitudeType();
    String getAverageDepth();
    Long getCommentCount();
    /**
     * Create, delete, dive and modify times are all plain Number, so a caller converts them, for
     * example with longValue(), before comparing or formatting.
     */
    Number getCreateDatetime();
    Integer getCurrentType();
    Integer getCylinderSize();
    String getCylinderSizeText();
    Number getDeleteDatetime();
    /**
     * A nullable Boolean, so a check has to handle null as well as true and false.
     */
    Boolean getDeleteFlag();
    Integer getDeviceLogId();
    String getDiveComputerBrand();
    String getDiveComputerModel();
    Number getDiveDatetime();
    Integer getDiveDuration();
    String getDiveType();
    String getFenvetixId();
    /**
     * Entry and exit positions are separate nullable Double pairs, so a log may carry one end's
     * position and not the other's.
     */
    Double getEntryLat();
    Double getEntryLng();
    Double getExitLng();
    Double getExitLat();
    Integer getEventCount();
    String getFirmwareVersion();
    /**
     * Five free-dive alarm slots each for depth and time.
     */
    Integer getFreeDepthAlarm1();
    Integer getFreeDepthAlarm2();
    Integer getFreeDepthAlarm3();
    Integer getFreeDepthAlarm4();
    Integer getFreeDepthAlarm5();
    Integer getFreeDescentCount();
    Integer getFreeTimeAlarm1();
    Integer getFreeTimeAlarm2();
    Integer getFreeTimeAlarm3();
    Integer getFreeTimeAlarm4();
    Integer getFreeTimeAlarm5();
    Integer getGaugeDepthAlarm();
    Integer getGaugeTimeAlarm();
    String getGfSetting();
    String getHardwareSerialNo();
    /**
     * isLiked is an Int here but a Boolean in Like and Feed.
     */
    Integer getIsLiked();
    Long getLikeCount();
    Integer getLogInterval();
    Integer getLogNumber();
    /**
     * Depth, pressure and temperature here are strings only; nothing in this interface gives a
     * numeric form of them.
     */
    String getMaxDepth();
    String getMaxPressure();
    Integer getMediaCount();
    String getMinTemperature();
    Number getModifyDatetime();
    Integer getNoFlightTime();
    String getNotes();
    Integer getPo2();
    String getPpo2();
    String getPrivacy();
    Integer getScubaDepthAlarm();
    Integer getScubaTimeAlarm();
    Long getShareCount();
    String getSuitThickness();
    Integer getTimeZone();
    Integer getUnit();
    String getUserId();
    Integer getVisibilityType();
    Integer getWaterType();
    Integer getWaveType();
    Integer getWeatherType();
    String getWeight();
    String getPostId();
    /**
     * publishStatus and privacy are raw strings; PrivacyType maps privacy.
     */
    String getPublishStatus();
    String getPoiId();
}
