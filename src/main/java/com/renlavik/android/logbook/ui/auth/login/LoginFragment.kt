/*
 * Shows the login form bound to LoginViewModel and turns that view model's events into navigation
 * or dialogs. A back event navigates up, a forget event opens the forget-password screen, a login
 * success starts MainActivity and an error opens an ErrorDialog. onCreateView registers the
 * observers on the view lifecycle, then inflates the binding and gives it the view model.
 */
package com.renlavik.android.logbook.ui.auth.login

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ble.EventObserver
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import app.databinding.LoginBinding
import app.dialog.ErrorDialog
import app.login.HiltFragmentBase

class LoginFragment : HiltFragmentBase() {

    //region Class Variables
    private var viewModel: LoginViewModel? = null
    private var binding: LoginBinding? = null
    //endregion

    @SuppressLint("RestrictedApi")
    private val navigateBackCallback = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    @SuppressLint("RestrictedApi")
    private val navigateForgetCallback = EventObserver<Unit> {
        // The action id must exist in the nav graph from loginFragment, otherwise navigate throws
        // IllegalArgumentException.
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetFragment))
    }

    @SuppressLint("RestrictedApi")
    private val navigateMainCallback = EventObserver<Unit> {
        // When the fragment has no context, the success event is dropped without starting
        // MainActivity.
        context?.let {
            // The intent carries no flags, so MainActivity is pushed on top of this task.
            startActivity(Intent(it, MainActivity::class.java))
        }
    }

    @SuppressLint("RestrictedApi")
    private val errorCallback = EventObserver<Exception> { exception ->
        context?.let { ErrorDialog(it as ContextWrapper, exception).show() }
    }

    //region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not add duplicates.
        viewModel?.backEvent?.observe(viewLifecycleOwner, navigateBackCallback)
        viewModel?.forgetEvent?.observe(viewLifecycleOwner, navigateForgetCallback)
        viewModel?.loginSuccessEvent?.observe(viewLifecycleOwner, navigateMainCallback)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorCallback)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }
    //endregion
}
