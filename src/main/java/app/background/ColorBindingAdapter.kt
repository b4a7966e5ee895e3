/*
 * Builds chart label text in which only the unit part is drawn smaller.
 */
package app.background

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * Text helpers of the chart labels.
 */
object ColorBindingAdapter {

    /** The value followed by its unit, the unit drawn smaller. */
    @JvmStatic
    fun withUnit(value: String, unit: String): CharSequence {
        val text = SpannableString(value + unit)
        // The span runs from the end of value to the end of the text, so "12" with "km" shrinks
        // characters 2 and 3 to 70%.
        text.setSpan(RelativeSizeSpan(0.7f), value.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
