/*
 * Aggregate view of a dive log: every Fenvetix field plus its attached data. The author comes as
 * BaseUser, while buddies come as a list of BaseUserResponse, and the site comes as a Poi.
 */
package com.renlavik.android.logbook.model.vo;

import com.renlavik.android.logbook.model.dto.response.fenvetix.EventResponse;
import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse;
import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse;

/**
 * A dive log with its profile samples, events, media, site and buddies attached.
 */
public interface FullFenvetix extends Fenvetix {
    java.util.List<EventResponse> getEventResponse();
    java.util.List<DiveProfile> getDiveProfiles();
    Poi getPoiResponse();
    java.util.List<MediaResponse> getMediaResponse();
    String getFromEvent();
    BaseUser getBaseUser();
    java.util.List<BaseUserResponse> getDiveBuddies();
}
