/*
 * Holds the four decoded fields of a data_info_request payload.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class DataInfo(val address: Int, val length: Int, val delay: Int, val checksum: Int)
