/*
 * Holds a message's type, category and id as ints.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class MsgInfo(val type: Int, val category: Int, val messageId: Int)
