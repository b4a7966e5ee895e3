/*
 * Hosts the authentication screens. onCreate creates the activity-scoped AuthViewModel, inflates
 * the data-bound layout and registers a back-press handler. onResume then attaches navigation
 * callbacks to the fragment container's nav controller. TransitionRunnable animates one constraint
 * change, showing or hiding the bottom progress view according to the destination it was built
 * with.
 */
package com.renlavik.android.logbook.ui.auth

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import app.auth.AuthActivityBase
import auth.NavigationCallbacks
import com.renlavik.android.logbook.R
import app.databinding.LoadingBinding
import app.ui.listeners.BackPressCallback
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class AuthActivity : AuthActivityBase() {

    //region Class Variables
    var binding: LoadingBinding? = null
    private var transitionAnimator: ValueAnimator? = null
    private val fragmentCallbacks = NavigationCallbacks(this)
    companion object {
        private const val DEFAULT_STATE = 0
    }
    //endregion

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned instance is discarded; the call only makes sure an AuthViewModel exists in
        // this activity's ViewModel store.
        ViewModelProvider(this).get(AuthViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        binding?.executeBindings()
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        onBackPressedDispatcher.addCallback(
            onBackPressed = BackPressCallback(this))
    }
    //endregion

    //region Class Logic
    override fun onResume() {
        super.onResume()
        // The container must host a navigation graph, since findNavController throws
        // IllegalStateException when the view has no NavController.
        binding?.loadingFragmentContainer?.let { fragmentContainer ->
            fragmentContainer.findNavController().addOnDestinationChangedListener(fragmentCallbacks)
        }
    }
    //endregion

    class TransitionRunnable(
        rootLayout: ConstraintLayout,
        private val constraintLayout: ConstraintLayout,
        private val destination: NavDestination)
        : Runnable {
        //region Lifecycle Methods
        override fun run() {
            //region Set Transition
            val transition = TransitionSet()
            // ChangeBounds animates size and position changes over 400 ms, slowing down toward the
            // end.
            transition.addTransition(ChangeBounds())
            transition.setDuration(400L)
            transition.setInterpolator(DecelerateInterpolator())
            // animate the upcoming constraint change
            TransitionManager.beginDelayedTransition(constraintLayout, transition)
            //endregion

            //region Apply Constraint Set
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints, so only the visibility set below differs
            // when applied.
            constraintSet.clone(constraintLayout)
            constraintSet.setVisibility(
                R.id.pb_bottom,
                if (destination.id == R.id.welcomeFragment) {
                    ConstraintSet.GONE
                } else {
                    ConstraintSet.VISIBLE
                }
            )
            constraintSet.applyTo(constraintLayout)
            //endregion
        }
        //endregion
    }
}
