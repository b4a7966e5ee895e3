package api.dto

import app.dive.data.PageInfo
import app.dive.data.PoiInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of dive sites near a position.
 */
data class DiveSiteListResponse(
    @SerializedName("pois")
    val pois: List<PoiInfo>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
