/*
 * Fragment base whose overridable back action goes to the host activity, doing nothing when
 * detached.
 */
package com.renlavik.android.logbook.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    open fun doBack() {
        activity?.onBackPressed()
    }
}
