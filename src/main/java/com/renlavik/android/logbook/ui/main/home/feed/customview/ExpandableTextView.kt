/*
 * Toggles maxLines between collapsedLines and Int.MAX_VALUE on each click. Setting new content
 * always starts it collapsed again.
 */
package com.renlavik.android.logbook.ui.main.home.feed.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view for a dive log's notes: [content] shows cut to [collapsedLines] lines, and a tap
 * shows it whole (another tap cuts it again).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A new value only takes effect when content is next set or the text is next collapsed by a
     * tap.
     */
    var collapsedLines = 9

    private var expanded = false

    var content: String = ""
        set(value) {
            field = value
            expanded = false
            maxLines = collapsedLines
            text = value
        }

    /** Setter form the feed rows call; a missing text shows as empty. */
    @JvmName("setContentOrEmpty")
    fun setContent(text: String?) {
        content = text.orEmpty()
    }

    init {
        maxLines = collapsedLines
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
        }
    }
}
