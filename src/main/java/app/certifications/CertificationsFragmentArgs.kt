/*
 * Reads the optional userId navigation argument from a bundle; a missing key gives null, which is
 * also the default.
 */
package app.certifications

data class CertificationsFragmentArgs(
    val userId: String? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): CertificationsFragmentArgs {
            bundle.setClassLoader(CertificationsFragmentArgs::class.java.classLoader)
            return CertificationsFragmentArgs(if (bundle.containsKey("userId")) bundle.getString("userId") else null)
        }
    }
}
