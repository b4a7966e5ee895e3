/*
 * Groups a FenvetixEntity with its optional point of interest and user, plus its events, dive
 * profiles and media. Each related field defaults to null or an empty list, so the caller supplies
 * only what it has loaded.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity

data class FenveTixRelation(
    var fenveTix: FenvetixEntity,
    var poi: PoiEntity? = null,
    var user: UserEntity? = null,
    var events: List<EventEntity> = emptyList(),
    var diveProfiles: List<DiveProfileEntity> = emptyList(),
    var medias: List<MediaEntity> = emptyList(),
) {
    // Dive time taken from the related dive log
    val diveDatetimeInMillisSecond get() = fenveTix.diveDatetimeInMillisSecond
}
