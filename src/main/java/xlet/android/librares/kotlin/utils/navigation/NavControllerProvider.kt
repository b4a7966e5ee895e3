/*
 * Exposes a NavController so Activity.navigate can reach it from an activity.
 */
package xlet.android.librares.kotlin.utils.navigation

import androidx.navigation.NavController

interface NavControllerProvider {
    val navController: NavController
}
