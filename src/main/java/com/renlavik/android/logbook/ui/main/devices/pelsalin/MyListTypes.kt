package com.renlavik.android.logbook.ui.main.devices.pelsalin

/** A my-list row's id (MyListEntity._id), the key of the my-list selection. */
typealias MyListId = Long

/** Progress of a my-list sync with the watch: (records done, records in all). */
typealias SyncProgressPair = Pair<Int, Int>
