package app.model

/**
 * One row of a certification list: a card (type 0 read-only, 1 the owner's own, with its colours,
 * names and the photos of the user's card) or a header/footer row (type 2 or 3).
 */
data class CertificationItem(
    val type: Int,
    val hasImages: Boolean? = null,
    val expanded: Boolean? = null,
    val certificationId: String? = null,
    val name: String? = null,
    val organization: String? = null,
    val number: String? = null,
    val frontColor: String? = null,
    val nameColor: String? = null,
    val organizationColor: String? = null,
    val frontImageUrl: String? = null,
    val backImageUrl: String? = null,
    val message: String? = null
)
