/*
 * Holds a clock-sync payload: Unix time in seconds and timezone offset in minutes.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class SyncStartTime(val unixTime: Int, val timeZone: Int)
