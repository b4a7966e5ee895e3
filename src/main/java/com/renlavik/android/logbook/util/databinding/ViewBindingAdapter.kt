/*
 * Binds a Boolean expression to a view's visibility through the goneUnless attribute.
 */
package com.renlavik.android.logbook.util.databinding

import android.view.View
import androidx.databinding.BindingAdapter

/** Binding adapter of the older layouts: the view shows only while [show] is true, else it is gone. */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view frees its layout space.
    view.visibility = if (show) View.VISIBLE else View.GONE
}
