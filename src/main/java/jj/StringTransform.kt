/*
 * Walks a string one code point at a time and adds up each one's UTF-8 size until the byte budget
 * runs out.
 */
package jj

/** String helpers for fixed-size byte fields of watch packets. */
object StringTransform {

    /**
     * Returns the longest prefix of value whose UTF-8 encoding fits in maxBytes, never cutting a
     * character in two.
     */
    fun truncate(maxBytes: Int, value: String): String {
        var bytes = 0
        var end = 0
        while (end < value.length) {
            val codePoint = value.codePointAt(end)
            // Encoding each code point on its own counts a surrogate pair as one 4-byte character.
            // For example, "aé€" with maxBytes 4 keeps "aé" (1 + 2 bytes), because € needs 3 more.
            val size = String(Character.toChars(codePoint)).toByteArray(Charsets.UTF_8).size
            // The walk stops at the first character that would overflow, so a zero or negative
            // maxBytes gives an empty string.
            if (bytes + size > maxBytes) break
            bytes += size
            end += Character.charCount(codePoint)
        }
        return value.substring(0, end)
    }
}
