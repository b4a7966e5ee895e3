/*
 * Compares two media entities by _sequence alone, so entries with equal sequence count as equal.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity

// 依 sequence 升序排列
class SetFenveTixComparator : Comparator<MediaEntity> {
    override fun compare(first: MediaEntity, second: MediaEntity): Int {
        return compareValues(first._sequence, second._sequence)
    }
}
