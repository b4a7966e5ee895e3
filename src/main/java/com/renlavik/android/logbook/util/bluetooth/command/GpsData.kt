/*
 * Holds an expire value and a data length for GPS data.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class GpsData(val expire: Int, val dataLength: Int)
