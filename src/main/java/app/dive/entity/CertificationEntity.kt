/*
 * Holds one certification record that Gson maps from JSON through the SerializedName keys; only
 * certificationId is non-null, and every other field, including display order and update time, is
 * kept as a raw string without parsing.
 */
package app.dive.entity

import com.google.gson.annotations.SerializedName

data class CertificationEntity constructor(
    /**
     * Certification ID
     */
    @SerializedName("certification_id")
    @JvmField val certificationId: String,

    /**
     * Organization Name
     */
    @SerializedName("organization_name")
    @JvmField val organizationName: String?,

    /**
     * Certification Name
     */
    @SerializedName("certification_name")
    @JvmField val certificationName: String?,

    /**
     * Rank within Organization
     */
    @SerializedName("organization_rank")
    @JvmField val organizationRank: String?,

    /**
     * Display order
     */
    @SerializedName("display_order")
    @JvmField val displayOrder: String?,

    /**
     * Certification Rank
     */
    @SerializedName("certification_rank")
    @JvmField val certificationRank: String?,

    /**
     * Last update date time
     */
    @SerializedName("update_datetime")
    @JvmField val updateDatetime: String?,

    /**
     * Background Color Code
     */
    @SerializedName("background_color")
    @JvmField val backgroundColor: String?,

    /**
     * Certification Title Color Code
     */
    @SerializedName("certification_color")
    @JvmField val certificationColor: String?,

    /**
     * Organization Title Color Code
     */
    @SerializedName("organization_color")
    @JvmField val organizationColor: String?,
) {
    companion object {
        /**
         * UNKNOWN is a sentinel record with ID "-1" and all nine optional fields null, usable
         * where no certification matches.
         */
        @JvmField
        val UNKNOWN = CertificationEntity("-1",null,null,null,null,null,null,null,null,null)
    }
}
