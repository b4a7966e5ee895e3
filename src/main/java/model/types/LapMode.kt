package model.types

/** Which laps of an activity a lap table shows: those the watch split automatically or by hand. */
enum class LapMode {
    AUTO,
    MANUAL
}
