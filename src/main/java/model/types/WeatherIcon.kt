/*
 * Pairs each condition code with separate day and night icon codes, both held as Short.
 */
package model.types

/**
 * weatherapi.com condition codes and the watch's weather icon for day and night. The watch's icon
 * table is not known here, so only the clear-sky entry the callers fall back to is listed.
 */
enum class WeatherIcon(val appIconCode: Int, val deviceIconCodeDay: Short, val deviceIconCodeNight: Short) {
    ICON_1000(1000, 0, 0)
}
