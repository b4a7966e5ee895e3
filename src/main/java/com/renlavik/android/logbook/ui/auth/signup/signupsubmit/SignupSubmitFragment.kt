/*
 * Shows the second signup screen, where the user name chosen earlier is combined with email and
 * password entry. The fragment creates its own SignupSubmitViewModel, observes its back,
 * main-navigation and error events with the view lifecycle owner, then inflates and binds the
 * layout. Navigation arguments are read after binding to seed the view model's user name and
 * greeting. When there is no arguments bundle, both stay unset.
 */
package com.renlavik.android.logbook.ui.auth.signup.signupsubmit

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import app.databinding.SignupSubmitBinding
import app.signup.SignupSubmitFragmentArgs
import com.renlavik.android.logbook.ui.main.MainActivity
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.signup.SignupSubmitFragmentBase

class SignupSubmitFragment : SignupSubmitFragmentBase() {
    private lateinit var viewModel: SignupSubmitViewModel
    private var binding: SignupSubmitBinding? = null

    private val backClickCallback = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val mainNavigationCallback = EventObserver<Unit> {
        // Starts MainActivity only while the fragment is attached; with no context the event is
        // dropped.
        context?.let{startActivity(Intent(it, MainActivity::class.java))}
    }

    private val errorCallback = EventObserver<Exception> { exception ->
        context?.let{ErrorDialog(it as ContextWrapper, exception).show()}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[SignupSubmitViewModel::class.java] // Fragment bound ViewModel

        viewModel.apply {
            backNavigationEvent.observe(viewLifecycleOwner, backClickCallback)
            mainNavigationEvent.observe(viewLifecycleOwner, mainNavigationCallback)
            errorEvent.observe(viewLifecycleOwner, errorCallback)
        }

        binding = SignupSubmitBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        // The greeting is built from a string resource with the user name inserted, so both fields
        // hold the same name.
        arguments?.let {
            val userName = SignupSubmitFragmentArgs.fromBundle(it).userName
            viewModel.userName.value = userName
            viewModel.greetingText.value = viewModel.languageRepository.getFormattedString(R.string.lbl_signup_greeting_username, userName)
        }

        return binding?.root
    }

}
