package com.renlavik.android.logbook.model.vo

/**
 * Server dive log record. Most numeric fields are nullable because the server may omit them, while
 * text fields have a paired numeric field where both exist, e.g. airIn and airInText.
 */
interface Fenvetix {
    val airIn: Int?
    val airInText: String
    val airOut: Int?
    val airOutText: String
    val airTemperature: String
    val altitude: String
    val altitudeValue: Float
    val altitudeType: Int?
    val averageDepth: String
    val commentCount: Long?
    val createDatetime: Number?
    val currentType: Int?
    val cylinderSize: Int?
    val cylinderSizeText: String
    val deleteDatetime: Number?
    val deleteFlag: Boolean?
    val deviceLogId: Int?
    val diveComputerBrand: String
    val diveComputerModel: String
    val diveDatetime: Number?
    val diveDuration: Int?
    val diveType: String
    val fenvetixId: String
    val entryLat: Double?
    val entryLng: Double?
    val exitLng: Double?
    val exitLat: Double?
    val eventCount: Int?
    val firmwareVersion: String
    /**
     * Five free-dive alarm slots each for depth and time.
     */
    val freeDepthAlarm1: Int?
    val freeDepthAlarm2: Int?
    val freeDepthAlarm3: Int?
    val freeDepthAlarm4: Int?
    val freeDepthAlarm5: Int?
    val freeDescentCount: Int?
    val freeTimeAlarm1: Int?
    val freeTimeAlarm2: Int?
    val freeTimeAlarm3: Int?
    val freeTimeAlarm4: Int?
    val freeTimeAlarm5: Int?
    val gaugeDepthAlarm: Int?
    val gaugeTimeAlarm: Int?
    val gfSetting: String
    val hardwareSerialNo: String
    /**
     * isLiked is an Int here but a Boolean in Like and Feed.
     */
    val isLiked: Int
    val likeCount: Long?
    val logInterval: Int?
    val logNumber: Int?
    val maxDepth: String
    val maxPressure: String
    val mediaCount: Int?
    val minTemperature: String
    val modifyDatetime: Number?
    val noFlightTime: Int?
    val notes: String
    val po2: Int?
    val ppo2: String
    val privacy: String
    val scubaDepthAlarm: Int?
    val scubaTimeAlarm: Int?
    val shareCount: Long?
    val suitThickness: String
    val timeZone: Int?
    val unit: Int?
    val userId: String
    val visibilityType: Int?
    val waterType: Int?
    val waveType: Int?
    val weatherType: Int?
    val weight: String
    val postId: String
    /**
     * publishStatus and privacy are raw strings; PrivacyType maps privacy.
     */
    val publishStatus: String
    val poiId: String
}
