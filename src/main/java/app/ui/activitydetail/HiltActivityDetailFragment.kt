/*
 * Plugs the activity detail screen into HiltScreenFragment's inject hook and delivers the fragment
 * to the component's ActivityDetailListener.
 */
package app.ui.activitydetail

import com.renlavik.android.logbook.HiltScreenFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ActivityDetailFragment

/**
 * The Hilt base of ActivityDetailFragment, as HiltAtmosFragment is of the chart screens: it wraps the
 * context and has the fragment component inject the screen once, through ActivityDetailListener.
 */
abstract class HiltActivityDetailFragment : HiltScreenFragment() {
    /**
     * Final so subclasses cannot skip it; the cast throws ClassCastException unless this is an
     * ActivityDetailFragment.
     */
    final override fun inject() {
        (generatedComponent() as ActivityDetailListener).onDetailLoaded(this as ActivityDetailFragment)
    }
}
