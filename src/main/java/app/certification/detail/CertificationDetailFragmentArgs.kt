/*
 * Turns a navigation argument Bundle back into a typed certification ID and rejects input missing
 * that argument.
 */
package app.certification.detail

data class CertificationDetailFragmentArgs(
        val certificationId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): CertificationDetailFragmentArgs {
            bundle.setClassLoader(CertificationDetailFragmentArgs::class.java.classLoader)
            // A missing key and a present key holding null fail with different messages.
            if (!bundle.containsKey("certificationId")) {
                throw IllegalArgumentException("Required argument \"certificationId\" is missing and does not have an android:defaultValue")
            }
            val certificationId = bundle.getString("certificationId")
                ?: throw IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.")
            return CertificationDetailFragmentArgs(certificationId)
        }
    }
}
