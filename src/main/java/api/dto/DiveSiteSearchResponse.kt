package api.dto

import app.dive.data.PageInfo
import app.dive.data.PoiInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of dive sites that match a search text.
 */
data class DiveSiteSearchResponse(
    @SerializedName("pois")
    val pois: List<PoiInfo>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
