package app.certifications

/**
 * userId stays null unless a value is supplied.
 */
data class CertificationsFragmentArgs(
    val userId: String? = null
)
