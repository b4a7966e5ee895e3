package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping comes first because the following CREATE uses IF NOT EXISTS and would otherwise
        // keep the old table and its columns. Every row stored in activity before version 6 is
        // lost here, since nothing copies data into the new table. The recreated table holds the
        // column set of version 6, including startPosition and endPosition from the 4 to 5 step (the
        // free-fall and rate columns come with the 8 to 9 and 9 to 10 steps), and every
        // column but activityId is nullable, so later code must accept NULL in any of them.
        // activityId is text, required and the primary key, so two activities with the same id
        // cannot both be kept. Column names here are read by the database layer exactly as
        // written, so renaming one, even a misspelled one, changes the schema the rest of the
        // program expects at this version. Times such as createDatetime are stored as REAL, while
        // activityDatetime is INTEGER.
        database.execSQL("DROP TABLE `activity`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `activity` (" +
                "`activityId` TEXT NOT NULL, " +
                "`activityType` TEXT, " +
                "`user` TEXT, " +
                "`activityDatetime` INTEGER, " +
                "`timezone` INTEGER, " +
                "`activityDuration` INTEGER, " +
                "`maxDepth` TEXT, " +
                "`minTemperature` TEXT, " +
                "`altitude` TEXT, " +
                "`waterType` INTEGER, " +
                "`moveDistance` TEXT, " +
                "`averagePace` TEXT, " +
                "`averageSpeed` TEXT, " +
                "`poi` TEXT, " +
                "`diveProfiles` TEXT, " +
                "`tracks` TEXT, " +
                "`mediaCount` INTEGER, " +
                "`medias` TEXT, " +
                "`likeCount` INTEGER, " +
                "`commentCount` INTEGER, " +
                "`isLiked` INTEGER, " +
                "`deviceLogId` INTEGER, " +
                "`logNumber` INTEGER, " +
                "`postId` TEXT, " +
                "`createDatetime` REAL, " +
                "`modifyDatetime` REAL, " +
                "`deleteDatetime` REAL, " +
                "`unit` INTEGER, " +
                "`gfSetting` TEXT, " +
                "`altitudeType` INTEGER, " +
                "`noFlightTime` INTEGER, " +
                "`ppo2` TEXT, " +
                "`po2` INTEGER, " +
                "`scubaTimeAlarm` INTEGER, " +
                "`scubaDepthAlarm` INTEGER, " +
                "`freeTimeAlarm1` INTEGER, " +
                "`freeDepthAlarm1` INTEGER, " +
                "`freeTimeAlarm2` INTEGER, " +
                "`freeDepthAlarm2` INTEGER, " +
                "`freeTimeAlarm3` INTEGER, " +
                "`freeDepthAlarm3` INTEGER, " +
                "`freeTimeAlarm4` INTEGER, " +
                "`freeDepthAlarm4` INTEGER, " +
                "`freeTimeAlarm5` INTEGER, " +
                "`freeDepthAlarm5` INTEGER, " +
                "`gaugeTimeAlarm` INTEGER, " +
                "`gaugeDepthAlrm` INTEGER, " +
                "`logInterval` INTEGER, " +
                "`maxPressure` TEXT, " +
                "`eventCount` INTEGER, " +
                "`events` TEXT, " +
                "`weatherType` INTEGER, " +
                "`waveType` INTEGER, " +
                "`currentType` INTEGER, " +
                "`visibilityType` INTEGER, " +
                "`airTemperature` TEXT, " +
                "`averageDepth` TEXT, " +
                //Cylinder
                "`cylinderSize` INTEGER, " +
                "`airIn` INTEGER, " +
                "`airOut` INTEGER, " +
                "`diveBuddies` TEXT, " +
                "`instructors` TEXT, " +
                "`divecomputerBrand` TEXT, " +
                "`divecomputerModel` TEXT, " +
                "`harewareSerialNo` TEXT, " +
                "`firmwareVersion` TEXT, " +
                "`entryPosition` TEXT, " +
                "`exitPosition` TEXT, " +
                "`publishStatus` TEXT, " +
                "`deleteFlag` INTEGER, " +
                "`freeDescentCount` INTEGER, " +
                "`notes` TEXT, " +
                "`suitThickness` TEXT, " +
                "`weight` TEXT, " +
                "`shareCount` INTEGER, " +
                "`privacy` TEXT, " +
                "`surfaceInterval` INTEGER, " +
                "`airInText` TEXT, " +
                "`airOutText` TEXT, " +
                "`cylinderSizeText` TEXT, " +
                "`moveDuration` INTEGER, " +
                "`averageTemperature` TEXT, " +
                "`maxTemperature` TEXT, " +
                "`maxSpeed` TEXT, " +
                "`maxPace` TEXT, " +
                "`averageHeartRate` INTEGER, " +
                "`maxHeartRate` INTEGER, " +
                "`ascentAltitude` TEXT, " +
                "`descentAltitude` TEXT, " +
                "`averageAltitude` TEXT, " +
                "`maxAltitude` TEXT, " +
                "`minAltitude` TEXT, " +
                "`averageCadence` TEXT, " +
                "`maxCadence` TEXT, " +
                "`averagePitch` INTEGER, " +
                "`totalSteps` INTEGER, " +
                "`calories` INTEGER, " +
                "`skiTimes` INTEGER, " +
                "`totalDescentDistance` TEXT, " +
                "`deviceBrand` TEXT, " +
                "`deviceModel` TEXT, " +
                "`hardwareSerialNo` TEXT, " +
                "`autoLapCount` INTEGER, " +
                "`manualLapCount` INTEGER, " +
                "`mapboxPolyline` TEXT, " +
                "`autoLaps` TEXT, " +
                "`manualLaps` TEXT, " +
                "`hrZones` TEXT, " +
                "`startPosition` TEXT, " +
                "`endPosition` TEXT, " +
                "`waterTemperature` TEXT, " +
                "`totalStrokeCount` INTEGER, " +
                "`averageStrokeRate` TEXT, " +
                "`maxStrokeRate` TEXT, " +
                "`averageSwolf` TEXT, " +
                "`maxSwolf` TEXT, " +
                "`poolSize` INTEGER, " +
                "`turnTimes` INTEGER, " +
                "PRIMARY KEY(`activityId`))"
        )
    }
}
