/*
 * Keeps a TabLayout's selected position in step with a bound value. The setter selects a tab only
 * when needed, and one added listener forwards tab events and signals selections back to the
 * binding.
 */
package app.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout

/**
 * Two-way binding of a TabLayout's selected position: the bindings push the position in with
 * setSelectedTab and hear a user's tab change through the listener set by setTabSelectedListeners.
 */
object TabBindingAdapters {

    /**
     * Selects the tab at [position]; a null position, the current tab or a position with no tab
     * leaves the selection as it is (so the write-back of a change does not loop).
     */
    @JvmStatic
    @BindingAdapter("selectedTab")
    fun setSelectedTab(tabLayout: TabLayout, position: Int?) {
        // Calling select on the tab already shown would send onTabReselected to the bound
        // listener, so returning early keeps a pushed-in value from firing that event.
        if (position == null || tabLayout.selectedTabPosition == position) return
        tabLayout.getTabAt(position)?.select()
    }

    /**
     * Adds one tab listener that hands every event to [listener] and, on a selection, tells the
     * binding ([changed]) to read the new position back.
     */
    @JvmStatic
    fun setTabSelectedListeners(
        changed: InverseBindingListener?,
        listener: TabLayout.OnTabSelectedListener?,
        tabLayout: TabLayout
    ) {
        // Each call adds a listener instead of replacing one, so two calls on the same layout
        // deliver every event twice.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                listener?.onTabSelected(tab)
                // Only a selection signals the binding; unselect and reselect leave the bound
                // position unchanged.
                changed?.onChange()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                listener?.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                listener?.onTabReselected(tab)
            }
        })
    }
}
