/*
 * Gson maps this response header: a nullable list of SpiResponse entries plus nullable tknum and
 * total integers.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("spi")
    val spis: List<SpiResponse>?,
    @SerializedName("tknum")
    val tknum: Int?,
    @SerializedName("total")
    val total: Int?
)
