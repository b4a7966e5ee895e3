/*
 * Formats an Int with the default locale's integer NumberFormat, widening it to Long first.
 */
package formatting

import java.text.NumberFormat

/**
 * Whole numbers as text with the locale's digit grouping, e.g. 12345 gives "12,345".
 */
object IntFormatter {
    @JvmStatic
    fun format(value: Int): String = NumberFormat.getIntegerInstance().format(value.toLong())
}
