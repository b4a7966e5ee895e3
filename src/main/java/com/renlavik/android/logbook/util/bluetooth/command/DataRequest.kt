/*
 * Holds the address, length and delay of a device read request.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class DataRequest(val address: Int, val length: Int, val delay: Int)
