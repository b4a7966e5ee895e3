/*
 * Reads the user fragment's required userId argument from a Bundle.
 */
package app.profile.user

import android.os.Bundle

data class UserFragmentArgs(
    val userId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserFragmentArgs {
            bundle.setClassLoader(UserFragmentArgs::class.java.classLoader)
            // A missing key and a present but null value are separate failures, each throwing
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = bundle.getString("userId")
                ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            return UserFragmentArgs(userId)
        }
    }
}
