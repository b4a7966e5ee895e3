/*
 * Shared precompiled patterns; the dot in each of them does not match line breaks.
 */
package dateformats

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Input checks of the sign-in forms: a name with at least one non-blank character, an email
 * address, and a password of at least 8 characters (the rule msg_common_password_format_invalid
 * states).
 */
object RegexPatterns {

    @JvmField
    val USERNAME_PATTERN: Pattern = Pattern.compile(".*\\S.*")

    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS

    /**
     * With matches(), "abcdefg" (7 characters) fails and "abcdefgh" passes; any character counts,
     * spaces included.
     */
    @JvmField
    val PASSWORD_PATTERN: Pattern = Pattern.compile("^.{8,}$")

    /**
     * A decimal coordinate typed in the dive-site list editor: an optional minus sign, digits and
     * an optional fraction (e.g. "-33.856", "151").
     */
    @JvmField
    val DECIMAL_NUMBER: Pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$")
}
