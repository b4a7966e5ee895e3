/*
 * Three periods that Calendar.getGreeting picks from the hour of day.
 */
package com.renlavik.android.logbook.util.datetime

enum class Greeting {
    MORNING,
    AFTERNOON,
    EVENING
}
