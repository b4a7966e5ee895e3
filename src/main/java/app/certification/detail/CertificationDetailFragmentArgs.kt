package app.certification.detail

/**
 * Carries the ID of the certification the detail screen shows.
 */
data class CertificationDetailFragmentArgs(
        val certificationId: String
)
