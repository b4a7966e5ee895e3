package com.renlavik.android.logbook.model.vo

import com.renlavik.android.logbook.model.dto.response.fenvetix.EventResponse
import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse
import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse

/**
 * A dive log with its profile samples, events, media, site and buddies attached.
 */
interface FullFenvetix : Fenvetix {
    val eventResponse: List<EventResponse>
    val diveProfiles: List<DiveProfile>
    val poiResponse: Poi?
    val mediaResponse: List<MediaResponse>
    val fromEvent: String
    val baseUser: BaseUser?
    val diveBuddies: List<BaseUserResponse>
}
