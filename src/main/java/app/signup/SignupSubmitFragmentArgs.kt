/*
 * Holds the signup submit screen's optional `userName` argument. `fromBundle` reads it by key,
 * giving null if the key is absent, and equality and hashing depend only on that value.
 */
package app.signup

import android.os.Bundle

class SignupSubmitFragmentArgs(val userName: String?) {
    override fun toString(): String = StringBuilder("SignupSubmitFragmentArgs(")
        .append("userName=").append(userName)
        .append(")")
        .toString()

    override fun hashCode(): Int {
        return userName?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using `is`, makes an instance of a subclass never
        // equal to this one.
        if (other == null || this::class != other::class) return false
        return userName == (other as SignupSubmitFragmentArgs).userName
    }

    companion object {
        // The key is the one SignupSubmitAction puts the user name under.
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupSubmitFragmentArgs = SignupSubmitFragmentArgs(bundle.getString("userName"))
    }
}
