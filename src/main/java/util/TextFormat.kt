/*
 * Two HTML-to-styled-text helpers that differ only in the HtmlCompat spacing mode.
 */
package util

import androidx.core.text.HtmlCompat

/**
 * Label text from string resources may carry simple HTML markup; both calls turn it into styled
 * text.
 */
object TextFormat {
    /**
     * Legacy mode puts two newlines between block elements such as paragraphs.
     */
    fun format(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Compact mode puts a single newline between block elements.
     */
    fun parse(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
