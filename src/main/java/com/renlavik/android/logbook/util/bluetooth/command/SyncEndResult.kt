/*
 * Holds the decoded transfer type and outcome of a sync-end command.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class SyncEndResult(val type: Int, val result: Int)
