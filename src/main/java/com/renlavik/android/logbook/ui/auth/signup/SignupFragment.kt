/*
 * Shows the first signup screen, binding a fragment-scoped SignupViewModel to the inflated layout
 * and turning its events into navigation. A navigate-up event pops the back stack. A submit event
 * carries a String that becomes the argument of SignupSubmitAction for the next destination.
 * Observers are registered with the view lifecycle owner, so they stop when the view is destroyed.
 */
package com.renlavik.android.logbook.ui.auth.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import app.databinding.SignupBinding
import app.ble.EventObserver
import app.events.HiltAtmosFragment
import app.events.SignupSubmitAction

class SignupFragment : HiltAtmosFragment() {
    private lateinit var viewModel: SignupViewModel
    private var binding: SignupBinding? = null

    private val backClickCallback = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * The String payload goes straight into the navigation action as the next screen's argument.
     */
    private val submitClickCallback = EventObserver<String> {
        val action = SignupSubmitAction(it)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[SignupViewModel::class.java] // Fragment bound ViewModel

        viewModel.navigateUpEvent.observe(viewLifecycleOwner, backClickCallback)
        viewModel.submitEvent.observe(viewLifecycleOwner, submitClickCallback)

        binding = SignupBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        //support for links in text
        binding?.messageText?.movementMethod = LinkMovementMethod.getInstance()

        return binding?.root
    }

}
