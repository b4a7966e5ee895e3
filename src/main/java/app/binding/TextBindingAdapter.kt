package app.binding

import android.widget.TextView

/**
 * Text binding helpers shared by the custom views.
 */
object TextBindingAdapter {

    /**
     * Shows [text] in [view]; when a [pattern] is given the text is put into it (String.format,
     * one %s), so the value can carry its unit.
     */
    @JvmStatic
    fun bindNumberAndUnitText(view: TextView?, text: String?, pattern: String?) {
        view?.text = if (text != null && pattern != null) String.format(pattern, text) else text
    }
}
