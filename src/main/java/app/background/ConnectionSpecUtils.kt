/*
 * Turns optional server text into a Float without ever failing.
 */
package app.background

/**
 * Reads the numbers the server sends as text (depths, distances, temperatures). Text that is not
 * a number reads as 0.
 */
object ConnectionSpecUtils {

    /**
     * Trims first, so " 3.5 " reads 3.5, while null and "abc" read 0.
     */
    @JvmStatic
    fun parseFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

    @JvmStatic
    fun parseNumber(text: String?): Float = parseFloat(text)
}
