/*
 * A navigation action to the user screen that carries userId under the key userId. As a data
 * class, two actions with equal ids compare equal.
 */
package app.ui.observers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Profile -> user screen of the given user.
 */
data class ActionProfileFragmentToUserFragment(
    val userId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_userFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("userId", userId)
    }
}
