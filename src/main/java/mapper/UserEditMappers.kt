/*
 * Two User extensions feed the profile screens. copyWithOverrides keeps a stored field wherever
 * the caller passes null and takes any non-null value, so an empty string replaces the stored one;
 * bio goes into about. Id, status, role, identity, location and certification fields always come
 * from the stored user. mapToBasicUserSettingsList builds the certification list rows from the
 * user's own details, joined to a catalogue.
 */
package mapper

import app.dive.entity.CertificationEntity
import app.dive.entity.User
import app.model.CertificationItem

/**
 * The stored user as the request body of a profile update, with the edited fields replacing
 * the stored ones when they are not null.
 */
fun User.copyWithOverrides(
    userName: String? = null,
    profileImagePath: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    gender: Int? = null,
    birthday: String? = null,
    address: String? = null,
    height: String? = null,
    weight: String? = null,
    bio: String? = null
): app.dive.data.User = app.dive.data.User(
    userId = userId,
    userName = userName ?: this.userName,
    status = status,
    role = role,
    profileImagePath = profileImagePath ?: this.profileImagePath,
    firstName = firstName ?: this.firstName,
    lastName = lastName ?: this.lastName,
    gender = gender ?: this.gender,
    birthday = birthday ?: this.birthday,
    identity = identity,
    countryCode = countryCode,
    city = city,
    zip = zip,
    address = address ?: this.address,
    emailVerified = emailVerified,
    height = height ?: this.height,
    weight = weight ?: this.weight,
    about = bio ?: about,
    certifications = certifications,
    certificationId = certificationId,
    certificationDetails = certificationDetails
)

/**
 * The user's certification cards as list rows, each joined with its catalogue entry (the first
 * with the same id): an optional header row of [accessMode] + 2, then at most [maxCount] cards.
 */
fun User.mapToBasicUserSettingsList(
    accessMode: Int,
    hasImages: Boolean,
    expanded: Boolean,
    certifications: List<CertificationEntity>?,
    maxCount: Int? = null,
    showHeader: Boolean? = null
): ArrayList<CertificationItem> {
    val result = ArrayList<CertificationItem>()
    // Only an explicit true adds a header; null and false both skip it. accessMode 1 gives row
    // type 3, 0 gives type 2, and any other mode adds no header.
    if (showHeader == true) {
        if (accessMode == 1) result.add(CertificationItem(3))
        if (accessMode == 0) result.add(CertificationItem(2))
    }
    // A null detail list yields no cards. Each card scans the catalogue, so a missing entry leaves
    // the name, organization and colours null while the image paths still come from the detail.
    val cards = certificationDetails.orEmpty().map { detail ->
        val cert = certifications?.firstOrNull { it.certificationId == detail.certificationId }
        CertificationItem(
            accessMode,
            hasImages,
            expanded,
            certificationId = detail.certificationId,
            name = cert?.certificationName,
            organization = cert?.organizationName,
            frontColor = cert?.backgroundColor,
            nameColor = cert?.certificationColor,
            organizationColor = cert?.organizationColor,
            frontImageUrl = detail.frontPath,
            backImageUrl = detail.backPath,
            // the card's tap and delete handlers read the certification id from message
            message = detail.certificationId
        )
    }
    // maxCount is clamped at zero. With 5 cards, maxCount 2 keeps the first 2, -1 keeps none, and
    // null keeps all 5; the header never counts toward the limit.
    result.addAll(if (maxCount != null) cards.take(maxCount.coerceAtLeast(0)) else cards)
    return result
}
