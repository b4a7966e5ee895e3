/*
 * Pins down inject() for profile fragments. Because it is final, subclasses cannot change how they
 * are injected.
 */
package app.ui.observers

import com.renlavik.android.logbook.HiltScreenFragment
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment

/**
 * Hilt base of [ProfileFragment]: wraps its context for the fragment component and injects it once
 * through [ActionListener] on the first attach.
 */
abstract class HiltProfileFragment : HiltScreenFragment() {
    /**
     * Throws if the generated component is not an ActionListener.
     */
    final override fun inject() {
        (generatedComponent() as ActionListener).onAction()
    }
}
