package com.renlavik.android.logbook.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    fun doBack() {
        activity?.onBackPressed()
    }
}
