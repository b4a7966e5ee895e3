/*
 * Maps one media entry of a JSON response onto the Media interface; Gson fills each field from its
 * snake_case key and each getter returns that field unchanged.
 */
package com.renlavik.android.logbook.model.dto.response.feed

import com.renlavik.android.logbook.model.vo.Media
import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName("media_id")
    var _mediaId: String,

    @SerializedName("media_path")
    var _mediaPath: String,

    @SerializedName("media_type")
    var _mediaType: String,

    @SerializedName("sequence")
    var _sequence: Number?
): Media {

    override fun getMediaId() = _mediaId

    override fun getMediaPath() = _mediaPath

    override fun getMediaType() = _mediaType

    /**
     * The sequence may be null, and callers receive it as a plain Number.
     */
    override fun getMediaSequence() = _sequence

}
