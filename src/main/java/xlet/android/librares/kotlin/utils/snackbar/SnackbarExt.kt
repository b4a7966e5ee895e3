package xlet.android.librares.kotlin.utils.snackbar

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.navigation.ui.R
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar extensions
 */

/**
 * Set color message for Snackbar
 *
 * @param color color of message text
 */
public fun Snackbar.setMessageTextColor(color: Int): Snackbar {
    // Looks up the message view by the snackbar_text id, taken here from the navigation-ui R
    // class; findViewById returns null if the layout lacks that id.
    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(color)
    return this
}

/**
 * Set color message for Snackbar
 *
 * @param colors ColorStateList of message text
 */
public fun Snackbar.setMessageTextColor(colors: ColorStateList): Snackbar {
    // Returns the same Snackbar so calls can be chained before show().
    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(colors)
    return this
}
