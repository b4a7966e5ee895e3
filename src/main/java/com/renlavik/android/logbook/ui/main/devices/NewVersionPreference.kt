/*
 * Adds a small new-version marker to a standard preference row. Its visibility is kept in a field
 * and applied each time the row is bound.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.renlavik.android.logbook.R

/**
 * The firmware-version row of the device info screen: a plain preference with a dot at its end
 * that marks a firmware update waiting for the watch.
 */
class NewVersionPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    /**
     * Starts hidden; each bind copies this value to the marker view.
     */
    private var newIconVisibility = View.GONE

    init {
        widgetLayoutResource = R.layout.preference_widget_new_version
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // findViewById can return null, and then nothing is set.
        holder.findViewById(R.id.iv_new_version)?.visibility = newIconVisibility
    }

    /** Shows or hides the dot: View.VISIBLE or View.GONE. */
    fun setNewIconVisible(visibility: Int) {
        // An unchanged value returns early and does not rebind; otherwise notifyChanged makes the
        // list bind the row again with the new value.
        if (newIconVisibility == visibility) return
        newIconVisibility = visibility
        notifyChanged()
    }
}
