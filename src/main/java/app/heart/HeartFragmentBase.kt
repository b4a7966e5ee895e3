/*
 * Supplies the heart screen's injection step to HiltScreenFragment's inject hook.
 */
package app.heart

import com.renlavik.android.logbook.HiltScreenFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment

/**
 * Hilt base of HeartFragment, the same as the other screens' bases: it injects the fragment
 * through the component's HeartInjector and hands out Hilt's view model factory.
 */
abstract class HeartFragmentBase : HiltScreenFragment() {
    /**
     * Final so subclasses keep this step; the cast throws ClassCastException unless this is a
     * HeartFragment.
     */
    final override fun inject() {
        (generatedComponent() as HeartInjector).injectHeartFragment(this as HeartFragment)
    }
}
