package app.dive.entity

data class CertificationEntity constructor(
    /**
     * Certification ID
     */
    val certificationId: String,

    /**
     * Organization Name
     */
    val organizationName: String?,

    /**
     * Certification Name
     */
    val certificationName: String?,

    /**
     * Rank within Organization
     */
    val organizationRank: String?,

    /**
     * Display order
     */
    val displayOrder: String?,

    /**
     * Certification Rank
     */
    val certificationRank: String?,

    /**
     * Last update date time
     */
    val updateDatetime: String?,

    /**
     * Background Color Code
     */
    val backgroundColor: String?,

    /**
     * Certification Title Color Code
     */
    val certificationColor: String?,

    /**
     * Organization Title Color Code
     */
    val organizationColor: String?,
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
