/*
 * Lets callers request navigation by directions, with navigation options left optional.
 */
package xlet.android.librares.kotlin.utils.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

interface NavListener {
    fun navigate(navDirections: NavDirections, navOptions: NavOptions? = null)
}
