/*
 * Adds one Boolean to the action's Bundle and returns the same action, so the call chains after a
 * Directions factory.
 */
package com.renlavik.android.logbook.ui.main.home

import androidx.navigation.NavDirections

/**
 * Sets the dive log detail's "visible" argument (NewFenveTixDetailFragmentArgs.getVisible) on an
 * action whose arguments bundle is its own (HomeFragmentDirections' actions).
 */
fun NavDirections.setVisible(visible: Boolean): NavDirections = apply {
    arguments.putBoolean("visible", visible)
}
