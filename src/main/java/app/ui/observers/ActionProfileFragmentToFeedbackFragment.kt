/*
 * A navigation action from the profile screen to the feedback screen that carries no arguments.
 */
package app.ui.observers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Profile -> feedback screen; the feedback destination's default arguments name no object.
 */
class ActionProfileFragmentToFeedbackFragment : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_feedbackFragment

    /**
     * Returns a new empty Bundle on each call, so nothing overrides the destination's defaults.
     */
    override fun getArguments(): Bundle = Bundle()
}
