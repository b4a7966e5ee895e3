/*
 * Supplies the shared base class's injection step for this screen; final stops subclasses from
 * replacing it.
 */
package mydivesite

import com.renlavik.android.logbook.HiltScreenFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment

/**
 * Hilt base of [MyPelsaLinFragment]: wraps its context for the fragment component and injects it once
 * through [MyPelsaLinInjector] on the first attach.
 */
abstract class HiltMyPelsaLinFragment : HiltScreenFragment() {
    /**
     * This is an unchecked cast: a component that does not implement MyPelsaLinInjector throws
     * ClassCastException here.
     */
    final override fun inject() {
        (generatedComponent() as MyPelsaLinInjector).injectMyPelsaLin()
    }
}
