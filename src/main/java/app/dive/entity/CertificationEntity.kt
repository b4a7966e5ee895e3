package app.dive.entity

data class CertificationEntity constructor(
    /**
     * Certification ID
     */
    @JvmField val certificationId: String,

    /**
     * Organization Name
     */
    @JvmField val organizationName: String?,

    /**
     * Certification Name
     */
    @JvmField val certificationName: String?,

    /**
     * Rank within Organization
     */
    @JvmField val organizationRank: String?,

    /**
     * Display order
     */
    @JvmField val displayOrder: String?,

    /**
     * Certification Rank
     */
    @JvmField val certificationRank: String?,

    /**
     * Last update date time
     */
    @JvmField val updateDatetime: String?,

    /**
     * Background Color Code
     */
    @JvmField val backgroundColor: String?,

    /**
     * Certification Title Color Code
     */
    @JvmField val certificationColor: String?,

    /**
     * Organization Title Color Code
     */
    @JvmField val organizationColor: String?,
) {
    companion object {
        /**
         * Placeholder with ID "-1" and every other field null. As a data class, any entity with
         * the same values equals it.
         */
        @JvmField
        val UNKNOWN = CertificationEntity("-1",null,null,null,null,null,null,null,null,null)
    }
}
