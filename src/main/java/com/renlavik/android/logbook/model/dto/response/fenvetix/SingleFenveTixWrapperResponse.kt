package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.google.gson.annotations.SerializedName

/**
 * Holds one fenvetix even though the property name is plural.
 */
data class SingleFenveTixWrapperResponse(

    @SerializedName("fenvetix")
    val divelogs: FenvetixResponse
)
