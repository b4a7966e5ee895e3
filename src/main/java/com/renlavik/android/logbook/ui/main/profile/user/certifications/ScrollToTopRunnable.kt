/*
 * Scrolls the certifications list back to its first item when run, reaching the list through the
 * fragment's binding.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopRunnable(
    view: RecyclerView,
    private val fragment: CertificationsFragment
) : Runnable {
    override fun run() {
        // Does nothing while the binding is null.
        fragment.binding?.list?.scrollToPosition(0)
    }
}
