/*
 * Adds navigation helpers that all end in safeNavigate, which navigates only when the current
 * destination knows the action. The View, activity and plain-argument entry points differ only in
 * how they find the NavController. An activity must implement NavControllerProvider, or nothing
 * happens. A fragment extension finds the nearest parent fragment that is not a NavHostFragment.
 */
package xlet.android.librares.kotlin.utils.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

fun View.navigate(directions: NavDirections, navOptions: NavOptions? = null) {
    // findNavController throws IllegalStateException when the view has no NavController attached.
    findNavController().safeNavigate(directions, navOptions)
}

fun Activity.navigate(directions: NavDirections, navOptions: NavOptions? = null) {
    // Activities that do not implement NavControllerProvider are skipped silently.
    if (this is NavControllerProvider) {
        this.navController.safeNavigate(directions, navOptions)
    }
}

/** Plain-argument form of Activity.navigate, as the older home screens call it. */
@JvmName("navigateFrom")
fun navigate(activity: Activity, directions: NavDirections, navOptions: NavOptions? = null) =
    activity.navigate(directions, navOptions)

val Fragment.nonNavHostParentFragment: Fragment?
    get() = when {
        // A fragment hosted by a NavHostFragment gets its grandparent instead. For example, Screen
        // inside NavHostFragment inside Outer returns Outer. With no parent the result is null.
        parentFragment != null -> {
            when (parentFragment) {
                is NavHostFragment -> this.parentFragment?.parentFragment
                else -> this.parentFragment
            }
        }
        else -> this.parentFragment
    }

fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions? = null) {
    safeNavigate(directions.actionId, directions.arguments, navOptions)
}

fun NavController.safeNavigate(actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // 只有當前目的地有此 action 時才導航
    val action = currentDestination?.getAction(actionId) 
    // A null current destination also lands here, so the call is dropped instead of reaching
    // navigate with an action it cannot resolve.
    if (action == null) {
        return
    }
    navigate(actionId, args, navOptions)
}
