/*
 * Injects SummaryFragment by handing it to the generated component's SummaryInjector method.
 */
package com.renlavik.android.logbook.ui.main.summary

import com.renlavik.android.logbook.HiltScreenFragment
import summaryview.SummaryInjector

/**
 * Hilt base of SummaryFragment, the same as the other screens' bases: it injects the fragment
 * through the component's SummaryInjector and hands out Hilt's view model factory.
 */
abstract class SummaryFragmentBase : HiltScreenFragment() {
    /**
     * Final, so subclasses cannot change it; the cast of this fails for any subclass other than
     * SummaryFragment.
     */
    final override fun inject() {
        (generatedComponent() as SummaryInjector).injectSummaryFragment(this as SummaryFragment)
    }
}
