/*
 * Common contract for controllers whose owner calls onCleared when discarding them.
 */
package com.renlavik.android.logbook.ui.main.common

interface LayoutController {
    fun onCleared()
}
